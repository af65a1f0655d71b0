/*
 * Shows a vertical list of tracking entries from Express.ListBean items, one row per entry, each
 * with a time and a text line. The caller passes the list to upData, which replaces it and
 * triggers a full rebind. onBindViewHolder then styles the first row apart from the rest and hides
 * the connecting lines on the last row. Each holder looks up the five views of item_express_info
 * once, so binding needs no further lookups.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Express;
import com.lorrovia.inter.R;

import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.TraceViewHolder>  {
    private static final int TYPE_CURR = 0;
    private static final int TYPE_NORMAL = 1;

    private Context mContext;
    private LayoutInflater inflater;
    private List<Express.ListBean> mList;

    public ExpressAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list by reference and redraws every row; passing null empties the view
     * because getItemCount then reports 0.
     */
    public void upData(List<Express.ListBean> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TraceViewHolder(inflater.inflate(R.layout.item_express_info, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {
        // Row 0 gets color_ff7800 text and the dot_express_cur icon, and every other row gets
        // color_999999 and dot_black; both branches set the values, so a recycled holder never
        // keeps the first row's look.
        if (position == 0) {
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(com.lorrovia.resource.R.color.color_ff7800));
            holder.dotIv.setImageResource(R.mipmap.dot_express_cur);
        } else {
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(com.lorrovia.resource.R.color.color_999999));
            holder.dotIv.setImageResource(R.mipmap.dot_black);
        }
        holder.acceptTimeTv.setText(mList.get(position).getTime());
        holder.acceptStationTv.setText(mList.get(position).getText());
        // The last row hides the time line and divider, so with three entries rows 0 and 1 show
        // them and row 2 does not; the else branch restores them when a holder is reused.
        if (position == mList.size() - 1) {
            holder.timeLineView.setVisibility(View.GONE);
            holder.dividerLineView.setVisibility(View.GONE);
        } else {
            holder.timeLineView.setVisibility(View.VISIBLE);
            holder.dividerLineView.setVisibility(View.VISIBLE);
        }
    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {
        private TextView acceptTimeTv;
        private TextView acceptStationTv;
        private ImageView dotIv;
        private View timeLineView;
        private View dividerLineView;

        public TraceViewHolder(View view) {
            super(view);
            acceptTimeTv = view.findViewById(R.id.accept_time_tv);
            acceptStationTv = view.findViewById(R.id.accept_station_tv);
            dotIv = view.findViewById(R.id.dot_iv);
            dividerLineView = view.findViewById(R.id.divider_line_view);
            timeLineView = view.findViewById(R.id.time_line_view);
        }
    }
}
