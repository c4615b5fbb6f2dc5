/*
 * Shows a complaint form with a type chosen from a fixed picker list, a title field and a content
 * field. initView binds the views and wires two click listeners. The submit listener checks the
 * three fields in order. Only when all three are filled does it open a LoadingDialog and post
 * message 1 to handler with a 2000 ms delay. When that message arrives, the handler shows a
 * success toast, dismisses the dialog and closes the screen. onDestroy removes any message 1 still
 * queued.
 */
package com.rennonor.xmgusehapp.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.utils.ToastUtils;
import com.rennonor.xmgusehapp.view.LoadingDialog;

import java.util.Arrays;
import java.util.List;

public class ReportActivity extends BaseActivity {
    /**
     * Picker choices. The picker reports an index into this array through asList, so the order
     * here is the order shown.
     */
    private String[] list = {"血腥暴力", "内容低俗", "容易沉迷", "包含欺诈信息", "其他"};

    @BindView(R.id.report_type_tv)
    TextView reportTypeTv;
    @BindView(R.id.report_title_tv)
    EditText reportTitleTv;
    @BindView(R.id.report_content_tv)
    EditText reportContentTv;
    @BindView(R.id.report_sure_btn)
    Button reportSureBtn;

    private LoadingDialog loadingDialog;

    @Override
    protected int CreateView() {
        return R.layout.activity_report;
    }

    @Override
    protected String titleName() {
        return "投诉举报";
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Fixed-size list view over list. The picker callback indexes it with options1; for
        // example, picking the third row gives options1 = 2 and the text 容易沉迷.
        List<String> asList = Arrays.asList(list);
        reportTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on every tap. Only the first option column is set, so
                // options2 and options3 are not read.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(ReportActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {//返回被选中条目是第几项
                        String tx = asList.get(options1);
                        reportTypeTv.setText(tx);
                    }
                }).build();
                pvOptions.setPicker(asList);
                pvOptions.setTitleText("投诉类型");
                pvOptions.show();
            }
        });

        reportSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first empty field, so each tap shows at most
                // one toast. The type text stays empty until the picker callback has set it.
                if (TextUtils.isEmpty(reportTypeTv.getText())) {
                    ToastUtils.showRoundRectToast("请选择投诉类型");
                } else if (TextUtils.isEmpty(reportTitleTv.getText())) {
                    ToastUtils.showRoundRectToast("请填写投诉标题");
                } else if (TextUtils.isEmpty(reportContentTv.getText())) {
                    ToastUtils.showRoundRectToast("请填写投诉的内容");
                } else {
                    // loadingDialog is reassigned on every successful tap, and handler later
                    // dismisses whichever dialog this field holds at that time.
                    loadingDialog = new LoadingDialog(ReportActivity.this);
                    loadingDialog.show();
                    // what = 1 is the only case handleMessage acts on, and it is the same code
                    // onDestroy removes.
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 2000);
                }
            }
        });

    }


    /**
     * The Handler is built while the activity is constructed, so it uses that thread's Looper.
     * handleMessage therefore runs on the same thread and may touch views and call finish().
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showRoundRectToast("提交成功");
                    // loadingDialog is non-null here because message 1 is only sent right after
                    // that field is assigned.
                    loadingDialog.dismiss();
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-queued message 1, so the toast, dismiss and finish do not run after the
        // activity is destroyed.
        handler.removeMessages(1);
    }


}
