/*
 * Lists news items as cover-and-title cards, at most six until the show-more flag is set, and
 * opens the tapped item in the news reader. updata swaps in a new list and redraws. getItemCount
 * applies the six-row cap and refreshes isHasMoreData as it counts.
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

import com.lorrovia.data.app.WebMaterialNews;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.website.ui.WebReadNewsActivity;

import java.util.List;

public class WebMaterialNewsAdapter extends BaseAdapter<String, WebMaterialNewsAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    private List<WebMaterialNews.DataBean> list;
    /**
     * Updated only inside getItemCount: true whenever the list has six or more items.
     */
    private boolean isHasMoreData;
    private boolean isShowMoreData;

    public WebMaterialNewsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<WebMaterialNews.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Seven items with show-more off give six rows; a null list gives none.
     */
    @Override
    public int getItemCount() {
        if (list == null) {
            isHasMoreData = false;
            return 0;
        } else if (list.size() >= 6) {
            isHasMoreData = true;
            if (isShowMoreData) {
                return list.size();
            } else {
                return 6;
            }
        } else {
            isHasMoreData = false;
            return list.size();
        }
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_web_material_pic, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder,  final int position) {


        // The whole item is passed as the news extra, so its class must be a type an Intent can
        // carry, either Parcelable or Serializable.
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(new Intent(context,WebReadNewsActivity.class).putExtra("news",list.get(position)));
        });
        holder.tvTitle.setText(list.get(position).getNewsTitle());
        // Reads the compressed cover field directly rather than through a getter; the subtitle
        // view of the shared layout is not set here.
        Glide.with(context).load(list.get(position).compressCoverImage).into(holder.ivCover);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public boolean isHasMoreData() {
        return isHasMoreData;
    }

    public void setHasMoreData(boolean hasMoreData) {
        isHasMoreData = hasMoreData;
    }

    public boolean isShowMoreData() {
        return isShowMoreData;
    }

    /**
     * Does not notify the adapter; the caller must refresh the list before a new row count
     * appears.
     */
    public void setShowMoreData(boolean showMoreData) {
        isShowMoreData = showMoreData;
    }
}
