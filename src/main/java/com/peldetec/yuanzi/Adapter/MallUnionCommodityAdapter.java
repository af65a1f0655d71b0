/*
 * Binds union-mall product entries to list rows, filling in price, sold count, coupon, store-name
 * prefix, cover image and reward lines for each row. The bind callback branches on the entry's
 * site code and site flag to decide which reward and badge views show. It then hides any reward
 * whose source values are empty or zero. The share-reward line also depends on the product type
 * set through the setter, so that value must be set before rows are bound. The reward text is
 * first written by a formatting helper and then overwritten by the subscript step when the coupon
 * denomination is positive.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.app.MallUnionProductBasic;
import com.lorrovia.resource.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.Activity.MallReturnMoneyManager;
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionCommodityDetailActivity;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Implementing the load-more module lets the base adapter attach paging to this list.
 */
public class MallUnionCommodityAdapter extends BaseQuickAdapter<MallUnionProductBasic.ReturnListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Built once from the application context and reused to draw the store-name prefix of every
     * row's title.
     */
    protected RoundBackgroundColorSpan roundBackgroundColorSpan=new RoundBackgroundColorSpan(
            ContextCompat.getColor(GlobalLication.getContext(), R.color.color_D22E1B),
            ContextCompat.getColor(GlobalLication.getContext(), R.color.color_D22E1B),
            (int)(GlobalLication.getContext()).getResources().getDimension(R.dimen.qb_px_24));

    /**
     * Each bound row resets every conditional view, because recycled rows keep the visibility and
     * text of the entry they showed before.
     */
    @Override
    protected void convert(BaseViewHolder holder, MallUnionProductBasic.ReturnListBean bean) {
        // Site "5" leaves the sold count blank. All other sites show it with a prefix. The price
        // and coupon fields are set the same way in both branches.
        if (!"5".equals(bean.getSite())) {
            holder.setText(com.lorrovia.inter.R.id.tv_sold_num, "已售" + bean.getProductSales())
                    .setText(com.lorrovia.inter.R.id.tv_price, FormatUtilsKt.formatMoney(bean.getProductDiscountPrice()))
                    .setText(com.lorrovia.inter.R.id.tv_original_price, "¥" + FormatUtilsKt.formatMoney(bean.getProductPrice()))
                    .setGone(com.lorrovia.inter.R.id.cv_ticket_money, TextUtils.isEmpty(bean.getCouponValue()))
                    .setText(com.lorrovia.inter.R.id.tv_ticket_money, StringUtils.formatMoney(bean.getCouponValue()) + "元券");
        } else {
            holder.setText(com.lorrovia.inter.R.id.tv_sold_num, "")
                    .setText(com.lorrovia.inter.R.id.tv_price, FormatUtilsKt.formatMoney(bean.getProductDiscountPrice()))
                    .setText(com.lorrovia.inter.R.id.tv_original_price, "¥" + FormatUtilsKt.formatMoney(bean.getProductPrice()))
                    .setGone(com.lorrovia.inter.R.id.cv_ticket_money, TextUtils.isEmpty(bean.getCouponValue()))
                    .setText(com.lorrovia.inter.R.id.tv_ticket_money, StringUtils.formatMoney(bean.getCouponValue()) + "元券");
        }
        // The tag view is hidden for every entry.
        holder.setGone(com.peldetec.yuanzi.module.mall.R.id.tv_tag, true);
        setProductName(holder, bean);
        TextView tvOriginalPrice = holder.getView(com.lorrovia.inter.R.id.tv_original_price);
        // The strike-through flag is OR'd in, so other paint flags are kept and rebinding a
        // recycled view does not change the result.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //加载Item图片
        Glide.with(getContext()).load(bean.getProductLogo())
                .placeholder(com.lorrovia.inter.R.drawable.place_holder)
                .error(com.lorrovia.inter.R.drawable.ic_no_picture)
                .into((XCRoundRectImageView) holder.getView(com.lorrovia.inter.R.id.iv_cover));

        // Site "1" without site flag 1, and site "5", both hide the reward lines and coupon
        // badges. Site "1" uses invisible, which keeps layout space, while site "5" uses gone.
        // Every other site shows the reward lines, and shows the badges only when the coupon
        // denomination is above zero.
        if ("1".equals(bean.getSite()) && 1 != bean.getSiteTB()) {
            holder.setVisible(com.lorrovia.inter.R.id.tv_return_atoshi, false);
            holder.setVisible(com.lorrovia.inter.R.id.tv_return_power, false);
            holder.setGone(com.lorrovia.inter.R.id.subscript_container, true);
            holder.setGone(com.peldetec.yuanzi.module.mall.R.id.mall_union_add_view,true);
        } else if ("5".equals(bean.getSite())) {
            holder.getView(com.lorrovia.inter.R.id.tv_return_atoshi).setVisibility(View.GONE);
            holder.getView(com.lorrovia.inter.R.id.tv_return_power).setVisibility(View.GONE);
            holder.setGone(com.lorrovia.inter.R.id.subscript_container, true);
            holder.setGone(com.peldetec.yuanzi.module.mall.R.id.mall_union_add_view,true);
        }else {
            holder.setVisible(com.lorrovia.inter.R.id.tv_return_atoshi, true);
            holder.setVisible(com.lorrovia.inter.R.id.tv_return_power, true);
            if (bean.getCouponDenomination() > 0){
                holder.setVisible(com.lorrovia.inter.R.id.subscript_container,true);
                holder.setVisible(com.peldetec.yuanzi.module.mall.R.id.mall_union_add_view,true);
            }
            else{
                holder.setGone(com.lorrovia.inter.R.id.subscript_container,true);
                holder.setGone(com.peldetec.yuanzi.module.mall.R.id.mall_union_add_view,true);
            }
        }
        // These default texts are set even for hidden views. The atoshi text may be replaced later
        // by the subscript step.
        holder.setText(com.lorrovia.inter.R.id.tv_return_atoshi,
                FormatUtilsKt.formatReturnAtoshi(bean.getAtoshiGiftRatio(), bean.getPromotionAmount(), 20));
        holder.setText(com.lorrovia.inter.R.id.tv_return_power,
                FormatUtilsKt.formatReturnPower(bean.getGivenCalculatePower(), 20));
        // Matches the first two branches above, so zero-value checks run only for sites whose
        // reward lines were made visible.
        boolean hideReturn = ("1".equals(bean.getSite()) && 1 != bean.getSiteTB()) || "5".equals(bean.getSite());
        //去除0值餘額和算力
        if (!hideReturn) {
            // The atoshi line needs both the gift ratio and the promotion amount to be non-empty
            // and non-zero. The power line needs only its own value.
            if (!TextUtils.isEmpty(bean.getAtoshiGiftRatio()) && Double.parseDouble(bean.getAtoshiGiftRatio()) != 0.0 && !TextUtils.isEmpty(bean.getPromotionAmount()) && Double.parseDouble(bean.getPromotionAmount()) != 0.0) {
                holder.getView(com.lorrovia.inter.R.id.tv_return_atoshi).setVisibility(View.VISIBLE);
            } else {
                holder.getView(com.lorrovia.inter.R.id.tv_return_atoshi).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getGivenCalculatePower()) && Double.parseDouble(bean.getGivenCalculatePower()) != 0.0) {
                holder.getView(com.lorrovia.inter.R.id.tv_return_power).setVisibility(View.VISIBLE);
            } else {
                holder.getView(com.lorrovia.inter.R.id.tv_return_power).setVisibility(View.GONE);
            }
        }
        // Overrides the empty-only check made in the first block, so a coupon value of "0" or
        // "0.00" also hides the coupon badge.
        if(!TextUtils.isEmpty(bean.getCouponValue()) && Double.parseDouble(bean.getCouponValue()) !=0.0){
            holder.getView(com.lorrovia.inter.R.id.cv_ticket_money).setVisibility(View.VISIBLE);
        }else{
            holder.getView(com.lorrovia.inter.R.id.cv_ticket_money).setVisibility(View.GONE);
        }
        // Any non-null cash-gift price shows the extra line, including zero.
        if (bean.getCashgiftPrice()!=null){
            holder.setVisible(com.peldetec.yuanzi.module.mall.R.id.ll_duoduojin,true);
            holder.setText(com.peldetec.yuanzi.module.mall.R.id.tv_pinduoduo_atoshi,"多多礼金 领券再减 "+bean.getCashgiftPrice()+"元");
        }else {
            holder.setGone(com.peldetec.yuanzi.module.mall.R.id.ll_duoduojin, true);
        }
        //分享赚
        String money = "";
        // Share type 1 formats a cash amount and type 2 formats points. Product types 21, 22 and
        // 23 always hide the share line. Otherwise it shows only when the formatted amount parses
        // to a positive number.
        if(isShareMaking(bean)){
            if(bean.getShareMakingType() == 1){
                money = FormatUtilsKt.formatReturnShareMoney(bean.getShareMakingRatio(), bean.getPromotionAmount(), 20);
                holder.setText(com.lorrovia.inter.R.id.tv_share_atoshi, "分享赚" + money + "现金");
            } else if(bean.getShareMakingType() == 2){
                money = FormatUtilsKt.formatReturnShareAtoshi(bean.getShareMakingRatio(), bean.getPromotionAmount(), 20);
                holder.setText(com.lorrovia.inter.R.id.tv_share_atoshi, "分享赚" + money + "积分");
            }
            if(type == 21 || type == 22 || type == 23){
                holder.setGone(com.peldetec.yuanzi.module.mall.R.id.ll_share_atoshi, true);
            } else {
                if(checkNum(money)){
                    holder.setVisible(com.peldetec.yuanzi.module.mall.R.id.ll_share_atoshi, true);
                } else {
                    holder.setGone(com.peldetec.yuanzi.module.mall.R.id.ll_share_atoshi, true);
                }
            }
        } else {
            // Here the share line becomes invisible rather than gone, so its space stays in the
            // row.
            holder.setVisible(com.peldetec.yuanzi.module.mall.R.id.ll_share_atoshi, false);
        }
        // Runs last so that its total can overwrite the atoshi text set earlier.
        setSubscript(bean.getAtoshiGiftRatio(), bean.getPromotionAmount(),bean.getCouponAwardType(),bean.getCouponDenomination(),holder);
    }

    //分享赚
    private boolean isShareMaking(MallUnionProductBasic.ReturnListBean bean){
        // Returns true only when the ratio and promotion amount are both non-empty and the share
        // type is 1 or 2.
        if(bean == null || TextUtils.isEmpty(bean.getShareMakingRatio()) || TextUtils.isEmpty(bean.getPromotionAmount())){
            return false;
        } else if(bean.getShareMakingType() == 1 || bean.getShareMakingType() == 2){
            return true;
        }
        return false;
    }

    /**
     * Any parse failure gives false, including null and the empty string. So a zero, negative or
     * unformattable amount hides the share line.
     */
    private boolean checkNum(String num){
        double rate = 0;
        try{
            rate = Double.valueOf(num);
            if(rate > 0){
                return true;
            } else {
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Uses the fixed item layout and registers no row click handler.
     */
    public MallUnionCommodityAdapter() {
        super(com.peldetec.yuanzi.module.mall.R.layout.item_commodity_all);
    }

    /**
     * The argument is passed to the base adapter as the item layout id. This constructor also
     * wires the row tap to the detail screen.
     */
    public MallUnionCommodityAdapter(int product_type) {
        super(product_type);
        setOnItemClickListener((adapter, view, position) -> {
            MallUnionProductBasic.ReturnListBean it = getItem(position);
            if (it != null) {
                Intent intent = new Intent(getContext(), MallUnionCommodityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_MALL_ID", it.getProductId());
                // The site code is sent to the detail screen as an integer, so it is parsed from
                // its string form here.
                bundle.putInt("INTENT_MALL_TYPE", Integer.valueOf(it.getSite()));
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

        });
    }
    /**
     * The store name from the site code is put before the product name, and the shared
     * rounded-background span covers only that prefix.
     */
    private void setProductName(BaseViewHolder holder, MallUnionProductBasic.ReturnListBean it) {
        String mallName = MallReturnMoneyManager.INSTANCE.getMallSiteName(it.getSite());
        SpannableString span = new SpannableString(mallName + it.getProductName());
        span.setSpan(roundBackgroundColorSpan, 0, mallName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) holder.getView(com.lorrovia.inter.R.id.tv_name)).setText(span);
    }

    /**
     * 商品类型
     */
    private int type;

    /**
     * Read during binding, so rows bound before this call use the previous value, which starts at
     * 0.
     */
    public void setType(int type){
        this.type = type;
    }

    public int getType(){
        return this.type;
    }

    /**
     * Returns without changes when either string is null or the denomination is not positive. In
     * that case the atoshi text from the formatting helper stays.
     */
    private void setSubscript(String atoshiGiftRatio,String promotionAmount,int couponAwardType, double couponDenomination,BaseViewHolder holder){
        if(atoshiGiftRatio == null || promotionAmount == null || couponDenomination <=0){
            return;
        }
        // Type 1 shows a fixed label. Type 2 shows the denomination as a whole-number percent,
        // with the number and "%" enlarged. For example, 12.7 becomes "12", the text reads
        // "加赠12%积分", and with end = 2 + 3 = 5 the span covers indices 2 to 5, which is "12%".
        if(couponAwardType == 1){
            holder.setText(com.lorrovia.inter.R.id.subscript_view,"加赠积分");
        }else if(couponAwardType == 2) {
            TextView subscriptViewText = holder.getView(com.lorrovia.inter.R.id.subscript_view);
            subscriptViewText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            DecimalFormat df = new DecimalFormat("###");
            df.setRoundingMode(RoundingMode.DOWN);
            String couponDenominationStr = df.format(couponDenomination).replaceAll("g+?$","").replaceAll("[.]","");
            String str = "加赠"+couponDenominationStr+"%积分";
            int end = couponDenominationStr.length()+3;
            SpannableString numberSpan = new SpannableString(str);
            numberSpan.setSpan(new RelativeSizeSpan(1.4f), 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            subscriptViewText.setText(numberSpan);
        }
        FormatUtilsKt.formatReturnAtoshi(atoshiGiftRatio, promotionAmount, 20);
        // Example with ratio 0.5, amount 10 and rate 2: 0.5 × 10 / 2 = 2.5, then ×100 cut to one
        // decimal gives 250.
        double currentAtoshi =  (Double.valueOf(atoshiGiftRatio)*Double.valueOf(promotionAmount))/ExchangeRate.getRate();
        BigDecimal currentAtoshiNum  = new BigDecimal(String.valueOf(currentAtoshi));
        currentAtoshiNum = currentAtoshiNum.multiply(new BigDecimal(100)).setScale(1,BigDecimal.ROUND_DOWN).stripTrailingZeros();
        BigDecimal addAtoshiNum;
        // Type 1 adds the denomination ×100, so 0.3 adds 30. Any other type adds that percent of
        // the current amount, so 12 gives 250 × 12 / 100 = 30.0. Both examples total 280.
        if(couponAwardType == 1){
            addAtoshiNum = new BigDecimal(String.valueOf(couponDenomination));
            addAtoshiNum = addAtoshiNum.multiply(new BigDecimal(100)).setScale(1,BigDecimal.ROUND_DOWN).stripTrailingZeros();
        }else{
            addAtoshiNum = currentAtoshiNum.multiply(new BigDecimal(String.valueOf(couponDenomination))).divide(BigDecimal.valueOf(100)).setScale(1,BigDecimal.ROUND_DOWN);
        }
         // The plain-string form avoids scientific notation, which stripTrailingZeros can produce,
         // for example 2.5E+2 for 250.
         String totalAtoshiStr  = currentAtoshiNum.add(addAtoshiNum).toPlainString();
        holder.setText(com.lorrovia.inter.R.id.tv_return_atoshi, "赠" + totalAtoshiStr + "积分");

    }
}
