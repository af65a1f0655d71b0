/*
 * Builds each withdrawal history row: a destination label made from the account type and account,
 * the formatted date, the amount, and a status label chosen from the status code. It implements
 * the library's load-more interface for paged loading.
 */
package com.peldetec.yuanzi.Adapter;

import com.lorrovia.data.app.WithdrawalRecord;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nanchen.bankcardutil.BankInfoUtil;
import com.peldetec.yuanzi.module.common.utils.DateUtils;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawalRecord.ListBean, BaseViewHolder> implements LoadMoreModule {

    public WithdrawRecordAdapter() {
        super(R.layout.item_withdraw_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecord.ListBean item) {
        String content = item.getWithdrawalAccount();
        BankInfoUtil bankInfoUtil = new BankInfoUtil(content);
        String bankName = "";
        String accountType = item.getAccountType();
        // accountType must not be null, since a switch on a null String throws. Types 1 and 2 use
        // fixed names, 3 takes the bank name from the card number, and any other type leaves the
        // name empty and shows the full account.
        switch (accountType) {
            case "1":
                bankName = "支付宝";
                break;
            case "2":
                bankName = "微信";
                break;
            case "3":
                bankName = bankInfoUtil.getBankName();
                // Bank cards show only the last four digits
                if (content.length() >= 4) {
                    content = content.substring(content.length() - 4);
                }
                break;
        }
        // For a bank card ending in 6789 the label becomes the prefix, the bank name and (6789);
        // other types show the full account inside the brackets.
        helper.setText(R.id.tv_withdraw_bank, "提现到-" + bankName + "(" + content + ")");
        helper.setText(R.id.tv_date, DateUtils.formatDate(item.getAddTimeStamp()));
        helper.setText(R.id.tv_amount, item.getWithdrawalAmount());
        // Like the account type, the status must be non-null before the switch.
        String status = item.getStatus();
        // Several status codes share one label. A code outside these cases clears the status text.
        switch (status) {
            case "1":
                helper.setText(R.id.tv_status, "申请成功-审核中");
                break;
            case "3":
            case "5":
                helper.setText(R.id.tv_status, "审核失败-请联系客服");
                break;
            case "4":
                helper.setText(R.id.tv_status, "已汇款");
                break;
            case "2":
            case "6":
            case "14":
            case "15":
                helper.setText(R.id.tv_status, "审核通过-等待汇款");
                break;
            default:
                helper.setText(R.id.tv_status, "");
                break;
        }

    }
}
