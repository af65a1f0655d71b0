/*
 * Confirmation screen that shows the number and power strings passed in as intent extras. It
 * offers three ways out: back and tv_force return to the main screen, and tv_property opens the
 * balance screen.
 */
package com.peldetec.yuanzi.Activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.MainActivity;
import com.peldetec.yuanzi.MyBalanceActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

public class VowFinishActivity extends BaseActivity {
    TextView tvNumer;
    TextView tvPower;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vow_finish;
    }

    @Override
    protected void initView() {
        tvNumer = findViewById(R.id.tv_numer);
        tvPower = findViewById(R.id.tv_power);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_property).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_force).setOnClickListener(this::onViewClicked);
        tvNumer.setText(getIntent().getStringExtra("number"));
        tvPower.setText(getIntent().getStringExtra("power"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }


    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back || view.getId() == R.id.tv_force) {
            // Starts MainActivity with page 0 in a new, cleared task, so this screen and the ones
            // under it are removed from the back stack.
            startActivity(new Intent(this, MainActivity.class).putExtra("page", 0).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (view.getId() == R.id.tv_property) {
            startActivity(new Intent(this, MyBalanceActivity.class));
        }
    }

}
