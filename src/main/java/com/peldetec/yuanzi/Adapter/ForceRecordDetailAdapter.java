/*
 * Shows one power-record row per item: the decay value if present, otherwise the award value, with
 * the record's formatted timestamp and its award detail, or "其他" when the detail is empty.
 */
package com.peldetec.yuanzi.Adapter;

import android.text.TextUtils;

import com.lorrovia.data.app.PowerRecord;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.utils.DateUtils;

import java.math.BigDecimal;

/**
 * 算力记录详情 adapter
 */
public class ForceRecordDetailAdapter extends BaseQuickAdapter<PowerRecord.DataBean, BaseViewHolder> {


    public ForceRecordDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerRecord.DataBean item) {
        Object amount = item.getDecayValue();
        if (amount == null) {
            amount = item.getAwardValue();
        }
        // The amount is parsed from its string form, so if both values are null the text is "null"
        // and parseDouble throws; only positive amounts get "+", while zero and negatives keep
        // their own text.
        if (Double.parseDouble(String.valueOf(amount)) > 0 ) {
            helper.setText(R.id.tv_number, "+" + amount);
        } else {
            helper.setText(R.id.tv_number, ""+ amount);
        }
        helper.setText(R.id.tv_time, DateUtils.formatDate(item.getAddTimeStamp()))
                .setText(R.id.tv_type,  !TextUtils.isEmpty(item.getAwardDetail()) ? item.getAwardDetail() : "其他");

    }

    /**
     * Drops trailing zeros without scientific notation, so "1.500" becomes "1.5" and "100.00"
     * becomes "100".
     */
    private String toSimpleString(String old) {
        BigDecimal bd = new BigDecimal(old);
        return bd.stripTrailingZeros().toPlainString();
    }
}
