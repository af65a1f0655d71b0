/*
 * Binds marquee rows to HomeTipBean.ResultBean items, filling each row from the
 * mall_home_banner_tip string resource and always hiding the check label. getTextTip turns the
 * ratio into a percentage string through formatNumber and places it, then the date, into that
 * string.
 */
package com.peldetec.yuanzi.module.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.data.mall.HomeTipBean;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;
import com.peldetec.yuanzi.module.mall.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class SimpleMallNewAdapter extends CommonAdapter {
    List<HomeTipBean.ResultBean> data;
    Context context;

    public SimpleMallNewAdapter(Context context, List data) {
        super(context, R.layout.item_simple_mall_marqee, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        TextView tvMard = holder.getView(R.id.tv_simple_mard);
        // Text is set only when both ratio and date are present; otherwise the row's text is left
        // as it was.
        if(data.get(position).getMinusRatio() != null && data.get(position).getMinusDate() != null) {
            tvMard.setText(getTextTip(data.get(position).getMinusRatio(), data.get(position).getMinusDate()));
        }
        TextView tvCheck = holder.getView(R.id.tv_check);
        tvCheck.setVisibility(View.GONE);
    }

    String getTextTip(String ratio, String date) {
        // BigDecimal.valueOf goes through the double's decimal string, so a ratio of "0.07" gives
        // exactly 7.00 rather than 7.000000000000001; a non-numeric ratio throws
        // NumberFormatException here, outside formatNumber's catch.
        String ratioStr = formatNumber(BigDecimal.valueOf(Double.parseDouble(ratio)).multiply(BigDecimal.valueOf(100)).doubleValue());
        return String.format(context.getString(R.string.mall_home_banner_tip), ratioStr, date);
    }

    private String formatNumber(Double value) {
        try {
            // Whole values drop decimals and others keep two, e.g. 15.0 gives "15%" and 12.5 gives
            // "12.50%", with the decimal separator taken from the default locale.
            if(value % 1 == 0.0) {
                return value.intValue() + "%";
            }else {
                return String.format(Locale.getDefault(), "%.2f%%", value);
            }
        }catch (Exception e) {
            return "";
        }
    }
}
