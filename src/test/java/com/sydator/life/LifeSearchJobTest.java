package com.sydator.life;

import static com.peldetec.yuanzi.Waits.onScreen;
import static com.peldetec.yuanzi.mallme.PaidOrder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;
import com.sydator.life.activity.LifeCouponDetailListActivity;
import com.sydator.life.activity.LifeECDetailActivity;
import com.sydator.life.activity.LifeCouponListActivity;
import com.sydator.life.activity.LifeOrderActivity;
import com.sydator.life.activity.LifeSearchActivity;
import com.sydator.wangzhuan.common.init.LifeSdk;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import start.StartHost;

/**
 * Life services: a signed-in user taps the main screen's life-services tab (the app asks
 * the server for the life host and the user's open id, then starts the life part), opens its
 * search from the life home page, types a word, and each platform's tab lists its goods whose
 * name holds it. Its orders tab lists the kinds of life orders; one tapped before binding asks for
 * the partner account, whose phone and password bind it (a wrong password is refused); bound, the
 * "me" tab shows 解绑 (not 去绑定) and the partner coins, and its coupons open the user's life coupons,
 * whose 明细 lists every coupon the user took, used ones too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class LifeSearchJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Before
    public void phone() {
        // InitSDK starts the SDKs once a process: after an earlier app test of this JVM the life SDK
        // holds that test's Application, so it is given this one to start the life screens from.
        if (LifeSdk.mApplication != null) LifeSdk.mApplication = host.app;
        // An earlier test's sign-in stays in PrefTool's preferences; this test's server doesn't know its token,
        // whose 401 clears the preferences (BaseObserver) after MainActivity stored the life host. It starts signed out.
        PrefTool.clear();
    }

    /** The signed-in user's life home, reached by MainActivity's bottom bar (its life-services tab). */
    private Activity lifeHome() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        // The life services' host comes with MainActivity's first answers (queryLeHost); the tab reads it.
        waitFor(() -> !PrefTool.getString(PrefTool.LE_HOST_URL, "").isEmpty());
        ((BottomBarLayout) main.findViewById(com.lorrovia.inter.R.id.bottom_bar)).getBottomItem(4).performClick();
        Activity home = host.follow(20000, a -> a instanceof LifeHomeActivity);
        assertTrue("life home not reached: " + home, home instanceof LifeHomeActivity);
        return home;
    }

    @Test
    public void aSearchListsTheMatchingGoods() {
        Activity home = lifeHome();
        // the home's goods list: its classify icon once the categories came; no sort bar (search's) nor scroll-top button
        waitFor(() -> {
            host.pass(100);
            return home.findViewById(R.id.iv_classify) != null && home.findViewById(R.id.iv_classify).isShown();
        });
        assertFalse(home.findViewById(R.id.recyclerViewChoose).isShown() || home.findViewById(R.id.view_choose_line).isShown()
                || home.findViewById(R.id.iv_scroll_top).isShown());
        host.picture(home);
        Activity search = search(home, "tea");
        // the header reads on one line: back, the field, its clear icon, 搜索
        View back = host.find(search, "iv_search_back"), field = host.find(search, "et_search"), clear = host.find(search, "iv_delete_search"),
                go = host.find(search, "tv_search");
        assertTrue(host.passUntil(3000, () -> clear.getWidth() > 0));
        host.picture(search);
        assertTrue("the header on one line, in order", clear.isShown() && onScreen(back)[0] < onScreen(field)[0] && onScreen(field)[0] < onScreen(clear)[0] && onScreen(clear)[0] < onScreen(go)[0]
                && onScreen(back)[1] < onScreen(go)[1] + go.getHeight() && onScreen(go)[1] < onScreen(back)[1] + back.getHeight() && "返回".contentEquals(back.getContentDescription()));
        // the field takes the width left: 搜索 ends at the screen's end
        assertEquals(search.getResources().getDisplayMetrics().widthPixels, onScreen(go)[0] + go.getWidth());

        // Each platform's tab (京东, 拼多多) lists its goods that hold the word: not the coffee beans.
        List<String> names = new ArrayList<>();
        waitFor(() -> {
            host.pass(100);
            names.clear();
            for (RecyclerView list : all(search.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>())) {
                if (!list.isShown()) continue;
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView name = list.getChildAt(i).findViewById(R.id.tv_product_name);
                    if (name != null) names.add(name.getText().toString());
                }
            }
            return names.size() >= 2;
        });
        assertEquals("[Green tea gift box, Jasmine tea 500g]", names.toString());
        // a row reads its name first, then its price, then the coins it gives
        View name = com.peldetec.yuanzi.Waits.withText(search.getWindow().getDecorView(), "Green tea gift box");
        View prices = (View) ((View) name.getParent()).findViewById(R.id.tv_price).getParent();
        assertTrue(name.getBottom() <= prices.getTop());
        assertTrue(prices.getBottom() <= ((View) name.getParent()).findViewById(R.id.tv_give_atos).getTop());
        TextView coupon = prices.findViewById(R.id.tv_coupon_content);
        assertTrue("券后¥ before the price", "券后¥".contentEquals(coupon.getText()) && coupon.getRight() <= prices.findViewById(R.id.tv_price).getLeft());
        // the sort bar reads 综合, 价格, 销量 in one row, price's and sales' arrows beside their word
        View sort = null;
        for (RecyclerView list : all(search.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>())) {
            if (list.isShown() && list.getId() == R.id.recyclerViewChoose) sort = list;
        }
        View overall = com.peldetec.yuanzi.Waits.withText(sort, "综合"), price = com.peldetec.yuanzi.Waits.withText(sort, "价格"),
                sales = com.peldetec.yuanzi.Waits.withText(sort, "销量");
        View arrow = ((View) price.getParent()).findViewById(R.id.iv_select_arrow_up);
        assertTrue(onScreen(overall)[0] < onScreen(price)[0] && onScreen(price)[0] < onScreen(sales)[0] && onScreen(overall)[1] == onScreen(price)[1] && onScreen(price)[1] == onScreen(sales)[1]);
        assertTrue("price's arrow beside it", arrow.isShown() && onScreen(arrow)[0] >= onScreen(price)[0] + price.getWidth()
                && onScreen(arrow)[0] < onScreen(sales)[0] && onScreen(arrow)[1] < onScreen(price)[1] + price.getHeight());
        host.picture(search);
    }

    @Test
    public void bindingFromTheOrdersTabOpensTheCoupons() {
        Activity home = lifeHome();
        phoneOrdersAskToBind(home);
        bind(home, "demo9999");
        assertTrue(host.passUntil(8000, () -> StartHost.texts(home).contains("[toast] 账号或密码错误")));
        bind(home, "demo1234");
        bound();

        home.findViewById(R.id.item_life_mine).performClick();
        // the tab asks for the bind state, then (bound) for the partner coins
        assertTrue(host.passUntil(8000, () -> StartHost.texts(home).contains("解绑")
                && "0".contentEquals(((TextView) host.find(home, "life_tv_coins_count")).getText())));
        // bound: 解绑 shows and 去绑定 does not; the partner account's coins are the user's game coins
        assertTrue(StartHost.texts(home).contains("解绑"));
        assertFalse(StartHost.texts(home).contains("去绑定"));
        assertEquals("0", ((TextView) host.find(home, "life_tv_coins_count")).getText().toString());
        // 我的 reads down: head and name with 解绑, the account, the coins with 兑换, the coupons with 去使用
        View head = host.find(home, "life_iv_head"), account = host.find(home, "tv_le_account"), coins = host.find(home, "life_tv_coins_count"),
                use = host.find(home, "tv_life_coupon_use");
        assertTrue(onScreen(head)[1] < onScreen(account)[1] && onScreen(account)[1] < onScreen(coins)[1] && onScreen(coins)[1] < onScreen(use)[1]
                && onScreen(host.find(home, "life_tv_nick_name"))[0] > onScreen(head)[0] && onScreen(host.find(home, "tv_exchange_meta"))[0] > onScreen(coins)[0]);
        host.picture(home);
        host.tap(home, "tv_life_coupon_use");
        Activity coupons = host.follow(5000, a -> a instanceof LifeCouponListActivity);
        assertTrue("coupons not reached: " + coupons, coupons instanceof LifeCouponListActivity);
        waitFor(() -> {
            host.pass(100);
            return StartHost.texts(coupons).contains("饿了么立减3元");
        });
        assertTrue(StartHost.texts(coupons).contains("话费立减5元"));
        // 明细: every coupon taken, the used one too
        host.tap(coupons, "tv_right");
        Activity log = host.follow(5000, a -> a instanceof LifeCouponDetailListActivity);
        waitFor(() -> {
            host.pass(100);
            return StartHost.texts(log).contains("10元话费立减10元");
        });
        assertTrue(StartHost.texts(log).contains("已完成"));
        assertTrue(StartHost.texts(log).contains("3元饿了么立减3元"));
        // a row opens with its coupon's name, its account under it
        View name = com.peldetec.yuanzi.Waits.withText(log.getWindow().getDecorView(), "10元话费立减10元");
        assertTrue(name.getBottom() <= ((View) name.getParent()).findViewById(R.id.tv_coupon_account).getTop());
        host.picture(log);
    }

    /** Bound, 我的's 解绑 (confirmed) lets the partner account go: the tab reads 去绑定 again. */
    @Test
    public void unbindingFromTheMineTabIsKept() {
        Activity home = lifeHome();
        phoneOrdersAskToBind(home);
        bind(home, "demo1234");
        bound();
        home.findViewById(R.id.item_life_mine).performClick();
        assertTrue(host.passUntil(8000, () -> StartHost.texts(home).contains("解绑")));
        host.tap(home, "life_tv_un_bind_le");
        host.tap(home, "tv_sure");
        assertTrue(host.passUntil(8000, () -> StartHost.texts(home).contains("去绑定")));
        assertFalse(StartHost.texts(home).contains("解绑"));
        host.picture(home);
    }

    /** Bound, 我的 lists the welfare functions: 看资讯 opens its news page; 兑换 beside the coins opens the ATOS exchange. */
    @Test
    public void theMineTabsFunctionsAndExchangeOpenTheirPages() {
        Activity home = lifeHome();
        phoneOrdersAskToBind(home);
        bind(home, "demo1234");
        bound();
        home.findViewById(R.id.item_life_mine).performClick();
        assertTrue(host.passUntil(8000, () -> {
            View fn = com.peldetec.yuanzi.Waits.withText(home.findViewById(R.id.lifeRecyclerViewFunction), "看资讯");
            return fn != null && fn.isShown();
        }));
        assertTrue(StartHost.texts(home).contains("答题闯关"));
        host.picture(home);
        View fn = com.peldetec.yuanzi.Waits.withText(home.findViewById(R.id.lifeRecyclerViewFunction), "看资讯");
        while (!fn.isClickable()) fn = (View) fn.getParent();
        fn.performClick();
        Activity news = host.follow(5000, a -> a instanceof com.peldetec.yuanzi.module.ad.ui.activity.LeWebActivity);
        assertEquals("https://news.shop.invalid/", news.getIntent().getStringExtra("url"));
        news.finish();
        host.tap(home, "tv_exchange_meta");
        assertTrue(host.follow(5000, a -> a instanceof com.peldetec.yuanzi.module.ad.ui.activity.ExchangeAtosActivity)
                instanceof com.peldetec.yuanzi.module.ad.ui.activity.ExchangeAtosActivity);
    }

    /** Bound, the life home's function 水电煤 opens its page; 话费充值's orders show their rule, and a row's 明细 guide's 确定 opens its kind's page. */
    @Test
    public void theHomesFunctionsAndTheOrdersGuideOpenTheirPages() {
        Activity home = lifeHome();
        phoneOrdersAskToBind(home);
        bind(home, "demo1234");
        bound();
        home.findViewById(R.id.item_main).performClick();
        assertTrue(host.passUntil(8000, () -> {
            View fn = com.peldetec.yuanzi.Waits.withText(home.findViewById(R.id.life_function_viewpage), "水电煤");
            return fn != null && fn.isShown();
        }));
        host.picture(home);
        View fn = com.peldetec.yuanzi.Waits.withText(home.findViewById(R.id.life_function_viewpage), "水电煤");
        while (!fn.isClickable()) fn = (View) fn.getParent();
        fn.performClick();
        Activity page = host.follow(5000, a -> a instanceof com.sydator.life.webview.LifeWebViewActivity);
        assertEquals("https://life.shop.invalid/utility", page.getIntent().getStringExtra("url"));
        page.finish();
        home.findViewById(R.id.item_order).performClick();
        assertTrue(host.passUntil(8000, () -> {
            View kind = com.peldetec.yuanzi.Waits.withText(home.findViewById(R.id.recyclerViewOrder), "话费充值");
            return kind != null && kind.isShown();
        }));
        View kind = com.peldetec.yuanzi.Waits.withText(home.findViewById(R.id.recyclerViewOrder), "话费充值");
        while (!kind.isClickable()) kind = (View) kind.getParent();
        kind.performClick();
        Activity orders = host.follow(5000, a -> a instanceof LifeOrderActivity);
        assertTrue(host.passUntil(8000, () -> host.find(orders, "toolbar_iv_right").isShown() && host.find(orders, "tv_detail_number") != null));
        host.tap(orders, "tv_detail_number");
        host.tap(orders, "tv_sure");
        Activity recharge = host.follow(5000, a -> a instanceof com.sydator.life.webview.LifeWebViewActivity);
        assertEquals("https://life.shop.invalid/recharge", recharge.getIntent().getStringExtra("url"));
    }

    /** Bound, 话费充值 opens its orders: each tab lists the user's orders of that kind in that state, newest first. */
    @Test
    public void theOrdersTabListsTheUsersOrdersOfAKind() {
        Activity home = lifeHome();
        phoneOrdersAskToBind(home);
        bind(home, "demo1234");
        bound();
        View kinds = home.findViewById(R.id.recyclerViewOrder);
        host.picture(home);
        View phone = com.peldetec.yuanzi.Waits.withText(kinds, "话费充值");
        assertTrue("the order kinds listed in their refresh box, each kind's icon before its name", ((View) kinds.getParent()).getId() == R.id.refresh
                && kinds.getHeight() > 0 && ((View) phone.getParent()).findViewById(R.id.iv_order).getRight() <= phone.getLeft());
        host.tapText(home, "话费充值");
        Activity orders = host.follow(5000, a -> a instanceof LifeOrderActivity);
        assertTrue("orders not reached: " + orders, orders instanceof LifeOrderActivity);
        // 全部: both phone top-ups, not the electricity bill (水电煤) nor another user's top-up
        waitFor(() -> {
            host.pass(100);
            return onScreenPage(orders).contains("话费充值 100元");
        });
        // its title bar: back, the title, then the tabs and the page below it
        View back = host.find(orders, "iv_back");
        assertTrue(back.isShown() && "返回".contentEquals(back.getContentDescription()) && onScreen(back)[1] + back.getHeight() <= onScreen(host.find(orders, "tabLayout"))[1]
                && onScreen(host.find(orders, "tabLayout"))[1] < onScreen(host.find(orders, "viewPage"))[1]
                && (!host.find(orders, "toolbar_iv_right").isShown() || onScreen(host.find(orders, "toolbar_iv_right"))[1] < onScreen(host.find(orders, "tabLayout"))[1]));
        List<String> all = onScreenPage(orders);
        assertTrue(all.toString(), all.indexOf("话费充值 50元") >= 0 && all.indexOf("话费充值 50元") < all.indexOf("话费充值 100元"));
        assertFalse(all.contains("电费缴纳 120元") || all.contains("话费充值 30元"));
        // a row reads its name with its state beside it
        assertEquals("待结算", all.get(all.indexOf("话费充值 50元") + 1));
        host.picture(orders);
        host.tapText(orders, "已结算");
        assertTrue(host.passUntil(8000, () -> onScreenPage(orders).contains("话费充值 100元")));
        assertTrue(onScreenPage(orders).contains("话费充值 100元"));
        assertFalse(onScreenPage(orders).contains("话费充值 50元"));
        host.tapText(orders, "已失效");
        assertTrue(host.passUntil(8000, () -> onScreenPage(orders).contains("暂无订单")));
        assertTrue(onScreenPage(orders).toString(), onScreenPage(orders).contains("暂无订单"));
        host.picture(orders);
    }

    /** Bound, a search result opens its page: price, name and shop under its pictures, 立即购买 at the foot, all on the first screen. */
    @Test
    public void aResultsPageShowsItsPriceNameAndBuy() {
        Activity home = lifeHome();
        phoneOrdersAskToBind(home);
        bind(home, "demo1234");
        bound();
        Activity search = search(home, "tea");
        assertTrue(host.passUntil(8000, () -> StartHost.shows(search, "Green tea gift box")));
        host.tapText(search, "Green tea gift box");
        Activity page = host.follow(5000, a -> a instanceof LifeECDetailActivity);
        View buy = host.find(page, "tv_buy"), name = host.find(page, "tv_product_name"), price = host.find(page, "tv_product_price");
        assertTrue(host.passUntil(8000, () -> buy.isShown() && "Green tea gift box".contentEquals(((TextView) name).getText())));
        host.picture(page);
        int screen = page.getWindow().getDecorView().getHeight();
        assertTrue("the banner, then price, name, shop, 立即购买 at the foot", onScreen(host.find(page, "banner"))[1] < onScreen(price)[1] && onScreen(price)[1] < onScreen(name)[1]
                && onScreen(name)[1] < onScreen(host.find(page, "tv_store_name"))[1] && onScreen(name)[1] + name.getHeight() <= onScreen(buy)[1]
                && onScreen(buy)[1] + buy.getHeight() <= screen && "立即购买".contentEquals(((TextView) buy).getText()));
    }

    /** The life search from the home's search box: the word typed, then 搜索. */
    private Activity search(Activity home, String word) {
        home.findViewById(R.id.view_search).performClick();
        Activity search = host.follow(5000, a -> a instanceof LifeSearchActivity);
        assertTrue("life search not reached: " + search, search instanceof LifeSearchActivity);
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
        search.findViewById(R.id.tv_search).performClick();
        return search;
    }

    /** The orders tab, whose 话费充值 tapped before binding asks for the partner account: 确定 opens the bind dialog. */
    private void phoneOrdersAskToBind(Activity home) {
        home.findViewById(R.id.item_order).performClick();
        waitFor(() -> {
            host.pass(100);
            View kind = com.peldetec.yuanzi.Waits.withText(home.findViewById(R.id.recyclerViewOrder), "水电煤");
            return kind != null && kind.isShown();
        });
        // a kind tapped asks to bind once the bind state's answer (2, not bound) is kept
        assertTrue(host.passUntil(8000, () -> "2".equals(com.sydator.wangzhuan.common.utils.LifePrefTool.getString("life_service_abc_bind"))));
        host.tapText(home, "话费充值");
        host.tap(home, "tv_sure");
    }

    /** The partner account's phone and this password in the bind dialog, then 绑定. */
    private void bind(Activity home, String password) {
        ((EditText) host.find(home, "life_et_account")).setText("13800000001");
        ((EditText) host.find(home, "life_et_pwd")).setText(password);
        host.tap(home, "life_tv_bind");
    }

    /** Bound: the partner account's sign-in (after the bind) kept its state, which the orders' kinds read. */
    private void bound() {
        assertTrue(host.passUntil(8000, () -> "1".equals(com.sydator.wangzhuan.common.utils.LifePrefTool.getString("life_service_abc_bind"))));
    }

    /** The texts of the order page on screen: the pager's current page (the others lie beside it, off screen). */
    private static List<String> onScreenPage(Activity orders) {
        ViewPager pager = orders.findViewById(R.id.viewPage);
        List<String> texts = new ArrayList<>();
        for (TextView t : all(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), TextView.class, new ArrayList<>())) {
            if (t.isShown() && t.getText().length() > 0) texts.add(t.getText().toString());
        }
        return texts;
    }

    /** The 视频 tab opens its page, the link and the bottom items' names coming from the server. */
    @Test
    public void theVideoTabOpensItsPage() {
        Activity home = lifeHome();
        // the bottom items and the 视频 tab's link come with one answer
        assertTrue(host.passUntil(8000, () -> StartHost.shows(home, "视频") && !android.text.TextUtils.isEmpty(com.sydator.wangzhuan.common.utils.LifePrefTool.getString("life_service_abc_home_play_url"))));
        host.tapText(home, "视频");
        assertTrue(host.passUntil(4000, () -> all(home.getWindow().getDecorView(), com.tencent.smtt.sdk.WebView.class, new ArrayList<>()).stream().anyMatch(View::isShown)));
        assertFalse(StartHost.texts(home).contains("[toast] 链接为空"));
        com.tencent.smtt.sdk.WebView page = null;
        for (com.tencent.smtt.sdk.WebView w : all(home.getWindow().getDecorView(), com.tencent.smtt.sdk.WebView.class, new ArrayList<>())) {
            if (w.isShown()) page = w;
        }
        assertTrue(page.getUrl().endsWith("/life/play"));
    }

    /** A partner's page (qz-m.dtsoft.cn) that goes on to WeChat pay asks the pay page with the partner's registered host as Referer. */
    @Test
    public void aPartnersWeChatPayIsAskedWithItsRegisteredReferer() {
        Activity page = host.open(new Intent(host.app, com.sydator.life.webview.LifeWebViewActivity.class).putExtra("url", "https://qz-m.dtsoft.cn/movie"));
        android.webkit.WebView web = ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.mWebView)).getView();
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://qz-m.dtsoft.cn/movie");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1");
        assertEquals("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1", shadowOf(web).getLastLoadedUrl());
        assertEquals("http://m.qianzhu8.com", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
    }

    private static <T extends View> List<T> all(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v)) found.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, found);
        }
        return found;
    }
}
