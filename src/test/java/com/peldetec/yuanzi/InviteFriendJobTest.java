/*
 * These tests drive the invite flow of the signed-in demo user and of freshly registered users
 * against seeded server data, which the PaidOrder.FROM_SEED rule sets up around each test. Some
 * tests build single activities with Robolectric.buildActivity. Others start the whole app through
 * StartHost and use follow to move from screen to screen. Waits.waitFor holds each step until the
 * server's answer has reached the views, and ApiAppClient.apiService is then called with the
 * user's token to check what the server kept. The team helper is shared by three tests to reach
 * 我的团队, and the last test binds FriendTreeAdapter directly, with no activity.
 */
package com.peldetec.yuanzi;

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
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.data.app.InviteMe;
import com.lorrovia.data.app.MemberNew;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.FriendTreeAdapter;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.promotion.PromotionDownload3Activity;
import com.peldetec.yuanzi.module.promotion.PromotionListActivity;
import com.peldetec.yuanzi.view.ListTree;

import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.StartHost;

/**
 * Inviting friends: the invite page (InviteFriendActivity) of the signed-in user shows the
 * shop server's posters with the user's invite code, and a tap on a poster opens its preview
 * (PosterPreviewActivity) with that code, whose poster is shared with its picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InviteFriendJobTest {

    /**
     * The seed rule wraps every test, so each one starts from the same server data whatever an
     * earlier test registered or changed.
     */
    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    private static final String PHONE = "13800000001";
    /**
     * The demo user's invite code; posters, the preview intent, scanned QR text and a new user's
     * inviter must all come back with exactly this value.
     */
    private static final String INVITE_CODE = "DEMO01";

    @Test
    public void postersCarryTheInviteCode() throws Exception {
        // The user signs in before the invite page is built, so the page loads the signed-in
        // user's posters and code.
        PaidOrder.signIn();

        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ViewPager posters = invite.findViewById(R.id.invite_vp);
        // A ViewPager creates child pages only after it has an adapter and has been laid out, so
        // both are waited for before getChildAt(0) is read.
        waitFor(() -> posters.getAdapter() != null && posters.getChildCount() > 0);
        // The seed is expected to give exactly three posters.
        assertEquals(3, posters.getAdapter().getCount());
        View first = posters.getChildAt(0);
        assertEquals(INVITE_CODE, ((TextView) first.findViewById(R.id.tv_code)).getText().toString());

        // A tap on the shown poster starts the preview; getNextStartedActivity reads that intent
        // from the shadow without running the preview.
        first.performClick();
        Intent preview = shadowOf(invite).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(PosterPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The code reaches the preview only through the "code" extra, so the preview depends on
        // this extra being set.
        assertEquals(INVITE_CODE, preview.getStringExtra("code"));

        // the poster shared by 更多 (the phone's share sheet) goes with its picture
        PosterPreviewActivity page = Robolectric.buildActivity(PosterPreviewActivity.class, preview).setup().get();
        // Robolectric's package manager has no chooser activity unless one is registered, so one
        // is added here with an ACTION_CHOOSER filter in the DEFAULT category, which lets the
        // share intent find an activity.
        ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(sheet);
        IntentFilter chooses = new IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(sheet, chooses);
        // rv_invite is cast to a ViewPager, and the test waits for its adapter so that a poster
        // exists before 分享 is tapped.
        waitFor(() -> ((ViewPager) page.findViewById(R.id.rv_invite)).getAdapter() != null);
        page.findViewById(R.id.tv_share_btn).performClick();
        // Each round moves the main looper's clock on by 100 ms, so delayed posts run; the wait
        // ends only when a dialog exists and it holds the rb_more choice.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the share sheet comes up in its time
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rb_more) != null;
        });
        // Tapping 更多 on the sheet is what starts the chooser intent read on the next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_more).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // If no chooser was started, the failure message carries the latest toast, which shows
        // what the page reported instead.
        assertNotNull("the share sheet did not open: " + ShadowToast.getTextOfLatestToast(), chooser);
        // The chooser carries the real share intent in EXTRA_INTENT, and that intent's
        // EXTRA_STREAM is the poster picture's Uri.
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture must be handed out through the app's FileProvider authority, as a content
        // Uri.
        assertEquals("com.peldetec.yuanzi.fileprovider", picture.getAuthority());
    }

    /** From the Mine tab's invite icon: the poster saved by 分享's 保存图片 says 保存成功. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void thePosterIsSavedToTheGallery() {
        // host.finish() is in the finally block, so it runs even when an assertion throws part way
        // through.
        StartHost host = StartHost.prepare();
        try {
            // The app is started before sign-in, then the Mine tab's invite icon is tapped by its
            // id name, given as a string.
            Activity main = host.startApp();
            PaidOrder.signIn();
            host.tap(main, "iv_invite");
            // follow waits, up to its limit of 5000, until the shown activity matches the
            // predicate, and then returns that activity.
            Activity invite = host.follow(5000, a -> a instanceof InviteFriendActivity);
            ViewPager posters = (ViewPager) host.find(invite, "invite_vp");
            waitFor(() -> posters.getAdapter() != null && posters.getChildCount() > 0);
            host.tap(invite, "tv_share_btn");
            // The share sheet comes up after the tap, and passUntil reports whether rb_save
            // appeared within the limit.
            assertTrue(host.passUntil(3000, () -> host.find(invite, "rb_save") != null));
            // the sheet reads its title (分享到) first, then the ways to share, 取消 last
            host.pass(500);
            host.picture(invite);
            // The sheet is the grandparent of rb_save; the title and the cancel button are looked
            // up inside it so that views from other layouts cannot match.
            View save = host.find(invite, "rb_save"), sheet = (View) save.getParent().getParent();
            View title = sheet.findViewById(R.id.tv_title), cancel = sheet.findViewById(R.id.bt_cancle);
            assertEquals("分享到", ((TextView) title).getText().toString());
            // Each array receives the [x, y] screen position of one view.
            int[] t = new int[2], s = new int[2], c = new int[2];
            title.getLocationOnScreen(t);
            save.getLocationOnScreen(s);
            cancel.getLocationOnScreen(c);
            // Title bottom must be at or above the save top, and save bottom at or above the
            // cancel top; e.g. a title at y 100 with height 40 ends at 140, so the save button
            // must start at 140 or below.
            assertTrue(t[1] + title.getHeight() <= s[1] && s[1] + save.getHeight() <= c[1]);
            host.tap(invite, "rb_save");
            waitFor(() -> StartHost.shows(invite, "保存成功"));
            host.picture(invite);
        } finally {
            host.finish();
        }
    }

    /**
     * A new user fills in a friend's invite code on CompleteInviteCodeActivity: a code nobody has is
     * refused, the demo user's is taken; the inviter is kept, counted in the inviter's team, and the
     * new user's remark on the inviter (SetMyInviterRemarkActivity) is shown again.
     */
    @Test
    public void aNewUserFillsInTheInviterCode() {
        String token = PaidOrder.registerFreshUser("13700000282");
        CompleteInviteCodeActivity fill = Robolectric.buildActivity(CompleteInviteCodeActivity.class).setup().get();
        View sure = fill.findViewById(R.id.tv_code_sure);
        // the button takes the code once the user's time to fill it in has come (the countdown shows it)
        TextView countDown = fill.findViewById(R.id.tv_count_down);
        // The confirm button is only usable once the countdown has text and the button is visible.
        waitFor(() -> countDown.getText().length() > 0 && sure.getVisibility() == View.VISIBLE);
        EditText code = fill.findViewById(R.id.editText01);

        // The unknown code is tried first and then the demo code in the same field; each attempt
        // is confirmed through the dialog's 确定.
        for (String typed : new String[] {"NOBODY", INVITE_CODE}) {
            code.setText(typed);
            sure.performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Waits.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            if (typed.equals("NOBODY")) {
                waitFor(() -> ShadowToast.getLatestToast() != null
                        && Waits.withText(ShadowToast.getLatestToast().getView(), "邀请码不存在，请核对后再填") != null);
                assertFalse(fill.isFinishing());
            }
        }
        waitFor(fill::isFinishing);
        // The server is asked who invited the new user, with the new user's token, to confirm that
        // the code was stored on the server as well as shown.
        InviteMe me = ApiAppClient.apiService
                .whoInviteMe(token, new Empty()).blockingFirst().getData();
        assertEquals(INVITE_CODE, me.getInviter().getInviteCode());
        // The inviter's direct count comes back as the string "1", looked up by the inviter's
        // userId.
        assertEquals("1", ApiAppClient.apiService.getTeamNumberById(token,
                PaidOrder.json(Collections.singletonMap("userId", me.getInviter().getUserId())))
                .blockingFirst().getData().getDirectNumber());

        // Both remark pages are built from this same intent, so the second one loads the remark
        // saved for the same inviter id.
        Intent remark = new Intent().putExtra("id", me.getInviter().getUserId());
        SetMyInviterRemarkActivity set = Robolectric.buildActivity(SetMyInviterRemarkActivity.class, remark).setup().get();
        ((TextView) set.findViewById(R.id.et_detail)).setText("老同学");
        set.findViewById(R.id.btn_save).performClick();
        waitFor(set::isFinishing);
        SetMyInviterRemarkActivity again = Robolectric.buildActivity(SetMyInviterRemarkActivity.class, remark).setup().get();
        // contentEquals compares the CharSequence directly, and the wait lasts until the server's
        // remark has been filled in.
        waitFor(() -> "老同学".contentEquals(((TextView) again.findViewById(R.id.et_detail)).getText()));
    }

    /**
     * 热门推荐's 赚币红包 lists the promoted apps (list 11); an app's 去下载 opens its page, whose
     * 立即下载 fetches the package from the shop server and hands it to the installer.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aPromotedAppIsDownloadedForTheInstaller() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            PaidOrder.signIn();
            // the Mine tab's icons come with the server's answer
            assertTrue(host.passUntil(8000, () -> StartHost.shows(main, "热门推荐")));
            host.tapText(main, "热门推荐");
            Activity hot = host.follow(5000, a -> a instanceof HotRecommendActivity);
            waitFor(() -> StartHost.shows(hot, "赚币红包"));
            host.tapText(hot, "赚币红包");
            Activity list = host.follow(5000, a -> a instanceof PromotionListActivity);
            // Daily Quiz and Recipe Book are apps from the seeded promotion list.
            waitFor(() -> StartHost.shows(list, "Daily Quiz"));
            assertTrue(StartHost.shows(list, "Recipe Book"));
            // a row reads the app's icon, beside it its name, and 去下载 at its end beside the name
            View name = host.find(list, "tv_game_name"), icon = host.find(list, "iv_game_icon"), go = host.find(list, "tv_play_now");
            // The icon's right edge must be at or left of the name's left edge, and name.getTop()
            // < icon.getBottom() makes the two overlap vertically, so they share a row.
            assertTrue("the icon before the name", icon.getRight() <= name.getLeft() && name.getTop() < icon.getBottom());
            assertTrue("去下载 beside the name", go.getLeft() >= name.getRight() && go.getTop() < icon.getBottom());
            host.picture(list);
            host.tapText(list, "去下载");
            Activity page = host.follow(5000, a -> a instanceof PromotionDownload3Activity);
            waitFor(() -> StartHost.shows(page, "Step Counter"));
            // round_flikerbar is the 立即下载 button on the download page.
            host.tap(page, "round_flikerbar");
            waitFor(() -> StartHost.shows(page, "下载完成"));
            // After 下载完成 the next started intent must carry the APK MIME type, which the package
            // installer accepts.
            Intent install = shadowOf(page).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            host.picture(page);
        } finally {
            host.finish();
        }
    }

    /**
     * The inviter's remark on a friend of the team (MemberActivity, as the team's row opens it) is
     * shown when the remark opens again, and the team lists the friend by it; the Mine tab's
     * 我的团队 and 热门推荐 icons open their pages.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aRemarkOnAFriendIsKept() throws Exception {
        // The friend is registered and fills in the demo code by a direct API call, executed
        // synchronously, before the app starts, so the team list already has the friend.
        String friend = PaidOrder.registerFreshUser("13700000391");
        ApiAppClient.apiService.applyFillInInviteCode(friend,
                PaidOrder.json(Collections.singletonMap("inviteCode", INVITE_CODE))).execute();
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            // team signs the demo user in, so the current user changes from the friend to the demo
            // user here.
            Activity team = team(host, main);
            assertTrue(host.passUntil(8000, () -> StartHost.shows(team, "13700000391")));
            host.tapText(team, "13700000391");
            Activity member = host.follow(5000, a -> a instanceof MemberActivity);
            host.tapText(member, "设置备注");
            Activity remark = host.follow(5000, a -> a instanceof SetMyInviteeRemarkActivity);
            ((EditText) host.find(remark, "et_remark")).setText("表弟");
            ((EditText) host.find(remark, "et_detail")).setText("周末去钓鱼");
            host.tap(remark, "btn_save");
            waitFor(remark::isFinishing);
            host.tap(member, "rl_set_mark");
            // The predicate excludes the first remark page, so a new SetMyInviteeRemarkActivity
            // must open, and it has to load the saved values.
            Activity shown = host.follow(5000, a -> a instanceof SetMyInviteeRemarkActivity && a != remark);
            waitFor(() -> "表弟".contentEquals(((EditText) host.find(shown, "et_remark")).getText()));
            assertEquals("周末去钓鱼", ((EditText) host.find(shown, "et_detail")).getText().toString());
            // Finishing and going back by hand returns through MemberActivity to the team page;
            // each follow confirms which activity is shown.
            shown.finish();
            host.follow(1000, a -> a == member);
            member.onBackPressed();
            host.follow(1000, a -> a == team);
            // the team row shows the remark beside the member's phone
            waitFor(() -> StartHost.shows(team, "表弟"));
            assertTrue(StartHost.shows(team, "13700000391"));
            team.finish();
            host.follow(2000, a -> a == main);
            // The team page is opened again and must be a new instance, so the remark shown there
            // comes from a fresh load, not from the old page's views.
            Activity again = team(host, main);
            assertTrue(again != team && host.passUntil(8000, () -> StartHost.shows(again, "表弟")));
            again.finish();
            host.follow(2000, a -> a == main);
            host.tapText(main, "热门推荐");
            // follow gives back the matched activity, so the instanceof check fails if no
            // HotRecommendActivity came up.
            assertTrue(host.follow(5000, a -> a instanceof HotRecommendActivity) instanceof HotRecommendActivity);
        } finally {
            host.finish();
        }
    }

    /** A friend's row in 我的团队 reads what the friend's orders gave the user, in the server's grey while they gave nothing. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aFriendsRowReadsItsAwardInItsColour() throws Exception {
        String friend = PaidOrder.registerFreshUser("13700000392");
        ApiAppClient.apiService.applyFillInInviteCode(friend,
                PaidOrder.json(Collections.singletonMap("inviteCode", INVITE_CODE))).execute();
        StartHost host = StartHost.prepare();
        try {
            Activity team = team(host, host.startApp());
            // A new friend whose orders gave nothing shows an award of ¥0.00.
            waitFor(() -> StartHost.shows(team, "贡献奖励¥0.00"));
            TextView award = (TextView) Waits.withText(team.getWindow().getDecorView(), "贡献奖励¥0.00");
            // While the award is zero its text is the grey #999999.
            assertEquals(Color.parseColor("#999999"), award.getCurrentTextColor());
            View phone = Waits.withText(team.getWindow().getDecorView(), "13700000392");
            assertTrue("the award under the friend's phone", award.getTop() > phone.getTop());
            // 手机's label is looked up in the phone view's own parent, so it belongs to the same
            // row.
            TextView label = ((View) phone.getParent()).findViewById(R.id.lb_phone);
            // Waits.top gives each view's top, which orders the toolbar, search bar, tab row and
            // list from the top down.
            assertTrue("手机 beside the phone; the title, search, tabs, then the list", "手机".contentEquals(label.getText()) && label.getRight() <= phone.getLeft()
                    && StartHost.shows(team, "我的团队") && StartHost.shows(team, "团队人数") && top(host.find(team, "toolbar")) < top(host.find(team, "wd_search_bar"))
                    && top(host.find(team, "wd_search_bar")) < top(host.find(team, "rb_not_real_name")) && top(host.find(team, "rb_not_real_name")) < top(host.find(team, "content")));
            View tab = host.find(team, "rb_not_real_name"), order = host.find(team, "iv_notreal_order");
            // The sort icon must be shown, share the tab's parent and sit right of the tab.
            assertTrue("the tab's sort icon beside its word, 下级好友 over the list", order.isShown() && order.getLeft() >= tab.getRight()
                    && order.getParent() == tab.getParent() && StartHost.shows(team, "下级好友") && top(host.find(team, "subordinate")) < top(host.find(team, "content")));
            View glass = host.find(team, "search_magnifying_glass");
            TextView hint = (TextView) host.find(team, "search_box_collapsed_hint");
            assertTrue("the search icon before its hint", "输入账号以搜索未实名好友".contentEquals(hint.getText())
                    && glass.getParent() == hint.getParent() && glass.getRight() <= hint.getLeft());
            host.picture(team);
        } finally {
            host.finish();
        }
    }

    /** The poster's QR, as a friend's camera reads it on 补填邀请码 (Mine's head > 个人信息), fills in the inviter's code; 确定 keeps it: 已填写. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aScannedPosterFillsInTheInvitersCode() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            PaidOrder.signIn();
            host.tap(main, "iv_invite");
            Activity invite = host.follow(5000, a -> a instanceof InviteFriendActivity);
            ViewPager posters = (ViewPager) host.find(invite, "invite_vp");
            waitFor(() -> posters.getAdapter() != null && posters.getChildCount() > 0);
            // The QR image is taken from the first poster's iv_address view as a bitmap.
            android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) posters.getChildAt(0)
                    .findViewById(R.id.iv_address)).getDrawable()).getBitmap();
            // getPixels fills one int per pixel, row by row, with a stride of the bitmap's width.
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            // ZXing turns the pixels into luminance, binarises them and decodes the QR; read holds
            // its text.
            String read = new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
            invite.onBackPressed();

            // A fresh user registers while the app stays on the main screen, so the head icon now
            // opens that user's info.
            PaidOrder.registerFreshUser("13700000293");
            host.tap(main, "iv_head");
            Activity info = host.follow(5000, a -> a instanceof MyInfoActivity);
            host.pass(1000); // 补填邀请码 waits for the answer on who invited the user
            host.tap(info, "sb_complete_invite_code");
            Activity fill = host.follow(5000, a -> a instanceof CompleteInviteCodeActivity);
            assertTrue(host.passUntil(3000, () -> host.find(fill, "tv_code_sure").getVisibility() == View.VISIBLE));
            host.tap(fill, "iv_sao_code");
            // The scanner page is matched by its simple class name.
            Activity camera = host.follow(5000, a -> a.getClass().getSimpleName().equals("CaptureActivity"));
            // The scanner is given an OK result whose "codedContent" extra holds the QR text, and
            // is then finished so that its result goes back to the fill-in page.
            camera.setResult(Activity.RESULT_OK, new Intent().putExtra("codedContent", read));
            camera.finish();
            host.follow(3000, a -> a instanceof CompleteInviteCodeActivity);
            // The field must end up holding exactly INVITE_CODE after the scanned text comes back.
            assertEquals(INVITE_CODE, ((EditText) host.find(fill, "editText01")).getText().toString());
            View field = host.find(fill, "editText01"), scan = host.find(fill, "iv_sao_code"), sure = host.find(fill, "tv_code_sure");
            // The field, the scan icon and 确定 must run left to right, with the icon and the button
            // each starting above the field's bottom.
            assertTrue("the field, its scan beside it, then 确定", field.getRight() <= scan.getLeft() && scan.getRight() <= sure.getLeft()
                    && top(scan) < top(field) + field.getHeight() && top(sure) < top(field) + field.getHeight() && sure.getHeight() > 0);
            host.picture(fill);
            host.tap(fill, "tv_code_sure");
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // the dialog asks first: its title, the code under its label, the note, then 取消 and 确定 side by side
            View title = host.find(fill, "tv_title_delete"), label = host.find(fill, "dia_invite_tishi1"), code = host.find(fill, "dia_invite_code");
            View note = host.find(fill, "tv_tishi"), no = host.find(fill, "dialog_false"), yes = host.find(fill, "dialog_true");
            assertTrue(INVITE_CODE.contentEquals(((TextView) code).getText()) && StartHost.shows(fill, "确认邀请人") && StartHost.shows(fill, "邀请人确认后不可更改"));
            assertTrue("the title, the code's label, the code, the note, then the buttons", top(title) < top(label) && top(label) < top(code)
                    && top(code) < top(note) && top(note) < top(no));
            // 取消 and 确定 share a top and 取消 sits on the left.
            assertTrue("取消 and 确定 side by side", top(no) == top(yes) && no.getRight() <= yes.getLeft() && "取消".contentEquals(((TextView) no).getText()));
            host.picture(fill);
            // 确定 is found by its text inside the dialog's own window.
            Waits.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            host.follow(3000, a -> a instanceof MyInfoActivity);
            // After the confirm, the info page must show 已填写 for the invite code.
            assertTrue(host.passUntil(3000, () -> StartHost.shows(info, "已填写")));
            host.picture(info);
        } finally {
            host.finish();
        }
    }

    /** A team row that showed a friend's expand arrow, bound again to a friend shown without one, shows no arrow. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRowBoundAgainLosesTheArrowItShowed() {
        // Two root nodes are added: the first with true, shown with an arrow, the second with
        // false, shown without one.
        ListTree tree = new ListTree();
        tree.addNode(null, new MemberNew.ResultBean.MemberListBean(), true, R.layout.item_friend_root);
        tree.addNode(null, new MemberNew.ResultBean.MemberListBean(), false, R.layout.item_friend_root);
        // Raw types let the test call onBindViewHolder with a plain ViewHolder.
        RecyclerView.Adapter rows = new FriendTreeAdapter(tree, RuntimeEnvironment.getApplication());
        // The layout id is passed as the view type.
        RecyclerView.ViewHolder row = rows.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.item_friend_root);
        // Binding position 0 must set the arrow's drawable.
        rows.onBindViewHolder(row, 0, Collections.emptyList());
        ImageView arrow = row.itemView.findViewWithTag("list_tree_arrow");
        assertNotNull(arrow.getDrawable());
        // The same holder is bound again to position 1, as recycling does, and the drawable it had
        // must be cleared.
        rows.onBindViewHolder(row, 1, Collections.emptyList());
        assertNull(arrow.getDrawable());
    }

    /** The demo user, signed in on the started app, opens 我的团队 from the Mine tab at its 未实名 list. */
    private static Activity team(StartHost host, Activity main) {
        // Each call signs the demo user in again, so the page opened is the demo user's team.
        PaidOrder.signIn();
        // the Mine tab's icons come with the server's answer
        assertTrue(host.passUntil(8000, () -> StartHost.shows(main, "我的团队")));
        host.tapText(main, "我的团队");
        Activity team = host.follow(5000, a -> a instanceof MyFriendActivity);
        // The 未实名 tab is picked so that the list shows friends who are not yet real-name verified.
        host.tap(team, "rb_not_real_name");
        return team;
    }
}
