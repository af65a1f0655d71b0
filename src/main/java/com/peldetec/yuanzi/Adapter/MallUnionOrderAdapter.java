/*
 * Binds mall-union order records to RecyclerView rows for one mall channel, passed in at
 * construction. updata swaps in a new list and redraws everything; each bind then fills one row's
 * order id, copy button, coupon text, tv_bj badge, status, cover, channel-tagged name, reward
 * figures, price, account month, order time and the reorder button. For most fields a primary bean
 * field is used, with an alternate field as a fallback when the primary is empty. setOrderStatus,
 * setPreparAccountTime, showTime and setProductName are protected so that subclasses can swap in
 * their own rules. The rounded span and the rule dialog are built once and shared by every row.
 */
package com.peldetec.yuanzi.Adapter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallReturnMoneyBean;
import com.lorrovia.resource.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.peldetec.yuanzi.Activity.MallReturnMoneyManager;
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionCommodityDetailActivity;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.dialog.CustomDialog;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.List;

public class MallUnionOrderAdapter extends BaseAdapter<String, MallUnionOrderAdapter.ViewHolder> {
    private LayoutInflater inflater;
    protected Context context;
    public List<MallReturnMoneyBean.PageInfoBean.ListBean> list;
    protected int channel;
    private Dialog dialog;
    private View view;
    /**
     * One span instance, built in the constructor, is applied to the channel-name prefix of every
     * row's title.
     */
    RoundBackgroundColorSpan roundBackgroundColorSpan;

