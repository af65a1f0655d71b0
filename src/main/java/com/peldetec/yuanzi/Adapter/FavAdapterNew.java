/*
 * Shows a user's favourited products in a RecyclerView, picking one of two row layouts per entry:
 * entries with a mall-union record get the mall-union layout, and all others get the plain product
 * layout. updata stores the caller's list, and each bind reads its entry from it by position. Each
 * entry's collect-shop check status drives a selection mode: 0 hides the row's checkbox and sends
 * a row click to the registered listener, while 1 and -1 show the checkbox checked or unchecked
 * and make a row click toggle it. Each holder's checkbox listener writes the new status back into
 * the list entry and posts "CHANGE" on the default EventBus.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Fav;
import com.lorrovia.data.app.MallUnionProductBasic;
import com.lorrovia.resource.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.Activity.MallReturnMoneyManager;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.helper.SpannableHelperKt;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavAdapterNew extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateDataViewHolder; any type
     * other than 1 builds a mall-union row.
     */
    private static final int VIEW_TYPE_ATOSHI = 1;
    private static final int VIEW_TYPE_MALL_UNION = 2;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference, so the checkbox listeners change the caller's beans
     * directly; it stays null until updata is first called.
     */
    private List<Fav.CollectShopListBean> list;
    private Context context;
    private OnClickListener onClickListener;
    /**
     * One span instance, built in the constructor, is attached to the site-name prefix of every
     * mall-union title.
     */
    protected RoundBackgroundColorSpan roundBackgroundColorSpan;
