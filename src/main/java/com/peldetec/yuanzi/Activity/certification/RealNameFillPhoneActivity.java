/*
 * Last step of real-name entry. It shows the name, the id and the bank name and card type worked
 * out from the card number, then asks for a mobile number. Name, id number, mobile and card
 * number, with type 1, are sent as a JSON body to realName along with the stored token. onResponse
 * replaces DataCallBack's handling of the reply: an empty body gets a toast, and code 100 shows a
 * success toast and opens RealNameSucceedActivity. Any other code shows the server message in a
 * dialog whose positive button calls sendRealPeopleRequest. A "REAL_NAME_SUCCEED" event finishes
 * this screen, and the back arrow finishes it without asking for confirmation.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.data.app.RealNameResult;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.nanchen.bankcardutil.BankInfoUtil;
import com.peldetec.yuanzi.Base.BaseRealNameActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RealNameFillPhoneActivity extends BaseRealNameActivity {
    TextView tvTitle, tvName, tvId, tvBankName, tvBankType;
    EditText etPhone;
    /**
     * bank holds the card number that the bank step has already checked with BankInfoUtil; all
     * three are read in initView.
     */
    private String id_2, name, bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_fill_phone;
    }

    @Override
    protected void initView() {
        // Bound here, once BaseActivity has set the layout and before the lines below use them.
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        etPhone = findViewById(R.id.et_phone);
        tvId = findViewById(R.id.tv_id);
        tvBankName = findViewById(R.id.tv_bank_name);
        tvBankType = findViewById(R.id.tv_bank_type);
        findViewById(R.id.btn_next).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        tvTitle.setText("填写银行卡信息");
        tvTitle.setVisibility(View.VISIBLE);
        // These keys match the extras that RealNameFillBankActivity puts on its intent.
        id_2 = getIntent().getExtras().getString("id", "");
        name = getIntent().getExtras().getString("name", "");
        bank = getIntent().getExtras().getString("bank", "");
        tvName.setText(name);
        tvId.setText(id_2);
        // Used only for display here; the number itself is sent as entered on the previous screen.
        BankInfoUtil bankInfoUtil = new BankInfoUtil(bank);
        tvBankName.setText(bankInfoUtil.getBankName());
        tvBankType.setText(bankInfoUtil.getCardType());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            // Only blankness is checked; any other text is sent as the mobile number.
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                toast("请填写手机号");
            } else {
                uploadInfo();
            }
        } else if (id == R.id.iv_back) {
            // Unlike the bank step, this finishes straight away and posts no cancel event, so the
            // user goes back to the bank step.
            finish();
        }
    }


    public void uploadInfo() {
        // Field names and values of the request body; type is always the number 1.
        Map<String, Object> map = new HashMap<>();
        map.put("name",name);
        map.put("idNum",id_2);
        map.put("mobile",etPhone.getText().toString().trim());
        map.put("cardNo",bank);
        map.put("type",1);
        JSONObject jsonObject  = new JSONObject(map);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        // The map is sent as a UTF-8 JSON string, e.g.
        // {"name":…,"idNum":…,"mobile":…,"cardNo":…,"type":1}.
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        // The stored "token" preference goes as the first argument of realName; enqueue sends the
        // call asynchronously.
        ApiAppClient.INSTANCE.getApiService().realName(PrefTool.getString("token"),requestBody).enqueue(new DataCallBack<BaseBean<RealNameResult>>(RealNameFillPhoneActivity.this) {
            @Override
            protected void succeed(Response<BaseBean<RealNameResult>> response) {
                // Reached only from onResponse below, once the body has been checked as non-null
                // and the code is 100.
                Log.i("cs",response.body().getData().getResult());
                RealNameFillPhoneActivity.this.toast("实名认证成功");
                // This activity stays open under the success screen until the "REAL_NAME_SUCCEED"
                // event finishes it.
                startActivity(new Intent(RealNameFillPhoneActivity.this,RealNameSucceedActivity.class));
            }

            @Override
            public void onResponse(Call<BaseBean<RealNameResult>> call, Response<BaseBean<RealNameResult>> response) {
                if (response.body() == null) {
                    RealNameFillPhoneActivity.this.toast("请求失败，请稍后重试");
                    return;
                }
                Log.i("cs","code"+response.body().getCode());
                // 100 is the only success code: a reply with code 100 calls succeed, while any
                // other code, e.g. 101, shows getMsg() in the dialog.
                if (response.body().getCode() == 100){
                    succeed(response);
                }else {
                    // Only sure() is overridden, so only the positive face-verification button
                    // leads to sendRealPeopleRequest.
                    new LcsDialog(RealNameFillPhoneActivity.this)
                            .setTitle(response.body().getMsg())
                            .setPositive("刷脸认证")
                            .setNegative("确定")
                            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                            .setListener(new LcsDialog.LcsSimpleListener() {
                                @Override
                                public void sure() {
                                    sendRealPeopleRequest();
                                }
                            }).show();
                }
            }
        });
    }


    /**
     * Same handling as the bank step: "REAL_NAME_SUCCEED" finishes the screen on the main thread.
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
