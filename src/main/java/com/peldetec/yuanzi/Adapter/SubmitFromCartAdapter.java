/*
 * Binds each shopping-cart entry on the order-submit screen to a row that shows the product name,
 * image, price, SKU attributes, atoshi and power returns, a limit notice, a shortage notice and an
 * optional gift list. The list arrives through update, which also sets isSkuNotify. While that
 * flag is true, binding leaves the product fields alone and refreshes only the ease-buy, shortage
 * and gift parts. Quantity edits in a row's Num widget write back into the same cart objects the
 * caller passed in, recompute that row's returns and post "SUBMIT" on the default EventBus. Taps
 * on the ease-buy button go to the registered OnEaseBuyListener with the row position.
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
import com.peldetec.yuanzi.module.common.widget.Num;
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt;
import com.peldetec.yuanzi.view.MaxRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class SubmitFromCartAdapter extends BaseAdapter<String, SubmitFromCartAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<ShopCartBeanKt.ShoppingCart> cartList;
    private OnEaseBuyListener listener;
    /**
     * Holds whichever ViewHolder onCreateDataViewHolder made last; showNotEnoughProducts acts on
     * it, so it affects one row rather than all rows, and it is unset until the first row is
     * created.
     */
    private ViewHolder holder;
    private Context context;
    /**
     * When true, binding leaves name, price, count, returns, image and limit notice as they were,
     * and updates only the ease-buy, shortage and gift views.
     */
    private boolean isSkuNotify = false;

    public SubmitFromCartAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the list by reference, so later edits from the quantity listeners land in the caller's
     * objects; notifyDataSetChanged then rebinds every row.
     */
    public void update(List<ShopCartBeanKt.ShoppingCart> list, boolean isSkuNotify) {
        this.cartList = list;
        this.isSkuNotify = isSkuNotify;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first update, counts as empty.
        return cartList == null ? 0 : cartList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_submit_commodity, parent,
                false);
        // Also records the new holder in the holder field for showNotEnoughProducts.
        return holder = new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        if (!isSkuNotify) {
            // The quantity listeners in ViewHolder read this to find their cart entry; it is
            // refreshed only on this branch, so while isSkuNotify is true it keeps the position
            // from the last full bind.
            holder.position = position;
            holder.npNumber.setMaxValue(cartList.get(position).getProduct().getProductStock());
            holder.tvCommodityName.setText(cartList.get(position).getProduct().getProductName());//商品名称
            // Rounds to two decimals for display, e.g. a price of 19.9 shows as 19.90.
            holder.tvPrice.setText("" + new BigDecimal(cartList.get(position).getSku().getSkuPrice()).setScale(2, BigDecimal.ROUND_HALF_DOWN));//价格
            holder.npNumber.setNum(cartList.get(position).getProduct().getCustomNumber());
            // Given atoshi times SKU price divided by the current exchange rate, e.g. 0.1 × 50 / 2
            // = 2.5 before formatting; the item count does not enter this figure.
            String formattedAtoshi = FormatUtilsKt.formatAtoshi(cartList.get(position).getSku().getGivenAtoshi() * cartList.get(position).getSku().getSkuPrice() / ExchangeRate.getRate());
            holder.tvReturnAtoshi.setText(formattedAtoshi);
            holder.tvReturnPower.setText(FormatUtilsKt.formatToIntegerFloor(cartList.get(position).getSku().getGivenCalculatePower()));

            // Per-item power times the item count, floored; String.valueOf of the double keeps a
            // trailing .0, e.g. 1.5 × 3 = 4.5 shows as 4.0.
            holder.tvReturnPower.setText(String.valueOf(Math.floor(cartList.get(position).getSku().getGivenCalculatePower() * cartList.get(position).getProduct().getCustomNumber())));
            holder.tvAttr.setText(cartList.get(position).getSkuValueString());//属性
            //加载图片
            Glide.with(context).load(cartList.get(position).getProductImgs().get(0).getProductImg()).into(holder.ivCover);
            int buyCount = cartList.get(position).getBuyNum();

            // isLimit equal to 1 marks a purchase-limited entry, and the notice is filled with
            // getBuyNum.
            if (cartList.get(position).isLimit() == 1) {
                holder.tvLimitNum.setVisibility(View.VISIBLE);
                holder.tvLimitNum.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), buyCount + ""));
            } else {
                holder.tvLimitNum.setVisibility(View.GONE);
            }
            // With a label image URL, showImageWithText redraws the name together with the label,
            // replacing the plain name set above.
            if (cartList.get(position).getProduct().getProductLabelUrl() != null) {
                com.peldetec.yuanzi.module.common.helper.SpannableHelperKt.showImageWithText(cartList.get(position).getProduct().getProductName(), "", cartList.get(position).getProduct().getProductLabelUrl(), holder.tvCommodityName, com.lorrovia.resource.R.dimen.sp_16);
            } else {
                holder.tvCommodityName.setText(cartList.get(position).getProduct().getProductName());
            }
        }
        // goodsType 1 rows show the ease-buy title, purchase rate and buy toggle and hide the
        // quantity picker; every other row does the opposite.
        if (cartList.get(position).getGoodsType() == 1) {
            holder.easeBuyTitle.setVisibility(View.VISIBLE);
            holder.easeBuyCount.setVisibility(View.VISIBLE);
            holder.easeBuyView.setVisibility(View.VISIBLE);
            holder.npNumber.setVisibility(View.GONE);
            new Random().nextInt(12);
            holder.easeBuyCount.setText(cartList.get(position).getPurchaseRate() + "%的用户购买了此商品");

            // The toggle's text and selected state follow getGoodsSelect, so the button only
            // changes after that flag changes and the row is bound again.
            if (cartList.get(position).getGoodsSelect()) {
                holder.easeBuyView.setText("已买");
                holder.easeBuyView.setSelected(true);
            } else {
                holder.easeBuyView.setText("买");
                holder.easeBuyView.setSelected(false);
            }
        } else {
            //普通商品
            holder.easeBuyTitle.setVisibility(View.GONE);
            holder.easeBuyCount.setVisibility(View.GONE);
            holder.easeBuyView.setVisibility(View.GONE);
            holder.npNumber.setVisibility(View.VISIBLE);
        }
        // The position goes into the view's tag and is read back at click time, so a recycled view
        // reports the row it is currently bound to.
        holder.easeBuyView.setTag(position);
        holder.easeBuyView.setOnClickListener(v -> {

            int position1 = (int) v.getTag();
            if (null != listener) {
                listener.onEaseBuy(position1);
            }

        });

        if (cartList.get(position).getNoSkuId()) {
            holder.notEnoughShortage.setVisibility(View.VISIBLE);
        } else {
            holder.notEnoughShortage.setVisibility(View.GONE);
        }

        ShopCartBeanKt.ShoppingCart shoppingCart = cartList.get(position);

        // Gifts show only when send info exists, isSend is 1 and the minor product list is
        // non-empty; any other case hides the gift list.
        if (null == shoppingCart.getSendProductInfo() || shoppingCart.getSendProductInfo().isSend() != 1 || null == shoppingCart.getSendProductInfo().getProductMinors() || shoppingCart.getSendProductInfo().getProductMinors().size() <= 0) {
            holder.giftView.setVisibility(View.GONE);
        } else {
            holder.giftView.setVisibility(View.VISIBLE);
            // A fresh layout manager and CommodityGiftAdapter are made on each bind of a gift row,
            // so the gift list starts from this entry's data.
            holder.giftView.setLayoutManager(new LinearLayoutManager(context));
            CommodityGiftAdapter commodityGiftAdapter = new CommodityGiftAdapter(context);
            commodityGiftAdapter.setShowTag(true);
            commodityGiftAdapter.setOnlyShowFirstTag(true);
            commodityGiftAdapter.setShowNum(true);
            holder.giftView.setAdapter(commodityGiftAdapter);
            holder.giftView.setVisibility(View.VISIBLE);
            List<ShopCartBeanKt.ShoppingCart.GiftBean> tempList = shoppingCart.getSendProductInfo().getProductMinors();

            List<GiftBean> data = new ArrayList<>();

            for (int i = 0; i < tempList.size(); i++) {
                GiftBean giftBean = new GiftBean();
                giftBean.setId(tempList.get(i).getId());
                giftBean.setProductId(tempList.get(i).getProductId());
                giftBean.setProductName(tempList.get(i).getProductName());
                giftBean.setProductImg(tempList.get(i).getProductImg());
                giftBean.setSendNum(tempList.get(i).getSendNum());
                // Shown gift count is the per-item send count times the item count, e.g. 2 per
                // item × 3 items = 6; onNumChange recomputes it from sendNum when the count
                // changes.
                giftBean.setShowNum(tempList.get(i).getSendNum() * cartList.get(position).getProduct().getCustomNumber());

                data.add(giftBean);
            }

            commodityGiftAdapter.setData(data);
        }
    }

    /**
     * Toggles the shortage notice only on the row held in the holder field, that is, the last
     * created one, not on a chosen position.
     */
    public void showNotEnoughProducts(boolean isShow) {
        if (isShow) {
            holder.notEnoughShortage.setVisibility(View.VISIBLE);
        } else {
            holder.notEnoughShortage.setVisibility(View.GONE);
        }
    }

    /**
     * Views of one row; its listeners reach the outer cartList through the position field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        XCRoundRectImageView ivCover;
        TextView tvCommodityName, tvPrice, tvAttr, tvReturnAtoshi, tvReturnPower, tvLimitNum, notEnoughShortage, easeBuyTitle, easeBuyCount, easeBuyView;
        Num npNumber;
        MaxRecyclerView giftView;
        private int position;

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
            // Listeners are attached once per holder and look up the entry by position at callback
            // time, so they follow the row the holder is bound to.
            setListener();
        }

        private void setListener() {
            npNumber.setOnTextChangedListener(new Num.OnTextChangedListener() {
                @Override
                public void onTextChanged(String value) {
                    // Stores the picker's value into the product, redoes the atoshi and power
                    // returns for this row only, and posts the string SUBMIT on the default
                    // EventBus for any subscriber.
                    cartList.get(position).getProduct().setCustomNumber(npNumber.getNum());
                    String formattedAtoshi = FormatUtilsKt.formatAtoshi(cartList.get(position).getSku().getGivenAtoshi() * cartList.get(position).getSku().getSkuPrice() / ExchangeRate.getRate());
                    tvReturnAtoshi.setText(formattedAtoshi);
                    tvReturnPower.setText(String.valueOf(Math.floor(cartList.get(position).getSku().getGivenCalculatePower() * cartList.get(position).getProduct().getCustomNumber())));

                    EventBus.getDefault().post("SUBMIT");
                }

                @Override
                public void onNumChange(int num) {
                    ShopCartBeanKt.ShoppingCart shoppingCart = cartList.get(position);
                    // Writes the new count and, when this entry has gifts, rescales the gift
                    // adapter's existing list in place instead of rebuilding it.
                    shoppingCart.getProduct().setCustomNumber(num);

                    if (null == shoppingCart.getSendProductInfo() || shoppingCart.getSendProductInfo().isSend() != 1 || null == shoppingCart.getSendProductInfo().getProductMinors() || shoppingCart.getSendProductInfo().getProductMinors().size() <= 0) {
                    } else {
                        if (giftView.getAdapter() == null) {
                            // With no gift adapter on this row there is nothing to rescale.
                            return;
                        }
                        CommodityGiftAdapter commodityGiftAdapter = ((CommodityGiftAdapter) giftView.getAdapter());
                        commodityGiftAdapter.setShowTag(true);
                        commodityGiftAdapter.setOnlyShowFirstTag(true);
                        commodityGiftAdapter.setShowNum(true);
                        List<GiftBean> data;
                        data = commodityGiftAdapter.getList();

                        for (int i = 0; i < data.size(); i++) {
                            GiftBean giftBean = data.get(i);
                            // e.g. sendNum 2 with a new count of 4 shows 8.
                            giftBean.setShowNum(giftBean.getSendNum() * shoppingCart.getProduct().getCustomNumber());
                        }

                        giftView.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Returns the live list, including counts edited in the rows.
     */
    public List<ShopCartBeanKt.ShoppingCart> getCartList() {
        return cartList;
    }

    /**
     * Receives the adapter position of a tapped ease-buy button.
     */
    public interface OnEaseBuyListener {
        void onEaseBuy(int position);
    }

    public void setOnEaseBuyListener(OnEaseBuyListener listener) {
        this.listener = listener;
    }

}
