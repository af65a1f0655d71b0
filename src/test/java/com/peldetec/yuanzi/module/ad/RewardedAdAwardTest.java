package com.peldetec.yuanzi.module.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.peldetec.yuanzi.module.ad.dialog.TaskDialog;
import com.peldetec.yuanzi.module.ad.ui.activity.LeFunctionAwardActivity;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.xiangzi.articlesdk.core.XzArticleCoreImpl;
import com.xiangzi.articlesdk.ui.XzArticleListActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;
import start.StartHost;

/**
 * Rewarded ads: LeFunctionAwardActivity with yuan_type 2 plays a rewarded video of the slot
 * the shop server gives (the YLH stand-in: loaded, shown, rewarded, closed), and the reward it
 * earned is credited through the server (WelfwareModel.addWefware) and shown in the award dialog.
 * The award hall's share-to-earn: the hall starts the article SDK for the user's sign, then offers
 * it in its popup, whose button opens the article list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardedAdAwardTest {

    private static final String PHONE = "13800000001";

    private ShopServer server;

    @Before
    public void signedInAgainstTheServer() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
        PrefTool.putString("token", signIn());
    }

    /** The sign-in LoginVerify makes; the token the server gives is what the app keeps. */
    private static String signIn() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_mobile", PHONE);
        map.put("bindAccount", PHONE);
        map.put("user_password", SecurityUtils.getCString("demo1234"));
        map.put("deviceName", "robolectric");
        map.put("loginCode", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
        BaseResponse<UserInfo> r = ApiAppClient.apiService.login(body).blockingFirst();
        assertEquals(r.getMsg(), 100, r.getCode());
        return r.getData().getUser().getToken();
    }


    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWatchedRewardedVideoCreditsItsAward() throws Exception {
        long before = server.pointsOf(PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeFunctionAwardActivity.class)
                .putExtra("yuan_type", "2")
                .putExtra("locationCode", "1")
                .putExtra("welfareType", "26");
        ActivityController<LeFunctionAwardActivity> controller =
                Robolectric.buildActivity(LeFunctionAwardActivity.class, intent).setup();

        runUntil(() -> ShadowDialog.getLatestDialog() instanceof TaskDialog
                && ShadowDialog.getLatestDialog().isShowing());

        // The server's default award, 0.10, is 10 points, and the award dialog shows them.
        assertEquals(before + 10, server.pointsOf(PHONE));
        TaskDialog dialog = (TaskDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("10", ((TextView) dialog.findViewById(R.id.tv_award_count_msg_two)).getText().toString());
        // its close icon, hidden at first, shows once the dialog's 1.5 s have passed
        View close = dialog.findViewById(R.id.iv_dialog_close);
        assertNotEquals(View.VISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, close.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = com.peldetec.yuanzi.GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theAwardHallsShareToEarnOpensTheArticleList() throws Exception {
        // the hall's icons route through ARouter, which the app sets up once the agreement is accepted at the start
        StartHost host = StartHost.prepare();
        // The hall starts the article SDK once a process (ADHelper.isInitSDK): after an earlier hall
        // of this JVM it would skip it and its popup (and the article SDK keep that hall's user), so
        // this test starts as a fresh process does.
        com.peldetec.yuanzi.module.ad.helper.ADHelper.INSTANCE.setInitSDK(false);
        java.lang.reflect.Field articleUser = XzArticleCoreImpl.class.getDeclaredField("initSuccess");
        articleUser.setAccessible(true);
        articleUser.setBoolean(XzArticleCoreImpl.get(), false);
        try {
            host.startApp();
            PrefTool.putString("token", signIn());
            Activity hall = host.open(new Intent(host.app, AwardHallActivity.class));
            runUntil(() -> shareDialog() != null);
            while (shadowOf(host.app).getNextStartedActivity() != null) {
                // what the app started before the tap
            }
            shareDialog().findViewById(R.id.tv_dia_iknow).performClick();
            Intent next = shadowOf(hall).getNextStartedActivity();
            assertEquals(XzArticleListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("ys10001", next.getStringExtra(XzArticleListActivity.EXTRA_USER_ID));
        } finally {
            host.finish();
        }
    }

    /** The award hall's share-to-earn popup, if it is showing. */
    private static Dialog shareDialog() {
        for (Dialog d : StartHost.showingDialogs()) {
            if (d.findViewById(R.id.tv_dia_iknow) != null) return d;
        }
        return null;
    }
}
