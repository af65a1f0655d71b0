/*
 * Shows the videos of a video set as cover-only cards, reusing the material card layout with its
 * title and subtitle hidden.
 */
package com.peldetec.yuanzi.Adapter;

import android.widget.ImageView;

import com.lorrovia.data.app.VideoSet;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WebVideoSetAdapter extends BaseQuickAdapter<VideoSet.VideosBean, BaseViewHolder> {

    public WebVideoSetAdapter() {
        super(R.layout.item_web_material_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoSet.VideosBean item) {
        // Both text views are hidden on every bind, so only the cover from each item's video image
        // is loaded.
        helper.setGone(R.id.tv_title,true);
        helper.setGone(R.id.tv_subtitle,true);
        ImageView imageView=helper.getView(R.id.iv_cover);
        Glide.with(getContext()).load(item.getVideoImg()).into(imageView);
    }
}
