/*
 * Reuses the base order rows and, after the base binding, sets the status text from the type
 * chosen at construction.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;

public class OrderNotSendAdapter extends BaseOrderAdapter {
    private Context context;
    /**
     * Only 1 selects the paid-and-waiting text. Every other value falls through to the
     * partly-shipped text.
     */
    private int type;//1:待发货，2:部分发货

    public OrderNotSendAdapter(Context context,int type) {
        super(context);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindDataViewHolder(holder,position);
        ViewHolder viewHolder= (ViewHolder) holder;
        if (type==1){
            viewHolder.tvOrderStatus.setText(context.getString(R.string.buyer_paied));
        }else {
            viewHolder.tvOrderStatus.setText(context.getString(R.string.part_send));
        }
    }
}
