package com.peldetec.yuanzi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.data.app.show.ShowHasAvatarData;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
 * Job 18: a new user opens the person show; with no show yet the page asks for its name and
 * gender (PersonShowSexDialog), makes it on the shop server stand-in and then shows it under that
 * name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PersonShowActivityTest {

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

    /** Requests go out on OkHttp's threads; their answers come back on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aNewUserMakesTheShowAndSeesItUnderItsName() throws Exception {
        PrefTool.putString("token", register("13700000181"));

        PersonShowActivity activity = Robolectric.buildActivity(PersonShowActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no show yet: the page asks for a name and gender", dialog);

        ((EditText) dialog.findViewById(R.id.et_name)).setText("小圆");
        dialog.findViewById(R.id.iv_sex_lady).performClick();
        dialog.findViewById(R.id.tv_sex_confirm).performClick();

        TextView name = activity.findViewById(R.id.tv_name);
        waitFor(() -> "小圆".contentEquals(name.getText()));
        assertEquals("小圆", name.getText().toString());
        assertTrue("the dialog closes once the show is made", !dialog.isShowing());
        assertTrue(!activity.isFinishing());

        BaseResponse<ShowHasAvatarData> has = ApiAppClient.apiService.checkHasAvatar().blockingFirst();
        assertTrue("the server has the show", has.getData().getHasAvatar());
    }
}
