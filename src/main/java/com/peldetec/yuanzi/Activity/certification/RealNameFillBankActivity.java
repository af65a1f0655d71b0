/*
 * Collects the bank card number for real-name verification, after the name and id have come in as
 * intent extras. On the next button, blank input gets a toast, and a number that BankInfoUtil
 * cannot name gets an error dialog. Any other number is passed on, with the name and id, to
 * RealNameFillPhoneActivity. The back arrow and the system back key both go through a confirmation
 * dialog that posts "REAL_NAME_CANCEL" on EventBus and then finishes. A later "REAL_NAME_SUCCEED"
 * string event closes this screen, so it does not stay behind once the flow completes.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.nanchen.bankcardutil.BankInfoUtil;
import com.vondear.rxui.view.dialog.RxDialogSure;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealNameFillBankActivity extends BaseActivity {
    TextView tvTitle;
    TextView tvName;
    EditText etBank;
    /**
     * Both come from the launching intent in initView and are forwarded unchanged to the phone
     * step; name is also shown in tvName.
     */
    private String id_2, name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_fill_bank;
    }

    @Override
    protected void initView() {
        // Bound here, once BaseActivity has set the layout and before the lines below use them.
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        etBank = findViewById(R.id.et_bank);
        findViewById(R.id.btn_next).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        tvTitle.setText("实名认证");
        tvTitle.setVisibility(View.VISIBLE);
        // The launching intent must carry extras; a missing "id" or "name" key falls back to an
        // empty string.
        id_2 = getIntent().getExtras().getString("id", "");
        name = getIntent().getExtras().getString("name", "");
        tvName.setText(name);
    }

    @Override
    protected void initData() {

    }

    /**
     * Only the next button and the back arrow are wired to this handler, in initView.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            // The text is trimmed first, so input made only of spaces counts as empty and just
            // gets the toast.
            if (TextUtils.isEmpty(etBank.getText().toString().trim())) {
                toast("请输入银行卡号");
            } else if ("请输入正确的银行卡号".equals(new BankInfoUtil(etBank.getText().toString().trim()).getBankName())) {
                RxDialogSure rxDialogSure = new RxDialogSure(this);
                rxDialogSure.getTitleView().setVisibility(View.GONE);
                rxDialogSure.getContentView().setText("您输入的银行卡号有误，请核对后重试");
                // The sure button only dismisses the dialog, so the user stays on this screen to
                // correct the number.
                rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rxDialogSure.dismiss();
                    }
                });
                rxDialogSure.show();
            } else {
                // The card number goes on trimmed under the key "bank", which
                // RealNameFillPhoneActivity reads together with "name" and "id".
                startActivity(new Intent(this, RealNameFillPhoneActivity.class).putExtra("name",name).putExtra("id",id_2).putExtra("bank",etBank.getText().toString().trim()));
            }
        } else if (id == R.id.iv_back) {
            exit();
        }
    }

    /**
     * super is not called, so the back key cannot close the screen directly; only the dialog's
     * sure() finishes it.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    private void exit() {
        new LcsDialog(this).setTitle("是否放弃实名认证？")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                .setListener(new LcsDialog.LcsSimpleListener() {
                    @Override
                    public void sure() {
                        // The cancel event is posted before finish(); this class itself reacts
                        // only to "REAL_NAME_SUCCEED".
                        EventBus.getDefault().post("REAL_NAME_CANCEL");
                        finish();
                    }
                }).show();
    }


    /**
     * Runs on the main thread so finish() is safe to call; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        switch (msg) {
            case "REAL_NAME_SUCCEED":
                finish();
                break;
            default:
                break;
        }
    }
}
