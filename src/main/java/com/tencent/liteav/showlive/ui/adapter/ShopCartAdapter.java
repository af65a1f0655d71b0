/*
 * Binds each shopping cart item into a list row with image, sort number, name, gift line, sales
 * count and price. The two public flags and the row position decide which explanation views
 * appear. The price line switches between plain and discounted forms. A helper builds the
 * returned-value text either from the exchange rate or from site-specific ratio fields.
 */
package com.tencent.liteav.showlive.ui.adapter;

import android.widget.ImageView;

import com.lorrovia.data.common.ShopCartList;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.R;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.StringUtils;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartList.ShopCartBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Both flags are read in convert at bind time, so changing them only alters rows bound
     * afterwards.
     */
    public boolean isAnchor = false;
    public boolean isLive = true;

    public ShopCartAdapter() {
        super(R.layout.item_shop_cart);
    }
    public int order = 1;

    @Override
    protected void convert(BaseViewHolder helper, ShopCartList.ShopCartBean item) {
        if (null != item) {
            Glide.with(getContext()).load(item.productImg).into((ImageView) helper.getView(R.id.iv_shop_cart));
            helper.setText(R.id.tv_shop_number, item.sortNum + "");
            // Only the item at adapter position 0 is treated as the one being explained: its desc
            // tag shows while isLive is set, and its button gets a different label from all other
            // rows.
            helper.setVisible(R.id.tv_shop_desc, getItemPosition(item) == 0 && isLive);
            helper.setVisible(R.id.btn_live_desc,isAnchor);
            helper.setText(R.id.btn_live_desc,getItemPosition(item) == 0 ? "讲解中" : "讲解" );
            helper.setText(R.id.tv_shop_atos, caltulateAtoshiValue(item));
            helper.setText(R.id.tv_shop_power, "赠 " + item.givenCalculatePower + " 爱心");
            helper.setText(R.id.tv_shop_name, item.productName);

            helper.setVisible(R.id.tv_shop_sold,item.saleNum!=null);
            helper.setText(R.id.tv_shop_sold, item.saleNum + "件已售");

            helper.setVisible(R.id.tv_discount_jf, "1".equals(item.isDiscount));//判断是否用折扣积分购买 1-是
            helper.setVisible(R.id.tv_discount_unit, "1".equals(item.isDiscount));//判断是否用折扣积分购买 1-是
            if ("1".equals(item.isDiscount)){
                // The discounted price is price minus discount amount, e.g. 100 and 30 pass 70 to
                // formatMoney, while the other branch prints the raw price.
                helper.setText(R.id.tv_shop_price, FormatUtilsKt.formatMoney(item.productPrice - item.discountAmount));
                helper.setText(R.id.tv_discount_jf, "+" + AmountNumFormatUtil.getCustomFormatAmount(FormatUtilsKt.formatAtoshi(item.discountCount)) + "积分");
                helper.setText(R.id.tv_discount_unit, "/" + item.skuType);
            }else{
                helper.setText(R.id.tv_shop_price, item.productPrice + "");
            }
        }
    }

    private String caltulateAtoshiValue(ShopCartList.ShopCartBean item) {
        if (item == null) {
            return "";
        }
        // An empty site, or the literal text null in any letter case, selects the rate-based
        // formula: givenAtoshi 2, price 50 and rate 10 give 10.
        if (StringUtils.isEmpty(item.site) || "null".equalsIgnoreCase(item.site)) {
            double atoshi = item.givenAtoshi * item.productPrice / ExchangeRate.getRate();
            return String.format(getContext().getString(R.string.product_return_atoshi), FormatUtilsKt.formatAtoshi(atoshi));
        } else {
            return FormatUtilsKt.formatReturnAtoshi(item.atoshiGiftRatio, item.promotionAmount, 20);
        }
    }
}
