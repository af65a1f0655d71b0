package com.tencent.liteav.showlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldetec.yuanzi.CommodityActivity;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.showlive.ui.activity.ShowLiveAudienceActivity;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServer;
import start.StartHost;

/**
 * Watching a live room: the audience page opens a room from the live list's JSON, logs into
 * IM, joins the room's group and plays its stream; a barrage sent from the page comes back through
 * the room's group and shows in the page's barrage list. From the app's Live tab: a tap on the
 * live room opens it, each like is counted by the server, and the room's goods open their product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveRoomBarrageTest {

    private ShopServer server;

    @Before
    public void setUp() {
        server = PaidOrder.startServer();
        PrefTool.putString("userid", "10086");
        PrefTool.putString("nickname", "viewer");
        PrefTool.putString("tencent_im_user_sign", "sig-10086");
        PrefTool.putString("tencent_im_room_id", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void barrageSentInARoomComesBackInItsList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLiveAudienceActivity.class);
        intent.putExtra("object", "[{\"roomId\":\"77\",\"roomName\":\"Evening sale\",\"ownerId\":\"500\","
                + "\"ownerName\":\"Anchor\",\"streamUrl\":\"rtmp://live.example/77\",\"number\":3}]");
        intent.putExtra("INDEX", 0);
        ActivityController<ShowLiveAudienceActivity> controller =
                Robolectric.buildActivity(ShowLiveAudienceActivity.class, intent).setup();
        ShowLiveAudienceActivity activity = controller.get();
        // IM login, then the room is entered 500 ms later and its page starts playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("10086", V2TIMManager.getInstance().getLoginUser());
        assertTrue(V2TIMManager.getInstance().isJoined("500_77"));
        ShowAudienceFunctionView functionView = activity.findViewById(R.id.recycler_item_function_view);
        assertNotNull(functionView);
        assertEquals("Anchor", ((TextView) functionView.findViewById(R.id.tv_anchor_name)).getText().toString());

        ((EditText) functionView.findViewById(R.id.et_input_message)).setText("hello room");
        functionView.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView barrage = functionView.findViewById(R.id.rv_msg);
        assertEquals(1, barrage.getAdapter().getItemCount());
        barrage.measure(0, 0);
        barrage.layout(0, 0, 600, 400);
        TextView first = barrage.getChildAt(0).findViewById(R.id.tv_msg_content);
        assertEquals("viewer：hello room", first.getText().toString());
        assertEquals("", ((EditText) functionView.findViewById(R.id.et_input_message)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** A friend's share of a live that has no rooms left: the page closes instead of crashing. */
    @Test
    public void aSharedLiveWithNoRoomsClosesQuietly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLiveAudienceActivity.class);
        intent.putExtra("object", "[]");
        intent.putExtra("share_id", 20001L);
        ActivityController<ShowLiveAudienceActivity> controller =
                Robolectric.buildActivity(ShowLiveAudienceActivity.class, intent).create();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = com.peldetec.yuanzi.GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theLiveTabsRoomCountsLikesAndSellsItsGoods() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            Activity room = anchorsRoom(host, main);
            assertTrue("the room did not open: " + room, room instanceof ShowLiveAudienceActivity);

            host.tap(room, "btn_thumbs");
            host.tap(room, "btn_thumbs");
            TextView likes = room.findViewById(R.id.tv_live_count);
            Waits.waitFor(() -> "2".contentEquals(likes.getText()));

            host.tap(room, "btn_shop_cart");
            Waits.waitFor(() -> StartHost.texts(room).contains("Honey 500g"));
            assertTrue(StartHost.texts(room).contains("Green tea 250g"));
            host.tap(room, "btn_live_shopping");
            Activity product = host.follow(5000, a -> a instanceof CommodityActivity);
            assertTrue("the product did not open: " + product, product instanceof CommodityActivity);
            assertEquals(101, product.getIntent().getIntExtra("id", 0));
        } finally {
            host.finish();
        }
    }

    /** A room's watch reward: its countdown runs while the user watches, then the reward shows; back in the room it reads taken. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = com.peldetec.yuanzi.GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void watchingARoomEarnsItsReward() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            Activity room = anchorsRoom(host, main);
            TextView time = room.findViewById(R.id.tv_online_time_text);
            assertTrue(host.passUntil(5000, () -> time.isShown() && time.getText().toString().startsWith("00:2")));
            host.picture(room);
            // the 30 s watched: 领取奖励, and the reward's dialog (0.05 as 5 积分)
            assertTrue(host.passUntil(40000, () -> StartHost.texts(room).contains("积分")));
            assertEquals("领取奖励", time.getText().toString());
            assertTrue(StartHost.texts(room).contains("5"));
            host.picture(room);
            StartHost.showingDialogs().forEach(android.app.Dialog::dismiss);
            room.finish();
            Waits.waitFor(() -> host.front() == main);
            // entered again: taken today, no countdown
            host.tap(main, "video_view");
            Activity again = host.follow(5000, a -> a instanceof ShowLiveAudienceActivity && a != room);
            TextView timeAgain = again.findViewById(R.id.tv_online_time_text);
            assertTrue(host.passUntil(5000, () -> timeAgain.isShown() && "领取奖励".contentEquals(timeAgain.getText())));
        } finally {
            host.finish();
        }
    }

    /** The anchor (the demo user holds room 701) pins 讲解 on the second product, which the room's goods then list first; ending the live shows its summary. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = com.peldetec.yuanzi.GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theAnchorPinsAProductAndEndsTheLive() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            Activity room = anchorsRoom(host, main);
            host.tap(room, "btn_shop_cart");
            Waits.waitFor(() -> StartHost.texts(room).contains("Honey 500g"));
            // 讲解 on Honey's row of the goods (its dialog); the goods closed (a tap beside them) and opened again: the pinned one first
            List<android.app.Dialog> dialogs = StartHost.showingDialogs();
            View v = Waits.withText(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), "讲解");
            v.performClick();
            while (!(v instanceof com.lxj.xpopup.core.BasePopupView)) v = (View) v.getParent();
            ((com.lxj.xpopup.core.BasePopupView) v).dismiss();
            Waits.waitFor(() -> !StartHost.texts(room).contains("Honey 500g"));
            host.tap(room, "btn_shop_cart");
            Waits.waitFor(() -> StartHost.texts(room).contains("Green tea 250g"));
            List<String> texts = StartHost.texts(room);
            assertTrue(texts.toString(), texts.indexOf("Honey 500g") < texts.indexOf("Green tea 250g"));
            // the anchor's 关闭 ends the live: the room's summary
            host.tap(room, "iv_close");
            Waits.waitFor(() -> StartHost.shows(room, "场观人数"));
            // the summary's figures, each its name over its value, then one 关闭
            List<String> all = StartHost.texts(room), summary = all.subList(all.lastIndexOf("[dialog]"), all.size());
            assertEquals(summary.toString(), 1, summary.stream().filter("关闭"::equals).count());
            assertTrue(summary.toString(), summary.indexOf("本场直播数据") < summary.indexOf("直播时长") && summary.indexOf("销售额") < summary.indexOf("关闭"));
            host.picture(room);
            StartHost.showingDialogs().forEach(android.app.Dialog::dismiss);
            Waits.waitFor(() -> host.front() == main);
        } finally {
            host.finish();
        }
    }

    /**
     * In the anchor's room a viewer's barrage comes in (the friend's phone sends it to the room's group); the anchor taps it,
     * 禁言 in its question: 禁言成功！, and the room's mute list, read as the room opens, holds the viewer.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = com.peldetec.yuanzi.GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theAnchorMutesAViewerFromTheirBarrage() {
        StartHost host = StartHost.prepare();
        try {
            Activity room = anchorsRoom(host, host.startApp());
            V2TIMManager im = V2TIMManager.getInstance();
            assertTrue(host.passUntil(5000, () -> im.isJoined("10001_701")));
            String anchor = im.getLoginUser();
            com.tencent.imsdk.v2.V2TIMUserFullInfo friend = new com.tencent.imsdk.v2.V2TIMUserFullInfo();
            friend.setNickname("Friend");
            im.login("10002", "sig-10002", null);
            im.setSelfInfo(friend, null);
            im.sendGroupTextMessage("主播好", "10001_701", 0, null);
            Waits.waitFor(() -> StartHost.shows(room, "Friend：主播好"));
            friend.setNickname("Demo");
            im.setSelfInfo(friend, null);
            im.login(anchor, "", null);
            host.tapText(room, "Friend：主播好");
            Waits.waitFor(() -> StartHost.showingDialogs().stream().anyMatch(d -> Waits.withText(d.getWindow().getDecorView(), "确认给用户Friend禁言吗？") != null));
            android.app.Dialog ask = StartHost.showingDialogs().get(StartHost.showingDialogs().size() - 1);
            host.picture(room);
            Waits.withText(ask.getWindow().getDecorView(), "禁言").performClick();
            Waits.waitFor(() -> StartHost.shows(room, "[toast] 禁言成功！"));
            // the room opened again reads its mute list from the server
            com.tencent.liteav.showlive.ui.presenters.LiveMuteManager.Companion.getInstance().setAnchorMuteUserList("701", null);
            room.finish();
            Activity main = host.follow(5000, a -> a.getClass().getSimpleName().equals("MainActivity"));
            host.tap(main, "video_view");
            Activity again = host.follow(5000, a -> a instanceof ShowLiveAudienceActivity && a != room);
            assertTrue(host.passUntil(5000, () -> com.tencent.liteav.showlive.ui.presenters.LiveMuteManager.Companion.getInstance().isMute("701", "10002")));
        } finally {
            host.finish();
        }
    }

    /**
     * The room's quiz (701's, from the data file) for the friend watching it: its sign-up comes in through the room's group
     * (the administrator's message) while they are in; 参与, then each question as it comes: an option and 确定, and once
     * its time is up the option reads right; after the last, the award shows (1000 points, theirs alone).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = com.peldetec.yuanzi.GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aViewerAnswersTheRoomsQuizAndWinsItsAward() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            PaidOrder.signIn("13900000002", "friend123");
            Activity room = liveTabsRoom(host, main);
            assertTrue(host.passUntil(30000, () -> StartHost.texts(room).contains("参与")));
            host.tapText(room, "参与");
            Waits.waitFor(() -> StartHost.shows(room, "1人已参与") && StartHost.shows(room, "已参与，等待答题开始"));
            host.picture(room);
            // the panel's close shrinks it to its small label (the countdown), which brings it back
            android.view.ViewGroup panel = room.findViewById(R.id.ask_container);
            panel.findViewById(R.id.iv_close).performClick();
            assertTrue(host.passUntil(1000, () -> panel.getChildAt(0).getHeight() <= 1));
            host.tap(room, "tv_ask_text");
            assertTrue(host.passUntil(1000, () -> panel.getChildAt(0).getHeight() > 1));
            answerRight(host, room, "B.Banana");
            answerRight(host, room, "A.Honey 500g");
            assertTrue(host.passUntil(20000, () -> StartHost.shows(room, "恭喜您获得答题奖励")));
            assertTrue(StartHost.texts(room).contains("1000") && StartHost.shows(room, "本次答题共1人获得奖励"));
            host.picture(room);
        } finally {
            host.finish();
        }
    }

    /** The quiz's question with this option comes: the option and 确定; once its time is up, the option reads right. */
    private static void answerRight(StartHost host, Activity room, String option) {
        assertTrue(host.passUntil(30000, () -> StartHost.texts(room).contains(option)));
        host.picture(room);
        host.tapText(room, option);
        host.tap(room, "tv_commit_answer");
        Waits.waitFor(() -> StartHost.shows(room, "您已提交答案"));
        assertTrue(host.passUntil(15000, () -> StartHost.shows(room, "其他用户答题中")));
        View row = (View) Waits.withText(room.getWindow().getDecorView(), option).getParent();
        assertTrue(row.findViewById(R.id.iv_correct_emoj).isShown());
        // the watch reward's dialog (30 s in the room) closed
        StartHost.showingDialogs().forEach(android.app.Dialog::dismiss);
        host.picture(room);
    }

    /** The signed-in demo user's own room (701), from the Live tab. */
    private static Activity anchorsRoom(StartHost host, Activity main) {
        PaidOrder.signIn();
        return liveTabsRoom(host, main);
    }

    /** The Live tab's room on air (701), entered by the user signed in. */
    private static Activity liveTabsRoom(StartHost host, Activity main) {
        ((BottomBarLayout) main.findViewById(com.lorrovia.inter.R.id.bottom_bar)).getBottomItem(1).performClick();
        Waits.waitFor(() -> Waits.withText(main.getWindow().getDecorView(), "Fruit of the day") != null);
        host.tap(main, "video_view");
        return host.follow(5000, a -> a instanceof ShowLiveAudienceActivity);
    }
}
