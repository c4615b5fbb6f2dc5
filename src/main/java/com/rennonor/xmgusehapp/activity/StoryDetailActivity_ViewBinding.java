/*
 * Binds the story detail screen's views into a StoryDetailActivity and sends taps on seven of them
 * to its onclick method. The constructor looks up each view by id under a root view, which is the
 * window's decor view by default, and assigns it to the matching field on the target. For each
 * clickable view it also keeps the view in a private field so that its listener can be removed
 * later. unbind undoes all of this: it clears the target's fields, detaches each listener and
 * drops the stored views, and it may run only once per binding.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private StoryDetailActivity target;

  /**
   * Each of these stored views is one that is wired to onclick; unbind reads them to clear their
   * listeners.
   */
  private View view7f08006d;

  private View view7f0801b7;

  private View view7f080074;

  private View view7f0800c2;

  private View view7f0801f5;

  private View view7f080136;

  private View view7f0800c1;

  public StoryDetailActivity_ViewBinding(StoryDetailActivity target) {
    // Uses the activity's whole window as the search root, so the activity's layout must already
    // be set when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public StoryDetailActivity_ViewBinding(final StoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class; the string names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // A clickable view is first found as a plain View and then cast, so that the same reference
    // can be stored for removing its listener; the message names both the field and the method
    // because both need the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08006d = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one handler, so onclick has to tell them apart by
        // the id of v.
        target.onclick(v);
      }
    });
    target.playTitleTv = Utils.findRequiredViewAsType(source, R.id.play_title_tv, "field 'playTitleTv'", TextView.class);
    target.playTitleLine = Utils.findRequiredViewAsType(source, R.id.play_title_line, "field 'playTitleLine'", RelativeLayout.class);
    target.playImg = Utils.findRequiredViewAsType(source, R.id.play_img, "field 'playImg'", RoundedImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qie_tv, "field 'qieTv' and method 'onclick'");
    target.qieTv = Utils.castView(view, R.id.qie_tv, "field 'qieTv'", ImageView.class);
    view7f0801b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang_img, "field 'bofangImg' and method 'onclick'");
    target.bofangImg = Utils.castView(view, R.id.bofang_img, "field 'bofangImg'", ImageView.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.bofangRela = Utils.findRequiredViewAsType(source, R.id.bofang_rela, "field 'bofangRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ding_tv, "field 'dingTv' and method 'onclick'");
    target.dingTv = Utils.castView(view, R.id.ding_tv, "field 'dingTv'", ImageView.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.playRela = Utils.findRequiredViewAsType(source, R.id.play_rela, "field 'playRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shunxu_img, "field 'shunxuImg' and method 'onclick'");
    target.shunxuImg = Utils.castView(view, R.id.shunxu_img, "field 'shunxuImg'", ImageView.class);
    view7f0801f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_img, "field 'loveImg' and method 'onclick'");
    target.loveImg = Utils.castView(view, R.id.love_img, "field 'loveImg'", ImageView.class);
    view7f080136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ding_img, "field 'dingImg' and method 'onclick'");
    target.dingImg = Utils.castView(view, R.id.ding_img, "field 'dingImg'", ImageView.class);
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.bofangSetupRela = Utils.findRequiredViewAsType(source, R.id.bofang_setup_rela, "field 'bofangSetupRela'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the statements below can
    // still reach the activity.
    StoryDetailActivity target = this.target;
    // A second call fails here, before it would call setOnClickListener on stored views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view tree be released even while the activity object is still
    // referenced.
    target.img = null;
    target.back = null;
    target.playTitleTv = null;
    target.playTitleLine = null;
    target.playImg = null;
    target.tvStart = null;
    target.seekbar = null;
    target.tvEnd = null;
    target.qieTv = null;
    target.bofangImg = null;
    target.bofangRela = null;
    target.dingTv = null;
    target.playRela = null;
    target.shunxuImg = null;
    target.loveImg = null;
    target.dingImg = null;
    target.bofangSetupRela = null;

    // Removing the listeners also drops each anonymous listener's reference to the target, which
    // it captured through the final constructor parameter.
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0801f5.setOnClickListener(null);
    view7f0801f5 = null;
    view7f080136.setOnClickListener(null);
    view7f080136 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
  }
}
