/*
 * First step of the real-name form: collects a name and an ID number and opens
 * RealNameFillBankActivity with both. checkInfo rejects empty fields, then passes the number to
 * IdCardVerification, then uses getCarInfo to derive the age from the digits and refuses anyone 16
 * or younger. Problems appear in a single-button RxDialogSure. The screen finishes on the
 * "REAL_NAME_CANCEL" or "REAL_NAME_SUCCEED" events.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.vondear.rxui.view.dialog.RxDialogSure;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.utils.IdCardVerification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 身份信息填写
 */

public class RealNameFillActivity extends BaseActivity {
    TextView tvTitle;
    EditText etName;
    EditText etId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_new;
    }

    @Override
    protected void initView() {
        // Bound here, once BaseActivity has set the layout and before the lines below use them.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etName = (EditText) findViewById(R.id.et_name);
        etId = (EditText) findViewById(R.id.et_id);
        // Both buttons go through onViewClick, which tells them apart by view id.
        findViewById(R.id.btn_next).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        tvTitle.setText("填写身份信息");
        tvTitle.setVisibility(View.VISIBLE);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            // 下一步进入银行信息页
            checkInfo();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    public void checkInfo() {
        // Trimming first means a field of only spaces counts as empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            toast("请输入姓名");
        } else if (TextUtils.isEmpty(etId.getText().toString().trim())) {
            toast("请输入身份证号");
        } else {
            try {
                // The same uppercased, trimmed string is validated here and parsed by getCarInfo,
                // so both steps read identical characters.
                String resultStr = IdCardVerification.IDCardValidate(etId.getText().toString().toUpperCase().trim());
                // Only this exact success text passes. Any other string the validator returns is
                // shown to the user as the dialog message.
                if (resultStr.equals("该身份证有效！")) {
                    Map<String, Object> carInfo = getCarInfo(etId.getText().toString().toUpperCase().trim());
                    // The test is <= 16, so someone aged exactly 16 is also refused.
                    if (Integer.valueOf(String.valueOf(carInfo.get("age"))) <= 16) {
                        showAlertDialog("禁止16周岁以下用户实名认证");
                    } else {
                        // The "id" extra is trimmed but not uppercased, unlike the value that was
                        // validated.
                        startActivity(new Intent(this, RealNameFillBankActivity.class)
                                .putExtra("name", etName.getText().toString().trim())
                                .putExtra("id", etId.getText().toString().trim()));
                    }

                } else {
                    showAlertDialog(resultStr);
                }
            } catch (ParseException e) {
                // A ParseException is only printed; the user sees no dialog and stays on the form.
                e.printStackTrace();
            }


        }
    }

    private void showAlertDialog(String msg) {
        //Alert Dialog
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        // The title is hidden so only the message and the confirm button show, and confirming just
        // dismisses the dialog.
        rxDialogSure.getTitleView().setVisibility(View.GONE);
        rxDialogSure.getContentView().setText(msg);
        rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSure.dismiss();
            }
        });
        rxDialogSure.show();
    }

    /**
     * 获取性别/年龄
     */
    public Map<String, Object> getCarInfo(String code) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Characters 6–13 hold the birth date. If they read 19900512, year becomes "1990" and
        // month becomes "0512", which is month and day together.
        String dateStr = code.substring(6);
        String year = dateStr.substring(0, 4);   //年
        String month1 = dateStr.substring(4);
        String month = month1.substring(0, 4);   //月日
        String sex;
        // An even character at index 16 gives 女 and odd gives 男. checkInfo reads only "age" from
        // the map.
        if (Integer.parseInt(code.substring(16).substring(0, 1)) % 2 == 0) {  //性别
            sex = "女";
        } else {
            sex = "男";
        }
        Date d = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sf.format(d);
        String nowYear = format.substring(0, 4);
        // Today's month and day are packed the same way as the birth value, for example "0511", so
        // the two compare as plain integers.
        String nowMonth = format.substring(5, 7) + format.substring(8, 10);
        int age = 0;
        // The year is counted in full only if the birthday's MMDD is on or before today's. Born
        // 0512 in 2000: on 0511 in 2020, 512-511 > 0 gives 19; on 0512 it gives 20.
        if ((Integer.parseInt(month) - Integer.parseInt(nowMonth)) <= 0) {
            age = (Integer.parseInt(nowYear) - Integer.parseInt(year));
        } else {
            age = (Integer.parseInt(nowYear) - Integer.parseInt(year)) - 1;
        }
        map.put("sex", sex);
        map.put("age", age);
        return map;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "REAL_NAME_CANCEL":
            case "REAL_NAME_SUCCEED":
                finish();
                break;
            default:
        }
    }
}
