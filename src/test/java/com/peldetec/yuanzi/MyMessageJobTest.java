package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.api.IAppApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Job 16, messages: the signed-in user submits an order, and MyMessageActivity's system tab
 * (FragmentMsgSystem) lists the shop's notice about it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyMessageJobTest {

    private static final String PHONE = "13800000001";

    @Test
    public void systemTabListsTheOrderNotice() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ShopServer server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
        IAppApi app = ApiAppClient.apiService;
        Map<String, Object> login = new HashMap<>();
        login.put("user_mobile", PHONE);
        login.put("bindAccount", PHONE);
        login.put("user_password", SecurityUtils.getCString("demo1234"));
        login.put("loginCode", "");
        BaseResponse<UserInfo> in = app.login(json(login)).blockingFirst();
        assertEquals(in.getMsg(), 100, in.getCode());
        String token = in.getData().getUser().getToken();
        PrefTool.putString("token", token);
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

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper while the app's requests go out on their own threads. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
