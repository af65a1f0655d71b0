package com.peldetec.yuanzi.Fragment;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static start.StartHost.shows;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.yuanzi.Activity.AMiningAttenuation;
import com.peldetec.yuanzi.Activity.pay.VowActivity;
import com.peldetec.yuanzi.Activity.pay.VowFinishActivity;
import com.peldetec.yuanzi.Activity.pay.VowPayActivity;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.WishActivity;
import com.peldetec.yuanzi.Activity.ARealAndConsume;
import com.peldetec.yuanzi.Activity.PersonShowActivity;
import com.peldetec.yuanzi.ForceRecordActivity;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.ad.AwardHallActivity;
import com.peldetec.yuanzi.module.ad.ui.activity.AWebReward;
import com.peldetec.yuanzi.module.ad.ui.activity.SkimNewActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.game.activity.TaskCoinMainActivity;
import com.peldetec.yuanzi.module.game.net.RetrofitClient;
import com.peldetec.yuanzi.module.mall.activity.ABrowseCommodity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.StartHost;

/**
 * From the signed-in Mine tab: its 赚钱中心 drop opens the award hall, whose 新闻赚 entry and
 * 阅读有奖 rows show, and a read article earns its award; its coin-task bar opens 赚金任务, whose task
 * done gives its coins; its 原力 opens the power record, which lists the power an exchange gave.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MineTabJobsTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** The app started with the demo user signed in: the Mine tab with its drops and bars. */
    private Activity mine() {
        PaidOrder.signIn();
        return host.startApp(); // each caller waits for the part of the tab it reads
    }

    /** Whether the first view showing {@code right} stands to the right of the first showing {@code left} (not under it). */
    private static boolean beside(Activity activity, String left, String right) {
        View l = withText(activity.getWindow().getDecorView(), left), r = withText(activity.getWindow().getDecorView(), right);
        int[] at = new int[2], rightAt = new int[2];
        l.getLocationOnScreen(at);
        r.getLocationOnScreen(rightAt);
        return rightAt[0] >= at[0] + l.getWidth();
    }

    /** Whether {@code right} stands on the same line as {@code left}, to its right. */
    private static boolean beside(View left, View right) {
        int[] at = new int[2], rightAt = new int[2];
        left.getLocationOnScreen(at);
        right.getLocationOnScreen(rightAt);
        return left.getWidth() > 0 && rightAt[1] == at[1] && rightAt[0] >= at[0] + left.getWidth();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void awardHallReadingRowsFromTheMoneyCentre() {
        Activity hall = awardHall();
        assertTrue(shows(hall, "新闻赚"));
        assertTrue("去浏览 stands beside its article", beside(hall, "冬季饮茶小常识", "去浏览"));
        assertTrue("the seven sign-in days on one line", beside(hall, "1天", "7天"));
        host.picture(hall);
        long points = host.server.pointsOf("13800000001");
        host.tapText(hall, "去浏览");
        Activity read = host.follow(5000, a -> a instanceof AWebReward);
        assertTrue(host.passUntil(8000, () -> shows(read, "恭喜获得积分：")));
        host.picture(read);
        assertEquals("the reading award", points + 5, host.server.pointsOf("13800000001"));
        read.finish();
        host.tapText(hall, "新闻赚");
        assertTrue(host.follow(5000, a -> a instanceof SkimNewActivity) instanceof SkimNewActivity);
    }

    /** The reading award's dialog reads 恭喜获得积分： beside the points the article gave, and its 确定 closes it once its close icon shows. */
    @Test
    public void theReadingAwardSaysWhatItGave() {
        Activity hall = awardHall();
        host.tapText(hall, "去浏览");
        Activity read = host.follow(5000, a -> a instanceof AWebReward);
        waitFor(() -> shows(read, "恭喜获得积分："));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View words = withText(dialog.getWindow().getDecorView(), "恭喜获得积分："), amount = withText(dialog.getWindow().getDecorView(), "5");
        assertTrue("the points beside their words", amount.getTop() == words.getTop() && amount.getLeft() >= words.getRight());
        host.pass(1500);
        host.picture(read);
        host.tap(read, "tv_dialog_confirm");
        assertFalse(dialog.isShowing());
    }

    /** The award hall from the signed-in Mine tab's 赚钱中心, its 阅读有奖 articles shown. */
    private Activity awardHall() {
        Activity main = mine();
        waitFor(() -> shows(main, "赚钱中心"));
        host.picture(main);
        host.tapText(main, "赚钱中心");
        Activity hall = host.follow(5000, a -> a instanceof AwardHallActivity);
        waitFor(() -> shows(hall, "冬季饮茶小常识"));
        return hall;
    }

    @Test
    public void mineTabKeepsOneOfEachBubbleOnReturns() {
        Activity main = mine();
        waitFor(() -> shows(main, "赚钱中心"));
        for (int i = 0; i < 3; i++) {
            host.tapText(main, "赚钱中心");
            host.follow(5000, a -> a instanceof AwardHallActivity).finish();
            host.pass(3000);
        }
        host.picture(main);
        assertEquals(1, StartHost.texts(main).stream().filter("赚钱中心"::equals).count());
        assertEquals(1, StartHost.texts(main).stream().filter("游戏中心"::equals).count());
    }

    @Test
    public void coinTaskGivesItsCoins() {
        Activity main = mine();
        waitFor(() -> host.find(main, "container_task_coin").isShown());
        assertSame("the badge in its row", host.find(main, "container_task_coin"), host.find(main, "tv_circle").getParent());
        host.tap(main, "container_task_coin");
        Activity tasks = host.follow(5000, a -> a instanceof TaskCoinMainActivity);
        waitFor(() -> shows(tasks, "逛商城"));
        assertTrue("去完成 stands beside its task", beside(tasks, "逛商城", "去完成"));
        host.picture(tasks);
        host.tapText(tasks, "去完成");
        Activity browse = host.follow(5000, a -> a instanceof ABrowseCommodity);
        // the browse counts down the seconds the task's answer gives, then rewards
        assertTrue(host.passUntil(8000, () -> shows(browse, "浏览完成，奖励已发放")));
        browse.finish();
        host.follow(3000, a -> a == tasks);
        waitFor(() -> StartHost.texts(tasks).contains("领取"));
        long calm = System.currentTimeMillis() + 1100; // the list takes no second tap within a second (real time)
        waitFor(() -> System.currentTimeMillis() > calm);
        host.tapText(tasks, "领取");
        waitFor(() -> shows(tasks, "已领取"));
        host.picture(tasks);
        assertEquals("the task's coins", 100, RetrofitClient.INSTANCE.getApiService().cfg().blockingFirst().getData().gold);
    }

    /** The coin shop (赚金任务's 商城): a welfare video's coins buy its sticker, sent to the buyer's address; one piece fewer is left. */
    @Test
    public void coinShopCountsThePiecesLeft() throws Exception {
        PaidOrder.addAddress(com.peldetec.yuanzi.module.common.net.client.ApiAppClient.apiService, PaidOrder.signIn());
        Activity main = mine();
        waitFor(() -> host.find(main, "container_task_coin").isShown());
        host.tap(main, "container_task_coin");
        Activity tasks = host.follow(5000, a -> a instanceof TaskCoinMainActivity);
        host.tapText(tasks, "福利");
        waitFor(() -> ((ViewGroup) host.find(tasks, "rv_icon")).getChildCount() > 0);
        ((ViewGroup) host.find(tasks, "rv_icon")).getChildAt(0).performClick();
        host.follow(3000, a -> false);
        assertTrue(host.passUntil(8000, () -> "0.05元".contentEquals(((TextView) host.find(tasks, "tv_balance")).getText())));
        host.tapText(tasks, "商城");
        waitFor(() -> shows(tasks, "剩余99件"));
        // the row reads the goods' picture first, its name beside it
        View name = withText(tasks.getWindow().getDecorView(), "金币贴纸"), picture = ((View) name.getParent().getParent()).findViewById(com.peldetec.yuanzi.module.game.R.id.iv_avatar);
        int[] at = new int[2], pictureAt = new int[2];
        name.getLocationOnScreen(at);
        picture.getLocationOnScreen(pictureAt);
        assertTrue("the picture before the name", pictureAt[0] + picture.getWidth() <= at[0] && at[1] < pictureAt[1] + picture.getHeight());
        host.tapText(tasks, "金币贴纸");
        Activity order = host.follow(5000, a -> a instanceof com.peldetec.yuanzi.module.game.activity.SubmitOrderForGameActivity);
        waitFor(() -> shows(order, "Li Lei"));
        host.tap(order, "bt_submit");
        waitFor(order::isFinishing);
        waitFor(() -> shows(tasks, "剩余98件"));
        host.picture(tasks);
    }

    @Test
    public void powerRecordListsThePowerAnExchangeGave() throws Exception {
        PaidOrder.buyAtos(PaidOrder.signIn()); // 79 power given with the ATOS
        Activity main = mine();
        waitFor(() -> shows(main, "79"));
        host.tap(main, "tv_addPower");
        Activity record = host.follow(5000, a -> a instanceof ForceRecordActivity);
        waitFor(() -> shows(record, "+79"));
        assertTrue(shows(record, "余额兑换赠送"));
        assertTrue("挖矿衰减 can be tapped", host.find(record, "tv_mining_rule").getWidth() > 0);
        host.picture(record);
    }

    /** The power record's 挖矿衰减: its tabs on screen; no one invited this month, so 20% at the month's end, and this month's power. */
    @Test
    public void miningAttenuationShowsTheUsersState() throws Exception {
        Activity decay = miningAttenuation();
        View tabs = host.find(decay, "stl_attenuation");
        int[] at = new int[2];
        tabs.getLocationOnScreen(at);
        assertTrue("the tabs on screen", tabs.getHeight() > 0 && at[1] + tabs.getHeight() <= decay.getWindow().getDecorView().getHeight());
        java.time.LocalDate today = java.time.LocalDate.now();
        assertTrue(shows(decay, today.withDayOfMonth(today.lengthOfMonth()).toString()));
        host.picture(decay);
        host.tapText(decay, "本月衰减");
        assertTrue(host.passUntil(8000, () -> shows(decay, "20%") && StartHost.texts(decay).contains("79")));
        host.picture(decay);
        host.tap(decay, "tv_atte_history");
        View box = host.find(decay, "optionspicker"), cancel = host.find(decay, "tv_cancel"), done = host.find(decay, "tv_finish");
        host.picture(decay);
        assertTrue("the month picker on its own ground, 取消 and 完成 in one row above its wheels, side by side in their box",
                ((View) box.getParent()).getBackground() != null && beside(cancel, done) && done.getBottom() <= box.getTop()
                && host.find(decay, "options1").getParent() == box && beside(host.find(decay, "options1"), host.find(decay, "options2")));
    }

    /** 挖矿衰减 reads its title and back icon whole; 本月衰减's table stands each label beside the next, its value under it. */
    @Test
    public void miningAttenuationTablesReadInRows() throws Exception {
        Activity decay = miningAttenuation();
        java.time.LocalDate today = java.time.LocalDate.now();
        assertTrue("下月衰减's month end beside its words", beside(decay, "统计截至", today.withDayOfMonth(today.lengthOfMonth()).toString()));
        host.tapText(decay, "本月衰减");
        waitFor(() -> shows(decay, "参与爱心总数") && StartHost.texts(decay).contains("79"));
        assertTrue("本月衰减's values beside their words", beside(decay, "衰减比例", "20%") && beside(decay, "第一次衰减", "第二次衰减")
                && beside(decay, "历史月份", ((TextView) host.find(decay, "tv_atte_history")).getText().toString()));
        host.picture(decay);
        View bar = host.find(decay, "cl_title_bar");
        assertTrue("title and back icon whole", host.find(decay, "iv_back").getBottom() <= bar.getHeight()
                && host.find(decay, "tv_title").getBottom() <= bar.getHeight());
        assertTrue(beside(decay, "参与爱心总数", "推广爱心数") && beside(decay, "推广爱心数", "消费爱心数"));
        View label = withText(decay.getWindow().getDecorView(), "参与爱心总数"), value = withText(decay.getWindow().getDecorView(), "79");
        int[] at = new int[2], valueAt = new int[2];
        label.getLocationOnScreen(at);
        value.getLocationOnScreen(valueAt);
        assertTrue("79 under 参与爱心总数", valueAt[0] == at[0] && valueAt[1] >= at[1] + label.getHeight());
    }

    /** From the signed-in Mine tab (79 power given with the ATOS): 原力, then its 挖矿衰减, showing next month's 20%. */
    private Activity miningAttenuation() throws Exception {
        PaidOrder.buyAtos(PaidOrder.signIn());
        Activity main = mine();
        waitFor(() -> shows(main, "79"));
        host.tap(main, "tv_addPower");
        Activity record = host.follow(5000, a -> a instanceof ForceRecordActivity);
        host.tap(record, "tv_mining_rule");
        Activity decay = host.follow(5000, a -> a instanceof AMiningAttenuation);
        waitFor(() -> shows(decay, "下月衰减20%"));
        return decay;
    }

    /** The Mine tab's 许愿, its 许愿 entry (beside 爱情鉴证 and 婚姻鉴证): a wish made (是否公开 asked first) comes to its pay page at its price; paid from the balance with the trade password, 许愿成功 says what it gave and 查看余额 opens the balance; the wish shows under 我的. */
    @Test
    public void aWishIsMadePaidAndListed() {
        Activity main = mine();
        waitFor(() -> shows(main, "许愿"));
        host.tapText(main, "许愿");
        Activity vow = host.follow(5000, a -> a instanceof VowActivity);
        waitFor(() -> shows(vow, "爱情鉴证") && shows(vow, "婚姻鉴证"));
        host.picture(vow);
        host.tapText(vow, "许愿");
        Activity wish = host.follow(5000, a -> a instanceof WishActivity);
        ((EditText) host.find(wish, "et_content")).setText("愿家人安康");
        ((EditText) host.find(wish, "et_sign")).setText("小张");
        host.tap(wish, "bt_submit");
        assertTrue(Waits.withText(ShadowToast.getLatestToast().getView(), "请选择是否公开") != null);
        host.tap(wish, "rb_yes");
        host.picture(wish);
        host.tap(wish, "bt_submit");
        Activity pay = host.follow(5000, a -> a instanceof VowPayActivity);
        waitFor(() -> shows(pay, "愿家人安康") && shows(pay, "¥9.90"));
        host.picture(pay);
        host.tap(pay, "bt_pay");
        // PinDialog takes six digits within a second of the tap for a double tap
        long tapped = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > tapped + 1000);
        Waits.payWith("123456");
        Activity finish = host.follow(5000, a -> a instanceof VowFinishActivity);
        assertTrue(StartHost.texts(finish).toString(), shows(finish, "许愿成功") && shows(finish, "赠送积分") && shows(finish, "赠送原力") && shows(finish, "查看原力"));
        host.picture(finish);
        host.tapText(finish, "查看余额");
        host.follow(5000, a -> a instanceof com.peldetec.yuanzi.MyBalanceActivity);
        host.tap(vow, "rb_mine");
        waitFor(() -> shows(vow, "愿家人安康"));
    }

    /** Mine's show helper opens the friend's person show (小友, 590 fortune at level 3, 3 a second). */
    private Activity personShow() {
        PaidOrder.signIn("13900000002", "friend123");
        Activity main = host.startApp();
        assertTrue(host.passUntil(10000, () -> host.find(main, "view_show_helper").isShown()));
        host.tap(main, "view_show_helper");
        return host.follow(5000, a -> a instanceof PersonShowActivity && shows(a, "小友"));
    }

    private static double fortune(Activity show) {
        return Double.parseDouble(((TextView) show.findViewById(com.lorrovia.inter.R.id.tv_fu_qi_number)).getText().toString().replace(",", ""));
    }

    /** Past 600 fortune the show stands at level 4 (4 a second); 排名 ranks it first; left and opened again, it keeps its fortune and offers what it earned away. */
    @Test
    public void personShowKeepsItsFortuneAndRisesALevel() {
        Activity show = personShow();
        assertTrue("the level's dialog", host.passUntil(20000, () -> shows(show, "4福气/秒")));
        assertEquals("4", ((TextView) host.find(show, "tv_fu_qi_speed")).getText().toString());
        host.picture(show);
        assertEquals(4, ApiAppClient.apiService.getUserShowInfo().blockingFirst().getData().getUserInfo().getAvatarLevel());
        host.tap(show, "iv_rank_bg");
        waitFor(() -> StartHost.texts(show).indexOf("[dialog]") >= 0
                && StartHost.texts(show).subList(StartHost.texts(show).indexOf("[dialog]"), StartHost.texts(show).size()).contains("小友"));
        assertEquals("1", ((TextView) host.find(show, "tv_rank_value")).getText().toString());
        host.picture(show);
        double left = fortune(show);
        show.finish();
        host.pass(1000);
        waitFor(() -> Double.parseDouble(ApiAppClient.apiService.getUserShowInfo().blockingFirst().getData().getUserInfo().getFortuneValue()) >= left);
        long away = System.currentTimeMillis() + 2000; // two seconds away (real time)
        waitFor(() -> System.currentTimeMillis() > away);
        Activity main = host.front();
        host.tap(main, "view_show_helper");
        Activity again = host.follow(5000, a -> a instanceof PersonShowActivity && a != show && host.find(a, "tv_reward_get_1") != null);
        assertTrue("the fortune kept", fortune(again) >= left);
        host.picture(again);
        String offline = ((TextView) host.find(again, "tv_reward_value_1")).getText().toString();
        assertTrue("4 a second away", Double.parseDouble(offline) >= 4);
        host.tap(again, "tv_reward_get_1");
        waitFor(() -> host.find(again, "tv_reward_get_1") == null && StartHost.texts(again).contains(offline));
        host.picture(again);
        assertFalse("taken", ApiAppClient.apiService.getUserShowInfo().blockingFirst().getData().getUserInfo().getOfflineReward().getHasReward());
    }

    /** 排名 opens 排行榜: its heads and each row read on one line, in order: place (a medal), the small show, the name, the level. */
    @Test
    public void personShowRankRowsReadOnOneLine() {
        Activity show = personShow();
        host.tap(show, "iv_rank_bg");
        assertTrue(host.passUntil(8000, () -> host.find(show, "rv_rank_view") != null && ((ViewGroup) host.find(show, "rv_rank_view")).getChildCount() > 0));
        host.pass(500);
        host.picture(show);
        assertTrue(StartHost.texts(show).toString(), shows(show, "排行榜") && shows(show, "小友"));
        View row = ((ViewGroup) host.find(show, "rv_rank_view")).getChildAt(0);
        View[] line = {row.findViewById(com.lorrovia.inter.R.id.iv_rank_icon), row.findViewById(com.lorrovia.inter.R.id.view_show),
                row.findViewById(com.lorrovia.inter.R.id.tv_rank_name), row.findViewById(com.lorrovia.inter.R.id.view_rank_level)};
        assertEquals("小友", ((TextView) line[2]).getText().toString());
        View[] heads = {host.find(show, "tv_rank_num"), host.find(show, "tv_rank_show"), host.find(show, "tv_rank_name"), host.find(show, "tv_rank_level")};
        for (View[] views : new View[][] {line, heads}) {
            for (int i = 1; i < views.length; i++) {
                int[] a = new int[2], b = new int[2];
                views[i - 1].getLocationOnScreen(a);
                views[i].getLocationOnScreen(b);
                assertTrue("after the one before it, on its line: " + i, views[i].isShown() && views[i].getWidth() > 0 && b[0] >= a[0] + views[i - 1].getWidth()
                        && b[1] < a[1] + views[i - 1].getHeight() && a[1] < b[1] + views[i].getHeight());
            }
        }
    }

    /** The ad starts ten minutes of double fortune; 奖励's wheel draws once for 20 fortune, and the prize's points are the friend's. */
    @Test
    public void personShowAdDoublesAndTheWheelGivesPoints() {
        Activity show = personShow();
        host.tap(show, "iv_ad_icon");
        assertTrue(host.passUntil(8000, () -> shows(show, "双倍福气奖励") && host.find(show, "tv_ad_time").isShown()));
        String left = ((TextView) host.find(show, "tv_ad_time")).getText().toString();
        assertTrue("the time left: " + left, left.matches("10:00|09:\\d\\d"));
        host.picture(show);
        host.tap(show, "iv_show_reward");
        waitFor(() -> shows(show, "(20)福气"));
        host.picture(show);
        host.tap(show, "iv_run_one");
        assertTrue("the prize's dialog once the wheel stops", host.passUntil(15000, () -> StartHost.texts(show).contains("我知道了")));
        host.picture(show);
        long points = host.server.pointsOf("13900000002");
        assertTrue("the prize's points", StartHost.texts(show).contains(points == 0 ? "谢谢参与" : points + "积分"));
    }

    /**
     * A new show (level 1, 1 fortune a second) earns on the open page, twice over after its ad; with no
     * report yet, 奖励's 抽1次 is paid from what the page earned (not refused 福气不足).
     */
    @Test
    public void theWheelDrawsOnTheFortuneTheOpenPageEarned() throws Exception {
        PaidOrder.registerFreshUser("13700000191");
        Activity main = host.startApp();
        assertTrue(host.passUntil(10000, () -> host.find(main, "view_show_helper").isShown()));
        host.tap(main, "view_show_helper");
        Activity show = host.follow(5000, a -> a instanceof PersonShowActivity && host.find(a, "et_name") != null);
        ((EditText) host.find(show, "et_name")).setText("小新");
        host.tap(show, "iv_sex_lady");
        host.tap(show, "tv_sex_confirm");
        assertTrue(host.passUntil(5000, () -> host.find(show, "guide_view_1").isShown()));
        while (host.find(show, "guide_view_1").isShown() || host.find(show, "view_guide_content_bg").isShown()) {
            host.tap(show, host.find(show, "guide_view_1").isShown() ? "guide_view_1" : "view_guide_content_bg");
        }
        host.tap(show, "iv_ad_icon");
        assertTrue(host.passUntil(8000, () -> shows(show, "双倍福气奖励")));
        while (fortune(show) < 24) { // the page's seconds no faster than the clock's, well short of the report at 100
            host.pass(100);
            Thread.sleep(100);
        }
        host.picture(show);
        host.tap(show, "iv_show_reward");
        waitFor(() -> shows(show, "(20)福气"));
        host.tap(show, "iv_run_one");
        assertTrue("the prize's dialog once the wheel stops", host.passUntil(15000, () -> StartHost.texts(show).contains("我知道了")));
        host.picture(show);
        assertFalse(StartHost.texts(show).contains("福气不足"));
    }

    /** 挖矿 on the Mine tab (79 power): its rule's 去浏览广告, the ad watched, then mining for four hours, its time left on the next tap. */
    @Test
    public void miningStartsAfterItsAd() throws Exception {
        PaidOrder.buyAtos(PaidOrder.signIn());
        Activity main = mine();
        waitFor(() -> host.find(main, "iv_mining").isShown());
        host.tap(main, "iv_mining");
        waitFor(() -> shows(main, "去浏览广告"));
        host.picture(main);
        host.tap(main, "btn_confirm");
        host.follow(3000, a -> false);
        waitFor(() -> ApiAppClient.apiService.queryMining().blockingFirst().getData().getResidueTime() > 4 * 3600 - 60);
        host.pass(1500);
        host.tap(main, "iv_mining");
        assertTrue(host.passUntil(3000, () -> shows(main, "挖矿中，剩余时间03:5")));
        host.picture(main);
    }

    /** 挖矿衰减's 历史月份 set to this month: 消费用户 counts the invitee who paid an order this month, and its eye lists that invitee. */
    @Test
    public void miningAttenuationListsTheMonthsInvitees() throws Exception {
        String friend = PaidOrder.registerFreshUser("13700000611");
        ApiAppClient.apiService.applyFillInInviteCode(friend, PaidOrder.json(java.util.Collections.singletonMap("inviteCode", "DEMO01"))).execute();
        java.util.Map<String, Object> pay = new java.util.HashMap<>();
        pay.put("orderId", PaidOrder.submitOrder(ApiAppClient.apiService, friend, 101, 1001));
        pay.put("traderPassword", com.peldetec.yuanzi.module.common.utils.security.SecurityUtils.getCString("123456"));
        PaidOrder.signIn();
        assertEquals(100, ApiAppClient.apiService.energyProxyPay(PaidOrder.json(pay)).blockingFirst().getCode());
        Activity decay = miningAttenuation();
        host.tapText(decay, "本月衰减");
        waitFor(() -> shows(decay, "消费用户"));
        host.tap(decay, "tv_atte_history");
        java.time.LocalDate today = java.time.LocalDate.now();
        ((com.contrarywind.view.WheelView) host.find(decay, "options1")).setCurrentItem(today.getYear() - 2021);
        ((com.contrarywind.view.WheelView) host.find(decay, "options2")).setCurrentItem(today.getMonthValue() - 1);
        host.tap(decay, "tv_finish");
        waitFor(() -> shows(decay, today.getYear() + "-" + today.getMonthValue() + "月"));
        ViewGroup table = (ViewGroup) host.find(decay, "rv_att_detail4");
        View eye = null;
        for (int i = 0; i < table.getChildCount(); i++) {
            View e = table.getChildAt(i).findViewById(com.lorrovia.inter.R.id.iv_att_eyes);
            if (e != null && e.isShown() && "1".equals(((TextView) table.getChildAt(i).findViewById(com.lorrovia.inter.R.id.tv_att_title)).getText().toString())) eye = e;
        }
        assertTrue("消费用户 reads 1 with its eye", eye != null);
        host.picture(decay);
        eye.performClick();
        Activity list = host.follow(5000, a -> a instanceof ARealAndConsume);
        waitFor(() -> shows(list, "137****0611"));
        host.picture(list);
    }

    /** Mine's new-message dot: hidden while the user has no unread message; shown, back from 个人信息, once a notice came (an order submitted). */
    @Test
    public void theNewMessageDotFollowsUnreadMessages() throws Exception {
        Activity main = mine();
        assertTrue(host.passUntil(8000, () -> host.find(main, "v_has_new_message").getVisibility() == View.GONE));
        PaidOrder.submitOrder(com.peldetec.yuanzi.module.common.net.client.ApiAppClient.apiService, PaidOrder.signIn(), 103, 1003);
        host.tap(main, "iv_head");
        Activity info = host.follow(5000, a -> a instanceof com.peldetec.yuanzi.MyInfoActivity);
        assertTrue(info instanceof com.peldetec.yuanzi.MyInfoActivity);
        info.finish();
        assertTrue(host.passUntil(8000, () -> host.find(main, "v_has_new_message").getVisibility() == View.VISIBLE));
    }

    /** Mine's icon grid holds an icon for each screen it opens: 提升奖励 opens IncreaseAwardActivity, 奖励规则 AwardRulesActivity. */
    @Test
    public void theIconGridOpensItsScreens() {
        Activity main = mine();
        waitFor(() -> shows(main, "提升奖励") && shows(main, "奖励规则"));
        host.picture(main);
        host.tapText(main, "提升奖励");
        Activity increase = host.follow(5000, a -> a instanceof com.peldetec.yuanzi.IncreaseAwardActivity);
        assertTrue(increase instanceof com.peldetec.yuanzi.IncreaseAwardActivity);
        increase.finish();
        host.tapText(main, "奖励规则");
        assertTrue(host.follow(5000, a -> a instanceof com.peldetec.yuanzi.AwardRulesActivity) instanceof com.peldetec.yuanzi.AwardRulesActivity);
    }

    /** 提升奖励's wish wall entry opens the wish wall (VowActivity). */
    @Test
    public void increaseAwardOpensTheWishWall() {
        Activity main = mine();
        waitFor(() -> shows(main, "提升奖励"));
        host.tapText(main, "提升奖励");
        Activity increase = host.follow(5000, a -> a instanceof com.peldetec.yuanzi.IncreaseAwardActivity);
        host.tap(increase, "tv_wish_wall");
        assertTrue(host.follow(5000, a -> a instanceof VowActivity) instanceof VowActivity);
    }
}
