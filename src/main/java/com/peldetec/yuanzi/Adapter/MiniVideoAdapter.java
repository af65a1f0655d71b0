/*
 * Binds mini-video items into a quick-adapter row, setting the watch count and title, then loading
 * the cover into iv_cover with Glide. Implementing LoadMoreModule enables the library's load-more
 * support for paging.
 */
package com.peldetec.yuanzi.Adapter;

import android.widget.ImageView;

import com.lorrovia.data.app.MiniVideoData;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MiniVideoAdapter extends BaseQuickAdapter<MiniVideoData.DataBean, BaseViewHolder> implements LoadMoreModule {

    public MiniVideoAdapter() {
        super(R.layout.item_mini_video);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MiniVideoData.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_watch_count, dataBean.getWatchCount()).setText(R.id.tv_title, dataBean.getTitle());
        Glide.with(getContext()).load(dataBean.getImagePath()).into((ImageView) baseViewHolder.getView(R.id.iv_cover));
    }
}
