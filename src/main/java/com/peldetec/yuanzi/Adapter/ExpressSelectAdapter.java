/*
 * Lists order items with product name and image, and each row has a button that reports its row
 * position to a listener. The caller fills the list through upData and registers an OnExpressClick
 * with setOnExpressClickListener. Rows are built and filled through the BaseAdapter hooks
 * onCreateDataViewHolder and onBindDataViewHolder. The listener may be set before or after
 * binding, because the click handler reads the field at click time.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderItem;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class ExpressSelectAdapter extends BaseAdapter<String, ExpressSelectAdapter.TraceViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<OrderItem.ListBean> list;
    private OnExpressClick onExpressClick;

    public ExpressSelectAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the items by reference and redraws all rows; null gives an empty list, because
     * getItemCount then returns 0.
     */
    public void upData(List<OrderItem.ListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public TraceViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new TraceViewHolder(inflater.inflate(R.layout.item_express_select, parent, false));
    }

    @Override
    protected void onBindDataViewHolder(TraceViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getProductName());
        // Glide loads the image from getProductImg() into ivProduct asynchronously, so the row
        // appears before its picture does.
        Glide.with(mContext).load(list.get(position).getProductImg()).into(holder.ivProduct);
        // The lambda captures the position passed to this bind and does nothing while no listener
        // is registered.
        holder.btnExpress.setOnClickListener(v -> {
            if (onExpressClick != null) {
                onExpressClick.onExpressClick(position);
            }
        });
    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProduct;
        TextView tvName;
        Button btnExpress;

        public TraceViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivProduct = view.findViewById(R.id.iv_product);
            btnExpress = view.findViewById(R.id.btn_express);
        }
    }

    public void setOnExpressClickListener(OnExpressClick onExpressClick) {
        this.onExpressClick = onExpressClick;
    }

    public interface OnExpressClick {
        void onExpressClick(int position);
    }
}
