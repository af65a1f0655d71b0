/*
 * Settings screen with entries for the address book, merchant sign-up and gold-exchange account
 * binding. initView wires the clicks, shows a loading state, fetches the current binding and asks
 * the system config whether the merchant entry is visible. goldExchangeUserBean is filled by that
 * fetch or by a later EventBus event, and the gold entry uses it to choose between the unbind and
 * bind screens.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovia.data.mall.GoldExchangeUserBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.helper.SysConfigHelper;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.mall.activity.GoldExchangeBindRemindActivity;
import com.peldetec.yuanzi.module.mall.activity.GoldExchangeUnBindRemindActivity;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置首页
 */
public class MallSettingActivity extends BaseActivity {

    TextView tvTitle,bindView;

    LinearLayout businessSettledContainer;

    /**
     * Null until the binding lookup returns a result or an event arrives. A non-empty HwjUserId is
     * what the click handler treats as bound.
     */
    private GoldExchangeUserBean goldExchangeUserBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        tvTitle = findViewById(R.id.tv_title);
        bindView = findViewById(R.id.bind_view);
        businessSettledContainer = findViewById(R.id.business_settled_container);
        findViewById(R.id.rl_myaddress).setOnClickListener(this::onClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        findViewById(R.id.business_settled_container).setOnClickListener(this::onClick);
        findViewById(R.id.gold_settled_container).setOnClickListener(this::onClick);

        tvTitle.setText("设置");
        // The loading state shown here is hidden again by each outcome of checkAccountBind,
        // whether success, failure or error.
        showLoading();
        checkAccountBind();
        setJoinShopVisible();
    }

    /**
     *
     * 功能描述: 控制入驻入口显隐
     *
     */
    private void setJoinShopVisible(){
        // The merchant entry is shown only when the config value is exactly "1". Any other value,
        // including null, hides it.
        SysConfigHelper.INSTANCE.findJoinShopConfig(this,jpiniShop -> {
            if ("1".equals(jpiniShop)){
                businessSettledContainer.setVisibility(View.VISIBLE);
            }else {
                businessSettledContainer.setVisibility(View.GONE);
            }

        });
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }else if (id == R.id.rl_myaddress){
            // Opens the address list with "select" set to false.
            startActivity(new Intent(this, MyAddressActivity.class).putExtra("select", false));
        }else if (id == R.id.business_settled_container){//点击进入商家入驻界面
            navi(BuyDepartmentActivity.class);
        }else if (id == R.id.gold_settled_container){
            // A bound account passes the bean to the unbind screen, and anything else goes to the
            // bind screen.
            if (goldExchangeUserBean != null && !TextUtils.isEmpty(goldExchangeUserBean.getHwjUserId())) {
                Intent intent = new Intent(this, GoldExchangeUnBindRemindActivity.class);
                intent.putExtra("goldExchangeUserBean", goldExchangeUserBean);
                startActivity(intent);
            } else {
                navi(GoldExchangeBindRemindActivity.class);
            }
        }
    }
    //检测绑定的账号是否存在
    private void checkAccountBind(){
        RetrofitClient.INSTANCE.getApiService()
                .checkAccountBind("")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<GoldExchangeUserBean>(this) {
                    @Override
                    public void onSuccess(GoldExchangeUserBean goldExchangeUserBean) {
                        // A null result keeps the previous bean and label but still ends the
                        // loading state.
                        if (goldExchangeUserBean != null) {
                            MallSettingActivity.this.goldExchangeUserBean = goldExchangeUserBean;
                            bindView.setText(goldExchangeUserBean.getHwjPrincipal());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoldExchangeUserBean gold) {
        // The event always replaces the bean, even with null. The label is cleared when there is
        // no user id.
        goldExchangeUserBean = gold;
        if (gold != null && !TextUtils.isEmpty(gold.getHwjUserId())) {
            bindView.setText(gold.getHwjPrincipal());
        } else {
            bindView.setText("");
        }
    }
}
