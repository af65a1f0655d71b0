/*
 * First step of binding a bank card. On start it fetches the holder's real name and ID number from
 * the server and shows the name. When the user enters a card number and continues, the name and
 * number must be non-empty, and BankInfoUtil must report the card type as "储蓄卡" (savings card). In
 * that case the name, number and stored ID number go in a Bundle to the second step; any other
 * type only shows a dismissable dialog. A "CLEAR_BIND_ACTIVITY" EventBus message closes the
 * screen.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovia.data.app.BankCard;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.nanchen.bankcardutil.BankInfoUtil;
import com.vondear.rxui.view.dialog.RxDialogSure;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindBankCardStepOneActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvName;
    EditText etCardNum;
    /**
     * Set only when the server returns a non-empty ID number; otherwise it stays null and null is
     * put in the bundle.
     */
    private String idCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card_step_one;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_card_holder_name);
        etCardNum = findViewById(R.id.et_card_num);
        findViewById(R.id.bt_next_step).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        // setText is a BaseActivity helper.
        setText(tvTitle, getString(R.string.fill_in_bank_card_information));
    }

    @Override
    protected void initData() {
        // The name field is filled only from this query's response; the user cannot type it.
        queryUserCard();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_next_step) {
            // An empty name means the query returned no real name, so the user cannot go past this
            // step.
            if (TextUtils.isEmpty(tvName.getText().toString().trim())) {
                toast("您的实名信息有误，请联系客服");
                return;
            }
            if (TextUtils.isEmpty(etCardNum.getText().toString().trim())) {
                Toast.makeText(this, "请填写银行卡号", Toast.LENGTH_SHORT).show();
                return;
            }
            //获取卡类型
            BankInfoUtil bankInfoUtil = new BankInfoUtil(etCardNum.getText().toString().trim());
            // The card type comes from the trimmed number. Only the exact string "储蓄卡" goes on to
            // step two, and every other result, including other card types, shows the dialog.
            String cardType = bankInfoUtil.getCardType();
            if ("储蓄卡".equals(cardType)) {
                Intent intent = new Intent(this, BindBankCardStepTwoActivity.class);
                Bundle bundle = new Bundle();
                // All three values are read again and trimmed at this point, so the bundle matches
                // what was checked above.
                bundle.putString("BUNDLE_CARD_HOLDER_NAME", tvName.getText().toString().trim());
                bundle.putString("BUNDLE_CARD_NUM", etCardNum.getText().toString().trim());
                bundle.putString("BUNDLE_ID_CARD", idCard);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // The dialog hides its title and has one confirm button that only closes it.
                final RxDialogSure rxDialogSure = new RxDialogSure(this);
                rxDialogSure.getTitleView().setVisibility(View.GONE);
                rxDialogSure.getContentView().setText("只支持储蓄卡，请核对后重试");
                rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSure.dismiss();
                    }
                });
                rxDialogSure.show();
            }
        }
    }

    private void queryUserCard() {
        // The request sends only the saved token and an Empty body.
        ApiAppClient.INSTANCE.getApiService().queryUserCard(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<BankCard>(this) {
                    @Override
                    public void onSuccess(BankCard bankCard) {
                        // With no name, a toast asks the user to complete real-name
                        // authentication. tvName stays empty, so the name check in onViewClicked
                        // blocks the next step.
                        if (TextUtils.isEmpty(bankCard.getCarName())) {
                            toast(getString(R.string.please_go_to_real_name_authentication));
                        } else {
                            setText(tvName, bankCard.getCarName());
                            // The name can be shown while the ID number is missing; in that case
                            // the same authentication toast appears and idCard stays unset.
                            if (!TextUtils.isEmpty(bankCard.getIdCard())) {
                                idCard = bankCard.getIdCard();
                            } else {
                                toast(getString(R.string.please_go_to_real_name_authentication));
                            }
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Closes this screen whenever any code posts "CLEAR_BIND_ACTIVITY"; other strings are
        // ignored.
        switch (message) {
            case "CLEAR_BIND_ACTIVITY":
                finish();
                break;
        }
    }
}
