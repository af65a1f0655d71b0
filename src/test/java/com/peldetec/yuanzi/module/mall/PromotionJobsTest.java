package com.peldetec.yuanzi.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.lorrovia.data.app.Balance;
import com.peldetec.yuanzi.Activity.pay.PayCenterActivity;
import com.peldetec.yuanzi.CommodityActivity;
import com.peldetec.yuanzi.SubmitOrderActivityNew;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;
import com.peldetec.yuanzi.module.mall.activity.ABrowseEarnCoins;
import com.peldetec.yuanzi.module.mall.activity.AGoldenBeanExchange;
import com.peldetec.yuanzi.module.mall.activity.ALuckyNumber;
import com.peldetec.yuanzi.module.mall.activity.AMakeGroup;
import com.peldetec.yuanzi.module.mall.activity.AMakeGroupDetail;
import com.peldetec.yuanzi.module.mall.activity.AMyLuckyNumber;
import com.peldetec.yuanzi.module.mall.activity.ASelectLuckyNumber;
import com.peldetec.yuanzi.module.mall.activity.GoldExchangeActivity;
import com.peldetec.yuanzi.module.mall.activity.GoodShopActivity;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;

import java.math.BigDecimal;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Promotions against the shop server's stand-in: a group started on a product's group
 * offer, lucky numbers chosen and paid in ATOS, golden beans exchanged for ATOS, and coins earned
 * by browsing (the coupon used at checkout is in MallJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class PromotionJobsTest {

    private StartHost host;
    private String token;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** The phone's clock at noon, by its time zone (put back after): in hour 8 the lucky-number screens count down to the draw instead. */
    @Rule
    public final TestRule noon = new ExternalResource() {
        private final TimeZone zone = TimeZone.getDefault();

        @Override
        protected void before() {
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        }

        @Override
        protected void after() {
            TimeZone.setDefault(zone);
        }
    };

    @Before
    public void phone() {
        token = PaidOrder.signIn();
    }

    private Activity until(Class<?> screen) {
        Activity front = host.follow(8000, screen::isInstance);
        assertTrue("no " + screen.getSimpleName() + " after " + front, screen.isInstance(front));
        return front;
    }

    /** Whether the buyer's ATOS account (2012) holds this many. */
    private boolean atosIs(String amount) {
        Balance.AccountMapBean map = ApiAppClient.apiService.getBalance(token).blockingFirst().getData().getAccountMap();
        return new BigDecimal(map.getAtosBalance().getBalance()).compareTo(new BigDecimal(amount)) == 0;
    }

    private String wheels(Activity select) {
        return ((WheelView) host.find(select, "wheel_1")).getCurrentItem() + " "
                + ((WheelView) host.find(select, "wheel_2")).getCurrentItem() + " "
                + ((WheelView) host.find(select, "wheel_3")).getCurrentItem();
    }

    private static String text(Activity a, String id, StartHost host) {
        return ((TextView) host.find(a, id)).getText().toString();
    }

    /** The buyer starts a group on the honey's offer (two people): it is listed in "my team" as open (with the time it was started), one more to invite. */
    @Test
    public void groupStartedOnAGroupOffer() throws Exception {
        PaidOrder.addAddress(ApiAppClient.apiService, token);
        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 102));
        assertTrue(host.passUntil(8000, () -> StartHost.shows(page, "Honey 500g")));
        host.tap(page, "bt_buy");
        host.tap(page, "btn_submit");
        Activity submit = until(SubmitOrderActivityNew.class);
        // submitting needs the address, and its freight's answer (the price) comes after it
        assertTrue(host.passUntil(8000, () -> ((TextView) host.find(submit, "tv_product_price")).length() > 0));
        host.tap(submit, "bt_submit");
        until(PayCenterActivity.class); // the order (and its group) is in

        Activity team = host.open(new Intent(host.app, AMakeGroup.class));
        Waits.waitFor(() -> Waits.withText(team.getWindow().getDecorView(), "拼团中") != null);
        // the group's row binds in a frame: time passes while waiting
        assertTrue(host.passUntil(4000, () -> host.find(team, "tv_make_detail") != null));
        assertTrue(text(team, "tv_group_time", host), text(team, "tv_group_time", host).endsWith(" 开团"));
        host.tap(team, "tv_make_detail");
        Activity detail = until(AMakeGroupDetail.class);
        Waits.waitFor(() -> Waits.withText(detail.getWindow().getDecorView(), "还需邀请1人参团") != null);
        host.picture(detail);
        // it reads the product, then the group's state with 还需邀请 and the countdown on one line, then 邀请好友参团 and 查看订单
        String words = String.join("|", StartHost.texts(detail));
        int name = words.indexOf("Honey 500g"), state = words.indexOf("拼团中|还需邀请1人参团"), invite = words.indexOf("邀请好友参团|查看订单");
        assertTrue(words, name >= 0 && name < words.indexOf("58.00") && words.indexOf("58.00") < state && state < invite);
        int[] join = Waits.onScreen(host.find(detail, "tv_pt_detail_join")), hour = Waits.onScreen(host.find(detail, "tv_hour")),
                second = Waits.onScreen(host.find(detail, "tv_mill")), share = Waits.onScreen(host.find(detail, "tv_pt_detail_invite")),
                order = Waits.onScreen(host.find(detail, "tv_pt_detail_order"));
        assertTrue(hour[0] > join[2] && second[0] > hour[0] && Math.abs(hour[1] - join[1]) < 20 && second[1] == hour[1]);
        assertTrue(share[3] <= order[1]);
        // the open group's share button says what it does and opens the share sheet
        assertEquals("邀请好友参团", text(detail, "tv_pt_detail_invite", host));
        host.tap(detail, "tv_pt_detail_invite");
        assertTrue(host.passUntil(4000, () -> host.find(detail, "rb_more") != null && host.find(detail, "rb_more").isShown()));
        host.picture(detail);
        // the sheet reads 分享到 first, the ways, then 取消 last
        assertEquals("分享到", text(detail, "tv1", host));
        int[] title = new int[2], way = new int[2], cancel = new int[2];
        host.find(detail, "tv1").getLocationOnScreen(title);
        host.find(detail, "rb_more").getLocationOnScreen(way);
        host.find(detail, "bt_cancle").getLocationOnScreen(cancel);
        assertTrue(title[1] < way[1] && way[1] < cancel[1]);
    }

    /** The honey ordered from its page on its group offer (the tap that opens its sizes: bt_buy starts a group, tv_pt_go joins one); the order's id. */
    private String groupOrder(String tap) {
        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 102));
        assertTrue(host.passUntil(8000, () -> StartHost.shows(page, "Honey 500g")));
        host.tap(page, tap);
        host.tap(page, "btn_submit");
        Activity submit = until(SubmitOrderActivityNew.class);
        // submitting needs the address, and its freight's answer (the price) comes after it
        assertTrue(host.passUntil(8000, () -> ((TextView) host.find(submit, "tv_product_price")).length() > 0));
        host.tap(submit, "bt_submit");
        return until(PayCenterActivity.class).getIntent().getStringExtra("orderId");
    }

    /** The friend joins the buyer's paid group: it stays open while the friend's order waits to be paid, and is made once it is. */
    @Test
    public void aGroupIsMadeOnceItsSecondMemberPays() throws Exception {
        host.startApp(); // the pay centre opens through ARouter, which the start sets up
        token = PaidOrder.signIn();
        PaidOrder.addAddress(ApiAppClient.apiService, token);
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderId", groupOrder("bt_buy"));
        pay.put("traderPassword", SecurityUtils.getCString("123456"));
        pay.put("flag", 2);
        assertEquals(100, ApiAppClient.apiService.payAtoshi(token, "device", PaidOrder.json(pay)).execute().body().getCode());

        PaidOrder.addAddress(ApiAppClient.apiService, PaidOrder.signIn("13900000002", "friend123"));
        pay.put("orderId", groupOrder("tv_pt_go"));
        Activity team = host.open(new Intent(host.app, AMakeGroup.class));
        // the group's row binds in a frame: time passes while waiting
        assertTrue(host.passUntil(8000, () -> host.find(team, "tv_group_status") != null));
        assertEquals("拼团中", text(team, "tv_group_status", host));

        PaidOrder.signIn(); // the buyer pays the friend's order for them (好友代付)
        assertEquals(100, ApiAppClient.apiService.energyProxyPay(PaidOrder.json(pay)).blockingFirst().getCode());
        Activity made = host.open(new Intent(host.app, AMakeGroup.class));
        assertTrue(host.passUntil(8000, () -> host.find(made, "tv_group_status") != null));
        assertEquals("拼团成功", text(made, "tv_group_status", host));
        host.picture(made);
    }

    /** Two bets on the numbers the screen picks, paid from the ATOS the beans gave: the record lists them. */
    @Test
    public void luckyNumbersChosenAndKept() {
        Map<String, Object> beans = new HashMap<>();
        beans.put("jinDouNum", 100);
        RetrofitClient.INSTANCE.getApiService().exchangeAtos(token, PaidOrder.json(beans)).blockingFirst(); // 100 ATOS
        Activity select = host.open(new Intent(host.app, ASelectLuckyNumber.class));
        Waits.waitFor(() -> text(select, "tv_date", host).contains("2"));
        String before = wheels(select);
        host.tap(select, "tv_selected_number");
        // the wheels turn to the server's numbers (which match the first ones once in a thousand: then the wait runs out)
        host.passUntil(8000, () -> !before.equals(wheels(select)));
        String numbers = wheels(select);
        host.tap(select, "add");
        host.tap(select, "tv_commit");
        host.tap(select, "tv_commit");
        Waits.waitFor(() -> atosIs("98"));
        Waits.waitFor(() -> host.find(select, "tv_my_bats") != null && "2".equals(text(select, "tv_my_bats", host)));
        assertEquals(numbers, text(select, "tv_number_1", host) + " " + text(select, "tv_number_2", host) + " "
                + text(select, "tv_number_3", host));
        host.picture(select);
    }

    /**
     * A bet on the numbers the last round drew (3 7 9) goes to the round not yet drawn, which the pick screen names by today's
     * date and weekday; the drawn round keeps its numbers and its one winner (the friend), the buyer's bet not among them.
     */
    @Test
    public void aBetGoesToTheRoundNotYetDrawn() {
        Map<String, Object> beans = new HashMap<>();
        beans.put("jinDouNum", 100);
        RetrofitClient.INSTANCE.getApiService().exchangeAtos(token, PaidOrder.json(beans)).blockingFirst(); // 100 ATOS
        Activity select = host.open(new Intent(host.app, ASelectLuckyNumber.class));
        java.time.LocalDate today = java.time.LocalDate.now();
        String date = String.format("第3期 %1$tm.%1$td (%2$s)", today, today.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.CHINA));
        Waits.waitFor(() -> date.equals(text(select, "tv_date", host)));
        ((WheelView) host.find(select, "wheel_1")).setCurrentItem(3);
        ((WheelView) host.find(select, "wheel_2")).setCurrentItem(7);
        ((WheelView) host.find(select, "wheel_3")).setCurrentItem(9);
        host.tap(select, "tv_commit");
        host.tap(select, "tv_commit");
        Waits.waitFor(() -> StartHost.shows(select, "选号成功"));
        for (android.app.Dialog d : StartHost.showingDialogs()) d.dismiss(); // the tip read
        Activity round = host.open(new Intent(host.app, ALuckyNumber.class));
        Waits.waitFor(() -> StartHost.shows(round, "139****0002"));
        assertEquals("3 7 9", text(round, "tv_number_1", host) + " " + text(round, "tv_number_2", host) + " " + text(round, "tv_number_3", host));
        assertTrue(StartHost.texts(round).toString(), !StartHost.shows(round, "138****0001") && atosIs("99"));
    }

    /** From the app's start: the mall tab, 好店, then its 有好货 page (its lucky-number entry). */
    private Activity haveGoods() {
        Activity main = host.startApp();
        ((BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(2).performClick();
        Activity mall = until(com.peldetec.yuanzi.MallActivity.class);
        Waits.waitFor(() -> StartHost.shows(mall, "好店"));
        host.tapText(mall, "好店");
        Activity shops = until(GoodShopActivity.class);
        host.tapText(shops, "有好货");
        return shops;
    }

    /**
     * 好店's 有好货 shows the lucky numbers' drawn round (幸运号码 and its numbers), which a tap opens: its numbers beside 开奖号码, its
     * prizes with their words, and 第2期中奖名单 heading its winners' list, the friend's row right under the columns' words.
     */
    @Test
    public void luckyWinnersStandUnderTheirHeading() {
        Activity shops = haveGoods();
        Waits.waitFor(() -> StartHost.shows(shops, "幸运号码") && "3".equals(text(shops, "tv_number_1", host)));
        host.picture(shops); // laid out as drawn
        assertTrue("the entry shows", host.find(shops, "cl_lucky").getGlobalVisibleRect(new android.graphics.Rect()));
        host.tapText(shops, "幸运号码");
        Activity round = until(ALuckyNumber.class);
        Waits.waitFor(() -> StartHost.shows(round, "139****0002"));
        assertEquals("第2期中奖名单", text(round, "tv_winning_title", host));
        int[] title = new int[2], row = new int[2], label = new int[2], number = new int[2];
        host.find(round, "tv_winning_user").getLocationOnScreen(title);
        ((RecyclerView) host.find(round, "recyclerView")).getChildAt(0).getLocationOnScreen(row);
        int gap = row[1] - title[1] - host.find(round, "tv_winning_user").getHeight();
        assertTrue("the list right under its heading's column words: " + gap, gap >= 0 && gap < 20);
        host.find(round, "tv_lieutenant_number").getLocationOnScreen(label);
        host.find(round, "tv_number_1").getLocationOnScreen(number);
        assertTrue("the numbers beside 开奖号码", Math.abs(label[1] - number[1]) < host.find(round, "tv_number_1").getHeight() / 2 && number[0] > label[0]);
        assertTrue(StartHost.texts(round).toString(), StartHost.texts(round).containsAll(java.util.Arrays.asList(
                "开奖号码", "奖池总额", "本期奖金", "累积奖池", "中奖用户", "中奖注数", "每注奖金")));
        host.picture(round);
    }

    /** The friend's two bets on round 2's 3 7 9 win the pool 有好货 shows (101.8 ATOS): the win is shown with its 选号时间, 确定 pays it into the friend's ATOS and 我的幸运号码 lists it under its header (每日9:00开奖 幸运号码). */
    @Test
    public void aWinIsShownAndPaid() {
        token = PaidOrder.signIn("13900000002", "friend123");
        Activity shops = haveGoods();
        Waits.waitFor(() -> StartHost.shows(shops, "恭喜中奖，获得10180.000积分") && StartHost.shows(shops, "当前奖池：10180"));
        assertEquals("3 7 9", text(shops, "tv_number_1", host) + " " + text(shops, "tv_number_2", host) + " " + text(shops, "tv_number_3", host));
        int[] label = new int[2], time = new int[2];
        host.find(shops, "tv_choose").getLocationOnScreen(label);
        host.find(shops, "tv_number_time").getLocationOnScreen(time);
        assertTrue("the time beside 选号时间", "选号时间".equals(text(shops, "tv_choose", host)) && label[1] == time[1] && time[0] > label[0] && !text(shops, "tv_number_time", host).isEmpty());
        host.picture(shops);
        host.tap(shops, "tv_commit");
        Activity mine = until(AMyLuckyNumber.class);
        Waits.waitFor(() -> StartHost.shows(mine, "10180.000积分"));
        Waits.waitFor(() -> atosIs("101.8"));
        assertEquals("每日9:00开奖 幸运号码", text(mine, "tv_draw", host) + " " + text(mine, "tv_lucky", host));
        host.picture(mine);
    }

    /** 1000 of the buyer's 5000 golden beans exchanged at 1:1: 4000 left, 1000 ATOS more. */
    @Test
    public void goldenBeansExchangedForAtos() {
        Activity gold = host.open(new Intent(host.app, GoldExchangeActivity.class));
        Waits.waitFor(() -> "兑换比例为1：1".equals(text(gold, "scale_view", host)));
        ((EditText) host.find(gold, "editText")).setText("1000");
        host.tap(gold, "exchange_view");
        host.tap(gold, "sure_view");
        Waits.waitFor(() -> "4000".equals(text(gold, "gold_count_view", host)));
        assertTrue(atosIs("1000"));
        host.picture(gold);
    }

    /** The mall's 我的 → 金豆兑换 (AGoldenBeanExchange) offers a bean's worth as 100 积分 (an ATOS): more beans than held are refused, 1000 give 1000 ATOS, and the dialog says so. */
    @Test
    public void goldenBeanExchangeGivesWhatItOffers() {
        Activity main = host.startApp();
        ((BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(2).performClick();
        Activity mall = until(com.peldetec.yuanzi.MallActivity.class);
        ((BottomBarLayout) host.find(mall, "bottom_bar")).getBottomItem(4).performClick();
        Waits.waitFor(() -> StartHost.shows(mall, "金豆兑换"));
        host.tapText(mall, "金豆兑换");
        Activity exchange = until(AGoldenBeanExchange.class);
        Waits.waitFor(() -> "500000".equals(text(exchange, "tv_exchangeable_num", host)));
        EditText beans = (EditText) host.find(exchange, "edit_exchange");
        beans.setText("6000");
        host.tap(exchange, "btn_confirm");
        assertTrue(StartHost.shows(exchange, "兑换金豆数量不能大于"));
        beans.setText("1000");
        host.tap(exchange, "btn_confirm");
        Waits.waitFor(() -> atosIs("1000"));
        assertTrue(host.passUntil(4000, () -> StartHost.shows(exchange, "兑换成功，ATOS（可发红包）已到账")));
        host.picture(exchange);
    }

    /** A browse of the products for the configured time earns the coins it promises (0.5 ATOS). */
    @Test
    public void browsingEarnsCoins() {
        Activity browse = host.open(new Intent(host.app, ABrowseEarnCoins.class));
        Waits.waitFor(() -> text(browse, "tv_coin_hint", host).contains("0.5"));
        RecyclerView rv = (RecyclerView) host.find(browse, "rv");
        rv.scrollBy(0, 10);
        assertTrue(host.passUntil(20000, () -> atosIs("0.5"))); // the browse's time runs, then its coins come
        host.picture(browse);
    }

    /** From the app's start: 有好货's 幸运号码, then its 立即选号 (the pick screen). */
    private Activity pickScreen() {
        Activity shops = haveGoods();
        Waits.waitFor(() -> StartHost.shows(shops, "幸运号码"));
        host.tapText(shops, "幸运号码");
        host.tap(until(ALuckyNumber.class), "tv_select_number_now");
        return until(ASelectLuckyNumber.class);
    }

    /** A bet of 8 6 3 on the round not yet drawn reads in 我的幸运号码 (from 幸运号码's page) as 已选号码, not as the round's 开奖号码. */
    @Test
    public void aBetReadsAsChosenNotDrawn() {
        Map<String, Object> beans = new HashMap<>();
        beans.put("jinDouNum", 100);
        RetrofitClient.INSTANCE.getApiService().exchangeAtos(token, PaidOrder.json(beans)).blockingFirst(); // 100 ATOS
        Activity select = pickScreen();
        Waits.waitFor(() -> text(select, "tv_date", host).startsWith("第3期"));
        ((WheelView) host.find(select, "wheel_1")).setCurrentItem(8);
        ((WheelView) host.find(select, "wheel_2")).setCurrentItem(6);
        ((WheelView) host.find(select, "wheel_3")).setCurrentItem(3);
        host.tap(select, "tv_commit");
        host.tap(select, "tv_commit");
        Waits.waitFor(() -> StartHost.shows(select, "选号成功"));
        for (android.app.Dialog d : StartHost.showingDialogs()) d.dismiss(); // the tip read
        select.finish();
        host.tap(until(ALuckyNumber.class), "tv_my_lucky_number_list");
        Activity mine = until(AMyLuckyNumber.class);
        Waits.waitFor(() -> host.find(mine, "tv_my_number") != null && "8 6 3".equals(text(mine, "tv_my_number", host)));
        assertEquals("已选号码 8 6 3", text(mine, "tv_lieutenant_number", host) + " " + text(mine, "tv_number_1", host) + " "
                + text(mine, "tv_number_2", host) + " " + text(mine, "tv_number_3", host));
        assertTrue(StartHost.texts(mine).toString(), !StartHost.shows(mine, "开奖号码"));
        host.picture(mine);
    }

    /** The pick screen's 赚金币 opens 浏览赚币, which reads Chinese: the coins a browse earns, then the task done. */
    @Test
    public void browsingForCoinsReadsChinese() {
        Activity select = pickScreen();
        host.tap(select, "tv_earn_coins");
        Activity browse = until(ABrowseEarnCoins.class);
        Waits.waitFor(() -> text(browse, "tv_coin_hint", host).contains("0.5"));
        assertEquals("浏览可赚0.5币", text(browse, "tv_coin_hint", host));
        assertTrue(StartHost.texts(browse).toString(), StartHost.shows(browse, "浏览赚币"));
        ((RecyclerView) host.find(browse, "rv")).scrollBy(0, 10);
        assertTrue(host.passUntil(20000, () -> "浏览任务已完成".equals(text(browse, "tv_coin_hint", host))));
        host.picture(browse);
    }
}
