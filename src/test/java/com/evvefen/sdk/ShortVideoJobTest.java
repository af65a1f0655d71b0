package com.evvefen.sdk;

import static com.peldetec.yuanzi.Waits.top;
import static com.peldetec.yuanzi.Waits.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvefen.sdk.adapter.MineVideoAdapter;
import com.evvefen.sdk.adapter.VideoCommentAdapter;
import com.evvefen.sdk.ui.activity.EvveFenPersonHomePageActivity;
import com.evvefen.sdk.ui.activity.EvveFenRewardCountActivity;
import com.lannotor.video.activity.LiveListActivity;
import com.peldetec.yuanzi.MallActivity;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.ad.ui.activity.LeShortVideoActivity;
import com.peldetec.yuanzi.module.ad.ui.activity.LeVideoRewardActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.math.BigDecimal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Short videos: from the mall's bottom bar a signed-in user opens the short videos; the
 * feed shows the shop server's videos and the page's watch timer runs while they play; after binding
 * the partner account the user likes a video, comments twice (an empty comment is not sent), opens
 * their own page with their own video from their comment, and the author's page with the author's videos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ShortVideoJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** Lets the app's time pass (its frames and answers) until done holds, for ten seconds at most. */
    private void passUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) host.pass(500);
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private Activity videos;

    /** From the app's start the signed-in user opens the short videos from the mall's bottom bar; their feed. */
    private RecyclerView feed() {
        host.startApp();
        PaidOrder.signIn();
        Activity mall = host.open(new Intent(host.app, MallActivity.class));
        ((ViewGroup) host.find(mall, "bottom_bar")).getChildAt(2).performClick();
        videos = host.follow(15000, a -> a instanceof LeShortVideoActivity);
        assertTrue("the short videos did not open: " + videos, videos instanceof LeShortVideoActivity);
        host.tapText(videos, "推荐");
        RecyclerView feed = (RecyclerView) host.find(videos, "list_player_recyclerview");
        passUntil(() -> withText(feed, "Brewing green tea") != null);
        return feed;
    }

    /** A tap on the row's like asks to bind the partner account first: the user binds it. */
    private void bind(View row) {
        // the feed's answer tells the app the account is not bound (2), so that the tap asks to bind
        assertTrue(host.passUntil(8000, () -> "2".equals(com.evvefen.sdk.utils.PrefTool.getString("ls_video_bind"))));
        row.findViewById(R.id.cons_like).performClick();
        passUntil(() -> host.find(videos, "tv_sure") != null); // the ask to bind
        host.tap(videos, "tv_sure");
        ((EditText) host.find(videos, "life_et_account")).setText("13800000001");
        ((EditText) host.find(videos, "life_et_pwd")).setText("demo1234");
        host.tap(videos, "life_tv_bind");
        // bound, then signed in to the partner account: its token kept
        assertTrue(host.passUntil(8000, () -> "1".equals(com.evvefen.sdk.utils.PrefTool.getString("ls_video_bind"))));
    }

    @Test
    public void feedLikeCommentsAndThePersonsPages() {
        RecyclerView feed = feed();
        assertNotNull("the feed shows no video", withText(feed, "Brewing green tea"));
        // the video that played is counted once the server took the report
        passUntil(() -> "1".equals(text(feed.getChildAt(0).findViewById(R.id.tv_show_play_volume1))));

        View row = feed.getChildAt(0);
        bind(row);
        row.findViewById(R.id.cons_like).performClick();
        passUntil(() -> "1".equals(text(row.findViewById(R.id.tv_like_count))));
        // the page's watch timer (5 minutes a day) counts down while the feed plays
        TextView timer = (TextView) host.find(videos, "tv_task_time");
        passUntil(() -> text(timer).compareTo("05:00") < 0);

        // comments: an empty one is not sent (the input's own check), then two are
        row.findViewById(R.id.cons_comment).performClick();
        passUntil(() -> host.find(videos, "recyclerViewComment") != null);
        RecyclerView comments = (RecyclerView) host.find(videos, "recyclerViewComment");
        host.tap(videos, "tv_video_comment");
        host.tap(videos, "tv_sure");
        host.pass(1000);
        assertTrue(((VideoCommentAdapter) comments.getAdapter()).getData().isEmpty());
        ((EditText) host.find(videos, "et_video_comment")).setText("Lovely colour");
        host.tap(videos, "tv_sure");
        passUntil(() -> withText(comments, "Lovely colour") != null);
        host.tap(videos, "tv_video_comment");
        ((EditText) host.find(videos, "et_video_comment")).setText("Second cup please");
        host.tap(videos, "tv_sure");
        passUntil(() -> withText(comments, "Second cup please") != null && ((VideoCommentAdapter) comments.getAdapter()).getData().size() == 2);
        host.picture(videos);
        assertTrue("2".equals(text(row.findViewById(R.id.tv_comment_count))));

        // the head on the user's own comment opens their page with their own video
        comments.getChildAt(0).findViewById(R.id.iv_head).performClick();
        Activity mine = host.follow(8000, a -> a instanceof EvveFenPersonHomePageActivity);
        assertNotNull("the user's own page did not open", mine);
        RecyclerView mineList = (RecyclerView) host.find(mine, "mRecyclerViewMine");
        passUntil(() -> withText(mine.getWindow().getDecorView(), "Demo") != null
                && mineList.getAdapter() != null && ((MineVideoAdapter) mineList.getAdapter()).getData().size() == 1
                && mineList.getChildCount() >= 1);
        host.picture(mine);
        mine.finish();
        host.follow(3000, a -> a == videos);
        host.tap(videos, "iv_dialog_close");

        row.findViewById(R.id.iv_head).performClick();
        Activity page = host.follow(8000, a -> a instanceof EvveFenPersonHomePageActivity && a != mine);
        assertNotNull("the author's page did not open", page);
        RecyclerView own = (RecyclerView) host.find(page, "mRecyclerViewMine");
        passUntil(() -> withText(page.getWindow().getDecorView(), "Tea Farm") != null
                && own.getAdapter() != null && ((MineVideoAdapter) own.getAdapter()).getData().size() == 2
                && own.getChildCount() >= 2);
        host.picture(page);
    }

    /** A comment with quotes in it, as users write them, is sent and shown as written. */
    @Test
    public void aCommentWithQuotesIsPosted() {
        View row = feed().getChildAt(0);
        bind(row);
        row.findViewById(R.id.cons_comment).performClick();
        passUntil(() -> host.find(videos, "recyclerViewComment") != null);
        RecyclerView comments = (RecyclerView) host.find(videos, "recyclerViewComment");
        host.tap(videos, "tv_video_comment");
        ((EditText) host.find(videos, "et_video_comment")).setText("The \"spring\" cup");
        host.tap(videos, "tv_sure");
        passUntil(() -> withText(comments, "The \"spring\" cup") != null);
    }

    /** A video's 分享 > 复制链接 copies the shop server's share page of that video. */
    @Test
    public void aVideosLinkIsCopied() {
        RecyclerView feed = feed();
        feed.getChildAt(0).findViewById(R.id.cl_share).performClick();
        java.util.function.Supplier<View> copyLink = () -> start.StartHost.showingDialogs().stream()
                .map(d -> withText(d.getWindow().getDecorView(), host.app.getString(R.string.copy_link))).filter(v -> v != null).findFirst().orElse(null);
        passUntil(() -> copyLink.get() != null);
        View copy = copyLink.get();
        while (!copy.isClickable()) copy = (View) copy.getParent();
        copy.performClick();
        android.content.ClipboardManager clips = (android.content.ClipboardManager) host.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        passUntil(clips::hasPrimaryClip);
        String link = String.valueOf(clips.getPrimaryClip().getItemAt(0).getText());
        assertTrue(link, link.startsWith(shopserver.ShopServer.start().baseUrl() + "share/video/#/videoShare?videoId=801&"));
    }

    /**
     * Swiping up twice moves the player to each next video; the user's own video shows the gold its
     * rewards brought (the friend's rose: 10), and its 打赏 lists who gave with the total.
     */
    @Test
    public void swipingOnShowsTheOwnVideosRewards() {
        RecyclerView feed = feed();
        swipeToOwnVideo(feed);
        passUntil(() -> withText(feed, "How soft is it") != null);
        View own = feed.getLayoutManager().findViewByPosition(2);
        assertEquals("10", text(own.findViewById(R.id.tv_reward_count)));
        bind(own);
        own.findViewById(R.id.cons_reward).performClick();
        passUntil(() -> StartHost.texts(videos).contains("1人打赏 | 共10金币"));
        host.picture(videos);
    }

    /** Two swipes up on the feed, each to the next video, the third (the user's own) at the top. */
    private void swipeToOwnVideo(RecyclerView feed) {
        for (int i = 1; i <= 2; i++) {
            feed.smoothScrollToPosition(i);
            int at = i;
            passUntil(() -> feed.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && feed.getChildCount() > 0
                    && feed.getChildAdapterPosition(feed.getChildAt(0)) == at);
        }
    }

    /** The comments dialog of the user's own video that an activity holds, or null. */
    private static com.evvefen.sdk.dialog.DialogVideoComment2 comments(Activity activity) {
        return (com.evvefen.sdk.dialog.DialogVideoComment2) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.evvefen.sdk.dialog.DialogVideoComment2).findFirst().orElse(null);
    }

    /** The comments of the user's own video, open when the page is made anew (a turn of the phone), come back for the same video. */
    @Test
    public void theOwnVideosCommentsStayOverATurn() {
        RecyclerView feed = feed();
        swipeToOwnVideo(feed);
        View own = feed.getLayoutManager().findViewByPosition(2);
        bind(own);
        own.findViewById(R.id.cons_comment).performClick();
        passUntil(() -> comments(videos) != null && comments(videos).isResumed());
        String video = comments(videos).getListBean().id;
        videos.recreate();
        host.pass(500);
        Activity turned = host.front();
        assertTrue(turned != videos && turned instanceof LeShortVideoActivity);
        passUntil(() -> comments(turned) != null && comments(turned).isResumed());
        assertEquals(video, comments(turned).getListBean().id);
    }

    /** The gift dialog on a video, opened by its 打赏 (the partner account bound first). */
    private void openGifts(View row) {
        row.findViewById(R.id.cons_reward).performClick();
        passUntil(() -> StartHost.texts(videos).contains("Heart"));
    }

    /** The Heart (50 gold, 5 ATOS) picked in the gift dialog and paid with the trade password on the app's reward screen, which closes. */
    private void payHeart(View row) {
        openGifts(row);
        ((RecyclerView) host.find(videos, "recyclerView")).getChildAt(1).performClick();
        host.tap(videos, "tv_sure");
        Activity pay = host.follow(5000, a -> a instanceof LeVideoRewardActivity && !a.isFinishing());
        assertTrue("the reward screen did not open: " + pay, pay instanceof LeVideoRewardActivity);
        long tapped = System.currentTimeMillis();
        Waits.waitFor(() -> System.currentTimeMillis() > tapped + 1000);
        Waits.payWith("123456");
        passUntil(pay::isFinishing);
    }

    /** 打赏 on another's video: a gift over the user's ATOS is refused; with 11 ATOS the Heart goes through and takes its 5, which the video's author (Tea Farm) gets. */
    @Test
    public void aGiftIsPaidForAVideo() throws Exception {
        RecyclerView feed = feed();
        View row = feed.getChildAt(0);
        bind(row);
        payHeart(row);
        assertTrue(StartHost.shows(videos, "ATOS余额不足"));
        assertEquals("打赏", text(row.findViewById(R.id.tv_reward_count)));
        String token = PaidOrder.signIn();
        PaidOrder.buyAtos(token);
        payHeart(row);
        passUntil(() -> "50".equals(text(row.findViewById(R.id.tv_reward_count))));
        String atos = ApiAppClient.apiService.getBalance(token).blockingFirst().getData().getAccountMap().getAtosBalance().getBalance();
        assertEquals(0, new BigDecimal(atos).compareTo(new BigDecimal("6")));
        String author = PaidOrder.signIn("13600020001", "farm1234");
        String got = ApiAppClient.apiService.getBalance(author).blockingFirst().getData().getAccountMap().getAtosBalance().getBalance();
        assertEquals(0, new BigDecimal(got).compareTo(new BigDecimal("5")));
    }

    /** The gift dialog's 打赏规则 shows the rules the server keeps. */
    @Test
    public void theGiftDialogShowsTheRewardRules() {
        View row = feed().getChildAt(0);
        bind(row);
        openGifts(row);
        host.tap(videos, "tv_reward_rules");
        passUntil(() -> StartHost.shows(videos, "1. 打赏以ATOS支付，礼物价格以礼物栏所示为准；2. 打赏不收取手续费；3. 打赏成功后不可撤回。"));
        assertTrue(StartHost.shows(videos, "我知道了"));
        host.picture(videos);
        // the rules' dialog reads its title first, 我知道了 after its words
        View rules = StartHost.showingDialogs().stream().map(d -> d.getWindow().getDecorView())
                .filter(d -> d.findViewById(R.id.tv_dialog_title) != null).findFirst().get();
        assertEquals("打赏规则", text(rules.findViewById(R.id.tv_dialog_title)));
        int[] title = new int[2], content = new int[2], sure = new int[2];
        rules.findViewById(R.id.tv_dialog_title).getLocationOnScreen(title);
        rules.findViewById(R.id.tv_dialog_content).getLocationOnScreen(content);
        rules.findViewById(R.id.tv_sure).getLocationOnScreen(sure);
        assertTrue(title[1] < content[1] && content[1] < sure[1]);
    }

    /** The gift dialog's 打赏统计 opens the reward statistics (EvveFenRewardCountActivity): the rose the user's video got. */
    @Test
    public void theGiftDialogOpensTheRewardStats() {
        View row = feed().getChildAt(0);
        bind(row);
        openGifts(row);
        assertEquals("打赏统计", text(host.find(videos, "tv_reward_count")));
        host.picture(videos);
        host.tap(videos, "tv_reward_count");
        Activity stats = host.follow(5000, a -> a instanceof EvveFenRewardCountActivity);
        assertTrue("the statistics did not open: " + stats, stats instanceof EvveFenRewardCountActivity);
        passUntil(() -> StartHost.texts(stats).contains("共收到1个礼物"));
        host.picture(stats);
    }

    /** The keypad closed unpaid, the reward screen's 关闭 leaves it. */
    @Test
    public void theRewardScreenClosesUnpaid() {
        View row = feed().getChildAt(0);
        bind(row);
        openGifts(row);
        host.tap(videos, "tv_sure");
        Activity pay = host.follow(5000, a -> a instanceof LeVideoRewardActivity);
        passUntil(() -> host.find(pay, "pin_lock_view") != null);
        host.tap(pay, "iv_close");
        host.picture(pay);
        host.tapText(pay, "关闭");
        passUntil(pay::isFinishing);
    }

    /** The feed's "2场直播中" opens the live part, which lists the rooms on air. */
    @Test
    public void theLiveEntryOpensTheRooms() {
        feed();
        passUntil(() -> StartHost.texts(videos).contains("2场直播中"));
        host.tapText(videos, "2场直播中");
        Activity rooms = host.follow(15000, a -> a instanceof LiveListActivity);
        assertTrue("the live rooms did not open: " + rooms, rooms instanceof LiveListActivity);
        passUntil(() -> withText(rooms.getWindow().getDecorView(), "Fruit of the day") != null);
        host.picture(rooms);
    }

    /** From the feed's "2场直播中" the live list's first room, once its goods and share poster are answered. */
    private Activity room() {
        feed();
        passUntil(() -> StartHost.texts(videos).contains("2场直播中"));
        host.tapText(videos, "2场直播中");
        Activity rooms = host.follow(15000, a -> a instanceof LiveListActivity);
        passUntil(() -> withText(rooms.getWindow().getDecorView(), "Fruit of the day") != null);
        host.tapText(rooms, "Fruit of the day");
        Activity room = host.follow(15000, a -> a instanceof com.lannotor.video.activity.LivePullActivity1);
        assertTrue("the room did not open: " + room, room instanceof com.lannotor.video.activity.LivePullActivity1);
        // the room's row in the player: its goods (商品) and share (分享) show once the room's goods and poster are answered
        RecyclerView player = room.findViewById(R.id.liveListView);
        passUntil(() -> player.getChildCount() > 0 && player.getChildAt(0).findViewById(R.id.iv_shop).isShown()
                && player.getChildAt(0).findViewById(R.id.iv_live_share).isShown());
        host.picture(room);
        return room;
    }

    /** A room opened from the live list offers its goods and its share poster; its goods open their product. */
    @Test
    public void aLiveRoomShowsItsGoodsAndShare() {
        Activity room = room();
        // 商品: the room's goods; a product is handed to the partner app's product page by its id, and its download asked for
        host.tap(room, "iv_shop");
        passUntil(() -> StartHost.texts(room).contains("Green tea 250g"));
        shadowOf(host.app).clearNextStartedActivities();
        View honey = withText(StartHost.showingDialogs().get(0).getWindow().getDecorView(), "Honey 500g");
        while (!honey.isClickable()) honey = (View) honey.getParent();
        honey.performClick();
        passUntil(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        assertEquals("detok://splash?group=shop&path=ShopDetailActivity&productId=102&liveUserNum=10001",
                shadowOf(host.app).getNextStartedActivity().getDataString());
        assertTrue(StartHost.shows(room, "下载乐刷"));
        host.picture(room);
    }

    /** A room's goods, open when the room is made anew (a turn of the phone), come back with the room's goods. */
    @Test
    public void aLiveRoomsGoodsStayOverATurn() {
        Activity room = room();
        host.tap(room, "iv_shop");
        passUntil(() -> StartHost.texts(room).contains("Green tea 250g"));
        room.recreate();
        host.pass(500);
        Activity turned = host.front();
        assertTrue(turned != room && turned instanceof com.lannotor.video.activity.LivePullActivity1);
        passUntil(() -> StartHost.texts(turned).contains("Green tea 250g"));
        assertEquals("701", ((androidx.fragment.app.FragmentActivity) turned).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lannotor.video.dialog.DialogLiveProduct2)
                .map(f -> ((com.lannotor.video.dialog.DialogLiveProduct2) f).getLiveId()).findFirst().orElse(null));
    }

    /** A room's 分享 opens the share sheet once its cover is loaded (off the main thread); 更多 hands on the room's link. */
    @Test
    public void aLiveRoomSharesItsLink() {
        Activity room = room();
        host.tap(room, "iv_live_share");
        passUntil(() -> host.find(room, "rb_more") != null && host.find(room, "rb_more").isShown());
        host.picture(room);
        shadowOf(host.app).clearNextStartedActivities();
        host.tap(room, "rb_more");
        passUntil(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        Intent sent = shadowOf(host.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Fruit of the day\n") && text.endsWith("/live/share?liveId=701"));
    }

    /**
     * A room from the live list reads over its video: the video fills the page, 榜单 at the top, 说点什么… at the bottom.
     * 榜单 lists the room's givers, a row on one line (place, name, gift); 商品 opens the goods as a sheet over the room's
     * lower part; 点赞 without the partner app asks 下载乐刷 first, then 取消 and 确定 side by side.
     */
    @Test
    public void aLiveRoomReadsOverItsVideo() {
        Activity room = room();
        RecyclerView player = room.findViewById(R.id.liveListView);
        View page = player.getChildAt(0);
        int screen = room.getWindow().getDecorView().getHeight();
        assertTrue("the video fills the page", page.findViewById(R.id.live_pull_root_view_item).getHeight() >= screen * 3 / 4);
        assertTrue("榜单 at the top, 说点什么… at the bottom", top(page.findViewById(R.id.cons_award_list)) < screen / 4
                && top(page.findViewById(R.id.tv_chat)) > screen * 3 / 4 && "榜单".contentEquals(((TextView) page.findViewById(R.id.cons_award_list)).getText()));
        host.picture(room);

        host.tap(room, "cons_award_list");
        passUntil(() -> StartHost.shows(room, "打赏榜单") && StartHost.shows(room, "50金币"));
        View gift = withText(StartHost.showingDialogs().get(StartHost.showingDialogs().size() - 1).getWindow().getDecorView(), "50金币");
        View row = (View) gift.getParent();
        TextView place = row.findViewById(R.id.tv_number), name = row.findViewById(R.id.tv_nickname);
        assertTrue("place, name, gift on one line", "1".contentEquals(place.getText()) && name.length() > 0
                && place.getRight() <= name.getLeft() && name.getRight() <= gift.getLeft() && Math.abs(top(place) - top(gift)) < gift.getHeight());
        host.picture(room);
        View sheet = gift;
        while (!(sheet instanceof com.lxj.xpopup.core.BasePopupView)) sheet = (View) sheet.getParent();
        ((com.lxj.xpopup.core.BasePopupView) sheet).dismiss();
        passUntil(() -> !StartHost.shows(room, "打赏榜单"));

        host.tap(room, "iv_shop");
        passUntil(() -> StartHost.texts(room).contains("Green tea 250g"));
        View goods = StartHost.showingDialogs().get(StartHost.showingDialogs().size() - 1).getWindow().getDecorView();
        assertTrue("the goods cover the room's lower part only", goods.getHeight() < screen * 3 / 4 && StartHost.shows(room, "直播商品"));
        host.picture(room);
        host.tap(room, "iv_dialog_close_comment");
        passUntil(() -> !StartHost.texts(room).contains("Green tea 250g"));

        host.tap(room, "iv_like");
        passUntil(() -> StartHost.shows(room, "下载乐刷"));
        View ask = host.find(room, "tv_dialog_content"), cancel = host.find(room, "tv_cancel"), sure = host.find(room, "tv_sure");
        assertTrue("the question, then 取消 and 确定 side by side", top(ask) + ask.getHeight() <= top(cancel) && top(cancel) == top(sure)
                && cancel.getRight() <= sure.getLeft() && "取消".contentEquals(((TextView) cancel).getText()));
        host.picture(room);
        host.tap(room, "tv_cancel");
    }
}
