/*
 * Shows the stories of one topic. The ListDTO passed as "specialaBean" supplies the title, header
 * image and description, while the "position" extra picks which bundled JSON file is parsed into
 * the story list. A header with the image, text and story count is added above the list after the
 * data is set. Tapping a story opens StoryDetailActivity with the whole parsed TaleBean, the
 * tapped entry and its index.
 */
package com.rennonor.xmgusehapp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.adapter.StoryListAdapter;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.SpecialaBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.ImageLoader;
import com.rennonor.xmgusehapp.utils.Tools;

public class SpecialaTopicListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private SpecialaBean.ListDTO listDTO;
    private String json;
    private TaleBean bean;
    private StoryListAdapter storyListAdapter;
    private ImageView headIv;
    private TextView headContentTv;
    private TextView headNumTv;
    private int position;
    @BindView(R.id.speciala_rl)
    RecyclerView specialaRl;

    @Override
    protected int CreateView() {
        return R.layout.activity_tpecialatopic_list;
    }

    @Override
    protected String titleName() {
        // listDTO is only assigned here, and addHeadView reads it, so the screen relies on
        // titleName having run before initView.
        listDTO = (SpecialaBean.ListDTO) getIntent().getSerializableExtra("specialaBean");
        return listDTO.getName();
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent, which selects antuse.json.
        position = getIntent().getIntExtra("position", 0);
        // Indexes 0 to 4 map to the five files; any other value leaves json null before parsing.
        switch (position) {
            case 0:
                json = Tools.parseFile("antuse.json");
                break;
            case 1:
                json = Tools.parseFile("zoon.json");
                break;
            case 2:
                json = Tools.parseFile("allegory.json");
                break;
            case 3:
                json = Tools.parseFile("tradition.json");
                break;
            case 4:
                json = Tools.parseFile("children.json");
                break;
        }
        bean = JSON.parseObject(json, TaleBean.class);//把字符串中的全部对象解析
        storyListAdapter = new StoryListAdapter();
        specialaRl.setLayoutManager(new LinearLayoutManager(this));
        specialaRl.setAdapter(storyListAdapter);
        storyListAdapter.setNewData(bean.getList());
        storyListAdapter.setOnItemClickListener(this);
        addHeadView();
    }

    public void addHeadView() {
        // Inflated against the RecyclerView's parent with attachToRoot false. Its layout params
        // come from that parent, but the adapter hosts it as a header rather than the parent.
        View view = LayoutInflater.from(this).inflate(R.layout.headeview_speciala_topic, (ViewGroup) specialaRl.getParent(), false);
        headIv = view.findViewById(R.id.head_iv);
        headContentTv = view.findViewById(R.id.head_content_tv);
        headNumTv = view.findViewById(R.id.head_num_tv);
        storyListAdapter.addHeaderView(view);
        ImageLoader.centerCropUrl(this, listDTO.getImg(), headIv);
        headContentTv.setText(listDTO.getContent());
        // The count is the size of the parsed list; for example, 12 stories show 共12个故事.
        headNumTv.setText("共" + bean.getList().size() + "个故事");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The whole TaleBean goes along with the entry and index, so the detail screen receives
        // the full list as well as the tapped item.
        bundle.putSerializable("bean",bean);
        bundle.putSerializable("detail",bean.getList().get(position));
        bundle.putInt("position",position);
        startActivity(StoryDetailActivity.class, bundle);
    }
}
