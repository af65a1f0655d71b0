package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.mallme.PaidOrder.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.base.BaseResponse;
import com.peldetec.yuanzi.Activity.pay.PayCenterActivity;
import com.peldetec.yuanzi.Activity.pay.PayResultActivity;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Job 7, buying and paying: the signed-in buyer (with a default address) taps "buy" on product
 * 101's page, buys its SKU, submits the order on SubmitOrderActivityNew, and on PayCenterActivity
 * picks the wallet's USDT-TRC20 account (the pay centre lists no balance way of type 3), taps pay
 * and types the trade password on the PIN pad. The shop server's stand-in then has the order paid
 * and the coins taken from the account (39.90 RMB at 7.20 RMB a coin), and the result screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class OrderPayJobTest {

    private StartHost host;

    @Before
    public void phone() {
        host = StartHost.prepare();
    }

    /** Stops the shop server too (the next test starts from its seed), past the PIN pad's guard. */
    @After
    public void done() throws InterruptedException {
        host.finish();
        Thread.sleep(1000); // the next test's PIN pad takes its first completion
    }

    private static long status(String token, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        return ApiAppClient.apiService.getOrderDetail(token, json(map)).blockingFirst().getData().getOrder().getOrderStatus();
    }

    /** The shown texts under v that end with text (a cart row puts its shop's tag before the name). */
    private static int count(View v, String text) {
        int n = v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().endsWith(text) ? 1 : 0;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += count(((android.view.ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }

    private Activity until(Class<?> screen) {
        Activity front = host.follow(8000, screen::isInstance);
        assertTrue("no " + screen.getSimpleName() + " after " + front, screen.isInstance(front));
        return front;
    }

    @Test
    public void boughtAndPaidWithTheWalletsCoins() throws Exception {
        String token = PaidOrder.signIn();
        PaidOrder.addAddress(ApiAppClient.apiService, token);

        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 101));
        host.pass(2000);
        host.tap(page, "bt_buy");
        host.pass(1000);
        host.tap(page, "btn_submit");
        Activity submit = until(SubmitOrderActivityNew.class);
        host.pass(2000);
        host.tap(submit, "bt_submit");
        Activity pay = until(PayCenterActivity.class);
        String orderId = pay.getIntent().getStringExtra("orderId");
        host.pass(2000);
        assertTrue("no coin way: " + StartHost.texts(pay), host.tapText(pay, "USDT-TRC20"));
        host.tap(pay, "btn_pay");
        Waits.waitFor(() -> host.find(pay, "pin_lock_view") != null);
        View pad = host.find(pay, "pin_lock_view");
        Thread.sleep(1000); // the PIN pad takes no PIN completed within a second of the last tap
        for (char c : "123456".toCharArray()) Waits.press(pad, String.valueOf(c));
        Waits.waitFor(pay::isFinishing);
        until(PayResultActivity.class);

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        BaseResponse<OrderDetail> detail = ApiAppClient.apiService.getOrderDetail(token, json(map)).blockingFirst();
        // paid, and sent at once by the seller (the stand-in ships a paid order)
        assertEquals("order " + orderId + " paid and shipped", 7L, detail.getData().getOrder().getOrderStatus());
        assertEquals("94.45833333", ApiAppClient.apiService.getBalance(token).blockingFirst()
                .getData().getAccountMap().get_$2017().getBalance());
    }
}
