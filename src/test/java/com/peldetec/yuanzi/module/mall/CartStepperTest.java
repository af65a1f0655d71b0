/*
 * Puts one line (product 101, sku 1001, one unit) into the signed-in buyer's cart through the app
 * API. It then builds a CornerBusNum stepper for that line inside a bare host activity and presses
 * its + button. After each press, inCart asks the server for the line's count, so the checks
 * compare the server's count with the stepper's own count. The stepper is bounded at 2, so the
 * first + is sent and the second is not.
 */
package com.peldetec.yuanzi.module.mall;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrovia.inter.databinding.AllBindingsInflateTest;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;
import com.peldetec.yuanzi.module.mall.weight.CornerBusNum;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cart: a cart line's stepper (CornerBusNum, which MallCartFragment bounds by the
 * sku's stock) sends each + to the shop server and shows the new count once it is taken; at the
 * stock a + sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CartStepperTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /**
     * Reads the cart of the mall with id 1 and returns the first line's count; it relies on the
     * test having added exactly one line.
     */
    private static int inCart(String token) {
        Map<String, Object> mall = new HashMap<>();
        mall.put("mall", 1);
        ShopCartBeanKt cart = RetrofitClient.INSTANCE.getApiService().getCartSelf(token, PaidOrder.json(mall)).blockingFirst().getData();
        return cart.getShoppingCartList().get(0).getShoppingCart().getProductNum();
    }

    @Test
    public void aPlusIsSentUntilTheStock() throws Exception {
        String token = PaidOrder.signIn();
        Map<String, Object> line = new HashMap<>();
        line.put("productId", 101);
        line.put("skuId", 1001);
        line.put("productNum", 1);
        line.put("type", 2);
        // A synchronous execute, so the line exists before the stepper is built.
        ApiAppClient.apiService.add2Cart(token, PaidOrder.json(line)).execute();

        CornerBusNum stepper = new CornerBusNum(Robolectric.buildActivity(AllBindingsInflateTest.HostActivity.class).setup().get());
        stepper.setMaxValue(2);
        stepper.setNum(1);
        // Ties the stepper to product 101, sku 1001, the line added above; the + requests name
        // that line.
        stepper.setGoodsInfo(0, "", 101, 1001);

        stepper.findViewById(R.id.add).performClick();
        // The stepper's count moves to 2 only after the server has taken the +, so waiting on it
        // also waits on the request.
        waitFor(() -> stepper.getNum() == 2);
        assertEquals(2, inCart(token));

        stepper.findViewById(R.id.add).performClick();
        // Gives a request that should not be sent half a second to go out and come back before
        // both counts are read.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("at the stock nothing is sent", 2, inCart(token));
        assertEquals(2, stepper.getNum());
    }
}
