/*
 * Renders a paged grid of products for the chosen category, and LoadMoreModule lets the library
 * append pages. Each row sets a title whose prefix depends on labelCode 1, coin and power rewards,
 * price, an optional purchase-limit label, a recommend image and a cover image. When a label image
 * URL exists, the title is redrawn with that image inline.
 */
package com.peldetec.yuanzi.Adapter;

import android.widget.ImageView;

import com.lorrovia.data.app.ProductByClass;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.helper.ProductHelperKt;
import com.peldetec.yuanzi.module.common.helper.SpannableHelperKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public class ClassRightAdapter extends BaseQuickAdapter<ProductByClass.ListBean, BaseViewHolder> implements LoadMoreModule {

    public ClassRightAdapter() {
        super(R.layout.item_commodity_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductByClass.ListBean item) {
        // The power value is text parsed with Double.parseDouble, so it must be numeric text for
        // the row to bind.
        helper.setText(R.id.tv_title, ProductHelperKt.getProductName(getContext(), item.labelCode == 1 ? "廖望推荐" : "好物聚", item.getProduct_name()))
                .setText(R.id.tv_return_atoshi, item.getYuanzibi())
                .setText(R.id.tv_return_power, FormatUtilsKt.formatToIntegerFloor(Double.parseDouble(item.getYuanli())))
                .setText(R.id.tv_price, item.getSkuPrice());
        // The recommend icon's final state depends on this check and on the picture URL check
        // below. A null picture URL hides the icon even when labelCode is 1, because that later
        // call runs last.
        if (item.labelCode == 1) {
            helper.setVisible(R.id.iv_recommend, true);
        } else {
            helper.setGone(R.id.iv_recommend, true);
        }
        if (item.getBuyNum() > 0) {
            // The limit label appears only for a positive buyNum, which is formatted into the
            // limited_time_num string.
            helper.setVisible(R.id.tv_limit_num, true)
                    .setText(R.id.tv_limit_num, String.format(getContext().getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), item.getBuyNum() + ""));
        } else {
            helper.setGone(R.id.tv_limit_num, true);
        }
        if (item.getProductLabelUrl() != null) {
            // With a label image, the title is rebuilt around that image using the fixed prefix
            // whatever labelCode is. Otherwise it is set again with the labelCode-based prefix.
            SpannableHelperKt.showImageWithText(item.getProduct_name(), "好物聚", item.getProductLabelUrl(), helper.getView(R.id.tv_title),
                    com.lorrovia.resource.R.dimen.qb_px_28);
        } else {
            helper.setText(R.id.tv_title, ProductHelperKt.getProductName(getContext(), item.labelCode == 1 ? "廖望推荐" : "好物聚", item.getProduct_name()));
        }
        if (item.getPictureUrl() != null) {
            Glide.with(getContext()).load(item.getPictureUrl()).into((ImageView) helper.getView(R.id.iv_recommend));
        } else {
            helper.setGone(R.id.iv_recommend, true);
        }
        // The cover shows the load_failed drawable when Glide cannot load imgUrl.
        Glide.with(getContext()).load(item.getImgUrl())
                .error(cc.shinichi.library.R.drawable.load_failed)
                .into((XCRoundRectImageView) helper.getView(R.id.iv_cover));
    }
}
