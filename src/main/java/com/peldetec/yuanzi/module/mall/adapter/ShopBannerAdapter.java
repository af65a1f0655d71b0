/*
 * Feeds shop banner entries to a banner pager. Each page inflates item_slide_mode, wraps it in a
 * ShopBannerHolder, and onBind hands the item, its position and the page count to the holder's
 * bindData.
 */
package com.peldetec.yuanzi.module.mall.adapter;

import android.view.View;

import com.lorrovia.data.mall.ShopBannerList;
import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.viewholder.ShopBannerHolder;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ShopBannerAdapter extends BaseBannerAdapter<ShopBannerList.DataBean, BaseViewHolder<ShopBannerList.DataBean>> {

    @Override
    protected void onBind(BaseViewHolder<ShopBannerList.DataBean> holder, ShopBannerList.DataBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BaseViewHolder<ShopBannerList.DataBean> createViewHolder(View view, int viewType) {
        return new ShopBannerHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

}
