/*
 * Renders the first-level category column and highlights the row at checkPosition. That row gets
 * an indicator, bold coloured text and a white block background. Rows directly above and below it
 * get gray backgrounds with rounded corners next to the selection, and all other rows get a plain
 * gray block.
 */
package com.peldetec.yuanzi.Adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.mall.MallClassFirst;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassLeftAdapter extends BaseQuickAdapter<MallClassFirst.ListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first category appears selected before any call to setCheckPosition.
     */
    private int checkPosition = 0;

    public ClassLeftAdapter() {
        super(R.layout.item_class_left);
    }

    /**
     * Redraws every row because the old selection, its neighbours and the new neighbours all
     * change background.
     */
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallClassFirst.ListBean item) {
        //标识一级分类位置
        if (helper.getAdapterPosition() == checkPosition) {
            // setGone with false makes the indicator visible on the selected row.
            helper.setGone(R.id.iv_indicator, false);
            TextView textview = helper.getView(R.id.tv_class_one);
            //加粗
            textview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textview.setTextColor(ContextCompat.getColor(getContext(), com.lorrovia.resource.R.color.color_D12D1B));
        } else {
            TextView textview = helper.getView(R.id.tv_class_one);
            textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.setGone(R.id.iv_indicator, true);
            textview.setTextColor(ContextCompat.getColor(getContext(), com.lorrovia.resource.R.color.color_333333));
            helper.setBackgroundColor(R.id.bg, ContextCompat.getColor(getContext(), com.lorrovia.resource.R.color.color_F7F7F7));
        }
        //与选中项相邻的背景需要圆角
        if (helper.getAdapterPosition() == checkPosition) {
            helper.setBackgroundResource(R.id.bg, com.peldetec.yuanzi.module.common.R.drawable.bg_rectangle_block_white);
        } else if (helper.getAdapterPosition() == checkPosition - 1) {
            helper.setBackgroundResource(R.id.bg, com.peldetec.yuanzi.module.common.R.drawable.bg_gray_right_bottom_radius);
        } else if (helper.getAdapterPosition() == checkPosition + 1) {
            helper.setBackgroundResource(R.id.bg, com.peldetec.yuanzi.module.common.R.drawable.bg_gray_right_top_radius);
        } else {
            helper.setBackgroundResource(R.id.bg, com.peldetec.yuanzi.module.common.R.drawable.bg_rectangle_block_gray);
        }
        helper.setText(R.id.tv_class_one, item.getClass_name());
    }
}
