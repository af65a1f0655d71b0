/*
 * Runs FingerprintPaymentActivity under Robolectric for a signed-in user whose saved preferences
 * turn fingerprint pay on, and follows it to the trade password pad. The settle helper alternates
 * short real sleeps with main looper idles so that answers from other threads can be delivered,
 * and it stops once the screen finishes. The test types six digits on the pad's dialog. It then
 * reads the result the screen set: OK, a false fingerprintPaymentSuccess flag and the typed
 * password under pwd_digest.
 */
package com.peldetec.yuanzi.FingerPrint.ui;

import static com.peldetec.yuanzi.Waits.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user who opened fingerprint pay pays on a device without fingerprint support (the
 * SOTER stand-in answers "not supported"): FingerprintPaymentActivity falls back to the trade
 * password pad, checks the typed password with the shop server and hands it back to the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FingerprintPayFallbackTest {

    /**
     * JUnit applies this PaidOrder rule around the test.
     */
    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /**
     * Runs at most rounds passes of a 50 ms sleep plus a main looper idle, so 5 rounds take about
     * 250 ms and 100 about 5 s; a screen that is already finishing ends the loop at once.
     */
    private static void settle(Activity activity, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void withoutFingerprintTheTradePasswordPays() throws Exception {
        PaidOrder.signIn();
        // commit() writes synchronously, so the flag is stored before the activity is built and
        // reads it.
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
        // Each digit is pressed as a key found by its text in the pad's decor view.
        for (char c : "123456".toCharArray()) press(pad.getWindow().getDecorView(), String.valueOf(c));
        // A hundred rounds give the server's password check time to answer and the screen time to
        // finish.
        settle(activity, 100);

        assertTrue("the screen closes once the server accepts the password", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // True is passed as the default, so a result that lacks the flag fails here instead of
        // passing.
        assertFalse(result.getBooleanExtra("fingerprintPaymentSuccess", true));
        assertEquals("123456", result.getStringExtra("pwd_digest"));
    }
}
