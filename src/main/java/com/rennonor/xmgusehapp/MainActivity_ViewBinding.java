/*
 * Connects MainActivity's view fields and click handling to its inflated layout through
 * ButterKnife's Unbinder contract. The constructor looks up each required id under a root view,
 * casts the result to the field's declared type and stores it on the activity. Clickable views
 * also get a debouncing listener that forwards to the activity's single onClick method. Views that
 * have listeners are kept in this object's own fields so unbind can detach them later. unbind may
 * be called once; afterwards the activity's view fields and the kept views are all null.
 */
package com.rennonor.xmgusehapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennonor.xmgusehapp.view.PagerEnabledSlidingPaneLayout;
import com.rennonor.xmgusehapp.view.TopView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One instance serves one activity binding and cannot be reused after unbind, since a second call
 * throws.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private MainActivity target;

  /**
   * Held only so unbind can remove this view's click listener; every View field below plays the
   * same role.
   */
  private View hongshuiIvView;

  private View seachTvView;

  private View menuConTvView;

  private View menuExhiTvView;

  private View menuSpecialTvView;

  private View menuVenuesTvView;

  private View logoutTvView;

  private View exitTvView;

  private View homeSpecialIvView;

  private View homeRefreshTvView;

  private View homeHeatTvView;

  private View homeYouxuanTvView;

  private View homeNewsTvView;

  private View playIvView;

  private View menuCollectTvView;

  private View menuCopyView;

  private View meunReportTvView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found. The content must already be set, otherwise the required lookups throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. A missing id or a wrong view class throws IllegalStateException
   * carrying the quoted description, so a layout that lacks one of these ids fails at construction
   * instead of leaving a null field.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, for fields that need no
    // listener.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TopView.class);
    // Clickable fields take two steps. The plain lookup returns a View, which is cast into the
    // typed field and also stored for later listener removal. The description names both the field
    // and the method, so the exception message is specific.
    view = Utils.findRequiredView(source, R.id.hongshui_iv, "field 'hongshuiIv' and method 'onClick'");
    target.hongshuiIv = Utils.castView(view, R.id.hongshui_iv, "field 'hongshuiIv'", ImageView.class);
    hongshuiIvView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to this same method and passes the view that was clicked,
        // so the activity must tell the sources apart from that argument.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach_tv, "field 'seachTv' and method 'onClick'");
    target.seachTv = Utils.castView(view, R.id.seach_tv, "field 'seachTv'", TextView.class);
    seachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Non-clickable fields are not kept in this object, because unbind has no listener to remove
    // from them and only nulls the activity's field.
    target.sortRl = Utils.findRequiredViewAsType(source, R.id.sort_rl, "field 'sortRl'", RecyclerView.class);
    // PagerEnabledSlidingPaneLayout comes from the app's view package; the element with this id
    // must be that class or a subclass for the cast to pass.
    target.superSlidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.superSlidingPaneLayout, "field 'superSlidingPaneLayout'", PagerEnabledSlidingPaneLayout.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.lohinRela = Utils.findRequiredViewAsType(source, R.id.lohin_rela, "field 'lohinRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_con_tv, "field 'menuConTv' and method 'onClick'");
    target.menuConTv = Utils.castView(view, R.id.menu_con_tv, "field 'menuConTv'", TextView.class);
    menuConTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_exhi_tv, "field 'menuExhiTv' and method 'onClick'");
    target.menuExhiTv = Utils.castView(view, R.id.menu_exhi_tv, "field 'menuExhiTv'", TextView.class);
    menuExhiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_special_tv, "field 'menuSpecialTv' and method 'onClick'");
    target.menuSpecialTv = Utils.castView(view, R.id.menu_special_tv, "field 'menuSpecialTv'", TextView.class);
    menuSpecialTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_venues_tv, "field 'menuVenuesTv' and method 'onClick'");
    target.menuVenuesTv = Utils.castView(view, R.id.menu_venues_tv, "field 'menuVenuesTv'", TextView.class);
    menuVenuesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onClick'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onClick'");
    // exitTv is cast to Button rather than TextView, so the layout element with this id must be a
    // Button or a subclass.
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", Button.class);
    exitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", RelativeLayout.class);
    target.mainRl = Utils.findRequiredViewAsType(source, R.id.main_rl, "field 'mainRl'", RecyclerView.class);
    target.newRl = Utils.findRequiredViewAsType(source, R.id.new_rl, "field 'newRl'", RecyclerView.class);
    target.heatRl = Utils.findRequiredViewAsType(source, R.id.heat_rl, "field 'heatRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_special_iv, "field 'homeSpecialIv' and method 'onClick'");
    // RoundedImageView comes from the makeramen library, and the layout must use that class here
    // for the cast to succeed.
    target.homeSpecialIv = Utils.castView(view, R.id.home_special_iv, "field 'homeSpecialIv'", RoundedImageView.class);
    homeSpecialIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.newsTv = Utils.findRequiredViewAsType(source, R.id.news_tv, "field 'newsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_refresh_tv, "field 'homeRefreshTv' and method 'onClick'");
    target.homeRefreshTv = Utils.castView(view, R.id.home_refresh_tv, "field 'homeRefreshTv'", TextView.class);
    homeRefreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_heat_tv, "field 'homeHeatTv' and method 'onClick'");
    target.homeHeatTv = Utils.castView(view, R.id.home_heat_tv, "field 'homeHeatTv'", TextView.class);
    homeHeatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_youxuan_tv, "field 'homeYouxuanTv' and method 'onClick'");
    target.homeYouxuanTv = Utils.castView(view, R.id.home_youxuan_tv, "field 'homeYouxuanTv'", TextView.class);
    homeYouxuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_news_tv, "field 'homeNewsTv' and method 'onClick'");
    target.homeNewsTv = Utils.castView(view, R.id.home_news_tv, "field 'homeNewsTv'", TextView.class);
    homeNewsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onClick'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.menuServiceTv = Utils.findRequiredViewAsType(source, R.id.menu_service_tv, "field 'menuServiceTv'", TextView.class);
    // Bound for clicks only: the activity has no field for this view, so unbind clears just the
    // listener and the kept reference. The same holds for menu_copy and meun_report_tv below.
    view = Utils.findRequiredView(source, R.id.menu_collect_tv, "method 'onClick'");
    menuCollectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_copy, "method 'onClick'");
    menuCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun_report_tv, "method 'onClick'");
    meunReportTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * The order of steps matters. The target is cleared first so that a repeated call hits the
   * guard. The activity fields are nulled next. Finally, each listener is detached before its kept
   * view is dropped.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails fast here instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any later view access by the activity raises
    // NullPointerException, rather than reaching views of a discarded layout.
    target.top = null;
    target.hongshuiIv = null;
    target.seachTv = null;
    target.sortRl = null;
    target.superSlidingPaneLayout = null;
    target.userTv = null;
    target.contentTv = null;
    target.lohinRela = null;
    target.menuConTv = null;
    target.menuExhiTv = null;
    target.menuSpecialTv = null;
    target.menuVenuesTv = null;
    target.logoutTv = null;
    target.exitTv = null;
    target.menu = null;
    target.mainRl = null;
    target.newRl = null;
    target.heatRl = null;
    target.homeSpecialIv = null;
    target.newsTv = null;
    target.homeRefreshTv = null;
    target.homeHeatTv = null;
    target.homeYouxuanTv = null;
    target.homeNewsTv = null;
    target.playIv = null;
    target.menuServiceTv = null;

    // Each anonymous listener captures the final target, so clearing the listeners removes the
    // link from the view tree back to the activity. The view references are then dropped as well.
    hongshuiIvView.setOnClickListener(null);
    hongshuiIvView = null;
    seachTvView.setOnClickListener(null);
    seachTvView = null;
    menuConTvView.setOnClickListener(null);
    menuConTvView = null;
    menuExhiTvView.setOnClickListener(null);
    menuExhiTvView = null;
    menuSpecialTvView.setOnClickListener(null);
    menuSpecialTvView = null;
    menuVenuesTvView.setOnClickListener(null);
    menuVenuesTvView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
    exitTvView.setOnClickListener(null);
    exitTvView = null;
    homeSpecialIvView.setOnClickListener(null);
    homeSpecialIvView = null;
    homeRefreshTvView.setOnClickListener(null);
    homeRefreshTvView = null;
    homeHeatTvView.setOnClickListener(null);
    homeHeatTvView = null;
    homeYouxuanTvView.setOnClickListener(null);
    homeYouxuanTvView = null;
    homeNewsTvView.setOnClickListener(null);
    homeNewsTvView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    menuCollectTvView.setOnClickListener(null);
    menuCollectTvView = null;
    menuCopyView.setOnClickListener(null);
    menuCopyView = null;
    meunReportTvView.setOnClickListener(null);
    meunReportTvView = null;
  }
}
