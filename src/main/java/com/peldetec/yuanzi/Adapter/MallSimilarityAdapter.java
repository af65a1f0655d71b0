/*
 * Shows a list of similar mall products with load-more support. convert fills each card with the
 * sold count, the discounted price, the struck-through original price, the coupon value, a cover
 * image and two rebate texts. The product name is prefixed with a site label drawn in a rounded
 * red span. Both constructors register the same click handler. It logs an analytics event tagged
 * with type and product id, then opens the product detail screen with the product id and site.
 * setType sets the tag prefix used in that event.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.app.MallUnionProductBasic;
import com.lorrovia.resource.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.Activity.MallReturnMoneyManager;
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionCommodityDetailActivity;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

/**
 * description: 同款的adapter
 */
public class MallSimilarityAdapter extends BaseQuickAdapter<MallUnionProductBasic.ReturnListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Prefix of the "home_goods" event value. It stays 0 until setType is called.
     */
    private int type;

    /**
     * One span instance shared by all rows, built once with colors and a size read through the
     * application context.
     */
    protected RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(
            ContextCompat.getColor(GlobalLication.getContext(), R.color.color_D22E1B),
            ContextCompat.getColor(GlobalLication.getContext(), R.color.color_D22E1B),
            (int) GlobalLication.getContext().getResources().getDimension(R.dimen.qb_px_24));


    public MallSimilarityAdapter() {
        // The no-argument form uses the mall module's product card layout. The other constructor
        // takes any layout id that has the same view ids.
        super(com.peldetec.yuanzi.module.mall.R.layout.item_commodity_all);
        setupClickListener();
    }

    public MallSimilarityAdapter(int layoutId) {
        super(layoutId);
        setupClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, MallUnionProductBasic.ReturnListBean item) {
        // setText returns the helper, so the four text fields are set in one chain.
        helper.setText(com.lorrovia.inter.R.id.tv_sold_num, "已售" + item.getProductSales())
                .setText(com.lorrovia.inter.R.id.tv_price, FormatUtilsKt.formatMoney(item.getProductDiscountPrice()))
                .setText(com.lorrovia.inter.R.id.tv_original_price, "¥" + FormatUtilsKt.formatMoney(item.getProductPrice()))
                .setText(com.lorrovia.inter.R.id.tv_ticket_money, StringUtils.formatMoney(item.getCouponValue()) + "元券");
        setProductName(helper, item);

        TextView tvOriginalPrice = helper.getView(com.lorrovia.inter.R.id.tv_original_price);
        // The OR keeps the existing paint flags and adds strike-through. Doing it again on a
        // recycled view changes nothing.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Shows a placeholder while loading and a fallback picture if the load fails.
        Glide.with(getContext()).load(item.getProductLogo())
                .placeholder(com.lorrovia.inter.R.drawable.place_holder)
                .error(com.lorrovia.inter.R.drawable.ic_no_picture)
                .into((XCRoundRectImageView) helper.getView(com.lorrovia.inter.R.id.iv_cover));


        helper.setText(com.lorrovia.inter.R.id.tv_return_atoshi, FormatUtilsKt.formatReturnAtoshi(item.getAtoshiGiftRatio(), item.getPromotionAmount(), 20));
        helper.setText(com.lorrovia.inter.R.id.tv_return_power, FormatUtilsKt.formatReturnPower(item.getGivenCalculatePower(), 20));
        // The rebate texts are hidden only when site is "1" and siteTB is not 1. For example, site
        // "1" with siteTB 0 hides them, while site "1" with siteTB 1, or site "2", shows them.
        // Both branches run because views are recycled.
        if ("1".equals(item.getSite()) && 1 != item.getSiteTB()) {
            helper.setVisible(com.lorrovia.inter.R.id.tv_return_atoshi, false).setVisible(com.lorrovia.inter.R.id.tv_return_power, false);
        } else {
            helper.setVisible(com.lorrovia.inter.R.id.tv_return_atoshi, true).setVisible(com.lorrovia.inter.R.id.tv_return_power, true);
        }
    }


    private void setProductName(BaseViewHolder helper, MallUnionProductBasic.ReturnListBean item) {

        // The site label is looked up from the item's site value and placed before the product
        // name.
        String name = MallReturnMoneyManager.INSTANCE.getMallSiteName(item.getSite());

        SpannableString ss = new SpannableString(name + item.getProductName());
        // The span covers only characters 0 up to the label's length. For example, a two-character
        // label styles just the first two characters, and an empty label styles nothing.
        ss.setSpan(roundBackgroundColorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView text = helper.getView(com.lorrovia.inter.R.id.tv_name);
        text.setText(ss);
    }

    public void setType(int type) {
        this.type = type;
    }

    private void setupClickListener() {
        // getItem may return null for the position, and then the click is ignored.
        setOnItemClickListener((adapter, view, position) -> {
            MallUnionProductBasic.ReturnListBean item = getItem(position);
            if (item != null) {
                // The event value joins type and product id with an underscore. For example, type
                // 3 and product id "A1" give "3_A1".
                MobclickAgent.onEvent(getContext(), "home_goods", type + "_" + item.getProductId());
                Intent intent = new Intent(getContext(), MallUnionCommodityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_MALL_ID", item.getProductId());
                // The site string must parse as a decimal integer here, since Integer.valueOf
                // converts it for the detail screen.
                bundle.putInt("INTENT_MALL_TYPE", Integer.valueOf(item.getSite()));
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }
}
