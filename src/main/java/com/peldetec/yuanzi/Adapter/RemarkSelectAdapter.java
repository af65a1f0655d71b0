/*
 * Lists the items of an order so the user can pick which to review. Each row shows product name,
 * cover image, returned atoshi and power values, price prefixed with "¥", quantity prefixed with
 * "x", and attributes. A review button appears only for evaluate statuses 8 and 9, each with its
 * own label. A click reports the position plus whether the status was 9, passed as the addRemark
 * flag. upData replaces the list and refreshes all rows.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderItem;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import java.util.List;

public class RemarkSelectAdapter extends BaseAdapter<String, RemarkSelectAdapter.TraceViewHolder> {
    private Context mContext;
    private List<OrderItem.ListBean> mList;
    private LayoutInflater inflater;
    private OnRemarkClick onRemarkClick;

    public RemarkSelectAdapter(Context mContext) {
        this.mContext = mContext;
        // Fetching the inflater from the system service gives the same LayoutInflater that
        // LayoutInflater.from returns.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void upData(List<OrderItem.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public TraceViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
        return new TraceViewHolder(inflater.inflate(R.layout.item_remark_select, viewGroup, false));
    }

    @Override
    protected void onBindDataViewHolder(TraceViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getProductName());
        Glide.with(mContext)
                .load(mList.get(position).getProductImg())
                .into(holder.ivCover);
        holder.tvAtoshi.setText(mList.get(position).getItemGivenAtoshi());
        holder.tvPower.setText(mList.get(position).getItemGivenCalculate());
        // String concatenation, so a price of 12.5 is shown as "¥12.5".
        holder.tvPrice.setText("¥" + mList.get(position).getSkuPrice());
        // A quantity of 2 is shown as "x2".
        holder.tvNumber.setText("x" + mList.get(position).getProductNum());
        holder.tvAttr.setText(mList.get(position).getProductAttrValue());

        // Read once and captured by the click lambda below, so a click reports the status as it
        // was at this bind.
        int evaluate_status = mList.get(position).getEvaluateStatus();
        // Status 8 and status 9 each show the button with a different label; every other status
        // hides it.
        if (evaluate_status == 8) {
            holder.btnRemark.setVisibility(View.VISIBLE);
            holder.btnRemark.setText("评价");
        } else if (evaluate_status == 9) {
            holder.btnRemark.setVisibility(View.VISIBLE);
            holder.btnRemark.setText("追评");
        } else {
            holder.btnRemark.setVisibility(View.GONE);
        }
        // A GONE button receives no clicks, so only statuses 8 and 9 can reach the listener.
        holder.btnRemark.setOnClickListener(v -> {
            if (onRemarkClick != null) {
                // addRemark is true only for status 9; status 8 reports false.
                onRemarkClick.onRemarkClick(position, evaluate_status == 9);
            }
        });
    }

    public void setOnRemarkClickListener(OnRemarkClick onRemarkClick) {
        this.onRemarkClick = onRemarkClick;
    }

    public interface OnRemarkClick {
        void onRemarkClick(int position, boolean addRemark);
    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvAtoshi, tvPower, tvAttr, tvPrice, tvNumber;
        Button btnRemark;
        XCRoundRectImageView ivCover;


        public TraceViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivCover = view.findViewById(R.id.iv_cover);
            tvAtoshi = view.findViewById(R.id.tv_return_atoshi);
            tvPower = view.findViewById(R.id.tv_return_power);
            tvAttr = view.findViewById(R.id.tv_attr);
            tvPrice = view.findViewById(R.id.tv_price);
            tvNumber = view.findViewById(R.id.tv_number);
            btnRemark = view.findViewById(R.id.btn_remark);

        }
    }
}
