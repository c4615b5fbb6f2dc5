/*
 * Connects ReportActivity's four view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * requires the view to exist with the declared type, and the quoted field name is used to describe
 * a failure.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.reportTypeTv = Utils.findRequiredViewAsType(source, R.id.report_type_tv, "field 'reportTypeTv'", TextView.class);
    target.reportTitleTv = Utils.findRequiredViewAsType(source, R.id.report_title_tv, "field 'reportTitleTv'", EditText.class);
    target.reportContentTv = Utils.findRequiredViewAsType(source, R.id.report_content_tv, "field 'reportContentTv'", EditText.class);
    target.reportSureBtn = Utils.findRequiredViewAsType(source, R.id.report_sure_btn, "field 'reportSureBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTypeTv = null;
    target.reportTitleTv = null;
    target.reportContentTv = null;
    target.reportSureBtn = null;
  }
}
