/*
 * Renders the payment-method rows of an order screen, choosing per pay type the icon, label, hint,
 * discount label and recommend tag, then dimming any method whose flag is 0. It reuses the
 * parent's list, context, row layout, holder and checkPosition, and during binding selects the
 * first bound row with flag 1 while nothing is selected yet. Each bind writes the checked state
 * back into the list's beans and, for the selected row, calls the check listener. The listener
 * must therefore be registered before rows are bound. Rows with a pay type not handled here are
 * collapsed to zero size.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

import com.lorrovia.inter.R;

public class PayWayGeneralOrderAdapter extends PayWayOrderAdapter {


    /**
     * Called with the selected position every time that row is bound, so it can fire again on each
     * scroll or refresh that rebinds the row.
     */
    private OnCheckedkListener onCheckedkListener;
    /**
     * Read only for pay type 2; the setter does not refresh, so a change shows on the next bind.
     */
    private boolean showHWJTag = true;

    public void setShowHWJTag(boolean showHWJTag) {
        this.showHWJTag = showHWJTag;
    }

    public PayWayGeneralOrderAdapter(Context context, boolean isSelectDeduct) {
        super(context, isSelectDeduct);
        // No row is selected until binding finds one with flag 1, or until setCheckPosition picks
        // one.
        checkPosition = -1;
    }


    /**
     * Same row binding as the parent, extended with more pay types, a recommend tag and disabling
     * by flag; setGray runs last in each case, so its visibility choices override the ones set
     * just before it.
     */
    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getPayText());
        int[] attr = new int[]{
                android.R.attr.selectableItemBackground
        };
        int indexOfAttrTextSize = 0;
        // Looks up the theme's selectableItemBackground resource id; index 0 is the only attribute
        // requested, 0 is the fallback, and the TypedArray is recycled once read.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attr);
        int background = ta.getResourceId(indexOfAttrTextSize, 0);
        ta.recycle();
        // Auto-selection by bind order: with flags [0, 1, 1] bound from the top, checkPosition
        // becomes 1 and stays there, since this runs only while it is -1. A flag other than 0 or 1
        // is never auto-selected, though setGray treats it as enabled.
        if (list.get(position).getFlag() == 1 && checkPosition == -1) {
            checkPosition = position;
        }
        switch (list.get(position).getPayType()) {
            case 1://微信支付
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_wxpay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, false);
                break;
            case 2://支付宝支付
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_alipay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                if (showHWJTag) {
                    holder.recommendView.setVisibility(View.VISIBLE);
                } else {
                    holder.recommendView.setVisibility(View.GONE);
                }
                setGray(holder, position, false);
                break;
            case 3://原子汇
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.zhifu_yuanzilian);
                // With flag not 0, setGray later hides this hint and the discount label again;
                // with flag 0 the hint is replaced by the limit text.
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText("是商城奖励的余额，暂时不支持充值");
                holder.tvDiscount.setVisibility(View.VISIBLE);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, false);
                break;
            case 8://e宝支付
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_ebao_pay);
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText(R.string.part_deal);
                holder.tvDiscount.setVisibility(View.VISIBLE);
                holder.tvDiscount.setText(R.string.enjoy_lucky_draw);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, false);
                break;
            case 9://支付宝支付
                holder.setVisibility(true);
                // Shows a fixed label instead of payText; getCheckName in the parent still returns
                // payText.
                holder.tvName.setText("支付宝支付");
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_alipay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, false);
                break;
            case 10://微信支付
                holder.setVisibility(true);
                holder.tvName.setText("微信支付");
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_wxpay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, false);
                break;
            case 12://二维码
                holder.setVisibility(true);
                holder.tvName.setText(list.get(position).getPayText());
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.empty_order_pay_logo);
                // setGray is passed true below, so for an enabled row this description stays
                // visible instead of being hidden.
                holder.tvAtoshiHint.setText(list.get(position).getDes());
                holder.tvDiscount.setVisibility(View.GONE);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, true);
                break;
            case 15://按支付渠道区分：1 支付宝，2 微信
                // Channel 1 is drawn like Alipay and channel 2 like WeChat with the recommend tag
                // shown regardless of showHWJTag. Any other channel matches no branch, so this
                // bind sets neither visibility nor icon and the reused holder keeps what it last
                // showed.
                switch (list.get(position).getPayChannel()) {
                    case 1:
                        holder.setVisibility(true);
                        holder.clItem.setBackgroundResource(background);
                        holder.ivIcon.setImageResource(R.mipmap.icon_alipay);
                        holder.tvAtoshiHint.setVisibility(View.GONE);
                        holder.tvDiscount.setVisibility(View.GONE);
                        holder.recommendView.setVisibility(View.GONE);
                        setGray(holder, position, false);
                        break;
                    case 2:
                        holder.setVisibility(true);
                        holder.clItem.setBackgroundResource(background);
                        holder.ivIcon.setImageResource(R.mipmap.icon_wxpay);
                        holder.tvAtoshiHint.setVisibility(View.GONE);
                        holder.tvDiscount.setVisibility(View.GONE);
                        holder.recommendView.setVisibility(View.VISIBLE);
                        setGray(holder, position, false);
                        break;
                }
                break;
            case 16://微信
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_wxpay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, false);
                break;
            case 18://聚合微信
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_wxpay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, false);
                break;
            case 20://好友代付
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_friend_pay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.recommendView.setVisibility(View.GONE);
                setGray(holder, position, false);
                break;
            default:
                // Collapses the row to zero size rather than only hiding it; see
                // ViewHolder.setVisibility.
                holder.setVisibility(false);
                break;
        }
        // The bean's checked flag is what getCheckType and getCheckName read, so it is rewritten
        // on every bind; beans of rows never bound keep whatever flag they arrived with.
        if (position == checkPosition) {
            holder.cb.setChecked(true);
            list.get(position).setChecked(true);
            onCheckedkListener.onChecked(position);
        } else {
            holder.cb.setChecked(false);
            list.get(position).setChecked(false);
        }
        holder.position = position;
    }

    /**
     * Flag 0 dims the row to 30% alpha on white, hides the checkbox and shows the daily-limit
     * hint. Any other flag restores full alpha and the checkbox, shows the hint only when bl is
     * true, and always hides the discount label.
     */
    private void setGray(ViewHolder holder, int position, boolean bl) {
        if (list.get(position).getFlag() == 0) {
            holder.clItem.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.clItem.setAlpha(0.3f);
            holder.cb.setFocusable(false);
            holder.cb.setVisibility(View.GONE);
            holder.tvAtoshiHint.setVisibility(View.VISIBLE);
            holder.tvAtoshiHint.setText("今日订单已达上限，请更换其他支付方式或24点后下单");
        } else {
            if (bl) {
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
            } else {
                holder.tvAtoshiHint.setVisibility(View.GONE);
            }
            holder.clItem.setAlpha(1f);
            holder.cb.setFocusable(true);
            holder.cb.setVisibility(View.VISIBLE);
            holder.tvDiscount.setVisibility(View.GONE);
        }
    }

    public void setOnCheckedkListener(OnCheckedkListener onCheckedkListener) {
        this.onCheckedkListener = onCheckedkListener;
    }

    /**
     * Receives the position of the row that ends up checked after binding.
     */
    public interface OnCheckedkListener {
        void onChecked(int position);
    }

}
