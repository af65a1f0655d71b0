/*
 * Binds product cards in a paged list (LoadMoreModule) and picks, from each item's type, a
 * platform label and which price, coupon, sales and reward views to show. convert first runs the
 * type switch, which sets the platform string; that string is used afterwards to gate the Taobao
 * reward views and to build the coloured tag text. After that it fills in share earnings, the
 * purchase limit, the tag, the name and the recommend image. Types 1 and 5 and unknown types go
 * through switchShowActivity for activity pricing. Types 2, 3, 4 and 6 show the coupon, the sales
 * count and a struck-through original price through showDeleteLine.
 */
package com.peldetec.yuanzi.module.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.mall.ProductInfoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

public class AllianceActivityAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> implements LoadMoreModule {
    protected RoundBackgroundColorSpan roundBackgroundColorSpan;
    private Context context;
    /**
     * A single span instance, built once in the constructor, is applied to the platform or label
     * part of every row's tag text.
     */
    private RoundBackgroundColorSpan tagSpan;
    private int type;

    public AllianceActivityAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        // Both colour arguments are the same resource, and the size comes from a dimension
        // resource converted to whole pixels.
        tagSpan = new RoundBackgroundColorSpan(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B), ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B), (int) (context.getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_24)));
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfoBean item) {
        String platform;
        // Each branch passes its own numeric code (11, 21, 22, 23, 24 or 12) on to the
        // FormatUtilsKt reward formatters; the branches also differ in whether coupon and sales
        // views appear.
        switch (item.getType()) {
            case 1:
            case 5:
                platform = "好物聚";
                // Types 1 and 5 hide the coupon and sales views, because their price and return
                // values come from switchShowActivity instead.
                holder.setText(R.id.tv_return_power, FormatUtilsKt.formatReturnPower(item.getCalculatePower(), 11)).
                        setGone(R.id.cv_ticket_money, true).
                        setGone(R.id.tv_ticket_money, true).
                        setGone(R.id.tv_sold_num, true).
                        setText(R.id.lb_price, "¥ ");
                //是否有活动价格
                switchShowActivity(holder, item, 11);
                break;
            case 2:
                platform = "拼多多";
                holder.setText(R.id.tv_original_price, "¥ " + FormatUtilsKt.formatMoney(item.getPrice())).
                        setText(R.id.tv_price, FormatUtilsKt.formatMoney(item.getProductDiscountPrice())).
                        setText(R.id.tv_return_atoshi, FormatUtilsKt.formatReturnAtoshi(item.getAtoshiGiftRatio(), item.getCommission(), 21)).
                        setText(R.id.tv_return_power, FormatUtilsKt.formatReturnPower(item.getCalculatePower(), 21)).
                        setVisible(R.id.cv_ticket_money, true).
                        setVisible(R.id.tv_ticket_money, true).
                        setVisible(R.id.tv_sold_num, true).
                        setText(R.id.tv_ticket_money, FormatUtilsKt.formatMoney(item.getCouponValue()) + "元券").
                        setText(R.id.lb_price, "¥ ").
                        setText(R.id.tv_sold_num, "已售" + item.getProductSales());
                // Only the type 2 branch touches ll_duoduojin; it is shown when a cash-gift price
                // exists.
                if (item.getCashgiftPrice() != null) {
                    holder.setVisible(R.id.ll_duoduojin, true);
                    holder.setText(R.id.tv_pinduoduo_atoshi, "多多礼金 领券再减 " + item.getCashgiftPrice() + "元");
                } else {
                    holder.setVisible(R.id.ll_duoduojin, false);
                }
                // Types 2, 3, 4 and 6 always show an original price, so its strikethrough is added
                // unconditionally.
                showDeleteLine(holder);
                break;
            case 3:
                platform = "京东";
                holder.setText(R.id.tv_original_price, "¥ " + FormatUtilsKt.formatMoney(item.getPrice())).
                        setText(R.id.tv_price, FormatUtilsKt.formatMoney(item.getProductDiscountPrice())).
                        setText(R.id.tv_return_atoshi, FormatUtilsKt.formatReturnAtoshi(item.getAtoshiGiftRatio(), item.getCommission(), 22)).
                        setText(R.id.tv_return_power, FormatUtilsKt.formatReturnPower(item.getCalculatePower(), 22)).
                        setVisible(R.id.cv_ticket_money, true).
                        setVisible(R.id.tv_ticket_money, true).
                        setVisible(R.id.tv_sold_num, true).
                        setText(R.id.tv_ticket_money, FormatUtilsKt.formatMoney(item.getCouponValue()) + "元券").
                        setText(R.id.lb_price, "¥ ").
                        setText(R.id.tv_sold_num, "已售" + item.getProductSales());
                showDeleteLine(holder);
                break;
            case 4:
                platform = "淘宝";
                holder.setText(R.id.tv_original_price, "¥ " + FormatUtilsKt.formatMoney(item.getPrice())).
                        setText(R.id.tv_price, FormatUtilsKt.formatMoney(item.getProductDiscountPrice())).
                        setText(R.id.tv_return_atoshi, FormatUtilsKt.formatReturnAtoshi(item.getAtoshiGiftRatio(), item.getCommission(), 23)).
                        setText(R.id.tv_return_power, FormatUtilsKt.formatReturnPower(item.getCalculatePower(), 23)).
                        setVisible(R.id.cv_ticket_money, true).
                        setVisible(R.id.tv_ticket_money, true).
                        setVisible(R.id.tv_sold_num, true).
                        setText(R.id.tv_ticket_money, FormatUtilsKt.formatMoney(item.getCouponValue()) + "元券").
                        setText(R.id.lb_price, "¥ ").
                        setText(R.id.tv_sold_num, "已售" + item.getProductSales());
                showDeleteLine(holder);
                break;
            case 6:
                platform = "唯品会";
                holder.setText(R.id.tv_original_price, "¥ " + FormatUtilsKt.formatMoney(item.getPrice())).
                        setText(R.id.tv_price, FormatUtilsKt.formatMoney(item.getProductDiscountPrice())).
                        setText(R.id.tv_return_atoshi, FormatUtilsKt.formatReturnAtoshi(item.getAtoshiGiftRatio(), item.getCommission(), 24)).
                        setText(R.id.tv_return_power, FormatUtilsKt.formatReturnPower(item.getCalculatePower(), 24)).
                        setVisible(R.id.cv_ticket_money, true).
                        setVisible(R.id.tv_ticket_money, true).
                        setVisible(R.id.tv_sold_num, true).
                        setText(R.id.tv_ticket_money, FormatUtilsKt.formatMoney(item.getCouponValue()) + "元券").
                        setText(R.id.lb_price, "¥ ").
                        setText(R.id.tv_sold_num, "已售" + item.getProductSales());
                showDeleteLine(holder);
                break;
            // This matches the type 1/5 branch except that the code passed to switchShowActivity
            // is 12 instead of 11.
            default:
                platform = "其他";
                holder.setText(R.id.tv_return_power, FormatUtilsKt.formatReturnPower(item.getCalculatePower(), 11)).
                        setGone(R.id.cv_ticket_money, true).
                        setGone(R.id.tv_ticket_money, true).
                        setGone(R.id.tv_sold_num, true).
                        setText(R.id.lb_price, "¥ ");
                //是否有活动价格
                switchShowActivity(holder, item, 12);
                break;
        }
        // This is a reference comparison; it is true for type 4 because platform was assigned the
        // same interned string literal.
        if ("淘宝" == platform) {
            // For Taobao items, both reward views are shown only when getSiteTB() is 1; every
            // other platform always shows them.
            if (item.getSiteTB() == 1) {
                holder.setVisible(R.id.tv_return_atoshi, true).setVisible(R.id.tv_return_power, true);
            } else {
                holder.setVisible(R.id.tv_return_atoshi, false).setVisible(R.id.tv_return_power, false);
            }
        } else {
            holder.setVisible(R.id.tv_return_atoshi, true).setVisible(R.id.tv_return_power, true);
        }
        XCRoundRectImageView ivCover = holder.getView(R.id.iv_cover);
        Glide.with(context).load(item.getImg()).into(ivCover);

        //分享得原子币/现金
        if (isShareMaking(item)) {
            String shareAtoshi;
            if (item.getShareMakingType() == 1) {
                //分享赚类型：1现金，2原子币
                shareAtoshi = FormatUtilsKt.formatReturnShareMoney(item.getShareMakingRatio(), item.getCommission(), 20);
                holder.setText(R.id.tv_share_atoshi, "分享赚" + shareAtoshi + "现金");
            } else if (item.getShareMakingType() == 2) {
                shareAtoshi = FormatUtilsKt.formatReturnShareAtoshi(item.getShareMakingRatio(), item.getCommission(), 20);
                holder.setText(R.id.tv_share_atoshi, "分享赚" + shareAtoshi + "原子币");
            } else {
                // 团队奖励
                shareAtoshi = FormatUtilsKt.formatReturnShareAtoshiH(item.getTeamAwardRatio(), item.getPrice(), 11);
                holder.setText(R.id.tv_share_atoshi, "分享赚" + shareAtoshi + "现金");
            }
            // Types 2, 3 and 4 always hide the share row. Every other type shows it only when the
            // formatted amount parses as a number greater than zero.
            if (item.getType() == 2 || item.getType() == 3 || item.getType() == 4) {
                holder.setGone(R.id.ll_share_atoshi, true);
            } else {
                if (checkNum(shareAtoshi)) {
                    holder.setVisible(R.id.ll_share_atoshi, true);
                } else {
                    holder.setGone(R.id.ll_share_atoshi, true);
                }
            }
        } else {
            holder.setGone(R.id.ll_share_atoshi, true);
        }

        //限时限量
        if (item.getBuyNum() > 0) {
            holder.setVisible(R.id.tv_limit_num, true);
            holder.setText(R.id.tv_limit_num, String.format(context.getString(R.string.limited_time_num), String.valueOf(item.getBuyNum())));
        } else {
            holder.setGone(R.id.tv_limit_num, true);
        }
        // A new span is made on every bind for the four-character recommend label, so it is never
        // the same instance as tagSpan.
        RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B), ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B), (int) (context.getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_24)));
        SpannableString spannableString;
        // When a label URL exists, e.g. platform "京东" (2 chars) + "廖望推荐 ", tagSpan covers [0,2)
        // and the second span covers [2,6), which is exactly the four label characters; the
        // trailing space stays unstyled.
        if (!TextUtils.isEmpty(item.getProductLabelUrl())) {
            spannableString = new SpannableString(platform + "廖望推荐 ");
            spannableString.setSpan(tagSpan, 0, platform.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(roundBackgroundColorSpan, platform.length(), platform.length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (item.labelCode == 1) {
            // With labelCode 1 and no label URL, only the four-character label is styled, covering
            // [0,4), and the platform name is left out.
            spannableString = new SpannableString("廖望推荐 ");//数字代表选中字体长度
            spannableString.setSpan(tagSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            spannableString = new SpannableString(platform + " ");
            spannableString.setSpan(tagSpan, 0, platform.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        holder.setText(R.id.tv_tag, spannableString);
        TextView tv_tag = holder.getView(R.id.tv_tag);

        if (!TextUtils.isEmpty(tv_tag.getText())) {
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_name, item.getName());
        ImageView ivMark = holder.getView(R.id.iv_recommend);
        if (item.getPictureUrl() != null) {
            holder.setVisible(R.id.iv_recommend, true);
            Glide.with(context).load(item.getPictureUrl()).into(ivMark);
        } else {
            holder.setGone(R.id.iv_recommend, true);
        }
        if (item.labelCode == 1) {
            holder.setVisible(R.id.iv_recommend, true);
        } else {
            holder.setGone(R.id.iv_recommend, true);
        }
        // This last block decides the final state, because it runs after the labelCode block:
        // iv_recommend ends up visible exactly when getPictureUrl() is non-null.
        if (item.getPictureUrl() != null) {
            holder.setVisible(R.id.iv_recommend, true);
            Glide.with(context).load(item.getPictureUrl()).into(ivMark);
        } else {
            holder.setGone(R.id.iv_recommend, true);
        }
    }

    /**
     * The activity price wins only when it is non-empty and differs as a string from the regular
     * price. For example, price "99" with activity "79" shows "¥ 99" struck through and "79" as
     * the price. With activity "99", or an empty one, "99" is shown as the price and the reward is
     * based on it.
     */
    private void switchShowActivity(BaseViewHolder holder, ProductInfoBean item, int type) {
        //是否有活动价格
        if (!TextUtils.isEmpty(item.getProductActivityPrice()) && !item.getProductActivityPrice().equals(item.getPrice())) {
            holder.setText(R.id.tv_original_price, "¥ " + FormatUtilsKt.formatMoney(item.getPrice())).
                    setText(R.id.tv_price, FormatUtilsKt.formatMoney(item.getProductActivityPrice())).
                    setText(R.id.tv_return_atoshi, FormatUtilsKt.formatReturnAtoshi(item.getAtoshiGiftRatio(), item.getProductActivityPrice(), type));
            showDeleteLine(holder);
        } else {
            holder.setText(R.id.tv_original_price, "").
                    setText(R.id.tv_price, FormatUtilsKt.formatMoney(item.getPrice())).
                    setText(R.id.tv_return_atoshi, FormatUtilsKt.formatReturnAtoshi(item.getAtoshiGiftRatio(), item.getPrice(), type));
            // With no buy limit, the original-price slot is reused for the sold count; otherwise
            // it is cleared.
            if (item.getBuyNum() == 0 && !TextUtils.isEmpty(item.getSaleNum())) {
                holder.setText(R.id.tv_original_price, String.format(context.getString(R.string.sold_num), item.getSaleNum()));
            } else {
                holder.setText(R.id.tv_original_price, "");
            }
        }
    }

    private void showDeleteLine(BaseViewHolder holder) {
        TextView originalPrice = holder.getView(R.id.tv_original_price);
        // A bitwise OR adds the strikethrough flag and keeps the paint flags already set, such as
        // anti-aliasing.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 是否开启分享
     */
    private boolean isShareMaking(ProductInfoBean bean) {
        // A non-empty price alone is enough to make this true, so any item with a price goes into
        // the share branch of convert.
        return !TextUtils.isEmpty(bean.getShareMakingRatio())
                || (!TextUtils.isEmpty(bean.getTeamAwardRatio()) && !TextUtils.isEmpty(bean.getCommission()))
                || !TextUtils.isEmpty(bean.getPrice());
    }

    /**
     * 检查是否是有效金额
     */
    private boolean checkNum(String money) {
        // Empty or null input, text that is not a number such as "abc", and zero or negative
        // values all return false; "1.5" returns true.
        if (!TextUtils.isEmpty(money)) {
            try {
                return Double.parseDouble(money) > 0;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
