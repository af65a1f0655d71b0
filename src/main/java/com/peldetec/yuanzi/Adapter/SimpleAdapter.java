/*
 * Feeds mall marquee rows, setting each row's one TextView to the content text of the
 * MultiTypeBean at the same position.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.widget.TextView;

import com.lorrovia.data.mall.MultiTypeBean;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;
import com.peldetec.yuanzi.module.mall.R;

import java.util.List;

public class SimpleAdapter extends CommonAdapter {
    List<MultiTypeBean> data;

    public SimpleAdapter(Context context, List<MultiTypeBean> data) {
        super(context, R.layout.item_simple_mall_marqee, data);
        this.data = data;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        TextView tvPsotion = (TextView) holder.getView(R.id.tv_simple_mard);
        // Reads by position from its own data reference instead of the passed object, so data must
        // be the same list that was handed to the base class.
        tvPsotion.setText(data.get(position).getContentText());
    }


}
