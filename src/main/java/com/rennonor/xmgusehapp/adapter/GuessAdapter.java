/*
 * Shows each story entry in the guess list by its title alone, using the item_guess row.
 */
package com.rennonor.xmgusehapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.bean.TaleBean;

public class GuessAdapter extends BaseQuickAdapter<TaleBean.ListBean, BaseViewHolder>{

  public GuessAdapter() {
    super(R.layout.item_guess);
  }

  @Override
  protected void convert(BaseViewHolder holder, TaleBean.ListBean item) {
    holder.setText(R.id.guess_tv,item.getTitle());
  }
}
