/*
 * Shows a list of members in item_friend_root rows, each with an avatar, a remark name, a phone
 * number and a WeChat id. The list and a tag are given at construction, or later through
 * updateData, which replaces both and redraws every row. The context-only constructor leaves the
 * list null, so the adapter shows no rows until updateData is called.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MemberNew;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseAdapter<String, SearchAdapter.ViewHolder> {


    private int tag;
    private Context context;


    /**
     * Source of the rows; a null list counts as empty.
     */
    private List<MemberNew.ResultBean.MemberListBean> members;

    public SearchAdapter(Context context, int tag, List<MemberNew.ResultBean.MemberListBean> members) {
        this.context = context;
        this.members = members;
        this.tag = tag;
    }

    public SearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_friend_root, parent, false);
        return new ViewHolder(inflate);
    }


    /**
     * Stores a reference to the given list rather than a copy, then forces a full rebind of every
     * row.
     */
    public void updateData(int tag, ArrayList<MemberNew.ResultBean.MemberListBean> members) {
        this.members = members;
        this.tag = tag;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int i) {
        holder.tvPhone.setText(members.get(i).getRemarkMobile());
        // The name and WeChat columns are fixed to the width of a masked eleven-digit phone
        // sample, measured in the name view's paint. This makes the columns line up across rows
        // whatever the length of each text.
        float measureText = holder.tvName.getPaint().measureText("123****1234");
        holder.tvName.setWidth((int) measureText);
        holder.tvWechat.setWidth((int) measureText);
        // An empty or null WeChat id shows 无 instead of a blank cell.
        if (TextUtils.isEmpty(members.get(i).getRemarkWechat())) {
            holder.tvWechat.setText("无");
        } else {
            holder.tvWechat.setText(members.get(i).getRemarkWechat());
        }
        Glide.with(context).load(members.get(i).getUserHead()).into(holder.ivHead);

        holder.tvName.setText(members.get(i).getRemarkName());
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhone, tvName, tvWechat;
        ImageView ivHead;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvWechat = itemView.findViewById(R.id.tv_wechat);
            ivHead = itemView.findViewById(R.id.iv_head);
        }
    }
}