    public MallUnionOrderAdapter(Context context, int channel) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.channel = channel;
        roundBackgroundColorSpan = new RoundBackgroundColorSpan(context.getResources().getColor(R.color.color_D22E1B), context.getResources().getColor(R.color.color_D22E1B), (int) context.getResources().getDimension(R.dimen.qb_px_24));
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row; passing null
     * makes getItemCount report 0.
     */
    public void updata(List<MallReturnMoneyBean.PageInfoBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public MallUnionOrderAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(com.lorrovia.inter.R.layout.item_mall_union_order, parent, false);
        return new MallUnionOrderAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(MallUnionOrderAdapter.ViewHolder holder, final int position) {
        // Uses the order id when it is non-empty, otherwise the order sn; the same value is shown
        // and copied.
        String orderId;
        if (!TextUtils.isEmpty(list.get(position).getOrderId())) {
            orderId = list.get(position).getOrderId();
        } else {
            orderId = list.get(position).getOrderSn();
        }
        holder.tvOrderId.setText("订单号：" + orderId);
        // The listener is reassigned on every bind, so a recycled row copies the id of the order
        // it now shows. The toast is shown even when no clipboard service is returned.
        holder.tvCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                cm.setPrimaryClip(ClipData.newPlainText(null, orderId));
                if (cm.hasPrimaryClip()) {
                    cm.getPrimaryClip().getItemAt(0).getText();
                }
            }
            Toast.makeText(context, context.getString(com.lorrovia.inter.R.string.copy_succeed), Toast.LENGTH_SHORT).show();
        });

        // The coupon line is visible only for a positive presenterCoin; an order with status "1"
        // and 0 coins hides it.
        if (list.get(position).presenterCoin > 0) {
            holder.tvCoupon.setVisibility(View.VISIBLE);
            holder.tvCoupon.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.add_yzb2), BigDecimalUtilsKt.toMultipliedString(list.get(position).presenterCoin)));
        } else {
            holder.tvCoupon.setVisibility(View.GONE);
        }

        // Only a price-compare status of exactly 1 shows the badge; 0 or any other value hides it.
        if (list.get(position).getPriceCompareStatus() == 1) {
            holder.tv_bj.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bj.setVisibility(View.GONE);
        }//弹窗
        // Every badge click opens the same lazily built dialog.
        holder.tv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        // Runs after the coupon step on purpose: for status "3" setOrderStatus hides tvCoupon
        // again, so an expired order never shows the coupon even when presenterCoin > 0.
        setOrderStatus(holder, position);
        //图片地址
        String imageUrl = !TextUtils.isEmpty(list.get(position).getProductImg()) ? list.get(position).getProductImg() : list.get(position).getGoodsThumb();
        // The same default image is used while loading and on failure; an empty product image
        // falls back to the goods thumb URL.
        Glide.with(context).load(imageUrl).placeholder(com.peldetec.yuanzi.module.mall.R.mipmap.ic_mall_union_default).error(com.peldetec.yuanzi.module.mall.R.mipmap.ic_mall_union_default).into(holder.ivCover);
        setProductName(holder, position);

        holder.tvReturnAtoshi.setText("" + (BigDecimalUtilsKt.toMultipliedString(list.get(position).getTotalAtoshiAward())));
        // The (int) cast drops any fractional part, so a power of 12.9 is shown as 12.
        holder.tvReturnPower.setText("" + ((int) list.get(position).getTotalCalculatePower()));
        String price;
        // orderAmount，否则 goodsFinalPrice(成交价)
        if (!TextUtils.isEmpty(list.get(position).getOrderAmount())) {
            price = list.get(position).getOrderAmount();
        } else {
            price = list.get(position).getGoodsFinalPrice();
        }
        holder.tvPrice.setText("¥" + StringUtils.formatMoney(price));

        setPreparAccountTime(holder, position);
        //筛选时间
        showTime(holder, position);

        /*
         * 再次下单 getProductId,goto goods_detail activity
         * */
        holder.again_btn.setOnClickListener(v -> {
            Intent intent = new Intent(context, MallUnionCommodityDetailActivity.class);
            Bundle bundle = new Bundle();

            // The product id and this adapter's channel are passed under the keys that the detail
            // screen reads; position is the bound position captured when the listener was set.
            bundle.putString("INTENT_MALL_ID", list.get(position).getProductId());
            bundle.putInt("INTENT_MALL_TYPE", (Integer) channel);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Shows the expected account month only when either getOrderStatus or getStatus is "1" and
     * payMonth is non-empty. For example, status "2" with a payMonth still hides the line, and
     * status "1" with an empty payMonth hides it too.
     */
    protected void setPreparAccountTime(ViewHolder holder, int position) {
        if (("1".equals(list.get(position).getOrderStatus())) || ("1".equals(list.get(position).getStatus()))) {
            String payMonth = list.get(position).getPayMonth();
            if (!TextUtils.isEmpty(payMonth)) {
                holder.tvPreparAccountTime.setText(String.format(context.getString(com.lorrovia.inter.R.string.prepar_account_time), payMonth));
                holder.tvPreparAccountTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvPreparAccountTime.setVisibility(View.GONE);
            }
        } else {
            holder.tvPreparAccountTime.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the order time through DateUtils.formatDateSlash after parsing the string with
     * Long.valueOf. getOrderTime is read only when getOrderCreateTime is empty. A non-numeric or
     * null string makes Long.valueOf throw NumberFormatException.
     */
    protected void showTime(ViewHolder holder, int position) {
        String time;
        //筛选时间
        if (!TextUtils.isEmpty(list.get(position).getOrderCreateTime())) {
            time = DateUtils.formatDateSlash(Long.valueOf(list.get(position).getOrderCreateTime()));
        } else {
            time = DateUtils.formatDateSlash(Long.valueOf(list.get(position).getOrderTime()));
        }
        holder.tvTime.setText(String.format(context.getString(com.lorrovia.inter.R.string.place_order_time), time));
    }

    private void showDialog() {
        // The dialog and its view are built on the first call only, and later calls show the same
        // instance; the close icon dismisses it without destroying it.
        if (dialog == null) {
            view = View.inflate(context, com.lorrovia.inter.R.layout.dialog_return_money_rule_bj, null);
            if (view != null) {
                dialog = new CustomDialog.Builder(context).setView(view).create();
                view.findViewById(com.lorrovia.inter.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
        dialog.show();
    }

    /**
     * Builds "<channel name> <product name>", falling back to goodsName when productName is empty.
     * The shared span covers only the channel part, e.g. channel "AB" and product "X" give "AB X"
     * with the span over indices 0 to 2. SPAN_EXCLUSIVE_INCLUSIVE lets the span grow over text
     * that is later inserted at its end.
     */
    protected void setProductName(MallUnionOrderAdapter.ViewHolder holder, int position) {
        String productName;
        if (!TextUtils.isEmpty(list.get(position).getProductName())) {
            productName = list.get(position).getProductName();
        } else {
            productName = list.get(position).getGoodsName();
        }

        String mallChannelName = MallReturnMoneyManager.INSTANCE.getMallChannelName(channel);
        SpannableString sb1 = new SpannableString(mallChannelName + " " + productName);

        sb1.setSpan(roundBackgroundColorSpan, 0, mallChannelName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tvName.setText(sb1);
    }

    //设置订单状态
    protected void setOrderStatus(ViewHolder holder, int position) {
        // Reset on every bind because rows are recycled; only status "3" turns it back on.
        holder.tvShixiao.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(list.get(position).getOrderStatus())) {
            // Each branch sets groupSend itself, so no recycled row keeps a previous row's
            // visibility. Codes other than "1" to "4" fall to the default branch.
            switch (list.get(position).getOrderStatus()) {
                case "1": {//待结算
                    holder.tvOrderStatus.setText("待结算");
                    holder.groupSend.setVisibility(View.VISIBLE);
                }
                break;
                case "2": {//已结算
                    holder.tvOrderStatus.setText("已结算");
                    holder.groupSend.setVisibility(View.VISIBLE);
                }
                break;
                case "3": {//已失效
                    holder.tvOrderStatus.setText("已失效");
                    holder.groupSend.setVisibility(View.GONE);
                    holder.tvCoupon.setVisibility(View.GONE);
                    holder.tvShixiao.setVisibility(View.VISIBLE);
                    // The expired note shows presenterCoin rounded down to an integer through
                    // formatToIntegerFloor.
                    holder.tvShixiao.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.coupon_shixiao), FormatUtilsKt.formatToIntegerFloor(list.get(position).presenterCoin)));
                }
                break;
                case "4": {//待审核
                    holder.tvOrderStatus.setText("待审核");
                    holder.groupSend.setVisibility(View.VISIBLE);
                }
                break;
                //意外情况
                default:
                    holder.tvOrderStatus.setText("其他");
                    holder.groupSend.setVisibility(View.GONE);
                    break;
            }
        } else {
            //意外情况 暂时没有状态
            list.get(position).getStatus();
            holder.tvOrderStatus.setText("其他");
            holder.groupSend.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every child view once per inflated row, so binds reuse the fields instead of
     * searching again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderId;
        TextView tvCopy;
        TextView tvOrderStatus;
        XCRoundRectImageView ivCover;
        TextView tvName;
        TextView tvReturnPower;
        TextView tvReturnAtoshi;
        TextView tvTime;
        TextView tvPrice;
        TextView tvPreparAccountTime;
        TextView tvCoupon;
        TextView tvShixiao;
        Group groupSend;

        TextView tv_bj;
        TextView again_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOrderId = itemView.findViewById(com.lorrovia.inter.R.id.tv_orderId);
            tvCopy = itemView.findViewById(com.lorrovia.inter.R.id.tv_copy);
            tvOrderStatus = itemView.findViewById(com.lorrovia.inter.R.id.tv_order_status);
            ivCover = itemView.findViewById(com.lorrovia.inter.R.id.iv_cover);
            tvName = itemView.findViewById(com.lorrovia.inter.R.id.tv_name);
            tvReturnPower = itemView.findViewById(com.lorrovia.inter.R.id.tv_return_power);
            tvReturnAtoshi = itemView.findViewById(com.lorrovia.inter.R.id.tv_return_atoshi);
            tvTime = itemView.findViewById(com.lorrovia.inter.R.id.tv_time);
            tvPrice = itemView.findViewById(com.lorrovia.inter.R.id.tv_price);
            tvPreparAccountTime = itemView.findViewById(com.lorrovia.inter.R.id.tv_prepar_account_time);
            tvCoupon = itemView.findViewById(com.lorrovia.inter.R.id.tv_coupon);
            tvShixiao = itemView.findViewById(com.lorrovia.inter.R.id.lb1);
            groupSend = itemView.findViewById(com.lorrovia.inter.R.id.group_send);
            tv_bj = itemView.findViewById(com.lorrovia.inter.R.id.tv_bj_window);
            again_btn = itemView.findViewById(com.lorrovia.inter.R.id.again_btn);
        }
    }
}
