/*
 * Second step of binding a bank card. It reads the card number and identity number from the
 * launching intent and shows the bank name and card type that BankInfoUtil derives from the card
 * number, along with a masked identity number. It then asks the user for the opening branch. The
 * next-step button adds the card type, branch and bank name to the same extras bundle and opens
 * BindBankCardVerifyActivity with it. The screen closes itself when the "CLEAR_BIND_ACTIVITY"
 * string event arrives on the main thread.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.nanchen.bankcardutil.BankInfoUtil;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindBankCardStepTwoActivity extends BaseActivity {

    TextView tvTitle;
    EditText etOpenBank;
    TextView tvIdentityCardNum;
    TextView tvBankName;
    TextView tvCardType;

    /**
     * Holds the incoming extras, or an empty Bundle when there are none. addCardMessage writes
     * into this bundle, so the card number and identity number it arrived with are forwarded
     * unchanged to the verify screen.
     */
    private Bundle mBundle;
    private BankInfoUtil bankInfoUtil;
    private String accountId;
    private String idCard;
    private String cardNo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card_step_two;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_next_step) {
            // The branch is checked first. The identity row is empty only when no masked id was
            // shown, and the message treats that as the user not yet having passed real-name
            // authentication.
            if (TextUtils.isEmpty(etOpenBank.getText().toString().trim())) {
                toast(getString(R.string.please_enter_bank_specific_branch));
            } else if (TextUtils.isEmpty(tvIdentityCardNum.getText().toString().trim())) {
                toast(getString(R.string.please_go_to_real_name_authentication));
            } else {
                addCardMessage();
            }
        }
    }

    /**
     * BindBankCardVerifyActivity posts this string after the card is accepted, so both steps close
     * together. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "CLEAR_BIND_ACTIVITY":
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etOpenBank = findViewById(R.id.et_bank_open_account);
        tvIdentityCardNum = findViewById(R.id.tv_identity_card_num);
        tvBankName = findViewById(R.id.tv_bank_name);
        tvCardType = findViewById(R.id.tv_card_type);
        findViewById(R.id.bt_next_step).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);


        setText(tvTitle,
                getString(R.string.fill_in_bank_card_and_identity_information));
    }

    @Override
    protected void initData() {

        mBundle = getIntent().getExtras();
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        String bankCard = mBundle.getString("BUNDLE_CARD_NUM");
        idCard = mBundle.getString("BUNDLE_ID_CARD");

        // The bank name and card type below both come from this one parser of the card number.
        // addCardMessage reuses the parser rather than reading the views back.
        bankInfoUtil = new BankInfoUtil(bankCard);

        tvBankName.setText(bankInfoUtil.getBankName());

        tvCardType.setText((bankInfoUtil.getCardType()));

        tvIdentityCardNum.setText(StringUtils.removeSensitiveIdCard(idCard));

    }

    // 添加银行卡信息
    public void addCardMessage() {
        Intent intent = new Intent(this, BindBankCardVerifyActivity.class);
        // These keys match what BindBankCardVerifyActivity.checkMessage reads back: type,
        // cardStart (the branch text) and bank.
        mBundle.putString("type", bankInfoUtil.getCardType());
        mBundle.putString("cardStart", etOpenBank.getText().toString().trim());
        mBundle.putString("bank", bankInfoUtil.getBankName());
        intent.putExtras(mBundle);
        startActivity(intent);
    }
}
