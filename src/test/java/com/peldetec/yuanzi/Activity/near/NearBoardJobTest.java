package com.peldetec.yuanzi.Activity.near;

import static com.peldetec.yuanzi.Waits.top;
import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.Activity.im.ImGroupActivity;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Nearby people: on a nearby user's message board (ANearBoardList) the user writes a
 * message and sends it; the near service (the shop server's stand-in) keeps it, and the board,
 * reloaded by the app after the send, lists it. From the chat groups (ImGroupActivity), "附近的人"
 * lists the users near the phone's GPS fix that the app reported, nearest first, with the distance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NearBoardJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    private static final String MESSAGE = "你好，周末一起去爬山吗";

    @Test
    public void sentMessageShowsOnTheBoard() {
        PaidOrder.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ANearBoardList.class)
                .putExtra("id", "near-owner-1");
        ANearBoardList board = Robolectric.buildActivity(ANearBoardList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) board.findViewById(R.id.et_near_board_list_msg)).setText(MESSAGE);
        board.findViewById(R.id.tv_near_board_list_send).performClick();

        waitFor(() -> withText(board.getWindow().getDecorView(), MESSAGE) != null);
        // a post shows its author, and no 同意/拒绝, which only a system notice offers
        assertNotNull(withText(board.getWindow().getDecorView(), "Demo"));
        assertFalse(board.findViewById(R.id.tv_near_board_accept).isShown());
    }

    /** Before the phone reported its position the near service refuses the list: the app takes it as a refusal (no 数据解析错误). */
    @Test
    public void aRefusedListIsNoParseError() {
        PaidOrder.signIn();
        ANearHome near = Robolectric.buildActivity(ANearHome.class).setup().get();
        waitFor(() -> !start.StartHost.showingDialogs().isEmpty());
        assertNotNull(withText(start.StartHost.showingDialogs().get(0).getWindow().getDecorView(), "VIP权限已过期，是否续费"));
        assertFalse(start.StartHost.texts(near).contains("[toast] 数据解析错误"));
    }

    @Test
    public void nearbyPeopleListsTheNeighbour() {
        StartHost host = StartHost.prepare();
        try {
            PaidOrder.signIn();
            // location allowed, as the user did when the Mine tab asked at the start
            shadowOf(host.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            Activity groups = host.open(new Intent(host.app, ImGroupActivity.class));
            // the app reports the phone's position when the page shows (nearLogin); its answer keeps the near id
            assertTrue(host.passUntil(20000, () -> !com.peldetec.yuanzi.module.common.utils.PrefTool.getString("nearid", "").isEmpty()));
            host.tapText(groups, "附近的人");
            Activity near = host.follow(5000, a -> a instanceof ANearHome);
            assertEquals(ANearHome.class, near.getClass());
            waitFor(() -> withText(near.getWindow().getDecorView(), "Lin") != null);
            assertNotNull(withText(near.getWindow().getDecorView(), "362m"));
            // the seeded user in Beijing is not near
            assertNull(withText(near.getWindow().getDecorView(), "Far Away"));
        } finally {
            host.finish();
        }
    }

    /** From the Mine tab's 交流群 and 附近的人, a neighbour's 留言板: a sent post shows its author's name above its text. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aPostsAuthorStandsAboveIt() {
        StartHost host = StartHost.prepare();
        try {
            Activity board = postOnLinsBoard(host);
            assertTrue(top(withText(board.getWindow().getDecorView(), "Demo")) < top(withText(board.getWindow().getDecorView(), MESSAGE)));
            host.picture(board);
        } finally {
            host.finish();
        }
    }

    /** A reply (回复该留言) to a post on Lin's board stands under the post, and the post opened (详情) shows it with its replies. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aReplyStandsWithItsPost() {
        StartHost host = StartHost.prepare();
        try {
            Activity board = postOnLinsBoard(host);
            host.tap(board, "et_near_board_msg1");
            EditText input = (EditText) host.find(board, "et_near_board_list_msg");
            assertEquals("回复该留言", input.getHint().toString());
            // the reply box lies over the one-line field on a background of its own, 发送 beside it
            View box = host.find(board, "ll_near_board_input"), line = host.find(board, "et_near_board_list"), send = host.find(board, "tv_near_board_list_send");
            host.picture(board);
            assertTrue(box.isShown() && box.getBackground() != null && top(box) <= top(line) && box.getLeft() <= line.getLeft() && box.getRight() <= send.getLeft()
                    && top(send) < top(box) + box.getHeight());
            input.setText("好啊，几点出发？");
            host.tap(board, "tv_near_board_list_send");
            waitFor(() -> withText(board.getWindow().getDecorView(), "好啊，几点出发？") != null);
            assertNotNull(withText(board.getWindow().getDecorView(), "Demo:"));
            host.tapText(board, MESSAGE);
            Activity detail = host.follow(5000, a -> a instanceof ANearBoardDetail);
            waitFor(() -> withText(detail.getWindow().getDecorView(), "好啊，几点出发？") != null);
            View post = withText(detail.getWindow().getDecorView(), MESSAGE);
            assertTrue(top(post) < top(withText(detail.getWindow().getDecorView(), "好啊，几点出发？")));
            host.picture(detail);
        } finally {
            host.finish();
        }
    }

    /** The user's newest post on Lin's board, its menu's 删除: the board reloads without it, the earlier post stays. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aDeletedPostLeavesTheBoard() {
        StartHost host = StartHost.prepare();
        try {
            Activity board = postOnLinsBoard(host);
            ((EditText) host.find(board, "et_near_board_list_msg")).setText("周六八点山脚见");
            host.tap(board, "tv_near_board_list_send");
            waitFor(() -> withText(board.getWindow().getDecorView(), "周六八点山脚见") != null);
            // the newest post's menu
            host.tap(board, "iv_near_board_setting");
            android.widget.TextView delete = shadowOf(host.app).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.tv_near_setting_msg);
            assertEquals("删除", delete.getText().toString());
            // the menu (a popup window, out of the host's reach) is tapped as a person's next tap, some 700 ms on (its double-tap guard)
            try {
                Thread.sleep(700);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            delete.performClick();
            waitFor(() -> withText(board.getWindow().getDecorView(), "周六八点山脚见") == null);
            assertNotNull(withText(board.getWindow().getDecorView(), MESSAGE));
            host.picture(board);
        } finally {
            host.finish();
        }
    }

    /** 附近的人's menu, 设置: the introduction saved (修改成功) reads back when the settings open again; 续费 opens the VIP's pay QR, unpaid. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theNearSettingsAreKeptAndRenewShowsThePayQr() {
        StartHost host = StartHost.prepare();
        try {
            Activity near = nearHome(host);
            Activity settings = settings(host, near);
            ((EditText) host.find(settings, "et_near_setting_info")).setText("周末爬山");
            host.tap(settings, "btn_near_setting_save");
            waitFor(settings::isFinishing);
            Activity again = settings(host, near);
            waitFor(() -> "周末爬山".contentEquals(((EditText) host.find(again, "et_near_setting_info")).getText()));
            host.tap(again, "tv_near_setting_renew");
            Activity pay = host.follow(5000, a -> a.getClass().getSimpleName().equals("RealNameWXpayActivity"));
            assertTrue(pay.getIntent().getStringExtra("nearQrCode").startsWith("weixin://wxpay/bizpayurl?pr=NV"));
            host.picture(pay);
        } finally {
            host.finish();
        }
    }

    /**
     * Demo posts on Lin's board and asks her (交换联系方式) for her contacts; on Lin's phone (the friend signed in) her own
     * 留言板, from 附近的人's menu, holds the request: 同意 reads 已接受; Demo's post there, 举报ed, is kept as complained of.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void anExchangeRequestIsAgreedAndAPostReported() {
        StartHost host = StartHost.prepare();
        try {
            postOnLinsBoard(host).finish();
            Activity info = host.follow(5000, a -> a instanceof ANearInfo);
            host.tap(info, "btn_near_info_change");
            waitFor(() -> StartHost.shows(info, "[toast] 交换方式请求已发出~"));
            // Lin's phone: back on 交流群, which reports her position, then 附近的人's menu, 我的留言板
            PaidOrder.signIn("13900000002", "friend123");
            info.finish();
            Activity near = host.follow(5000, a -> a instanceof ANearHome);
            near.finish();
            Activity groups = host.follow(5000, a -> a instanceof ImGroupActivity);
            assertTrue(host.passUntil(8000, () -> "near10002".equals(com.peldetec.yuanzi.module.common.utils.PrefTool.getString("nearid", ""))));
            host.tapText(groups, "附近的人");
            Activity mine = host.follow(5000, a -> a instanceof ANearHome);
            waitFor(() -> withText(mine.getWindow().getDecorView(), "Demo") != null);
            host.tap(mine, "tv_right");
            nextTap();
            shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_near_setting_board).performClick();
            Activity board = host.follow(5000, a -> a instanceof ANearBoardList);
            waitFor(() -> withText(board.getWindow().getDecorView(), "Demo 请求与你交换联系方式") != null);
            nextTap();
            host.tap(board, "tv_near_board_accept");
            waitFor(() -> withText(board.getWindow().getDecorView(), "已接受") != null);
            host.picture(board);
            // Demo's post's menu: 举报
            View row = withText(board.getWindow().getDecorView(), MESSAGE);
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            nextTap();
            row.findViewById(R.id.iv_near_board_setting).performClick();
            TextView report = shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_near_setting_msg);
            assertEquals("举报", report.getText().toString());
            nextTap();
            report.performClick();
            assertTrue(host.passUntil(5000, () -> !host.server.nearComplaints(MESSAGE).isEmpty()));
        } finally {
            host.finish();
        }
    }

    /** The near home's menu (its title bar's right) and its 设置, once the user's near profile has loaded there. */
    private static Activity settings(StartHost host, Activity near) {
        host.tap(near, "tv_right");
        shadowOf(host.app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_near_setting_setting).performClick();
        Activity settings = host.follow(5000, a -> a instanceof ANearSetting);
        waitFor(() -> host.find(settings, "tv_near_setting_renew").isClickable());
        return settings;
    }

    /** From the start, the Mine tab's 交流群, 附近的人, listing Lin. */
    private static Activity nearHome(StartHost host) {
        Activity main = host.startApp();
        PaidOrder.signIn();
        host.tapText(main, "交流群");
        Activity groups = host.follow(5000, a -> a instanceof ImGroupActivity);
        assertTrue(host.passUntil(20000, () -> !com.peldetec.yuanzi.module.common.utils.PrefTool.getString("nearid", "").isEmpty()));
        host.tapText(groups, "附近的人");
        Activity near = host.follow(5000, a -> a instanceof ANearHome);
        waitFor(() -> withText(near.getWindow().getDecorView(), "Lin") != null);
        return near;
    }

    /** From the start, the Mine tab's 交流群, 附近的人, Lin's 留言板, on which the user has posted MESSAGE. */
    private static Activity postOnLinsBoard(StartHost host) {
        Activity near = nearHome(host);
        host.tapText(near, "Lin");
        Activity info = host.follow(5000, a -> a instanceof ANearInfo);
        host.tap(info, "tv_near_info_board");
        Activity board = host.follow(5000, a -> a instanceof ANearBoardList);
        ((EditText) host.find(board, "et_near_board_list_msg")).setText(MESSAGE);
        host.tap(board, "tv_near_board_list_send");
        waitFor(() -> withText(board.getWindow().getDecorView(), MESSAGE) != null);
        return board;
    }

    /** A person's next tap comes some 700 ms on: the near screens drop taps within 500 ms of the last (ViewUtils.isFastDoubleClick). */
    private static void nextTap() {
        try {
            Thread.sleep(700);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
