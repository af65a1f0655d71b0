/*
 * Binds message items into expandable cards showing title, send time and HTML content, with an
 * arrow that switches between a three-line preview and the full text. The expanded state is stored
 * on each message object, so it survives rebinding and holder recycling. An arrow click flips that
 * state and asks RecyclerView to rebind the row. Delete and read events are not handled here; they
 * are forwarded by position to an optional OnMessageClickListener. updata replaces the whole list
 * and refreshes every row.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MessageBean;
import com.lorrovia.inter.R;
import com.socks.library.KLog;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class PsnMsgAdapter extends BaseAdapter<String, PsnMsgAdapter.ViewHolder> {

    /**
     * Null until updata is called; getItemCount treats null as an empty list.
     */
    private List<MessageBean.Message> list;
    private Context context;
    private LayoutInflater inflater;
    private OnMessageClickListener mListener;

    public PsnMsgAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public List<MessageBean.Message> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list
     * appear after the next notify.
     */
    public void updata(List<MessageBean.Message> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        final MessageBean.Message item = list.get(position);
        holder.tvTitle.setText(item.getTitle());
        // Expects a non-null send time and swaps the 'T' date/time separator for a space, so a
        // value shaped like "yyyy-MM-ddTHH:mm" is shown as "yyyy-MM-dd HH:mm".
        holder.tvTime.setText(item.getSendTime().replace("T", " "));
        KLog.e("QiuF", "item.isUnfold():" + item.isUnfold());
        // Both branches set rotation and line limit because holders are recycled; setting only one
        // case would leave a previous row's expanded state on this one.
        if (item.isUnfold()) {
            holder.ivArrow.setRotation(180);
            holder.tvContent.setMaxLines(1000);
        } else {
            holder.ivArrow.setRotation(0);
            holder.tvContent.setMaxLines(3);
            holder.tvContent.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Html.fromHtml parses the markup in the content, so tags render as styled text instead of
        // showing literally.
        holder.tvContent.setText(Html.fromHtml(item.getContent()));

        // Flipping the flag on the item and calling notifyItemChanged rebinds this row, which
        // applies the new rotation and maxLines through the branch above.
        holder.ivArrow.setOnClickListener(view -> {
            item.setUnfold(!item.isUnfold());
            notifyItemChanged(position);
            // The listener is told only when isRead equals 1, the same value that shows the ivNew
            // marker below.
            if (item.getIsRead() == 1) {
                if (mListener != null) {
                    mListener.onReadMsg(position);
                }
            }
        });

        if (item.isShowDelete()) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }

        if (item.getIsRead() == 1) {
            holder.ivNew.setVisibility(View.VISIBLE);
        } else {
            holder.ivNew.setVisibility(View.GONE);
        }

        // The delete label is hidden at once, before the position is reported; removing the item
        // from the list is left to the listener.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tvDelete.setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.onDelete(position);
                }
            }
        });
    }


    public void setMessageClickListener(OnMessageClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives adapter positions for delete taps and for expanding a message whose isRead value is
     * 1.
     */
    public interface OnMessageClickListener {
        void onDelete(int position);
        void onReadMsg(int position);
    }

    /**
     * Looks up each child view once when a row is inflated, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvTitle, tvDelete, tvContent;
        View ivNew;
        ImageView ivArrow;
        ConstraintLayout clParentOut;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivNew = itemView.findViewById(R.id.v_new);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            clParentOut = itemView.findViewById(R.id.cl_parent_out);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
        }
    }
}
