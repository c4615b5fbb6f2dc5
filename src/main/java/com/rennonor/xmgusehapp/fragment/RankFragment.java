/*
 * Shows one ranking list of stories: the type argument picks an asset JSON file, which is parsed
 * into a TaleBean and shown in a vertical RecyclerView through RankAdapter. Tapping a row opens
 * StoryDetailActivity with the whole bean, the tapped entry and its position, so the bean field
 * filled in onCreateView is what onItemClick reads.
 */
package com.rennonor.xmgusehapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.activity.StoryDetailActivity;
import com.rennonor.xmgusehapp.adapter.RankAdapter;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.Tools;

//排行榜：0热播榜 1优选榜 2哄睡榜 3收藏榜
public class RankFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Index order matches the type values in the comment above, so type 2 reads hongshui.json;
     * type must be 0 to 3.
     */
    private static final String[] FILES = {"rebo.json", "youxuan.json", "hongshui.json", "shoucang.json"};
    private TaleBean bean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // A missing type falls back to 0, the first file.
        int type = getArguments().getInt("type", 0);
        bean = JSON.parseObject(Tools.parseFile(FILES[type]), TaleBean.class);
        RecyclerView recommendRl = view.findViewById(R.id.recommend_rl);
        RankAdapter rankAdapter = new RankAdapter();
        recommendRl.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendRl.setAdapter(rankAdapter);
        rankAdapter.setNewData(bean.getList());
        rankAdapter.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        // The position indexes bean's list directly, which holds because the adapter was given
        // that same list.
        bundle.putSerializable("detail", bean.getList().get(position));
        bundle.putInt("position", position);
        startActivity(new Intent(getActivity(), StoryDetailActivity.class).putExtras(bundle));
    }
}
