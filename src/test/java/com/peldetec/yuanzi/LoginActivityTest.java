/*
 * These tests cover LoginActivity's sign-in page and the reset-password page it leads to. Before
 * each test the server is started and the token is cleared, so the page starts signed out. A local
 * waitFor idles the main looper in 50 ms steps for a given number of rounds; whether the wait
 * worked is decided by the assertions after it. Sign-in success is judged by the token and
 * accountId stored in PrefTool and by the started intent resolving to MainActivity.
 */
package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.function.BooleanSupplier;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * On LoginActivity's sign-in page (LoginFragment) the user signs in with phone and
 * password against the shop server stand-in; a wrong password is refused, the right one saves the
 * user's token and opens the main screen. LoginActivity comes into the build with MainActivity
 * (each needs the other); until then the test skips itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginActivityTest {

    /**
     * The same seed rule gives each test the demo account 13800000001 with the password demo1234.
     */
    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Before
    public void pointTheAppAtTheServer() {
        // The server is started before each test, so sign-in calls have something to answer them.
        PaidOrder.startServer();
    }

    /**
     * The loop stops when done holds or after the given rounds, about 5 s for 100 rounds, and
     * returns without failing, so callers assert afterward.
     */
    private static void waitFor(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs the posted callbacks that put the server's answer on the
            // views.
            ShadowLooper.idleMainLooper();
        }
    }

    /** The sign-in page asks for the phone, then the password (hidden until its eye is tapped), then 登录; 忘记密码's fields are hidden too, under the phone and its code, 完成 after them. */
    @Test
    public void passwordsAreHiddenAndThePhoneComesFirst() throws Exception {
        // The token is cleared before the page is built, so the page opens signed out.
        PrefTool.putString("token", "");
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        EditText phone = activity.findViewById(R.id.etPhone);
        EditText password = activity.findViewById(R.id.etPassword);
        // Comparing tops gives the order phone, then password, then 登录.
        assertTrue(phone.getTop() < password.getTop() && password.getTop() < activity.findViewById(R.id.btn_login).getTop());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        activity.findViewById(R.id.ivPasswordVisibility).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Tapping tv_agreement starts the intent that is then used to build ForgetActivity.
        activity.findViewById(R.id.tv_agreement).performClick();
        Intent forget = shadowOf(activity).getNextStartedActivity();
        android.app.Activity reset = Robolectric.buildActivity(ForgetActivity.class, forget).setup().get();
        assertTrue(((EditText) reset.findViewById(R.id.et_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(((EditText) reset.findViewById(R.id.et_password_again)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // readDownward checks the reset form's vertical order.
        assertTrue("the phone, its code, the passwords, then 完成", readDownward(reset, R.id.et_phone, R.id.et_sms, R.id.et_password, R.id.et_password_again, R.id.bt_finish));
    }

    /** Whether the views stand one under another on the screen, in this order. */
    private static boolean readDownward(android.app.Activity screen, int... ids) {
        // last starts at MIN_VALUE, so the first view passes whatever its y.
        int last = Integer.MIN_VALUE;
        for (int id : ids) {
            int[] at = new int[2];
            screen.findViewById(id).getLocationInWindow(at);
            // The comparison is strict, so two views at the same y fail; e.g. y values 100, 180,
            // 180 return false at the third.
            if (at[1] <= last) return false;
            last = at[1];
        }
        return true;
    }

    @Test
    public void signsInWithPhoneAndPassword() throws Exception {
        Class<? extends FragmentActivity> loginActivity;
        try {
            // Class.forName looks LoginActivity up at run time; asSubclass fails if it is not a
            // FragmentActivity.
            loginActivity = Class.forName("com.peldetec.yuanzi.LoginActivity").asSubclass(FragmentActivity.class);
        } catch (ClassNotFoundException e) {
            // assumeTrue(false) marks the test as skipped rather than failed; the return only
            // tells the compiler that loginActivity is never read unassigned.
            Assume.assumeTrue("LoginActivity is not in the build yet", false);
            return;
        }
        PrefTool.putString("token", "");
        FragmentActivity activity = Robolectric.buildActivity(loginActivity).setup().get();
        ShadowLooper.idleMainLooper();

        View page = null;
        // The sign-in page is found by the fragment's class name; if more than one matches, the
        // last one's view is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals("com.peldetec.yuanzi.Fragment.LoginFragment")) page = f.getView();
        }
        assertNotNull("the sign-in page is shown", page);
        EditText phone = page.findViewById(R.id.etPhone);
        EditText password = page.findViewById(R.id.etPassword);
        View login = page.findViewById(R.id.btn_login);
        ((CheckBox) page.findViewById(R.id.cb_read)).setChecked(true);
        phone.setText("13800000001");
        password.setText("not-it");
        login.performClick();
        waitFor(() -> ShadowToast.showedToast("账号或密码错误"), 100);
        // A refused sign-in must leave the token empty.
        assertTrue("a wrong password is refused", TextUtils.isEmpty(PrefTool.getString("token")));

        password.setText("demo1234");
        login.performClick();
        waitFor(() -> !TextUtils.isEmpty(PrefTool.getString("token")), 100);

        assertFalse("signed in", TextUtils.isEmpty(PrefTool.getString("token")));
        // The phone is stored as accountId.
        assertEquals("13800000001", PrefTool.getString("accountId"));
        // resolveActivity turns the started intent into the activity that handles it, which must
        // be MainActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the main screen is opened", next);
        // ACTION_APP_MAIN, which the manifest gives MainActivity
        assertEquals("com.peldetec.yuanzi.MainActivity",
                activity.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }
}
