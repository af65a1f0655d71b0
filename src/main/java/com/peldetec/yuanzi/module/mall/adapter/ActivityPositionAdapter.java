/*
 * Binds each activity banner item by loading its banner image URL into a rounded cover view
 * through Glide; the layout comes from the constructor argument.
 */
package com.peldetec.yuanzi.module.mall.adapter;

import com.lorrovia.data.mall.ActivityPositionListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

public class ActivityPositionAdapter extends BaseQuickAdapter<ActivityPositionListBean.ActivityBannersBean, BaseViewHolder> {
    public ActivityPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityPositionListBean.ActivityBannersBean item) {
        // A null item skips the load, so a recycled row keeps whatever image it showed before.
        if (item!=null){
            Glide.with(getContext()).load(item.getBannerImg()).into((XCRoundRectImageView) holder.getView(R.id.iv_cover));
        }
    }
}
