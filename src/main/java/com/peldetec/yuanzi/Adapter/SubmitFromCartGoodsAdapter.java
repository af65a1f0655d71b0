/*
 * Binds cart goods items, held in the BaseAdapter's own data, to order-submit rows that show name,
 * image, price, SKU attributes, atoshi and power returns, limit and shortage notices and an
 * optional gift list. Ease-buy views are always hidden here. A plus or minus from a row's
 * CarNumView changes that item's customNumber by one. Every row is then rebound, so returns and
 * gift counts are recomputed from the new count. Last, the OnChangeNumListener given to the
 * constructor is told.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GiftBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.CarNumView;
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartGiftBean;
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartGoodsBean;
import com.peldetec.yuanzi.view.MaxRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SubmitFromCartGoodsAdapter extends BaseAdapter<CartGoodsBean, SubmitFromCartGoodsAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private boolean isSkuNotify = false;
    /**
     * Told after each quantity step; may be null, in which case the step only updates the rows.
     */
    private OnChangeNumListener listener;

    public SubmitFromCartGoodsAdapter(Context context,OnChangeNumListener listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_submit_commodity_goods, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        CartGoodsBean cartGoodsBean = getItem(position);
        if (!isSkuNotify) {
            // The picker's maximum is the item's buy limit, the same number the limit notice
            // shows.
            holder.npNumber.setMaxValue( cartGoodsBean.getLimitBuyNum());
            holder.tvCommodityName.setText(cartGoodsBean.getProductName());//商品名称
            // Two decimals for display, e.g. 19.9 shows as 19.90.
            holder.tvPrice.setText("" + new BigDecimal(cartGoodsBean.getSkuPrice()).setScale(2, BigDecimal.ROUND_HALF_DOWN));//价格
            holder.npNumber.setNum(cartGoodsBean.getCustomNumber());
            // Given atoshi × SKU price ÷ exchange rate × count, floored, e.g. 0.1 × 50 ÷ 2 × 3 =
            // 7.5 becomes 7.
            double atoshi = Math.floor(cartGoodsBean.getGivenAtoshi() * cartGoodsBean.getSkuPrice()/ ExchangeRate.getRate()*cartGoodsBean.getCustomNumber());
            String formattedAtoshi = FormatUtilsKt.formatAtoshi(atoshi);
            holder.tvReturnAtoshi.setText(formattedAtoshi);
            // Floored in the same way; String.valueOf keeps a trailing .0, e.g. 1.5 × 3 shows as
            // 4.0.
            holder.tvReturnPower.setText(String.valueOf(Math.floor(cartGoodsBean.getGivenCalculatePower() *cartGoodsBean.getCustomNumber())));
            holder.tvAttr.setText(cartGoodsBean.getSkuValueString());//属性
            //加载图片
            Glide.with(context).load(cartGoodsBean.getSkuImg()).into(holder.ivCover);
            int buyCount = cartGoodsBean.getLimitBuyNum();

            // isLimit equal to 1 shows the limit notice filled with getLimitBuyNum.
            if (cartGoodsBean.isLimit() == 1) {
                holder.tvLimitNum.setVisibility(View.VISIBLE);
                holder.tvLimitNum.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), buyCount + ""));
            } else {
                holder.tvLimitNum.setVisibility(View.GONE);
            }
            // A label image URL makes showImageWithText redraw the name with the label, replacing
            // the plain name.
            if (cartGoodsBean.getProductLabelUrl() != null) {
                com.peldetec.yuanzi.module.common.helper.SpannableHelperKt.showImageWithText(cartGoodsBean.getProductName(), "", cartGoodsBean.getProductLabelUrl(), holder.tvCommodityName, com.lorrovia.resource.R.dimen.sp_16);
            } else {
                holder.tvCommodityName.setText(cartGoodsBean.getProductName());
            }
        }
            // These rows never offer ease-buy, so all three views are hidden for every item.
            holder.easeBuyTitle.setVisibility(View.GONE);
            holder.easeBuyCount.setVisibility(View.GONE);
            holder.easeBuyView.setVisibility(View.GONE);

        // getNoSkuId true shows the shortage notice.
        if (cartGoodsBean.getNoSkuId()) {
            holder.notEnoughShortage.setVisibility(View.VISIBLE);
        } else {
            holder.notEnoughShortage.setVisibility(View.GONE);
        }

        // Gifts show only when isSend is 1 and the minor product list is non-null and non-empty.
        if (cartGoodsBean.isSend() != 1 || null == cartGoodsBean.getProductMinors() || cartGoodsBean.getProductMinors().size() <= 0) {
            holder.giftView.setVisibility(View.GONE);
        } else {
            holder.giftView.setVisibility(View.VISIBLE);
            // A new layout manager and gift adapter are made on each bind, so gift counts always
            // come from the current customNumber.
            holder.giftView.setLayoutManager(new LinearLayoutManager(context));
            CommodityGiftAdapter commodityGiftAdapter = new CommodityGiftAdapter(context);
            commodityGiftAdapter.setShowTag(true);
            commodityGiftAdapter.setOnlyShowFirstTag(true);
            commodityGiftAdapter.setShowNum(true);
            holder.giftView.setAdapter(commodityGiftAdapter);
            holder.giftView.setVisibility(View.VISIBLE);
            List<CartGiftBean> tempList = cartGoodsBean.getProductMinors();

            List<GiftBean> data = new ArrayList<>();

            for (int i = 0; i < tempList.size(); i++) {
                GiftBean giftBean = new GiftBean();
                giftBean.setId(tempList.get(i).getId());
                giftBean.setProductId(tempList.get(i).getProductId());
                giftBean.setProductName(tempList.get(i).getProductName());
                giftBean.setProductImg(tempList.get(i).getProductImg());
                giftBean.setSendNum(tempList.get(i).getSendNum());
                // e.g. 2 gifts per item with a count of 3 shows 6.
                giftBean.setShowNum(tempList.get(i).getSendNum() * cartGoodsBean.getCustomNumber());

                data.add(giftBean);
            }

            commodityGiftAdapter.setData(data);
        }

        holder.npNumber.setTag(position);
        // The first argument is used as the adapter position for getItem, and the count moves by
        // one. notifyDataSetChanged rebinds all rows, so the returns, gift counts and picker show
        // the new value. The listener gets the position captured at bind time.
        holder.npNumber.setOnChangeNumListener((o, isPlus) -> {
            final int pos = o;
            CartGoodsBean goodsBean = getItem(pos);
            if (isPlus) {
                goodsBean.setCustomNumber(goodsBean.getCustomNumber() + 1);
            } else {
                goodsBean.setCustomNumber(goodsBean.getCustomNumber() - 1);
            }
            notifyDataSetChanged();
            if (listener  != null){
                listener.onChangeNum(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        XCRoundRectImageView ivCover;
        TextView tvCommodityName, tvPrice, tvAttr, tvReturnAtoshi, tvReturnPower, tvLimitNum, notEnoughShortage, easeBuyTitle, easeBuyCount, easeBuyView;
        CarNumView npNumber;
        MaxRecyclerView giftView;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvCommodityName = itemView.findViewById(R.id.tv_commodity_name);
            tvReturnAtoshi = itemView.findViewById(R.id.tv_return_atoshi);
            tvReturnPower = itemView.findViewById(R.id.tv_return_power);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvAttr = itemView.findViewById(R.id.tv_attr);
            npNumber = itemView.findViewById(R.id.num);
            tvLimitNum = itemView.findViewById(R.id.tv_limit_num);
            notEnoughShortage = itemView.findViewById(R.id.not_enough_shortage);
            giftView = itemView.findViewById(R.id.gift_view);
            easeBuyTitle = itemView.findViewById(R.id.ease_buy_title);
            easeBuyCount = itemView.findViewById(R.id.ease_buy_count);
            easeBuyView = itemView.findViewById(R.id.ease_buy_view);
        }
    }

    /**
     * Told the position of a row whose count just changed.
     */
    public interface OnChangeNumListener {
        void onChangeNum(int position);
    }

}
