/*
 * Lets the user choose between two payment checkboxes and returns the choice to the caller with
 * result code 0x02 and an int "type" extra: 1 for cb_ali, 2 for cb_wechat. Confirming with neither
 * checked only shows a toast and keeps the screen open.
 */
package com.peldetec.yuanzi.Activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

public class PayWayActivity extends BaseActivity {
    CheckBox cbAli;
    CheckBox cbWechat;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_way;
    }

    @Override
    protected void initView() {
        cbAli = findViewById(R.id.cb_ali);
        cbWechat = findViewById(R.id.cb_wechat);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        cbAli.setOnClickListener(this::onViewClicked);
        cbWechat.setOnClickListener(this::onViewClicked);

        findViewById(R.id.bt_creat).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cb_ali) {
            cbAli.setChecked(true);
            cbWechat.setChecked(false);
        } else if (id == R.id.cb_wechat) {
            cbAli.setChecked(false);
            cbWechat.setChecked(true);
        } else if (id == R.id.bt_creat) {
            if (cbAli.isChecked()) {
                setResult(0x02, new Intent().putExtra("type", 1));
                finish();
            } else if (cbWechat.isChecked()) {
                setResult(0x02, new Intent().putExtra("type", 2));
                finish();
            } else {
                toast("请选择支付方式");
            }
        }
    }
}
