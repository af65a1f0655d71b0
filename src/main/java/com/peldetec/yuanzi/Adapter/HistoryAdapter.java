/*
 * Shows a browsing-history list in which date header rows and product rows sit in one flat list,
 * told apart by each bean's type field (1 means header). Binding styles each row by looking at its
 * neighbours: a header hides when its date equals the row above it, and a product row hides its
 * bottom line when a header follows it. Each product's check status (0 hidden, 1 checked, -1
 * unchecked) is stored in the bean itself, written by the checkbox listener and announced by
 * posting "CHANGE" on the default EventBus. Taps on a row toggle the checkbox while it is shown;
 * otherwise they go to the registered OnClickListener.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallHistory;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.helper.SpannableHelperKt;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Header and product beans in display order; the neighbour comparisons made during binding
     * depend on that order.
     */
    private List<MallHistory.DateBrowsingHistoryListBean> list;
    private LayoutInflater inflater;
    private Context context;
    private OnClickListener onClickListener;
    public static final int ITEM_VIEW_TYPE_NORMAL = 0;
    public static final int ITEM_VIEW_TYPE_TITLE = 1;


    /**
     * Starts with an empty list so counts and addData work before any setData call.
     */
    public HistoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list also change what
     * this adapter shows; a null list gives a count of zero.
     */
    @Override
    public void setData(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list instead of replacing it, then redraws every row.
     */
    public void addData(List list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it show after the next notify.
     */
    public List<MallHistory.DateBrowsingHistoryListBean> getHistoryData() {
        return list;
    }

    /**
     * Ignores a null or empty list and out-of-range indices, and makes no notify call, so the
     * screen refreshes only when a notify happens elsewhere.
     */
    public void removeItemByIndex(int index) {
        if (list == null || list.isEmpty()) return;
        if (index >= 0 && index < list.size()) {
            list.remove(index);
        }
    }

    public int getDataCount() {
        return list.size();
    }

    /**
     * Only a type of exactly 1 gives a header row; every other value is drawn as a product.
     */
    @Override
    public int getItemViewType(int position) {

        if (list.get(position).getType() == 1) {
            return ITEM_VIEW_TYPE_TITLE;
        } else {
            return ITEM_VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_TITLE) {
            View view = inflater.inflate(R.layout.item_title, parent, false);
            return new HistoryAdapter.TitleViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_fav_list, parent, false);
            return new HistoryAdapter.ViewHolder(view);
        }

    }

    /**
     * For product rows the return figure is gift ratio × product price ÷ ExchangeRate.getRate(),
     * each value parsed through Double into BigDecimal and cut to three decimals with ROUND_DOWN
     * before toMultipliedString formats it. For example, ratio 0.1, price 20 and rate 7 give 2.00
     * ÷ 7.0 = 0.285. The title is set from the product name and may be replaced at the end of this
     * method.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            // The first row has no row above it, so its header is always shown.
            if (position == 0) {
                ((TitleViewHolder) holder).titleContainer.setVisibility(View.VISIBLE);
            } else {
                // Compares with whatever row is directly above, header or product; when both dates
                // are equal, the header stays bound but its container is gone, so a date appears
                // once per group.
                if (list.get(position).getBrowsingHistoryDate().equals(list.get(position - 1).getBrowsingHistoryDate())) {
                    ((TitleViewHolder) holder).titleContainer.setVisibility(View.GONE);
                } else {
                    ((TitleViewHolder) holder).titleContainer.setVisibility(View.VISIBLE);
                }
            }
            ((TitleViewHolder) holder).tvTitle.setText(list.get(position).getBrowsingHistoryDate());
        } else {
            // The last row always keeps its bottom line; looking at position + 1 here would run
            // past the end of the list.
            if (position == list.size()-1) {
                ((ViewHolder) holder).bottomLineView.setVisibility(View.VISIBLE);
            } else {
                // A product followed by a header hides its line, so the line only separates
                // products within one date group.
                if (getItemViewType(position + 1) == ITEM_VIEW_TYPE_TITLE) {
                    ((ViewHolder) holder).bottomLineView.setVisibility(View.GONE);
                }else{
                    ((ViewHolder) holder).bottomLineView.setVisibility(View.VISIBLE);
                }
            }


            ((ViewHolder) holder).tvTitle.setText(String.valueOf(list.get(position).getProductName()));
            ((ViewHolder) holder).tvReturnAtoshi.setText(BigDecimalUtilsKt.toMultipliedString(String.valueOf(new BigDecimal(String.valueOf(Double.valueOf(list.get(position).getAtoshiGiftRatio())))
                    .multiply(new BigDecimal(String.valueOf(Double.valueOf(list.get(position).getProductPrice()))))
                    .divide(new BigDecimal(String.valueOf(ExchangeRate.getRate())), 3, BigDecimal.ROUND_DOWN))));
            ((ViewHolder) holder).tvReturnPower.setText(FormatUtilsKt.formatToIntegerFloor(Double.valueOf(list.get(position).getGivenCalculatePower())));
            // The activity price replaces the shown price only when it is non-empty and differs
            // from the normal price; the normal price is then shown struck through with a ¥
            // prefix.
            if (!TextUtils.isEmpty(list.get(position).getProductActivityPrice()) && !(list.get(position).getProductPrice()).equals(list.get(position).getProductActivityPrice())) {
                ((ViewHolder) holder).tvOriginalPrice.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvPrice.setText(FormatUtilsKt.formatMoney(list.get(position).getProductActivityPrice()));
                ((ViewHolder) holder).tvOriginalPrice.setText("¥" + FormatUtilsKt.formatMoney(list.get(position).getProductPrice()));
                ((ViewHolder) holder).tvOriginalPrice.setPaintFlags(((ViewHolder) holder).tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((ViewHolder) holder).tvOriginalPrice.setVisibility(View.GONE);
                ((ViewHolder) holder).tvPrice.setText(FormatUtilsKt.formatMoney(list.get(position).getProductPrice()));
            }

            // Loads the cover image through Glide, tied to the adapter's context.
            Glide.with(context).load(list.get(position).getProductImg()).into(((ViewHolder) holder).ivCover);
            ((ViewHolder) holder).cbItem.setOnCheckedChangeListener(null);
            // The old listener was cleared just above so that setting the state of a recycled
            // checkbox here cannot fire a listener bound to another position. Status 0 hides the
            // box; 1 and -1 show it checked or unchecked.
            if (list.get(position).getCheckStatus() == 0) {
                ((ViewHolder) holder).cbItem.setVisibility(View.GONE);
            } else if (list.get(position).getCheckStatus() == 1) {
                ((ViewHolder) holder).cbItem.setChecked(true);
                ((ViewHolder) holder).cbItem.setVisibility(View.VISIBLE);
            } else if (list.get(position).getCheckStatus() == -1) {
                ((ViewHolder) holder).cbItem.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).cbItem.setChecked(false);
            }

            ((ViewHolder) holder).cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The listener captures the position of this bind call and writes the new
                    // state into that bean: 1 when checked, -1 when unchecked.
                    try {
                        if (isChecked) {
                            list.get(position).setCheckStatus(1);
                        } else {
                            list.get(position).setCheckStatus(-1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posts the plain string "CHANGE" on every toggle, even when updating the bean
                    // threw.
                    EventBus.getDefault().post("CHANGE");
                }
            });


            ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // While the checkbox is shown, a tap flips it, which runs the change listener
                    // above; only with status 0 does the tap reach onClickListener.
                    if (list.get(position).getCheckStatus() != 0) {
                        if (((ViewHolder) holder).cbItem.isChecked()) {
                            ((ViewHolder) holder).cbItem.setChecked(false);
                        } else {
                            ((ViewHolder) holder).cbItem.setChecked(true);
                        }
                    } else {
                        if (onClickListener != null) {
                            onClickListener.onClick(position);
                        }
                    }
                }
            });

            // Mall values 1, 2 and 3 show the same tag text; any other value hides the tag.
            switch (list.get(position).getMall()) {
                case 1:
                case 2:
                case 3:
                    ((ViewHolder) holder).tvTitleTag.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvTitleTag.setText("好物聚");
                    break;
                default:
                    ((ViewHolder) holder).tvTitleTag.setVisibility(View.GONE);
                    break;
            }
            // A positive buyNum fills the limited_time_num string with the number as text; zero or
            // less hides the label.
            if (list.get(position).getBuyNum() > 0) {
                ((ViewHolder) holder).tvLimitNum.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvLimitNum.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), list.get(position).getBuyNum() + ""));
            } else {
                ((ViewHolder) holder).tvLimitNum.setVisibility(View.GONE);
            }
            // With a label URL, showImageWithText redraws the title with the label image,
            // replacing the plain name set earlier in this method.
            if (list.get(position).getProductLabelUrl() != null) {
                SpannableHelperKt.showImageWithText(list.get(position).getProductName(), "", list.get(position).getProductLabelUrl(), ((ViewHolder) holder).tvTitle, com.lorrovia.resource.R.dimen.sp_16);
            } else {
                ((ViewHolder) holder).tvTitle.setText(list.get(position).getProductName());
            }
        }

    }


    /**
     * Holds the views of a product row, looked up once per inflated item_fav_list layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbItem;
        XCRoundRectImageView ivCover;
        TextView tvTitle;
        TextView tvReturnAtoshi;
        TextView tvReturnPower;
        TextView tvPrice;
        TextView tvTitleTag;
        TextView tvOriginalPrice;
        TextView tvLimitNum;
        View bottomLineView;

        public ViewHolder(View itemView) {
            super(itemView);
            cbItem = itemView.findViewById(R.id.cb_item);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvReturnAtoshi = itemView.findViewById(R.id.tv_return_atoshi);
            tvReturnPower = itemView.findViewById(R.id.tv_return_power);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTitleTag = itemView.findViewById(R.id.tv_title_tag);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            tvLimitNum = itemView.findViewById(R.id.tv_limit_num);
            bottomLineView = itemView.findViewById(R.id.bottom_line_view);

        }
    }

    /**
     * Holds a date header row; titleContainer is the part hidden for repeated dates.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout titleContainer;
        TextView tvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleContainer = itemView.findViewById(R.id.title_container);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the position of a product row tapped while its checkbox is hidden.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
