/*
 * Shows topic entries with a name, content text and an image loaded from the entry's img URL in
 * the item_special_topic row.
 */
package com.rennonor.xmgusehapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.bean.SpecialaBean;
import com.rennonor.xmgusehapp.utils.ImageLoader;

public class SpecialaAdapter extends BaseQuickAdapter<SpecialaBean.ListDTO, BaseViewHolder>{

  public SpecialaAdapter() {
    super(R.layout.item_special_topic);
  }

  @Override
  protected void convert(BaseViewHolder holder, SpecialaBean.ListDTO item) {
    holder.setText(R.id.spt_tv,item.getName());
    holder.setText(R.id.spt_content_tv,item.getContent());
    ImageLoader.centerCropUrl(mContext,item.getImg(),holder.getView(R.id.spt_iv));
  }
}
