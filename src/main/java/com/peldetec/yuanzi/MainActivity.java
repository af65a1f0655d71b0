/*
 * Hosts the app's home screen: a bottom bar of five items over a content container in which only
 * positions 0 and 1 swap fragments, while positions 2 to 4 open other screens and the bar is later
 * re-highlighted from previousIndex. At creation it reads the start tab and an optional product
 * id, then runs a startup chain in which each step calls the next when it ends: new-user check,
 * upgrade check, returning-user reward, then either the rules agreement or the home notice, ending
 * in onHomeMessageDialogFinished. An upgrade dialog that is shown stops that chain. The dialog's
 * download runs in the inner AsyncTask, which shares the progress bar, the file fields and
 * isDownloadFromDialog with the activity and records finished downloads in preferences keyed by
 * version. It also throttles a VIP-days request on resume, polls network speed every three
 * seconds, and reacts to new intents and EventBus strings.
 */
package com.peldetec.yuanzi;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;

import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lorrovia.data.app.ForceUpgrade;
import com.lorrovia.data.app.LeHostBean;
import com.lorrovia.data.app.NewMessage;
import com.lorrovia.data.app.NewUser;
import com.lorrovia.data.app.NewVersionBean;
import com.lorrovia.data.app.RoomInfo;
import com.lorrovia.data.app.ShowAd;
import com.lorrovia.data.app.Version;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.common.StatisticsBean;
import com.lorrovia.data.common.VipRemainingDaysBean;
import com.lorrovia.data.mall.LiveBean;
import com.lorrovia.data.mall.LiveListBean;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.socks.library.KLog;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxProcessTool;
import com.galmetra.ctlib.common.util.JsonUtils;
import com.peldetec.yuanzi.Fragment.MineFragment;
import com.peldetec.yuanzi.Helper.LeLiveHelper;
import com.peldetec.yuanzi.Helper.UserBackRewardHelper;
import com.peldetec.yuanzi.Utils.CheckLogin;
import com.peldetec.yuanzi.Utils.MessageNotification;
import com.peldetec.yuanzi.Utils.NotificationPermissionHelper;
import com.peldetec.yuanzi.Utils.NotificationUtils;
import com.peldetec.yuanzi.Utils.RequestUtilsKt;
import com.peldetec.yuanzi.Utils.VersionUtil;
import com.peldetec.yuanzi.interfaces.IHomeMessageFinishListener;
import com.peldetec.yuanzi.module.ad.ConstantsAd;
import com.peldetec.yuanzi.module.ad.helper.GDTHelperKt;
import com.peldetec.yuanzi.module.ad.ui.activity.LeFunctionAwardActivity;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.arout.IModuleAdService;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.constants.ActivityConstants;
import com.peldetec.yuanzi.module.common.constants.Constants;
import com.peldetec.yuanzi.module.common.dialog.CommonLahuoDialog;
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper;
import com.peldetec.yuanzi.module.common.helper.HookActivityHelper;
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper;
import com.peldetec.yuanzi.module.common.helper.SysConfigHelper;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtilsKt;
import com.peldetec.yuanzi.module.common.utils.AppUtil;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.NetworkUtils;
import com.peldetec.yuanzi.module.common.utils.OpenLinkWithOutKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.module.common.utils.TimerHelper;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.TopFunKt;
import com.peldetec.yuanzi.module.common.utils.UmAdHelper;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarItem;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;
import com.peldetec.yuanzi.module.game.ClipboardGameHelper;
import com.peldetec.yuanzi.module.live.LiveFragment;
import com.peldetec.yuanzi.module.mall.activity.ASelfBuiltMallWeb;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;
import com.peldetec.yuanzi.view.DownloadProgressBar;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements IHomeMessageFinishListener, UserBackRewardHelper.OnUserBackRewardListener {

    /**
     * Minimum gap, 15,000 ms, between VIP remaining-days requests; getVipRemainingDays compares
     * the current time against lastCalledTime with it, so repeated onResume calls inside that
     * window send nothing.
     */
    private static final long CALL_INTERVAL = 15000L;
    /**
     * Bundle keys under which onSaveInstanceState stores the two fragments and initFragments looks
     * them up again after the activity is recreated.
     */
    private static final String MINE_FRAGMENT_KEY = "MineFragment";
    private static final String LIVE_FRAGMENT_KEY = "LiveFragment";
    private static final String WEB_RAW_FRAGMENT_KEY = "WebRawFragment";
    /**
     * Created lazily by selectFragment or restored from saved state, so it can be null; callers
     * such as the permission result and onHomeMessageDialogFinished check for that first.
     */
    private MineFragment mineFragment;
    private LiveFragment liveFragment;

    /**
     * Start tab from the launching intent's "page" extra, 0 when absent; onCreate passes it to
     * selectFragment and initData selects the same item on the bar.
     */
    private int page;//接收传过来页数

    /**
     * Preference key holding the date string on which the new-user check was last recorded;
     * initCheckChainDialog compares it with today's date to decide whether that check runs.
     */
    public static final String SP_FIRST_START_APP = "SP_FIRST_START_APP";

    /**
     * Every fragment added to the content container, in the order added; showFragment hides each
     * entry other than the target, so a fragment missing from here would stay visible underneath.
     */
    private List<Fragment> fragmentList = new ArrayList<>(3);

    /**
     * Set only when a VIP request succeeds, so after a failure or error the next onResume may ask
     * again without waiting the full interval.
     */
    public long lastCalledTime = 0;  // 记录上次调用的时间戳
    /**
     * Keeps a second VIP request from starting while one is in flight; cleared in the success,
     * failure and error callbacks.
     */
    private boolean isRequesting = false;

    public BottomBarLayout getNavigationBar() {
        return navigationBar;
    }

    /**
     * Bound from the layout in initView.
     */
    BottomBarLayout navigationBar;
    FrameLayout content;
    BottomBarItem barMall;
    /* 上半部分大窗内层 */
    FrameLayout mCoverContent;
    /* 当前页面 */
    private int previousIndex = -1;

    /**
     * Time of the last back press that showed the exit hint; a second press less than 2,000 ms
     * later exits.
     */
    private long exitTime = 0;
    /**
     * True from the moment a download task starts until its onPostExecute or onCancelled runs;
     * only then does a finished download trigger the delayed automatic install.
     */
    private boolean isDownloadFromDialog = false;

    @Override
    public String currentEventPageId() {
        return "APP_MAIN_ACTIVITY";
    }

    @Override
    public String currentEventPageName() {
        return "App主页面";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    private OnBackInvokedCallback backInvokedCallback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initFragments, which passes it to selectFragment when there is no saved
        // state.
        page = getIntent().getIntExtra("page", 0);
        initKfConfig();
        checkAdStatus();
        // Starts the startup dialog chain; each step calls the next one when it ends, so the
        // dialogs appear one after another rather than stacked.
        initCheckChainDialog();
        initFragments(savedInstanceState);
        initNavigationBar();
        checkJumpProductDetail();
        initConfigData();
    }

    /**
     * Points the customer-service SDK at its request base and gives it a Glide-backed image
     * loader; any exception is printed and swallowed so a failure here does not stop onCreate.
     */
    private void initKfConfig() {
        try {
            RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
            KfStartHelper.getInstance().setImageLoader(new GlideImageLoader());

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 检查广告状态
     */
    private void checkAdStatus() {
        // Loads the opening-ad flag, then reports event type 2 to the ad helper.
        checkShowOpenAD();
        UmAdHelper.INSTANCE.eventTri(this, 2);
    }

    /**
     * Chooses the first step of the startup chain. Logged in with no stored date: today's date is
     * saved at once and the new-user check runs. Logged in with a stored date other than today:
     * the new-user check runs and its success callback saves today's date. Otherwise, logged out
     * or already recorded today, it goes straight to the upgrade check.
     */
    private void initCheckChainDialog() {
        String SP_FIRST_START_APP = PrefTool.getString(MainActivity.SP_FIRST_START_APP);
        if (CheckLogin.isLogined() && (SP_FIRST_START_APP == null || SP_FIRST_START_APP.isEmpty())) {
            // Saved before the request, so on the very first start a failed request is not retried
            // later the same day; the second branch does retry, since it only saves on success.
            PrefTool.putString(MainActivity.SP_FIRST_START_APP, DateUtils.getTodayDate());
            checkNewUserSign();
        } else if (CheckLogin.isLogined() && !TextUtils.equals(SP_FIRST_START_APP, DateUtils.getTodayDate())) {
            checkNewUserSign();
        } else {
            checkNewVersion();
        }
    }

    private void initConfigData() {
        // 获取汇率配置
        ExchangeRate.setRate(this);
        SysConfigHelper.INSTANCE.initSystemConfig(this);
    }

    /**
     * With saved state the fragment manager has already restored the fragments into the container,
     * so only the references and fragmentList are rebuilt and nothing is added again. addToList
     * skips a fragment that was never created, such as the live tab when it was never opened.
     */
    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(savedInstanceState, MINE_FRAGMENT_KEY);
            liveFragment = (LiveFragment) getSupportFragmentManager().getFragment(savedInstanceState, LIVE_FRAGMENT_KEY);
            addToList(mineFragment);
            addToList(liveFragment);
        } else {
            selectFragment(page);
        }
    }

    /**
     * Turns on the notify markers of items 1 and 4, then installs the selection listener.
     * Positions 2, 3 and 4 open other screens and return without swapping fragments, saving the
     * tab the user left in previousIndex so onResume can put the highlight back; any other
     * position swaps the content through selectFragment.
     */
    private void initNavigationBar() {
        navigationBar.getBottomItem(1).showNotify();
        navigationBar.getBottomItem(4).showNotify();
        navigationBar.refreshDrawableState();

        navigationBar.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            // Mall: records one click and one exposure for this position, then opens the mall
            // screen on each selection.
            if (currentPosition == 2) {//商城
                previousIndex = previousPosition;
                StatisticsUtilsKt.commitPosition(new StatisticsBean().clickNum("1").exposureNum("1").position("sczt"));
                MallActivity.start(this, "原子链首页", "原子链首页Icon");
                traceMainTabClickEvent(currentPosition);
                return;
            }
            if (currentPosition == 3) {//省钱中心
                previousIndex = previousPosition;
                // Saving centre and life service only navigate when the login check passes; the
                // click is traced either way.
                if (CheckLogin.isLogined(MainActivity.this)) {
                    ARouter.getInstance().build("/app/allianceRebate").navigation();
                }
                traceMainTabClickEvent(currentPosition);
                return;
            }
            if (currentPosition == 4) {//生活服务
                previousIndex = previousPosition;
                if (CheckLogin.isLogined(MainActivity.this)) {
                    jumpLifeService();
                }
                traceMainTabClickEvent(currentPosition);
                return;
            }
            previousIndex = currentPosition;
            selectFragment(currentPosition);
        });
    }

    /**
     * Deep link to a product: a non-zero "productId" extra opens the product screen with it as
     * "id"; 0, which is also the value when the extra is absent, does nothing.
     */
    private void checkJumpProductDetail() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        int productId = intent.getIntExtra("productId", 0);

        if (productId != 0) {
            startActivity(new Intent(this, CommodityActivity.class).putExtra("id", productId));
        }
    }


    private void jumpLifeService() {
        CommonJumpHelper.jumpLifeService(this, LeFunctionAwardActivity.class, null);
    }

    /**
     * Binds the view fields used by the navigation, fragment and overlay code, and applies the
     * navigation bar insets to the main layout.
     */
    @Override
    public void initView() {
        navigationBar = findViewById(R.id.bottom_bar);
        content = findViewById(R.id.content);
        barMall = findViewById(R.id.bar_mall);

        /* 悬浮窗图层 */
        mCoverContent = (FrameLayout) findViewById(R.id.frame_cover_layout);

        ViewUtils.handleNavigationBarInsets(this, inflate.findViewById(R.id.main_layout));
    }

    @Override
    protected void initData() {
        // Selects the start tab on the bar so its highlight matches the fragment chosen in
        // onCreate.
        navigationBar.setCurrentItem(page);

        setNetLeHost();
        //网络速度监听
        addNetworkObserver();
        // Depends on addNetworkObserver having run first: with observer still null, or on the
        // excluded devices, no polling is started.
        startNetworkSpeedObserver();
        // 获取手机号码
        checkGetPhoneInfo();
        setNetQuickAppSwitch();
    }

    /**
     * Asks the config service for "quickAppSwitch" with a JSON body; only the value "1" installs
     * the activity-start hook on the application, any other value leaves things as they are.
     */
    private void setNetQuickAppSwitch() {
        Map<String, Object> param = new HashMap<>();
        param.put("sysKey", "quickAppSwitch");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new JSONObject(param).toString());
        RequestUtilsKt.request(this,
                BaseRetrofitClient.getInstance().createService(ICommonApi.class).findConfig(requestBody),
                bean -> {
                    if ("1".equals(bean.getValue())) {
                        HookActivityHelper.hookStartActivity(BaseApplication.getApplication());
                    }
                    return null;
                });
    }

    private void handleBackPressed() {
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment == null || fragment.onKeyBackPressed()) {
            return;
        }
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            InterstitialsHelper.INSTANCE.getIntersShowCcMap().clear();
            TopFunKt.tPostDelay(1000, () -> {
                try {
                    KLog.e("", "-----exit-----");
                    finishAffinity();
                    KLog.e("", "-----exit-----2");
                    RxProcessTool.killAllBackgroundProcesses(this);
                    KLog.e("", "-----exit-----3");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            });
        }
    }

    /**
     * 切换选中的Fragment
     */
    private void selectFragment(int position) {
        // Recorded before the login check, so a refused live tab still counts as the current index
        // for onResume.
        previousIndex = position;
        if (position == 1 && !CheckLogin.isLogined(this)) {//直播 如果没有登录
            return;
        }

        switch (position) {
            case 0:// 我的
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                addFragment(mineFragment);
                // The floating live window is shown over the mine tab and hidden on the live tab
                // itself.
                LeLiveHelper.INSTANCE.showLiveView(this,0,findViewById(com.peldetec.yuanzi.module.common.R.id.rl_main_window));
                break;
            case 1:// 直播
                if (liveFragment == null) {
                    liveFragment = LiveFragment.newInstance();
                }
                addFragment(liveFragment);
                LeLiveHelper.INSTANCE.hideLiveView(findViewById(com.peldetec.yuanzi.module.common.R.id.rl_main_window));
                break;
        }
        traceMainTabClickEvent(position);
    }

    /**
     * A fragment is added to the container and to fragmentList only the first time, then shown;
     * later calls just show it.
     */
    private void addFragment(Fragment fragment) {
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
            fragmentList.add(fragment);
        }
        showFragment(fragment);
    }

    /**
     * Hides every other fragment and shows the target, each in its own transaction. Hiding does
     * not move a fragment through onPause and onResume, so a visible LiveFragment is paused by
     * hand before it is hidden, and a LiveFragment being brought back is resumed by hand.
     */
    private void showFragment(Fragment targetFragment) {
        for (Fragment fragment : fragmentList) {
            if (fragment != targetFragment) {
                if (fragment.isVisible() && fragment instanceof LiveFragment) {
                    ((LiveFragment) fragment).onPause();
                }
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }
        }

        // commit only schedules the transaction, so isVisible below still reports the state before
        // this show; that is how a hidden live fragment is detected and resumed.
        getSupportFragmentManager().beginTransaction().show(targetFragment).commit();
        //直播页重新显示时手动恢复
        if (targetFragment instanceof LiveFragment && !targetFragment.isVisible()) {
            ((LiveFragment) targetFragment).onResume();
        }
    }

    /** 切换底部tab */
    public void setPage(int page) {
        navigationBar.setCurrentItem(page);
    }

    /**
     * Adds a view that fills the overlay layer (-1 is MATCH_PARENT for both sizes); null is
     * ignored, and further calls stack views on top of earlier ones.
     */
    public void addCoverContentLayout(View view) {
        if (view == null)
            return;
        mCoverContent.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Clears every overlay view; does nothing if the overlay has not been bound yet.
     */
    public void removeCoverContentLayout() {
        if (mCoverContent == null)
            return;

        mCoverContent.removeAllViews();
    }

    protected String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code matched in onRequestPermissionsResult; when every requested permission is
     * granted the phone number prefetch is retried.
     */
    private final static int PERMISSION_REQUESTCODE = 10010;

    private void checkPermission(String[] permissions) {
        List<String> needPermission = findPermission(permissions);
        if ((needPermission != null && needPermission.size() > 0)) {
            if ("OPPO".equals(Build.MANUFACTURER)) {//OPPO 机型 需要自己手动弹框 弹出申请权限框
                Log.e("VVV", "没有READ_PHONE_STATE 权限，OPPO");
                if (needPermission != null && needPermission.size() > 0) {
                    ActivityCompat.requestPermissions(this, needPermission.toArray(new String[needPermission.size()]), PERMISSION_REQUESTCODE);
                }

                startRunnable(permissions);
            } else {//正常的机型
                if (needPermission != null && needPermission.size() > 0) {
                    ActivityCompat.requestPermissions(this, needPermission.toArray(new String[needPermission.size()]), PERMISSION_REQUESTCODE);
                }
            }

        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findPermission(String[] permissions) {
        List<String> needPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                needPermissions.add(permission);
            }
        }
        return needPermissions;
    }

    /**
     * 请求权限后回调的方法
     *
     * @param requestCode  是我们自己定义的权限请求码
     * @param permissions  是我们请求的权限名称数组
     * @param grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应着权限名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mineFragment != null) {
                    mineFragment.getLocation();
                }
            }
        }
        if (requestCode == PERMISSION_REQUESTCODE && verifyPermissions(permissions, grantResults)) {
            checkGetPhoneInfo();//已授权
        }
        //是否开启通知权限
        NotificationPermissionHelper.isNotificationPermissionGranted(requestCode, permissions, grantResults);

    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(String[] permissions, int[] grantResults) {
        boolean standard = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {
                standard = false;
                UmAdHelper.INSTANCE.event("main_permissions_denied", permissions[i]);
            }
        }
        UmAdHelper.INSTANCE.event("main_permissions_results", String.valueOf(standard));
        return standard;
    }

    /**
     * The fragment in the content container gets the press first; if there is none, or it consumes
     * the press, nothing else happens. Every fragment placed there must be a BaseFragment, or the
     * cast throws.
     */
    @Override
    public void onBackPressed() {
        //当前Fragment未处理返回键时，再按一次退出应用
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (currentFragment == null || currentFragment.onKeyBackPressed()) {
            return;
        }
        // Double press to exit: a press more than 2,000 ms after exitTime only shows the hint and
        // restarts the window, e.g. presses at 0 ms and 1,500 ms exit, while presses at 0 ms and
        // 2,500 ms show the hint twice.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            // On exit the interstitial display map is cleared, the activity finishes at once, and
            // 1,000 ms later a posted task finishes the task's activities, kills background
            // processes and then ends this process.
            InterstitialsHelper.INSTANCE.getIntersShowCcMap().clear();
            TopFunKt.tPostDelay(1000, () -> {
                try {
                    KLog.e("", "-----exit-----");
                    finishAffinity();
                    KLog.e("", "-----exit-----2");
                    RxProcessTool.killAllBackgroundProcesses(this);
                    KLog.e("", "-----exit-----3");
                    android.os.Process.killProcess(android.os.Process.myPid());
                    KLog.e("", "-----exit-----4");
                    Runtime.getRuntime().exit(0);
                    KLog.e("", "-----exit-----5");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            });
            super.onBackPressed();
            finish();
        }
    }

    private String webType = "raw";

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                navigationBar.setVisibility(View.VISIBLE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                navigationBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches the home notice. When the current time is after its start and not after its expiry
     * it is shown in a dialog; otherwise the type-2 interstitial is queried, and one with skip
     * type 7 opens its link in the in-app web screen for logged-in users. Failure and error both
     * notify the listener, so the chain still reaches its last step without a notice.
     */
    public void checkNewMessage(IHomeMessageFinishListener listener) {
        ApiAppClient.INSTANCE.getApiService().getAtoshiNews()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<NewMessage>(this) {
                    @Override
                    public void onSuccess(NewMessage message) {
                        // Times are compared in milliseconds: with start 1,000 and expiry 5,000, a
                        // now of 3,000 or 5,000 shows the notice, while 1,000 does not because the
                        // start bound is exclusive.
                        if (System.currentTimeMillis() <= message.getAtoshiNews().getExpireTime() && System.currentTimeMillis() > message.getAtoshiNews().getStartTime()) {
                            String content = message.getAtoshiNews().getContent();
                            String title = message.getAtoshiNews().getTitle();
                            showNewMessage(title, content, listener);
                        } else {
                            InterstitialsHelper.INSTANCE.queryInterstitials(MainActivity.this, 2, bean -> {
                                if (bean == null || bean.getSkipType() != 7)
                                    return;
                                if (CheckLogin.isLogined(MainActivity.this))
                                    startActivity(new Intent(MainActivity.this, ASelfBuiltMallWeb.class)
                                            .putExtra("title", bean.getTitle())
                                            .putExtra("url", bean.getInterstitialLink()));
                            }, () -> {
                                // Second callback of the interstitial query; this is where the
                                // listener is notified on the no-notice path.
                                if (listener != null)
                                    listener.onHomeMessageDialogFinished();
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (listener != null)
                            listener.onHomeMessageDialogFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null)
                            listener.onHomeMessageDialogFinished();
                    }
                });
    }

    /**
     * Posts the user's agreement with the stored token; on success the flag "1" is saved, so
     * checkMessageDialog skips the rules next time, and the chain continues to the home notice.
     */
    public void setIsAgree(IHomeMessageFinishListener listener) {
        ApiAppClient.INSTANCE.getApiService().setAgree(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object bean) {
                        PrefTool.putString("IS_AGREE_SPECIFICATION", "1");
                        checkNewMessage(listener);
                    }
                });
    }

    /**
     * Shows the notice with HTML content whose links are clickable through LinkMovementMethod; API
     * 24 and above uses the legacy mode flag. Back and outside taps are disabled, so only the
     * close icon dismisses it, and dismissal notifies the listener.
     */
    public void showNewMessage(String title, String content, IHomeMessageFinishListener listener) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_new_message);
        TextView tvPromote = dialog.findViewById(R.id.tv_promote);
        TextView tv_message_title = dialog.findViewById(R.id.tv_message_title);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dialog.dismiss());
        tv_message_title.setText(title);
        if (Build.VERSION.SDK_INT >= 24) {
            tvPromote.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvPromote.setText(Html.fromHtml(content));
        }
        tvPromote.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setOnDismissListener(dialog1 -> {
            if (listener != null) {
                listener.onHomeMessageDialogFinished();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * 检查新版本
     */
    public void checkNewVersion() {
        // Waits 3,000 ms, then checks for an update only if the user is logged in; when logged out
        // the chain stops here and nothing further is called.
        TopFunKt.tPostDelay(3000, () -> {
            if (CheckLogin.isLogined()) {
                checkNewVersionNew();
            }
            return null;
        });
    }

    private void checkNewVersionNew() {
        // Success hands the result to checkVersion; failure and error go straight to
        // afterCheckVersion so the remaining steps still run.
        RequestUtilsKt.request(this, ApiAppClient.INSTANCE.getApiService().getNewVersion(), bean -> {
            checkVersion(bean);
            return null;
        }, (code, msg) -> {
            afterCheckVersion();
            return null;
        }, e -> {
            afterCheckVersion();
            return null;
        });
    }


    private void afterCheckVersion() {
        checkUserBackReward(this);
    }

    /**
     * Logged out: the listener is called at once. Logged in: a reward helper is created with the
     * listener as its finish callback and checks whether the user has been inactive.
     */
    private void checkUserBackReward(UserBackRewardHelper.OnUserBackRewardListener listener) {
        if (!CheckLogin.isLogined()) {
            if (listener != null) {
                listener.onUserBackFinished();
            }
            return;
        }
        UserBackRewardHelper helper = new UserBackRewardHelper(this);
        if (listener != null) {
            helper.setFinishListener(listener);
        }
        helper.checkUserInactive();
    }

    @Override
    public void onUserBackFinished() {
        checkMessageDialog(this);
    }

    /**
     * Accounts with an id and a stored agreement flag of "0" must accept the rules first; any
     * other flag value, including none, and guest mode without an account id go straight to the
     * home notice.
     */
    private void checkMessageDialog(IHomeMessageFinishListener listener) {
        if (!TextUtils.isEmpty(PrefTool.getString("accountId"))) {//当accountId为空的时候是游客模式
            if ("0".equals(PrefTool.getString("IS_AGREE_SPECIFICATION"))) {
                checkReadRule(listener);
            } else {
                checkNewMessage(listener);
            }
        } else {
            checkNewMessage(listener);
        }
    }

    /**
     * Last step of the startup chain; it does nothing if the mine fragment has not been created.
     */
    @Override
    public void onHomeMessageDialogFinished() {
        if (mineFragment == null)
            return;
        mineFragment.checkHasPersonShowFloat();
    }

    /**
     * Installed version name, read in checkVersion.
     */
    private String curVersion;
    /**
     * Download address of the newest version, set in checkVersion and read by the upgrade dialog
     * and its download task.
     */
    private String downloadUrl;
    /**
     * Set once the upgrade dialog has been shown, so this activity shows it at most once even if
     * an "UPDATE" event asks again.
     */
    private boolean isShowUpgrade = false;

    /**
     * Compares the installed version name with the server's Android version. The dialog shows only
     * when VersionUtil says an update is needed, it has not been shown yet, and the preference
     * keyed by the new version string is true, its default; otherwise the chain moves on. Once the
     * dialog is shown the chain does not continue from here.
     */
    private void checkVersion(NewVersionBean resultBean) {
        Version version = resultBean.getVersion();
        if (version != null) {
            PackageManager pm = this.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
                curVersion = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String newversion = version.getAndroidVersion();
            // 更新说明
            String versionInfo = version.getAndroidInfo();
            downloadUrl = version.getAndroidUrl();
            webType = "h5";

            // The close button stores false under this key when "no remind" is ticked, e.g.
            // ticking it for 2.3.0 makes later checks for 2.3.0 skip the dialog, while a newer
            // version string starts again from the default true.
            boolean showVersionDialog = PrefTool.getBoolean(newversion, true);
            if (VersionUtil.isNeedUpdateApp(curVersion, newversion) && !isShowUpgrade && showVersionDialog) {
                showNewVersionDialog(newversion, versionInfo, version.getDownloadPage(), version);
                isShowUpgrade = true;
            } else {
                afterCheckVersion();
            }
        } else {
            afterCheckVersion();
        }


    }

    /**
     * Shows the rules agreement for accounts that have not accepted yet; it cannot be cancelled,
     * agreeing posts the agreement and continues the chain, and disagreeing finishes the activity.
     */
    private void checkReadRule(IHomeMessageFinishListener listener) {
        String ruleTitle = "亲爱的示例商城用户：\n" +
                "        为保障平台良好的用户体验，给广大用户提供一个和谐健康的群社交+电商推广的交易平台，示例商城官方特制定本管理规范，以明确违规行为及相应处罚办法。\n" +
                "        示例商城官方将依据违规行为类型，按照本规范相应作出处罚。请您认真阅读《用户协议》的全部内容，并确认同意遵守该规范内容，参与到平台中来。";
        SpannableString ss = new SpannableString(ruleTitle);
        //解决可点击文字带下划线的问题
        ClickableSpan registerText = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, WebShareActivity.class)
                        .putExtra("url", "https://awardrules.example/#/manageSpecification")
                        .putExtra("title", getString(R.string.user_specifications))
                        .putExtra("IS_SHARE_TITLE", false));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(MainActivity.this, com.lorrovia.resource.R.color.color_009fe9));
                ds.setUnderlineText(false);    //去掉下划线
            }
        };
        // The link range is counted from the end of the text: the 8 characters from length-35 to
        // length-27 are "阅读《用户协议》", so any edit after that phrase shifts the range.
        ss.setSpan(registerText, ss.length() - 35, ss.length() - 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#00a0ea")), ss.length() - 35, ss.length() - 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        LcsDialog lcsDialog = new LcsDialog(this);
        lcsDialog.setNegative("不同意")
                .cancelable(false)
                .setTitle(ss)
                .setHint("用户协议")
                .setPositive("同  意")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                .setListener(new LcsDialog.LcsSimpleListener() {
                    @Override
                    public void sure() {
                        setIsAgree(listener);
                    }

                    @Override
                    public void cancel() {
                        finish();
                    }
                })
                .show();
        // Without a movement method on the title view the clickable span would not receive taps.
        lcsDialog.getTitleView().setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Builds the upgrade dialog. A forced upgrade hides the close button and the no-remind box,
     * and with cancelling disabled the dialog then cannot be dismissed. App tag "11" hides the
     * hint and makes the button open the download page instead of downloading. Otherwise the
     * button installs an already verified file or starts the download task.
     */
    public void showNewVersionDialog(String newVersion, String versionInfo, String downloadPage, Version bean) {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_check_new_version, null, false);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(inflate);

        TextView tv_version = inflate.findViewById(R.id.tv_version);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tvHint = inflate.findViewById(R.id.tv_hint);
        CheckBox checkBoxNoRemind = inflate.findViewById(R.id.cb_no_remind);
        View iv_close = inflate.findViewById(R.id.iv_close);
        if (bean.getForceUpgradeEnum() == ForceUpgrade.FORCE) {
            iv_close.setVisibility(View.GONE);
            checkBoxNoRemind.setVisibility(View.GONE);
        } else {
            // Closing cancels a running download, deletes its partial file and notification, then
            // stores the inverse of the no-remind box under the version key, which checkVersion
            // reads back.
            iv_close.setOnClickListener(v -> {
                // 取消正在进行的下载任务
                if (currentDownloadTask != null) {
                    currentDownloadTask.cancel(true);
                }
                // 清理未完成的下载文件
                cleanupIncompleteDownload();
                
                // 取消通知栏显示
                NotificationUtils notificationUtils = new NotificationUtils(MainActivity.this);
                notificationUtils.cancel();
                
                dialog.dismiss();
                boolean noRemind = !checkBoxNoRemind.isChecked();
                PrefTool.putBoolean(newVersion, noRemind);
            });
        }

        tvHint.setOnClickListener(v -> OpenLinkWithOutKt.openLinkWithOut(this, downloadPage));
        if (bean.getAppTag().equals("11")) {
            tvHint.setVisibility(View.GONE);
        }
        // Release notes use "|" as line separator, e.g. "Fix A|Fix B" becomes two lines.
        tv_content.setText(versionInfo.replace("|", "\n"));// 更新说明
        mProgressBar = inflate.findViewById(R.id.round_flikerbar);
        
        // 检查已下载的文件
        File downloadDir;
        // Same folder and file name rule as MyDownloadAsync, so a file found here is the one that
        // task wrote; both places must change together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 新的存储方式
            downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (downloadDir == null) {
                downloadDir = getFilesDir();
            }
        } else {
            // Android 9 及以下
            downloadDir = Environment.getExternalStorageDirectory();
        }
        File downloadedFile = new File(downloadDir, "yyzMall_" + newVersion + ".apk");
        
        if (downloadedFile.exists() && downloadedFile.length() > 0) {
            // 检查文件完整性（文件大小应该大于 100KB）
            long fileSize = downloadedFile.length();
            // Files under 102,400 bytes (100 KB) are treated as partial and deleted.
            if (fileSize < 1024 * 100) {
                // 文件太小，可能是下载不完整的文件，删除后重新下载
                try {
                    downloadedFile.delete();
                    KLog.d(TAG, "删除不完整的下载文件: " + downloadedFile.getAbsolutePath());
                } catch (Exception e) {
                    KLog.e(TAG, "删除不完整的下载文件失败: " + e.getMessage());
                }
            } else {
                // 检查版本和URL是否一致
                String savedVersion = PrefTool.getString("downloaded_version_" + newVersion);
                String savedUrl = PrefTool.getString("downloaded_url_" + newVersion);
                
                // 如果版本和URL都一致，则显示"安装"按钮
                if (newVersion.equals(savedVersion) && (downloadUrl == null || downloadUrl.equals(savedUrl))) {
                    currentDownloadFile = downloadedFile;
                    mProgressBar.setFinishText("安装");
                    // Leaving the init state makes the button skip the download branch, and
                    // finishLoad puts it in the finished state so a tap installs; installation
                    // also starts by itself after 1,500 ms.
                    mProgressBar.setInit(false);
                    mProgressBar.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBar.finishLoad();
                            // 延迟触发安装
                            mProgressBar.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (currentDownloadFile != null && currentDownloadFile.exists()) {
                                        installApk(currentDownloadFile);
                                    }
                                }
                            }, 1500);
                        }
                    });
                } else {
                    // 版本或URL不一致，删除旧版本文件，准备下载新版本
                    try {
                        downloadedFile.delete();
                        KLog.d(TAG, "删除旧版本文件，准备下载新版本: " + downloadedFile.getAbsolutePath());
                        // 清除旧的下载记录
                        PrefTool.putString("downloaded_version_" + newVersion, "");
                        PrefTool.putString("downloaded_url_" + newVersion, "");
                    } catch (Exception e) {
                        KLog.e(TAG, "删除旧版本文件失败: " + e.getMessage());
                    }
                }
            }
        }
        
        // The download starts only from the init state, so taps while a download runs are ignored.
        // From Android 8.0 the install permission is required first; without it the user is sent
        // to settings and has to tap again.
        mProgressBar.setOnClickListener(view -> {//点击下载
            if (bean.getAppTag().equals("11")) {
                OpenLinkWithOutKt.openLinkWithOut(this, downloadPage);
            } else {
                // 如果已经有下载好的文件，直接触发安装
                if (mProgressBar.isFinish() && currentDownloadFile != null && currentDownloadFile.exists()) {
                    // A finished file that still exists is installed directly without downloading
                    // again.
                    installApk(currentDownloadFile);
                    return;
                }

                if (mProgressBar.isInit()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (getPackageManager().canRequestPackageInstalls()) {
                            currentDownloadTask = new MyDownloadAsync().execute(downloadUrl, newVersion);
                        } else {
                            requestInstallPermission();
                        }
                    } else {
                        currentDownloadTask = new MyDownloadAsync().execute(downloadUrl, newVersion);
                    }
                }
            }
        });

        tv_version.setText("V " + newVersion);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


    }

    /**
     * Opens this app's "install unknown apps" settings page and shows a hint; it returns without
     * waiting for the user's choice.
     */
    private void requestInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.net.Uri packageUri = android.net.Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            startActivity(intent);
            toast("请开启\"允许安装未知应用\"权限后重试");
        }
    }

    /**
     * Starts the system installer for the file. From Android 8.0 it first requires the install
     * permission. From Android 7.0 the file is shared as a content URI through the
     * "<package>.fileprovider" authority with a read grant, since file URIs may not be exposed to
     * other apps there; older versions pass a file URI. A missing file or any failure ends in a
     * toast.
     */
    protected void installApk(File apkFile) {
        if (apkFile != null && apkFile.exists()) {
            // Android 8.0+ 检查安装权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!getPackageManager().canRequestPackageInstalls()) {
                    toast("请先开启\"允许安装未知应用\"权限");
                    requestInstallPermission();
                    return;
                }
            }
            
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // 判断是否是AndroidN以及更高的版本
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    apkUri = FileProvider.getUriForFile(getApplicationContext(), BaseApplication.getApplication().getPackageName() + ".fileprovider", apkFile);
                } catch (Exception e) {
                    toast("无法获取文件访问权限");
                    e.printStackTrace();
                    return;
                }
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                apkUri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            try {
                startActivity(intent);
            } catch (Exception e) {
                toast("无法打开安装界面：" + e.getMessage());
                e.printStackTrace();
            }
        } else {
            toast("安装文件不存在");
        }
    }

    /**
     * Progress bar of the most recently built upgrade dialog; the download task updates it.
     */
    DownloadProgressBar mProgressBar;
    /**
     * Finished download that the button and the delayed installs use.
     */
    private File currentDownloadFile; // 当前下载的文件
    /**
     * Running download, kept so the close button can cancel it.
     */
    private AsyncTask currentDownloadTask; // 当前下载任务
    /**
     * File being written, set on the background thread and cleared when the task ends.
     */
    private File currentDownloadingFile; // 当前正在下载的文件（用于取消时清理）
    private String TAG = "MainActivity";

    /**
     * 从接口获取系统配置的一些字段
     */
    private void getSysConfig() {
        ArrayMap<String, Object> p = new ArrayMap<>(1);
        p.put("sysKey", "upgrade_need_unload");
        RequestBody notificationRB = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), new JSONObject(p).toString());
        RequestUtilsKt.request(this,
                BaseRetrofitClient.getInstance().createService(ICommonApi.class).findConfig(notificationRB),
                bean -> {
                    // 检查 bean 是否为 null
                    String value = bean != null ? bean.getValue() : null;
                    KLog.d(TAG, "config upgrade_need_unload value: " + value);
                    if ("1".equals(value)) {
                        uninstall();
                    }
                    return null;
                });
    }

    /**
     * 卸载应用
     */
    private void uninstall() {
        try {
            String pathName = RxAppTool.getAppPath(this);
            File file = new File(pathName);
            Uri packageURI = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理未完成的下载文件
     */
    private void cleanupIncompleteDownload() {
        // 删除正在下载的临时文件
        if (currentDownloadingFile != null && currentDownloadingFile.exists()) {
            try {
                boolean deleted = currentDownloadingFile.delete();
                if (deleted) {
                    KLog.d(TAG, "已删除未完成的下载文件: " + currentDownloadingFile.getAbsolutePath());
                }
            } catch (Exception e) {
                KLog.e(TAG, "删除未完成的下载文件失败: " + e.getMessage());
                e.printStackTrace();
            }
            currentDownloadingFile = null;
        }
    }

    /**
     * Refreshes VIP days (throttled), restores the bar highlight from previousIndex, and 1,500 ms
     * later fetches the live window, showing it only when previousIndex is 0 or 3. For example,
     * leaving tab 0 for the mall and coming back re-highlights tab 0 and shows the window.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getVipRemainingDays();
        if (previousIndex != -1) {
            navigationBar.updateTabState(previousIndex);
        }

        navigationBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                LeLiveHelper.INSTANCE.setNetLiving(MainActivity.this, findViewById(com.peldetec.yuanzi.module.common.R.id.rl_main_window), currentView -> {
                    if (previousIndex == 0 || previousIndex == 3) {
                        currentView.setVisibility(View.VISIBLE);
                    } else {
                        currentView.setVisibility(View.GONE);
                    }
                });
            }
        }, 1500);
    }

    /**
     * Clipboard content is only readable by a focused app on recent Android versions, so the game
     * key check waits for focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            //检测剪切板中是否有游戏接口对应的key
            ClipboardGameHelper.INSTANCE.checkClipboard(this);
        }
    }

    /**
     * Fragments are put into the bundle before super saves the state; putFragment needs them
     * attached to this manager, which holds here because each is added as soon as it is created.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, MINE_FRAGMENT_KEY, mineFragment);
        }
        if (liveFragment != null) {
            getSupportFragmentManager().putFragment(outState, LIVE_FRAGMENT_KEY, liveFragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Null-safe append used when rebuilding fragmentList from saved state.
     */
    private void addToList(Fragment fragment) {
        if (fragment != null) {
            fragmentList.add(fragment);
        }
    }

    /**
     * Each string is compared on its own. Logout retries the phone number prefetch and clears the
     * live helper's pending work, login clears it too, "UPDATE" reruns the upgrade check, and
     * "NEW_CHAT" posts a message notification and shows the network error dialog.
     */
    @Override
    public void handlerEventBusMsg(Object object) {
        super.handlerEventBusMsg(object);
        if (object instanceof String) {
            if (object.equals("DISSMISSDIALOG")) {//关闭弹框
                dismissDialog();
            }
            if (object.equals("ACCOUNT_LOGIN_OUT")) {
                //检查手机号码
                checkGetPhoneInfo();
                LeLiveHelper.INSTANCE.clearRunnable();
            }
            if (object.equals("ACCOUNT_LOGIN_SUCCESS")) {
                LeLiveHelper.INSTANCE.clearRunnable();
            }
            if (object.equals("UPDATE")) {
                checkNewVersion();
            }

            if (object.equals("NEW_CHAT")) {
                MessageNotification.getInstance().notifyMsg();
                showNetWorkErrorDialog();
            }
        }
    }

    //检查手机号码
    private void checkGetPhoneInfo() {
        // Only logged-out users need the prefetched number, which quick login uses.
        if (!CheckLogin.isLogined()) {
            getPhoneInfo();
        }
    }

    /**
     * 获取电话
     */
    private void getPhoneInfo() {
        // Success only sets the shared prefetch flag; the number and token are not kept here. An
        // error is only logged.
        QuickLogin.getInstance().prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                KLog.d(TAG, "[onGetMobileNumberSuccess]callback mobileNumber is:$mobileNumber");
                Constants.PREFETCH_PHONE_RESULT = true;
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                KLog.e(TAG, "[onGetMobileNumberError]callback error msg is:$msg");
            }
        });
    }

    private void startRunnable(String[] permissions) {

        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(this);
        builder1.setTitle("提示");
        builder1.setMessage("将会有一些权限需要被授予");
        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                List<String> needPermission = findPermission(MainActivity.this.permissions);
                if (needPermission != null && needPermission.size() > 0) {
                    ActivityCompat.requestPermissions(MainActivity.this, needPermission.toArray(new String[needPermission.size()]), PERMISSION_REQUESTCODE);
                }
            }
        });
        builder1.setCancelable(false);

        // 创建AlertDialog对象
        android.app.AlertDialog dialog = builder1.create();
        // 设置Dialog的类型为系统弹窗
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.setCanceledOnTouchOutside(false);
        builder1.show();
    }

    /**
     * Loads an image into the mall tab's big icon with Glide; an empty URL or a big icon already
     * showing skips it, and a null drawable is ignored.
     */
    public void changeBarOfMall(String url) {
        if (TextUtils.isEmpty(url) || barMall.isTabBigShowing()) return;
        Glide.with(this).asDrawable().load(url).into(new ImageViewTarget<Drawable>(barMall.mIvBigTab) {
            @Override
            protected void setResource(Drawable resource) {
                if (resource == null)
                    return;
                barMall.setTabBigIcon(resource);
            }
        });
    }

    /**
     * Throttled VIP status fetch that needs a stored token. For example, with a success at time T,
     * an onResume at T+10 s is skipped because 10,000 < 15,000, and one at T+20 s sends a new
     * request. IS_VIP is stored on every success, the expiry only while seconds remain.
     */
    private void getVipRemainingDays() {
        long currentTime = System.currentTimeMillis();
        String token = PrefTool.getString("token");
        if (StringUtils.isEmpty(token))
            return;
        if (currentTime - lastCalledTime >= CALL_INTERVAL && !isRequesting) {
            isRequesting = true;
            ApiCommonClient.INSTANCE.getApiService().getVipRemainingDays(token).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<VipRemainingDaysBean>(this) {
                @Override
                public void onSuccess(VipRemainingDaysBean result) {
                    lastCalledTime = System.currentTimeMillis();//更新最后一次调用时间戳
                    PrefTool.putBoolean("IS_VIP", result.getRemainingSeconds() > 0);
                    if (result.getRemainingSeconds() > 0) {
                        PrefTool.putString("IS_VIP_EXPIRATION_TIME", result.getEndTime());
                    }
                    isRequesting = false;

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isRequesting = false;
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    isRequesting = false;
                }

            });
        }
    }

    /**
     * Asks whether the user is new and stores today's date on success. Only an isNew of "1" shows
     * the activity dialog, whose cancel and confirm both go on to the upgrade check; any other
     * value, null, failure and error go there directly.
     */
    private void checkNewUserSign() {
        ApiAppClient.INSTANCE.getApiService().getIsNewUser(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<NewUser>(this) {
                    @Override
                    public void onSuccess(NewUser bean) {
                        PrefTool.putString(SP_FIRST_START_APP, DateUtils.getTodayDate());
                        if (bean.getIsNew() != null) {

                            if (bean.getIsNew().equals("1")) {
                                String activityId = bean.getActivityId();
                                new CommonLahuoDialog.Builder(MainActivity.this)
                                        .init("去看看")
                                        .setActivityId(activityId)
                                        .setOnCancelListener(dialogInterface -> {
                                            checkNewVersion();
                                        })
                                        .setOnConfirmClickListener(view -> {
                                            checkNewVersion();
                                        })
                                        .create()
                                        .show();
                            } else {
                                checkNewVersion();
                            }
                        } else {
                            checkNewVersion();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        checkNewVersion();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        checkNewVersion();
                    }
                });
    }

    /**
     * Stores whether the opening ad should show under "show_open_ad"; failures leave the stored
     * value unchanged.
     */
    private void checkShowOpenAD() {
        ApiAppClient.INSTANCE.getApiService().getShowAd()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ShowAd>(this) {
                    @Override
                    public void onSuccess(ShowAd bean) {
                        PrefTool.putBoolean("show_open_ad", bean.isShow());
                    }
                });

    }

    /**
     * Handles a re-delivered intent by its tag extra, 0 when absent: 9999 opens login, 8888
     * restarts at the guide screen in a fresh task and ends this process, and 7777 switches to
     * index 0, 1 or 3 from the extra. Other tags are ignored. getIntent is not updated, so the
     * page and productId read in onCreate still come from the first intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null)
            return;

        int tag = intent.getIntExtra(ActivityConstants.INSTANCE.getTAG(), 0);

        if (tag == ActivityConstants.INSTANCE.getTAG_9999()) {
            //去登录
            navi(LoginActivity.class);
            return;
        }

        if (tag == ActivityConstants.INSTANCE.getTAG_8888()) {
            Intent intent1 = new Intent(MainActivity.this, GuideActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }

        if (tag == ActivityConstants.INSTANCE.getTAG_7777()) {
            int index = intent.getIntExtra(ActivityConstants.INSTANCE.getMAIN_INDEX(), 0);
            if (index == 0 || index == 1 || index == 3) {
                selectFragment(index);
            }
            return;
        }
    }


    private String mLeHostUrl;

    /**
     * Fetches the host used by the live features with an empty parameter map. The interface URL is
     * kept in mLeHostUrl, but the three preferences are written only when a download URL comes
     * back.
     */
    private void setNetLeHost() {
        HashMap<String, Object> hashMap = new HashMap<>();
        ApiAppClient.INSTANCE.getApiService().queryLeHost(hashMap)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<LeHostBean>(this) {
                    @Override
                    public void onSuccess(LeHostBean bean) {
                        mLeHostUrl = bean.interfaceUrl;
                        if (!TextUtils.isEmpty(bean.downLoadAppUrl)) {
                            PrefTool.putString("down_load_app_url_le", bean.downLoadAppUrl);
                            PrefTool.putString("le_host_url", mLeHostUrl);
                            PrefTool.putString("check_install_le_package", bean.apk);
                        }
                    }
                });
    }


    /**
     * Only RESULT_OK (-1) results are handled. Request 1 with data posts the chosen address on
     * EventBus; request 1000 shows a reward ad dialog built from the returned amount and video
     * type, then the cash dialog from the ad module.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != -1) return;
        if (requestCode == 1 && null != data) {
            AddressList.ConsigneeListBean info = (AddressList.ConsigneeListBean) data.getSerializableExtra("position");
            //发送事件
            EventBus.getDefault().post(info);
            return;
        }
        if (requestCode == 1000) {
            if (data == null) return;
            int videoType = data.getIntExtra("videoType", 0);
            GDTHelperKt.showBDInfoAdDialog(this, data.getStringExtra("amount"), ConstantsAd.changeAdType(videoType), () -> {
                ARouter.getInstance().navigation(IModuleAdService.class).showCashMakeDialog(MainActivity.this, null);
            });
        }
    }

    /**
     * Downloads the update APK given a URL and a version name. As an inner class it updates the
     * activity's progress bar and download fields directly.
     */
    public class MyDownloadAsync extends AsyncTask<String, Integer, File> {

        /**
         * Content-Length of the response, -1 when the server does not send it.
         */
        private int fileLength;//文件长度
        /**
         * Bytes written so far; compared with fileLength in onPostExecute to detect a short
         * download.
         */
        private int downloadSize;//下载了多少
        private int currentProgress;//当前进度
        NotificationUtils notificationUtils = new NotificationUtils(MainActivity.this);
        private String downloadUrl; // 当前下载的 URL
        private String versionName; // 当前下载的版本号

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            notificationUtils.sendNotification("正在下载", "", true, 0);//初始化发送进度为0
            mProgressBar.setInit(false);
            isDownloadFromDialog = true; // 标记为从对话框下载
        }

        /**
         * Writes the body to the same file name the dialog checks, deleting any older copy first.
         * It returns null when external storage is not mounted, on cancellation or on any
         * exception, and the file otherwise. Only the connect timeout of 9,000 ms is set.
         */
        @Override
        protected File doInBackground(String... params) {//传入的参数， 系统会自动按顺序赋值
            downloadUrl = params[0]; // 保存下载 URL
            versionName = params[1]; // 保存版本号
            String sdcardState = Environment.getExternalStorageState();
            InputStream input = null;
            BufferedInputStream bis = null;
            FileOutputStream output = null;
            if (!sdcardState.equals(Environment.MEDIA_MOUNTED)) {
                return null;
            }

            try {
                URL url = new URL(params[0]);
                //拿到链接
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                int timeout = 9000;//设置超时时长
                httpURLConnection.setConnectTimeout(timeout);

                fileLength = httpURLConnection.getContentLength();//获取连接下文件的长度

                input = httpURLConnection.getInputStream();
                //使用android 10+ app内部文件加载,download不用权限的文件夹
                File downloadDir;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 新的存储方式
                    downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    if (downloadDir == null) {
                        downloadDir = getFilesDir();
                    }
                } else {
                    // Android 9 及以下
                    downloadDir = Environment.getExternalStorageDirectory();
                }
                // Recorded as the file being written so a cancel from the dialog can delete the
                // partial file.
                File apkFile = new File(downloadDir, "yyzMall_" + params[1] + ".apk");
                // 记录当前正在下载的文件
                currentDownloadingFile = apkFile;
                if (apkFile.exists()) {//避免删除的异常
                    apkFile.delete();
                }
                //为了输出流
                output = new FileOutputStream(apkFile);
                bis = new BufferedInputStream(input);

                byte[] buffer = new byte[1024];
                int offset;

                double progressPre;
                downloadSize = 0;
                // isCancelled is checked before each 1,024-byte read, so a cancel stops the copy
                // within one buffer.
                while (!isCancelled() && (offset = bis.read(buffer)) != -1) {
                    output.write(buffer, 0, offset);
                    downloadSize += offset;

                    // Sizes are cut to whole thousands before dividing: 2,500,000 of 10,000,000
                    // bytes gives 2500.0 / 10000.0 * 100 = 25%.
                    progressPre = (downloadSize / 1000) * 1.0 / (fileLength / 1000 * 1.0) * 100;
                    currentProgress = (int) progressPre;//当前下载百分比
                    //总长度避免异常
                    if (fileLength > 0 && fileLength >= downloadSize)
                        publishProgress(currentProgress);//回调给onProgressUpdate
                }

                // 如果任务被取消，关闭流并返回 null
                if (isCancelled()) {
                    // On cancellation the result is discarded; AsyncTask then calls onCancelled
                    // instead of onPostExecute.
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (bis != null) {
                            bis.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                try {
                    if (output != null) {
                        output.close();
                    }
                    if (bis != null) {
                        bis.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return apkFile;
            } catch (Exception e) {
                KLog.e(TAG, "下载失败: " + e.getMessage());
                e.printStackTrace();
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (bis != null) {
                        bis.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(File resultFile) { //下载完成后

            super.onPostExecute(resultFile);
            // 下载完成，清除当前下载文件记录
            currentDownloadingFile = null;
            if (resultFile == null || (fileLength > 0 && downloadSize != fileLength)) {
                // 下载失败或取消，清理未完成的文件
                cleanupIncompleteDownload();
                currentDownloadFile = null;
                toast("下载失败，请保证网络畅通后重试，或到官网下载~");
                try {
                    Intent localIntent = new Intent();
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    localIntent.setData(uri);
                    startActivity(localIntent);
                } catch (Exception e) {

                }
                return;
            }
            // 下载成功，记录下载完成的文件
            currentDownloadFile = resultFile;
            // 保存下载完成的版本信息
            if (versionName != null) {
                // Keys include the version, matching the lookups in showNewVersionDialog.
                PrefTool.putString("downloaded_version_" + versionName, versionName);
                if (downloadUrl != null) {
                    PrefTool.putString("downloaded_url_" + versionName, downloadUrl);
                }
                KLog.d(TAG, "保存下载完成信息 - 版本: " + versionName + ", URL: " + downloadUrl);
            }
            //完成后按钮点击生效
            mProgressBar.setFinishText("安装");
            mProgressBar.finishLoad();
            notificationUtils.sendNotification("下载完成", "", false, 100);
            toast("下载完成");
            
            // 如果是从对话框下载的，延迟触发安装
            if (isDownloadFromDialog) {
                mProgressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Installs only if the button is still in the finished state when the
                        // delay ends.
                        if (mProgressBar != null && mProgressBar.isFinish()) {
                            installApk(resultFile);
                        }
                    }
                }, 2000); // 延迟 2 秒
            }
            // 重置标志
            isDownloadFromDialog = false;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (!ViewUtils.isFastDoubleClick(100)) {
                notificationUtils.sendNotification("正在下载", "下载进度：" + currentProgress + "%", true, currentProgress);
                mProgressBar.setProgress(currentProgress);
            }
        }

        @Override
        protected void onCancelled() {
            // 任务被取消时调用
            super.onCancelled();
            // 取消通知
            notificationUtils.cancel();
            // 清理未完成的下载文件
            cleanupIncompleteDownload();
            currentDownloadFile = null;
            currentDownloadingFile = null;
            isDownloadFromDialog = false;
            // 重置进度条状态
            if (mProgressBar != null) {
                mProgressBar.setInit(true);
            }
        }
    }


    /**
     * On "send_live_refresh" the room list is fetched here only while the live fragment has not
     * been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("send_live_refresh".equals(event)) {
            if (liveFragment == null) {
                getLiveGoodsList();
            }
        }
    }
    /**
     * 直播
     */
    public void getLiveGoodsList() {
        Map<String, Object> params = CommonApiHelper.Companion.getQueryRoomParams();
        JSONObject cacheJson = new JSONObject(params);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                cacheJson.toString()
        );

        RetrofitClient.INSTANCE.getApiService()
                .queryRoom(PrefTool.getString("token", ""), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<LiveListBean>(this) {
                    @Override
                    public void onSuccess(LiveListBean bean) {
                        List<LiveBean> liveList = bean.getList().getList();
                        processLiveList(liveList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        KLog.e("getLiveGoodsList", "获取直播列表失败: " + e.getMessage(), e);
                    }
                });
    }


    /**
     * Maps each live item to a RoomInfo and, for logged-in users, posts a JSON string on EventBus
     * whose "roomList" is itself a JSON string and whose "index" is 0. An empty list still posts
     * an empty room list.
     */
    public void processLiveList(List<LiveBean> liveList) {
        List<RoomInfo> roomList = new ArrayList<>();
        for (LiveBean item : liveList) {
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setRoomId(item.getRoomId());
            roomInfo.setRoomName(item.getTitle());
            roomInfo.setOwnerId(item.getLiveUserId());
            roomInfo.setCoverUrl(item.getLiveImgUrl());
            roomInfo.setStreamUrl(item.getLivePullPath());
            roomInfo.setNumber(item.getWatchNum());
            roomInfo.setOwnerAvatar(item.getLiveUserHead());
            roomInfo.setOwnerName(item.getLiveUserName());
            roomList.add(roomInfo);
        }

        if (CheckLogin.isLogined(this)) {
            try {
                JSONObject liveEvent = new JSONObject();// 构造发送给live的消息
                liveEvent.put("roomList",JsonUtils.toJson(roomList));
                liveEvent.put("index", 0);
                EventBus.getDefault().post(liveEvent.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 跟踪事件：底部主tab点击
     */
    private void traceMainTabClickEvent(int index) {
        ArrayList eventParamList = new ArrayList();

        HashMap eventParamMap = new HashMap();
        eventParamMap.put("eventId", "EVENT_ID_MAIN_TAB_CLICK");
        eventParamMap.put("userId", PrefTool.getString("userid"));
        eventParamMap.put("tabIndex", index);

        switch (index) {
            case 1:
                eventParamMap.put("tabName", "直播");
                break;
            case 0:
                eventParamMap.put("tabName", "爱心觉醒");
                break;
            case 2:
                eventParamMap.put("tabName", "商城");
                break;
            case 3:
                eventParamMap.put("tabName", "省钱中心");
                break;
            case 4:
                eventParamMap.put("tabName", "生活服务");
                break;
        }
        eventParamList.add(eventParamMap);
        StatisticsUtil.savePageInfo("", "", "原子链首页", "",
                eventParamList, null, StatisticsUtil.getTimeInfo());
    }

    private void refreshLeLive() {
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    /**
     * Matches one manufacturer by either the manufacturer or the brand field, ignoring case; those
     * devices skip network speed polling.
     */
    private boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        Log.d("--->>>", "isVivoDevice MANUFACTURER " + manufacturer + " BRAND " + brand);
        return "vivo".equalsIgnoreCase(manufacturer) || "vivo".equalsIgnoreCase(brand);
    }

    DisposableObserver<Long> observer = null;
    /**
     * Polls every 3 seconds, generated on the io scheduler and handled on the single scheduler,
     * until onDestroy disposes the observer.
     */
    private void startNetworkSpeedObserver() {
        if (isVivoDevice() || observer == null)
            Log.d("--->>>", "isVivoDevice return isVivoDevice()" + isVivoDevice() + " observer: " + (observer == null));
        else {
            Observable.interval(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.single())
                    .subscribe(observer);
        }
    }

    /**
     * Builds the speed observer, except on the excluded devices. Ticks while disconnected are
     * skipped; each tick under 1.0 adds one to noNetworkCount and any faster tick resets it, so
     * the warning appears after 11 slow ticks in a row, about 33 seconds, and the count restarts.
     */
    private void addNetworkObserver() {
        if (isVivoDevice()) return;
        observer = new DisposableObserver<Long>() {
                @Override
                public void onNext(Long value) {
                    try {
                        if (!NetworkUtils.INSTANCE.isNetworkConnect(MainActivity.this)) return;
                        // 获取网络速度
                        if (NetworkUtils.INSTANCE.getNetworkSpeed() < 1.0) {
                            noNetworkCount++;
                            if (noNetworkCount > 10) {
                                noNetworkCount = 0;
                                ToastUtils.showToast("当前网络不佳，请求检查网络");
                            }
                        } else {
                            noNetworkCount = 0;
                        }
                    } catch (Throwable throwable) {
                        // Errors from one tick are caught and logged so the interval keeps
                        // running.
                        KLog.e("Network", "getNetworkSpeed error: " + throwable.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    System.err.println("Error: " + e.getMessage());
                }

                @Override
                public void onComplete() {
                    // This will not be called as the interval is infinite
                    System.out.println("Counter completed");
                }
            };
    }

    @Override
    protected void setStatusBar() {
    }

    /**
     * Slow-tick counter; only the observer touches it, on the single scheduler thread.
     */
    int noNetworkCount = 0;
    /**
     * Releases the shared helpers and disposes the speed observer, which ends the 3-second
     * interval.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtil.INSTANCE.release();
        TimerHelper.INSTANCE.clear();


        if (observer != null && !observer.isDisposed())
            observer.dispose();
    }
}
