/*
 * Drives the account screens end to end under Robolectric against a local shop server. Each test
 * signs in or registers a user, taps through the app's screens and types the SMS or e-mail code
 * the server issued. It then checks two things: where views sit relative to each other, and the
 * server's state, by signing in directly through the API. The helpers fit together as follows:
 * signIn posts a login and stores the token in PrefTool on code 100; passCodeScreen uses follow to
 * reach whatever the code screen starts; after compares on-screen positions. Tests built on
 * start.StartHost release it in a finally block.
 */
package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.top;
import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.peldetec.meta.wxapi.WXEntryActivity;
import com.peldetec.yuanzi.Activity.recall.ARecall;
import com.peldetec.yuanzi.Activity.recall.ARecallFirst;
import com.peldetec.yuanzi.Activity.recall.ARecallSecond;
import com.peldetec.yuanzi.Dialog.LoginForFingerPayDialog;
import com.peldetec.yuanzi.Fragment.RegisterFragment;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.SystemUtilsKt;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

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

import shopserver.ShopServer;

/**
 * The account's screens: the devices list shows this phone, the login password is
 * changed through its SMS step, the phone number is changed (a wrong password refused first), and
 * a phone is bound after a WeChat sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountJobsTest {

    /**
     * JUnit applies this rule around every test method, so whatever PaidOrder.FROM_SEED prepares
     * is in place before each test body runs.
     */
    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /**
     * The number the first two tests register and drive through the code screen. passCodeScreen
     * always sends it as the account extra and reads the server's code for it.
     */
    private static final String PHONE = "13700000231";

    /** A sign-in as LoginVerify sends it (this phone's model as deviceName); the answer's code. */
    private static int signIn(String phone, String password) {
        // Sends the same model name the devices list shows as this phone, so a sign-in through
        // here counts as this phone. The e-mail test passes "HUAWEI P40" to the three-argument
        // form instead, which records a second device.
        return signIn(phone, password, SystemUtilsKt.getSystemModel());
    }

    /** A sign-in from the phone named device; the answer's code. */
    private static int signIn(String phone, String password, String device) {
        // The password goes through SecurityUtils.getCString rather than as typed. loginCode stays
        // empty, so this call carries no verification code.
        Map<String, Object> map = new HashMap<>();
        map.put("user_mobile", phone);
        map.put("user_password", SecurityUtils.getCString(password));
        map.put("deviceName", device);
        map.put("loginCode", "");
        // blockingFirst waits on the calling thread for the first answer, so the code can be
        // returned directly.
        BaseResponse<UserInfo> in = ApiAppClient.apiService.login(PaidOrder.json(map)).blockingFirst();
        // Only a code-100 answer replaces the stored token. A refused sign-in leaves PrefTool as
        // it was, so asserting that an old password fails does not sign the app out.
        if (in.getCode() == 100) PrefTool.putString("token", in.getData().getUser().getToken());
        return in.getCode();
    }

    /** The activity an app's intent starts, as the system resolves it (implicit actions through the manifest). */
    private static Activity follow(Activity from) {
        // getNextStartedActivity takes the next recorded start off the shadow's queue, so each
        // start can be followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        // An implicit intent names an action, not a class. resolveActivity matches it against the
        // manifest's filters, and setClassName makes it explicit so the class can be loaded below.
        if (next.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            assertNotNull("no activity takes " + next.getAction(), info);
            next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            // setup() takes the new activity through create, start and resume. It passes the same
            // intent, so its extras reach the new screen.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A class the manifest names but the classpath lacks fails the test instead of being
            // skipped.
            throw new AssertionError(e);
        }
    }

    /** The code screen of this origin: a code asked for by SMS (the way chosen in its dialog), typed, next. */
    private static Activity passCodeScreen(ShopServer server, String from, Intent extras) {
        // The from value decides where the code screen leads: "2" reaches AmendPasswordActivity
        // and "4" reaches ChangeNumberActivity in the tests below. The extras given are merged on
        // top.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonVerificationCodeNewActivity.class)
                .putExtra(CommonVerificationCodeNewActivity.BUNDLE_VERIFY_FROM, from)
                .putExtra(CommonVerificationCodeNewActivity.BUNDLE_ACCOUNT, PHONE).putExtras(extras);
        Activity verify = Robolectric.buildActivity(CommonVerificationCodeNewActivity.class, intent).setup().get();
        // Asking for the code first opens a dialog offering ways to receive it. The wait is needed
        // because that dialog appears only after the click is handled.
        verify.findViewById(R.id.bt_get_sms).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog choose = ShadowDialog.getLatestDialog();
        // Choosing the phone and confirming makes the server issue a code for PHONE. The next wait
        // holds until lastCodeFor sees it, then the code is typed as received.
        choose.findViewById(R.id.tv_choose_phone).performClick();
        choose.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> server.lastCodeFor(PHONE) != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(server.lastCodeFor(PHONE));
        // The next screen starts only after the app has checked the code, so the wait is on a
        // started activity rather than on the click.
        verify.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        return follow(verify);
    }

    /**
     * Changes the password through the SMS step, then proves by direct sign-ins that only the new
     * password works.
     */
    @Test
    public void theLoginPasswordIsChangedThroughItsSmsStep() {
        // The final assertions treat "secret99" as the password this fresh user had before the
        // change.
        PaidOrder.registerFreshUser(PHONE);
        // The server whose issued codes passCodeScreen reads.
        ShopServer server = ShopServer.start();

        // "2" routes the code screen to the password change, and oldPassword is sent as an empty
        // extra.
        Activity amend = passCodeScreen(server, "2", new Intent().putExtra("oldPassword", ""));
        assertEquals(AmendPasswordActivity.class, amend.getClass());
        // top gives a view's vertical position. The chain requires the first field, then the
        // second field, then the show-password box, then the finish button, each strictly lower
        // than the one before.
        assertTrue("显示密码 and 完成 after the fields", top(amend.findViewById(R.id.et_new)) < top(amend.findViewById(R.id.et_new_again))
                && top(amend.findViewById(R.id.et_new_again)) < top(amend.findViewById(R.id.cb_show)) && top(amend.findViewById(R.id.cb_show)) < top(amend.findViewById(R.id.bt_finish)));
        ((EditText) amend.findViewById(R.id.et_new)).setText("newpass88");
        ((EditText) amend.findViewById(R.id.et_new_again)).setText("newpass88");
        amend.findViewById(R.id.bt_finish).performClick();
        // The activity finishing marks the change as accepted; only after that do the direct
        // sign-ins prove what the server stored.
        waitFor(amend::isFinishing);

        // The new password must sign in, and the old one must now get any code but 100.
        assertEquals(100, signIn(PHONE, "newpass88"));
        assertTrue(signIn(PHONE, "secret99") != 100);
    }

    /**
     * Changes the phone number: a wrong password is refused first, then the right one moves the
     * account to the new number.
     */
    @Test
    public void thePhoneNumberIsChangedWithThePasswordAndBothCodes() {
        // As in the password test, "secret99" is taken as this user's password; `next` is the
        // number the account moves to.
        PaidOrder.registerFreshUser(PHONE);
        ShopServer server = ShopServer.start();
        String next = "13700000232";

        // "4" routes to ChangeNumberActivity, and no extra is needed.
        Activity change = passCodeScreen(server, "4", new Intent());
        assertEquals(ChangeNumberActivity.class, change.getClass());
        // Besides the vertical order, after requires the get-code button to sit on the code
        // field's line, to its right.
        assertTrue("the phone, its code with 获取验证码, the password, then 完成", top(change.findViewById(R.id.et_phone)) < top(change.findViewById(R.id.et_sms))
                && after(change.findViewById(R.id.et_sms), change.findViewById(R.id.bt_get_sms)) && top(change.findViewById(R.id.et_sms)) < top(change.findViewById(R.id.et_psd))
                && top(change.findViewById(R.id.et_psd)) < top(change.findViewById(R.id.bt_finish)));
        ((EditText) change.findViewById(R.id.et_phone)).setText(next);
        // The code goes to the new number, which is why lastCodeFor(next) is read afterwards.
        change.findViewById(R.id.bt_get_sms).performClick();
        // the app's answer taken (its countdown runs, its 发送成功 toast shown), not only the code sent
        waitFor(() -> !change.findViewById(R.id.bt_get_sms).isEnabled());
        ((EditText) change.findViewById(R.id.et_sms)).setText(server.lastCodeFor(next));

        ((EditText) change.findViewById(R.id.et_psd)).setText("not-it");
        // The wait scans every toast shown so far for "原密码错误". The old number still signing in
        // then proves the refused attempt changed nothing.
        change.findViewById(R.id.bt_finish).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> Waits.withText(t.getView(), "原密码错误") != null));
        assertEquals("the old number still signs in", 100, signIn(PHONE, "secret99"));

        ((EditText) change.findViewById(R.id.et_psd)).setText("secret99");
        // With the right password the activity finishes and ModifyAccountSuccessActivity is the
        // next start.
        change.findViewById(R.id.bt_finish).performClick();
        waitFor(change::isFinishing);
        assertEquals(ModifyAccountSuccessActivity.class.getName(),
                shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // The password travels with the account, so "secret99" now works on the new number and no
        // longer on the old one.
        assertEquals(100, signIn(next, "secret99"));
        assertTrue(signIn(PHONE, "secret99") != 100);
    }

    /** After a WeChat sign-in a registered phone is bound with its code: the user is signed in and the main screen opens. */
    @Test
    public void aPhoneIsBoundAfterAWechatSignIn() {
        // The server whose issued codes this test reads for the phone it binds.
        ShopServer server = PaidOrder.startServer();
        // An empty token leaves the app signed out before the bind screen opens.
        PrefTool.putString("token", "");
        String phone = "13800000001";
        // The bind screen is opened directly, with no WeChat answer before it.
        Activity bind = Robolectric.buildActivity(BindMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class)).setup().get();
        // The get-code button must sit beside the code field, and next must sit below the button.
        assertTrue("the phone, its code with 获取验证码, then 下一步", top(bind.findViewById(R.id.et_phone)) < top(bind.findViewById(R.id.et_sms))
                && after(bind.findViewById(R.id.et_sms), bind.findViewById(R.id.bt_get_sms)) && top(bind.findViewById(R.id.bt_get_sms)) < top(bind.findViewById(R.id.btn_next)));
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        bind.findViewById(R.id.bt_get_sms).performClick();
        // Waits until the server has issued the code, because the click only starts the request.
        waitFor(() -> server.lastCodeFor(phone) != null);
        ((EditText) bind.findViewById(R.id.et_sms)).setText(server.lastCodeFor(phone));
        bind.findViewById(R.id.btn_next).performClick();

        // The screen finishing and MainActivity being started is the app's sign that the bind
        // succeeded.
        waitFor(bind::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // getInfo answering 100 with the stored token shows that the bind left a token the server
        // accepts.
        assertEquals(100, ApiAppClient.apiService.getInfo(PrefTool.getString("token")).blockingFirst().getCode());
    }

    /** WeChat's sign-in answer as WeChat hands it to WXEntryActivity: a sign-in (command type 1), granted, with its code. */
    private static Intent wechatAnswer(start.StartHost host, String code) {
        // The intent targets WXEntryActivity inside host.app's package. The extras carry command
        // type 1, error code 0, the code the shop server is given, and the state "wechat_login".
        return new Intent().setClassName(host.app, WXEntryActivity.class.getName()).putExtra("_wxapi_command_type", 1)
                .putExtra("_wxapi_baseresp_errcode", 0).putExtra("_wxapi_sendauth_resp_token", code).putExtra("_wxapi_sendauth_resp_state", "wechat_login");
    }

    /** 微信登录 from the sign-in page: a WeChat bound to no user goes on to bind a phone; the one the demo user bound (bindWechat) signs the demo user in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aWechatSignInSignsItsUserInOrAsksForAPhone() throws Exception {
        // host is released in the finally block whatever the test's outcome.
        start.StartHost host = start.StartHost.prepare();
        try {
            // Signs in the demo user by API, sends a code to the demo phone, and binds WeChat code
            // "wx-demo" with it. Afterwards "wx-demo" belongs to the demo user, while "wx-other"
            // is bound to nobody.
            String token = PaidOrder.signIn();
            Map<String, Object> send = new HashMap<>();
            send.put("userMobile", "13800000001");
            assertEquals(100, ApiCommonClient.apiService.getNeteaseVerifyCode(PaidOrder.json(send)).blockingFirst().getCode());
            Map<String, Object> bind = new HashMap<>();
            bind.put("wechatCode", "wx-demo");
            bind.put("verCode", host.server.lastCodeFor("13800000001"));
            assertEquals(100, ApiAppClient.apiService.bindWechat(token, PaidOrder.json(bind)).execute().body().getCode());

            Activity login = signInPage(host);
            host.tap(login, "iv_wechat_login");
            // An unbound WeChat code must lead to BindMobileActivity within five seconds.
            host.open(wechatAnswer(host, "wx-other"));
            Activity phone = host.follow(5000, BindMobileActivity.class::isInstance);
            assertTrue("an unbound WeChat binds a phone", phone instanceof BindMobileActivity);
            // The next button must be lower than the get-code button.
            assertTrue("the phone, then the code with 获取验证码 beside it, then 下一步", top(host.find(phone, "et_phone")) < top(host.find(phone, "et_sms"))
                    && after(host.find(phone, "et_sms"), host.find(phone, "bt_get_sms")) && top(host.find(phone, "btn_next")) > top(host.find(phone, "bt_get_sms")));
            // Backing out of the bind returns to the main screen, where 登录/注册 opens the sign-in
            // page again.
            host.tap(phone, "iv_back");

            host.tapText(host.follow(3000, MainActivity.class::isInstance), "登录/注册");
            host.tap(host.follow(5000, LoginActivity.class::isInstance), "iv_wechat_login");
            host.open(wechatAnswer(host, "wx-demo"));
            // A non-empty token shows a sign-in happened, and the nickname "Demo" shows it was the
            // demo user's account.
            assertTrue(host.passUntil(5000, () -> !PrefTool.getString("token").isEmpty()));
            assertEquals("Demo", PrefTool.getString("nickname"));
            Activity main = host.follow(3000, MainActivity.class::isInstance);
            // Once signed in, the main screen must no longer offer 登录/注册.
            assertFalse("signed in: no 登录/注册", start.StartHost.shows(main, "登录/注册"));
            host.picture(main);
        } finally {
            host.finish();
        }
    }

    /** 微信登录 with a WeChat and a phone new to the shop: after the phone's code, the password page reads its title, 登录密码, then 邀请码 with its scan beside it, then 确定, which signs the new user in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aNewPhoneSetsItsPasswordAfterAWechatSignIn() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            // A phone new to the shop, used with a WeChat code bound to nobody.
            String phone = "13700000236";
            Activity login = signInPage(host);
            host.tap(login, "iv_wechat_login");
            host.open(wechatAnswer(host, "wx-new"));
            Activity bind = host.follow(5000, BindMobileActivity.class::isInstance);
            ((EditText) host.find(bind, "et_phone")).setText(phone);
            host.tap(bind, "bt_get_sms");
            // passUntil returns whether the condition held within the time given, so the assert
            // fails if no code arrives.
            assertTrue(host.passUntil(5000, () -> host.server.lastCodeFor(phone) != null));
            ((EditText) host.find(bind, "et_sms")).setText(host.server.lastCodeFor(phone));
            host.tap(bind, "btn_next");
            Activity psd = host.follow(5000, BindWechatPsdActivity.class::isInstance);
            // The page must show its title, the password label and the optional invite-code label.
            assertTrue(start.StartHost.shows(psd, "设置登录密码") && start.StartHost.shows(psd, "登录密码") && start.StartHost.shows(psd, "邀请码(选填)"));
            View password = host.find(psd, "et_psd"), invite = host.find(psd, "et_invite_code"), scan = host.find(psd, "iv_scan_code"), ok = host.find(psd, "btn_ok");
            // The scan icon must sit beside the invite field, and 确定 must start below the icon's
            // bottom edge. The non-zero size checks that the icon was actually laid out.
            assertTrue("the password, the invite code with its scan beside it, then 确定", top(password) < top(invite) && after(invite, scan) && top(ok) > top(scan) + scan.getHeight()
                    && scan.getWidth() > 0 && scan.getHeight() > 0);
            host.picture(psd);
            ((EditText) password).setText("secret77");
            host.tap(psd, "btn_ok");
            host.follow(5000, MainActivity.class::isInstance);
            // The new user is signed in with a working token, and PrefTool's accountId holds the
            // phone just bound.
            assertEquals(100, ApiAppClient.apiService.getInfo(PrefTool.getString("token")).blockingFirst().getCode());
            assertEquals(phone, PrefTool.getString("accountId"));
        } finally {
            host.finish();
        }
    }

    /** The sign-in page from the app's start, signed out: the Mine tab's 登录/注册. */
    private static Activity signInPage(start.StartHost host) {
        // Clearing the token before the app starts makes the Mine tab offer 登录/注册, which this
        // helper taps.
        PrefTool.putString("token", "");
        host.tapText(host.startApp(), "登录/注册");
        return host.follow(5000, LoginActivity.class::isInstance);
    }

    /** Whether b stands on a's line, after it. */
    private static boolean after(View a, View b) {
        // Example: a at x=10, width 100, y=200, height 40; b at x=120, y=210, height 20. Then 120
        // ≥ 110 puts b to the right, and 210 < 240 with 200 < 230 makes the vertical spans
        // overlap, so it is true. Touching at exactly a's right edge counts as after, and any
        // vertical overlap counts as the same line.
        int[] p = new int[2], q = new int[2];
        a.getLocationOnScreen(p);
        b.getLocationOnScreen(q);
        return q[0] >= p[0] + a.getWidth() && q[1] < p[1] + a.getHeight() && p[1] < q[1] + b.getHeight();
    }

    /** 登录 with the agreement not ticked (its box beside 我已阅读并同意…, once, after the fields, before 登录): the dialog asking for it reads its message, then 确认, which closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void signingInAsksForTheAgreementFirst() {
        // Fills both fields but leaves the agreement unticked, so 登录 must ask for it.
        start.StartHost host = start.StartHost.prepare();
        try {
            Activity login = signInPage(host);
            ((EditText) host.find(login, "etPhone")).setText("13800000001");
            ((EditText) host.find(login, "etPassword")).setText("demo1234");
            // The box and its words are looked up inside the password field's parent, the form
            // both belong to.
            View form = (View) host.find(login, "etPassword").getParent(), box = form.findViewById(R.id.cb_read);
            assertTrue("the agreement after the fields, before 登录", top(box) > top(host.find(login, "etPassword")) && top(host.find(login, "btn_login")) > top(box));
            // The checkbox's own text must be empty so the agreement's words appear once, in
            // tv_read beside it.
            assertTrue("its box beside 我已阅读并同意…, said once", after(box, form.findViewById(R.id.tv_read)) && ((CheckBox) box).getText().length() == 0);
            host.tap(login, "btn_login");
            TextView message = (TextView) host.find(login, "tv_content");
            assertTrue(message.getText().toString().contains("《用户协议》"));
            // 确认 must start at or below the message's bottom edge.
            assertTrue("确认 under the message", top(host.find(login, "tv_confirm")) >= top(message) + message.getHeight());
            host.picture(login);
            host.tap(login, "tv_confirm");
            // Confirming must leave no dialog showing.
            assertTrue(start.StartHost.showingDialogs().isEmpty());
        } finally {
            host.finish();
        }
    }

    /** 注册 from the app's start: the sign-in page's 注册 tab, filled top to bottom (phone, code with 获取验证码 beside it, password twice with each eye beside it, the agreement's box beside its words), signs the new user in; with an e-mail bound, signed out and in again by password on this phone, no code is asked, and 设备管理 lists this phone alone, as 当前设备, whose row opens its detail. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aNewUserRegistersFromTheSignInPage() {
        // Registers from the sign-in page, then checks that the registering phone signs in again
        // without a code and is the only device listed.
        start.StartHost host = start.StartHost.prepare();
        try {
            Activity login = signInPage(host);
            // tapText returns whether a view with that text was found and tapped.
            assertTrue(host.tapText(login, "注册"));
            // Takes the view of the RegisterFragment now in the sign-in page's fragments; get()
            // fails the test if there is none.
            View page = ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().getFragments().stream()
                    .filter(RegisterFragment.class::isInstance).findFirst().get().getView();
            String phone = "13700000234";
            ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
            assertTrue("获取验证码 beside the code", after(page.findViewById(R.id.et_sms), page.findViewById(R.id.bt_get_sms)));
            page.findViewById(R.id.bt_get_sms).performClick();
            assertTrue(host.passUntil(3000, () -> host.server.lastCodeFor(phone) != null));
            ((EditText) page.findViewById(R.id.et_sms)).setText(host.server.lastCodeFor(phone));
            ((EditText) page.findViewById(R.id.et_password)).setText("secret77");
            ((EditText) page.findViewById(R.id.et_password_again)).setText("secret77");
            // Each pair is a password field and its eye icon. Every eye must sit beside its field,
            // have a drawable, and sit above the register button.
            for (int[] field : new int[][]{{R.id.et_password, R.id.iv_set_pwd_hide_show}, {R.id.et_password_again, R.id.iv_set_pwd_again_hide_show}}) {
                ImageView eye = page.findViewById(field[1]);
                assertTrue("each password's eye beside it, drawn", after(page.findViewById(field[0]), eye) && eye.getDrawable() != null && top(eye) < top(page.findViewById(R.id.bt_register)));
            }
            assertTrue("the box beside 我已阅读并同意…, said once", after(page.findViewById(R.id.cb_read), page.findViewById(R.id.tv_read))
                    && ((CheckBox) page.findViewById(R.id.cb_read)).getText().length() == 0);
            ((CheckBox) page.findViewById(R.id.cb_read)).setChecked(true);
            host.picture(login);
            page.findViewById(R.id.bt_register).performClick();
            // A non-empty token shows the registration signed the user in.
            assertTrue(host.passUntil(5000, () -> !PrefTool.getString("token").isEmpty()));

            // Binds an e-mail to the new account through the API. The later re-sign-in checks that
            // a bound e-mail does not make this phone ask for a code.
            bindEmail(PrefTool.getString("token"), host.server, "new@mail.test");
            Activity main = host.follow(5000, MainActivity.class::isInstance);
            // Closes the new-user dialog that covers the main screen.
            host.tap(main, "ivCancel"); // the new user's dialog
            host.tap(main, "iv_head");
            host.tap(host.follow(5000, MyInfoActivity.class::isInstance), "bt_exit");
            // Confirms the sign-out dialog through its 确认 text.
            Waits.withText(start.StartHost.showingDialogs().get(0).getWindow().getDecorView(), "确认").performClick();
            // The sign-out brings up a new MainActivity, so the predicate excludes the one from
            // before.
            Activity out = host.follow(5000, a -> a instanceof MainActivity && a != main);
            assertTrue(host.passUntil(5000, () -> start.StartHost.shows(out, "登录/注册")));
            host.tapText(out, "登录/注册");
            Activity again = host.follow(5000, LoginActivity.class::isInstance);
            ((EditText) host.find(again, "etPhone")).setText(phone);
            ((EditText) host.find(again, "etPassword")).setText("secret77");
            ((CheckBox) host.find(again, "cb_read")).setChecked(true);
            host.tap(again, "btn_login");
            // Also accepts the code screen, so that if a code is asked the follow returns at once
            // and the next assertion fails with its message instead of timing out.
            Activity in = host.follow(5000, a -> a instanceof MainActivity && a != out || a instanceof CommonVerificationCodeNewActivity);
            assertTrue("no code asked on the phone it registered from", in instanceof MainActivity);
            host.tap(in, "iv_head");
            host.tap(host.follow(5000, MyInfoActivity.class::isInstance), "sb_setting");
            host.tap(host.follow(5000, SettingActivity.class::isInstance), "sb_device_manage");
            Activity devices = host.follow(5000, DeviceManagerActivity.class::isInstance);
            ViewGroup rows = devices.findViewById(R.id.llContainer);
            // Rows arrive after the list's request, so the wait comes before counting them.
            assertTrue(host.passUntil(3000, () -> rows.getChildCount() > 0));
            assertEquals(1, rows.getChildCount());
            // The single row is this phone, named by the same system model signIn sends.
            assertEquals(SystemUtilsKt.getSystemModel(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
            assertTrue(rows.getChildAt(0).findViewById(R.id.tv_current_device).isShown() && start.StartHost.shows(devices, "当前设备"));
            host.picture(devices);
            // Tapping the row by its device name opens its detail, which must show that name too.
            assertTrue(host.tapText(devices, SystemUtilsKt.getSystemModel()));
            Activity detail = host.follow(5000, DeviceManageDetailActivity.class::isInstance);
            assertTrue(start.StartHost.shows(detail, SystemUtilsKt.getSystemModel()));
        } finally {
            host.finish();
        }
    }

    /** The fingerprint sign-in notice, as the sign-in page's fingerprint entry shows it to a user who never set fingerprint sign-in (the app hides that entry): its message, then 确认, which closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theFingerprintSignInNoticeReadsItsMessageBeforeConfirm() {
        // Shows the fingerprint notice and checks that 确认 sits under its message and closes it.
        start.StartHost host = start.StartHost.prepare();
        try {
            Activity login = signInPage(host);
            // The notice is shown directly, since the sign-in page hides its fingerprint entry
            // from such a user.
            new LoginForFingerPayDialog().show((androidx.fragment.app.FragmentActivity) login, "您还未设置过指纹登录，请先用其他方式登录。");
            assertTrue(host.passUntil(3000, () -> host.find(login, "tv_content") != null));
            TextView message = (TextView) host.find(login, "tv_content");
            assertEquals("您还未设置过指纹登录，请先用其他方式登录。", message.getText().toString());
            // 确认 must start at or below the message's bottom edge.
            assertTrue("确认 under the message", top(host.find(login, "btn_confirm")) >= top(message) + message.getHeight());
            host.picture(login);
            host.tap(login, "btn_confirm");
            assertTrue(start.StartHost.showingDialogs().isEmpty());
        } finally {
            host.finish();
        }
    }

    /** 找回账户 by ID card from the sign-in page: the ID field, no code row; the new phone step asks for the phone first; another's number is refused; the own one moves the account to a new phone and password. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void anAccountIsRecalledByItsIdCard() {
        // Recovers the demo account by ID card, moving it to a new phone and password.
        start.StartHost host = start.StartHost.prepare();
        try {
            Activity login = signInPage(host);
            host.tap(login, "tv_account_recall");
            host.tap(host.follow(3000, ARecall.class::isInstance), "sb_recall_id_card");
            Activity first = host.follow(3000, ARecallFirst.class::isInstance);
            assertTrue(host.find(first, "et_recall_id_card").isShown());
            // The ID-card path must not offer 获取验证码 on its first step.
            assertFalse(start.StartHost.shows(first, "获取验证码"));
            ((EditText) host.find(first, "et_recall_email_old_phone")).setText("13800000001");
            ((EditText) host.find(first, "et_recall_id_card")).setText("110101199202021234");
            host.tap(first, "bt_recall_email_finish");
            // The first ID number must be refused with this message before the accepted one is
            // typed.
            waitFor(() -> start.StartHost.shows(first, "身份证号与实名信息不符"));
            ((EditText) host.find(first, "et_recall_id_card")).setText("110101199001011234");
            host.tap(first, "bt_recall_email_finish");

            // The accepted ID leads to the new-phone step.
            Activity second = host.follow(3000, ARecallSecond.class::isInstance);
            // The chain requires the new phone above the code field, the get-code button beside
            // it, and the password field below the button.
            assertTrue("the new phone first, then the code with 获取验证码, then the passwords", top(host.find(second, "et_recall_new_phone")) < top(host.find(second, "et_recall_sms2"))
                    && after(host.find(second, "et_recall_sms2"), host.find(second, "bt_recall_sms2")) && top(host.find(second, "bt_recall_sms2")) < top(host.find(second, "et_recall_password")));
            String next = "13700000233";
            ((EditText) host.find(second, "et_recall_new_phone")).setText(next);
            host.tap(second, "bt_recall_sms2");
            assertTrue(host.passUntil(3000, () -> host.server.lastCodeFor(next) != null));
            ((EditText) host.find(second, "et_recall_sms2")).setText(host.server.lastCodeFor(next));
            ((EditText) host.find(second, "et_recall_password")).setText("newpass77");
            ((EditText) host.find(second, "et_recall_password_again")).setText("newpass77");
            host.tap(second, "bt_recall_finish");
            assertTrue(host.passUntil(3000, second::isFinishing));
            // The sign-in page shows the success message once the recovery step has finished.
            assertTrue(start.StartHost.shows(login, "找回成功，请直接用手机号登录"));
            assertEquals(100, signIn(next, "newpass77"));
            // The account moved, so the old number with the old password must no longer sign in.
            assertTrue(signIn("13800000001", "demo1234") != 100);
        } finally {
            host.finish();
        }
    }

    /** 找回账户 by the bound e-mail: no ID field; the code sent to the e-mail and the account's phone pass to the new phone step. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void anAccountIsRecalledByItsEmail() {
        // Recovers the demo account by its bound e-mail.
        start.StartHost host = start.StartHost.prepare();
        try {
            String email = "demo@mail.test";
            // The e-mail must be bound to the demo account before recovery can send a code to it.
            bindEmail(PaidOrder.signIn(), host.server, email);
            Activity login = signInPage(host);
            host.tap(login, "tv_account_recall");
            host.tap(host.follow(3000, ARecall.class::isInstance), "sb_recall_email");
            Activity first = host.follow(3000, ARecallFirst.class::isInstance);
            // The e-mail path must show no ID-card field.
            assertFalse(start.StartHost.shows(first, "身份证"));
            ((EditText) host.find(first, "et_recall_email")).setText(email);
            host.tap(first, "bt_recall_sms1");
            assertTrue(host.passUntil(3000, () -> host.server.lastCodeFor(email) != null));
            ((EditText) host.find(first, "et_recall_sms1")).setText(host.server.lastCodeFor(email));
            ((EditText) host.find(first, "et_recall_email_old_phone")).setText("13800000001");
            host.picture(first);
            host.tap(first, "bt_recall_email_finish");
            // The e-mail code and the account's phone must lead on to the new-phone step.
            assertTrue(host.follow(3000, ARecallSecond.class::isInstance) instanceof ARecallSecond);
        } finally {
            host.finish();
        }
    }

    /** A password sign-in from a phone the user never signed in from, an e-mail bound: the code sent to the e-mail (a wrong one refused) signs in, and 设备管理 lists the other phone, then this one (当前设备) under it; the other phone's 删除设备 asks (its words, then 取消 and 确定) and takes it off the list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aNewPhoneSignsInWithTheCodeSentToTheBoundEmail() {
        // Signs in from a phone the user never used before; the code goes to the bound e-mail, and
        // the other device is then deleted.
        start.StartHost host = start.StartHost.prepare();
        try {
            String email = "demo@mail.test";
            PaidOrder.startServer();
            // Records a sign-in from "HUAWEI P40" first, so that this phone is an unknown device
            // when the app signs in.
            assertEquals(100, signIn("13800000001", "demo1234", "HUAWEI P40"));
            bindEmail(PrefTool.getString("token"), host.server, email);
            Activity login = signInPage(host);
            ((EditText) host.find(login, "etPhone")).setText("13800000001");
            ((EditText) host.find(login, "etPassword")).setText("demo1234");
            ((CheckBox) host.find(login, "cb_read")).setChecked(true);
            // The ticked agreement lets the sign-in go through, and the unknown device leads to
            // the code screen.
            host.tap(login, "btn_login");
            Activity verify = host.follow(5000, CommonVerificationCodeNewActivity.class::isInstance);
            host.tap(verify, "bt_get_sms");
            assertTrue(host.passUntil(3000, () -> host.server.lastCodeFor(email) != null));
            // The app must tell the user the code went to the mailbox, not to the phone.
            assertTrue(host.passUntil(3000, () -> start.StartHost.texts(verify).toString().contains("验证码已发送到您的邮箱")));
            View words = host.find(verify, "tv_content");
            TextView ok = (TextView) host.find(verify, "tv_confirm");
            int[] w = new int[2], o = new int[2];
            words.getLocationOnScreen(w);
            ok.getLocationOnScreen(o);
            // 确认 must start at or below the words' bottom edge and no further left than them.
            assertTrue("the words, then 确认 under them", "确认".contentEquals(ok.getText()) && w[1] + words.getHeight() <= o[1] && o[0] >= w[0]);
            host.picture(verify);
            host.tap(verify, "tv_confirm");
            String code = host.server.lastCodeFor(email);
            ((EditText) host.find(verify, "et_code")).setText(code.equals("000000") ? "111111" : "000000");
            host.tap(verify, "tv_next");
            assertTrue(host.passUntil(3000, () -> org.robolectric.shadows.ShadowToast.showedToast("验证码错误")));
            // The refused code must leave the token empty.
            assertTrue("a wrong code signs nobody in", PrefTool.getString("token").isEmpty());
            ((EditText) host.find(verify, "et_code")).setText(code);
            host.tap(verify, "tv_next");
            Activity main = host.follow(5000, MainActivity.class::isInstance);
            assertFalse(PrefTool.getString("token").isEmpty());
            host.tap(main, "iv_head");
            host.tap(host.follow(5000, MyInfoActivity.class::isInstance), "sb_setting");
            host.tap(host.follow(5000, SettingActivity.class::isInstance), "sb_device_manage");
            Activity devices = host.follow(5000, DeviceManagerActivity.class::isInstance);
            ViewGroup rows = devices.findViewById(R.id.llContainer);
            // Waits for exactly two rows: the other phone and this one.
            assertTrue(host.passUntil(3000, () -> rows.getChildCount() == 2));
            // The second row must start at or below the first row's bottom edge.
            assertTrue("one row under the other", top(rows.getChildAt(1)) >= top(rows.getChildAt(0)) + rows.getChildAt(0).getHeight());
            View here = rows.getChildAt(1);
            assertEquals(SystemUtilsKt.getSystemModel(), ((TextView) here.findViewById(R.id.tv_device_name)).getText().toString());
            // Only this phone's row shows the 当前设备 mark.
            assertTrue("当前设备 on this phone only", here.findViewById(R.id.tv_current_device).isShown() && !rows.getChildAt(0).findViewById(R.id.tv_current_device).isShown());
            host.picture(devices);
            assertTrue(host.tapText(devices, "HUAWEI P40"));
            Activity other = host.follow(5000, DeviceManageDetailActivity.class::isInstance);
            // host.tap returns whether the view was found and tapped, so a missing delete entry
            // fails here.
            assertTrue("the other phone's detail offers 删除设备", host.tap(other, "tvDeleteDevice"));
            // texts lists the visible texts in order, including a dialog marker. The substring
            // checks the title, question, note, 取消 and 确定 in that order.
            assertTrue(start.StartHost.texts(other).toString().contains("[dialog], 删除设备, 确定删除该设备吗？, 删除后，该设备将从列表中移除, 取消, 确定"));
            // Uses the most recently shown dialog, which is the delete confirmation.
            View box = start.StartHost.showingDialogs().get(start.StartHost.showingDialogs().size() - 1).getWindow().getDecorView();
            View then = Waits.withText(box, "删除后，该设备将从列表中移除"), cancel = Waits.withText(box, "取消"), sure = Waits.withText(box, "确定");
            // 取消 must sit under the note, and 确定 must sit on the same top line to its right.
            assertTrue("取消, then 确定 beside it, under the words", cancel.getTop() >= then.getBottom() && sure.getTop() == cancel.getTop() && sure.getLeft() >= cancel.getRight());
            host.picture(other);
            sure.performClick();
            // Confirming closes the detail and leaves one row in the list.
            assertTrue("the deleted phone leaves the list", host.passUntil(3000, () -> other.isFinishing() && rows.getChildCount() == 1));
        } finally {
            host.finish();
        }
    }

    /** The devices list, closed with its back arrow once its rows are in, is let go with its views: nothing the app keeps holds it on. */
    @Test
    @Config(application = GlobalLication.class)
    public void aClosedDevicesListIsLetGo() {
        // Opens the devices list, waits for its rows, closes it with the back arrow, then checks
        // that the closed activity can be released.
        start.StartHost host = start.StartHost.prepare();
        try {
            PaidOrder.signIn();
            // Called before the list is opened directly, without going through startApp.
            com.peldetec.yuanzi.global.InitSDKBuild.checkInitARouter(host.app);
            Activity devices = host.open(new Intent(host.app, DeviceManagerActivity.class));
            // A weak reference lets the test observe the activity without keeping it alive.
            java.lang.ref.WeakReference<Activity> closed = new java.lang.ref.WeakReference<>(devices);
            assertTrue(host.passUntil(3000, () -> ((ViewGroup) closed.get().findViewById(R.id.llContainer)).getChildCount() > 0));
            host.tap(devices, "iv_back");
            // Clearing the local matters, because the test's own strong reference would otherwise
            // keep the activity reachable.
            devices = null;
            host.pass(1000);
            // letGo reports whether the weakly held activity was released.
            assertTrue("the closed list let go", host.letGo(closed));
        } finally {
            host.finish();
        }
    }

    /** 微信登录 with a new phone: BindWechatPsdActivity's password and the inviter's code make the user; 补填邀请码 reads 已填写, and 我的团队's 邀请我的人 shows the inviter. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aWechatSignUpKeepsTheInvitersCode() {
        // Signs up through WeChat with an inviter's code, then checks that the code was kept.
        start.StartHost host = start.StartHost.prepare();
        try {
            Activity login = signInPage(host);
            host.tap(login, "iv_wechat_login");
            host.open(wechatAnswer(host, "wx-new"));
            Activity phone = host.follow(5000, BindMobileActivity.class::isInstance);
            String number = "13700000237";
            ((EditText) host.find(phone, "et_phone")).setText(number);
            host.tap(phone, "bt_get_sms");
            assertTrue(host.passUntil(3000, () -> host.server.lastCodeFor(number) != null));
            ((EditText) host.find(phone, "et_sms")).setText(host.server.lastCodeFor(number));
            host.tap(phone, "btn_next");
            Activity password = host.follow(5000, BindWechatPsdActivity.class::isInstance);
            ((EditText) host.find(password, "et_psd")).setText("secret66");
            ((EditText) host.find(password, "et_invite_code")).setText("DEMO01");
            host.tap(password, "btn_ok");
            Activity main = host.follow(5000, MainActivity.class::isInstance);
            host.tap(main, "ivCancel"); // the new user's dialog
            host.tap(main, "iv_head");
            Activity info = host.follow(5000, MyInfoActivity.class::isInstance);
            // The invite-code entry on the info screen must read 已填写 once the data loads.
            assertTrue(host.passUntil(3000, () -> start.StartHost.shows(info, "已填写")));
            host.picture(info);
            info.onBackPressed();
            // Back on the main screen, the wait allows up to eight seconds for 我的团队 to appear.
            assertTrue(host.passUntil(8000, () -> start.StartHost.shows(main, "我的团队")));
            host.tapText(main, "我的团队");
            host.tap(host.follow(5000, MyFriendActivity.class::isInstance), "tv_invite_me");
            Activity inviter = host.follow(5000, WhoInvitesMeActivity.class::isInstance);
            // The first argument prints every visible text if the check fails. The inviter's name
            // must sit above the nickname row.
            assertTrue(start.StartHost.texts(inviter).toString(), start.StartHost.shows(inviter, "邀请我的人") && start.StartHost.shows(inviter, "Demo")
                    && top(host.find(inviter, "tv_name")) < top(host.find(inviter, "sb_nickname")));
            host.picture(inviter);
        } finally {
            host.finish();
        }
    }

    /** A user registered today opens the app: the new-user dialog (its title, words, then 去看看), whose 去看看 opens the data file's activity area; the server greets once. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aNewUserIsGreetedOnceWithAnActivityArea() {
        // A user registered today gets the new-user dialog, whose 去看看 opens the activity area;
        // afterwards the server stops counting the user as new.
        start.StartHost host = start.StartHost.prepare();
        try {
            // The returned token is used for the final server check.
            String token = PaidOrder.registerFreshUser("13700000238");
            Activity main = host.startApp();
            assertTrue(host.passUntil(5000, () -> host.find(main, "tvConfirm") != null));
            // The title, words and button must come in that order, and the button must read 去看看.
            assertTrue("新人专享, its words, then 去看看", top(host.find(main, "tvTitle")) < top(host.find(main, "tvContent"))
                    && top(host.find(main, "tvContent")) < top(host.find(main, "tvConfirm")) && "去看看".contentEquals(((TextView) host.find(main, "tvConfirm")).getText()));
            host.picture(main);
            host.tap(main, "tvConfirm");
            Activity area = host.follow(5000, com.peldetec.yuanzi.module.mall.ActivityPositionPageActivity.class::isInstance);
            // The area must list the product its data holds under 冬日好物.
            assertTrue("the area's products (冬日好物's)", host.passUntil(3000, () -> start.StartHost.shows(area, "Green tea 250g")));
            host.picture(area);
            // getIsNewUser answering "0" after the greeting shows the server greets this user only
            // once.
            assertEquals("0", ApiAppClient.apiService.getIsNewUser(token, new com.lorrovia.data.base.Empty()).blockingFirst().getData().getIsNew());
        } finally {
            host.finish();
        }
    }

    /** The new-user dialog's 去看看, like its close, goes on to the start's next check: the app asks the server for a new version. */
    @Test
    @Config(application = GlobalLication.class)
    public void aNewUsersConfirmGoesOnToTheVersionCheck() {
        // Records the shop server's log to check which requests the app makes after the new-user
        // dialog is confirmed.
        start.StartHost host = start.StartHost.prepare();
        // CopyOnWriteArrayList, because publish may run on the server's threads while the test's
        // condition reads the list.
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Each log message becomes an entry that the wait can search.
        java.util.logging.Handler requests = new java.util.logging.Handler() {
            @Override
            public void publish(java.util.logging.LogRecord record) {
                asked.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler is added to the "ShopServer" logger before the app starts, so no request
        // made during start-up is missed.
        java.util.logging.Logger.getLogger("ShopServer").addHandler(requests);
        try {
            PaidOrder.registerFreshUser("13700000239");
            Activity main = host.startApp();
            assertTrue(host.passUntil(5000, () -> host.find(main, "tvConfirm") != null));
            host.tap(main, "tvConfirm");
            host.follow(5000, com.peldetec.yuanzi.module.mall.ActivityPositionPageActivity.class::isInstance);
            // The version check is logged as "POST /api/version/find -> 100"; the wait allows up
            // to eight seconds for it.
            assertTrue(host.passUntil(8000, () -> asked.contains("POST /api/version/find -> 100")));
        } finally {
            // Removed in finally, so later tests' server logs do not keep feeding this list.
            java.util.logging.Logger.getLogger("ShopServer").removeHandler(requests);
            host.finish();
        }
    }

    /** The e-mail bound as MyBindEmailActivity binds it: its code sent to it, then the code. */
    private static void bindEmail(String token, ShopServer server, String email) {
        // Uses the same send-code endpoint as the SMS codes, with sendType 1 and the e-mail under
        // the userMobile key.
        Map<String, Object> send = new HashMap<>();
        send.put("sendType", 1);
        send.put("userMobile", email);
        assertEquals(100, ApiCommonClient.apiService.getNeteaseVerifyCode(PaidOrder.json(send)).blockingFirst().getCode());
        Map<String, Object> bind = new HashMap<>();
        bind.put("userEmail", email);
        // The code is read from the server, since no mailbox is involved.
        bind.put("code", server.lastCodeFor(email));
        // Both steps must answer 100, or the calling test fails here rather than later at sign-in.
        assertEquals(100, ApiCommonClient.apiService.bindEmail(token, PaidOrder.json(bind)).blockingFirst().getCode());
    }
}
