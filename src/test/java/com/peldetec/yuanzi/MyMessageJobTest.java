package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static com.peldetec.yuanzi.Waits.withText;
import static org.junit.Assert.assertNotNull;

import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/**
 * Job 16, messages: the signed-in user submits an order, and MyMessageActivity's system tab
 * (FragmentMsgSystem) lists the shop's notice about it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyMessageJobTest {

    @After
    public void stop() {
        ShopServer.start().stop();
    }

    @Test
    public void systemTabListsTheOrderNotice() throws Exception {
        String token = PaidOrder.signIn();
        // an address, one product in the cart, the cart submitted: the shop server notes the order
        PaidOrder.submitOrder(ApiAppClient.apiService, token, 103, 1003);

        MyMessageActivity page = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        waitFor(() -> withText(page.getWindow().getDecorView(), "订单已提交") != null);
        assertNotNull(withText(page.getWindow().getDecorView(), "订单已提交"));
    }
}
