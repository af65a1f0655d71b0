/*
 * Lists withdrawal records, one row per entry with its amount, time and a fixed type label. updata
 * replaces the list and refreshes every row; a null list shows no rows.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.RMBRecord;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class RMBRecordAdapter extends BaseAdapter<String, RMBRecordAdapter.ViewHolder> {

    private List<RMBRecord.ResultBean.ListBean> list;
    private LayoutInflater inflater;
    private Context context;

    public RMBRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<RMBRecord.ResultBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        // Only the amount and time change per row; the type label is never touched during binding.
        holder.tvNumber.setText(list.get(position).getWithdrawalAmount());
        holder.tvTime.setText(list.get(position).getAddTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNumber, tvTime, tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvType = itemView.findViewById(R.id.tv_type);
            // The type label is identical for every row, so it is set once when the holder is
            // created instead of on each bind.
            tvType.setText("提现ATOY");
        }
    }
}
