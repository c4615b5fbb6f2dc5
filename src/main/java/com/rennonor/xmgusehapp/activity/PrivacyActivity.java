/*
 * Shows an agreement page in a WebView, chosen by the integer extra "type": 0 loads the bundled
 * user agreement, 1 a remote privacy page, and any other value the bundled children's privacy
 * page. titleName reads the extra into type and initView then uses it, so titleName must run first
 * or type stays 0. Type 0 is titled as the user agreement; any other value, including 2, gets the
 * privacy policy title.
 */
package com.rennonor.xmgusehapp.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    private int type;

    @Override
    protected String titleName() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            return "用户协议";
        } else {
            return "隐私政策";
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Returning true after loadUrl keeps links clicked inside the page in this WebView instead
        // of handing them to another app.
        webview.setWebViewClient(new WebViewController());
        if (type == 0) {
            webview.loadUrl("file:///android_asset/user.html");
        } else if (type == 1) {
            webview.loadUrl("https://policy.example/privacy.html");
        } else
            webview.loadUrl("file:///android_asset/childprivacy.html");
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_privacy;
    }


    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
