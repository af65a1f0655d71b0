/*
 * Lists payment methods from a list of beans in one row layout, tracks a single checked position
 * and mirrors it into the beans so getCheckType and getCheckName can report the choice. updata
 * replaces the list and setCheckPosition moves the selection, both refreshing every row. On bind
 * the pay type selects the icon and hint, pay types 4 to 7 are drawn dimmed when isSelectDeduct is
 * true, and unhandled types collapse the row. Subclasses reuse list, context, checkPosition and
 * the holder.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.PayTypeOrder;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class PayWayOrderAdapter extends BaseAdapter<String, PayWayOrderAdapter.ViewHolder> {
    private LayoutInflater inflater;
    protected Context context;
    /**
     * Null until updata is called; getItemCount then reports 0 and no row is bound.
     */
    protected List<PayTypeOrder.PayTypeBean> list;
    /**
     * -1 means no selection; otherwise an index into list compared against each bound position.
     */
    protected int checkPosition = -1;
    /**
     * Fixed at construction; when true, rows for pay types 4 to 7 are drawn at half alpha.
     */
    protected boolean isSelectDeduct;//是否选择了原子币抵扣
    private OnClickListener onClickListener;


    public PayWayOrderAdapter(Context mContext) {
        // The inflater is built once here and reused for every row.
        inflater = LayoutInflater.from(mContext);
        context = mContext;
    }

    public PayWayOrderAdapter(Context mContext, boolean isSelectDeduct) {
        this(mContext);
        this.isSelectDeduct = isSelectDeduct;
    }

    /**
     * Keeps the list reference and does not reset checkPosition, so a selection at index 2 will
     * mark whatever is third in the new list.
     */
    public void updata(List<PayTypeOrder.PayTypeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Beans' checked flags change only when rows rebind after this refresh, not immediately.
     */
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns the pay type of the first bean flagged checked; -1 for a null or empty list or when
     * none is flagged. The flags are written during binding, so the result reflects rows already
     * bound.
     */
    public int getCheckType() {
        if (list == null || list.size() == 0) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                return list.get(i).getPayType();
            }
        }
        return -1;
    }
    /**
     * Returns payText of the first checked bean, or an empty string when the list is null or
     * nothing is checked.
     */
    public String getCheckName() {
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                return list.get(i).getPayText();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets
        // RecyclerView.LayoutParams, which ViewHolder.setVisibility casts to.
        View view = inflater.inflate(R.layout.item_pay_way, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getPayText());
        int[] attr = new int[]{
                android.R.attr.selectableItemBackground
        };
        int indexOfAttrTextSize = 0;
        // Resolves the theme's selectableItemBackground id; index 0 is the only attribute asked
        // for and 0 is the fallback.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attr);
        int background = ta.getResourceId(indexOfAttrTextSize, 0);
        ta.recycle();
        // Holders are reused, so alpha is restored first; otherwise a row dimmed for a crypto type
        // would stay at 0.5.
        holder.clItem.setAlpha(1f);
        switch (list.get(position).getPayType()) {
            case 1://微信支付
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_wxpay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                break;
            case 2://支付宝支付
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_alipay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                break;
            case 3://原子汇
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.zhifu_yuanzilian);
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText("是商城奖励的余额，暂时不支持充值");
                holder.tvDiscount.setVisibility(View.VISIBLE);
                break;
            case 4://BTC
                holder.setVisibility(true);
                // Only appearance changes here; the checkbox and selection are not touched, so the
                // row can still be checked.
                if (isSelectDeduct) {
                    holder.clItem.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.clItem.setAlpha(0.5f);
                } else {
                    holder.clItem.setBackgroundResource(background);
                }
                holder.ivIcon.setImageResource(R.mipmap.zhifu_btc);
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText("用此付款方式支付的商品不支持退款");
                holder.tvDiscount.setVisibility(View.GONE);
                break;
            case 5://eth
                holder.setVisibility(true);
                if (isSelectDeduct) {
                    holder.clItem.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.clItem.setAlpha(0.5f);
                } else {
                    holder.clItem.setBackgroundResource(background);
                }
                holder.ivIcon.setImageResource(R.mipmap.zhifu_eth);
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText("用此付款方式支付的商品不支持退款");
                holder.tvDiscount.setVisibility(View.GONE);
                break;
            // Pay types 6 and 7 share one icon and hint.
            case 6:
            case 7:
                holder.setVisibility(true);
                if (isSelectDeduct) {
                    holder.clItem.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.clItem.setAlpha(0.5f);
                } else {
                    holder.clItem.setBackgroundResource(background);
                }
                holder.ivIcon.setImageResource(R.mipmap.zhifu_usdt);
                holder.tvAtoshiHint.setVisibility(View.VISIBLE);
                holder.tvAtoshiHint.setText("用此付款方式支付的商品不支持退款");
                holder.tvDiscount.setVisibility(View.GONE);
                break;
            case 8://e宝支付
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.icon_ebao_pay);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                break;
            case 12://二维码
                holder.setVisibility(true);
                holder.clItem.setBackgroundResource(background);
                holder.ivIcon.setImageResource(R.mipmap.ic_qcode);
                holder.tvAtoshiHint.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                break;
            default:
                // Any other pay type collapses the row to zero size.
                holder.setVisibility(false);
                break;
        }
        // Mirrors the selection into the bean for getCheckType and getCheckName; every other bound
        // row is cleared.
        if (position == checkPosition) {
            holder.cb.setChecked(true);
            list.get(position).setChecked(true);
        } else {
            holder.cb.setChecked(false);
            list.get(position).setChecked(false);
        }
        holder.position = position;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Looks up the row's views once per holder; recommendView is set only by subclasses.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Overwritten on each bind with the row's adapter position.
         */
        int position;
        ConstraintLayout clItem;
        CheckBox cb;
        TextView tvName;
        ImageView ivIcon;
        TextView tvAtoshiHint;
        TextView tvDiscount;
        TextView recommendView;

        public ViewHolder(View itemView) {
            super(itemView);
            clItem = itemView.findViewById(R.id.cl_item);
            cb = itemView.findViewById(R.id.cb);
            tvName = itemView.findViewById(R.id.tv_name);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvAtoshiHint = itemView.findViewById(R.id.tv_atoshi_hint);
            tvDiscount = itemView.findViewById(R.id.lb_discount);
            recommendView = itemView.findViewById(R.id.recommend_view);
        }

        /**
         * GONE alone would keep the row's space in the list, so hiding also zeroes width and
         * height; showing restores MATCH_PARENT width and WRAP_CONTENT height before the params
         * are reapplied.
         */
        public void setVisibility(boolean isShow) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isShow) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Callback type kept by setOnClickListener.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
