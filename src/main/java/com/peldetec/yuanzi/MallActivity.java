/*
 * Hosts the mall screen: a bottom bar with five tabs switches between four tab fragments kept in
 * one container, while the live tab opens another screen through a route instead of a fragment.
 * Tab changes go through selectFragment, which creates a fragment on first use, adds it once,
 * hides the others and logs the click. String events on the event bus refresh the cart badge and
 * swap the home tab between its normal and scroll-to-top look. Login decides whether the golden
 * egg helper runs and whether the cart, live and mine tabs can be entered. Stay time and the tab
 * actions gathered since the last start are saved when the screen stops.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.statistics.StatisticsEntry;
import com.lorrovia.inter.R;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.Fragment.MallMeFragment;
import com.peldetec.yuanzi.Utils.CheckLogin;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.helper.ActivityManager;
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.UmAdHelper;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;
import com.peldetec.yuanzi.module.mall.MallFragmentNew;
import com.peldetec.yuanzi.module.mall.fragment.FClassification;
import com.peldetec.yuanzi.module.mall.fragment.MallHomeFragment;
import com.peldetec.yuanzi.module.mall.helper.GoldenEggHelper;
import com.peldetec.yuanzi.module.mall.mallcart.MallCartFragment;
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;
import com.peldetec.yuanzi.module.mall.view.IMallActivityCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Can be opened by route as well as through start(); a routed launch without the last-page extras
 * gives null page id and type to initData.
 */
@Route(path = "/mall/home")
public class MallActivity extends BaseActivity implements IMallActivityCallback {

    /**
     * Keys used to save the tab fragments in onSaveInstanceState and fetch them again in onCreate,
     * so that a recreated activity reuses the fragments the FragmentManager restored.
     */
    private static final String MALL_FRAGMENT_KEY = "mMallFragment";
    private static final String MALL_CLASSIFYFRAGMENT_KEY = "mMallClassifyFragment";
    private static final String CART_FRAGMENT_KEY = "mCartFragment";
    private static final String MALL_ME_FRAGMENT_KEY = "mMallMeFragment";
    /**
     * Indices follow the bottom bar's item order; the cart badge calls use the literal 3, which
     * must stay equal to MALL_INDEX_CART.
     */
    private static final int MALL_INDEX_HOME = 0;
    private static final int MALL_INDEX_CATEGORY = 1;
    private static final int MALL_INDEX_LIVE = 2;
    private static final int MALL_INDEX_CART = 3;
    private static final int MALL_INDEX_MINE = 4;

    /**
     * Holds -1 until a tab is chosen; for the live tab it keeps the tab selected before it, so
     * onResume can move the highlight back once the live screen is left.
     */
    private int mPreviousPosition = -1;
    private int mCurrPageIndex = MALL_INDEX_HOME;
    private MallHomeFragment mMallFragment;
    private MallMeFragment mMallMeFragment;
    private FClassification mMallClassifyFragment;
    private MallCartFragment mCartFragment;

    BottomBarLayout navigationBar;
    FrameLayout content;
    private boolean isFromTravelShop;
    /**
     * Only fragments that were really added (or restored) are tracked here; the live tab never
     * adds one, so at most four entries exist.
     */
    private List<Fragment> fragments = new ArrayList<>(4);

    LinearLayout lCustomer;
    ImageView imCustomer, imClose;

    private ShouldTopListener mShouldTopListener;

    /**
     * startTime is reset in onCreate and onRestart; onBackPressed fills endTime and duration for
     * the stay report.
     */
    private long startTime = 0, endTime = 0, duration = 0;
    /**
     * Action entries for the category, live, cart and mine tabs collect here until onStop saves
     * them; onRestart clears them.
     */
    List<Map<String, Object>> actions = new ArrayList<>();

    /**
     * The two extras written here are the ones initData reads and passes to saveEntryInfo.
     */
    public static void start(Context context, String lastPageId, String lastPageType) {
        Intent intent = new Intent(context, MallActivity.class);
        intent.putExtra(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), lastPageId);
        intent.putExtra(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), lastPageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = StatisticsUtil.getTimeInfo();
        // The views are looked up right after super.onCreate, so the layout from getLayoutId must
        // already be set by then.
        navigationBar = findViewById(R.id.bottom_bar);
        content = findViewById(R.id.content);
        imCustomer = findViewById(R.id.iv_mine_kefu);
        imClose = findViewById(R.id.iv_close);
        lCustomer = findViewById(R.id.ll_kefu);
        // Closing only hides the customer-service strip for this screen instance; nothing stores
        // that choice.
        imClose.setOnClickListener(view -> lCustomer.setVisibility(View.GONE));
        imCustomer.setOnClickListener(view -> CommonJumpHelper.jumpKefuActivity(MallActivity.this));
        UmAdHelper.INSTANCE.eventTri(this, 3);

