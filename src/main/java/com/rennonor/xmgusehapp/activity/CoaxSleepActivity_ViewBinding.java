/*
 * Connects CoaxSleepActivity's fields to its layout views and routes clicks on the skip, play,
 * timer and back views to the activity's single onclick method, which tells them apart by view id.
 * The clickable views are kept so that unbind can detach their listeners, and unbind also sets
 * every bound field to null; a second unbind throws.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;

public class CoaxSleepActivity_ViewBinding implements Unbinder {
  private CoaxSleepActivity target;

  private View qieTvView;
  private View bofangImgView;
  private View dingTvView;
  private View backView;

  public CoaxSleepActivity_ViewBinding(CoaxSleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoaxSleepActivity_ViewBinding(final CoaxSleepActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    // Each clickable view is looked up once and used both for the field and for the listener. The
    // description names both, so a missing view reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.qie_tv, "field 'qieTv' and method 'onclick'");
    target.qieTv = Utils.castView(view, R.id.qie_tv, "field 'qieTv'", TextView.class);
    qieTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, so a
    // rapid double tap on play is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_img, "field 'bofangImg' and method 'onclick'");
    target.bofangImg = Utils.castView(view, R.id.bofang_img, "field 'bofangImg'", ImageView.class);
    bofangImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.bofangRela = Utils.findRequiredViewAsType(source, R.id.bofang_rela, "field 'bofangRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ding_tv, "field 'dingTv' and method 'onclick'");
    target.dingTv = Utils.castView(view, R.id.ding_tv, "field 'dingTv'", TextView.class);
    dingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.sleepIv = Utils.findRequiredViewAsType(source, R.id.sleep_iv, "field 'sleepIv'", RelativeLayout.class);
    // The back view has no field, only the click handler, so it is held only in backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoaxSleepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.numTv = null;
    target.qieTv = null;
    target.bofangImg = null;
    target.bofangRela = null;
    target.dingTv = null;
    target.sleepIv = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    qieTvView.setOnClickListener(null);
    qieTvView = null;
    bofangImgView.setOnClickListener(null);
    bofangImgView = null;
    dingTvView.setOnClickListener(null);
    dingTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
