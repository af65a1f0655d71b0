package com.peldetec.yuanzi.Fragment;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrovia.data.app.InviteMe;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * A new user registers on RegisterFragment with the phone, the SMS code the shop server
 * sent (through the captcha stand-in) and a password typed twice; the app is then signed in
 * (its token saved) and the server takes the phone and password at sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RegisterFragmentTest {

    private static final String PHONE = "13700000052";
    private ShopServer server;

    @Before
    public void pointTheAppAtTheServer() {
        server = PaidOrder.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static int signInCode(String phone, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_mobile", phone);
        map.put("bindAccount", phone);
        map.put("user_password", SecurityUtils.getCString(password));
        map.put("deviceName", "robolectric");
        map.put("loginCode", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        return ApiAppClient.apiService.login(body).blockingFirst().getCode();
    }

    /** The register page with the phone, the code it got (or a wrong one), the password twice and the agreement ticked; signed out. */
    private android.view.View filledIn(boolean rightCode) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RegisterFragment fragment = new RegisterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        android.view.View view = fragment.getView();
        ((EditText) view.findViewById(R.id.et_phone)).setText(PHONE);
        view.findViewById(R.id.bt_get_sms).performClick();
        waitFor(() -> server.lastCodeFor(PHONE) != null);
        String code = server.lastCodeFor(PHONE);
        ((EditText) view.findViewById(R.id.et_sms)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        ((EditText) view.findViewById(R.id.et_password)).setText("secret77");
        ((EditText) view.findViewById(R.id.et_password_again)).setText("secret77");
        ((CheckBox) view.findViewById(R.id.cb_read)).setChecked(true);
        PrefTool.putString("token", "");
        return view;
    }

    @Test
    public void registersWithTheSmsCodeAndSignsIn() throws Exception {
        assertEquals(400, signInCode(PHONE, "secret77"));
        filledIn(true).findViewById(R.id.bt_register).performClick();
        waitFor(() -> !TextUtils.isEmpty(PrefTool.getString("token")));

        assertFalse("signed in after registering", TextUtils.isEmpty(PrefTool.getString("token")));
        assertEquals(PHONE, PrefTool.getString("accountId"));
        assertEquals(100, signInCode(PHONE, "secret77"));
        assertTrue(signInCode(PHONE, "wrong-one") != 100);
    }

    /** A wrong SMS code: the server refuses (400) and its message is shown; no token, no account. */
    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() throws Exception {
        filledIn(false).findViewById(R.id.bt_register).performClick();
        // The send's "sent" toast may come after the refusal's, so any toast shown counts.
        waitFor(() -> ShadowToast.showedToast("验证码错误"));

        assertTrue(TextUtils.isEmpty(PrefTool.getString("token")));
        assertEquals(400, signInCode(PHONE, "secret77"));
    }

    /** An invite code at registration: one nobody has is refused with the server's words; the demo user's puts the new user in the demo's team. */
    @Test
    public void anInviteCodeJoinsTheNewUserToTheInvitersTeam() throws Exception {
        android.view.View view = filledIn(true);
        ((EditText) view.findViewById(R.id.et_invite)).setText("NOBODY");
        view.findViewById(R.id.bt_register).performClick();
        waitFor(() -> ShadowToast.showedToast("邀请码不存在，请核对后再填"));
        assertTrue(TextUtils.isEmpty(PrefTool.getString("token")));

        ((EditText) view.findViewById(R.id.et_invite)).setText("demo01");
        view.findViewById(R.id.bt_register).performClick();
        waitFor(() -> !TextUtils.isEmpty(PrefTool.getString("token")));
        InviteMe me = ApiAppClient.apiService.whoInviteMe(PrefTool.getString("token"), new Empty()).blockingFirst().getData();
        assertEquals("DEMO01", me.getInviter().getInviteCode());
        assertEquals("1", ApiAppClient.apiService.getTeamNumberById(PrefTool.getString("token"),
                PaidOrder.json(java.util.Collections.singletonMap("userId", me.getInviter().getUserId()))).blockingFirst().getData().getDirectNumber());
    }

    /** The scan of an inviter's poster in ID mode (its last 12 characters the inviter's id): an unknown id is refused, the demo user's fills in the demo's code. */
    @Test
    public void aScannedPosterIdFillsInTheInvitersCode() {
        android.view.View view = filledIn(true);
        android.app.Activity page = (android.app.Activity) view.getContext();
        org.robolectric.Shadows.shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String poster : new String[] {"https://h5.shop.invalid/invite/000000099999", "https://h5.shop.invalid/invite/000000010001"}) {
            view.findViewById(R.id.iv_scan_code).performClick();
            waitFor(() -> org.robolectric.Shadows.shadowOf(page).peekNextStartedActivityForResult() != null);
            org.robolectric.Shadows.shadowOf(page).receiveResult(org.robolectric.Shadows.shadowOf(page).getNextStartedActivity(),
                    android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("codedContent", poster));
        }
        waitFor(() -> ShadowToast.showedToast("邀请人不存在"));
        waitFor(() -> "DEMO01".contentEquals(((EditText) view.findViewById(R.id.et_invite)).getText()));
    }
}
