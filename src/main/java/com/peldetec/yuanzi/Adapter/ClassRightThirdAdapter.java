/*
 * Shows category entries as cells with a name and an image, and opens CommodityListByClassActivity
 * for the tapped entry. The list is held by reference and replaced as a whole through updata,
 * which redraws every row. Each bind reads the current list at the bound position, inflates the
 * cell from item_class_right_detail and passes the image URL to Glide.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallClassifyBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.CommodityListByClassActivity;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class ClassRightThirdAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until a list is given; getItemCount reports zero rows for null, so the one-argument
     * constructor shows an empty grid until updata is called.
     */
    private List<MallClassifyBean.CategoryBean.NextBeanX.NextBean> list;

    public ClassRightThirdAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public ClassRightThirdAdapter(List<MallClassifyBean.CategoryBean.NextBeanX.NextBean> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Stores the caller's list reference rather than a copy, then redraws all rows because no
     * finer change events are sent.
     */
    public void updata(List<MallClassifyBean.CategoryBean.NextBeanX.NextBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_class_right_detail, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // Name and image both come from the entry at the bound position, so rows follow list order
        // exactly.
        contentViewHolder.tvName.setText(list.get(position).getClassName());
        Glide.with(context).load(list.get(position).getProductClassImg()).into(contentViewHolder.ivPic);
        // The listener keeps the bind-time index and reads the list only when tapped, then passes
        // that entry's id and name as the classId and className extras.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, CommodityListByClassActivity.class).putExtra("classId", list.get(position).getProductClassId()).putExtra("className", list.get(position).getClassName()));
            }
        });
    }

    /**
     * Looks up the name and image views once per inflated cell so binds can reuse them.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivPic;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivPic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
