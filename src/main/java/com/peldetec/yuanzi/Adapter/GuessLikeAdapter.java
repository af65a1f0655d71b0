/*
 * Shows product suggestions in a RecyclerView and opens CommodityActivity for the tapped product.
 * Each row has a logo, a name, a "¥" price, a computed gift amount and a given power value. The
 * list set through updata drives both the count and the binding, while setList swaps it without a
 * redraw. The first row shows a top divider, and when showRemind is on the last row shows a
 * reminder view.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GuessBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.CommodityActivity;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class GuessLikeAdapter extends BaseAdapter<GuessBean, RecyclerView.ViewHolder> {
    public List<GuessBean> list;
    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Whether the last row shows remindView; it is read only during binding, so a change needs a
     * redraw to take effect.
     */
    private boolean showRemind;

    public GuessLikeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Starts as an empty list so the count is zero before any data arrives.
        list = new ArrayList<>();
    }

    public void updata(List<GuessBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // updata or setList may still store null, and that also counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gusee_like_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the first row shows its top line; every other row hides it explicitly, because
        // RecyclerView reuses holders across positions.
        if (position == 0) viewHolder.topLineView.setVisibility(View.VISIBLE);
        else viewHolder.topLineView.setVisibility(View.GONE);
        Glide.with(context).load(list.get(position).getProductLogo()).into(viewHolder.logoView);
        viewHolder.nameView.setText(list.get(position).getProductName());
        double price = list.get(position).getProductPrice();
        // The price comes from a double's string form, so 19.9 gives "¥19.9" and 20 gives "¥20.0".
        // The span from 0 to 1 shrinks only the "¥" to 70% size.
        SpannableString spannableString = new SpannableString("¥" + price);
        spannableString.setSpan(new RelativeSizeSpan(0.7f),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.priceView.setText(spannableString);
        double atoshiGiftRatio = Double.valueOf(list.get(position).getAtoshiGiftRatio());
        double productPrice = Double.valueOf(list.get(position).getProductPrice());
        double rate = ExchangeRate.getRate();
        // Gift = ratio × price ÷ exchange rate; for example, ratio 0.1, price 200 and rate 4 give
        // 5.0 before formatAtoshi formats it. This is double division, so a zero rate yields
        // Infinity instead of throwing.
        double giveYuanZiBi = atoshiGiftRatio * productPrice / rate;
        viewHolder.yuanZiBiView.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.give_bi), FormatUtilsKt.formatAtoshi(giveYuanZiBi)));
        String giveYuanLi = String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.give_yuanli), String.valueOf(list.get(position).getGivenCalculatePower()));
        viewHolder.yuanLiView.setText(giveYuanLi);
        // The position stored at bind time is read back in the click handler, which looks up that
        // index in the list current at tap time.
        viewHolder.itemContainer.setTag(position);
        viewHolder.itemContainer.setOnClickListener(v -> {
            int pos = (int) v.getTag();
            Intent intent = new Intent(context, CommodityActivity.class);
            // The tapped product's id travels to CommodityActivity under the "id" extra.
            context.startActivity(intent.putExtra("id", list.get(pos).getProductId()));
        });
        // The reminder shows only on the last row and only while showRemind is true; every other
        // row hides it.
        if (position == list.size() - 1 && showRemind) viewHolder.remindView.setVisibility(View.VISIBLE);
        else viewHolder.remindView.setVisibility(View.GONE);
    }

    public List<GuessBean> getList() {
        return list;
    }

    public void setList(List<GuessBean> list) {
        // Replaces the list without notifying, so the caller must trigger a redraw for the rows to
        // change.
        this.list = list;
    }

    public boolean isShowRemind() {
        return showRemind;
    }

    public void setShowRemind(boolean showRemind) {
        this.showRemind = showRemind;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public XCRoundRectImageView logoView;
        public TextView nameView;
        public TextView priceView;
        public TextView yuanZiBiView;
        public TextView yuanLiView;
        public TextView topLineView;
        public LinearLayout itemContainer;
        public TextView remindView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topLineView = itemView.findViewById(R.id.top_line_view);
            itemContainer = itemView.findViewById(R.id.item_container);
            logoView = itemView.findViewById(R.id.logo_view);
            nameView = itemView.findViewById(R.id.name_view);
            yuanZiBiView = itemView.findViewById(R.id.yuanzibi_view);
            yuanLiView = itemView.findViewById(R.id.yuanli_view);
            priceView = itemView.findViewById(R.id.price_view);
            remindView = itemView.findViewById(R.id.remind_view);
        }
    }
}
