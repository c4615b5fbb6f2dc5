/*
 * Shows a list of stories read from a bundled JSON file and opens StoryDetailActivity for the
 * tapped story. initView reads the intent. With tag 1 it filters the hongshui.json list down to
 * entries titled like the screen title; otherwise the type extra picks one of sixteen files. The
 * parsed TaleBean stays in a field so that onItemClick can pass the whole bean, the tapped entry
 * and that entry's index in the full list to the detail screen.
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
import com.rennonor.xmgusehapp.adapter.StoryListAdapter;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.Tools;

import java.util.List;
import java.util.stream.Collectors;

public class StoryListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
  private StoryListAdapter storyListAdapter;
  @BindView(R.id.speciala_cl)
  RecyclerView specialaCl;
  /**
   * Raw text of the chosen JSON file.
   */
  private String json;
  /**
   * The whole parsed file; it is sent to the detail screen as is, not only the tapped entry.
   */
  private TaleBean bean;
  /**
   * Filtered entries, used only when tag is 1; in that mode adapter positions index into this
   * list, not into bean's.
   */
  private List<TaleBean.ListBean> beans;
  private String title;
  private int type;
  /**
   * A value of 1 selects the filtered mode; onItemClick reads it again to decide how to map a
   * tapped position.
   */
  private int tag;

  @Override
  protected String titleName() {
    // Stores the title extra as well as returning it, because in tag 1 mode initView filters on
    // this field, so this method has to run first.
    title = getIntent().getStringExtra("title");
    return title;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    // A missing extra gives 0, which takes the unfiltered path.
    tag = getIntent().getIntExtra("tag", 0);
    if (tag == 1) {
      // only the stories whose title matches the one passed in
      json = Tools.parseFile("hongshui.json");
      bean = JSON.parseObject(json, TaleBean.class);
      // equals is called on title, so an entry with a null title just fails to match. For example,
      // a title shared by three of ten entries gives a three-row list in the file's order.
      beans = bean.getList().stream().filter(it -> title.equals(it.getTitle())).collect(Collectors.toList());
      storyListAdapter = new StoryListAdapter();
      specialaCl.setLayoutManager(new LinearLayoutManager(this));
      specialaCl.setAdapter(storyListAdapter);
      storyListAdapter.setNewData(beans);
      storyListAdapter.setOnItemClickListener(this);
    } else {
      // A missing type extra gives 0, which loads children.json.
      type = getIntent().getIntExtra("type", 0);
      switch (type) {
        case 0:
          json = Tools.parseFile("children.json");
          break;
        case 1:
          json = Tools.parseFile("hongshui.json");
          break;

        case 2:
          json = Tools.parseFile("diangu.json");
          break;
        case 3:
          json = Tools.parseFile("zoon.json");
          break;
        case 4:
          json = Tools.parseFile("chengyu.json");
          break;
        case 5:
          json = Tools.parseFile("mingren.json");
          break;
        case 6:
          json = Tools.parseFile("kepu.json");
          break;
        case 7:
          json = Tools.parseFile("shiwan.json");
          break;
        case 8:
          json = Tools.parseFile("maoxian.json");
          break;
        case 9:
          json = Tools.parseFile("shi.json");
          break;
        case 10:
          json = Tools.parseFile("allegory.json");
          break;
        case 11:
          json = Tools.parseFile("boy.json");
          break;
        case 12:
          json = Tools.parseFile("girl.json");
          break;
        case 13:
          json = Tools.parseFile("xiguan.json");
          break;
        case 14:
          json = Tools.parseFile("rebo.json");
          break;
        case 15:
          json = Tools.parseFile("xin.json");
          break;


      }

      // Every file is parsed into the same TaleBean shape, and all of its list entries are shown.
      bean = JSON.parseObject(json, TaleBean.class);
      storyListAdapter = new StoryListAdapter();
      specialaCl.setLayoutManager(new LinearLayoutManager(this));
      specialaCl.setAdapter(storyListAdapter);
      storyListAdapter.setNewData(bean.getList());
      storyListAdapter.setOnItemClickListener(this);
    }

  }

  @Override
  protected int CreateView() {
    return R.layout.activity_special_topic;
  }

  @Override
  public boolean onEventBus(EventBean eventBean) {
    // Returns false for every event and ignores it.
    return false;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    if (tag == 1) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("bean", bean);
      bundle.putSerializable("detail", beans.get(i));
      // indexOf maps the filtered row back to the full list by equals. For example, tapping row 0
      // whose entry sits at index 7 of bean.getList() sends 7; if an equal entry appears more than
      // once, the first index is sent.
      bundle.putInt("position", bean.getList().indexOf(beans.get(i)));
      startActivity(StoryDetailActivity.class, bundle);
    } else {
      Bundle bundle = new Bundle();
      bundle.putSerializable("bean", bean);
      bundle.putSerializable("detail", bean.getList().get(i));
      // Here the rows line up one to one with the full list, so the adapter position is also the
      // list index.
      bundle.putInt("position", i);
      startActivity(StoryDetailActivity.class, bundle);
    }


  }
}
