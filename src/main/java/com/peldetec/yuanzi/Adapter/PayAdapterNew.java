/*
 * Shows the order items on the payment screen. The String type argument is not used for data; rows
 * come from a separate orderList that updata replaces before redrawing. Each row shows the product
 * name and image, the sku price after a ¥ sign, the quantity after an x, the attribute text, the
 * given atoshi amount formatted through toMultipliedString, and the given calculate value.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderNew;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.List;

public class PayAdapterNew extends BaseAdapter<String, PayAdapterNew.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Stays null until updata is called; getItemCount reports zero until then.
     */
    private List<OrderNew.OrderInfoBean.OrderItemsBean> orderList;


    public PayAdapterNew(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    public void updata(List<OrderNew.OrderInfoBean.OrderItemsBean> orderList) {
        this.orderList=orderList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Overridden so the row count follows orderList rather than the base adapter's own
        // storage.
        return orderList==null ? 0 : orderList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pay_commodity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCommodityName.setText(orderList.get(position).getProduct().getProductName());
        // The price and quantity are joined to their "¥" and "x" prefixes by plain string
        // concatenation, with no formatting.
        holder.tvPrice.setText("¥"+orderList.get(position).getNewOrderItem().getSkuPrice());
        holder.tvNumber.setText("x"+orderList.get(position).getNewOrderItem().getProductNum());
        holder.tvAttr.setText(orderList.get(position).getNewOrderItem().getProductAttrValue());
        // The given atoshi value is passed through BigDecimalUtilsKt.toMultipliedString before
        // display.
        holder.tvReturnAtoshi.setText(BigDecimalUtilsKt.toMultipliedString(orderList.get(position).getNewOrderItem().getItemGivenAtoshi()));
        holder.tvReturnPower.setText(orderList.get(position).getNewOrderItem().getItemGivenCalculate());
        // The cover image is loaded asynchronously through Glide, tied to the adapter's context.
        Glide.with(context).load(orderList.get(position).getProduct().getProductImg()).into(holder.ivCover);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        XCRoundRectImageView ivCover;
        TextView tvCommodityName,tvPrice,tvNumber,tvAttr,tvReturnPower,tvReturnAtoshi;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover=itemView.findViewById(R.id.iv_cover);
            tvCommodityName=itemView.findViewById(R.id.tv_commodity_name);
            tvReturnAtoshi=itemView.findViewById(R.id.tv_return_atoshi);
            tvReturnPower=itemView.findViewById(R.id.tv_return_power);
            tvAttr=itemView.findViewById(R.id.tv_attr);
            tvPrice=itemView.findViewById(R.id.tv_price);
            tvNumber=itemView.findViewById(R.id.tv_number);

        }
    }
}
