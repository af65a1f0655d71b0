/*
 * Adapts the base order rows for orders that are not yet paid. After the base binding, it sets the
 * waiting-for-payment status, shows both buttons labelled cancel and pay, and gives the detail
 * button gray text on a cancel-style background.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peldetec.yuanzi.module.mall.R;

public class OrderNotPayAdapter extends BaseOrderAdapter {
    private Context context;
    public OrderNotPayAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The base binding runs first so the status text, buttons and styling set below override
        // whatever it set.
        super.onBindDataViewHolder(viewHolder,position);
        ViewHolder holder= (ViewHolder) viewHolder;
        holder.tvOrderStatus.setText(context.getString(R.string.waite_pay));
        holder.btnLeft.setVisibility(View.VISIBLE);
        holder.btnRight.setVisibility(View.VISIBLE);
        holder.btnLeft.setText(context.getString(com.lorrovia.inter.R.string.cancel_order));
        holder.btnRight.setText(context.getString(R.string.goto_pay));

        holder.btnDetail.setVisibility(View.VISIBLE);
        holder.btnDetail.setTextColor(context.getResources().getColor(com.lorrovia.resource.R.color.color_333333));
        holder.btnDetail.setBackground(context.getDrawable(com.lorrovia.inter.R.drawable.btn_cancel_order));


    }
}
