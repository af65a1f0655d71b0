/*
 * Fills the rows of the gift popup with an image, name, quantity, SKU attribute text and send
 * condition for each GiftBean. Data arrives through setData, which swaps the list reference and
 * redraws every row. Tapping a row navigates through ARouter to the /mall/commodity route with
 * that gift's product id.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.app.GiftBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

/**
 * 商品页面-赠品弹窗
 */
public class CommodityGiftDialogAdapter extends BaseAdapter<GiftBean, CommodityGiftDialogAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setData; getItemCount reports zero rows for null.
     */
    private List<GiftBean> list;

    public CommodityGiftDialogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setData(List<GiftBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_commodity_popu_gift, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        // Every field shown comes from this one bean, so the row matches the list order.
        GiftBean giftBean = list.get(position);

        Glide.with(context).load(giftBean.getProductImg()).into(holder.logoView);
        holder.titleView.setText(giftBean.getProductName());
        // The quantity here comes from sendNum rather than showNum or productNum, so sendNum 3
        // shows x3.
        holder.numView.setText("x" + giftBean.getSendNum());
        holder.specificationsView.setText(giftBean.getSkuAttrStr());
        holder.conditionView.setText(giftBean.getSendTypeStr());

        // The listener captures the bound GiftBean itself rather than the position, so it keeps
        // pointing to that gift until the row is bound again.
        holder.itemContainer.setOnClickListener(view -> ARouter.getInstance().build("/mall/commodity").withInt("id", giftBean.getProductId()).navigation());
    }

    /**
     * Caches the row's views once per inflated layout so each bind only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout itemContainer;
        ImageView logoView;
        TextView titleView;
        TextView numView;
        TextView specificationsView;
        TextView conditionView;
        View bottomView;

        public ViewHolder(View itemView) {
            super(itemView);

            itemContainer = itemView.findViewById(R.id.item_container);
            logoView = itemView.findViewById(R.id.logo_view);
            titleView = itemView.findViewById(R.id.title_view);
            numView = itemView.findViewById(R.id.num_view);
            specificationsView = itemView.findViewById(R.id.specifications_view);
            conditionView = itemView.findViewById(R.id.condition_view);
            bottomView = itemView.findViewById(R.id.bottom_view);
        }
    }
}
