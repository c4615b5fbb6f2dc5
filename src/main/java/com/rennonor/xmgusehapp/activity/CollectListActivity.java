/*
 * Shows a list of stories read from SPUtil.getFoots in a vertical RecyclerView, reloads it when an
 * event with code 5 arrives, and opens StoryDetailActivity for a tapped row. The list is wrapped
 * in a TaleBean that backs both the adapter data and the bundle sent to the detail screen, so
 * initView must run before any event or click uses bean or storyListAdapter.
 */
package com.rennonor.xmgusehapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.adapter.StoryListAdapter;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.speciala_cl)
    RecyclerView specialaCl;
    private StoryListAdapter storyListAdapter;
    /**
     * Holds the displayed list; it is passed whole to the detail screen together with the tapped
     * entry.
     */
    private TaleBean bean;
    private List<TaleBean.ListBean> beans;

    @Override
    protected int CreateView() {
        return R.layout.activity_special_topic;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A null result from storage becomes an empty list, so the adapter and bean.getList() are
        // never given null.
        if (SPUtil.getFoots() != null) {
            beans = SPUtil.getFoots();
        } else {
            beans = new ArrayList<>();
        }
        bean = new TaleBean();
        bean.setList(beans);
        storyListAdapter = new StoryListAdapter();
        specialaCl.setLayoutManager(new LinearLayoutManager(this));
        specialaCl.setAdapter(storyListAdapter);
        storyListAdapter.setNewData(bean.getList());
        storyListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected String titleName() {
        return "我的收藏";
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        // Only code 5 triggers a reload; every other event is ignored, and false is returned in
        // all cases.
        if (bean.code == 5) {
            if (SPUtil.getFoots() != null) {
                beans = SPUtil.getFoots();
            } else {
                beans = new ArrayList<>();
            }
            this.bean.setList(beans);
            storyListAdapter.setNewData(this.bean.getList());
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes bean.getList(), the same list the adapter shows, so tapping row 2 sends
        // entry 2 together with position 2.
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("detail", bean.getList().get(position));
        bundle.putInt("position", position);
        startActivity(StoryDetailActivity.class, bundle);
    }
}
