/*
 * Feeds mall banner entries to a banner pager. Each page inflates item_slide_mode, wraps it in a
 * NetViewHolder, and onBind hands the item, its position and the page count to the holder's
 * bindData.
 */
package com.peldetec.yuanzi.module.mall.adapter;

import android.view.View;

import com.lorrovia.data.mall.BannerList;
import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.viewholder.NetViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MallBannerAdapter extends BaseBannerAdapter<BannerList.BannerListBean, BaseViewHolder<BannerList.BannerListBean>> {

    @Override
    protected void onBind(BaseViewHolder<BannerList.BannerListBean> holder, BannerList.BannerListBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BaseViewHolder<BannerList.BannerListBean> createViewHolder(View view, int viewType) {
        return new NetViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

}
