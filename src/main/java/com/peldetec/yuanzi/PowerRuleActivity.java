/*
 * Shows a rules screen made of titled sections that open and close when their title is tapped.
 * initView binds the views from the inflated layout and sends every click to onViewClicked, which
 * picks its action by view id. Each section toggle flips the body between VISIBLE and GONE and
 * swaps the title's leading icon to match. initData can open the sixth section on entry when the
 * launching intent carries notice set to 1. Two footer links start other screens.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityPowerRuleBinding;
import com.peldetec.yuanzi.Activity.pay.VowActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

public class PowerRuleActivity extends BaseActivity {

    private TextView tvTitle;
    private ActivityPowerRuleBinding binding;
    private TextView titleOne;
    private TextView contentOne;
    private TextView titleTwo;
    private TextView contentTwo;
    private TextView titleThree;
    /**
     * Sections three and four use LinearLayout bodies rather than TextViews, so they cannot go
     * through showPowerExplain and repeat its toggle inline in onViewClicked.
     */
    private LinearLayout contentThree;
    private TextView titleFour;
    private LinearLayout contentFour;
    private TextView titleFive;
    private TextView contentFive;
    private TextView titleSix;
    private TextView contentSix;
    private TextView titleSeven;
    private TextView contentSeven;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_rule;
    }

    @Override
    protected void initView() {
        // Binds to the view held in the inherited inflate field, which must already be the
        // inflated activity_power_rule layout, or the binding cannot find its child views.
        binding =ActivityPowerRuleBinding.bind(inflate);
        setContentView(binding.getRoot());

        tvTitle = binding.titleBar.tvTitle;
        titleOne = binding.titleOne;
        contentOne = binding.contentOne;
        titleTwo = binding.titleTwo;
        contentTwo = binding.contentTwo;
        titleThree = binding.titleThree;
        contentThree = binding.contentThree;
        titleFour = binding.titleFour;
        contentFour = binding.contentFour;
        titleFive = binding.titleFive;
        contentFive = binding.contentFive;
        titleSix = binding.titleSix;
        contentSix = binding.contentSix;
        titleSeven = binding.titleSeven;
        contentSeven = binding.contentSeven;

        // Every clickable view shares one handler, and onViewClicked tells them apart by id, so a
        // new clickable view needs both a listener here and a branch there.
        binding.titleBar.ivBack.setOnClickListener(this::onViewClicked);
        titleOne.setOnClickListener(this::onViewClicked);
        titleTwo.setOnClickListener(this::onViewClicked);
        titleThree.setOnClickListener(this::onViewClicked);
        titleFour.setOnClickListener(this::onViewClicked);
        titleFive.setOnClickListener(this::onViewClicked);
        titleSix.setOnClickListener(this::onViewClicked);
        titleSeven.setOnClickListener(this::onViewClicked);
        binding.tvMall.setOnClickListener(this::onViewClicked);
        binding.tvInvite.setOnClickListener(this::onViewClicked);

        tvTitle.setText(getString(R.string.force_strategy));
        // 处理沉浸式适配
        ViewUtils.handleSystemBarInsets(this, binding.rootView);
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, so only an explicit value of 1 changes the
        // initial state.
        int  notice = getIntent().getIntExtra("notice",0);
        if(notice == 1){

            // Because showPowerExplain toggles rather than forces open, this shows section six
            // only if the layout starts it hidden.
            showPowerExplain(contentSix, titleSix);
        }

    }



    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }else if (id == R.id.title_one) {

            showPowerExplain(contentOne, titleOne);

        } else if (id == R.id.title_two) {
            showPowerExplain(contentTwo, titleTwo);

        } else if (id == R.id.title_three) {
            // Same toggle rule as showPowerExplain: a visible body is hidden and gets icon_close,
            // a hidden body is shown and gets icon_arrows.
            if (contentThree.getVisibility() == View.VISIBLE) {
                contentThree.setVisibility(View.GONE);
                titleThree.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_close), null, null, null);
            } else {
                contentThree.setVisibility(View.VISIBLE);
                titleThree.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_arrows), null, null, null);
            }
        } else if (id == R.id.tv_mall) {
            // The mall and invite links each start a new activity and leave this screen on the
            // back stack.
            startActivity(new Intent(this, MallActivity.class));
        } else if (id == R.id.tv_invite) {
            startActivity(new Intent(this, InviteFriendActivity.class));
        } else if (id == R.id.tv_vow) {
            startActivity(new Intent(this, VowActivity.class));
        } else if (id == R.id.title_four) {
            if (contentFour.getVisibility() == View.VISIBLE) {
                contentFour.setVisibility(View.GONE);
                titleFour.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_close), null, null, null);
            } else {
                contentFour.setVisibility(View.VISIBLE);
                titleFour.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_arrows), null, null, null);
            }
        } else if (id == R.id.title_five) {
            showPowerExplain(contentFive, titleFive);
        } else if (id == R.id.title_six) {
            showPowerExplain(contentSix, titleSix);
        } else if (id == R.id.title_seven) {
            showPowerExplain(contentSeven, titleSeven);
        }
    }

    /**
     * Used for every TextView section despite the parameter names. The body's current visibility
     * decides the result: GONE with icon_close, or VISIBLE with icon_arrows. This keeps the title
     * icon tied to the body state only while nothing else changes that visibility.
     */
    private void showPowerExplain(TextView contentOne, TextView titleOne) {
        if (contentOne.getVisibility() == View.VISIBLE) {
            contentOne.setVisibility(View.GONE);
            titleOne.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_close), null, null, null);
        } else {
            contentOne.setVisibility(View.VISIBLE);
            titleOne.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_arrows), null, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding once the activity is destroyed, so the field no longer holds the view
        // tree.
        binding = null;
    }
}
