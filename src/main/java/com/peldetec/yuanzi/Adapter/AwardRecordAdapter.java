/*
 * RecyclerView adapter for award records set through updata. Each row shows a truncated amount, a
 * formatted time, a label chosen by award type, an order id for one type only, and a currency tag
 * chosen by currency type.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.AwardRecord;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;

import java.math.BigDecimal;
import java.util.List;

public class AwardRecordAdapter extends BaseAdapter<String, AwardRecordAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<AwardRecord.ResultBean.ListBean> list;

    public AwardRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<AwardRecord.ResultBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before updata has been called, gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public AwardRecordAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_award_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        // The amount is cut to two decimals with ROUND_DOWN before BigDecimalUtilsKt formats it,
        // so 12.349 becomes 12.34 and is never rounded up to 12.35.
        holder.tvNumber.setText(BigDecimalUtilsKt.toMultipliedString(new BigDecimal(list.get(position).getAwardNumber()).setScale(2, BigDecimal.ROUND_DOWN)));
        holder.tvTime.setText(DateUtils.formatDate(list.get(position).getTimeStamp()));
        // Types 2 and 3 share one label, and only type 4 shows and fills the order id. A type
        // outside 1 to 7 leaves the label and order view as they were last bound on this holder.
        switch (list.get(position).getAwardType()) {
            case 1:
                holder.tvType.setText(context.getString(R.string.invite_frined_award));
                holder.tvOrder.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                holder.tvType.setText(context.getString(R.string.subsidy_for_popularizing));
                holder.tvOrder.setVisibility(View.GONE);
                break;
            case 4:
                holder.tvType.setText("商城奖励");
                holder.tvOrder.setText(list.get(position).getOrderId());
                holder.tvOrder.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.tvType.setText(context.getString(R.string.register_award));
                holder.tvOrder.setVisibility(View.GONE);
                break;
            case 6:
                holder.tvType.setText(context.getString(R.string.invite_award));
                holder.tvOrder.setVisibility(View.GONE);
                break;
            case 7:
                holder.tvType.setText(context.getString(R.string.share_product_award));
                holder.tvOrder.setVisibility(View.GONE);
                break;
        }
        // Currency 2 gets an empty tag, while the others get a bracketed symbol. An unknown value
        // leaves the tag as it was last bound.
        switch (list.get(position).getCurrencyType()) {
            case 1:
                    holder.tvCoin.setText("(ATOS)");
                    break;
            case 2:
                    holder.tvCoin.setText("");
                    break;
            case 3:
                    holder.tvCoin.setText("(BTC)");
                    break;
            case 4:
                    holder.tvCoin.setText("(ETH)");
                    break;
            case 5:
                    holder.tvCoin.setText("(USDT)");
                    break;
        }


    }

    /**
     * Holds the five text views looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType, tvOrder, tvCoin, tvTime, tvNumber;

        public ViewHolder(View view) {
            super(view);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvOrder = (TextView) view.findViewById(R.id.tv_order);
            tvCoin = (TextView) view.findViewById(R.id.tv_coin);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
        }
    }
}
