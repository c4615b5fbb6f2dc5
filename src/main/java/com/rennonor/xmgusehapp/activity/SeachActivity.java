/*
 * Search screen with a free-text box, a saved history of past queries, and a grid of eight random
 * stories from a bundled JSON file. initView parses hongshui.json once into bean, shows a shuffled
 * 8-item slice, then loads the history from SPUtil into slist. A search can start three ways:
 * typing and pressing the button, tapping a grid story, or tapping a history entry. Each way
 * appends the query to slist, saves a de-duplicated, reverse-sorted copy through SPUtil, and opens
 * StoryListActivity with the query under "title" and tag 1.
 */
package com.rennonor.xmgusehapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.adapter.GuessAdapter;
import com.rennonor.xmgusehapp.adapter.HistorySeachAdapter;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.SPUtil;
import com.rennonor.xmgusehapp.utils.ToastUtils;
import com.rennonor.xmgusehapp.utils.Tools;
import com.rennonor.xmgusehapp.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class SeachActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.delete_iv)
    ImageView deleteIv;
    @BindView(R.id.history_rl)
    RecyclerView historyRl;
    @BindView(R.id.guess_rl)
    RecyclerView guessRl;
    @BindView(R.id.new_iv)
    ImageView newIv;
    private String json;
    private GuessAdapter guessAdapter;
    private HistorySeachAdapter historySeachAdapter;
    private TaleBean bean;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.seach_btn)
    TextView seachBtn;
    @BindView(R.id.seach_et)
    EditText seachEt;
    /**
     * In-memory history shown by historySeachAdapter and appended to on every search. Only the
     * saved copy is de-duplicated and sorted.
     */
    private List<String> slist;
    private List<TaleBean.ListBean> collects;

    @Override
    protected int CreateView() {
        return R.layout.activity_seach;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setStatusTextColor(true);
        json = Tools.parseFile("hongshui.json");
        bean = JSON.parseObject(json, TaleBean.class);//把字符串中的全部对象解析
        // Shuffles bean's list in place, so the first eight entries are a random pick. subList
        // needs at least eight items, or it throws IndexOutOfBoundsException.
        Collections.shuffle(bean.getList());
        // The click listener below keeps this subList view. Shuffling only swaps elements, so
        // after new_iv reshuffles, this view reads the same first eight entries that the new
        // adapter data shows.
        List<TaleBean.ListBean> list = bean.getList().subList(0, 8);
        guessAdapter = new GuessAdapter();
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        guessRl.setLayoutManager(manager);
        guessRl.setHasFixedSize(true);
        guessRl.setAdapter(guessAdapter);
        guessAdapter.setNewData(list);
        guessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // slist is assigned further down in initView, before any click can arrive, so it
                // is non-null here.
                slist.add(list.get(position).getTitle());
                // The saved form has duplicates removed, then is sorted in reverse natural string
                // order; for example, [b, a, b] is stored as [b, a]. slist itself keeps the
                // appended entry.
                SPUtil.putSeach(slist.stream().distinct().sorted(Comparator.reverseOrder()).collect(Collectors.toList()));
                seachEt.setText(list.get(position).getTitle());
                Bundle bundle = new Bundle();
                bundle.putSerializable("title", list.get(position).getTitle());
                bundle.putInt("tag", 1);
                startActivity(StoryListActivity.class, bundle);
            }
        });


        // Falls back to an empty list when nothing is stored.
        if (SPUtil.getSeach() != null) {
            slist = SPUtil.getSeach();
        } else {
            slist = new ArrayList<>();
        }

        historySeachAdapter = new HistorySeachAdapter();
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        historyRl.setLayoutManager(layoutManager);
        historyRl.setAdapter(historySeachAdapter);
        historySeachAdapter.setNewData(slist);
        historySeachAdapter.setOnItemClickListener(this);
    }

    /**
     * Handles the four bound clicks, told apart by view id.
     */
    @OnClick({R.id.delete_iv, R.id.new_iv, R.id.back, R.id.seach_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.delete_iv:
                // Clearing stores null, so the read that follows takes the empty-list branch and
                // the history view empties.
                SPUtil.putSeach(null);
                if (SPUtil.getSeach() != null) {
                    slist = SPUtil.getSeach();
                } else {
                    slist = new ArrayList<>();
                }
                historySeachAdapter.setNewData(slist);
                break;
            case R.id.new_iv:
                Collections.shuffle(bean.getList());
                // Reshuffles the same parsed list and shows a new first-eight slice. The file is
                // not read again.
                List<TaleBean.ListBean> list = bean.getList().subList(0, 8);
                guessAdapter.setNewData(list);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.seach_btn:
                // An empty box only shows a toast. Otherwise the text is recorded and searched
                // exactly as typed, without trimming.
                if (TextUtils.isEmpty(seachEt.getText().toString())) {
                    ToastUtils.showRoundRectToast("请输入您需要查询的故事");
                } else {
                    slist.add(seachEt.getText().toString());
                    SPUtil.putSeach(slist.stream().distinct().sorted(Comparator.reverseOrder()).collect(Collectors.toList()));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("title", seachEt.getText().toString());
                    bundle.putInt("tag", 1);
                    startActivity(StoryListActivity.class, bundle);
                }
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes slist directly because slist is the very list handed to
        // historySeachAdapter. The tapped entry is appended again, and distinct() drops the repeat
        // from the saved copy.
        slist.add(slist.get(position));
        SPUtil.putSeach(slist.stream().distinct().sorted(Comparator.reverseOrder()).collect(Collectors.toList()));
        seachEt.setText(slist.get(position));
        Bundle bundle = new Bundle();
        bundle.putSerializable("title", slist.get(position));
        bundle.putInt("tag", 1);
        startActivity(StoryListActivity.class, bundle);
    }
}
