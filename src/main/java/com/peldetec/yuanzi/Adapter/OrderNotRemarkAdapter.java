/*
 * Reuses the base order rows and, after the base binding, sets the status to transaction succeeded
 * and labels the buttons for delivery tracking and leaving a review.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;

public class OrderNotRemarkAdapter extends BaseOrderAdapter {

    public OrderNotRemarkAdapter(Context context) {
        super(context);
        // Assigns the context field inherited from BaseOrderAdapter, since this class declares
        // none of its own.
        this.context=context;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindDataViewHolder(holder,position);
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.tvOrderStatus.setText(context.getString(R.string.transaction_succeed));
        viewHolder.btnLeft.setText(context.getString(R.string.words_btn_express));
        viewHolder.btnRight.setText(context.getString(R.string.goto_remark));
    }
}
