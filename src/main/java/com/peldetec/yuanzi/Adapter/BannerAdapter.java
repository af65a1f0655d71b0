/*
 * RecyclerView adapter for a banner that can put a video item before a list of picture URLs.
 * updata sets the list and the video fields together. getItemCount, getItemViewType and
 * onBindDataViewHolder all check hasVideo, so picture positions are shifted by one when a video is
 * present.
 */
package com.peldetec.yuanzi.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class BannerAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and checked in onCreateDataViewHolder.
     */
    public static final int BANNER_VIDEO = 1;
    public static final int BANNER_PIC = 2;
    private LayoutInflater inflater;
    private Activity context;
    private List<String> list;
    private boolean hasVideo;
    private String videoUrl;
    private String videoPreview;

    public BannerAdapter(Activity context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<String> list,boolean hasVideo,String videoUrl,String videoPreview) {
        this.list = list;
        this.hasVideo = hasVideo;
        this.videoUrl = videoUrl;
        this.videoPreview = videoPreview;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (hasVideo){
            // With a video the count is one more than the pictures, so 3 URLs give 4 items. A null
            // list still gives 1 item, the video.
            return list!=null?list.size()+1:1;
        }
        return list == null ? 0 : list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the video, and only when hasVideo is set.
        if (hasVideo&&position==0) {
            return BANNER_VIDEO;
        }
        return BANNER_PIC;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BANNER_PIC) {
        View view = inflater.inflate(R.layout.item_banner_pic, parent, false);
        return new PicViewHolder(view);
        }else {
        View view = inflater.inflate(R.layout.item_banner_video, parent, false);
        return new VideoViewHolder(view);
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PicViewHolder) {
            // Subtracts the video slot, so position 1 loads list index 0.
            if (hasVideo){
                Glide.with(context).load(list.get(position-1)).into(((PicViewHolder) holder).iv);
            }else{
                Glide.with(context).load(list.get(position)).into(((PicViewHolder) holder).iv);
            }

        } else {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // The stored URL and preview are bound on every bind. The poster image is loaded with
            // the video view's own context.
            videoHolder.mVideoView.setUp(videoUrl, "", 0);
            Glide.with(videoHolder.mVideoView.getContext())
                    .load(videoPreview)
                    .into(videoHolder.mVideoView.posterImageView);
        }
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public PicViewHolder(View view) {
            super(view);
            iv = (ImageView) view.findViewById(R.id.iv);
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        JzvdStd mVideoView;

        public VideoViewHolder(View view) {
            super(view);
            mVideoView = view.findViewById(R.id.video);
            // The fullscreen button is hidden once per created holder, and binding does not turn
            // it back on.
            mVideoView.fullscreenButton.setVisibility(View.GONE);

        }
    }
}
