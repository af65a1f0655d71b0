package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartHost.shows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.peldetec.yuanzi.Activity.balance.BaseBalanceRecordActivity;
import com.peldetec.yuanzi.global.InitSDKBuild;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.widget.SettingBar;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer;
import start.StartHost;

/**
 * The wallet's records of what the user did: ATOS taken out to an outside wallet
 * (AtosTakeOutListActivity) and the awards of the team's orders (AwardRecordActivity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class WalletRecordsJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** Taps "确定" on the newest showing dialog. */
    private static void confirm() {
        List<Dialog> showing = StartHost.showingDialogs();
        Waits.withText(showing.get(showing.size() - 1).getWindow().getDecorView(), "确定").performClick();
    }

    /**
     * From MyBalanceActivity's ATOS row to its record (BaseBalanceRecordActivity), whose take-out
     * (AtosTakeOutActivity) refuses more than the ATOS held and takes 500 (5 ATOS, shown a
     * hundredfold) with the trade password; the take-out record lists it.
     */
    @Test
    public void atosGoToAWalletAndIntoTheRecord() throws Exception {
        Activity take = takeOutScreen();
        Waits.waitFor(() -> shows(take, "矿工费"));
        ((EditText) host.find(take, "et_take_out_address")).setText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE");
        ((EditText) host.find(take, "et_take_out_count")).setText("2000");
        host.tap(take, "tv_sure");
        Waits.waitFor(() -> shows(take, "ATOS余额不足"));
        confirm();

        host.pass(1000); // a second tap within a second is taken for a double tap
        takeOut(take, "500");

        // the record closed with the take-out; the ATOS row opens it again, with 6 ATOS left
        assertTrue(host.passUntil(8000, () -> atos.getValue().startsWith("600")));
        host.tap(balance, "sb_atos");
        Activity again = host.follow(5000, a -> a instanceof BaseBalanceRecordActivity && !a.isFinishing());
        assertTrue(StartHost.texts(again).toString(), shows(again, "600"));
        host.tap(again, "tv_take_out_info");
        Activity list = host.follow(5000, a -> a instanceof AtosTakeOutListActivity);
        Waits.waitFor(() -> shows(list, "提取成功"));
        host.picture(list);
    }

    /** A take-out amount of only a point (AtosTakeOutActivity) is refused with a request for the amount. */
    @Test
    public void aTakeOutOfOnlyAPointAsksForTheAmount() throws Exception {
        Activity take = takeOutScreen();
        Waits.waitFor(() -> shows(take, "矿工费"));
        ((EditText) host.find(take, "et_take_out_address")).setText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE");
        ((EditText) host.find(take, "et_take_out_count")).setText(".");
        host.tap(take, "tv_sure");
        Waits.waitFor(() -> shows(take, "请输入提取数量"));
    }

    private Activity balance;
    private SettingBar atos;

    /** A buyer holding 11 ATOS: MyBalanceActivity's ATOS row (kept in balance / atos), its record's 转出. */
    private Activity takeOutScreen() throws Exception {
        InitSDKBuild.checkInitARouter(host.app);
        PaidOrder.buyAtos(PaidOrder.signIn());
        balance = host.open(new Intent(host.app, MyBalanceActivity.class));
        // the ATOS row hands on the ATOS it shows, once the balance's answer is in
        atos = (SettingBar) host.find(balance, "sb_atos");
        assertTrue(host.passUntil(8000, () -> atos.getValue().startsWith("1100")));
        host.tap(balance, "sb_atos");
        Activity record = host.follow(5000, a -> a instanceof BaseBalanceRecordActivity);
        host.tap(record, "tv_take_out");
        return host.follow(5000, a -> a instanceof AtosTakeOutActivity);
    }

    /** Takes out count (ATOS shown a hundredfold) on AtosTakeOutActivity with the trade password; the page closes. */
    private void takeOut(Activity take, String count) {
        ((EditText) host.find(take, "et_take_out_count")).setText(count);
        host.tap(take, "tv_sure");
        // PinDialog takes six digits within a second (System.currentTimeMillis) of the tap for a double tap
        long tapped = System.currentTimeMillis();
        Waits.waitFor(() -> System.currentTimeMillis() > tapped + 1000);
        Waits.payWith("123456");
        Waits.waitFor(() -> shows(take, "确认提现"));
        host.picture(take);
        confirm();
        Waits.waitFor(take::isFinishing);
    }

    /**
     * A take-out of 10 ATOS or more (1000 shown) waits in review (审核中); its detail's 撤销 takes it back
     * after the question: the record reads 已撤销 and the ATOS row has its 1100 again.
     */
    @Test
    public void aTakeOutInReviewIsTakenBack() throws Exception {
        Activity take = takeOutScreen();
        Waits.waitFor(() -> shows(take, "审核中可撤销"));
        ((EditText) host.find(take, "et_take_out_address")).setText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE");
        takeOut(take, "1000");
        assertTrue(host.passUntil(8000, () -> atos.getValue().startsWith("100")));
        host.tap(balance, "sb_atos");
        Activity again = host.follow(5000, a -> a instanceof BaseBalanceRecordActivity && !a.isFinishing());
        host.tap(again, "tv_take_out_info");
        Activity list = host.follow(5000, a -> a instanceof AtosTakeOutListActivity);
        Waits.waitFor(() -> shows(list, "审核中"));
        host.tapText(list, "审核中");
        Activity detail = host.follow(5000, a -> a instanceof AtosTakeOutDetailActivity);
        Waits.waitFor(() -> shows(detail, "撤销申请"));
        host.picture(detail);
        // its steps read 发起提取 (with its time), then 审核中 under it
        android.view.View started = host.find(detail, "tv_take_out_start"), review = host.find(detail, "tv_progress");
        assertEquals("发起提取 审核中", ((android.widget.TextView) started).getText() + " " + ((android.widget.TextView) review).getText());
        assertTrue(started.isShown() && review.isShown() && started.getBottom() <= review.getTop());
        host.tapText(detail, "撤销申请");
        Waits.waitFor(() -> shows(detail, "确定撤销"));
        host.picture(detail);
        confirm();
        Waits.waitFor(() -> shows(list, "撤销成功") && shows(list, "已撤销"));
        host.picture(list);
        list.finish();
        again.finish();
        host.pass(300);
        balance.finish();
        Activity reopened = host.open(new Intent(host.app, MyBalanceActivity.class));
        SettingBar back = (SettingBar) host.find(reopened, "sb_atos");
        assertTrue(host.passUntil(8000, () -> back.getValue().startsWith("1100")));
    }

    /**
     * A next page of the take-out record that fails (the network gone) shows the list's retry
     * footer, and the retry, the network back, brings that page: the eleventh take-out.
     */
    @Test
    public void aFailedNextPageOfTakeOutsComesOnRetry() throws Exception {
        elevenTakeOuts();
        AtosTakeOutListActivity list = (AtosTakeOutListActivity) host.open(new Intent(host.app, AtosTakeOutListActivity.class));
        BaseLoadMoreModule more = list.mAdapter.getLoadMoreModule();
        assertTrue(host.passUntil(8000, () -> list.mAdapter.getData().size() == 10));
        host.server.stop();
        more.loadMoreToLoading();
        host.passUntil(8000, () -> more.getLoadMoreStatus() != LoadMoreStatus.Loading);
        assertEquals(LoadMoreStatus.Fail, more.getLoadMoreStatus());
        try {
            elevenTakeOuts(); // the server back, as it was
            more.loadMoreToLoading();
            assertTrue("the eleventh take-out", host.passUntil(8000, () -> list.mAdapter.getData().size() == 11));
        } finally {
            ShopServer.start().stop();
        }
    }

    /** The take-out record, closed with its back arrow, is let go with its views: nothing the app keeps holds it on. */
    @Test
    public void aClosedTakeOutRecordIsLetGo() throws Exception {
        PaidOrder.signIn();
        Activity list = host.open(new Intent(host.app, AtosTakeOutListActivity.class));
        host.pass(1000);
        java.lang.ref.WeakReference<Activity> closed = new java.lang.ref.WeakReference<>(list);
        host.tap(list, "iv_back");
        list = null;
        host.pass(1000);
        assertTrue(host.letGo(closed));
    }

    /** The demo buyer, signed in, has taken out 1 ATOS eleven times (from the 11 bought). */
    private static void elevenTakeOuts() throws Exception {
        PaidOrder.buyAtos(PaidOrder.signIn());
        Map<String, Object> take = new HashMap<>();
        take.put("traderPassword", SecurityUtils.getCString("123456"));
        take.put("extAtosAddr", "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE");
        take.put("extAtosAmount", "1");
        take.put("serviceCharge", "0");
        for (int i = 0; i < 11; i++) {
            assertEquals(100, ApiAppClient.apiService.takeOutAtos(PaidOrder.json(take)).blockingFirst().getCode());
        }
    }

    /** A new user the demo buyer invited orders, the demo buyer pays it for them; MyAwardActivity's RMB record lists the mall award. */
    @Test
    public void aTeamOrderIsAMallAward() throws Exception {
        String friend = PaidOrder.registerFreshUser("13700000293");
        ApiAppClient.apiService.applyFillInInviteCode(friend, PaidOrder.json(Collections.singletonMap("inviteCode", "DEMO01"))).execute();
        String orderId = PaidOrder.submitOrder(ApiAppClient.apiService, friend, 101, 1001);
        PaidOrder.signIn();
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderId", orderId);
        pay.put("traderPassword", SecurityUtils.getCString("123456"));
        assertEquals(100, ApiAppClient.apiService.energyProxyPay(PaidOrder.json(pay)).blockingFirst().getCode());

        Activity balance = host.open(new Intent(host.app, MyBalanceActivity.class));
        // tv_right hands on the coins to show, set with the balance's answer
        assertTrue(host.passUntil(8000, () -> !((SettingBar) host.find(balance, "sb_rmb")).getValue().isEmpty()));
        host.tap(balance, "tv_right");
        Activity awards = host.follow(5000, a -> a instanceof MyAwardActivity);
        Waits.waitFor(() -> shows(awards, "1.99"));
        host.tap(awards, "dtv_rmb");
        Activity record = host.follow(5000, a -> a instanceof AwardRecordActivity);
        Waits.waitFor(() -> shows(record, "商城奖励"));
        assertTrue(shows(record, orderId));
        host.picture(record);
    }
}
