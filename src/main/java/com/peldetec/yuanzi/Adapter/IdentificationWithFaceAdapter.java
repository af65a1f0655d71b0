/*
 * Shows a single-choice list of identity-check channels, with the selected row set by
 * checkPosition and copied into each bean's checked flag as the row is bound. getCheckType reads
 * those flags and returns the first checked channel's code, or its id when the code is empty. A
 * checkbox tap moves checkPosition, redraws every row and then reports the position to the
 * OnClickListener.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.IdentificationWithFaceWay;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class IdentificationWithFaceAdapter extends BaseAdapter<String, IdentificationWithFaceAdapter.ViewHolder> {
    private List<IdentificationWithFaceWay.ChannelsBean> list;
    private LayoutInflater inflater;

    public IdentificationWithFaceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private OnClickListener onClickListener;


    /**
     * Replaces the list and redraws; checkPosition is kept, so the same index stays selected.
     */
    public void updata(List<IdentificationWithFaceWay.ChannelsBean> list) {
        this.list = list;

        notifyDataSetChanged();


    }

    /**
     * Starts at 0, so the first channel is selected before any tap.
     */
    private int checkPosition = 0;

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    public int getCheckType() {
        if (list == null || list.size() == 0) {
            return -1;
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    // An empty channelCode falls back to channelId; otherwise the code is parsed
                    // as an int, e.g. "12" gives 12, and a non-numeric code makes Integer.valueOf
                    // throw NumberFormatException.
                    if (TextUtils.isEmpty(list.get(i).getChannelCode())) {
                        return list.get(i).getChannelId();
                    } else {
                        return Integer.valueOf(list.get(i).getChannelCode());
                    }


                }
            }
        }
        // Also reached when rows exist but none has been bound as checked yet.
        return -1;
    }

    private Context context;

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_identification_way, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        // The explanation view from the shared item_identification_way layout is hidden in this
        // list.
        holder.tvExplain.setVisibility(View.GONE);
        holder.tvName.setText(list.get(position).getChannel());

        // Writes the state into the bean as well as the checkbox, so getCheckType matches what the
        // screen shows.
        if (position == checkPosition) {
            holder.cb.setChecked(true);
            list.get(position).setChecked(true);
        } else {
            holder.cb.setChecked(false);
            list.get(position).setChecked(false);
        }
        // Saved so the listener attached in the holder's constructor knows its current row.
        holder.position = position;

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cb;
        TextView tvName;
        TextView tvExplain;
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            tvName = itemView.findViewById(R.id.tv_name);
            tvExplain = itemView.findViewById(R.id.tv_explain);
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting first means the callback runs with checkPosition already updated.
                    setCheckPosition(position);
                    if (onClickListener != null) {
                        onClickListener.onClick(position);
                    }
                }
            });

        }


    }

    public interface OnClickListener {
        void onClick(int position);
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;


    }


}
