/*
 * Shows a list of suggested products, each with a logo, a price and a cart icon. The list comes
 * from update, which swaps in the new list reference and redraws. Each row loads its logo through
 * Glide and shows the price with a smaller currency sign and decimal part. Tapping a row opens
 * CommodityActivity with that product's id. Tapping the cart icon hands the bean to the registered
 * listener, but only when the bean has a sku.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GuessBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.CommodityActivity;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.List;

public class OrderGuessLikeAdapter extends BaseAdapter<GuessBean, RecyclerView.ViewHolder> {
    /**
     * Stays null until update is first called; getItemCount then reports zero, so no row is bound
     * against a null list.
     */
    public List<GuessBean> list;
    protected LayoutInflater inflater;
    protected Context context;
    private OnGuessLikeBusClickListener listener;

    public OrderGuessLikeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void update(List<GuessBean> list) {

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count comes from this class's own list field, so rows follow whatever update
        // last supplied.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.order_gusee_like_item_view, parent, false);
        return new OrderGuessLikeAdapter.ViewHolder(view);
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int type) {


        ViewHolder holder = (ViewHolder) viewHolder;

        Glide.with(context).load(list.get(type).getProductLogo()).into(holder.logoView);
        double price = list.get(type).getProductPrice();

        // Example: a price of 12.5 gives "¥12.5". The 0.75 span covers only index 0, the currency
        // sign.
        SpannableString str = new SpannableString("¥" + price);
        str.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        String sStr = str.toString();
        int index = sStr.indexOf(".");

        // For "¥12.5" the dot is at index 3, so ".5" (indices 3 to 5) is drawn at 0.85 size. The
        // check skips this span when no dot is found.
        if (index > 0) {
            str.setSpan(new RelativeSizeSpan(0.85f), index, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        holder.priceView.setText(str);


        // Holders are recycled, so both spacers are set every time. The first row shows the left
        // spacer and the last row shows the right one. A one-item list shows both.
        if (type == 0) {

            holder.leftView.setVisibility(View.VISIBLE);
        } else {
            holder.leftView.setVisibility(View.GONE);
        }
        if (type == getItemCount() - 1) {
            holder.rightView.setVisibility(View.VISIBLE);
        } else {
            holder.rightView.setVisibility(View.GONE);
        }
        // The position is stored in the tag so the click handler reads the row it was last bound
        // to.
        holder.itemContainer.setTag(type);
        holder.itemContainer.setOnClickListener(v -> {

            int position = (int) v.getTag();

            Intent intent = new Intent(context, CommodityActivity.class);
            intent.putExtra("id", list.get(position).getProductId());
            context.startActivity(intent);

        });

        holder.cartView.setTag(type);

        holder.cartView.setOnClickListener(v -> {
            int position = (int) v.getTag();

            // A click does nothing when no listener is set or the bean's sku is null.
            if (listener != null && list.get(position).getSku() != null) {

                listener.onGuessLikeBusClick(list.get(position));
            }

        });


    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout itemContainer;
        public XCRoundRectImageView logoView;
        public TextView priceView;
        public ImageView cartView;
        public View leftView, rightView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemContainer = (ConstraintLayout) itemView.findViewById(R.id.item_container);
            logoView = (XCRoundRectImageView) itemView.findViewById(R.id.logo_view);
            priceView = (TextView) itemView.findViewById(R.id.price_view);
            cartView = (ImageView) itemView.findViewById(R.id.cart_view);

            leftView = itemView.findViewById(R.id.left_view);
            rightView = itemView.findViewById(R.id.right_view);

        }
    }

    public OnGuessLikeBusClickListener getListener() {
        return listener;
    }

    public void setListener(OnGuessLikeBusClickListener listener) {
        this.listener = listener;
    }

    public interface OnGuessLikeBusClickListener{


        void onGuessLikeBusClick(GuessBean listBean);

    }

}
