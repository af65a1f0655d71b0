/*
 * Supplies pages to a banner view, each page inflated from item_slide_mode and showing the image
 * of one AtoshiTravelBannersBean. The adapter only picks the layout, creates holders and forwards
 * binding: onBind hands the item straight to TravelShopBannerHolder, which loads whatever getImg
 * returns into the iv_cover image view with Glide.
 */
package com.peldetec.yuanzi.module.mall.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorrovia.data.mall.TravelShopBannerBean;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class TravelShopBannerAdapter extends BaseBannerAdapter<TravelShopBannerBean.AtoshiTravelBannersBean, BaseViewHolder<TravelShopBannerBean.AtoshiTravelBannersBean>> {

    @Override
    protected void onBind(BaseViewHolder<TravelShopBannerBean.AtoshiTravelBannersBean> holder, TravelShopBannerBean.AtoshiTravelBannersBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BaseViewHolder<TravelShopBannerBean.AtoshiTravelBannersBean> createViewHolder(View itemView, int viewType) {
        return new TravelShopBannerHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    class TravelShopBannerHolder extends BaseViewHolder<TravelShopBannerBean.AtoshiTravelBannersBean> {
        public TravelShopBannerHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(TravelShopBannerBean.AtoshiTravelBannersBean data, int position, int pageSize) {
            XCRoundRectImageView mRoundRectImageView = findView(R.id.iv_cover);
            // Glide.with(view) ties the request to the lifecycle of the view's host, and into() on
            // a reused view cancels that view's earlier request, so a recycled page does not show
            // a stale image.
            Glide.with(mRoundRectImageView).load(data.getImg())
                    .into(mRoundRectImageView);
        }
    }

}
