/*
 * Lists story entries for the home list, each with a title, a count and a cover image taken from
 * the entry's image URL.
 */
package com.rennonor.xmgusehapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.ImageLoader;

public class HomeAdapter extends BaseQuickAdapter<TaleBean.ListBean, BaseViewHolder>{

  public HomeAdapter() {
    super(R.layout.item_main);
  }

  @Override
  protected void convert(BaseViewHolder holder, TaleBean.ListBean item) {
    holder.setText(R.id.sort_tv,item.getTitle());
    // The count gets 次 appended, so num 12 shows as "12次".
    holder.setText(R.id.sort_num_tv,item.getNum()+"次");
    ImageView view = holder.getView(R.id.main_iv);
    ImageLoader.centerCropUrl(mContext,item.getImg_url(),view);
  }
}
