/*
 * Lists story entries with a title and an image from the entry's URL in the item_news row; it
 * binds the same view ids in the same way as HeatAdapter, and only the row layout differs.
 */
package com.rennonor.xmgusehapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.ImageLoader;

public class NewsAdapter extends BaseQuickAdapter<TaleBean.ListBean, BaseViewHolder>{

  public NewsAdapter() {
    super(R.layout.item_news);
  }

  @Override
  protected void convert(BaseViewHolder holder, TaleBean.ListBean item) {
        holder.setText(R.id.news_tv,item.getTitle());
        ImageView img = holder.getView(R.id.news_iv);
    ImageLoader.centerCropUrl(mContext,item.getImg_url(),img);
  }
}
