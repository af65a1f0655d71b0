package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of the "to be received" order tab: shipped orders, with the logistics button on the
 * left and the confirm-receipt button on the right.
 */
public class OrderNotReceiveAdapter extends BaseOrderAdapter {
    private Context context;

    public OrderNotReceiveAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindDataViewHolder(viewHolder, position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvOrderStatus.setText(context.getString(com.lorrovia.inter.R.string.waite_reciver));
        holder.btnLeft.setVisibility(View.VISIBLE);
        holder.btnRight.setVisibility(View.VISIBLE);
        holder.btnLeft.setText("查看物流");
        holder.btnRight.setText("确认收货");
    }
}
