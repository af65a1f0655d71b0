package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorrovia.data.base.BaseResponse;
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
 * Job 24, inviting friends: the invite page (InviteFriendActivity) of the signed-in user shows the
 * shop server's posters with the user's invite code, and a tap on a poster opens its preview
 * (PosterPreviewActivity) with that code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InviteFriendJobTest {

    private static final String PHONE = "13800000001";
    private static final String INVITE_CODE = "DEMO01";

    @Test
    public void postersCarryTheInviteCode() {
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
        PrefTool.putString("token", in.getData().getUser().getToken());

        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ViewPager posters = invite.findViewById(R.id.invite_vp);
        waitFor(() -> posters.getAdapter() != null && posters.getChildCount() > 0);
        assertEquals(3, posters.getAdapter().getCount());
        View first = posters.getChildAt(0);
        assertEquals(INVITE_CODE, ((TextView) first.findViewById(R.id.tv_code)).getText().toString());

        first.performClick();
        Intent preview = shadowOf(invite).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(PosterPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(INVITE_CODE, preview.getStringExtra("code"));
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
