/*
 * Shows video materials as cover-and-title cards, at most six until the show-more flag is set, and
 * opens a player or a video set when one is tapped. updata stores the language flag and the list
 * before redrawing. getItemCount applies the six-row cap and refreshes isHasMoreData as it counts.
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

import com.lorrovia.data.app.WebMaterialVideo;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.VideoPlayActivity;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.website.ui.WebVideoSetActivity;

import java.util.List;

public class WebMaterialVideoAdapter extends BaseAdapter<String, WebMaterialVideoAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    private List<WebMaterialVideo.DataBean> list;

    private boolean isHasMoreData;
    private boolean isShowMoreData;
    /**
     * Used only when opening a video set, where it is passed on as isChinese.
     */
    private boolean isChinese;

    public WebMaterialVideoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<WebMaterialVideo.DataBean> list,boolean isChinese) {
        this.isChinese = isChinese;
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Eight videos with show-more off give six rows and set the more-data flag; five videos give
     * five rows and clear it.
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

        // Type 1 opens the player with the main URL, the 480, 720 and 1080 variants and the title.
        // Type 2 opens the set screen with the video id. Any other type ignores the tap.
        holder.itemView.setOnClickListener(v -> {
            if (list.get(position).getVideoType() == 1) {
                context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("url", list.get(position).getReadVideoUrl())
                        .putExtra("url480", list.get(position).getVideoUrl480())
                        .putExtra("url720", list.get(position).getVideoUrl720())
                        .putExtra("url1080", list.get(position).getVideoUrl1080())
                        .putExtra("title", list.get(position).getVideoTitle()));
            } else if (list.get(position).getVideoType() == 2) {
                context.startActivity(new Intent(context, WebVideoSetActivity.class)
                        .putExtra("id", list.get(position).getVideoId())
                        .putExtra("isChinese",isChinese));
            }
        });
        // The title is shown for every type; the subtitle of the shared layout is not set here.
        holder.tvTitle.setText(list.get(position).getVideoTitle());
        Glide.with(context).load(list.get(position).getVideoImg()).into(holder.ivCover);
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

    public boolean isShowMoreData() {
        return isShowMoreData;
    }

    /**
     * Changing this does not notify; refresh the adapter afterwards so that getItemCount runs
     * again.
     */
    public void setShowMoreData(boolean showMoreData) {
        isShowMoreData = showMoreData;
    }

    public boolean isHasMoreData() {
        return isHasMoreData;
    }
}
