/*
 * Binds payment-method rows for coin payment types, extending PayWayOrderAdapter. Types 4, 5, 6, 7
 * and 11 are shown with their own icon and a fixed hint; every other type is hidden through
 * holder.setVisibility(false). After the type switch, setGray runs for each row and dims any row
 * whose flag is 0. Finally the checkbox and the bean's checked flag are both set from
 * checkPosition.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

import com.lorrovia.inter.R;

public class PayWayCoinOrderAdapter extends PayWayOrderAdapter {

    public PayWayCoinOrderAdapter(Context context, boolean isSelectDeduct) {
        super(context,isSelectDeduct);
        // -1 matches no position, so every row binds unchecked until checkPosition is set to a
        // real index.
        checkPosition=-1;

    }


    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {

        holder.tvName.setText(list.get(position).getPayText());

        // Resolves the theme's selectableItemBackground resource. getResourceId returns 0 when it
        // is missing, and the TypedArray is recycled straight after.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground});
        int resId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        int type=list.get(position).getPayType();
        switch (type) {
            // Hidden types still go through setGray, so a hidden row still gets its alpha and
            // checkbox state set.
            default:
                holder.setVisibility(false);
                setGray(holder,position);
                break;
            case 4:
                holder.setVisibility(true);
                // While the deduction option is selected, the row gets a flat gray background
                // instead of the theme's touch feedback.
                if(isSelectDeduct){
                    holder.clItem.setBackgroundColor(Color.parseColor("#BCBCBC"));
                }else {
                    holder.clItem.setBackgroundResource(resId);
                }
                holder.ivIcon.setImageResource(R.mipmap.zhifu_btc);
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText("此支付方式不支持退换，加赠10%积分");
                holder.tvDiscount.setVisibility(View.GONE);
                // setGray runs after the hint is set, so a flag of 0 replaces both that hint and
                // the background chosen above.
                setGray(holder,position);
                break;
            case 5:
                holder.setVisibility(true);
                if(isSelectDeduct){
                    holder.clItem.setBackgroundColor(Color.parseColor("#BCBCBC"));
                }else {
                    holder.clItem.setBackgroundResource(resId);
                }
                holder.ivIcon.setImageResource(R.mipmap.zhifu_eth);
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText("此支付方式不支持退换，加赠10%积分");
                holder.tvDiscount.setVisibility(View.GONE);
                setGray(holder,position);
                break;
            case 6:
            case 7:
            // Types 6, 7 and 11 share one icon and one hint.
            case 11:
                holder.setVisibility(true);
                if(isSelectDeduct){
                    holder.clItem.setBackgroundColor(Color.parseColor("#BCBCBC"));
                }else {
                    holder.clItem.setBackgroundResource(resId);
                }
                holder.ivIcon.setImageResource(R.mipmap.zhifu_usdt);
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText("此支付方式不支持退换，加赠10%积分");
                holder.tvDiscount.setVisibility(View.GONE);
                setGray(holder,position);
                break;

        }


        // Writes the checked state back into each bean. After binding, only the bean at
        // checkPosition is marked checked, which matches the checkboxes.
        if (position == checkPosition) {
            holder.cb.setChecked(true);
            list.get(position).setChecked(true);
        } else {
            holder.cb.setChecked(false);
            list.get(position).setChecked(false);
        }

        // Records the bound position on the holder for later reads.
        holder.position = position;


    }

    /**
     * For flag 0 the row is dimmed to 30% alpha, its checkbox is hidden and the hint text is
     * replaced. Other flags restore full alpha and a visible, focusable checkbox.
     */
    private void setGray(ViewHolder holder,int position){
        // A flag of 0 sets a white background, which overrides the gray one set for the deduction
        // case.
        if(list.get(position).getFlag()==0){
            holder.clItem.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.clItem.setAlpha(0.3f);
            holder.cb.setFocusable(false);
            holder.cb.setVisibility(View.GONE);
            holder.tvAtoshiHint.setVisibility(View.VISIBLE);
            holder.tvAtoshiHint.setText("今日订单已达上限，请更换其他支付方式或24点后下单");
        }else {
            holder.clItem.setAlpha(1f);
            holder.cb.setFocusable(true);
            holder.cb.setVisibility(View.VISIBLE);
        }
    }

}
