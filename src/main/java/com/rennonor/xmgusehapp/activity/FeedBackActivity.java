/*
 * Feedback form: the sure button checks that the suggestion and contact fields are non-empty and
 * shows a LoadingDialog. After 1500 ms, a handler message with what 1 shows a success toast,
 * dismisses the dialog and closes the screen. onDestroy removes pending what-1 messages so the
 * delayed step does not run against a destroyed activity.
 */
package com.rennonor.xmgusehapp.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.utils.ToastUtils;
import com.rennonor.xmgusehapp.view.LoadingDialog;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.feed_content)
    EditText feedContent;
    @BindView(R.id.feed_phone)
    EditText feedPhone;
    @BindView(R.id.sure)
    Button sure;
    /**
     * A new instance is created on each valid tap, and the handler dismisses the latest one.
     */
    private LoadingDialog loadingDialog;


    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.showRoundRectToast("提交成功");
                loadingDialog.dismiss();
                finish();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String titleName() {
        return "意见反馈";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @OnClick(R.id.sure)
    public void onclick() {
        // Content is checked before phone, so when both are empty only the suggestion prompt is
        // shown.
        if (TextUtils.isEmpty(feedContent.getText().toString())) {
            ToastUtils.showRoundRectToast("请填写功能建议");
            return;
        } else if (TextUtils.isEmpty(feedPhone.getText().toString())) {
            ToastUtils.showRoundRectToast("请填写联系方式");
            return;
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1500);
    }
}