private GridLayoutManager mLayoutManager;
    public FavAdapterNew(Context context,GridLayoutManager layout) {
        this.inflater = LayoutInflater.from(context);
        this.mLayoutManager=layout;
        this.context = context;
        // The colours and the corner size come from the application context held by
        // GlobalLication, not from the context passed in; both colour arguments use the same
        // resource.
        roundBackgroundColorSpan = new RoundBackgroundColorSpan(ContextCompat.getColor(GlobalLication.getContext(), R.color.color_D22E1B),
                ContextCompat.getColor(GlobalLication.getContext(), R.color.color_D22E1B), (int) GlobalLication.getContext().getResources().getDimension(R.dimen.qb_px_24));

    }

    /**
     * Replaces the whole data set and redraws every row; passing null empties the adapter, because
     * getItemCount then returns 0.
     */
    public void updata(List<Fav.CollectShopListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * An entry is a mall-union row exactly when getMallBasic() is non-null; the list must be
     * non-null here, which holds whenever getItemCount has returned a positive count.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getMallBasic() != null) {
            return VIEW_TYPE_MALL_UNION;
        } else {
            return VIEW_TYPE_ATOSHI;
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Inflates without attaching to parent (false), because RecyclerView attaches the row view
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ATOSHI) {
            View item = inflater.inflate(com.lorrovia.inter.R.layout.item_fav_list, parent, false);
            return new AtoshiViewHolder(item);
        } else {
            View item = inflater.inflate(com.lorrovia.inter.R.layout.item_mall_union_commodity_linear, parent, false);
            return new MallUnionHolder(item);
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click listener is replaced on every bind and captures this bind's position; in
        // selection mode (status not 0) a click only flips the checkbox, whose own listener then
        // records the status and posts the event, while with status 0 the click goes to
        // onClickListener.
        if (holder instanceof AtoshiViewHolder) {
            ((AtoshiViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getCollectShop().getCheckStatus() != 0) {
                        if (((AtoshiViewHolder) holder).cbItem.isChecked()) {
                            ((AtoshiViewHolder) holder).cbItem.setChecked(false);
                        } else {
                            ((AtoshiViewHolder) holder).cbItem.setChecked(true);

                        }
                    } else {
                        onClickListener.onClick(position);

                    }
                }
            });
            AtoshiViewHolder holdView = (AtoshiViewHolder) holder;
            // Must be set before the checkbox is touched below: setChecked fires the holder's
            // change listener when the state changes, and that listener writes into
            // list.get(position), so a recycled holder still holding its old position would update
            // the wrong entry.
            holdView.position = position;
            // Title, prices, return values and image are filled only when a product is present;
            // the first SKU and the first image are read without a size check, so both lists must
            // be non-empty.
            if (list.get(position).getProduct() != null) {
                holdView.tvTitle.setText(list.get(position).getProduct().getProductName());
                // Return value = givenAtoshi × skuPrice ÷ exchange rate, truncated to 3 decimals,
                // using the first SKU only. E.g. 0.1 × 99.9 ÷ 7 = 1.42714… → 1.427. The math runs
                // in BigDecimal on the decimal values, so the truncation is exact.
                holdView.tvReturnAtoshi.setText(BigDecimalUtilsKt.toMultipliedString(String.valueOf(
                        new BigDecimal(String.valueOf(Double.valueOf(list.get(position).getSkuList().get(0).getGivenAtoshi())))
                                .multiply(new BigDecimal(String.valueOf(Double.valueOf(list.get(position).getSkuList().get(0).getSkuPrice()))))
                                .divide(new BigDecimal(String.valueOf(ExchangeRate.getRate())), 3, BigDecimal.ROUND_DOWN))));
                holdView.tvReturnPower.setText(list.get(position).getSkuList().get(0).getGivenCalculatePower());
                holdView.tvPrice.setText(String.valueOf(new BigDecimal(Double.valueOf(list.get(position).getSkuList().get(0).getSkuPrice()))
                        .setScale(2, BigDecimal.ROUND_DOWN)));
                // A non-empty activity price becomes the shown price and the normal SKU price
                // moves to the struck-through original-price view; otherwise the original price is
                // hidden and the SKU price is shown.
                if (!TextUtils.isEmpty(list.get(position).getSkuList().get(0).getSkuActivityPrice())) {
                    holdView.tvOriginalPrice.setVisibility(View.VISIBLE);
                    holdView.tvPrice.setText(FormatUtilsKt.formatMoney(list.get(position).getSkuList().get(0).getSkuActivityPrice()));
                    holdView.tvOriginalPrice.setText("¥" + FormatUtilsKt.formatMoney(list.get(position).getSkuList().get(0).getSkuPrice()));
                    // ORs the strike-through flag in, as the mall-union row does, so the paint's
                    // other flags survive.
                    holdView.tvOriginalPrice.setPaintFlags(holdView.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holdView.tvOriginalPrice.setVisibility(View.GONE);
                    holdView.tvPrice.setText(FormatUtilsKt.formatMoney(list.get(position).getSkuList().get(0).getSkuPrice()));
                }
                Glide.with(context)
                        .load(list.get(position).getProductImgs().get(0).getProductImg())
                        .error(com.lorrovia.inter.R.drawable.ic_no_picture)
                        .into(holdView.ivCover);

                int userFrom = list.get(position).getProduct().getMall();
                // The tag is written only for mall values 1 to 3. For other values it is
                // cleared.
                if (userFrom == 1 || userFrom == 2 || userFrom == 3) {
                    holdView.tvTitleTag.setText("好物聚");
                } else {
                    holdView.tvTitleTag.setText("");
                }
            }

            // Status 0 hides the checkbox, while 1 and -1 show it checked or unchecked; other
            // values change nothing here.
            if (list.get(position).getCollectShop().getCheckStatus() == 0) {
                holdView.cbItem.setVisibility(View.GONE);
            } else if (list.get(position).getCollectShop().getCheckStatus() == 1) {
                // Checking here fires the change listener if the box was unchecked before, which
                // writes status 1 again and posts "CHANGE" during binding.
                holdView.cbItem.setChecked(true);
                holdView.cbItem.setVisibility(View.VISIBLE);
            } else if (list.get(position).getCollectShop().getCheckStatus() == -1) {
                holdView.cbItem.setVisibility(View.VISIBLE);
                holdView.cbItem.setChecked(false);
            }

            // A positive buy number shows the limit text, made by inserting the number as a string
            // into the limited_time_num resource; zero or a negative number hides the view.
            if (list.get(position).getProduct() != null && list.get(position).getProduct().getBuyNum() > 0) {
                holdView.tvLimitNum.setVisibility(View.VISIBLE);
                holdView.tvLimitNum.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), list.get(position).getProduct().getBuyNum() + ""));
            } else {
                holdView.tvLimitNum.setVisibility(View.GONE);
            }

            // With a label URL, showImageWithText redraws the title set above, using an empty
            // prefix; without one, the plain product name is set again.
            if (list.get(position).getProduct() != null && list.get(position).getProduct().getProductLabelUrl() != null) {
                SpannableHelperKt.showImageWithText(list.get(position).getProduct().getProductName(),
                        "", list.get(position).getProduct().getProductLabelUrl(), holdView.tvTitle, R.dimen.sp_16);
            } else if (list.get(position).getProduct() != null) {
                holdView.tvTitle.setText(list.get(position).getProduct().getProductName());
            }
        } else if (holder instanceof MallUnionHolder) {

            ((MallUnionHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getCollectShop().getCheckStatus() != 0) {
                        if (((MallUnionHolder) holder).cbItem.isChecked()) {
                            ((MallUnionHolder) holder).cbItem.setChecked(false);
                        } else {
                            ((MallUnionHolder) holder).cbItem.setChecked(true);

                        }
                    } else {
                        onClickListener.onClick(position);
                    }
                }
            });
            MallUnionHolder holdView = (MallUnionHolder) holder;
            // As in the plain product row, this is set before the checkbox state is applied, so
            // the listener writes to this entry.
            holdView.position = position;
            // getItemViewType routes only entries with a mall record to this holder, so this check
            // normally passes.
            if (list.get(position).getMallBasic() != null) {
                holdView.tvTitle.setText(list.get(position).getMallBasic().getProductName());
                // The discount price wins when it is non-empty; the original-price view always
                // shows the product price with strike-through, so with no discount both views show
                // the same amount.
                if (TextUtils.isEmpty(list.get(position).getMallBasic().getProductDiscountPrice())) {
                    holdView.tvPrice.setText("¥" + StringUtils.stringToBigDecimalStr(list.get(position).getMallBasic().getProductPrice(), 2));
                } else {
                    holdView.tvPrice.setText("¥" + StringUtils.stringToBigDecimalStr(list.get(position).getMallBasic().getProductDiscountPrice(), 2));
                }
                holdView.tvOriginalPrice.setText("¥" + StringUtils.stringToBigDecimalStr(list.get(position).getMallBasic().getProductPrice(), 2));
                holdView.tvOriginalPrice.setPaintFlags(holdView.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holdView.tvTicketMoney.setText("¥" + StringUtils.stringToBigDecimalStr(list.get(position).getMallBasic().getCouponValue(), 2));

                // INVISIBLE rather than GONE keeps the sold-count view's space, so the row keeps
                // its layout whether or not sales are known.
                if (TextUtils.isEmpty(list.get(position).getMallBasic().getProductSales())) {
                    holdView.tvSoldNum.setVisibility(View.INVISIBLE);
                } else {
                    holdView.tvSoldNum.setVisibility(View.VISIBLE);
                    holdView.tvSoldNum.setText("已售" + StringUtils.formatNullString(list.get(position).getMallBasic().getProductSales()));
                }
                Glide.with(context).load(list.get(position).getMallBasic().getProductLogo())
                        .error(com.lorrovia.inter.R.drawable.ic_no_picture)
                        .into(holdView.ivCover);
                // The return-atoshi text is built from the gift ratio together with the calculate
                // power, while tv_return_power uses the power alone.
                holdView.tv_return_atoshi.setText(FormatUtilsKt.formatReturnAtoshi(list.get(position).getMallBasic().getAtoshiGiftRatio(),
                        list.get(position).getMallBasic().getGivenCalculatePower(), 20));

                holdView.tv_return_power.setText(FormatUtilsKt.formatReturnPower(
                        list.get(position).getMallBasic().getGivenCalculatePower(), 20));
                // The return fields are hidden (keeping their space) only when site is the string
                // "1" and siteTB is any value but 1. For example, site "1" with siteTB 0 hides
                // them, and site "1" with siteTB 1 shows them.
                if ("1".equals(list.get(position).getMallBasic().getSite()) && 1!= list.get(position).getMallBasic().getSiteTB()) {
                    holdView.tv_return_atoshi.setVisibility(View.INVISIBLE);
                    holdView.tv_return_power.setVisibility(View.INVISIBLE);
                } else {
                    holdView.tv_return_atoshi.setVisibility(View.VISIBLE);
                    holdView.tv_return_power.setVisibility(View.VISIBLE);
                }
                // Runs last, so the title with the site name replaces the plain name set at the
                // start of this block.
                setProductName(holdView.tvTitle,list.get(position).getMallBasic());
            }

            // Same status-to-checkbox mapping as the plain product row.
            if (list.get(position).getCollectShop().getCheckStatus() == 0) {
                holdView.cbItem.setVisibility(View.GONE);
            } else if (list.get(position).getCollectShop().getCheckStatus() == 1) {
                holdView.cbItem.setChecked(true);
                holdView.cbItem.setVisibility(View.VISIBLE);
            } else if (list.get(position).getCollectShop().getCheckStatus() == -1) {
                holdView.cbItem.setVisibility(View.VISIBLE);
                holdView.cbItem.setChecked(false);
            }
        }
    }

    /**
     * Must be called before any row is clicked with status 0, because the click handler calls the
     * listener without a null check.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 设置商品名
     * @param tvName 控件
     * @param item data
     */
    private void setProductName(TextView tvName, MallUnionProductBasic.ReturnListBean item) {

        // The site name from MallReturnMoneyManager is used as a text prefix, and its length() is
        // read below, so it must not be null.
        String siteName = MallReturnMoneyManager.INSTANCE.getMallSiteName(item.getSite());

        SpannableString spannableString1 = new SpannableString(siteName + item.getProductName());

        // The span covers only the prefix: with a 2-character site name and a 10-character product
        // name, it spans indices 0 to 2 of the 12-character text. SPAN_EXCLUSIVE_INCLUSIVE makes
        // text inserted right at its end join the span.
        spannableString1.setSpan(roundBackgroundColorSpan, 0, siteName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvName.setText(spannableString1);

        // With a label URL, showImageWithText gets the product name and the site name separately
        // and redraws the title; otherwise the spanned text stays.
        if (item.getProductLabelUrl() != null) {
            SpannableHelperKt.showImageWithText(item.getProductName(), siteName, item.getProductLabelUrl(), tvName, R.dimen.sp_16);
        } else {
            tvName.setText(spannableString1);
        }

    }

    /**
     * Holder for plain product rows; its views are looked up once here, and its checkbox listener
     * is attached once for the holder's life.
     */
    class AtoshiViewHolder extends RecyclerView.ViewHolder {
        XCRoundRectImageView ivCover;
        CheckBox cbItem;
        TextView tvTitle;
        TextView tvReturnAtoshi;
        TextView tvReturnPower;
        TextView tvPrice;
        TextView tvTitleTag;
        TextView tvOriginalPrice;
        TextView tvLimitNum;
        /**
         * Position of the entry last bound, set in onBindDataViewHolder and read by the checkbox
         * listener.
         */
        int position;

        public AtoshiViewHolder(View itemView) {
            super(itemView);
            cbItem = (CheckBox) itemView.findViewById(com.lorrovia.inter.R.id.cb_item);
            ivCover = (XCRoundRectImageView) itemView.findViewById(com.lorrovia.inter.R.id.iv_cover);
            tvTitle = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_title);
            tvReturnAtoshi = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_return_atoshi);
            tvReturnPower = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_return_power);
            tvPrice = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_price);
            tvTitleTag = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_title_tag);
            tvOriginalPrice = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_original_price);
            tvLimitNum = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_limit_num);
            setListener();
        }

        private void setListener() {
            cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked maps to status 1 and unchecked to -1; this listener never writes 0,
                    // so selection mode is left only through the list data.
                    if (isChecked) {
                        list.get(position).getCollectShop().setCheckStatus(1);
                    } else {
                        list.get(position).getCollectShop().setCheckStatus(-1);
                    }
                    // Posted on every change, including changes caused by setChecked during
                    // binding; receivers get only the string, not the position.
                    EventBus.getDefault().post("CHANGE");
                }
            });
        }
    }

    /**
     * Holder for mall-union rows; it follows the same position and listener pattern as
     * AtoshiViewHolder, but its title view id is tv_name.
     */
    class MallUnionHolder extends RecyclerView.ViewHolder {
        XCRoundRectImageView ivCover;
        CheckBox cbItem;
        TextView tvTitle;
        TextView tv_return_atoshi, tv_return_power;
        TextView tvPrice;
        TextView tvOriginalPrice;
        TextView tvTicketMoney;
        TextView tvSoldNum;
        int position;

        public MallUnionHolder(View itemView) {
            super(itemView);
            cbItem = (CheckBox) itemView.findViewById(com.lorrovia.inter.R.id.cb_item);
            ivCover = (XCRoundRectImageView) itemView.findViewById(com.lorrovia.inter.R.id.iv_cover);
            tvTitle = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_price);
            tvOriginalPrice = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_original_price);
            tvTicketMoney = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_ticket_money);
            tvSoldNum = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_sold_num);
            tv_return_atoshi = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_return_atoshi);
            tv_return_power = (TextView) itemView.findViewById(com.lorrovia.inter.R.id.tv_return_power);
            setListener();
        }

        private void setListener() {
            cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Any exception from the status write, such as a position no longer in the
                    // list, is printed and swallowed, and the event is still posted.
                    try {
                        if (isChecked) {
                            list.get(position).getCollectShop().setCheckStatus(1);
                        } else {
                            list.get(position).getCollectShop().setCheckStatus(-1);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post("CHANGE");
                }
            });
        }
    }

    /**
     * Receives the position captured at bind time when a row is clicked outside selection mode.
     */
    public interface OnClickListener {
        void onClick(int position);
    }


}
