package com.peldetec.yuanzi.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovia.data.app.OrderDetail;
import com.peldetec.yuanzi.Activity.pay.PayCenterActivity;
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionCommodityDetailActivity;
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionJDActivity;
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionSearchActivity;
import com.peldetec.yuanzi.CommodityActivity;
import com.peldetec.yuanzi.SearchProductActivity;
import com.peldetec.yuanzi.UnitProductSearchActivity;
import com.peldetec.yuanzi.SubmitOrderActivityNew;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity;
import com.peldetec.yuanzi.module.ad.ui.activity.game.GameCenterActivity;
import com.peldetec.yuanzi.module.game.activity.TaskCoinMainActivity;
import com.peldetec.yuanzi.module.game.dialog.WithdrawDialog;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.mall.activity.ACouponCenter;
import com.peldetec.yuanzi.module.mall.activity.ACouponHistory;
import com.peldetec.yuanzi.module.mall.activity.ACouponList;
import com.peldetec.yuanzi.module.mall.activity.ACouponSpecial;
import com.peldetec.yuanzi.module.mall.activity.AFestival;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The mall's and the game's screens open against the shop server's stand-in and stay open once its
 * answers are in: mall home's special and activity areas, the product search and the game's coin
 * tasks and the game centre; in the coupon centre a buyer claims a coupon and buys with it. The flash sale, 好店's
 * tabs, the special area's red packet, 联盟商城 and the wished-for goods' search take a product to its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MallJobsTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    private void opensAndStays(Class<? extends Activity> screen) {
        Activity a = host.open(new Intent(host.app, screen));
        assertNotNull(screen.getSimpleName() + " did not open", a);
        host.pass(1500);
        assertFalse(screen.getSimpleName() + " closed", a.isFinishing());
    }

    /** The signed-in buyer's mall home, reached by MainActivity's bottom bar (商城). */
    private Activity mallHome() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(2).performClick();
        return host.follow(6000, a -> a instanceof com.peldetec.yuanzi.MallActivity);
    }

    /** The mall home lists the catalogue; its 分类 tab shows the categories with their children. */
    @Test
    public void mallHomeAndCategoriesShowTheCatalogue() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "Honey 500g") != null);
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(mall, "bottom_bar")).getBottomItem(1).performClick();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "Tea") != null);
        assertNotNull(Waits.withText(mall.getWindow().getDecorView(), "Drinks"));
    }

    /** The mall opened on its 直播 tab (as 出行好物's cart button opens it), which shows no tab's page: back leaves it. */
    @Test
    public void backLeavesTheMallOpenedOnItsLiveTab() {
        host.startApp(); // the live tab opens its videos through ARouter, which the start sets up
        Activity mall = host.open(new Intent(host.app, com.peldetec.yuanzi.MallActivity.class).putExtra("page", 2).putExtra("travel_shop", true));
        assertNotNull(mall);
        host.pass(500);
        mall.onBackPressed();
        assertTrue(mall.isFinishing());
    }

    /** Today's specials (a special area) list the products the data file puts there; one opens. */
    @Test
    public void mallHomeSpecialArea() {
        host.startApp(); // a row opens its product through ARouter, which the start sets up
        PaidOrder.signIn(); // signed in: the home behind asks for the user's avatar, and a 401 closes the screens above
        Activity specials = host.open(new Intent(host.app, com.peldetec.yuanzi.module.mall.activity.ATodaySpecial.class));
        Waits.waitFor(() -> containing(specials.getWindow().getDecorView(), "Cotton towel") != null);
        assertNotNull(containing(specials.getWindow().getDecorView(), "Green tea 250g"));
        host.tapText(specials, ((TextView) containing(specials.getWindow().getDecorView(), "Green tea 250g")).getText().toString());
        Activity page = host.follow(4000, CommodityActivity.class::isInstance);
        assertTrue("no product page: " + page, page instanceof CommodityActivity);
        Waits.waitFor(() -> Waits.withText(page.getWindow().getDecorView(), "Fresh Corner") != null);
    }

    /** 特卖赚币 (a mall home icon) has a tab for each class of its goods beside 全部: Food and Home, not Digital; each tab's name fits it, and each goods' name its row. */
    @Test
    public void specialsAreTabbedByClass() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "特卖赚币") != null);
        host.tapText(mall, "特卖赚币");
        Activity special = host.follow(6000, com.peldetec.yuanzi.module.mall.activity.ATodaySpecial.class::isInstance);
        Waits.waitFor(() -> Waits.withText(special.getWindow().getDecorView(), "Home") != null);
        assertNotNull(Waits.withText(special.getWindow().getDecorView(), "Food"));
        assertNull(Waits.withText(special.getWindow().getDecorView(), "Digital"));
        host.tapText(special, "Home");
        assertTrue(host.passUntil(8000, () -> containing(special.getWindow().getDecorView(), "好物聚Cotton towel") != null));
        TextView home = (TextView) Waits.withText(special.getWindow().getDecorView(), "Home");
        assertTrue("the name is cut: " + home.getWidth() + "x" + home.getHeight(),
                home.getWidth() >= home.getPaint().measureText("Home") && home.getHeight() >= home.getLineHeight());
        TextView towel = (TextView) containing(special.getWindow().getDecorView(), "好物聚Cotton towel");
        assertTrue("the goods' name is cut: " + towel.getWidth(), towel.getWidth() >= towel.getPaint().measureText("Cotton towel"));
        host.picture(special);
    }

    /**
     * 好物聚 (a mall home icon) offers the day's sign-in (立即签到 alone); signed by a tap on it, the dialog
     * and day 1 show the ATOS it gave (0.1, as 10) under the panel's words. The Haowuju order paid before
     * waits as 待领取10; 领取 gives it (+10积分), and the page opened again has nothing left to take.
     */
    @Test
    public void haowujuSignsInForTheDay() throws Exception {
        PaidOrder.paid(null);
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "好物聚") != null);
        host.tapText(mall, "好物聚");
        Activity hwj = host.follow(6000, HaowujuActivity.class::isInstance);
        Waits.waitFor(() -> host.find(hwj, "cl_sign") != null && host.find(hwj, "cl_sign").isShown());
        host.pass(300);
        assertFalse(StartHost.texts(hwj).toString(), StartHost.shows(hwj, "我知道了") || StartHost.shows(hwj, "领取金币"));
        View sign = host.find(hwj, "btn_sign");
        int[] at = new int[2];
        sign.getLocationInWindow(at);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            sign.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + sign.getWidth() / 2f, at[1] + sign.getHeight() / 2f, 0));
        }
        Waits.waitFor(() -> "1".equals(((TextView) host.find(hwj, "tv_days")).getText().toString()));
        assertTrue(host.passUntil(4000, () -> StartHost.shows(hwj, "签到成功，获得积分")));
        assertTrue(StartHost.shows(hwj, "已连续签到") && StartHost.shows(hwj, "第7天"));
        assertEquals("+10", ((TextView) host.find(hwj, "tv_coin_1")).getText().toString());
        host.picture(hwj);
        StartHost.showingDialogs().forEach(Dialog::dismiss);
        Waits.waitFor(() -> StartHost.shows(hwj, "待领取10"));
        host.tap(hwj, "tv_get_coins");
        Waits.waitFor(() -> StartHost.shows(hwj, "+10积分"));
        hwj.finish();
        host.tapText(mall, "好物聚");
        Activity again = host.follow(6000, a -> a instanceof HaowujuActivity && a != hwj);
        Waits.waitFor(() -> StartHost.shows(again, "待领取0") && "1".equals(((TextView) host.find(again, "tv_days")).getText().toString()));
    }

    /**
     * The cart reads in words: a line's 赠 … 积分 and 赠 … 原力, the foot's 合计：, and a line whose
     * product ran out (the friend bought the 5 chargers) under 失效宝贝 beside 清空失效宝贝; at the list's end
     * the floating 客服 leaves the last line's + / - clear.
     */
    @Test
    public void cartReadsInWords() throws Exception {
        Activity mall = mallHome();
        String token = com.peldetec.yuanzi.module.common.utils.PrefTool.getString("token");
        for (int id : new int[]{101, 102, 103, 104}) {
            Map<String, Object> line = new HashMap<>();
            line.put("productId", id);
            line.put("skuId", id + 900);
            line.put("type", 2);
            ApiAppClient.apiService.add2CartThird(token, PaidOrder.json(line)).blockingFirst();
        }
        String friend = PaidOrder.signIn("13900000002", "friend123");
        for (int i = 0; i < 5; i++) PaidOrder.submitOrder(ApiAppClient.apiService, friend, 104, 1004);
        PaidOrder.signIn();
        host.tapText(mall, "购物车");
        assertTrue(host.passUntil(8000, () -> StartHost.shows(mall, "清空失效宝贝")));
        assertTrue(StartHost.texts(mall).toString(), StartHost.shows(mall, "失效宝贝") && StartHost.shows(mall, "原力") && StartHost.shows(mall, "合计："));
        host.picture(mall);
        // as the cart opens and at the list's end, no line's + / - lies under the mall's floating 客服
        ViewGroup list = (ViewGroup) host.find(mall, "recycler_cart");
        steppersClearOfKefu(mall, list);
        list.scrollBy(0, 100000);
        host.pass(500);
        steppersClearOfKefu(mall, list);
        host.picture(mall);
    }

    private void steppersClearOfKefu(Activity mall, ViewGroup list) {
        android.graphics.Rect kefu = new android.graphics.Rect(), at = new android.graphics.Rect();
        assertTrue("客服 is there", host.find(mall, "ll_kefu").getGlobalVisibleRect(kefu));
        int steppers = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View num = list.getChildAt(i).findViewById(com.peldetec.yuanzi.module.mall.R.id.num);
            if (num == null || !num.isShown() || !num.getGlobalVisibleRect(at)) continue;
            steppers++;
            assertFalse("客服 " + kefu + " covers + / - " + at, android.graphics.Rect.intersects(kefu, at));
        }
        assertTrue(steppers > 0);
    }

    /** The mall home's 冬日好物 entry (an activity area) lists the area's products by name and price; one opens. */
    @Test
    public void mallHomeActivityArea() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "冬日好物") != null);
        host.tapText(mall, "冬日好物");
        Activity area = host.follow(6000, ActivityPositionPageActivity.class::isInstance);
        Waits.waitFor(() -> Waits.withText(area.getWindow().getDecorView(), "Cotton towel") != null);
        assertNotNull(Waits.withText(area.getWindow().getDecorView(), "15.50"));
        host.tapText(area, "Cotton towel");
        Activity page = host.follow(4000, CommodityActivity.class::isInstance);
        assertTrue("no product page: " + page, page instanceof CommodityActivity);
    }

    /** 冬日好物's 分享 (the title bar's right) offers the area's link on the shop server, which 更多 hands to another app. */
    @Test
    public void anActivityAreaIsSharedByItsLink() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "冬日好物") != null);
        host.tapText(mall, "冬日好物");
        Activity area = host.follow(6000, ActivityPositionPageActivity.class::isInstance);
        Waits.waitFor(() -> Waits.withText(area.getWindow().getDecorView(), "Cotton towel") != null);
        host.tap(area, "tv_right");
        assertTrue(host.passUntil(4000, () -> host.find(area, "rb_more") != null && host.find(area, "rb_more").isShown()));
        host.picture(area);
        host.tap(area, "rb_more");
        Intent chooser = org.robolectric.Shadows.shadowOf(area).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(shopserver.ShopServer.start().baseUrl() + "share/activity/31?inviteCode=DEMO01", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Activity area 1013 (as the mall home opens an area: its id and title) shows its rule header, whose 规则 opens the rules. */
    @Test
    public void activityArea1013ShowsItsRules() {
        host.startApp();
        PaidOrder.signIn();
        Activity area = host.open(new Intent(host.app, ActivityPositionPageActivity.class)
                .putExtra("activityId", "1013").putExtra("title", "多多礼金"));
        assertTrue(host.passUntil(6000, () -> host.find(area, "tv_rule") != null && host.find(area, "tv_rule").isShown()));
        host.tap(area, "tv_rule");
        assertTrue(host.passUntil(2000, () -> !StartHost.showingDialogs().isEmpty()));
        assertFalse(area.isFinishing());
    }

    /** An activity area's page answered with a banner and its rules: the banner's rule button shows those rules. */
    @Test
    public void anActivityAreasBannerRuleShowsItsRules() {
        host.startApp();
        PaidOrder.signIn();
        androidx.fragment.app.FragmentActivity area = (androidx.fragment.app.FragmentActivity) host.open(new Intent(host.app, ActivityPositionPageActivity.class)
                .putExtra("activityId", "31").putExtra("title", "冬日好物"));
        Waits.waitFor(() -> Waits.withText(area.getWindow().getDecorView(), "Cotton towel") != null);
        com.peldetec.yuanzi.module.mall.fragment.AllianceActivityPageFragment page = area.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.peldetec.yuanzi.module.mall.fragment.AllianceActivityPageFragment && f.getView() != null)
                .map(f -> (com.peldetec.yuanzi.module.mall.fragment.AllianceActivityPageFragment) f).findFirst().get();
        com.lorrovia.data.mall.ActivityPositionProductBean answer = new com.lorrovia.data.mall.ActivityPositionProductBean();
        answer.getResHeadPics().add(new com.lorrovia.data.mall.ActivityPositionProductBean.ResHeadPicsBean());
        answer.getResHeadPics().get(0).setHeadPicContent("满99减10");
        page.handleData(answer);
        page.getAdapter().getHeaderLayout().findViewById(R.id.rule_remind_view).performClick();
        assertTrue(host.passUntil(2000, () -> StartHost.showingDialogs().stream().anyMatch(d -> d.findViewById(R.id.desc_view) != null
                && "满99减10".contentEquals(((TextView) d.findViewById(R.id.desc_view)).getText()))));
    }

    /**
     * The mall home's 京东 icon (skipType 9) opens the JD mall with its goods; one opens its page, whose
     * browse countdown (the everyday task 浏览商品) runs out and is gone; 购买 opens its promotion link on JD's site; 奖励明细's 积分 tab lists its 5 points.
     */
    @Test
    public void mallHomePartnerMall() {
        Activity product = jdEarphones();
        Waits.waitFor(() -> host.find(product, "count_container").isShown());
        host.picture(product);
        assertTrue(host.passUntil(40000, () -> !host.find(product, "count_container").isShown()));
        // 购买: the product's promotion link, with the buyer's invite code, opens on JD's site
        host.tap(product, "bt_buy");
        // after the jump notice (正在跳转京东)
        String link = shopserver.ShopServer.start().baseUrl() + "union/2/620001?inviteCode=DEMO01";
        assertTrue(StartHost.texts(product).toString(), host.passUntil(4000, () -> org.robolectric.Shadows.shadowOf(product).peekNextStartedActivity() != null
                && link.equals(org.robolectric.Shadows.shadowOf(product).peekNextStartedActivity().getDataString())));
        Activity tasks = host.open(new Intent(host.app, com.peldetec.yuanzi.Activity.AEveryDayTask.class));
        Waits.waitFor(() -> StartHost.shows(tasks, "1/3"));
        host.tap(tasks, "tv_reward_details");
        Activity details = host.follow(5000, com.peldetec.yuanzi.Activity.RewardDetailsActivity.class::isInstance);
        host.tapText(details, "积分");
        Waits.waitFor(() -> StartHost.shows(details, "+5.0"));
    }

    /** The mall home's 京东 icon (skipType 9), the JD mall's Bluetooth earphones, its page. */
    private Activity jdEarphones() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "京东") != null);
        host.tapText(mall, "京东");
        Activity jd = host.follow(6000, MallUnionJDActivity.class::isInstance);
        Waits.waitFor(() -> containing(jd.getWindow().getDecorView(), "Bluetooth earphones") != null);
        // the ATOS it gives at the ATOS price (¥7.20), in hundredths: 0.05 × 8.95 ÷ 7.20 = 0.0621
        assertTrue(StartHost.texts(jd).toString(), StartHost.texts(jd).contains("约赠6.2积分"));
        host.tapText(jd, ((TextView) containing(jd.getWindow().getDecorView(), "Bluetooth earphones")).getText().toString());
        Activity product = host.follow(4000, MallUnionCommodityDetailActivity.class::isInstance);
        assertTrue(product instanceof MallUnionCommodityDetailActivity);
        return product;
    }

    /** A partner product's 分享, its sheet's 更多: the system share carries the product's page on the shop server, with the sharer's invite code. */
    @Test
    public void aPartnerProductSharesItsLink() {
        Activity product = jdEarphones();
        Waits.waitFor(() -> host.find(product, "bt_share").isShown());
        host.tap(product, "bt_share");
        Waits.waitFor(() -> host.find(product, "rb_more") != null && host.find(product, "rb_more").isShown());
        host.picture(product);
        // the phone has an app that takes a shared text
        android.content.pm.ResolveInfo sharer = new android.content.pm.ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "com.example.messages";
        sharer.activityInfo.name = "com.example.messages.Share";
        org.robolectric.Shadows.shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), sharer);
        host.tap(product, "rb_more");
        Intent sent = org.robolectric.Shadows.shadowOf(product).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = shopserver.ShopServer.start().baseUrl() + "share/union/2/620001?inviteCode=DEMO01";
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + link));
    }

    /**
     * The mall tab's first open of the day shows the golden egg: 今日还可砸 1 次; the order paid today is a
     * task whose 领取 (in words, clear of 客服) gives one more; an egg smashed shows the first prize, 50 积分, and one smash is left.
     */
    @Test
    public void goldenEggOnTheMallTab() throws Exception {
        PaidOrder.paid(null);
        Activity mall = mallHome();
        Waits.waitFor(() -> StartHost.shows(mall, "今日还可砸") && StartHost.shows(mall, "每天可砸1次，完成任务可多砸1次"));
        TextView count = (TextView) host.find(mall, "tv_count");
        assertEquals("1", count.getText().toString());
        host.picture(mall);
        host.tap(mall, "iv_more_egg");
        Waits.waitFor(() -> StartHost.shows(mall, "今日在商城下单付款"));
        // 领取 is the task's button picture, in words, clear of the floating 客服
        android.widget.ImageView pickUp = (android.widget.ImageView) host.find(mall, "iv_task_btn");
        assertEquals(R.mipmap.icon_golden_egg_get_btn, org.robolectric.Shadows.shadowOf(pickUp.getDrawable()).getCreatedFromResId());
        android.graphics.Rect kefu = new android.graphics.Rect(), at = new android.graphics.Rect();
        assertTrue(host.find(mall, "ll_kefu").getGlobalVisibleRect(kefu) && pickUp.getGlobalVisibleRect(at));
        assertFalse("客服 " + kefu + " covers 领取 " + at, android.graphics.Rect.intersects(kefu, at));
        host.picture(mall);
        host.tap(mall, "iv_task_btn");
        Waits.waitFor(() -> "2".contentEquals(count.getText()));
        host.tap(mall, "iv_back_egg");
        Waits.waitFor(() -> ((ViewGroup) host.find(mall, "rv_egg")).getChildCount() == 6);
        ((ViewGroup) host.find(mall, "rv_egg")).getChildAt(0).performClick();
        assertTrue(host.passUntil(8000, () -> host.find(mall, "rv_reward") != null && host.find(mall, "rv_reward").isShown()));
        View prize = host.find(mall, "rv_reward");
        assertTrue("50".equals(((TextView) prize.findViewById(com.lorrovia.inter.R.id.tv_reward_text)).getText().toString())
                && "积分".equals(((TextView) prize.findViewById(com.lorrovia.inter.R.id.tv_reward_name)).getText().toString()));
        assertEquals("1", count.getText().toString());
        host.picture(mall);
    }

    /** Mall home's 抵扣专区: its hint opens the purchase department's contact with its code picture. */
    @Test
    public void deductionZoneHintShowsTheCode() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "抵扣专区") != null);
        host.tapText(mall, "抵扣专区");
        Activity zone = host.follow(6000, DeductionZoneActivity.class::isInstance);
        assertTrue("the title row, then the hint", StartHost.texts(zone).toString().startsWith("[抵扣专区, 商品想进抵扣专区？联系采购部 >"));
        host.picture(zone);
        host.tapText(zone, "商品想进抵扣专区？联系采购部 >");
        Activity contact = host.follow(6000, com.peldetec.yuanzi.BuyDepartmentDiKouActivity.class::isInstance);
        android.widget.ImageView code = (android.widget.ImageView) host.find(contact, "code_view");
        assertTrue(host.passUntil(8000, () -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        assertTrue(StartHost.shows(contact, "采购部联系方式"));
        View save = host.find(contact, "save_pic_view");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("保存图片 shows whole below the code", save.getGlobalVisibleRect(seen) && seen.height() == save.getHeight() && save.getTop() >= code.getBottom());
        host.picture(contact);
    }

    /** The game hall (TaskCoinActivity, which no screen starts) keeps the notice; its 公告 shows it. */
    @Test
    public void gameHallShowsItsNotice() {
        host.startApp();
        PaidOrder.signIn();
        Activity hall = host.open(new Intent(host.app, com.peldetec.yuanzi.TaskCoinActivity.class));
        // 公告 opens once the notice is in: tapped again until it does
        View notice = host.find(hall, "tv_notice");
        assertTrue(host.passUntil(8000, () -> StartHost.shows(hall, "游戏大厅公告：每日任务奖励于次日结算") || !notice.performClick()));
        host.picture(hall);
    }

    /** 联盟商城's search (UnitProductSearchActivity) finds the partner goods by a word; one opens its page. */
    @Test
    public void partnerMallSearch() {
        host.startApp(); // the search opens through ARouter
        PaidOrder.signIn();
        Activity festival = host.open(new Intent(host.app, AFestival.class).putExtra("titleName", "联盟商城"));
        host.tap(festival, "tv_search_bar");
        Activity search = host.follow(4000, UnitProductSearchActivity.class::isInstance);
        ((TextView) host.find(search, "search_bar")).setText("power");
        host.tap(search, "btn_search");
        Waits.waitFor(() -> Waits.withText(search.getWindow().getDecorView(), "Power bank 10000mAh") != null);
        assertNull(Waits.withText(search.getWindow().getDecorView(), "Bluetooth earphones"));
        host.tapText(search, "Power bank 10000mAh");
        assertTrue(host.follow(4000, MallUnionCommodityDetailActivity.class::isInstance) instanceof MallUnionCommodityDetailActivity);
    }

    /** 联盟商城's search sorts what it found by price: a tap on the 全部 page's 价格 puts the dearest goods first. */
    @Test
    public void partnerMallSearchSortsByPrice() {
        host.startApp(); // the search opens through ARouter
        PaidOrder.signIn();
        Activity festival = host.open(new Intent(host.app, AFestival.class).putExtra("titleName", "联盟商城"));
        host.tap(festival, "tv_search_bar");
        androidx.fragment.app.FragmentActivity search = (androidx.fragment.app.FragmentActivity) host.follow(4000, UnitProductSearchActivity.class::isInstance);
        ((TextView) host.find(search, "search_bar")).setText("o");
        host.tap(search, "btn_search");
        androidx.fragment.app.Fragment all = search.getSupportFragmentManager().getFragments().stream()
                .filter(com.peldetec.yuanzi.Fragment.MallBiJiaSearvh.MallUnitSearchAllFragment.class::isInstance).findFirst().get();
        androidx.recyclerview.widget.RecyclerView found = all.getView().findViewById(com.lorrovia.inter.R.id.recycler);
        java.util.function.Supplier<String> first = () -> found.getAdapter().getItemCount() == 0 ? ""
                : ((com.peldetec.yuanzi.Adapter.SearchCommodityAdapterNew) found.getAdapter()).getData().get(0).getProductName();
        assertTrue(host.passUntil(4000, () -> "Bamboo basket".equals(first.get())));
        all.getView().findViewById(com.lorrovia.inter.R.id.tv_price).performClick();
        assertTrue("first found: " + first.get(), host.passUntil(4000, () -> "Bluetooth earphones".equals(first.get())));
        host.picture(search);
    }

    /** 联盟商城's search says so where nothing is found: a word of no goods, and 拼多多's tab for goods only JD sells. */
    @Test
    public void partnerMallSearchThatFindsNothingSaysSo() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        Waits.waitFor(() -> Waits.withText(main.getWindow().getDecorView(), "联盟商城") != null);
        host.tapText(main, "联盟商城");
        Activity festival = host.follow(6000, AFestival.class::isInstance);
        host.tap(festival, "tv_search_bar");
        Activity search = host.follow(4000, UnitProductSearchActivity.class::isInstance);
        ((TextView) host.find(search, "search_bar")).setText("zzz-none");
        host.tap(search, "btn_search");
        assertTrue(StartHost.texts(search).toString(), host.passUntil(3000, () -> StartHost.shows(search, "没有找到相关商品")));
        host.picture(search);
        ((TextView) host.find(search, "search_bar")).setText("earphones");
        host.tap(search, "btn_search");
        assertTrue(host.passUntil(3000, () -> StartHost.shows(search, "Bluetooth earphones") && !StartHost.shows(search, "没有找到相关商品")));
        host.tapText(search, "拼多多");
        assertTrue(StartHost.texts(search).toString(), host.passUntil(3000, () -> StartHost.shows(search, "没有找到相关商品")));
        host.picture(search);
    }

    /** A search that finds nothing says so, in the mall's search and in a partner mall's. */
    @Test
    public void aSearchThatFindsNothingSaysSo() {
        PaidOrder.signIn();
        for (Intent screen : new Intent[] {new Intent(host.app, SearchProductActivity.class),
                new Intent(host.app, MallUnionSearchActivity.class).putExtra("INTENT_MALL_TYPE", 2)}) {
            Activity a = host.open(screen);
            ((TextView) host.find(a, "search_bar")).setText("zzz");
            host.tap(a, a instanceof SearchProductActivity ? "btn_search" : "iv_search_btn");
            Waits.waitFor(() -> host.find(a, "tv_not1").isShown());
            assertEquals("没有找到相关商品", ((TextView) host.find(a, "tv_not1")).getText().toString());
        }
    }

    /** A guest leaves a partner product with its back arrow; no sign-in is asked for. */
    @Test
    public void aGuestLeavesAPartnerProductWithItsBackArrow() {
        Activity page = host.open(new Intent(host.app, MallUnionCommodityDetailActivity.class).putExtra("INTENT_MALL_ID", "620002").putExtra("INTENT_MALL_TYPE", 2));
        host.tap(page, "iv_back");
        assertTrue("the back arrow did not close the product", page.isFinishing());
    }

    /** A partner product kept with 收藏 shows 已收藏 when opened again and is listed in FavActivity, whose row opens it. */
    @Test
    public void partnerGoodsKeptWithCollect() {
        PaidOrder.signIn();
        Intent jd = new Intent(host.app, MallUnionCommodityDetailActivity.class).putExtra("INTENT_MALL_ID", "620002").putExtra("INTENT_MALL_TYPE", 2);
        Activity page = host.open(jd);
        // 收藏 keeps the product its answer names
        assertTrue(host.passUntil(8000, () -> containing(page.getWindow().getDecorView(), "Power bank 10000mAh") != null));
        host.tap(page, "tv_like");
        assertTrue(host.passUntil(8000, () -> "已收藏".contentEquals(((TextView) host.find(page, "tv_like")).getText())));
        page.finish();
        Activity again = host.open(new Intent(jd));
        Waits.waitFor(() -> "已收藏".contentEquals(((TextView) host.find(again, "tv_like")).getText()));
        again.finish();
        Activity fav = host.open(new Intent(host.app, com.peldetec.yuanzi.FavActivity.class));
        Waits.waitFor(() -> containing(fav.getWindow().getDecorView(), "Power bank 10000mAh") != null);
        host.tapText(fav, ((TextView) containing(fav.getWindow().getDecorView(), "Power bank 10000mAh")).getText().toString());
        Activity opened = host.follow(4000, MallUnionCommodityDetailActivity.class::isInstance);
        assertEquals("620002", opened.getIntent().getStringExtra("INTENT_MALL_ID"));
    }

    /** A buyer opens the shop from a product page, follows it, and finds it among the followed shops. */
    @Test
    public void aShopIsFollowedFromAProductPage() {
        PaidOrder.signIn();
        Activity page = host.open(new Intent(host.app, com.peldetec.yuanzi.CommodityActivity.class).putExtra("id", 101));
        Waits.waitFor(() -> Waits.withText(page.getWindow().getDecorView(), "Fresh Corner") != null);
        host.tap(page, "rl_dianpu");
        Activity shop = host.follow(4000, a -> a instanceof com.peldetec.yuanzi.module.mall.activity.ShopActivity);
        Waits.waitFor(() -> Waits.withText(shop.getWindow().getDecorView(), "Honey 500g") != null);
        host.tap(shop, "tv_follow_shop");
        Waits.waitFor(() -> Waits.withText(shop.getWindow().getDecorView(), host.app.getString(com.peldetec.yuanzi.module.mall.R.string.followed)) != null);

        Activity followed = host.open(new Intent(host.app, com.peldetec.yuanzi.module.mall.activity.FollowShopActivity.class));
        Waits.waitFor(() -> Waits.withText(followed.getWindow().getDecorView(), "Fresh Corner") != null);
    }

    /** The mall's 我的 counts the shops the buyer follows (关注); the count opens them. */
    @Test
    public void mallMeCountsFollowedShops() {
        Activity mall = mallHome();
        for (long shop : new long[] {11, 12}) {
            Map<String, Object> follow = new HashMap<>();
            follow.put("shopId", shop);
            assertEquals(100, com.peldetec.yuanzi.module.mall.net.RetrofitClient.getApiService()
                    .addAttention(com.peldetec.yuanzi.module.common.utils.PrefTool.getString("token"), PaidOrder.json(follow)).blockingFirst().getCode());
        }
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(mall, "bottom_bar")).getBottomItem(4).performClick();
        assertTrue(StartHost.texts(mall).toString(), host.passUntil(4000,
                () -> host.find(mall, "tv_follow") != null && "2".contentEquals(((TextView) host.find(mall, "tv_follow")).getText())));
        host.picture(mall);
        host.tap(mall, "tv_follow");
        Activity followed = host.follow(4000, com.peldetec.yuanzi.module.mall.activity.FollowShopActivity.class::isInstance);
        Waits.waitFor(() -> Waits.withText(followed.getWindow().getDecorView(), "Home Goods") != null);
        // the row of the shop followed first, pinned (its swiped row's 置顶), comes first and reads 取消置顶
        View row = Waits.withText(followed.getWindow().getDecorView(), "Fresh Corner");
        while (row.findViewById(com.peldetec.yuanzi.module.mall.R.id.btn_cancel_top) == null) row = (View) row.getParent();
        // the card fills the screen's width; 取消关注 and 置顶 stand after it, shown by a swipe to the left
        View pin = row.findViewById(com.peldetec.yuanzi.module.mall.R.id.btn_cancel_top), card = row.findViewById(com.peldetec.yuanzi.module.mall.R.id.ll_action);
        int screen = followed.getResources().getDisplayMetrics().widthPixels;
        int[] at = new int[2];
        card.getLocationOnScreen(at);
        assertTrue(at[0] <= 0 && card.getWidth() == screen && pin.getLeft() >= card.getRight());
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            ((View) row.getParent()).dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, 600 - i * 50, 40, 0));
        }
        assertTrue(host.passUntil(2000, () -> { int[] p = new int[2]; pin.getLocationOnScreen(p); return p[0] + pin.getWidth() <= screen && "置顶".contentEquals(((TextView) pin).getText()); }));
        host.picture(followed);
        pin.performClick();
        assertTrue(host.passUntil(4000, () -> StartHost.shows(followed, "置顶成功")));
        assertTrue(StartHost.texts(followed).toString(), host.passUntil(4000, () -> {
            List<String> texts = StartHost.texts(followed);
            return texts.indexOf("Fresh Corner") >= 0 && texts.indexOf("Fresh Corner") < texts.indexOf("Home Goods") && texts.contains("取消置顶");
        }));
        host.picture(followed);
    }

    /** A pinned shop above an unpinned one: its 取消置顶 unpins it. */
    @Test
    public void aPinnedShopIsUnpinned() {
        mallHome();
        String token = com.peldetec.yuanzi.module.common.utils.PrefTool.getString("token");
        for (long shop : new long[] {11, 12}) {
            Map<String, Object> follow = new HashMap<>();
            follow.put("shopId", shop);
            com.peldetec.yuanzi.module.mall.net.RetrofitClient.getApiService().addAttention(token, PaidOrder.json(follow)).blockingFirst();
        }
        Map<String, Object> top = new HashMap<>();
        top.put("shopId", 11L);
        top.put("attentionWeight", 1);
        com.peldetec.yuanzi.module.mall.net.RetrofitClient.getApiService().topAttention(token, PaidOrder.json(top)).blockingFirst();
        Activity followed = host.open(new Intent(host.app, com.peldetec.yuanzi.module.mall.activity.FollowShopActivity.class));
        Waits.waitFor(() -> Waits.withText(followed.getWindow().getDecorView(), "Home Goods") != null);
        View row = Waits.withText(followed.getWindow().getDecorView(), "Fresh Corner");
        while (row.findViewById(com.peldetec.yuanzi.module.mall.R.id.btn_cancel_top) == null) row = (View) row.getParent();
        TextView pin = row.findViewById(com.peldetec.yuanzi.module.mall.R.id.btn_cancel_top);
        assertEquals("取消置顶", pin.getText().toString());
        pin.performClick();
        assertTrue(host.passUntil(4000, () -> StartHost.shows(followed, "已取消置顶")));
    }

    /** The mall's 我的 > 红包卡券 of a buyer who holds no coupon says so. */
    @Test
    public void noCouponIsSaid() {
        Activity mall = mallHome();
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(mall, "bottom_bar")).getBottomItem(4).performClick();
        assertTrue(host.passUntil(4000, () -> StartHost.shows(mall, "红包卡券")));
        host.tapText(mall, "红包卡券");
        Activity coupons = host.follow(4000, ACouponList.class::isInstance);
        assertTrue(host.passUntil(4000, () -> StartHost.shows(coupons, "暂无优惠券")));
        host.picture(coupons);
    }

    /** A user's tap on the first text under root containing part (as StartHost.tapText, within one part of the screen). */
    private void tapContaining(View root, String part) {
        Waits.waitFor(() -> containing(root, part) != null);
        View v = containing(root, part);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The product page a tap opened, checked to be that product's. */
    private void opensProduct(int id) {
        Activity page = host.follow(4000, CommodityActivity.class::isInstance);
        assertTrue("no product page: " + page, page instanceof CommodityActivity);
        assertEquals(id, page.getIntent().getIntExtra("id", 0));
        page.finish();
    }

    /** 限时抢购, from its banner on the mall home (skipType 111), lists the flash sale's products with their pictures; one opens. */
    @Test
    public void flashSaleOpensAProduct() {
        Activity mall = mallHome();
        View banner = host.find(mall, "banner");
        Waits.waitFor(() -> banner.findViewById(R.id.iv_cover) != null);
        host.picture(mall);
        ((View) banner.findViewById(R.id.iv_cover).getParent()).performClick();
        Activity sale = host.follow(6000, com.peldetec.yuanzi.module.mall.activity.FlashSaleGoodsActivity.class::isInstance);
        Waits.waitFor(() -> containing(sale.getWindow().getDecorView(), "USB charger") != null);
        host.picture(sale);
        tapContaining(sale.getWindow().getDecorView(), "USB charger");
        opensProduct(104);
    }

    /** 好店 from the mall home: a product of 每日上新 (the shop's second) and one of 发现好店 open their pages. */
    @Test
    public void goodShopTabsOpenProducts() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "好店") != null);
        host.tapText(mall, "好店");
        androidx.fragment.app.FragmentActivity shops = (androidx.fragment.app.FragmentActivity) host.follow(6000,
                com.peldetec.yuanzi.module.mall.activity.GoodShopActivity.class::isInstance);
        host.tapText(shops, "每日上新");
        tapContaining(shops.getWindow().getDecorView(), "好物聚Honey 500g");
        opensProduct(102);
        host.tapText(shops, "发现好店");
        assertTrue(host.passUntil(8000, () -> shops.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment
                && f.getView() != null && containing(f.getView(), "Cotton towel") != null)));
        for (androidx.fragment.app.Fragment f : shops.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment) tapContaining(f.getView(), "Cotton towel");
        }
        opensProduct(103);
    }

    /** 好店's 发现好店 from the mall home, once its first shop's products show. */
    private com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment discoverShops() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "好店") != null);
        host.tapText(mall, "好店");
        androidx.fragment.app.FragmentActivity shops = (androidx.fragment.app.FragmentActivity) host.follow(6000,
                com.peldetec.yuanzi.module.mall.activity.GoodShopActivity.class::isInstance);
        host.tapText(shops, "发现好店");
        java.util.function.Supplier<com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment> discover = () -> shops.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment && f.getView() != null)
                .map(f -> (com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment) f).findFirst().orElse(null);
        assertTrue(host.passUntil(8000, () -> discover.get() != null && discover.get().getAdapter().hasHeaderLayout()
                && discover.get().getView().findViewById(R.id.sub_rv) != null && ((ViewGroup) discover.get().getView().findViewById(R.id.sub_rv)).getChildCount() > 0));
        return discover.get();
    }

    /** 发现好店's row of a shop with products, bound again to a shop answered without its product list, lists none of the first shop's products. */
    @Test
    public void aShopRowBoundAgainDropsThePreviousShopsProducts() {
        com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment discover = discoverShops();
        ViewGroup sub = discover.getView().findViewById(R.id.sub_rv);
        View row = (View) sub.getParent();
        com.chad.library.adapter.base.viewholder.BaseViewHolder holder = (com.chad.library.adapter.base.viewholder.BaseViewHolder)
                ((androidx.recyclerview.widget.RecyclerView) row.getParent()).getChildViewHolder(row);
        com.chad.library.adapter.base.BaseQuickAdapter<com.lorrovia.data.mall.RecommendProductBean.ShopListProductBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> adapter = discover.getAdapter();
        int at = holder.getAdapterPosition();
        adapter.getData().set(at - adapter.getHeaderLayoutCount(), new com.google.gson.Gson().fromJson("{\"shopName\":\"Bare shop\",\"list\":null}",
                com.lorrovia.data.mall.RecommendProductBean.ShopListProductBean.class));
        adapter.onBindViewHolder(holder, at);
        host.pass(500);
        assertNotNull(containing(row, "Bare shop"));
        assertEquals(0, sub.getChildCount());
    }

    /** 发现好店's header shop answered with no products: a tap on its first product's place opens nothing, and the list stays open. */
    @Test
    public void aHeaderShopWithoutProductsOpensNothing() throws Exception {
        com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment discover = discoverShops();
        java.lang.reflect.Field left = discover.getClass().getDeclaredField("leftShopProduct");
        left.setAccessible(true);
        left.set(discover, new com.google.gson.Gson().fromJson("{\"shopName\":\"Bare shop\",\"list\":[]}",
                com.lorrovia.data.mall.RecommendProductBean.ShopListProductBean.class));
        discover.getAdapter().getHeaderLayout().findViewById(R.id.left_iv_1).performClick();
        assertFalse(discover.requireActivity().isFinishing());
    }

    /** 好店's 有好货, tab 上新: its list pulled down to refresh lists each product once, as before. */
    @Test
    public void newGoodsListEachProductOnceAfterARefresh() {
        Activity mall = mallHome();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "好店") != null);
        host.tapText(mall, "好店");
        androidx.fragment.app.FragmentActivity shops = (androidx.fragment.app.FragmentActivity) host.follow(6000,
                com.peldetec.yuanzi.module.mall.activity.GoodShopActivity.class::isInstance);
        host.tapText(shops, "有好货");
        androidx.fragment.app.Fragment haveGoods = shops.getSupportFragmentManager().getFragments().stream()
                .filter(com.peldetec.yuanzi.module.mall.fragment.HaveGoodsFragment.class::isInstance).findFirst().get();
        Waits.waitFor(() -> Waits.withText(haveGoods.getView(), "上新") != null);
        host.tapText(shops, "上新");
        java.util.function.Supplier<com.peldetec.yuanzi.module.mall.fragment.ClassificationFragment> fresh = () -> haveGoods.getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.peldetec.yuanzi.module.mall.fragment.ClassificationFragment && f.getView() != null
                        && "上新".equals(((com.lorrovia.data.mall.MallClassFirst.ListBean) f.getArguments().getSerializable("productClass")).getClass_name()))
                .map(f -> (com.peldetec.yuanzi.module.mall.fragment.ClassificationFragment) f).findFirst().orElse(null);
        assertTrue(host.passUntil(6000, () -> fresh.get() != null && !fresh.get().getAdapter().getData().isEmpty()));
        host.pass(1000);
        int shown = fresh.get().getAdapter().getData().size();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) fresh.get().getView().findViewById(com.peldetec.yuanzi.module.mall.R.id.refresh)).autoRefresh(0);
        host.pass(3000);
        assertEquals("rows after the refresh", shown, fresh.get().getAdapter().getData().size());
        host.picture(shops);
    }

    /**
     * 特卖赚币's red packet opens to its coins; its task taken shows on the special area, come back to, with the sum still to spend there;
     * four green teas bought there (159.60, past the 150.00) and paid from the wallet finish it.
     */
    @Test
    public void specialAreaRedPacket() throws Exception {
        Activity mall = mallHome();
        PaidOrder.addAddress(ApiAppClient.apiService, PaidOrder.signIn());
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "特卖赚币") != null);
        host.tapText(mall, "特卖赚币");
        Activity special = host.follow(6000, com.peldetec.yuanzi.module.mall.activity.ATodaySpecial.class::isInstance);
        host.tap(special, "iv_free_collection");
        Activity red = host.follow(4000, com.peldetec.yuanzi.module.mall.activity.ATodaySpecialRedPacket.class::isInstance);
        assertFalse(host.find(red, "iv_btn").isShown());
        assertTrue(StartHost.shows(red, "选一个红包，点开它"));
        host.tap(red, "iv_1");
        Waits.waitFor(() -> StartHost.shows(red, "红包已拆开，获得200"));
        assertFalse("the lottery stays", host.find(red, "iv_1").isShown());
        assertTrue(StartHost.texts(red).toString(), StartHost.texts(red).containsAll(java.util.Arrays.asList("积分总额", "300", "35.00%", "共享点卡用户赠送", "赠送", "非共享点卡用户赠送", "领取任务")));
        host.picture(red);
        host.tap(red, "iv_btn");
        // the area asks for the task as the task is sent (the app's order), so the buyer comes back to see it once the server has it
        Map<String, Object> user = new HashMap<>();
        user.put("userId", com.peldetec.yuanzi.module.common.utils.PrefTool.getString("userid"));
        assertTrue(host.passUntil(8000, () -> !"0".equals(com.peldetec.yuanzi.module.mall.net.RetrofitClient.getApiService()
                .isAlreadyGetRed(PaidOrder.json(user)).blockingFirst().getData().getAlready())));
        special.finish();
        host.follow(4000, a -> a == mall);
        host.tapText(mall, "特卖赚币");
        Activity again = host.follow(6000, a -> a instanceof com.peldetec.yuanzi.module.mall.activity.ATodaySpecial && a != special);
        Waits.waitFor(() -> Waits.withText(again.getWindow().getDecorView(), "本专区还需消费150.00元") != null);
        assertEquals("300", ((TextView) host.find(again, "tv_atoshi_num")).getText().toString());
        host.picture(again);
        tapContaining(again.getWindow().getDecorView(), "Green tea 250g");
        Activity page = host.follow(4000, CommodityActivity.class::isInstance);
        assertTrue(host.passUntil(8000, () -> containing(page.getWindow().getDecorView(), "Green tea 250g") != null));
        host.tap(page, "bt_buy");
        for (int i = 0; i < 3; i++) host.tap(page, "add");
        host.tap(page, "btn_submit");
        Activity submit = host.follow(8000, SubmitOrderActivityNew.class::isInstance);
        // submitting needs the address, and its freight's answer (the price) comes after it
        assertTrue(host.passUntil(8000, () -> ((TextView) host.find(submit, "tv_product_price")).length() > 0));
        host.tap(submit, "bt_submit");
        Activity pay = host.follow(8000, PayCenterActivity.class::isInstance);
        assertTrue(host.passUntil(8000, () -> Waits.withText(pay.getWindow().getDecorView(), "USDT-TRC20") != null));
        host.tapText(pay, "USDT-TRC20");
        host.tap(pay, "btn_pay");
        Waits.waitFor(() -> host.find(pay, "pin_lock_view") != null);
        Thread.sleep(1000); // the PIN pad takes no PIN completed within a second of the last tap
        for (char c : "123456".toCharArray()) Waits.press(host.find(pay, "pin_lock_view"), String.valueOf(c));
        Waits.waitFor(pay::isFinishing);
        again.finish();
        host.tapText(mall, "特卖赚币");
        Activity done = host.follow(6000, a -> a instanceof com.peldetec.yuanzi.module.mall.activity.ATodaySpecial && a != special && a != again);
        Waits.waitFor(() -> Waits.withText(done.getWindow().getDecorView(), "恭喜你完成任务") != null);
        host.picture(done);
    }

    /** The Mine tab's 联盟商城 shows its sections: an area's entry and the area's products, one of which opens. */
    @Test
    public void allianceMallSections() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        Waits.waitFor(() -> Waits.withText(main.getWindow().getDecorView(), "联盟商城") != null);
        host.tapText(main, "联盟商城");
        Activity festival = host.follow(6000, com.peldetec.yuanzi.module.mall.activity.AFestival.class::isInstance);
        Waits.waitFor(() -> host.find(festival, "rv_festival_top").getVisibility() == View.VISIBLE);
        host.picture(festival);
        tapContaining(host.find(festival, "rv_festival_tag3"), "Cotton towel");
        opensProduct(103);
    }

    /** The mall's 我的 searches the wished-for goods: a word of none finds nothing, a word of one finds it, and it opens. */
    @Test
    public void wishGoodsSearch() {
        Activity mall = mallHome();
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(mall, "bottom_bar")).getBottomItem(4).performClick();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "搜索心愿商品") != null);
        host.tapText(mall, "搜索心愿商品");
        Activity search = host.follow(4000, com.peldetec.yuanzi.FeaturedProductActivity.class::isInstance);
        ((TextView) host.find(search, "search_bar")).setText("charger");
        host.tap(search, "btn_search");
        Waits.waitFor(() -> host.find(search, "tv_not1").isShown());
        assertEquals("没有找到相关商品", ((TextView) host.find(search, "tv_not1")).getText().toString());
        host.picture(search);
        ((TextView) host.find(search, "search_bar")).setText("towel");
        host.tap(search, "btn_search");
        tapContaining(host.find(search, "rv_search_result"), "Cotton towel");
        opensProduct(103);
    }

    /**
     * A next page of the wished-for goods that fails (the network gone) shows the list's retry
     * footer, and a retry asks for that page again: the found goods here have one page, so the
     * search is given a second one.
     */
    @Test
    public void wishGoodsNextPageFailsToRetry() {
        Activity mall = mallHome();
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(mall, "bottom_bar")).getBottomItem(4).performClick();
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "搜索心愿商品") != null);
        host.tapText(mall, "搜索心愿商品");
        com.peldetec.yuanzi.FeaturedProductActivity search = (com.peldetec.yuanzi.FeaturedProductActivity)
                host.follow(4000, com.peldetec.yuanzi.FeaturedProductActivity.class::isInstance);
        ((TextView) host.find(search, "search_bar")).setText("towel");
        host.tap(search, "btn_search");
        com.chad.library.adapter.base.module.BaseLoadMoreModule more = search.productAdapter.getLoadMoreModule();
        Waits.waitFor(() -> more.getLoadMoreStatus() == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End);
        search.setMaxPage(2);
        host.server.stop();
        more.loadMoreToLoading();
        Waits.waitFor(() -> more.getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading);
        assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail, more.getLoadMoreStatus());
        more.loadMoreToLoading();
        Waits.waitFor(() -> more.getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading);
        assertEquals("page 2 asked for again", com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail, more.getLoadMoreStatus());
    }

    private static View containing(View v, String part) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(part)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = containing(((android.view.ViewGroup) v).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void productSearch() {
        opensAndStays(MallSearchActivity.class);
    }

    /**
     * A signed-in buyer sees the mall's coupon in the centre and claims it: its row turns to
     * "claimed", and 红包卡券 lists it, whose 去使用 opens the coupon's products; the 89.00 charger opens
     * with 立即购买 and its price after the coupon (券后¥79.00), and two of it ordered have the coupon
     * (10.00) come off each. Used, the coupon is in the history (已使用), and the centre keeps it claimed.
     */
    @Test
    public void couponCentreClaimsACoupon() throws Exception {
        host.startApp(); // the coupon's products open their page through ARouter
        String token = PaidOrder.signIn(); // 去使用 asks for 100 points, which the demo buyer has
        PaidOrder.addAddress(ApiAppClient.apiService, token);
        Activity centre = host.open(new Intent(host.app, ACouponCenter.class));
        Waits.waitFor(() -> Waits.withText(centre.getWindow().getDecorView(), "10 off 100") != null);
        assertNotEquals(View.VISIBLE, host.find(centre, "iv_got").getVisibility());

        host.tap(centre, "tv_get_coupon");
        Waits.waitFor(() -> host.find(centre, "iv_got").getVisibility() == View.VISIBLE);
        assertFalse("ACouponCenter closed", centre.isFinishing());

        Activity coupons = host.open(new Intent(host.app, ACouponList.class));
        Waits.waitFor(() -> Waits.withText(coupons.getWindow().getDecorView(), "全场可用") != null);
        host.tap(coupons, "tv_go_use");
        Activity area = host.follow(4000, ACouponSpecial.class::isInstance);
        Waits.waitFor(() -> containing(area.getWindow().getDecorView(), "USB charger") != null);
        host.tapText(area, ((TextView) containing(area.getWindow().getDecorView(), "USB charger")).getText().toString());
        Activity page = host.follow(4000, CommodityActivity.class::isInstance);
        Waits.waitFor(() -> StartHost.shows(page, "券后¥79.00"));
        host.picture(page);
        assertTrue("the coupon's buy button", host.tapText(page, "立即购买"));
        host.tap(page, "add");
        host.tap(page, "btn_submit");
        Activity submit = host.follow(8000, SubmitOrderActivityNew.class::isInstance);
        // submitting needs the address, and its freight's answer (the price) comes after it
        assertTrue(host.passUntil(8000, () -> ((TextView) host.find(submit, "tv_product_price")).length() > 0));
        // the coupon at checkout: its worth off each of the two, and the points the order gives (none here)
        assertTrue(StartHost.texts(submit).toString(), host.passUntil(4000, () -> StartHost.shows(submit, "¥20.0") && StartHost.shows(submit, "赠送0积分")));
        host.tap(submit, "bt_submit");
        Activity pay = host.follow(8000, PayCenterActivity.class::isInstance);
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", pay.getIntent().getStringExtra("orderId"));
        OrderDetail.OrderBean order = ApiAppClient.apiService.getOrderDetail(token, PaidOrder.json(map)).blockingFirst()
                .getData().getOrder();
        assertEquals("178.00", order.getOrderAmount());
        assertEquals(20.0, order.getCouponAmount(), 0.001);

        Activity history = host.open(new Intent(host.app, ACouponHistory.class));
        Waits.waitFor(() -> Waits.withText(history.getWindow().getDecorView(), "全场可用") != null);
        assertTrue("the used coupon's amount and name", StartHost.shows(history, "¥10") && StartHost.shows(history, "10 off 100"));
        host.picture(history);
        host.tapText(history, "已过期");
        assertTrue(host.passUntil(2000, () -> StartHost.shows(history, "暂无优惠券")));
        Activity again = host.open(new Intent(host.app, ACouponCenter.class));
        Waits.waitFor(() -> host.find(again, "iv_got") != null && host.find(again, "iv_got").getVisibility() == View.VISIBLE);
    }

    /**
     * A coupon centre row that counted down to a coupon not yet begun, shown again for a claimed one
     * when the centre's coupons are answered anew, says how long the claimed coupon holds, and goes
     * on saying it: the other coupon's countdown no longer writes over it.
     */
    @Test
    public void aCouponRowShownAgainDropsItsCountdown() {
        PaidOrder.signIn();
        ACouponCenter centre = (ACouponCenter) host.open(new Intent(host.app, ACouponCenter.class));
        Waits.waitFor(() -> Waits.withText(centre.getWindow().getDecorView(), "10 off 100") != null);
        centre.getCouponList(new java.util.ArrayList<>(List.of(new com.lorrovia.data.mall.CouponsBean.ListBean(502, "5 off 50",
                "", "2099-01-01 00:00:00", "2099-12-31 23:59:59", 0, 5, 0, 0, 0, 0, "", "", 0, 0))));
        TextView countdown = (TextView) host.find(centre, "tv_countdown");
        assertTrue(host.passUntil(2000, () -> countdown.getText().toString().matches("\\d+:\\d\\d:\\d\\d")));
        centre.getCouponList(new java.util.ArrayList<>(List.of(new com.lorrovia.data.mall.CouponsBean.ListBean(501, "10 off 100",
                "", "2026-01-01 00:00:00", "2099-12-31 23:59:59", 0, 10, 0, 0, 0, 0, "", "", 1, 1))));
        host.pass(1000);
        String deadline = ((TextView) host.find(centre, "tv_countdown")).getText().toString();
        assertTrue(deadline, deadline.startsWith("仅剩"));
    }

    /**
     * The coin tasks open on the game tab with today's activity; on the welfare tab the player earns
     * coins (a video, a daily task) and spends them on a withdrawal offer, told in the messages.
     */
    @Test
    public void gameCoinTasks() {
        // its screen routes through ARouter, which the app sets up once the agreement is accepted at the start
        host.startApp();
        // a player is signed in: the welfare tab asks for the user's person show, which no one else has
        PaidOrder.signIn();
        Activity tasks = host.open(new Intent(host.app, TaskCoinMainActivity.class));
        Waits.waitFor(() -> Waits.withText(tasks.getWindow().getDecorView(), "今日活跃 0") != null);

        host.tapText(tasks, "福利");
        Waits.waitFor(() -> Waits.withText(tasks.getWindow().getDecorView(), "日常任务") != null);
        // a task's 去完成 stands beside its texts
        View rows = host.find(tasks, "rv_task");
        assertTrue(host.passUntil(8000, () -> Waits.withText(rows, "去完成") != null && Waits.withText(rows, "去完成").getWidth() > 0));
        View go = Waits.withText(rows, "去完成");
        View title = ((View) go.getParent()).findViewById(com.peldetec.yuanzi.module.game.R.id.tv_title);
        int[] at = new int[2], titleAt = new int[2];
        go.getLocationInWindow(at);
        title.getLocationInWindow(titleAt);
        assertTrue(go.getWidth() > 0 && at[0] >= titleAt[0] + title.getWidth());
        host.picture(tasks);
        View heading = Waits.withText(tasks.getWindow().getDecorView(), "日常任务");
        assertEquals("the title row: its icon, then 日常任务", 1, ((ViewGroup) heading.getParent()).indexOfChild(heading));

        // coins earned: the welfare tab's video (500), then a daily task done and its coins (200) taken
        ((ViewGroup) host.find(tasks, "rv_icon")).getChildAt(0).performClick();
        host.follow(3000, a -> false);
        Waits.waitFor(() -> "0.05元".contentEquals(((TextView) host.find(tasks, "tv_balance")).getText()));
        host.tapText(tasks, "去完成");
        Activity web = host.follow(3000, a -> a != tasks);
        if (web != tasks) web.finish();
        Waits.waitFor(() -> Waits.withText(tasks.getWindow().getDecorView(), "领取") != null);
        host.tapText(tasks, "领取");
        Waits.waitFor(() -> "0.07元".contentEquals(((TextView) host.find(tasks, "tv_balance")).getText()));

        // spent: 500 coins for a red-packet code, told in the messages
        host.tapText(tasks, "提现");
        Waits.waitFor(() -> Waits.withText(tasks.getWindow().getDecorView(), "0.05元") != null);
        host.tapText(tasks, "0.05元");
        Waits.waitFor(() -> !StartHost.showingDialogs().isEmpty());
        for (Dialog d : StartHost.showingDialogs()) Waits.press(d.getWindow().getDecorView(), "确定");
        Waits.waitFor(() -> Waits.withText(tasks.getWindow().getDecorView(), "200") != null);
        // the code's dialog closes by its 关闭
        Waits.waitFor(() -> StartHost.showingDialogs().stream().anyMatch(d -> d instanceof WithdrawDialog));
        Dialog code = StartHost.showingDialogs().stream().filter(d -> d instanceof WithdrawDialog).findFirst().get();
        View close = code.findViewById(com.peldetec.yuanzi.module.game.R.id.ivCancel);
        host.picture(tasks);
        assertEquals("关闭", close.getContentDescription());
        close.performClick();
        assertFalse(code.isShowing());
        host.tapText(tasks, "消息");
        Waits.waitFor(() -> Waits.withText(tasks.getWindow().getDecorView(), "兑换成功") != null);
        assertFalse("TaskCoinMainActivity closed", tasks.isFinishing());
    }

    /** The game centre (the Mine tab's 游戏中心) lists the games, each with its 马上玩, which opens the game. */
    @Test
    public void gameCentreOpensAGame() {
        PaidOrder.signIn();
        Activity main = host.startApp();
        Waits.waitFor(() -> StartHost.shows(main, "游戏中心"));
        host.tapText(main, "游戏中心");
        Activity centre = host.follow(5000, a -> a instanceof GameCenterActivity);
        assertTrue(host.passUntil(8000, () -> Waits.withText(centre.getWindow().getDecorView(), "马上玩") != null
                && Waits.withText(centre.getWindow().getDecorView(), "马上玩").getWidth() > 0)); // its row laid out
        host.picture(centre);
        View play = Waits.withText(centre.getWindow().getDecorView(), "马上玩"), row = (View) play.getParent();
        View icon = row.findViewById(com.peldetec.yuanzi.module.ad.R.id.iv_game_icon), name = row.findViewById(com.peldetec.yuanzi.module.ad.R.id.tv_game_name);
        assertTrue("a game's row: its icon, its name beside it, 马上玩 at the row's end", play.getWidth() > 0 && icon.getWidth() < row.getWidth() / 4
                && name.getLeft() >= icon.getRight() && play.getLeft() >= name.getRight() && play.getTop() < icon.getBottom());
        host.tapText(centre, "马上玩");
        assertTrue(host.follow(5000, a -> a instanceof GameActivity) instanceof GameActivity);
    }

    /** The game centre's banner row over its games takes the banners the server answers (none are running). */
    @Test
    public void gameCentreShowsTheServersBanners() {
        PaidOrder.signIn();
        Activity main = host.startApp();
        Waits.waitFor(() -> StartHost.shows(main, "游戏中心"));
        host.tapText(main, "游戏中心");
        Activity centre = host.follow(5000, a -> a instanceof GameCenterActivity);
        Banner banner = (Banner) host.find(centre, "banner");
        assertTrue(host.passUntil(8000, () -> banner.getAdapter() != null));
        assertEquals(0, banner.getRealCount());
    }
}
