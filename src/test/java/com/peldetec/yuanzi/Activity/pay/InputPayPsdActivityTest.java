package com.peldetec.yuanzi.Activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.api.IAppApi;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Job 3: a new user sets the trade password on InputPayPsdActivity's keypad (typed twice); the
 * screen sends it to the shop server stand-in, which then accepts it as the trade password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InputPayPsdActivityTest {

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

    private static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }

    /** Registers a phone with an SMS code; returns the new user's token. */
    private String register(String phone) {
        ICommonApi common = ApiCommonClient.apiService;
        Map<String, Object> send = new HashMap<>();
        send.put("sendType", 0);
        send.put("userMobile", phone);
        assertEquals(100, common.getNeteaseVerifyCode(json(send)).blockingFirst().getCode());
        Map<String, Object> register = new HashMap<>();
        register.put("user_mobile", phone);
        register.put("user_password", SecurityUtils.getCString("secret99"));
        register.put("code", server.lastCodeFor(phone));
        register.put("phoneType", 1);
        register.put("isAgree", 1);
        BaseResponse<UserInfo> made = ApiAppClient.apiService.register(json(register)).blockingFirst();
        assertEquals(made.getMsg(), 100, made.getCode());
        return made.getData().getUser().getToken();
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

    private boolean tradePasswordIs(String token, String pin) {
        Map<String, Object> map = new HashMap<>();
        map.put("traderPassword", SecurityUtils.getCString(pin));
        return ApiAppClient.apiService.checkTradePsd(token, json(map)).blockingFirst().getData().isRight();
    }

    @Test
    public void typedTwiceTheTradePasswordIsSet() throws Exception {
        String token = register("13700000031");
        PrefTool.putString("token", token);

        ActivityController<InputPayPsdActivity> controller =
                Robolectric.buildActivity(InputPayPsdActivity.class).setup();
        InputPayPsdActivity activity = controller.get();
        View keypad = activity.findViewById(com.lorrovia.inter.R.id.pin_lock_view);
        for (char c : "135790".toCharArray()) press(keypad, String.valueOf(c));
        for (char c : "135790".toCharArray()) press(keypad, String.valueOf(c));

        // The request goes out on OkHttp's thread; its answer comes back on the main looper.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the screen closes once the server has the password", activity.isFinishing());
        assertTrue(tradePasswordIs(token, "135790"));
        assertFalse(tradePasswordIs(token, "123456"));
    }
}
