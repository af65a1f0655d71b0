/*
 * Registers a fresh user, types one six-digit PIN twice on InputPayPsdActivity's keypad, then
 * pumps the main looper until the screen finishes. It then asks the server's trade-password check
 * whether that PIN is now accepted and another is refused. The helper tradePasswordIs encodes a
 * PIN with SecurityUtils.getCString and sends it with the user's token.
 */
package com.peldetec.yuanzi.Activity.pay;

import static com.peldetec.yuanzi.Waits.press;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A new user sets the trade password on InputPayPsdActivity's keypad (typed twice); the
 * screen sends it to the shop server stand-in, which then accepts it as the trade password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InputPayPsdActivityTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /**
     * blockingFirst waits on the calling thread for the answer, so this check runs synchronously
     * and returns its data's isRight.
     */
    private boolean tradePasswordIs(String token, String pin) {
        Map<String, Object> map = new HashMap<>();
        map.put("traderPassword", SecurityUtils.getCString(pin));
        return ApiAppClient.apiService.checkTradePsd(token, PaidOrder.json(map)).blockingFirst().getData().isRight();
    }

    @Test
    public void typedTwiceTheTradePasswordIsSet() throws Exception {
        // The returned token is what tradePasswordIs sends later, so both checks ask about this
        // same user.
        String token = PaidOrder.registerFreshUser("13700000031");

        ActivityController<InputPayPsdActivity> controller =
                Robolectric.buildActivity(InputPayPsdActivity.class).setup();
        InputPayPsdActivity activity = controller.get();
        View keypad = activity.findViewById(com.lorrovia.inter.R.id.pin_lock_view);
        // The second run of six presses repeats the first as the confirmation entry.
        for (char c : "135790".toCharArray()) press(keypad, String.valueOf(c));
        for (char c : "135790".toCharArray()) press(keypad, String.valueOf(c));

        // The request goes out on OkHttp's thread; its answer comes back on the main looper.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            // Up to 100 rounds of 50 ms, about 5 seconds in all; sleeping gives the network thread
            // time to answer before idling runs its callback.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the screen closes once the server has the password", activity.isFinishing());
        assertTrue(tradePasswordIs(token, "135790"));
        // A different PIN must be refused, which shows the check does not accept any input.
        assertFalse(tradePasswordIs(token, "123456"));
    }
}
