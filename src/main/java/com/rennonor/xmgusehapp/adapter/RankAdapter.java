/*
 * Shows a ranked list of story entries, each with its rank, title, count and image. The rank is
 * taken from the row's layout position, so it follows the order of the data rather than any field
 * of the entry; the first three ranks get a distinct image each in place of the number.
 */
package com.rennonor.xmgusehapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.ImageLoader;

public class RankAdapter extends BaseQuickAdapter<TaleBean.ListBean, BaseViewHolder>{

  public RankAdapter() {
    super(R.layout.item_rank);
  }

  @Override
  protected void convert(BaseViewHolder holder, TaleBean.ListBean item) {

    // the top three ranks show a medal image instead of a number
    TextView rankNum = holder.getView(R.id.rank_num);
    // Layout positions start at 0, so +1 gives the rank.
    if(holder.getLayoutPosition()+1 == 1){
      rankNum.setBackgroundResource(R.mipmap.adsdf);
      // The text is cleared so that a number left by a reused holder does not show over the medal.
      rankNum.setText("");
    }else if(holder.getLayoutPosition()+1 == 2){
      rankNum.setBackgroundResource(R.mipmap.dfsrggbx);

      rankNum.setText("");
    }else if(holder.getLayoutPosition()+1 == 3){
      rankNum.setBackgroundResource(R.mipmap.kidjfl);

      rankNum.setText("");
    }else {
      // From rank 4 on, any medal left by a reused holder is removed and the rank is printed; for
      // example, position 3 shows "4".
      rankNum.setBackgroundResource(R.color.transparent);
      rankNum.setText(String.valueOf(holder.getLayoutPosition()+1));

    }
    holder.setText(R.id.rank_tv ,item.getTitle());
    // Joining with "" turns the number into text; an int passed to setText would be treated as a
    // string resource id.
    holder.setText(R.id.rank_sc ,""+item.getNum());
    ImageView img = holder.getView(R.id.rank_iv);

    ImageLoader.centerCropUrl(mContext,item.getImg_url(),img);
  }
}
