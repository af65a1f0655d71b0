/*
 * Lets the user choose one of two identity types. The chosen button is highlighted, and
 * RealNameActivity is opened with "identify" set to 1 for the first button or 2 for the second.
 * The screen is reachable through the ARouter path on the class. Its onMessageEvent finishes the
 * screen when the "REAL_NAME_SUCCEED" string event is delivered, which is the event
 * RealNameSucceedActivity posts on leaving.
 */
package com.peldetec.yuanzi.Activity.certification;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/real_user_type_select")
public class RealNameUserTypeSelectActivity extends BaseActivity {
    TextView tvTitle;
    Button btnMainland;
    Button btnIsland;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_user_type_select;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnMainland = (Button) findViewById(R.id.btn_mainland);
        btnIsland = (Button) findViewById(R.id.btn_island);

        tvTitle.setText("身份选择");
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_mainland).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_island).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // A fresh intent is built on each tap, so the "identify" value never carries over from a
        // previous choice.
        Intent intent = new Intent(RealNameUserTypeSelectActivity.this, RealNameActivity.class);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_mainland) {
            // The highlight swaps before launching, so the last choice is still marked when the
            // user comes back.
            btnMainland.setBackgroundResource(R.drawable.btn_rec_blue_empty);
            btnIsland.setBackgroundResource(R.drawable.btn_rec_gray_empty);
            intent.putExtra("identify", 1);
            startActivity(intent);
        } else if (id == R.id.btn_island) {
            btnMainland.setBackgroundResource(R.drawable.btn_rec_gray_empty);
            btnIsland.setBackgroundResource(R.drawable.btn_rec_blue_empty);
            intent.putExtra("identify", 2);
            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread because it calls finish; any other string, including
     * "REAL_NAME_SUCCESS", falls through the switch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        switch (messageEvent) {
            case "REAL_NAME_SUCCEED":
                finish();
                break;
        }
    }
}
