/*
 * Banner page holder that loads the image URL of each BannerListBean into the rounded iv_cover
 * view with Glide.
 */
package com.peldetec.yuanzi.module.mall.viewholder;

import android.view.View;

import com.lorrovia.data.mall.BannerList;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;
import com.zhpan.bannerview.BaseViewHolder;

public class NetViewHolder extends BaseViewHolder<BannerList.BannerListBean> {

    public NetViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 重写该方法，完成视图绑定
     *
     * @param data     分页的实体类
     * @param position 当前位置
     * @param pageSize 总数
     */
    @Override
    public void bindData(BannerList.BannerListBean data, int position, int pageSize) {
        XCRoundRectImageView imageView = findView(R.id.iv_cover);
        // Glide.with(view) ties the load to that view's lifecycle, and into(imageView) replaces
        // any earlier request on the same view when banner pages are reused.
        Glide.with(imageView).load(data.getBannerImg()).into(imageView);
    }
}
