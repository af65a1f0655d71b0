/*
 * Binds one transaction-flow row per item and picks the number format by dataType: ATOSHI rounds
 * amount and balance half-up to 3 decimals, RMB rounds them to 2, and any other value uses
 * formatCoinMoney and trims the time string. Roll type "1" prefixes the amount with "+" and "2"
 * with "-". isOpen, fixed at construction, decides whether the balance column is shown.
 */
package com.peldetec.yuanzi.Adapter;

import android.text.TextUtils;
import android.view.View;

import com.lorrovia.data.app.Transaction;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;

import java.math.BigDecimal;

public class FlowRecordAdapter extends BaseQuickAdapter<Transaction.PageInfoBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public static final int ATOSHI = 11;
    public static final int RMB = 12;
    private boolean isOpen; //是否开放可用余额

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    private String payType = "";

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Defaults to 0, which matches neither ATOSHI nor RMB, so rows use the coin-money branch until
     * setDataType is called.
     */
    private int dataType;


    public FlowRecordAdapter(int layoutResId, boolean isOpen) {
        super(layoutResId);
        this.isOpen = isOpen;
    }


    @Override
    protected void convert(BaseViewHolder helper, Transaction.PageInfoBean.ListBean item) {
        if (ATOSHI == getDataType()) {
            // new BigDecimal(String) parses the text exactly and throws NumberFormatException on
            // non-numeric text; half-up rounding to 3 places turns "1.2345" into 1.235.
            if ("1".equals(item.getRollType())) {
                //收入
                helper.setText(R.id.tv_number, "+" + new BigDecimal(item.getAmount()).setScale(3, BigDecimal.ROUND_HALF_UP));
            } else if ("2".equals(item.getRollType())) {
                //支出
                helper.setText(R.id.tv_number, "-" + new BigDecimal(item.getAmount()).setScale(3, BigDecimal.ROUND_HALF_UP));
            }
            helper.setText(R.id.tv_total, String.valueOf(new BigDecimal(item.getFinishBalance()).setScale(3, BigDecimal.ROUND_HALF_UP)));
            // A "T" between date and time is replaced with a space for display.
            helper.setText(R.id.tv_type, item.getFlowTypeDetail())
                    .setText(R.id.tv_time, item.getCtime().replace("T", " "));

        } else if (RMB == getDataType()) {
            // Same pattern with 2 decimals half-up, so "0.125" shows as 0.13.
            if ("1".equals(item.getRollType())) {
                //收入
                helper.setText(R.id.tv_number, "+" + new BigDecimal(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP));
            } else if ("2".equals(item.getRollType())) {
                //支出
                helper.setText(R.id.tv_number, "-" + new BigDecimal(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            helper.setText(R.id.tv_total, String.valueOf(new BigDecimal(item.getFinishBalance()).setScale(2, BigDecimal.ROUND_HALF_UP)));
            helper.setText(R.id.tv_type, item.getFlowTypeDetail())
                    .setText(R.id.tv_time, item.getCtime().replace("T", " "));
        } else {
            if ("1".equals(item.getRollType())) {
                //收入
                helper.setText(R.id.tv_number, "+" + FormatUtilsKt.formatCoinMoney(item.getAmount()));
            } else if ("2".equals(item.getRollType())) {
                //支出
                helper.setText(R.id.tv_number, "-" + FormatUtilsKt.formatCoinMoney(item.getAmount()));
            }
            helper.setText(R.id.tv_total, FormatUtilsKt.formatCoinMoney(item.getFinishBalance()));
            helper.setText(R.id.tv_type, item.getFlowTypeDetail())
                    .setText(R.id.tv_time, formatTime(item.getCtime()).replace("T", " "));
        }

        if (isOpen) {
            helper.getView(R.id.tv_total).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_total).setVisibility(View.GONE);
        }
    }

    /**
     * Returns "" for null, empty, or any string of five characters or fewer; longer strings lose
     * their first five characters, so "0123456789" becomes "56789".
     */
    private String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String newTime = "";
        if (time.length() > 5) {
            newTime = time.substring(5, time.length());
        }

        return newTime;
    }
}
