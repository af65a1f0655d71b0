/*
 * Lists the products of an order being submitted. Every row shows the price and attributes of one
 * shared selected SKU, along with that product's name, cover, quantity stepper and optional gifts.
 * A change in a stepper is written back into that product's customNumber, announced with an
 * EventBus post of "SUBMIT", and used to rescale the gift counts. The adapter also remembers the
 * last view holder it created. computeReturn, showNotEnoughProducts and setDeductPrice act only on
 * that holder, so they take effect only after at least one row has been created.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GiftBean;
import com.lorrovia.data.app.Product;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.helper.SpannableHelperKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.Num;
import com.peldetec.yuanzi.view.MaxRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubmitAdapterNew extends BaseAdapter<Product, SubmitAdapterNew.ViewHolder> {

    private List<Product> productList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * One SKU shared by every row for price, attributes, limits and the return figures.
     */
    private Product.SkuListBean selectSku;
    private List<Product.SkuListBean> selectSkuList;
    private boolean isSelectDeduct;
    /**
     * The most recently created holder, overwritten in onCreateDataViewHolder. It is the only row
     * the public display methods touch.
     */
    private ViewHolder holder;


    /**
     * Replaces the products and the shared SKU, then rebinds every row. With a null SKU the rows
     * get only their position and stay unfilled.
     */
    public void updata(List<Product> productList, Product.SkuListBean selectSku) {
        this.productList = productList;
        this.selectSku = selectSku;
        notifyDataSetChanged();
    }

    public SubmitAdapterNew(Context context) {

        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_submit_commodity, viewGroup, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int i) {
        // The position is stored before the early return so the stepper listener always indexes
        // the right product.
        holder.position = i;
        if (selectSku == null) {
            return;
        }
        holder.tvPrice.setText(selectSku.getSku().getSkuPrice());
        holder.tvAttr.setText("");
        // Builds the attribute text by appending each value name and a space, so Red and XL give
        // "Red XL ".
        for (int j = 0; j < selectSku.getAttr_valueMapList().size(); j++) {
            holder.tvAttr.append(selectSku.getAttr_valueMapList().get(j).getValue().getAttrValueName() + " ");
        }

        holder.tvCommodityName.setText(productList.get(i).getProduct().getProductName());
        // The cover is the first product image, so each product needs at least one image.
        Glide.with(context).load(productList.get(i).getProductImgs().get(0).getProductImgUrl()).into(holder.ivCover);

        final Product.SkuListBean.SkuBean sku = selectSku.getSku();
        // The buy number, not the stock, is the figure shown in the limited-time text when isLimit
        // is 1.
        int skuStock = sku.getBuyNum();
        if (sku.getIsLimit() == 1) {
            holder.tvLimitNum.setVisibility(View.VISIBLE);
            holder.tvLimitNum.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), skuStock + ""));
        } else {
            holder.tvLimitNum.setVisibility(View.GONE);
        }
        // When a label URL exists, the helper redraws the name together with the label image at
        // the sp_16 size, replacing the plain name set above.
        if (productList.get(i).getProduct().getProductLabelUrl() != null) {
            SpannableHelperKt.showImageWithText(productList.get(i).getProduct().getProductName(), "", productList.get(i).getProduct().getProductLabelUrl(), holder.tvCommodityName, com.lorrovia.resource.R.dimen.sp_16);
        } else {
            holder.tvCommodityName.setText(productList.get(i).getProduct().getProductName());
        }

        // The quota flag is the string "1". The stock read next becomes the stepper's typing cap
        // through setQuotaStatus.
        boolean quota = TextUtils.equals(sku.isQuota, "1");
        int skuStock1 = sku.getSkuStock();
        holder.setQuotaStatus(quota, skuStock1);

        // Under a quota, the stepper's maximum is the parsed quotaNumber; for example "5" gives 5.
        // If the text cannot be parsed, including when it is null, the SKU stock is used instead,
        // as it is for items with no quota.
        if (quota) {
            try {
                holder.npNumber.setMaxValue(Integer.parseInt(sku.quotaNumber));
            } catch (Exception e) {
                holder.npNumber.setMaxValue(skuStock1);
            }
        } else {
            holder.npNumber.setMaxValue(skuStock1);
        }

        // The stepper is restored from the product's saved quantity, so a recycled row shows this
        // product's number.
        holder.npNumber.setNum(productList.get(i).getProduct().getCustomNumber());


        // The gift list is shown only when sending is on (isSend 1) and at least one gift exists.
        // Otherwise it is hidden, which also clears a recycled row.
        if (productList.get(i).getSendProductInfo() != null && productList.get(i).getSendProductInfo().getIsSend() == 1
                && productList.get(i).getSendProductInfo().getProductMinors() != null && productList.get(i).getSendProductInfo().getProductMinors().size() > 0) {
            //有赠品时展示赠品列表
            List<GiftBean> sendProductMinors = productList.get(i).getSendProductInfo().getProductMinors();
            holder.giftView.setVisibility(View.VISIBLE);
            holder.giftView.setLayoutManager(new LinearLayoutManager(context));
            CommodityGiftAdapter commodityGiftAdapter = new CommodityGiftAdapter(context);
            commodityGiftAdapter.setShowTag(true);
            commodityGiftAdapter.setOnlyShowFirstTag(true);
            commodityGiftAdapter.setShowNum(true);
            holder.giftView.setAdapter(commodityGiftAdapter);
            //给赠品数量赋值
            for (int f = 0; f < sendProductMinors.size(); f++) {
                GiftBean gift = sendProductMinors.get(f);
                // The displayed gift count is the per-unit send number times the quantity: 2 per
                // unit and 3 bought give 6.
                gift.setShowNum(gift.getSendNum()*productList.get(i).getProduct().getCustomNumber());
            }
            commodityGiftAdapter.setData(sendProductMinors);
        } else {
            holder.giftView.setVisibility(View.GONE);
        }

    }

    //子项的视图
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row index set on every bind. The stepper listener, which is attached once, reads it to
         * find its product.
         */
        private int position;
        XCRoundRectImageView ivCover;
        TextView tvCommodityName;
        TextView tvReturnAtoshi;
        TextView tvReturnPower;
        TextView symbol;
        TextView tvPrice;
        Num npNumber;
        TextView tvAttr;
        TextView tvLimitNum;
        MaxRecyclerView giftView;
        TextView tvLimitNum2;
        /**
         * Cap for typed quantities, set from the SKU stock through setQuotaStatus.
         */
        private int mSkuStock;
        TextView notEnoughShortage;
        private boolean mIsQuota;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvCommodityName = itemView.findViewById(R.id.tv_commodity_name);
            tvReturnAtoshi = itemView.findViewById(R.id.tv_return_atoshi);
            tvReturnPower = itemView.findViewById(R.id.tv_return_power);
            symbol = itemView.findViewById(R.id.symbol);
            tvPrice = itemView.findViewById(R.id.tv_price);
            npNumber = itemView.findViewById(R.id.num);
            tvAttr = itemView.findViewById(R.id.tv_attr);
            tvLimitNum = itemView.findViewById(R.id.tv_limit_num);
            tvLimitNum2 = itemView.findViewById(R.id.tv_limit_num2);
            giftView = itemView.findViewById(R.id.gift_view);
            notEnoughShortage = itemView.findViewById(R.id.not_enough_shortage);
            // The listener is attached once per holder; it picks up new rows through position,
            // mSkuStock and mIsQuota.
            setListener();
        }

        private void setListener() {
            npNumber.setOnTextChangedListener(new Num.OnTextChangedListener() {
                @Override
                public void onTextChanged(String inputNum) {
                    int num = Integer.parseInt(inputNum);
                    // A typed quantity above stock shows a max-stock toast, resets the stepper to
                    // the stock and skips saving. With stock 10, typing 12 sets 10.
                    if (num > mSkuStock) {
                        ToastUtils.showToast("已达最大库存数量");
                        npNumber.setNum(mSkuStock);
                        return;
                    }
                    productList.get(position).getProduct().setCustomNumber(npNumber.getNum());
                    // Posts the string "SUBMIT" on the default EventBus so any subscriber can
                    // react to the new quantity.
                    EventBus.getDefault().post("SUBMIT");

                    // The second limit label appears only for quota items whose quantity has
                    // reached the stepper maximum. With a maximum of 5, a quantity of 5 shows it
                    // and 4 hides it.
                    boolean check = mIsQuota && num >= npNumber.getMaxValue();

                    tvLimitNum2.setVisibility(check ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onNumChange(int num) {

                    // The quantity is saved on the product before the gift checks, so it is kept
                    // even when the product has no gifts.
                    Product product = productList.get(position);
                    product.getProduct().setCustomNumber(num);
                    //如果商品的赠品为空，或者没有赠品，则返回
                    if (product.getSendProductInfo() == null || product.getSendProductInfo().getIsSend() != 1) {
                        return;
                    }
                    if (product.getSendProductInfo().getProductMinors()==null || product.getSendProductInfo().getProductMinors().size()<=0) {
                        return;
                    }
                    // The gift adapter here is the one set up in onBindDataViewHolder. It exists
                    // only when the same gift conditions passed there.
                    CommodityGiftAdapter adapter = (CommodityGiftAdapter) giftView.getAdapter();
                    List<GiftBean> list = adapter.getList();
                    //修改赠品数量为商品数量* 赠品数量
                    for (int i = 0; i < list.size(); i++) {
                        GiftBean gift = list.get(i);
                        gift.setShowNum(gift.getSendNum()*product.getProduct().getCustomNumber());
                    }
                    // The gift adapter is redrawn after every gift count is recomputed.
                    giftView.getAdapter().notifyDataSetChanged();
                }
            });
        }

        /**
         * Called on every bind to give this holder the current SKU's quota flag and stock.
         */
        public void setQuotaStatus(boolean quota, int sum) {
            mIsQuota = quota;
            mSkuStock = sum;
        }
    }


    /**
     * Fills the return fields of the last created holder. With deduction, atoshi is givenAtoshi
     * times (price minus discount), divided by the exchange rate. Without it, the discount is left
     * out. With givenAtoshi 0.1, price 100, discount 20 and rate 2, that gives 4 and 5. The power
     * figure is the same floored value in both cases.
     */
    public void computeReturn(boolean isSelectDeduct) {
        if (holder == null || selectSku == null) {
            return;
        }
        if (isSelectDeduct) {
            //抵用金额
            holder.tvReturnAtoshi.setText(FormatUtilsKt.formatAtoshi((Double.valueOf(selectSku.getSku().getGivenAtoshi()) * (Double.valueOf(selectSku.getSku().getSkuPrice()) - selectSku.getSku().getDiscountAmount())) / ExchangeRate.getRate()));
            holder.tvReturnPower.setText(FormatUtilsKt.formatToIntegerFloor(Double.valueOf(selectSku.getSku().getGivenCalculatePower())));
        } else {
            //未抵用金额
            double returnAtoshi = (Double.valueOf(selectSku.getSku().getGivenAtoshi()) * Double.valueOf(selectSku.getSku().getSkuPrice())) / ExchangeRate.getRate();
            //计算返利Atoshi
            holder.tvReturnAtoshi.setText(FormatUtilsKt.formatAtoshi((Double.valueOf(selectSku.getSku().getGivenAtoshi()) * Double.valueOf(selectSku.getSku().getSkuPrice())) / ExchangeRate.getRate()));
            //计算返利力量值
            holder.tvReturnPower.setText(FormatUtilsKt.formatToIntegerFloor(Double.valueOf(selectSku.getSku().getGivenCalculatePower())));
        }
    }


    /**
     * 商品不足是否显示
     *
     * @param hasShortage
     */
    public void showNotEnoughProducts(boolean hasShortage) {
        // Shows or hides the shortage notice on the last created holder only.
        if (hasShortage) {
            holder.notEnoughShortage.setVisibility(View.VISIBLE);
        } else {
            holder.notEnoughShortage.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter's own list, so quantities set through the steppers can be read from it.
     */
    public List<Product> getProductList() {
        return productList;
    }

    /**
     * Strikes through the price of the last created holder and greys out the price and its symbol.
     * The paint flags are combined with OR so existing flags are kept.
     */
    public void setDeductPrice() {
        if (holder == null) {
            return;
        }
        holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        int color = context.getResources().getColor(com.lorrovia.resource.R.color.colorText999999);
        holder.symbol.setTextColor(color);
        holder.tvPrice.setTextColor(color);
    }
}
