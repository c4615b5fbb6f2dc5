/*
 * Topic list screen that parses speciala.json into a SpecialaBean and shows its entries in a
 * vertical list. Tapping an entry opens SpecialaTopicListActivity with the tapped ListDTO under
 * "specialaBean" and its index under "position". The next screen uses that index, not the entry,
 * to pick which story file to load, so the list order here must match its switch.
 */
package com.rennonor.xmgusehapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.adapter.SpecialaAdapter;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.SpecialaBean;
import com.rennonor.xmgusehapp.utils.Tools;

public class SpecialaTopicActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.speciala_cl)
    RecyclerView specialaCl;
    private SpecialaBean specialaBean;
    private SpecialaAdapter specialaAdapter;
    private String json;

    @Override
    protected int CreateView() {
        return R.layout.activity_special_topic;
    }

    @Override
    protected String titleName() {
        return "专题";
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        json = Tools.parseFile("speciala.json");
        specialaBean = JSON.parseObject(json, SpecialaBean.class);//把字符串中的全部对象解析
        specialaAdapter = new SpecialaAdapter();
        specialaCl.setLayoutManager(new LinearLayoutManager(this));
        specialaCl.setAdapter(specialaAdapter);
        // The adapter shows the same list that onItemClick reads, so position maps straight to an
        // entry.
        specialaAdapter.setNewData(specialaBean.getList());
        specialaAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // ListDTO must be Serializable for putSerializable, and the receiving screen casts it back
        // using the same key.
        bundle.putSerializable("specialaBean", specialaBean.getList().get(position));
        bundle.putInt("position", position);
        startActivity(SpecialaTopicListActivity.class, bundle);
    }
}
