/*
 * Shows one withdrawal record. It reads the record id from the launching Intent, posts it as a
 * JSON body together with the stored token, and fills the screen from the response. Every field
 * except the amount, the destination label and the start time is shown or hidden by the record's
 * status code, so one layout serves each stage of the timeline. The views bound in initView are
 * written from the response callback, so they must be bound before the response arrives.
 */
package com.peldetec.yuanzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.alibaba.fastjson.JSONObject;
import com.lorrovia.data.app.WithdrawalRecordDetail;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithdrawRecordDetailActivity extends BaseActivity {
    TextView tvTitle;
    Group mGroup3;
    Group mGroup4;
    Group mGroup;
    TextView tvRealityMoney;
    TextView tvTax;
    TextView tvApplicationTime;
    TextView tvRemittanceTime;
    TextView tvWithdrawBank;
    TextView tvTimeStart;
    TextView tvTimeEnd;
    TextView tvTime3;
    TextView tvTime4;
    TextView tvMoney;
    TextView tvBank;
    ImageView ivDot4;
    TextView tvRemark;
    /**
     * Taken from the Intent extra in initData. It is sent as the only request parameter, so a
     * missing extra sends a null id.
     */
    private String withdrawal_record_id;
    /**
     * The most recently fetched record. It is assigned only in the success callback and is read
     * there for every field.
     */
    private WithdrawalRecordDetail.WithdrawalRecordBean mRecordBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record_detail;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mGroup3 = (Group) findViewById(R.id.group_time_line_3);
        mGroup4 = (Group) findViewById(R.id.group_time_line_4);
        mGroup = (Group) findViewById(R.id.group);
        tvRealityMoney = (TextView) findViewById(R.id.tv_reality_money);
        tvTax = (TextView) findViewById(R.id.tv_tax);
        tvApplicationTime = (TextView) findViewById(R.id.tv_application_time);
        tvRemittanceTime = (TextView) findViewById(R.id.tv_remittance_time);
        tvWithdrawBank = (TextView) findViewById(R.id.tv_withdraw_bank);
        tvTimeStart = (TextView) findViewById(R.id.tv_time_start);
        tvTimeEnd = (TextView) findViewById(R.id.tv_time_end);
        tvTime3 = (TextView) findViewById(R.id.tv_3);
        tvTime4 = (TextView) findViewById(R.id.tv_4);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvBank = (TextView) findViewById(R.id.tv_bank);
        ivDot4 = (ImageView) findViewById(R.id.iv_dot_4);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        // The back arrow is routed to onViewClicked, which closes the screen.
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvTitle.setText("提现详情");
    }

    @Override
    protected void initData() {
        // The key must match the extra that WithdrawRecordListActivity puts when an item is
        // tapped.
        withdrawal_record_id = getIntent().getStringExtra("BUNDLE_WITHDRAWAL_RECORD_ID");
        getUserWithdrawalRecord();
    }

    private void getUserWithdrawalRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("withdrawalRecordId", withdrawal_record_id);
        JSONObject object = new JSONObject(map);
        // The JSON body is built by hand here with a UTF-8 JSON media type. The list screen uses a
        // shared helper instead.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The token comes from shared preferences on each call. Only the success path is handled
        // here; any other outcome is left to MyObserver.
        ApiAppClient.INSTANCE.getApiService().
                getUserWithdrawalRecord(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<WithdrawalRecordDetail>(this) {
                    @Override
                    public void onSuccess(WithdrawalRecordDetail user) {
                        mRecordBean = user.getWithdrawalRecord();
                        tvMoney.setText(mRecordBean.getWithdrawalAmount());
                        // accountTail starts as the full account string, or empty if it is null.
                        // Only bank cards (type "3") replace it with the last four characters. For
                        // example, "6222001234" shows "1234", but a three-character account is
                        // shown whole.
                        String account = "";
                        String accountTail = "";
                        if (mRecordBean.getWithdrawalAccount() != null) {
                            accountTail = mRecordBean.getWithdrawalAccount();
                        }
                        // A type other than "1", "2" or "3" leaves account empty, so the label
                        // reads "提现到 (tail)".
                        switch (mRecordBean.getAccountType()) {
                            //账户类型，1：支付宝 2：微信 3：银行卡
                            case "1":
                                account = "支付宝";
                                break;
                            case "2":
                                account = "微信";
                                break;
                            case "3":
                                account = mRecordBean.getAccountBank();
                                if (mRecordBean.getWithdrawalAccount() != null && mRecordBean.getWithdrawalAccount().length() >= 4)
                                    accountTail = mRecordBean.getWithdrawalAccount().substring(mRecordBean.getWithdrawalAccount().length() - 4);
                                break;
                        }
                        // The result looks like "提现到<name> (<tail>)", so the tail appears in
                        // parentheses for every account type.
                        tvBank.setText("提现到" + account + " (" + accountTail + ")");
                        tvTimeStart.setText(DateUtils.formatDate(mRecordBean.getAddTimeStamp()));
                        // Each case only hides, shows or relabels parts of the inflated layout.
                        // Statuses 2 and 6, and any code not listed, keep the layout exactly as
                        // inflated.
                        int status = mRecordBean.getStatus();
                        switch (status) {
                            // Status 1 hides the third and fourth timeline steps, the summary
                            // group and the remark, leaving only the first step.
                            case 1:
                                mGroup3.setVisibility(View.GONE);
                                mGroup4.setVisibility(View.GONE);
                                mGroup.setVisibility(View.GONE);
                                tvRemark.setVisibility(View.GONE);
                                break;
                            case 2:
                            case 6:
                                break;
                            // Statuses 3 and 5 turn the fourth step into a failure marker with the
                            // error icon, hide the summary group, and show the server remark after
                            // a "失败提示：" prefix.
                            case 3:
                            case 5:
                                tvTime4.setText("审核失败");
                                ivDot4.setImageResource(R.drawable.ic_error);
                                mGroup.setVisibility(View.GONE);
                                findViewById(R.id.tv_4_desc).setVisibility(View.VISIBLE);
                                tvRemark.setVisibility(View.VISIBLE);
                                tvRemark.setText("失败提示：" + mRecordBean.getRemark());
                                break;
                            // Statuses 14 and 15 share one branch. They keep the third step,
                            // relabel it, and hide the fourth step, the summary and the remark.
                            case 14:
                            case 15://审核通过，等待汇款
                                mGroup.setVisibility(View.GONE);
                                mGroup4.setVisibility(View.GONE);
                                tvRemark.setVisibility(View.GONE);
                                tvTime3.setText("审核通过-等待汇款");
                                break;
                            // Status 4 is the only branch that fills the summary fields: actual
                            // amount, tax, application and arrival times, and destination. The
                            // amounts get a "¥" prefix, and both times go through
                            // DateUtils.formatDate.
                            case 4://汇款成功
                                tvRemark.setVisibility(View.GONE);
                                tvTime3.setText("审核通过-等待汇款");
                                tvTime4.setText("汇款成功");
                                ivDot4.setImageResource(R.drawable.ic_right);
                                tvTimeStart.setText(DateUtils.formatDate(mRecordBean.getAddTimeStamp()));
                                tvTimeEnd.setText(DateUtils.formatDate(mRecordBean.getArrivalTimeStamp()));
                                tvRealityMoney.setText("¥" + mRecordBean.getActualAmount());
                                tvTax.setText("¥" + mRecordBean.getTaxAmount());
                                tvApplicationTime.setText(DateUtils.formatDate(mRecordBean.getAddTimeStamp()));
                                tvRemittanceTime.setText(DateUtils.formatDate(mRecordBean.getArrivalTimeStamp()));
                                // For type "3" the destination shows the bank name and
                                // getAccountBankStart joined by "-". Types "1" and "2" show a
                                // prefix plus the full account. Any other type leaves
                                // tvWithdrawBank unchanged.
                                if (mRecordBean.getAccountType().equals("3")) {
                                    tvWithdrawBank.setText(mRecordBean.getAccountBank() + "-" + mRecordBean.getAccountBankStart());
                                } else if (mRecordBean.getAccountType().equals("1")) {
                                    tvWithdrawBank.setText("提现到支付宝" + mRecordBean.getWithdrawalAccount());
                                } else if (mRecordBean.getAccountType().equals("2")) {
                                    tvWithdrawBank.setText("提现到微信" + mRecordBean.getWithdrawalAccount());
                                }
                                break;
                        }
                    }
                });
    }


    /**
     * Only the back arrow is wired to this handler, and a click on it finishes the activity.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
