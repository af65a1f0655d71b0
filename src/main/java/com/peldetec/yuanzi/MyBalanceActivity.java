/*
 * Shows the user's balance screen and routes taps to the record, account, award and scan screens.
 * Each time the screen resumes, querySalesmanStatus picks a header layout and background from the
 * user's status, then calls getProperty to load balances into the setting bars and limit texts.
 * getAccount separately fetches the safe account (asset type 2024) and sets loadSucceed1 and
 * safeNumber. Those two fields decide whether the safe account block shows and whether its taps
 * open the record screen or the creation flow. Click handlers read the strings stored by
 * getProperty, so several of them wait for loadSucceed. A scan popup requests permissions and
 * starts a scanner with request code 300; its result is sent on as an integral code or bound as a
 * phone number.
 */
package com.peldetec.yuanzi;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorrovia.data.app.Balance;
import com.lorrovia.data.app.BindCustomPhoneBean;
import com.lorrovia.data.app.SalesmanStatus;
import com.lorrovia.data.app.safe.Account;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.king.camera.scan.CameraScan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetec.yuanzi.Activity.balance.AAccountRecord;
import com.peldetec.yuanzi.Activity.balance.ACreateAccount1;
import com.peldetec.yuanzi.Activity.balance.BaseBalanceRecordActivity;
import com.peldetec.yuanzi.Activity.integral.AIntegral;
import com.peldetec.yuanzi.Activity.integral.ASendIntegral;
import com.peldetec.yuanzi.Dialog.BindMobileDialog;
import com.peldetec.yuanzi.Helper.ReplaceViewHelper;
import com.peldetec.yuanzi.module.ad.ui.activity.LeWebActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.constants.Constants;
import com.peldetec.yuanzi.module.common.ext.PermissionCallback;
import com.peldetec.yuanzi.module.common.ext.PermissionExtKt;
import com.peldetec.yuanzi.module.common.helper.SysConfigHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBalanceActivity extends BaseActivity {


    TextView tvTitle;
    LinearLayout clParent;
    TextView tvRight;
    ImageView ivLeft;
    ImageView ivQuestion;
    ImageView ivQuestionAtoy;
    ImageView ivQuestionAccount;
    SettingBar sbAtos;
    ConstraintLayout cl_atos_limit;
    SettingBar sbRmb;
    ConstraintLayout clSafeAccount;
    SettingBar sbAtos2;
    SettingBar sbBtc;
    SettingBar sbEth;
    SettingBar sbUsdt;
    SettingBar sbUsdt20;
    SettingBar sbTrc20;

    TextView tvAtosLimit;
    TextView tvAtosLimit2Rmb;
    TextView tvAccountCreate;

    SmartRefreshLayout refresh;
    ReplaceViewHelper mReplaceViewHelper;

    ImageView ivBg;
    View replaceView;

    /**
     * RMB-side values from the 2022 and 2032 account map entries, filled by getProperty; only
     * atos2RmbNeedRealName is read later, in the about-to-arrive bundle.
     */
    private String atos2RmbCanExtract;
    private String atos2RmbNeedRealName;
    private String atos2RmbTotalLimit;


    /**
     * Raw balance strings of account map entries 2022 and 2032; they stay null until the first
     * successful getProperty.
     */
    private String atosCanExtract;
    private String atosNeedRealName;

    /**
     * Always set equal to atosCanExtract and parsed with new BigDecimal in handlers, which is why
     * the limit row waits for loadSucceed.
     */
    private  String atosTotalLimit;

    /**
     * Balance string of account map entry 2021, rounded to two places for the RMB record bundle.
     */
    private String atoyFreeze;
    /**
     * Becomes true after the first successful balance load and is never reset; it gates the limit
     * row and the RMB row.
     */
    private boolean loadSucceed = false;
    /**
     * True when the safe account response carries an account; a response with a null Account
     * object leaves the previous value in place.
     */
    private boolean loadSucceed1 = false;
    TextView tvTotal;
    /**
     * Both views live in the swapped-in header, so they are null until findReplaceViewChildWithID
     * runs; getProperty checks for this.
     */
    TextView tv_is_about_to_arrive;
    /**
     * Built lazily on the first showScanPop call and reused afterwards, so its click listeners are
     * attached only once.
     */
    private PopupWindow sPop;

    /**
     * Safe account balance, passed as the double extra "atos" to AAccountRecord.
     */
    private  double safeNumber=0.00;

    /**
     * Sent to MyAwardActivity by toMyAward; the three USDT flags are merged into a single extra
     * there.
     */
    private boolean isShowBtc = false;
    private boolean isShowEth = false;
    private boolean isShowUsdtDefault = false;
    private boolean isShowUsdtErc20 = false;
    private boolean isShowUsdtTrc20 = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_balance;
    }

    /**
     * Binds views, hides the right text and sets up the left icon and listeners. The
     * ReplaceViewHelper must exist before the salesman status response swaps the header.
     */
    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        clParent = (LinearLayout) findViewById(R.id.cl_parent);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ivLeft = (ImageView) findViewById(R.id.toolbar_iv_left);
        ivQuestion = (ImageView) findViewById(R.id.iv_question);
        ivQuestionAtoy = (ImageView) findViewById(R.id.iv_question_atoy);
        ivQuestionAccount = (ImageView) findViewById(R.id.iv_question_account);
        sbAtos = (SettingBar) findViewById(R.id.sb_atos);
        cl_atos_limit = (ConstraintLayout) findViewById(R.id.cl_atos_limit);
        sbRmb = (SettingBar) findViewById(R.id.sb_rmb);
        clSafeAccount = (ConstraintLayout) findViewById(R.id.cl_safe_account);
        sbAtos2 = (SettingBar) findViewById(R.id.sb_account);
        sbBtc = (SettingBar) findViewById(R.id.sb_btc);
        sbEth = (SettingBar) findViewById(R.id.sb_eth);
        sbUsdt = (SettingBar) findViewById(R.id.sb_usdt);
        sbUsdt20 = (SettingBar) findViewById(R.id.sb_usdt20);
        sbTrc20 = (SettingBar) findViewById(R.id.sb_trc20);
        tvAtosLimit = (TextView) findViewById(R.id.tv_atos_limit);
        tvAtosLimit2Rmb = (TextView) findViewById(R.id.tv_atos2rmb_limit);
        tvAccountCreate = (TextView) findViewById(R.id.tv_account_create);
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        tvTitle.setText(R.string.my_balance);
        tvRight.setVisibility(View.GONE);
        tvRight.setTextColor(ContextCompat.getColor(this, com.vondear.rxui.R.color.color_00a0ea));
        initRightIcon();
        initListener();
        mReplaceViewHelper = new ReplaceViewHelper(this);
    }

    /**
     * Plain views go to onViewClicked by id. The three rows below have their own handlers that
     * build bundles from the loaded fields.
     */
    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_question_atoy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.toolbar_iv_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_account_create).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_limit_title).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_question).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_question_account).setOnClickListener(this::onViewClicked);
        findViewById(R.id.sb_rmb).setOnClickListener(this::onViewClicked);
        // The bar passes its title and value strings. The bundle also carries the RMB bar's
        // current text, which is empty until balances load.
        sbAtos.setOnItemClickListener((titleId, valueId) -> {
            Bundle bundle = new Bundle();
            bundle.putString("atos", titleId);
            bundle.putString("rmb", valueId);
            bundle.putString("type", "CAN_SEND_A_RED_ENVELOPE");
            bundle.putString("atoy_count", sbRmb.getValue());
            Intent intent = new Intent(MyBalanceActivity.this, BaseBalanceRecordActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Same branch as the tv_account_create tap: the record screen if an account exists,
        // otherwise the creation flow.
        sbAtos2.setOnItemClickListener((titleId, valueId) -> {
            if(loadSucceed1){
                startActivity(new Intent(MyBalanceActivity.this,AAccountRecord.class).putExtra("atos", safeNumber));
            }else {
                navi(ACreateAccount1.class);
            }
        });

        // Skipped until balances load, because atosTotalLimit would be null. Example: "12.34567"
        // becomes 12.346 after setScale(3, HALF_UP) and is then formatted by toMultipliedString.
        cl_atos_limit.setOnClickListener(v -> {
            if (loadSucceed) {
                Bundle bundle = new Bundle();
                bundle.putString("atos_limit", tvAtosLimit.getText().toString().trim());
                bundle.putString("rmb",tvAtosLimit2Rmb.getText().toString().trim());
                bundle.putString("type", "NO_RED_ENVELOPES");
                bundle.putString("can_extract", atosCanExtract);
                bundle.putString("total_limit", BigDecimalUtilsKt.toMultipliedString(new BigDecimal(atosTotalLimit).setScale(3,BigDecimal.ROUND_HALF_UP)));
                // The "atos_freeze" key carries the 2032 entry balance (atosNeedRealName).
                bundle.putString("atos_freeze",atosNeedRealName);
                Intent intent = new Intent(MyBalanceActivity.this, BaseBalanceRecordActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * The left add icon shows only when the red packet config callback reports it open; tapping it
     * opens the scan popup through onViewClicked.
     */
    private void initRightIcon() {
        SysConfigHelper.INSTANCE.findIsOpenRedPkgConfig(this, isOpen -> {
            if (isOpen) {
                ivLeft.setVisibility(View.VISIBLE);
                ivLeft.setImageResource(R.drawable.ic_circle_add);
            } else {
                ivLeft.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Open type "1" shows the block for everyone; "2" shows it only when the user already has an
     * account; any other value, including null, hides it. The method runs after getAccount
     * succeeds so that loadSucceed1 is current.
     */
    private void setSafeAccountVisible() {
        SysConfigHelper.INSTANCE.findOpenSafeAccountConfig(this, (openType, title) -> {
            if ("1".equals(openType) || ("2".equals(openType) && loadSucceed1)) {
                clSafeAccount.setVisibility(View.VISIBLE);
                sbAtos2.setTitle(title);
            } else {
                clSafeAccount.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only attaches the refresh listener and loads the safe account; balances load through the
     * onResume chain.
     */
    @Override
    protected void initData() {

        setRefresh();
        getAccount();

    }

    /**
     * Opens the new balance record screen with the given bundle, then stores "1" under IS_OPEN_NEW
     * in preferences.
     */
    private void isOpenByUserId(Bundle bundle){
        Intent intent = new Intent(this, BalanceRecordNewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        PrefTool.putString("IS_OPEN_NEW","1");
    }


    /**
     * Toggles the popup: a second tap on the left icon while it is open dismisses it.
     */
    private void showScanPop() {
        if (sPop == null) {
            View view = View.inflate(this, R.layout.pop_home_scan, null);
            // The width and height come from dimension resources; the int cast drops any
            // fractional pixels.
            sPop = new PopupWindow(view, (int) getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_222), (int) getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_242));
            sPop.setOutsideTouchable(true);
            // The scan item dismisses the popup only after permission is granted; the integral
            // item dismisses it at once.
            view.findViewById(R.id.tv_home_scan).setOnClickListener(v -> checkPermission());
            view.findViewById(R.id.tv_home_integral).setOnClickListener(v -> {
                startActivity(new Intent(this, AIntegral.class));
                sPop.dismiss();
            });
        }
        if (sPop.isShowing()) {
            sPop.dismiss();
        } else {
            sPop.showAsDropDown(ivLeft);
        }
    }

    /**
     * 权限校验
     */
    private void checkPermission() {
        // Camera and storage are requested together. Only the allow callback is overridden, so a
        // denial starts nothing. Request code 300 is matched in onActivityResult.
        ArrayList<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionExtKt.requestPermissionWithDialog(this, list, new PermissionCallback() {
            @Override
            public void onPermissionAllow() {
                Intent intent = new Intent(MyBalanceActivity.this, BarcodeScanningActivity.class);
                startActivityForResult(intent, 300);
                if (sPop != null) {
                    sPop.dismiss();
                }
            }
        });
    }

    /**
     * Loads balances with the stored token. doAfterTerminate ends the pull-to-refresh animation on
     * success, failure or error.
     */
    private void getProperty() {
        ApiAppClient.INSTANCE.getApiService().getBalance(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .doAfterTerminate(() -> refresh.finishRefresh())
                .subscribe(new MyObserver<Balance>(this) {
                    @Override
                    public void onSuccess(Balance data) {
                        loadSucceed = true;
                        // Reads the atos, 2021, 2022, 2032 and RMB entries of the account map; the
                        // limit strings are kept in fields for later click handlers.
                        Balance.AccountMapBean map = data.getAccountMap();
                        DecimalFormat df = new DecimalFormat("0.00000000");
                        sbAtos.setValue(BigDecimalUtilsKt.toMultipliedString(map.getAtosBalance().getBalance()));
                        atosCanExtract = map.get_$2022().getBalance();
                        atosNeedRealName = map.get_$2032().getBalance();
                        // The total limit shown is exactly the extractable amount from entry 2022.
                        atosTotalLimit = atosCanExtract;

                        atos2RmbCanExtract=map.get_$2022().getBalanceToRmb();
                        atos2RmbNeedRealName = map.get_$2032().getBalanceToRmb();
                        atoyFreeze = map.get_$2021().getBalance();

                        atos2RmbTotalLimit = atos2RmbCanExtract;
                        tvAtosLimit.setText(BigDecimalUtilsKt.toMultipliedString(new BigDecimal(atosTotalLimit).setScale(3,BigDecimal.ROUND_HALF_UP)) + "");
                        // Adds the RMB balance and entry 2021's RMB value as BigDecimal, then
                        // truncates with ROUND_DOWN. Example: 10.129 + 0.005 = 10.134 shows
                        // "10.13", and 1.999 shows "1.99", not 2.00.
                        sbRmb.setValue(new BigDecimal(map.getRmbBalance().getBalanceToRmb() + "")
                                .add(new BigDecimal(map.get_$2021().getBalanceToRmb() + "")).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());

                        // BTC and ETH award flags are cleared on every successful load.
                        isShowBtc = false;
                        isShowEth = false;

                        // Only headers that contain this view get the about-to-arrive text and tap
                        // handler; the listener is attached again on every load.
                        if (tv_is_about_to_arrive != null) {
                        tv_is_about_to_arrive.setText(String.format(getString(R.string.is_about_to_arrive_underline), BigDecimalUtilsKt.toMultipliedString(atosNeedRealName)));
                        tv_is_about_to_arrive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("atos_limit", tvAtosLimit.getText().toString().trim());
                                bundle.putString("rmb",atos2RmbNeedRealName);
                                bundle.putString("type", "IS_ABOUT_TO_ARRIVE");
                                bundle.putString("is_about_to_arrive",BigDecimalUtilsKt.toMultipliedString(atosNeedRealName));
                                bundle.putString("can_extract", atosCanExtract);
                                // Unlike the limit row, total_limit here is the plain BigDecimal
                                // string, without toMultipliedString.
                                bundle.putString("total_limit", String.valueOf(new BigDecimal(atosTotalLimit).setScale(3,BigDecimal.ROUND_HALF_UP)));
                                Intent intent = new Intent(MyBalanceActivity.this, BaseBalanceRecordActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        }
                        // The refresh header is finished here and also whenever the request ends.
                        refresh.finishRefresh();
                    }
                });
    }

    /**
     * Status 1, 2 or 3 combined with the isSkywalker value "1" or "2" picks the header layout and
     * background. Example: status 3 with "2" gives layout _o and the gold background. Status 1
     * with any other value swaps nothing. getProperty runs in every case, after the header is
     * chosen.
     */
    private void querySalesmanStatus(){
        ApiAppClient.INSTANCE.getApiService()
                .querySalesmanStatus(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(
                        new MyObserver<SalesmanStatus>(this,true) {
                            @Override
                            public void onSuccess(SalesmanStatus status) {
                                int s = status.getStatus();
                                String is = status.getIsSkywalker();
                                // Switching on a null String throws NullPointerException, so null
                                // is turned into "", which matches no case.
                                if (is==null){
                                    is = "";
                                }
                                switch (s){
                                    case 1:
                                        switch (is){
                                            case "1":
                                                // Layout _d is inflated without loading a background
                                                // image.
                                                findReplaceViewChildWithID(R.layout.layout_my_balance_replace_view_d);
                                                break;
                                            case "2"://掘地大师
                                                findReplaceViewChildWithID(R.layout.layout_my_balance_replace_view_o);
                                                // ivBg was just reassigned by
                                                // findReplaceViewChildWithID, so the image goes into
                                                // the new header.
                                                Glide
                                                        .with(MyBalanceActivity.this)
                                                        .load(getResources().getDrawable(R.mipmap.bg_salesman_juedidashi,null))
                                                        .into(ivBg);
                                                break;
                                        }
                                        break;
                                    case 2:
                                        // For statuses 2 and 3 the _o layout is swapped in first;
                                        // an unmatched isSkywalker leaves its default background.
                                        findReplaceViewChildWithID(R.layout.layout_my_balance_replace_view_o);
                                        switch (is){
                                            case "1":
                                                Glide
                                                        .with(MyBalanceActivity.this)
                                                        .load(getResources().getDrawable(R.mipmap.bg_part_time_salesman,null))
                                                        .into(ivBg);
                                                break;
                                            case "2"://掘地大师
                                                Glide
                                                        .with(MyBalanceActivity.this)
                                                        .load(getResources().getDrawable(R.mipmap.bg_salesman_juedidashi_silver,null))
                                                        .into(ivBg);
                                                break;

                                        }
                                        break;
                                    case 3:
                                        findReplaceViewChildWithID(R.layout.layout_my_balance_replace_view_o);
                                        switch (is){
                                            case "1":
                                                Glide
                                                        .with(MyBalanceActivity.this)
                                                        .load(getResources().getDrawable(R.mipmap.bg_gold_medal_salesman,null))
                                                        .into(ivBg);
                                                break;
                                            case "2"://掘地大师
                                                Glide
                                                        .with(MyBalanceActivity.this)
                                                        .load(getResources().getDrawable(R.mipmap.bg_salesman_juedidashi_gold,null))
                                                        .into(ivBg);
                                                break;
                                        }
                                        break;
                                }
                                // Loads balances only after the header swap, so
                                // tv_is_about_to_arrive refers to the view now on screen.
                                getProperty();
                            }
                        }
                );
    }

    /**
     * Requests the safe account for asset type 2024 as a request body, then recomputes block
     * visibility from the result.
     */
    private void getAccount(){
        Map<String, Object> params = new HashMap<>();
        params.put("assetType", 2024);
        ApiAppClient.INSTANCE.getApiService()
                .getSafeAccount(NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(
                        new MyObserver<Account>(this) {
                            @Override
                            public void onSuccess(Account account) {
                                if (account != null) {
                                    loadSucceed1 = account.getAccount() != null;
                                }
                                if(loadSucceed1){
                                    // The create link switches to the view label once an account
                                    // exists.
                                    tvAccountCreate.setText("查看");//查看
                                    safeNumber = account.getAccount().getBalance();
                                }
                                setSafeAccountVisible();
                            }
                        });
    }

    /**
     * Pull-to-refresh reloads balances only; it does not reload the salesman status or the safe
     * account.
     */
    private void setRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setOnRefreshListener(refreshLayout -> {
            getProperty();
        });
    }

    /**
     * Dispatches by view id. tv_account_create repeats the safe account row's logic.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_account_create) {
            if(loadSucceed1){
                startActivity(new Intent(MyBalanceActivity.this,AAccountRecord.class).putExtra("atos", safeNumber));
            }else {
                navi(ACreateAccount1.class);
            }
        } else if (view.getId() == R.id.sb_rmb) {
            // Ignored until balances load, because atoyFreeze is parsed here. Example: "0.125"
            // rounds HALF_UP to "0.13".
            if (loadSucceed) {
                Bundle bundle = new Bundle();
                bundle.putString("rmb",sbRmb.getValue());
                bundle.putString("type", "RMB");
                bundle.putString("atoy_freeze", String.valueOf(new BigDecimal(atoyFreeze).setScale(2, BigDecimal.ROUND_HALF_UP)));
                isOpenByUserId(bundle);
            }
        } else if (view.getId() == R.id.iv_question || view.getId() == R.id.tv_limit_title) {
            // no action for these views
        } else if (view.getId() == R.id.iv_question_atoy) {
            // A new bubble popup is inflated on each tap, with an upward arrow pointing at the
            // icon; any touch closes it.
            BubbleLinearLayout bubbleLayout = (BubbleLinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.popup_what_is_atoy, null);
            BubbleLinearLayout bubbleLl = (BubbleLinearLayout) bubbleLayout.findViewById(R.id.bb_ll);
            bubbleLl.setFillColor(getResources().getColor(com.vondear.rxui.R.color.white));

            //popup
            BubblePopupWindow bq = new BubblePopupWindow(bubbleLayout,bubbleLl);
            bq.setCancelOnTouch(true);
            bq.setCancelOnTouchOutside(true);
            bq.showArrowTo(ivQuestionAtoy, BubbleStyle.ArrowDirection.Up);
        } else if (view.getId() == R.id.iv_question_account) {
            BubbleLinearLayout bubbleLayout = (BubbleLinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.popup_what_is_account, null);
            BubbleLinearLayout bubbleLl = (BubbleLinearLayout) bubbleLayout.findViewById(R.id.bb_ll);
            bubbleLl.setFillColor(getResources().getColor(com.vondear.rxui.R.color.white));

            //popup
            BubblePopupWindow bq = new BubblePopupWindow(bubbleLayout,bubbleLl);
            bq.setCancelOnTouch(true);
            bq.setCancelOnTouchOutside(true);
            bq.showArrowTo(ivQuestionAccount, BubbleStyle.ArrowDirection.Up);
        } else if (view.getId() == R.id.tv_right) {
            toMyAward();
        } else if (view.getId() == R.id.toolbar_iv_left) {
            showScanPop();
        }
    }

    private void toMyAward(){
        Intent intent = new Intent(this, MyAwardActivity.class);

        // The award screen gets a single USDT flag that is true if any USDT variant flag is set.
        boolean b = isShowUsdtDefault || isShowUsdtErc20 || isShowUsdtTrc20;

        intent.putExtra("isShowBtc",isShowBtc);
        intent.putExtra("isShowEth",isShowEth);
        intent.putExtra("isShowUsdt",b);
        startActivity(intent);
    }
    /**
     * Status and balances reload each time the screen comes to the front, so changes made on
     * pushed screens show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        querySalesmanStatus();
    }

    /**
     * Runs on the main thread; only "SafeAccountCreate" triggers a reload, and other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message){
            case "SafeAccountCreate":
                getAccount();
                break;
        }
    }


    /**
     * A null result intent, as from a cancelled scan, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            if (requestCode  == 300){
                String value = data.getStringExtra(CameraScan.SCAN_RESULT);
                // Only a scan that splits into exactly four pieces on INTEGRAL_CODE_SPLIT goes to
                // ASendIntegral as an integral code; any other text is sent to bindPhone.
                String[] vs = value.split(Constants.INTEGRAL_CODE_SPLIT);
                if (vs.length != 4) {//才是手机号
                    bindPhone(value);
                    return;
                }
                startActivity(new Intent(this,ASendIntegral.class).putExtra("code",value));
            }
        }


    }


    /**
     * Inflates a fresh header with the application context and makes the refresh layout visible.
     * It then re-points ivBg, tvTotal and tv_is_about_to_arrive at the new views before
     * ReplaceViewHelper puts the new view in place of clParent.
     */
    private void findReplaceViewChildWithID(int layoutId){
        refresh.setVisibility(View.VISIBLE);
        replaceView = LayoutInflater.from(GlobalLication.getContext()).inflate(layoutId,null,false);
        ivBg = replaceView.findViewById(R.id.iv_bg);
        tvTotal = replaceView.findViewById(R.id.tv_total);
        tv_is_about_to_arrive = replaceView.findViewById(R.id.tv_is_about_to_arrive);
        mReplaceViewHelper.toReplaceView(clParent,replaceView);
    }

    /**
     * 绑定手机号
     *
     * @param phone 手机号
     */
    private void bindPhone(String phone) {
        // Sends two independent requests. The safe account lookup by phoneNum updates loadSucceed1
        // and safeNumber but does not call setSafeAccountVisible.
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNum", phone);
        ApiAppClient.INSTANCE.getApiService()
                .getSafeAccount(NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(
                        new MyObserver<Account>(this) {
                            @Override
                            public void onSuccess(Account account) {
                                if (account != null) {
                                    loadSucceed1 = account.getAccount() != null;
                                }
                                if(loadSucceed1){
                                    tvAccountCreate.setText("查看");//查看
                                    safeNumber = account.getAccount().getBalance();
                                }
                            }
                        });

        // The bind request sends the device brand, model and manufacturer from Build along with
        // the scanned number.
        Map<String,Object> param = new HashMap<>();
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        param.put("phoneBrand", brand);
        param.put("phoneModel", model);
        param.put("manufacturer", manufacturer);
        param.put("phoneNum",phone);

        ApiAppClient.INSTANCE.getApiService()
                .bindCustomPhone(NetWorkUtilsKt.mapToRequestBody(param))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<BindCustomPhoneBean>(this) {
                    // A server failure shows the server's message; a transport error shows a fixed
                    // toast instead.
                    @Override
                    public void onFailure(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("无法识别此条形码，请使用示例应用正确的条形码");
                    }

                    @Override
                    public void onSuccess(BindCustomPhoneBean info) {
                        if (info != null) {
                            // getStatus is a boxed value, so it is checked for null before the
                            // comparison unboxes it. Status 1 opens the bound dialog; any other
                            // status shows bindResult.
                            if (info.getStatus() != null && info.getStatus() ==1){
                                showBindMobileDialog(phone);
                            }else {
                                alertToast(info.getBindResult());
                            }

                        } else {
                            alertToast("无法识别此条形码，请使用示例应用正确的条形码-");
                        }

                    }
                });
    }


    /**
     * Puts the phone into the dialog's content text. The web listener is set through a static
     * setter on the dialog class; it opens LeWebActivity with a fixed url extra and then dismisses
     * this dialog.
     */
    private void showBindMobileDialog(String phone) {
        BindMobileDialog dialog = new BindMobileDialog.Builder(this).create();
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(getString(R.string.words_bind_mobile_bound, phone));
        BindMobileDialog.setGoWebListener(() -> {
            Intent intent = new Intent(this, LeWebActivity.class);
            intent.putExtra("url", "https://awardrules-plus.example/#/leaderboard/SpecialHome_copy");
            startActivity(intent);
            dialog.dismiss();
        });
        dialog.show();
    }

}
