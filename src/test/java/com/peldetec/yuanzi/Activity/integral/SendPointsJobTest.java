package com.peldetec.yuanzi.Activity.integral;

import static com.peldetec.yuanzi.Waits.press;
import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.lorrovia.data.app.Integral;
import com.peldetec.yuanzi.global.InitSDKBuild;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.constants.Constants;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import shopserver.ShopServer;

/**
 * Job 12: the demo user (120 points) sends points to a friend by the friend's receiving code
 * (AIntegral's QR code, as MyBalanceActivity's scanner hands it to ASendIntegral): types the
 * amount, confirms with the trade password on the payment keypad, and the shop server stand-in
 * moves the points. The app sends the typed amount divided by 100 (toDividedString).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SendPointsJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /** A friend registers; returns the receiving code that the friend's AIntegral shows. */
    private static String friendsCode(String phone) {
        PaidOrder.registerFreshUser(phone);
        Integral code = ApiAppClient.apiService.getIntegralCode().blockingFirst().getData();
        String split = Constants.INTEGRAL_CODE_SPLIT;
        return code.getQrCode() + split + code.getUserName() + split + code.getHideUserMobile() + split + code.getUserHead();
    }

    @Test
    public void pointsGoToTheOwnerOfTheScannedCode() throws Exception {
        InitSDKBuild.checkInitARouter(RuntimeEnvironment.getApplication());
        PaidOrder.signIn();
        ShopServer server = ShopServer.start();
        String scanned = friendsCode("13700000122");
        PaidOrder.signIn();

        ASendIntegral activity = Robolectric.buildActivity(ASendIntegral.class,
                new Intent(RuntimeEnvironment.getApplication(), ASendIntegral.class).putExtra("code", scanned)).setup().get();
        activity.findViewById(com.lorrovia.inter.R.id.tv_send_confirm).performClick();
        assertTrue("an empty amount is refused", start.StartHost.shows(activity, "请输入金额"));
        ((EditText) activity.findViewById(com.lorrovia.inter.R.id.et_send_lines)).setText("500");
        activity.findViewById(com.lorrovia.inter.R.id.tv_send_confirm).performClick();

        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("cent_payment_dialog_tag") != null);
        DialogFragment pay = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("cent_payment_dialog_tag");
        assertNotNull("the trade password is asked for", pay);
        ShadowLooper.idleMainLooper();
        for (char c : "123456".toCharArray()) press(pay.getDialog().getWindow().getDecorView(), String.valueOf(c));

        waitFor(activity::isFinishing);
        assertTrue("the screen closes once the points are sent", activity.isFinishing());
        assertEquals(5, server.pointsOf("13700000122"));
        assertEquals(115, server.pointsOf("13800000001"));
    }
}
