package com.peldetec.yuanzi.travel;

import static com.peldetec.yuanzi.Waits.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.global.InitSDKBuild;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.ad.AwardHallActivity;
import com.peldetec.yuanzi.module.ad.helper.ADHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Travel (出行, from the award hall): its home lists the travel entries and the life services it
 * offers; its order entry lists the user's travel (Ctrip) orders, and the gas tab's the fuel orders
 * with their litres and amount.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class TravelHomeJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** The signed-in user's travel home, opened by the award hall's 出行. */
    private Activity travel() {
        InitSDKBuild.checkInitARouter(host.app);
        PaidOrder.signIn();
        // a new user's first run: the hall starts the article SDK once a process, and shows its 分享赚 notice until it is read
        ADHelper.INSTANCE.setInitSDK(false);
        PrefTool.putBoolean(PrefTool.IS_READ_SHARE_WELFWARE, false);
        Activity hall = host.open(new Intent(host.app, AwardHallActivity.class));
        Waits.waitFor(() -> StartHost.shows(hall, "出行") && StartHost.shows(hall, "分享资讯给微信好友，好友阅读后你可得积分"));
        StartHost.showingDialogs().forEach(Dialog::cancel); // the notice read, closed by back
        host.tapText(hall, "出行");
        Activity travel = host.follow(5000, ATravel.class::isInstance);
        assertTrue("no travel home: " + travel, travel instanceof ATravel);
        return travel;
    }

    /** Whether a shown text under v holds part (a goods row puts its tag before the name). */
    private static boolean holds(View v, String part) {
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().contains(part)) return true;
        if (!(v instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (holds(((android.view.ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    @Test
    public void theHomeListsItsEntriesAndLifeServices() {
        Activity travel = travel();
        Waits.waitFor(() -> StartHost.shows(travel, "火车票"));
        assertTrue(StartHost.shows(travel, "酒店"));
        assertTrue(StartHost.shows(travel, "视频会员"));
        assertTrue(StartHost.shows(travel, "外卖红包"));
        host.picture(travel);
    }

    /** 出行's 出行小店 reads its title, and each tab (爱运动, 爱车, 爱玩) lists the goods the shop puts there. */
    @Test
    public void theTravelShopListsEachTabsGoods() {
        Activity travel = travel();
        host.tap(travel, "cl_shop");
        Activity shop = host.follow(5000, com.peldetec.yuanzi.module.mall.activity.ATravelGoodThings.class::isInstance);
        assertTrue(host.passUntil(8000, () -> StartHost.shows(shop, "出行好物") && StartHost.shows(shop, "路上用得着的好东西")));
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) host.find(shop, "vp");
        String[][] tabs = {{"爱运动", "Cotton towel", "USB charger"}, {"爱车", "USB charger", "Honey 500g"}, {"爱玩", "Honey 500g", "Cotton towel"}};
        for (int i = 0; i < tabs.length; i++) {
            String[] tab = tabs[i];
            host.tapText(shop, tab[0]);
            androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(i);
            assertTrue(tab[0], host.passUntil(8000, () -> page.getView() != null && holds(page.getView(), tab[1])));
            assertFalse(tab[0], holds(page.getView(), tab[2]));
        }
        host.picture(shop);
    }

    @Test
    public void theOrdersListTravelAndFuelOrders() {
        Activity travel = travel();
        host.tap(travel, "tv_right");
        Activity trips = host.follow(5000, TravelOrderDetailActivity.class::isInstance);
        Waits.waitFor(() -> StartHost.shows(trips, "外滩江景酒店 1晚"));
        assertTrue(StartHost.shows(trips, "¥468.0"));
        assertTrue(StartHost.shows(trips, "赠送 468 积分")); // the award x100, named as the app names ATOS x100
        // the row opens with the product's name, its price and awards under it
        View decor = trips.getWindow().getDecorView();
        assertTrue(Waits.withText(decor, "外滩江景酒店 1晚").getBottom() <= Waits.withText(decor, "¥468.0").getTop());
        assertEquals("the empty 到账 time leaves no blank line", View.GONE, host.find(trips, "tv_prepare_account_time").getVisibility());
        assertEquals("a trip has no fuel line", View.GONE, host.find(trips, "tv_give_gas").getVisibility());
        host.picture(trips);
        trips.finish();
        host.follow(3000, a -> a == travel);
        ((BottomBarLayout) host.find(travel, "bottom_bar")).getBottomItem(1).performClick();
        assertTrue(host.passUntil(4000, () -> host.find(travel, "tv_right") != null && host.find(travel, "tv_right").isShown()));
        host.tap(travel, "tv_right");
        Activity fuel = host.follow(5000, ACSOrderList.class::isInstance);
        Waits.waitFor(() -> StartHost.shows(fuel, "30.30升  92#"));
        assertTrue(StartHost.shows(fuel, "¥218.16"));
        assertTrue(StartHost.shows(fuel, "赠送 218 积分"));
        host.picture(fuel);
    }

    /** The travel orders, closed with their back arrow once the orders are in, are let go with their views: nothing the app keeps holds them on. */
    @Test
    public void closedTravelOrdersAreLetGo() {
        Activity travel = travel();
        host.tap(travel, "tv_right");
        java.lang.ref.WeakReference<Activity> closed = new java.lang.ref.WeakReference<>(host.follow(5000, TravelOrderDetailActivity.class::isInstance));
        Waits.waitFor(() -> StartHost.shows(closed.get(), "外滩江景酒店 1晚"));
        host.tap(closed.get(), "iv_back");
        host.follow(3000, a -> a == travel);
        assertTrue("the closed orders let go", host.letGo(closed));
    }

    /** The travel orders' business filter reads 全部业务; its picker's rows read the kinds, and the one picked filters the orders. */
    @Test
    public void theBusinessFilterPicksAKind() {
        Activity travel = travel();
        host.tap(travel, "tv_right");
        Activity trips = host.follow(5000, TravelOrderDetailActivity.class::isInstance);
        Waits.waitFor(() -> StartHost.shows(trips, "外滩江景酒店 1晚"));
        assertTrue(StartHost.shows(trips, "全部业务") && host.find(trips, "tv_order_type").getWidth() > 0);
        View month = host.find(trips, "tv_order_time"), kind = host.find(trips, "tv_order_type");
        assertTrue("title bar, tabs, then month and business on one row", top(host.find(trips, "title_bar")) < top(host.find(trips, "tabLayout"))
                && top(host.find(trips, "tabLayout")) < top(month) && top(month) == top(kind) && month.getRight() <= kind.getLeft());
        // the filter opens its picker once the business kinds' answer is in
        assertTrue(host.passUntil(8000, () -> ((TravelOrderDetailActivity) trips).getMListBusiness() != null));
        host.tap(trips, "tv_order_type");
        WheelView kinds = (WheelView) host.find(trips, "options1");
        host.picture(trips);
        View box = host.find(trips, "optionspicker");
        assertTrue("the picker on its own ground, 确定 above the kinds in their box", ((View) box.getParent()).getBackground() != null
                && top(host.find(trips, "tv_sure")) + host.find(trips, "tv_sure").getHeight() <= top(box)
                && top(kinds) >= top(box) && top(kinds) + kinds.getHeight() <= top(box) + box.getHeight() && kinds.getHeight() > 0);
        assertEquals("火车票", String.valueOf(kinds.getAdapter().getItem(3)));
        kinds.setCurrentItem(3);
        host.tap(trips, "tv_sure");
        Waits.waitFor(() -> !StartHost.shows(trips, "MU5101 上海-北京 经济舱")); // a flight, on the 全部 page only
        assertTrue(host.passUntil(8000, () -> StartHost.shows(trips, "火车票") && StartHost.shows(trips, "G7 上海虹桥-北京南 二等座")));
        host.picture(trips);
    }
}
