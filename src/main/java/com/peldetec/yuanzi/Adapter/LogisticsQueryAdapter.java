/*
 * Lists gift order items in a RecyclerView. Each row shows the product image, name and SKU
 * attribute text, and tapping a row opens ExpressActivity with that item's order item id. setData
 * replaces the whole list and redraws every row. A null list shows no rows.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GiftBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.ExpressActivity;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.List;

public class LogisticsQueryAdapter extends BaseAdapter<GiftBean, LogisticsQueryAdapter.ViewHolder> {

    private Context context;
    /**
     * The list passed to setData, held as is and read again on every bind.
     */
    private List<GiftBean> list;


    public LogisticsQueryAdapter(Context context) {
        this.context = context;

    }

    @Override
    public void setData(List<GiftBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setData runs, list is null, so zero rows are reported instead of failing on
        // size().
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the adapter's context rather than the parent's, and
        // attachToRoot is false because RecyclerView attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistice_query,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(@NonNull ViewHolder holder, int position) {
        GiftBean giftBean = list.get(position);
        Glide.with(context).load(giftBean.getProductImgUrl()).into(holder.logoView);
        holder.titleView.setText(giftBean.getProductName());
        holder.descView.setText(giftBean.getSkuAttrString());

        // Only the first row hides the top divider. Both branches are needed because a recycled
        // holder may carry the other state.
        if (position != 0){
            holder.topLineView.setVisibility(View.VISIBLE);
        }else {
            holder.topLineView.setVisibility(View.GONE);
        }
        // The listener captures this bind's giftBean, so a rebind replaces it with the new row's
        // item.
        holder.itemContainer.setOnClickListener(v -> {
            context.startActivity(new Intent(context, ExpressActivity.class).putExtra("orderItemId",giftBean.getNewOrderItemId()));
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        ConstraintLayout itemContainer;
        View topLineView;
        XCRoundRectImageView logoView;
        TextView titleView;
        TextView descView;

        public ViewHolder(View view) {
            super(view);
            itemContainer = view.findViewById(R.id.item_container);
            topLineView = view.findViewById(R.id.top_line_view);
            logoView = view.findViewById(R.id.gift_logo_view);
            titleView = view.findViewById(R.id.gift_title_view);
            descView = view.findViewById(R.id.gift_desc_view);
        }
    }
}
