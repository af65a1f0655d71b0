package com.peldetec.yuanzi.module.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Water;
import com.peldetec.yuanzi.ContactUsActivity;
import com.peldetec.yuanzi.TaskCoinActivity;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.global.InitSDKBuild;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity;
import com.peldetec.yuanzi.module.ad.ui.activity.HotSearchActivity;
import com.peldetec.yuanzi.module.ad.x5web.X5WebActivity;
import com.peldetec.yuanzi.travel.ATravel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The award hall (from the Mine tab): its native ad is drawn (AQuery, through Android's
 * Apache HTTP legacy library) and the day's sign-in, a watched video, is counted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AwardHallJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Test
    public void signsInByAVideoBesideItsNativeAd() {
        InitSDKBuild.checkInitARouter(host.app);
        PaidOrder.signIn();
        Activity hall = host.open(new Intent(host.app, AwardHallActivity.class));
        // the sign-in row's answer (not signed today) names the button
        assertTrue(host.passUntil(8000, () -> StartHost.texts(hall).contains("立即签到")));
        // the sign-in ignores a tap within a second (real time) of the app's last accepted one
        long calm = System.currentTimeMillis() + 1100;
        Waits.waitFor(() -> System.currentTimeMillis() > calm);
        host.tap(hall, "tv_sign");
        host.follow(6000, a -> false);
        Waits.waitFor(() -> StartHost.texts(hall).contains("观看视频获得积分"));
        assertTrue("the sign-in's award", host.server.pointsOf("13800000001") > 120);
        host.pass(1500);
        assertFalse("AwardHallActivity closed", hall.isFinishing());
    }

    /**
     * From the Mine tab's 赚钱中心, the hall's picture ad (点击图文广告领积分) promises 5 points: its ad
     * clicked, the ad's page left, 5 are credited and the award shows them.
     */
    @Test
    public void aClickedPictureAdGivesWhatItsRowPromises() {
        PaidOrder.signIn();
        Activity main = host.startApp();
        assertTrue(host.passUntil(8000, () -> StartHost.shows(main, "赚钱中心")));
        host.tapText(main, "赚钱中心");
        Activity hall = host.follow(5000, a -> a instanceof AwardHallActivity);
        Waits.waitFor(() -> StartHost.shows(hall, "点击图文广告领积分"));
        View row = Waits.withText(hall.getWindow().getDecorView(), "点击图文广告领积分");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(Waits.withText(row, "+5") != null);
        long points = host.server.pointsOf("13800000001");
        row.findViewById(R.id.btn_intent).performClick();
        assertTrue(host.passUntil(4000, () -> host.find(hall, "fl_info_ad") != null && ((ViewGroup) host.find(hall, "fl_info_ad")).getChildCount() > 0));
        ViewGroup ad = (ViewGroup) host.find(hall, "fl_info_ad");
        ad.getChildAt(0).performClick();
        // the ad's page (the Tianmu stand-in opens none), left with back
        host.open(new Intent(host.app, ContactUsActivity.class)).finish();
        host.follow(3000, a -> a == hall);
        Waits.waitFor(() -> host.server.pointsOf("13800000001") == points + 5);
        Waits.waitFor(() -> StartHost.texts(hall).contains("5"));
        host.picture(hall);
    }

    /** The hall's 每日奖励 section is headed by the daily award's picture. */
    @Test
    public void theDailySectionShowsTheDailyHeader() {
        InitSDKBuild.checkInitARouter(host.app);
        PaidOrder.signIn();
        Activity hall = host.open(new Intent(host.app, AwardHallActivity.class));
        Waits.waitFor(() -> StartHost.shows(hall, "点击图文广告领积分"));
        ImageView header = (ImageView) host.find(hall, "iv_title");
        Bitmap daily = ((BitmapDrawable) hall.getDrawable(R.mipmap.every_day_award)).getBitmap();
        assertTrue(((BitmapDrawable) header.getDrawable()).getBitmap().sameAs(daily));
    }

    /** From the Mine tab's 赚钱中心: the hall's 点点赚 entry opens its page, and its 热词搜索 row's button the hot words. */
    @Test
    public void dianDianZhuanAndHotSearchFromTheMoneyCentre() {
        PaidOrder.signIn();
        Activity main = host.startApp();
        Waits.waitFor(() -> StartHost.shows(main, "赚钱中心"));
        host.tapText(main, "赚钱中心");
        Activity hall = host.follow(5000, a -> a instanceof AwardHallActivity);
        Waits.waitFor(() -> StartHost.shows(hall, "热词搜索，每日搜索奖励积分"));
        host.tapText(hall, "点点赚");
        Activity page = host.follow(5000, a -> a instanceof X5WebActivity);
        assertTrue(StartHost.shows(page, "点点赚"));
        page.finish();
        host.follow(3000, a -> a == hall);
        RecyclerView rows = (RecyclerView) host.find(hall, "rv_awardhall");
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            if (title != null && "热词搜索，每日搜索奖励积分".contentEquals(title.getText())) row.findViewById(R.id.btn_intent).performClick();
        }
        assertTrue(host.follow(5000, a -> a instanceof HotSearchActivity) instanceof HotSearchActivity);
    }

    /** The hall's entries that open a page by its class name: the travel home (出行) and 联系我们; 享优福利's notice reads 我知道了 on its button. */
    @Test
    public void entriesOpenTravelAndContactUs() {
        InitSDKBuild.checkInitARouter(host.app);
        PaidOrder.signIn();
        Activity hall = host.open(new Intent(host.app, AwardHallActivity.class));
        Waits.waitFor(() -> StartHost.shows(hall, "联系我们"));
        host.tapText(hall, "出行");
        assertTrue(host.follow(5000, a -> a instanceof ATravel) instanceof ATravel);
        host.tapText(hall, "联系我们");
        assertTrue(host.follow(5000, a -> a instanceof ContactUsActivity) instanceof ContactUsActivity);
        host.tapText(hall, "享优福利");
        assertTrue(StartHost.texts(hall).toString(), StartHost.shows(hall, "我知道了"));
        assertTrue("the notice's title over it", StartHost.texts(hall).toString().contains("[dialog], 享优福利, 我知道了"));
        host.picture(hall);
    }

    /** From the Mine tab's 赚钱中心: 游戏大厅 opens the game hall, whose 分享助力 task shares the user's invitation (更多 hands it on). */
    @Test
    public void theGameHallSharesTheInvitation() {
        Activity games = gameHall();
        Waits.waitFor(() -> StartHost.shows(games, "分享助力"));
        assertTrue("the title row first", StartHost.texts(games).toString().startsWith("[游戏大厅, 公告"));
        // then down the page: the player with today's activity, the waters, the week's dates over the session tabs, 募集, 入场条件, 入场, the games, the tasks
        int above = -1;
        for (String id : new String[] {"tv_today", "waterView", "getcoin_time", "tv_time_1", "tv_muji", "in_tiaojian", "iv_go", "rv_game_active", "rv_icons", "iv_make_money"}) {
            int top = Waits.top(host.find(games, id));
            assertTrue(id + " under what comes before it", top > above);
            above = top;
        }
        assertTrue("入场 says its word", "入场".contentEquals(host.find(games, "iv_go").getContentDescription()));
        host.picture(games);
        host.tap(games, "tv_notice");
        assertTrue("公告 reads its title, its words, then 确定: " + StartHost.texts(games), StartHost.texts(games).toString().matches(".*\\[dialog\\], 公告, [^,]+, 确定(, \\[toast\\][^\\]]*)*]"));
        host.picture(games);
        host.tap(games, "tvConfirm");
        View row = Waits.withText(games.getWindow().getDecorView(), "分享助力");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        long calm = System.currentTimeMillis() + 1100; // the list takes no second tap within a second (real time)
        Waits.waitFor(() -> System.currentTimeMillis() > calm);
        row.findViewById(com.lorrovia.inter.R.id.tv_intent).performClick();
        assertTrue(host.passUntil(8000, () -> host.find(games, "rb_more") != null && host.find(games, "rb_more").isShown()));
        host.picture(games);
        // the phone has an app that takes a shared text
        android.content.pm.ResolveInfo sharer = new android.content.pm.ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "com.example.messages";
        sharer.activityInfo.name = "com.example.messages.Share";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), sharer);
        host.tap(games, "rb_more");
        Intent sent = shadowOf(games).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("填我的邀请码，一起赚金币：DEMO01 ") && text.contains("register?inviteCode=DEMO01&channel=6"));
    }

    /**
     * The game hall's session tab names its pool and entry condition; 入场 asks for the session's
     * activity until the waters taken give it (today's activity moves), then opens the session's game.
     */
    @Test
    public void aSessionOpensOnceTheWatersGiveItsActivity() {
        Activity games = gameHall();
        Waits.waitFor(() -> StartHost.shows(games, "下午15:00开始") && StartHost.shows(games, "今日活跃 0"));
        host.tap(games, "tv_time_2");
        assertTrue(StartHost.texts(games).toString(), StartHost.shows(games, "募集8000积分") && StartHost.shows(games, "入场条件:今日活跃达到 20"));
        host.tap(games, "iv_go");
        assertTrue(StartHost.shows(games, "活跃度到20即可入场"));
        host.tap(games, "tvConfirm");
        ViewGroup waters = (ViewGroup) host.find(games, "waterView");
        for (int taken = 10; taken <= 20; taken += 10) {
            View ripe = null;
            for (int i = 0; i < waters.getChildCount(); i++) {
                View w = waters.getChildAt(i);
                if (w.hasOnClickListeners() && ((Water) w.getTag()).isRipe()) ripe = w;
            }
            ripe.performClick();
            String today = "今日活跃 " + taken;
            assertTrue(today, host.passUntil(5000, () -> StartHost.shows(games, today)));
        }
        host.picture(games);
        host.tap(games, "iv_go");
        Activity game = host.follow(5000, a -> a instanceof GameActivity);
        String url = game.getIntent().getStringExtra("game_url");
        assertTrue(url, url.startsWith("https://game.shop.invalid/collect?channel=-2&"));
    }

    /** A water taken in the game hall does not come back, ripe and tappable, when the hall lays its waters out anew (a new size). */
    @Test
    public void aTakenWaterStaysTakenWhenTheWatersAreLaidOutAgain() {
        Activity games = gameHall();
        Waits.waitFor(() -> StartHost.shows(games, "今日活跃 0"));
        ViewGroup waters = (ViewGroup) host.find(games, "waterView");
        View ripe = null;
        for (int i = 0; i < waters.getChildCount(); i++) {
            View w = waters.getChildAt(i);
            if (w.hasOnClickListeners() && ((Water) w.getTag()).isRipe()) ripe = w;
        }
        String taken = ((Water) ripe.getTag()).getGameCoinRecordId();
        ripe.performClick();
        assertTrue(host.passUntil(5000, () -> StartHost.shows(games, "今日活跃 10")));
        waters.layout(waters.getLeft(), waters.getTop(), waters.getRight(), waters.getBottom() - 1);
        host.passUntil(1000, () -> false); // the waters are laid out on the next pass
        for (int i = 0; i < waters.getChildCount(); i++) {
            View w = waters.getChildAt(i);
            Water water = (Water) w.getTag();
            assertFalse("the taken water is offered again", w.hasOnClickListeners() && water.isRipe() && taken.equals(water.getGameCoinRecordId()));
        }
    }

    /** From the Mine tab's 赚钱中心, its 游戏大厅. */
    private Activity gameHall() {
        PaidOrder.signIn();
        Activity main = host.startApp();
        Waits.waitFor(() -> StartHost.shows(main, "赚钱中心"));
        host.tapText(main, "赚钱中心");
        Activity hall = host.follow(5000, a -> a instanceof AwardHallActivity);
        Waits.waitFor(() -> StartHost.shows(hall, "游戏大厅"));
        StartHost.showingDialogs().forEach(android.app.Dialog::cancel); // the 分享赚 notice, closed by a tap beside it
        host.tapText(hall, "游戏大厅");
        Activity games = host.follow(5000, a -> a instanceof TaskCoinActivity);
        assertTrue("the game hall did not open: " + games, games instanceof TaskCoinActivity);
        return games;
    }
}
