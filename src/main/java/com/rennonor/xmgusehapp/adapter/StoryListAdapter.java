/*
 * Shows the story entries for StoryListActivity's list, each with a title, a count and an image
 * from the entry's URL in the item_story row.
 */
package com.rennonor.xmgusehapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.ImageLoader;

public class StoryListAdapter extends BaseQuickAdapter<TaleBean.ListBean, BaseViewHolder>{

  public StoryListAdapter() {
    super(R.layout.item_story);
  }

  @Override
  protected void convert(BaseViewHolder holder, TaleBean.ListBean item) {

    holder.setText(R.id.rank_tv ,item.getTitle());
    // Joining with "" turns num into text, so setText does not treat it as a string resource id.
    holder.setText(R.id.rank_sc ,""+item.getNum());

    ImageLoader.centerCropUrl(mContext,item.getImg_url(),holder.getView(R.id.rank_iv));
  }
}
