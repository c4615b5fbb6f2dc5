/*
 * Start-up screen without a title bar that, on its first resume, requests a JSON config from the
 * app server with OkHttp. If the parsed ResPonseBean has openFlag set, the returned URL opens in
 * an external viewer. On network failure, an unparsable body or a cleared flag, a what-1 message
 * sent after 1000 ms starts the privacy step. That step goes straight to MainActivity once the
 * user has agreed before; otherwise it shows a non-cancellable dialog whose links open
 * PrivacyActivity and whose buttons either leave or record consent and continue.
 */
package com.rennonor.xmgusehapp.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.rennonor.xmgusehapp.MainActivity;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.ResPonseBean;
import com.rennonor.xmgusehapp.utils.SPUtil;
import com.rennonor.xmgusehapp.view.ITextListener;
import com.rennonor.xmgusehapp.view.SpannableText;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LaunchActivity extends BaseActivity implements ITextListener {

    @Override
    protected int CreateView() {
        return R.layout.activity_launch;
    }

    /**
     * Prevents repeat requests, since onResume also runs each time the user returns from the
     * browser or the privacy pages.
     */
    private boolean requested;

    @Override
    protected void onResume() {
        super.onResume();
        if (!requested) {
            requested = true;
            getData();
        }
    }

    // Shows the privacy dialog or moves on to the main page
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages are sent from OkHttp callback threads but handled here on the main thread,
            // because the handler was built on the main thread when the activity was constructed.
            if (msg.what == 1) {
                showPrivacyDialog();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initView() {

    }

    public void getData() {
        // The base address comes from the appserver.url system property and falls back to the
        // given default when that property is unset.
        String url = System.getProperty("appserver.url", "http://appserver.example") + "/app/getInfo?appId=YOUR_APP_ID&name=oppo";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read on the worker thread; a body that is not valid JSON leaves
                // parsed null, which below leads to the privacy step.
                final String body = response.body().string();
                ResPonseBean parsed = null;
                try {
                    parsed = JSON.parseObject(body, ResPonseBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final ResPonseBean bean = parsed;
                // Switches to the UI thread before starting an activity or posting follow-up work.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the flag is set, the privacy step is skipped entirely and this
                        // activity stays open beneath the browser.
                        if (bean != null && bean.isOpenFlag()) {
                            openBrowser(bean.getUrl());
                        } else {
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }
                    }
                });
            }
        });

    }

    public void showPrivacyDialog() {
        // isFirstLoad returns the flag that the agree button sets to true, so true means consent
        // was already given and the dialog is skipped.
        if (SPUtil.getInstance().isFirstLoad()) {
            startActivity(MainActivity.class);
            finish();
        } else {
            View view = View.inflate(this, R.layout.privacy_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("用户隐私政策");
            builder.setView(view);
            SpannableText stv = new SpannableText(this, this);
            TextView textView = view.findViewById(R.id.privacy_centent_tv);
            // The three bracketed titles become tappable spans tagged "0", "1" and "2";
            // onClickText receives the tag of the tapped span.
            stv.setParam("欢迎您使用”熊猫“APP,我们非常重视您的个人信息和隐私保护。在您使用”熊猫故事绘“之前请您仔细阅读《用户协议》、《隐私政策》和《儿童隐私协议》" +
                    "各条款,我们将严格遵守您同意的各项条款使用您的个人信息,如您同意此政策，请点击”同意并继续“并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全!", "《用户协议》", "《隐私政策》", "《儿童隐私协议》", "0", "1", "2");
            stv.setTargetStyle(R.color.them_3391F1, false);
            stv.setTextView(textView);
            builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining stores nothing, so the dialog appears again on the next launch.
                    finishBaseActivity();
                }
            });

            builder.setPositiveButton(Html.fromHtml("<font color='#7888DF'>" + "同意并继续" + "</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Consent is stored before leaving, so later launches take the direct path
                    // above.
                    SPUtil.getInstance().setFirstLoad(true);
                    startActivity(MainActivity.class);
                    finish();
                }
            });
            builder.show();
        }
    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    public void onClickText(String type) {
        Bundle bundle = new Bundle();
        // The tag is parsed into the integer type that PrivacyActivity uses to pick its page: 0
        // user agreement, 1 privacy policy, 2 children's privacy.
        bundle.putInt("type", Integer.valueOf(type));
        startActivity(PrivacyActivity.class, bundle);
    }
}
