/*
 * Shows each search history string as one row of text, the item being the text itself.
 */
package com.rennonor.xmgusehapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;

public class HistorySeachAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
  public HistorySeachAdapter() {
    super(R.layout.item_seach);
  }

  @Override
  protected void convert(BaseViewHolder holder, String s) {

    holder.setText(R.id.his_tv,s);
  }
}
