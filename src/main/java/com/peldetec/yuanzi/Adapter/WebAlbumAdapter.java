/*
 * Shows web pictures by hiding each item's title and subtitle and loading its cover image from
 * getReadCultureImg through Glide.
 */
package com.peldetec.yuanzi.Adapter;

import android.widget.ImageView;

import com.lorrovia.data.app.WebPicByFolder;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WebAlbumAdapter extends BaseQuickAdapter<WebPicByFolder.CulturesBean, BaseViewHolder> {


    public WebAlbumAdapter() {
        super(R.layout.item_web_material_pic);

    }

    @Override
    protected void convert(BaseViewHolder helper, WebPicByFolder.CulturesBean entity) {

        // setGone with true hides both text views, leaving the cover image alone in the item.
        helper.setGone(R.id.tv_title, true)
                .setGone(R.id.tv_subtitle, true);

        Glide.with(getContext()).load(entity.getReadCultureImg()).into((ImageView) helper.getView(R.id.iv_cover));
    }


}