        // The "page" extra picks the first tab; without it the home tab is shown.
        mCurrPageIndex = getIntent().getIntExtra("page", MALL_INDEX_HOME);
        // The "travel_shop" extra hides the whole bottom bar and also makes each cart refresh post
        // "TRAVEL_SHOP".
        isFromTravelShop = getIntent().getBooleanExtra("travel_shop", false);
        if (isFromTravelShop) {
            navigationBar.setVisibility(View.GONE);
        }
        // After recreation the fragments come back from the saved state with their shown or hidden
        // state, so none is selected again here; only the non-null ones are tracked.
        if (savedInstanceState != null) {
            mMallFragment = (MallHomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, MALL_FRAGMENT_KEY);
            if (null != mMallFragment) {
                // The scroll-to-top listener is rebuilt only when the home fragment was restored,
                // because the home tab is the only one that reads it.
                mShouldTopListener = new ShouldTopListener();
            }
            mMallClassifyFragment = (FClassification) getSupportFragmentManager().getFragment(savedInstanceState, MALL_CLASSIFYFRAGMENT_KEY);//商城分类
            mCartFragment = (MallCartFragment) getSupportFragmentManager().getFragment(savedInstanceState, CART_FRAGMENT_KEY);
            mMallMeFragment = (MallMeFragment) getSupportFragmentManager().getFragment(savedInstanceState, MALL_ME_FRAGMENT_KEY);
            addToList(mMallFragment);
            addToList(mMallClassifyFragment);
            addToList(mCartFragment);
            addToList(mMallMeFragment);

        } else {
            // A fresh start creates and shows the fragment for the start index, which also logs a
            // tab click for it.
            selectFragment(mCurrPageIndex);
        }
        navigationBar.refreshDrawableState();
        navigationBar.setCurrentItem(mCurrPageIndex);
        navigationBar.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            mCurrPageIndex = currentPosition;
            // Example: going from cart (3) to live (2) stores 3, while going to any other tab
            // stores that tab itself.
            mPreviousPosition = currentPosition == MALL_INDEX_LIVE ? previousPosition : currentPosition;
            //当点击都是本章节，并且position=0的时候，表示要返回顶部
            if (previousPosition == currentPosition) {
                // Tapping home again while it shows the scroll-to-top look only sets its label and
                // icon back to normal and returns before selectFragment runs.
                if (currentPosition == MALL_INDEX_HOME) {
                    if (mShouldTopListener != null && mShouldTopListener.getMShouldTop()) {
                        changeMainNaviBarState(false);
                        return;
                    }
                }
                selectFragment(mCurrPageIndex);
            } else {
                // Leaving for cart, mine or live without a login switches no fragment; the bar is
                // set back to home 10 ms later and the previous fragment stays on screen.
                if ((mCurrPageIndex == MALL_INDEX_CART || mCurrPageIndex == MALL_INDEX_MINE || mCurrPageIndex == MALL_INDEX_LIVE) && !CheckLogin.isLogined(this)) {
                    // 购物车，直播，我的，需要登录
                    content.postDelayed(() -> {
                        mCurrPageIndex = MALL_INDEX_HOME;
                        navigationBar.refreshDrawableState();
                        navigationBar.setCurrentItem(mCurrPageIndex);
                    }, 10);
                    return;
                }
                // Switching to home restores the home label or scroll-to-top look from the
                // listener's last state; any other tab always gets the normal home look.
                selectFragment(mCurrPageIndex);
                if (mCurrPageIndex == MALL_INDEX_HOME) {
                    if (mShouldTopListener != null) {
                        changeMainNaviBarState(mShouldTopListener.getMShouldTop());
                    }
                } else {
                    changeMainNaviBarState(false);
                }
            }
        });
    }

    /**
     * Swaps the home tab's text and selected icon: true gives the scroll-to-top text and icon,
     * false the plain home text and icon.
     */
    void changeMainNaviBarState(boolean isTopFragment) {
        try {
            navigationBar.getBottomItem(MALL_INDEX_HOME).setTextView(getString(isTopFragment ? R.string.scroll_top : R.string.home));
            navigationBar.getBottomItem(MALL_INDEX_HOME).setSelectedIcon(isTopFragment ? R.mipmap.icon_mall_go_top : R.drawable.tab_icon_home_selected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts the same string that onMessageEvent handles, so each resume refreshes the cart
        // badge when logged in.
        EventBus.getDefault().post("ADD2CART");
        // The stored position is set again because the bar can still highlight live after the live
        // screen returns.
        if (mPreviousPosition != -1) {
            navigationBar.updateTabState(mPreviousPosition);
        }
    }

    /**
     * Adds the fragment to the container and to the tracked list only on its first use; later
     * calls just show it.
     */
    private void addAndShowFragment(Fragment fragment) {
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
            fragments.add(fragment);
        }
        showFragment(fragment);
    }

    /**
     * Every other tracked fragment is hidden in its own transaction before the target is shown, so
     * exactly one tracked fragment is visible afterwards.
     */
    private void showFragment(Fragment fragment) {
        for (Fragment frag : fragments) {
            if (frag != fragment)
                getSupportFragmentManager().beginTransaction().hide(frag).commit();
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initView() {
        // Sets the golden egg container, which showGoldenEggAct hands to the helper, so this has
        // to run before initData.
        ViewUtils.handleNavigationBar(this, inflate.findViewById(R.id.root_container));
        mGoldenEggContainer = findViewById(R.id.fl_golden_egg_container);
    }

    private String lastPageId;
    private String lastType;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        lastPageId = intent.getStringExtra(StatisticsEntry.LAST_PAGE_ID_KEY.toString());
        lastType = intent.getStringExtra(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString());
        // The entry page id and type are kept in fields because showGoldenEggAct compares them to
        // pick its branch.
        StatisticsUtil.saveEntryInfo(lastPageId, lastType);
        showGoldenEggAct(false);
    }

    private GoldenEggHelper mEggHelper;
    private FrameLayout mGoldenEggContainer;

    @Override
    public void showGoldenEggAct(boolean isFordwardGoWeb) {
        //未登录时不处理
        if (!CheckLogin.isLogined()) {
            // Without a login no helper is made and continueQueryInterstitials is not called, so
            // the interstitial query event is not posted from here.
            return;
        }
        // One helper is kept for the screen's life, but init and the finished listener are set
        // again on every call.
        if (mEggHelper == null) {
            mEggHelper = new GoldenEggHelper(this);
        }
        mEggHelper.init(mGoldenEggContainer);
        mEggHelper.setFinishedListener(() -> continueQueryInterstitials());
        // && binds tighter than ||, so a forced call shows the event page on its own; otherwise
        // the entry constants must match and it must be the day's first show. Next, matching entry
        // with the day's first reward shows the task list, and anything else goes on to the
        // interstitial query.
        if (isFordwardGoWeb || "原子链首页".equals(lastPageId) && "原子链首页Icon".equals(lastType) && mEggHelper.isCurrentDayFirstShow()) {
            //强制进会场
            mEggHelper.checkOrShowGoldenAct(isFordwardGoWeb);
        } else if ("原子链首页".equals(lastPageId) && "原子链首页Icon".equals(lastType) && mEggHelper.isCurrentDayFirstReward()) {
            mEggHelper.checkOrShowGoldenTaskList();
        } else {
            continueQueryInterstitials();
        }
    }

    /**
     * Counts calls to isGoldenEggFinished; it is never reset.
     */
    private int mGoldenFlag = 0;

    /**
     * Posts the interstitial query event only when isGoldenEggFinished reports true, that is from
     * its second call onward.
     */
    private void continueQueryInterstitials() {
        if (isGoldenEggFinished()) {
            EventBus.getDefault().post("MALL_FRAGMENT_NEW_QUERY_INTERSTITIALS");
        }
    }

    @Override
    public boolean isGoldenEggFinished() {
        // Returns false on the first call and true after it. Example: initData's plain branch
        // calls it with 0 and posts nothing; the next call, from the helper's finished listener or
        // another caller, sees 1 and posts.
        boolean isFirst = mGoldenFlag > 0;
        mGoldenFlag++;
        return isFirst;
    }

    /**
     * Built in two steps: getCart sets it from the own-cart list, and getCartThird then adds the
     * other lists before the badge is drawn.
     */
    private int cartCount;

    /**
     * The request body is the JSON object with "mall" set to 1 and the saved token is sent with
     * it; results arrive on the main thread.
     */
    private void getCart() {
        Map<String, Object> stringObjectMap = new HashMap<>(1);
        stringObjectMap.put("mall", 1);
        JSONObject jsonObject = new JSONObject(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitClient.INSTANCE.getApiService().getCartSelf(PrefTool.getString("token"),requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ShopCartBeanKt>(this) {
                    @Override
                    public void onSuccess(ShopCartBeanKt shopCartBeanKt) {
                        // When the list is null neither the count nor the badge changes, because
                        // the second request is not made.
                        if (shopCartBeanKt.getShoppingCartList() != null) {
                            cartCount = shopCartBeanKt.getShoppingCartList().size();
                            getCartThird();
                        }
                    }
                });
    }

    private void getCartThird() {
        Map<String, Object> stringObjectMap = new HashMap<>(1);
        stringObjectMap.put("mall", 1);
        JSONObject jsonObject = new JSONObject(stringObjectMap);
        // The "mall" domain is mapped to the shop base URL before this request goes out.
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitClient.INSTANCE.getApiService().getCartThird(PrefTool.getString("token"),requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ShopCartBeanKt>(this) {
                    @Override
                    public void onSuccess(ShopCartBeanKt model) {
                        // Example: own cart 2, list0 [[a, b], [c]] adds 3, list1 of one item adds
                        // 1, so the badge shows 6.
                        if (model.getShoppingCartList0() != null) {
                            for (List<ShopCartBeanKt.ShoppingCart> item :
                                    model.getShoppingCartList0()) {
                                cartCount += item.size();
                            }
                        }
                        if (model.getShoppingCartList1() != null) {
                            cartCount += model.getShoppingCartList1().size();
                        }
                        // A zero total hides the badge on the cart tab, and a failure while
                        // setting the count text is ignored.
                        if (cartCount > 0) {
                            try {
                                //购物车中有购物信息
                                navigationBar.setMsg(3, String.valueOf(cartCount));
                            } catch (Exception e) {
                            }
                        } else {
                            navigationBar.hideMsg(3);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because every case touches the bottom bar or fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String action) {
        switch (action) {
            //加入购物车行为
            case "ADD2CART":
                // Logged-out users get no cart request, so the badge keeps its last state.
                if (CheckLogin.isLogined()) {
                    getCart();
                    if (isFromTravelShop) {
                        EventBus.getDefault().post("TRAVEL_SHOP");
                    }
                }
                break;
            // 回到顶部事件
            case "GOTOP":
                changeMainNaviBarState(true);
                break;
            // 移动首页事件
            case "MALL_MAIN":
                changeMainNaviBarState(false);
                break;
            // Selecting home on the bar this way runs the tab listener path only if setCurrentItem
            // reports the change.
            case "GO_SHOPPING_HOME": {
                mCurrPageIndex = MALL_INDEX_HOME;
                navigationBar.refreshDrawableState();
                navigationBar.setCurrentItem(mCurrPageIndex);
            }
            break;
            default:
                break;
        }
    }

    // 返回键先交给当前fragment处理，并上报商城停留时长
    @Override
    public void onBackPressed() {
        // The shown tab fragment gets the back press first (the others are only hidden). The
        // default back handling runs if there is none (the live tab adds none) or it returns
        // false, and the stay duration is reported either way.
        BaseFragment fragment = null;
        for (Fragment frag : fragments) {
            if (!frag.isHidden()) fragment = (BaseFragment) frag;
        }
        if (fragment == null || !fragment.onKeyBackPressed()) {
            super.onBackPressed();
        }
        // The stay time is reported even when a fragment handles the back press and the screen
        // stays open.
        endTime = System.currentTimeMillis();
        duration = endTime - startTime;
        StatisticsUtilsKt.commitPosition("shop_duration", startTime, endTime, duration, 0, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each fragment that was ever created is saved before super, so onCreate can get it back
        // under the same key.
        if (mMallFragment != null) {
            getSupportFragmentManager().putFragment(outState, MALL_FRAGMENT_KEY, mMallFragment);
        }
        if (mMallClassifyFragment != null) {
            getSupportFragmentManager().putFragment(outState, MALL_CLASSIFYFRAGMENT_KEY, mMallClassifyFragment);
        }
        if (mCartFragment != null) {
            getSupportFragmentManager().putFragment(outState, CART_FRAGMENT_KEY, mCartFragment);
        }
        if (mMallMeFragment != null) {
            getSupportFragmentManager().putFragment(outState, MALL_ME_FRAGMENT_KEY, mMallMeFragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Skips fragments that were never created before the activity was recreated.
     */
    private void addToList(Fragment fragment) {
        if (fragment != null) {
            fragments.add(fragment);
        }
    }

    @Override
    protected void onDestroy() {
        // When ActivityManager reports no MainActivity, leaving the mall opens it so the app keeps
        // its main screen.
        if (!ActivityManager.INSTANCE.hasTarget("com.peldetec.yuanzi.MainActivity")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onDestroy();
    }

    /**
     * 选中原生Fragment
     *
     * @param index 选择Fragment下标
     */
    private void selectFragment(int index) {
        // Home, category, cart and mine create their fragment once and show it; every index, even
        // an unknown one, ends in traceMallTabClickEvent.
        switch (index) {
            case MALL_INDEX_HOME:
                if (mMallFragment == null) {
                    mMallFragment = new MallHomeFragment();
                }
                // The scroll-to-top listener is created together with the home fragment, because
                // the tab listener reads its state for the home tab.
                if (mShouldTopListener == null) {
                    mShouldTopListener = new ShouldTopListener();
                }
                addAndShowFragment(mMallFragment);
                StatisticsUtilsKt.commitPosition("shop_click", 0, 0, 0, 0, null);
                break;
            case MALL_INDEX_CATEGORY: {
                if (mMallClassifyFragment == null) {
                    mMallClassifyFragment = new FClassification();
                }
                addAndShowFragment(mMallClassifyFragment);
                MobclickAgent.onEvent(this, "mall_classify_click", "点击商城分类");
                actions.add(StatisticsUtil.getActionItemInfo("底部分类图标"));
                break;
            }
            // Live adds no fragment, so the fragment shown before stays visible behind the opened
            // screen.
            case MALL_INDEX_LIVE:
                MobclickAgent.onEvent(this, "mall_live_click", "点击商城直播");
                jumpLeVideo();
                actions.add(StatisticsUtil.getActionItemInfo("底部乐刷图标"));
                break;
            case MALL_INDEX_CART:
                if (mCartFragment == null) {
                    mCartFragment = new MallCartFragment();
                }
                addAndShowFragment(mCartFragment);
                actions.add(StatisticsUtil.getActionItemInfo("底部购物车图标"));
                break;
            case MALL_INDEX_MINE:
                if (mMallMeFragment == null) {
                    mMallMeFragment = new MallMeFragment();
                }
                addAndShowFragment(mMallMeFragment);
                actions.add(StatisticsUtil.getActionItemInfo("底部我的图标"));
                break;
            default:
                break;
        }
        traceMallTabClickEvent(index);
    }

    private void jumpLeVideo() {
        ARouter.getInstance().build("/ad/LeShortVideoActivity").navigation();
    }

    @Override
    protected void onRestart() {
        // A restart begins a new stay period with an empty action list, because onStop has already
        // saved the previous ones.
        startTime = StatisticsUtil.getTimeInfo();
        actions.clear();
        super.onRestart();

    }

    @Override
    protected void onStop() {
        // Saves the actions and start time gathered since onCreate or the last onRestart under
        // fixed page constants.
        StatisticsUtil.savePageInfo("原子链首页", "原子链首页Icon", "商城", "", actions, null, startTime);
        super.onStop();
    }

    /**
     * Sends the home fragment's scroll state changes to the home tab's label and icon.
     */
    class ShouldTopListener extends MallFragmentNew.Companion.ShouldTopStateListener {
        @Override
        public void stateChange(boolean isTopFragment) {
            changeMainNaviBarState(isTopFragment);
        }
    }

    /**
     * 上报商城 tab 点击事件
     *
     * @param position tab下标
     */
    private void traceMallTabClickEvent(int position) {
        // Builds a single-node list for one tab click; an index outside 0 to 4 gets no tabName but
        // is still saved.
        List<Map<String, Object>> uploadNodeList = new ArrayList<>();
        Map<String, Object> clickTabNode = new HashMap<>();
        clickTabNode.put("eventId", "EVENT_ID_MALL_TAB_CLICK");
        clickTabNode.put("userId", PrefTool.getString("userid"));
        clickTabNode.put("tabIndex", position);
        switch (position) {
            case MALL_INDEX_HOME:
                clickTabNode.put("tabName", "首页");
                break;
            case MALL_INDEX_CATEGORY:
                clickTabNode.put("tabName", "分类");
                break;
            case MALL_INDEX_LIVE:
                clickTabNode.put("tabName", "乐唰直播");
                break;
            case MALL_INDEX_CART:
                clickTabNode.put("tabName", "购物车");
                break;
            case MALL_INDEX_MINE:
                clickTabNode.put("tabName", "我的");
                break;
            default:
                break;
        }
        uploadNodeList.add(clickTabNode);
        // Uses the current time as start, so each click is saved as its own record, apart from the
        // actions list that onStop saves.
        StatisticsUtil.savePageInfo("", "", "商城", "", uploadNodeList, null, StatisticsUtil.getTimeInfo());
    }

    // 状态栏不做处理
    @Override
    protected void setStatusBar() {

    }

}
