/*
 * Shows sort names, each with a local image. The image is picked by row position from an array
 * that is set through setList, not taken from the item.
 */
package com.rennonor.xmgusehapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.utils.ImageLoader;

public class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    private Integer[] imgs;

    public void setList(Integer[] imgs) {
       this.imgs = imgs;
    }

  public SortAdapter() {
    super(R.layout.item_sort);
  }

  @Override
  protected void convert(BaseViewHolder holder, String s) {
    holder.setText(R.id.sort_tv,s);
    ImageView img = holder.getView(R.id.sort_iv);
    // setList must have been called with at least as many ids as there are items, in the same
    // order as the names.
    ImageLoader.centerCropRes(mContext,imgs[holder.getLayoutPosition()],img);
  }
}
