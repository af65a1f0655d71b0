/*
 * Variant of the order adapter for a channel whose status codes are "3", "12", "13" and "14". It
 * replaces the status mapping, always hides the expected account time, and shows the create time
 * as text instead of parsing a number. For settled or pending orders, groupSend visibility depends
 * on getSiteTB.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.View;

import com.lorrovia.inter.R;

public class MallUnionOrderTaoBaoAdapter extends MallUnionOrderAdapter {

    public MallUnionOrderTaoBaoAdapter(Context context, int channel) {
        super(context,  channel);
    }

    @Override
    protected void setOrderStatus(ViewHolder holder, int position) {
        // Unlike the parent, there is no empty check here: a null order status makes the String
        // switch throw NullPointerException. "12" and "14" both show the pending label.
        switch (list.get(position).getOrderStatus()) {
            case "3": {//已结算
                holder.tvOrderStatus.setText("已结算");
                isSiteTaoBao(holder, position);
            }
            break;
            case "12":   //待审核
            {
                holder.tvOrderStatus.setText("待审核");
                isSiteTaoBao(holder, position);
            }
            break;
            case "13": {//已失效
                holder.tvOrderStatus.setText("已失效");
                holder.groupSend.setVisibility(View.GONE);
            }
            break;
            case "14": {//待审核
                holder.tvOrderStatus.setText("待审核");
                isSiteTaoBao(holder, position);
            }
            break;
            //意外情况
            default:
                holder.tvOrderStatus.setText("其他");
                holder.groupSend.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A siteTB of 1 shows groupSend; any other value uses INVISIBLE, which keeps the group's
     * layout space rather than collapsing it as GONE does.
     */
    private void isSiteTaoBao(ViewHolder holder, int position) {
// siteTB (0=比价采购，1=代购)
        if (1 == list.get(position).getSiteTB()) {
            holder.groupSend.setVisibility(View.VISIBLE);
        } else {
            holder.groupSend.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setPreparAccountTime(ViewHolder holder, int position) {
        holder.tvPreparAccountTime.setVisibility(View.GONE);
    }

    @Override
    protected void showTime(ViewHolder holder, int position) {
        // Uses the create-time string as it is, replacing every "T" with a space;
        // getOrderCreateTime must not be null.
        holder.tvTime.setText(String.format(context.getString(R.string.place_order_time), list.get(position).getOrderCreateTime().replace("T", " ")));
    }
}
