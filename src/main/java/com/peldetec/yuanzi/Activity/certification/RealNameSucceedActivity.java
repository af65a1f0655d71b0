/*
 * Confirms a successful verification. It sets the title, and 100 ms after initData it checks a
 * tick view and disables it. Leaving by the back icon or the OK button posts two EventBus string
 * events and then finishes; RealNameUserTypeSelectActivity closes on the first of them.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.github.teldenor.library.TickView;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证成功
 */
public class RealNameSucceedActivity extends BaseActivity {
    TickView tickView;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_succeed;
    }

    @Override
    protected void initData() {
        // Posted 100 ms later on the current thread's looper. setEnabled(false) keeps the user
        // from toggling the tick back off.
        new Handler().postDelayed(() -> {
            tickView.setChecked(true);
            tickView.setEnabled(false);
        }, 100);
    }

    @Override
    protected void initView() {
        // Bound here, once BaseActivity has set the layout and before the lines below use them.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tickView = (com.github.teldenor.library.TickView) findViewById(R.id.tick_view_accent);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_ok).setOnClickListener(this::onViewClick);
        tvTitle.setText("认证结果");
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.btn_ok) {
            // Every String subscriber receives both events in this order before the screen
            // finishes.
            EventBus.getDefault().post("REAL_NAME_SUCCEED");
            EventBus.getDefault().post("REAL_NAME_SUCCESS");
            finish();
        }
    }
}
