/*
 * Binds each row of a marquee list to a MultiTypeBean: the row shows the item's content text and
 * an underlined check label, which is hidden when the item's jump type is -1. Items are read from
 * the stored list by position, not from the object the base class passes in.
 */
package com.peldetec.yuanzi.module.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.data.mall.MultiTypeBean;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;
import com.peldetec.yuanzi.module.mall.R;

import java.util.List;

public class SimpleMallAdapter extends CommonAdapter {
    List<MultiTypeBean> data;

    public SimpleMallAdapter(Context context, List data) {
        super(context, R.layout.item_simple_mall_marqee, data);
        this.data = data;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        TextView tvMard = holder.getView(R.id.tv_simple_mard);
        tvMard.setText(data.get(position).getContentText());
        TextView tvCheck = holder.getView(R.id.tv_check);
        if(data.get(position).getJumpType() == -1) {
            tvCheck.setVisibility(View.GONE);
        }else {
            tvCheck.setVisibility(View.VISIBLE);
        }
        // OR-ing keeps the paint's other flags, so repeating this on a recycled row changes
        // nothing.
        tvCheck.getPaint().setFlags(tvCheck.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvCheck.getPaint().setAntiAlias(true);
    }
}
