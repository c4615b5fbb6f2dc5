/*
 * Shows an about screen whose contact text view copies its own text to the clipboard when tapped
 * and then shows a short confirmation toast; the layout id and the screen title come from the
 * base-class hooks below.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.utils.ClipboardHelper;
import com.rennonor.xmgusehapp.utils.ToastUtils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.kefu)
    TextView kefu;
    private ClipboardHelper mClipboardHelper;

    @Override
    protected void initView() {
        // Fills kefu from the layout; it must run before the listener is attached, or kefu is
        // still null.
        ButterKnife.bind(this);
        mClipboardHelper = new ClipboardHelper(this);
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClipboardHelper.copyText(kefu.getText().toString());
                ToastUtils.showRoundRectToast("复制成功");
            }
        });
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_about;
    }

    @Override
    public boolean onEventBus(EventBean event) {
        return false;
    }

    @Override
    protected String titleName() {
        return "关于我们";
    }
}
