package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static com.peldetec.yuanzi.Waits.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.api.IAppApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 16, messages: the signed-in user submits an order, and MyMessageActivity's system tab
 * (FragmentMsgSystem) lists the shop's notice about it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyMessageJobTest {

    @Test
    public void systemTabListsTheOrderNotice() throws Exception {
        String token = PaidOrder.signIn();
        IAppApi app = ApiAppClient.apiService;
        placeOrder(app, token);

        MyMessageActivity page = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        waitFor(() -> withText(page.getWindow().getDecorView(), "订单已提交") != null);
        assertNotNull(withText(page.getWindow().getDecorView(), "订单已提交"));
    }

    /** An address, one product in the cart, the cart submitted: the shop server notes the order. */
    private static void placeOrder(IAppApi app, String token) throws Exception {
        Map<String, Object> address = new HashMap<>();
        address.put("consigneeName", "Li Lei");
        address.put("consigneeMobile", "13900000002");
        address.put("province", "P");
        address.put("city", "C");
        address.put("area", "A");
        address.put("street", "S");
        address.put("addressDetail", "No. 1");
        address.put("isDefault", 1);
        BaseBean added = app.addAddress(token, json(address)).execute().body();
        long consigneeId = ((Number) ((Map<?, ?>) added.getData()).get("consigneeId")).longValue();
        Map<String, Object> line = new HashMap<>();
        line.put("productId", 103);
        line.put("skuId", 1003);
        line.put("productNum", 1);
        line.put("type", 2);
        BaseBean inCart = app.add2Cart(token, json(line)).execute().body();
        long cartId = ((Number) ((Map<?, ?>) inCart.getData()).get("shoppingCartId")).longValue();
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> row = new HashMap<>();
        row.put("productId", 103);
        row.put("skuId", 1003);
        row.put("productNum", 1);
        row.put("buyWithEase", 0);
        rows.add(row);
        List<Long> cartIds = new ArrayList<>();
        cartIds.add(cartId);
        Map<String, Object> submit = new HashMap<>();
        submit.put("productMapList", rows);
        submit.put("totalPrice", "0");
        submit.put("consigneeId", consigneeId);
        submit.put("shoppingCartIdList", cartIds);
        submit.put("remarks", "");
        BaseResponse<OrderNew> order = app.submitCartOrderNew(token, json(submit)).blockingFirst();
        assertEquals(order.getMsg(), 100, order.getCode());
    }

    private static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }

}
