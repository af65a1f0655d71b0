/*
 * Shows review pictures read-only, with one row per path string loaded into an image view by
 * Glide. updata replaces the list and refreshes all rows; a null or empty list gives no rows.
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
 * 商品评论显示的图片
 */
public class RemarkPicGetAdapter extends BaseAdapter<String, RemarkPicGetAdapter.Holder> {

    private List<String> pics;
    private LayoutInflater inflater;
    private Context context;

    public RemarkPicGetAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<String> pics) {
        this.pics = pics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (pics == null || pics.size() == 0) {
            return 0;
        } else {
            return pics.size();
        }
    }

    @Override
    public Holder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_get_remark_pic, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindDataViewHolder(Holder holder, int position) {
        // There is no leading add tile here, so the adapter position is the list index directly.
        Glide.with(context)
                .load(pics.get(position))
                .into(holder.ivRemark);
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView ivRemark;

        public Holder(View v) {
            super(v);
            ivRemark = v.findViewById(R.id.iv_remark);
        }
    }

}
