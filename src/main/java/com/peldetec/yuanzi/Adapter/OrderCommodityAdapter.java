/*
 * Shows the goods of one order as up to three rows. An order with more than one item gets
 * cover-only thumbnails, and a one-item order gets a single detailed row with name, count, price
 * and per-unit reward. The caller passes the order and the thumbnail size through updata, which
 * replaces the item list and rebinds every row. Each bind first checks whether the item has a
 * product. It then branches on the order type, and then on which holder class the row got. Rows
 * without a product are cleared.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderListNew;
import com.lorrovia.resource.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.helper.SpannableHelperKt;
import com.peldetec.yuanzi.module.common.utils.DeviceUtils;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.List;

public class OrderCommodityAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Holds the view type that getItemViewType computed last: 1 when the list has more than one
     * item, otherwise 2.
     */
    private int ismulti = 2;
    /**
     * One span instance, built once in the constructor, is reused for the name prefix of every
     * row.
     */
    private RoundBackgroundColorSpan bss;
    /**
     * The order passed to updata. onBindDataViewHolder reads its transaction order for the type
     * and the total amount.
     */
    private OrderListNew.OrderInfoListBean.ListBean orderInfo;
    private LayoutInflater inflater;
    private String productImg;
    /**
     * The order's item list. It stays null until updata runs, and getItemCount then reports 0.
     */
    private List<OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean> orderItemsList;
    /**
     * Side length in pixels of the square thumbnail in multi rows.
     */
    private int imageWidth = 0;
    private Context context;

    public OrderCommodityAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Background and text colour both come from color_D22E1B, and the corner radius is the
        // qb_px_22 dimension cast to int.
        bss = new RoundBackgroundColorSpan(context.getResources().getColor(R.color.color_D22E1B),//背景颜色
                context.getResources().getColor(R.color.color_D22E1B),//字体颜色
                (int) context.getResources().getDimension(R.dimen.qb_px_22));//圆角
    }

    /**
     * The order must be non-null because its item list is read at once. notifyDataSetChanged
     * rebinds all rows, so a new thumbnail width reaches existing rows too.
     */
    public void updata(OrderListNew.OrderInfoListBean.ListBean orderInfo, int imageWidth) {
        this.orderInfo = orderInfo;
        this.orderItemsList = orderInfo.getOrderItems();
        this.imageWidth = imageWidth;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {

        // The type depends on the whole list, not on the position. A two-item order therefore
        // makes every row a thumbnail row, and a one-item order makes its only row a detailed row.
        if (orderItemsList != null && orderItemsList.size() > 1) {
            ismulti = 1;
        } else {
            ismulti = 2;
        }
        return ismulti;
    }

    @Override
    public int getItemCount() {

        // The row count is capped at three. For example, 5 items give 3 rows, 2 items give 2, and
        // a null list gives 0.
        return orderItemsList == null ? 0 : orderItemsList.size() > 3 ? 3 : orderItemsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the multi-list thumbnail layout. Any other type inflates the single-item
        // layout.
        if (viewType == 1) {
            final View view = inflater.inflate(com.lorrovia.inter.R.layout.item_order_multi_list, parent, false);
            return new MultiHolder(view);
        } else {
            final View view = inflater.inflate(com.lorrovia.inter.R.layout.item_order_single, parent, false);
            return new SingleHolder(view);
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A row with a null product is not bound with product data, so its views are cleared.
        if (orderItemsList.get(position).getProduct() != null) {

            productImg = orderItemsList.get(position).getProduct().getProductImg();
            // An order type of 1 takes this branch. Every other order type takes the else branch,
            // which reads getNewOrderItem instead of getOrderItem.
            if (orderInfo.getTransactionOrder().getOrderType() == 1) {//自营
                OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean.OrderItem oi = orderItemsList.get(position).getOrderItem();
                SpannableString spannableString = new SpannableString(context.getString(com.peldetec.yuanzi.module.mall.R.string.ziying1) + orderItemsList.get(position).getProduct().getProductName());
                // The span covers the first two characters of the combined string, which is the
                // start of the ziying1 prefix, not the product name.
                spannableString.setSpan(bss, 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Both rewards are shown per unit: the item total is divided by the product count
                // in double arithmetic. For example, a power of 250 over 2 units gives 125.0
                // before formatting. A count of 0 gives Infinity or NaN instead of throwing.
                String number = FormatUtilsKt.formatToIntegerFloor(Double.valueOf(oi.getItemCalculatePower()) / oi.getProductNum()) ;
                String number1 = FormatUtilsKt.formatAtoshi(Double.valueOf(oi.getAwardAtoshiAmount()) / oi.getProductNum()) ;
                if (holder instanceof SingleHolder) {
                    ((SingleHolder) holder).tvAttr.setVisibility(View.GONE);
                    Glide.with(context).load(productImg).into(((SingleHolder) holder).ivCover);
                    ((SingleHolder) holder).tvName.setText(spannableString);
                    ((SingleHolder) holder).tvNumber.setText(String.valueOf(oi.getProductNum()));
                    ((SingleHolder) holder).tvPrice.setText("¥" + orderInfo.getTransactionOrder().getOrderAmount());
                    ((SingleHolder) holder).tvReturnPower.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.give_yuanli), number));
                    ((SingleHolder) holder).tvReturnAtoshi.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.give_bi), number1));
                    // The title from the earlier setText is replaced here. With a label URL,
                    // showImageWithText gets the plain product name, the text 好物聚, the URL and
                    // tvName. Without one, the prefixed span is set again.
                    if (orderItemsList.get(position).getProduct().getProductLabelUrl() != null){
                        SpannableHelperKt.showImageWithText(orderItemsList.get(position).getProduct().getProductName(),"好物聚",orderItemsList.get(position).getProduct().getProductLabelUrl(),((SingleHolder) holder).tvName,R.dimen.sp_14);
                    }else {
                        ((SingleHolder) holder).tvName.setText(spannableString);
                    }

                } else {
                    if (holder instanceof MultiHolder) {
                        // The thumbnail is made square at imageWidth. Only the last visible row
                        // has no right margin, and every other row keeps a 10dp gap. With 3 rows,
                        // positions 0 and 1 get 10dp and position 2 gets 0, even when the order
                        // holds more items.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((MultiHolder) holder).ivCover.getLayoutParams();
                        layoutParams.width = imageWidth;
                        layoutParams.height = imageWidth;
                        if (position == getItemCount() - 1) {
                            layoutParams.rightMargin = DeviceUtils.dip2px(context, 0);
                        } else {
                            layoutParams.rightMargin = DeviceUtils.dip2px(context, 10);
                        }
                        ((MultiHolder) holder).ivCover.setLayoutParams(layoutParams);
                        Glide.with(context).load(productImg).into(((MultiHolder) holder).ivCover);
                    }
                }
            } else {//非自营
                // Both rewards come from this item's given-calculate and given-atoshi totals,
                // again divided per unit.
                OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean.NewOrderItemBean oi = orderItemsList.get(position).getNewOrderItem();
                SpannableString spannableString = new SpannableString(context.getString(com.peldetec.yuanzi.module.mall.R.string.haowuju) + orderItemsList.get(position).getProduct().getProductName());
                // The span covers the first three characters, which is the start of the haowuju
                // prefix.
                spannableString.setSpan(bss, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                String number = FormatUtilsKt.formatToIntegerFloor(Double.valueOf(oi.getItemGivenCalculate()) / oi.getProductNum()) ;
                String number1 = FormatUtilsKt.formatAtoshi(Double.valueOf(oi.getItemGivenAtoshi()) / oi.getProductNum()) ;
                if (holder instanceof SingleHolder) {
                    Glide.with(context).load(productImg).into(((SingleHolder) holder).ivCover);
                    ((SingleHolder) holder).tvName.setText(spannableString);
                    ((SingleHolder) holder).tvNumber.setText("x" + (oi.getProductNum()));
                    ((SingleHolder) holder).tvPrice.setText("¥" + oi.getSkuPrice());
                    ((SingleHolder) holder).tvReturnPower.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.give_yuanli), number));
                    ((SingleHolder) holder).tvReturnAtoshi.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.give_bi), number1));
                    ((SingleHolder) holder).tvAttr.setVisibility(View.VISIBLE);
                    ((SingleHolder) holder).tvAttr.setText(oi.getProductAttrValue());
                    if (orderItemsList.get(position).getProduct().getProductLabelUrl() != null){
                        SpannableHelperKt.showImageWithText(orderItemsList.get(position).getProduct().getProductName(),"好物聚",orderItemsList.get(position).getProduct().getProductLabelUrl(),((SingleHolder) holder).tvName,R.dimen.sp_14);
                    }else {
                        ((SingleHolder) holder).tvName.setText(spannableString);
                    }

                    // An auction id other than 0 is checked last. Its auction-label rendering of
                    // the name therefore replaces whatever the label check above put into tvName.
                    if (oi.getAuctionId() != 0){
                        SpannableHelperKt.showImageWithText(new SpannableString(orderItemsList.get(position).getProduct().getProductName())
                                , com.peldetec.yuanzi.module.mall.R.mipmap.ic_jingpai_lab
                                , 0
                                , 1
                                , ((SingleHolder) holder).tvName
                                , R.dimen.sp_14);
                    }
                } else {
                    // This repeats the thumbnail sizing and margin rule of the other branch:
                    // square at imageWidth, and 0 right margin only for the last visible row.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((MultiHolder) holder).ivCover.getLayoutParams();
                    layoutParams.width = imageWidth;
                    layoutParams.height = imageWidth;
                    if (position == getItemCount() - 1) {
                        layoutParams.rightMargin = DeviceUtils.dip2px(context, 0);
                    } else {
                        layoutParams.rightMargin = DeviceUtils.dip2px(context, 10);
                    }
                    ((MultiHolder) holder).ivCover.setLayoutParams(layoutParams);
                    Glide.with(context).load(productImg).into(((MultiHolder) holder).ivCover);
                }
            }
        } else if (holder instanceof SingleHolder) {
            // Clearing cancels any pending image load and empties the reused views. Without it, a
            // recycled row would keep showing the previous product.
            Glide.with(context).clear(((SingleHolder) holder).ivCover);
            ((SingleHolder) holder).tvName.setText(null);
            ((SingleHolder) holder).tvAttr.setText(null);
            ((SingleHolder) holder).tvPrice.setText(null);
            ((SingleHolder) holder).tvNumber.setText(null);
            ((SingleHolder) holder).tvReturnPower.setText(null);
            ((SingleHolder) holder).tvReturnAtoshi.setText(null);
        } else if (holder instanceof MultiHolder) {
            Glide.with(context).clear(((MultiHolder) holder).ivCover);
        }
    }

    /**
     * Looks up and keeps every view of the detailed single-item row once, when the holder is
     * created.
     */
    class SingleHolder extends RecyclerView.ViewHolder {

        XCRoundRectImageView ivCover;
        TextView tvName, tvAttr, tvPrice, tvNumber, tvReturnAtoshi, tvReturnPower;


        public SingleHolder(View view) {
            super(view);
            ivCover = (XCRoundRectImageView) view.findViewById(com.lorrovia.inter.R.id.iv_cover);
            tvName = (TextView) view.findViewById(com.lorrovia.inter.R.id.tv_name);
            tvNumber = (TextView) view.findViewById(com.lorrovia.inter.R.id.tv_number);
            tvReturnAtoshi = (TextView) view.findViewById(com.lorrovia.inter.R.id.tv_return_atoshi);
            tvReturnPower = (TextView) view.findViewById(com.lorrovia.inter.R.id.tv_return_power);
            tvPrice = (TextView) view.findViewById(com.lorrovia.inter.R.id.tv_price);
            tvAttr = (TextView) view.findViewById(com.lorrovia.inter.R.id.tv_attr);

        }
    }

    /**
     * Keeps only the cover image, since thumbnail rows show nothing else.
     */
    class MultiHolder extends RecyclerView.ViewHolder {
        XCRoundRectImageView ivCover;

        public MultiHolder(View view) {
            super(view);
            ivCover = (XCRoundRectImageView) view.findViewById(com.lorrovia.inter.R.id.iv_cover);
        }
    }

}
