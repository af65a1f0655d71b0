/*
 * Reuses PayWayOrderAdapter's holders, list and checkPosition, but binds pay methods for a
 * recharge dialog. Pay types 4, 5, 6 and 7 are shown with their own icon and a ripple background,
 * while any other type hides the row through holder.setVisibility(false). The row at checkPosition
 * is checked both in its checkbox and on its data item, which keeps the view and the data in step.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.lorrovia.inter.R;

public class RechargeCoinDialogListAdapter extends PayWayOrderAdapter {

    public RechargeCoinDialogListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getPayText());

        /**
         * 获取背景，设置了点击时背景色变化，类型selector型
         * style="?android:attr/selectableItemBackground"这是一个整型(id)，可以直接用setBackgroundResource设进去
         */
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        // Resolves the theme's selectableItemBackground attribute to a resource id, falling back
        // to 0; recycle returns the TypedArray to its pool and must come after the read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
        int backgroundRes = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        switch (list.get(position).getPayType()) {
            case 4:
                // For every shown type the checkbox, hint and discount views are hidden, leaving
                // just the icon, name and ripple background.
                holder.setVisibility(true);
                holder.cb.setVisibility(View.GONE);
                holder.clItem.setBackgroundResource(backgroundRes);
                holder.ivIcon.setImageResource(R.mipmap.zhifu_btc);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.cb.setVisibility(View.GONE);
                break;
            case 5:
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(backgroundRes);
                holder.ivIcon.setImageResource(R.mipmap.zhifu_eth);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.cb.setVisibility(View.GONE);
                break;
            // Types 6 and 7 share one icon and one layout.
            case 6:
            case 7:
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(backgroundRes);
                holder.ivIcon.setImageResource(R.mipmap.zhifu_usdt);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.cb.setVisibility(View.GONE);
                break;
            // Rows of any other pay type are hidden.
            default:
                holder.setVisibility(false);
                break;
        }
        // Each bind sets both the checkbox and the item's checked flag, so among bound rows only
        // the one at checkPosition ends up checked.
        if (position == checkPosition) {
            holder.cb.setChecked(true);
            list.get(position).setChecked(true);
        } else {
            holder.cb.setChecked(false);
            list.get(position).setChecked(false);
        }
        // Refreshed on every bind because a recycled holder moves between positions.
        holder.position = position;
    }
}
