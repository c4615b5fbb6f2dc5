/*
 * Looks up the TabLayout rank_tab and the ViewPager rank_viewpager under the given root view, the
 * decor view by default, and stores them in RankActivity's fields. unbind nulls both fields and
 * throws IllegalStateException when called again, because the first call clears target.
 */
package com.rennonor.xmgusehapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rennonor.xmgusehapp.R;

public class RankActivity_ViewBinding implements Unbinder {
    private RankActivity target;

    @UiThread
    public RankActivity_ViewBinding(RankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankActivity_ViewBinding(RankActivity target, View source) {
        this.target = target;

        target.rankTab = Utils.findRequiredViewAsType(source, R.id.rank_tab, "field 'rankTab'", TabLayout.class);
        target.rankViewpager = Utils.findRequiredViewAsType(source, R.id.rank_viewpager, "field 'rankViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rankTab = null;
        target.rankViewpager = null;
    }
}
