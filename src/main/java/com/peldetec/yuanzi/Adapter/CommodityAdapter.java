/*
 * Binds ProductShow items into grid cells from item_commodity_grid through BaseQuickAdapter, with
 * load-more support mixed in from LoadMoreModule. Each convert call fills the title, two return
 * figures, the price and the unit, loads the cover into a rounded image view, and decides whether
 * a tag label appears.
 */
package com.peldetec.yuanzi.Adapter;

import com.lorrovia.data.app.ProductShow;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public class CommodityAdapter extends BaseQuickAdapter<ProductShow, BaseViewHolder> implements LoadMoreModule {

    public CommodityAdapter() {
        super(R.layout.item_commodity_grid);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductShow item) {
        // Power goes through Double.valueOf and then formatToIntegerFloor, while price and unit
        // get fixed prefixes, so price 12.5 with unit 件 shows ¥12.5 and /件.
        baseViewHolder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_return_atoshi, item.getAtoshi())
                .setText(R.id.tv_return_power, FormatUtilsKt.formatToIntegerFloor(Double.valueOf(item.getPower())))
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_unit, "/" + item.getUnit());

        // A placeholder drawable fills the cover while Glide loads the image; the view is cast to
        // the custom rounded type so Glide draws into it.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.drawable.place_holder).into((XCRoundRectImageView) baseViewHolder.getView(R.id.iv_cover));

        baseViewHolder.setVisible(R.id.tv_title_tag, true);
        // Mall values 1, 2 and 3 show the tag with fixed text; any other value hides it completely
        // with setGone.
        switch (item.getMall()) {
            case 1:
            case 2:
            case 3:
                baseViewHolder.setVisible(R.id.tv_title_tag, true)
                        .setText(R.id.tv_title_tag, "好物聚");
                break;
            default:
                baseViewHolder.setGone(R.id.tv_title_tag, true);
        }
    }
}
