package com.peldetec.yuanzi.Activity.pay;

import static com.peldetec.yuanzi.Waits.press;
import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.view.PinDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * The trade password pad the balance payments open (PinDialog, as PayCenterActivity,
 * SubmitOrderActivityNew and WithdrawActivity use it) checks the typed password with the shop
 * server: a wrong one is refused, the pay goes no further and the pad is cleared for another try.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TradePasswordCheckTest {

    /** The pads take one completion a second, counted process-wide (ViewUtils.isFastDoubleClick). */
    private static void waitOutTheDoubleTapGuard() throws InterruptedException {
        Thread.sleep(1000);
    }

    @After
    public void stop() throws InterruptedException {
        ShopServer.start().stop();
        waitOutTheDoubleTapGuard(); // so the next test's pad takes its first completion
    }

    @Test
    public void aWrongTradePasswordGoesNoFurther() throws Exception {
        PaidOrder.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[] paidWith = {null};
        PinDialog pad = new PinDialog(host, new PinDialog.OnCheckListener() {
            @Override
            public void onRight(String psd) {
                paidWith[0] = psd;
            }

            @Override
            public void onError(String psd) {
            }
        });
        new XPopup.Builder(host).asCustom(pad).show();
        waitOutTheDoubleTapGuard();

        for (char c : "654321".toCharArray()) press(pad, String.valueOf(c));
        waitFor(() -> paidWith[0] != null || ShadowToast.getTextOfLatestToast() != null);
        assertNull("the pay goes no further", paidWith[0]);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pad.findViewById(R.id.tv_forget).getVisibility());
        assertEquals("the pad is cleared", View.GONE, pad.findViewById(R.id.dot1).getVisibility());
    }
}
