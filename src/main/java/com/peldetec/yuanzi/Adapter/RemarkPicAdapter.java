/*
 * Grid of pictures picked for a review being written. Position 0 is always an "add" tile, and
 * positions 1 to n show the n picture paths via Glide, each with a delete button. getItemCount
 * adds one for the tile, so a null or empty list still yields one row. Delete taps are forwarded
 * by adapter position to OnDelPic.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

/**
 * 发表评论的图片
 */
public class RemarkPicAdapter extends BaseAdapter<String, RemarkPicAdapter.Holder> {

    private OnDelPic onDelPic;
    private List<String> pics;
    private LayoutInflater inflater;
    private Context context;

    public RemarkPicAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<String> pics) {
        this.pics = pics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, three paths give 4 rows, and a null list gives 1.
        if (pics == null || pics.size() == 0) {
            return 1;
        } else {
            return pics.size() + 1;
        }
    }

    @Override
    public Holder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_remark_pic, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindDataViewHolder(Holder holder, int position) {
        // Position 0 is the add tile: a fixed image with no delete icon.
        if (position == 0) {
            holder.ivRemark.setImageResource(R.mipmap.pingjia_tianjia);
            holder.ivDel.setVisibility(View.GONE);
        } else {
            // Offset by one for the add tile, so position 2 loads pics.get(1).
            Glide.with(context)
                    .load(pics.get(position - 1))
                    .into(holder.ivRemark);
            holder.ivDel.setVisibility(View.VISIBLE);
        }
        // The reported value is the adapter position, one above the index in pics, so the matching
        // list index is position - 1.
        holder.ivDel.setOnClickListener(v -> {
            if (onDelPic != null) {
                onDelPic.delPic(position);
            }
        });
    }

    public void setOnDelPicListener(OnDelPic onDelPic) {
        this.onDelPic = onDelPic;
    }

    public interface OnDelPic {
        void delPic(int position);
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView ivRemark, ivDel;

        public Holder(View v) {
            super(v);
            ivRemark = v.findViewById(R.id.iv_remark);
            ivDel = v.findViewById(R.id.iv_del);
        }
    }

}
