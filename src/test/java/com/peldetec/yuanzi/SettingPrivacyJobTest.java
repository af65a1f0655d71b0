package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;

import com.lorrovia.data.app.HideInfo;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Job 25, settings: in SettingActivity the signed-in user turns on "hide my info" and hides the
 * phone number; the choice goes to the shop server, and the settings screen opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingPrivacyJobTest {

    private static final String PHONE = "13800000001";

    @Test
    public void hidingThePhoneIsKept() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ShopServer server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
        Map<String, Object> login = new HashMap<>();
        login.put("user_mobile", PHONE);
        login.put("bindAccount", PHONE);
        login.put("user_password", SecurityUtils.getCString("demo1234"));
        login.put("loginCode", "");
        BaseResponse<UserInfo> in = ApiAppClient.apiService.login(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new JSONObject(login).toString())).blockingFirst();
        assertEquals(in.getMsg(), 100, in.getCode());
        String token = in.getData().getUser().getToken();
        PrefTool.putString("token", token);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch hide = settings.findViewById(R.id.sw_hide);
        Switch phone = settings.findViewById(R.id.sw_hide_phone);
        // The server's answer: nothing hidden, so the master switch is off and its group gone.
        waitFor(() -> settings.findViewById(R.id.group_hides).getVisibility() == View.GONE);
        assertFalse(phone.isChecked());

        hide.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.group_hides).getVisibility());
        phone.performClick();
        assertTrue(phone.isChecked());
        waitFor(() -> ApiAppClient.apiService.getHideInfo(token, new Empty()).blockingFirst().getData().getIsHideMobile() == 0);
        HideInfo kept = ApiAppClient.apiService.getHideInfo(token, new Empty()).blockingFirst().getData();
        assertEquals(1, kept.getIsHideName());
        assertEquals(1, kept.getIsHideWechat());

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch phoneAgain = again.findViewById(R.id.sw_hide_phone);
        waitFor(phoneAgain::isChecked);
        assertTrue(((Switch) again.findViewById(R.id.sw_hide)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.sw_hide_name)).isChecked());
    }

    /** Runs the main looper while the app's requests go out on their own threads. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
