/*
 * Shows category names, each with a local image and, on some rows, a badge. The images come from
 * an array that is set separately through setList and picked by row position, not taken from the
 * item.
 */
package com.rennonor.xmgusehapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.utils.ImageLoader;

public class ClassifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Drawable ids matched to rows by layout position; setList must supply at least as many
     * entries as there are names, in the same order, before rows are drawn.
     */
    private Integer[]  imgs;

    public void setList(Integer[] imgs) {
        this.imgs = imgs;
    }

    public ClassifyAdapter() {
        super(R.layout.item_classify);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

        holder.setText(R.id.c_tv,s);
        ImageView img = holder.getView(R.id.c_iv);
        ImageView heat = holder.getView(R.id.c_heat);
        ImageLoader.centerCropRes(mContext,imgs[holder.getLayoutPosition()],img);

        // positions 1, 2, 3, 9 and 10 get the "hot" badge
        if (holder.getLayoutPosition() + 1 == 1) {
            heat.setBackgroundResource(R.mipmap.heat);
        } else if (holder.getLayoutPosition() + 1 == 2) {
            heat.setBackgroundResource(R.mipmap.heat);
        } else if (holder.getLayoutPosition() + 1 == 3) {
            heat.setBackgroundResource(R.mipmap.heat);
        }
        else if (holder.getLayoutPosition() + 1 == 9) {
            heat.setBackgroundResource(R.mipmap.heat);
        }
        else if (holder.getLayoutPosition() + 1 == 10) {
            heat.setBackgroundResource(R.mipmap.heat);
        }
        else {
            // Holders are reused, so a holder that showed the badge for row 1 would keep it when
            // it is later drawn as row 5 without this reset.
            heat.setBackgroundResource(R.color.transparent);

        }
    }
}
