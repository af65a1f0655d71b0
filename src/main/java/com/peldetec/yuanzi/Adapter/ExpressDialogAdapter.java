/*
 * Shows the tracking trace of a return shipment, taking ReturnExpressListBean entries nested
 * inside RefundReturnDetail and drawing each as a row of item_express_info. upData swaps in the
 * list and rebinds everything. onBindViewHolder picks the dot and text colour by position and
 * toggles the timeline pieces on the final row. TraceViewHolder looks up the row's views once,
 * when the row is created.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.RefundReturnDetail;
import com.lorrovia.inter.R;

import java.util.List;

public class ExpressDialogAdapter extends RecyclerView.Adapter<ExpressDialogAdapter.TraceViewHolder>  {
    private static final int TYPE_CURR = 0;
    private static final int TYPE_NORMAL = 1;

    private Context mContext;
    private List<RefundReturnDetail.ReturnApplyBean.ReturnExpressBean.ReturnExpressListBean> mList;
    private LayoutInflater inflater;

    public ExpressDialogAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The list is held by reference, so later edits to it show only after another upData or notify
     * call; null yields zero rows.
     */
    public void upData(List<RefundReturnDetail.ReturnApplyBean.ReturnExpressBean.ReturnExpressListBean> list) {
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
        // Position 0 gets color_ff7800 and dot_express_cur, while the rest get color_999999 and
        // dot_black; both paths set the view, so recycled rows are reset.
        if (position == 0) {
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(com.lorrovia.resource.R.color.color_ff7800));
            holder.dotIv.setImageResource(R.mipmap.dot_express_cur);
        } else {
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(com.lorrovia.resource.R.color.color_999999));
            holder.dotIv.setImageResource(R.mipmap.dot_black);
        }
        holder.acceptTimeTv.setText(mList.get(position).getTime());
        holder.acceptStationTv.setText(mList.get(position).getText());
        // With a single entry, position 0 is also the last, so that row shows the first-row
        // styling and no time line or divider.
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

        /**
         * The lookups run once per inflated row; if an id is absent from item_express_info,
         * findViewById returns null and binding then fails on that field.
         */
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
