package com.peldetec.yuanzi.FingerPrint.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Job 3: a user who opened fingerprint pay pays on a device without fingerprint support (the
 * SOTER stand-in answers "not supported"): FingerprintPaymentActivity falls back to the trade
 * password pad, checks the typed password with the shop server and hands it back to the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FingerprintPayFallbackTest {

    private ShopServer server;

    @Before
    public void pointTheAppAtTheServer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String signIn() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_mobile", "13800000001");
        map.put("bindAccount", "13800000001");
        map.put("user_password", SecurityUtils.getCString("demo1234"));
        map.put("deviceName", "robolectric");
        map.put("loginCode", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        BaseResponse<UserInfo> in = ApiAppClient.apiService.login(body).blockingFirst();
        assertEquals(in.getMsg(), 100, in.getCode());
        return in.getData().getUser().getToken();
    }

    private static void press(View view, String key) {
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                press(group.getChildAt(i), key);
            }
        }
    }

    private static void settle(Activity activity, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void withoutFingerprintTheTradePasswordPays() throws Exception {
        PrefTool.putString("token", signIn());
        RuntimeEnvironment.getApplication().getSharedPreferences("fingerUserMobile", Context.MODE_PRIVATE)
                .edit().putBoolean("isFingerPay", true).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FingerprintPaymentActivity.class)
                .putExtra("fingerprint_payment_operate", "do_use");
        FingerprintPaymentActivity activity = Robolectric.buildActivity(FingerprintPaymentActivity.class, intent).setup().get();
        settle(activity, 5);

        // SOTER's "not supported" leads to the password pad.
        Dialog pad = ShadowDialog.getLatestDialog();
        assertNotNull("the trade password pad opens", pad);
        assertTrue(pad.isShowing());
        for (char c : "123456".toCharArray()) press(pad.getWindow().getDecorView(), String.valueOf(c));
        settle(activity, 100);

        assertTrue("the screen closes once the server accepts the password", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertFalse(result.getBooleanExtra("fingerprintPaymentSuccess", true));
        assertEquals("123456", result.getStringExtra("pwd_digest"));
    }
}
