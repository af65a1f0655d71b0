package com.peldetec.yuanzi.Activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.StartHost;

/**
 * The anchor's side of live streaming: the Live tab offers the anchor (the demo user holds room 701)
 * 开播, which opens the room manager with the anchor's rooms; its other tabs show the room to create
 * from and the commission on an order placed from the room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Test
    public void openLiveShowsTheAnchorsRooms() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        ((BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(1).performClick();
        Waits.waitFor(() -> StartHost.shows(main, "开播"));
        host.tapText(main, "开播");
        Activity manager = host.follow(5000, a -> a instanceof LiveRoomManagerActivity);
        assertEquals(LiveRoomManagerActivity.class, manager.getClass());
        Waits.waitFor(() -> StartHost.shows(manager, "开播时间：2026-12-16 09:00:00"));
        assertTrue(StartHost.shows(manager, "主播佣金"));
        // the room edited and saved, listed again with its start time
        host.tapText(manager, "修改直播间");
        Waits.waitFor(() -> StartHost.shows(manager, "已选择2个商品"));
        host.tap(manager, "btn_create_live_room");
        Waits.waitFor(() -> StartHost.shows(manager, "直播间保存成功") && StartHost.shows(manager, "rtmp://push.shop.invalid/live/701"));
        assertTrue(StartHost.shows(manager, "开播时间：2026-12-16 09:00:00"));
    }

    @Test
    public void theManagersTabsShowTheRoomAndItsCommission() throws Exception {
        host.startApp();
        PaidOrder order = PaidOrder.place("701");
        Activity manager = host.open(new Intent(host.app, LiveRoomManagerActivity.class));
        host.tapText(manager, "创建直播间");
        Waits.waitFor(() -> StartHost.shows(manager, "已选择2个商品"));
        host.tapText(manager, "主播佣金");
        // 10% of the 39.90 paid, frozen until the buyer receives it
        Waits.waitFor(() -> Waits.withText(host.find(manager, "tv_freeze_commission"), "3.99") != null);
        order.app.receiveOrder(order.token, PaidOrder.json(Collections.<String, Object>singletonMap("orderId", order.orderId))).blockingFirst();
        host.tapText(manager, "直播管理");
        host.tapText(manager, "主播佣金");
        Waits.waitFor(() -> Waits.withText(host.find(manager, "tv_withdraw_amount"), "3.99") != null);
        host.tap(manager, "tv_now_withdraw");
        host.tap(manager, "tv_withdraw");
        ((EditText) host.find(manager, "et_alipay_account")).setText("demo@alipay.test");
        ((EditText) host.find(manager, "et_real_name")).setText("张演示");
        host.tap(manager, "tv_withdraw");
        // the confirmation over the form
        List<Dialog> dialogs = StartHost.showingDialogs();
        dialogs.get(dialogs.size() - 1).findViewById(com.lorrovia.inter.R.id.tv_withdraw).performClick();
        Waits.waitFor(() -> StartHost.shows(manager, "佣金提现至 demo@alipay.test"));
        host.picture(manager);
    }
}
