/*
 * Lays out fourteen story categories as a two-column vertical grid, each cell paired by index with
 * an icon from imgs, and opens the story list for a tapped category. The tapped position is passed
 * on both as the category title and as a numeric type, so titles and imgs must keep the same
 * length and order.
 */
package com.rennonor.xmgusehapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.adapter.ClassifyAdapter;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;

import java.util.Arrays;

public class ClassifyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.classify_cl)
    RecyclerView classifyCl;
    /**
     * Order matters: an entry's index becomes the type sent to StoryListActivity.
     */
    private String[] titles = new String[]{"经典童话", "睡前故事", "民间传说典故", "动物故事", "成语故事", "名人故事", "科普故事", "十万个为什么", "冒险故事", "唐诗三百首", "经典寓言", "男孩故事", "女孩故事", "养成好习惯"};
    private Integer[] imgs = new Integer[]{R.mipmap.tonghua, R.mipmap.shui, R.mipmap.diangu, R.mipmap.dongwu, R.mipmap.chengyu, R.mipmap.mingren, R.mipmap.kepu, R.mipmap.shiwan, R.mipmap.maoxian, R.mipmap.tangshi, R.mipmap.yuyan, R.mipmap.boy, R.mipmap.girl, R.mipmap.xiguan};

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ClassifyAdapter classifyAdapter = new ClassifyAdapter();
        classifyAdapter.setList(imgs);
        // Two columns, so the fourteen categories fill seven rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ClassifyActivity.this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        classifyCl.setLayoutManager(gridLayoutManager);
        classifyCl.setHasFixedSize(true);
        classifyCl.setAdapter(classifyAdapter);
        classifyAdapter.setNewData(Arrays.asList(titles));
        classifyAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_classify;
    }

    @Override
    public boolean onEventBus(EventBean event) {
        return false;
    }

    @Override
    protected String titleName() {
        return "分类";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes titles directly; for example, tapping the third cell sends position 2
        // as type and titles[2] as title.
        bundle.putString("title", titles[position]);
        bundle.putInt("type", position);
        startActivity(StoryListActivity.class, bundle);
    }
}
