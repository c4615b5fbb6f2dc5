/*
 * Ranking screen with four fixed tabs over a ViewPager. Each page is a RankFragment created with
 * the argument "type" equal to its position, so types 0 to 3 follow the order of titles.
 * setupWithViewPager builds the tabs from getPageTitle, so the adapter is set before the tabs are
 * linked.
 */
package com.rennonor.xmgusehapp.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.fragment.RankFragment;

public class RankActivity extends BaseActivity {
    @BindView(R.id.rank_tab)
    TabLayout rankTab;
    @BindView(R.id.rank_viewpager)
    ViewPager rankViewpager;

    /**
     * The array length sets the page count; adding a title adds a page whose type is its index.
     */
    private String[] titles = new String[]{"热播榜", "优选榜", "哄睡榜", "收藏榜"};

    @Override
    protected int CreateView() {
        return R.layout.activity_rank;
    }

    @Override
    protected String titleName() {
        return "排行";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initViewPager();
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    private void initViewPager() {
        // FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs
        // only for a page that has no fragment yet.
        rankViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                RankFragment fragment = new RankFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // MODE_FIXED spreads the four tabs across the full width instead of letting them scroll.
        rankTab.setTabMode(TabLayout.MODE_FIXED);
        rankTab.setupWithViewPager(rankViewpager);

    }

}
