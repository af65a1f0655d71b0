package com.peldetec.yuanzi.module.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.AtoshiPayResult;
import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.api.IAppApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import java.util.ArrayList;
import java.util.Collections;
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
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Job 9, returns and refunds: a buyer who paid an order applies for a refund on the apply screen
 * (reason from the server's list, the refundable amount the server gives, a description) and the
 * shop server refunds the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RefundJobTest {

    private static final String PHONE = "13800000001";

    private static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }

    @Test
    public void aPaidOrderIsRefundedFromTheApplyScreen() throws Exception {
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

        // An order of one green tea (39.90), paid from the balance.
        Map<String, Object> address = new HashMap<>();
        address.put("consigneeName", "Li Lei");
        address.put("consigneeMobile", "13900000002");
        address.put("province", "P");
        address.put("city", "C");
        address.put("area", "A");
        address.put("addressDetail", "No. 1");
        address.put("isDefault", 1);
        BaseBean added = app.addAddress(token, json(address)).execute().body();
        long consigneeId = ((Number) ((Map<?, ?>) added.getData()).get("consigneeId")).longValue();
        Map<String, Object> line = new HashMap<>();
        line.put("productId", 101);
        line.put("skuId", 1001);
        line.put("productNum", 1);
        line.put("type", 2);
        BaseBean inCart = app.add2Cart(token, json(line)).execute().body();
        long cartId = ((Number) ((Map<?, ?>) inCart.getData()).get("shoppingCartId")).longValue();
        Map<String, Object> row = new HashMap<>();
        row.put("productId", 101);
        row.put("skuId", 1001);
        row.put("productNum", 1);
        row.put("buyWithEase", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row);
        Map<String, Object> submit = new HashMap<>();
        submit.put("productMapList", rows);
        submit.put("totalPrice", "0");
        submit.put("consigneeId", consigneeId);
        submit.put("shoppingCartIdList", Collections.singletonList(cartId));
        submit.put("remarks", "");
        BaseResponse<OrderNew> order = app.submitCartOrderNew(token, json(submit)).blockingFirst();
        assertEquals(order.getMsg(), 100, order.getCode());
        String orderId = order.getData().getOrderInfo().getTransactionOrder().getOrderId();
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderId", orderId);
        pay.put("amount", "0");
        pay.put("traderPassword", SecurityUtils.getCString("123456"));
        pay.put("flag", 2);
        BaseBean<AtoshiPayResult> paid = app.payAtoshi(token, "device", json(pay)).execute().body();
        assertEquals(paid.getMsg(), 100, paid.getCode());
        OrderDetail.OrderBean detail = orderDetail(app, token, orderId);
        String itemId = detail.getOrderItemList().get(0).getNewOrderItemId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyReturnRefundActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("orderItemId", itemId)
                .putExtra("serviceType", 1)
                .putExtra("orderStatus", (int) detail.getOrderStatus())
                .putExtra("productId", 101)
                .putExtra("name", "Green tea 250g");
        ApplyReturnRefundActivity apply = Robolectric.buildActivity(ApplyReturnRefundActivity.class, intent)
                .setup().get();
        SettingBar reason = apply.findViewById(R.id.sb_reason);
        // The reason list comes from the server; wait for it before opening the sheet.
        waitFor(() -> apply.getReasonList() != null && !apply.getReasonList().isEmpty());
        reason.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        RecyclerView list = find(sheet.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        find(sheet.getWindow().getDecorView(), com.lorrovia.inter.R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不想要了", reason.getValue());

        // The refundable amount arrives after the reason is chosen.
        SettingBar money = apply.findViewById(R.id.sb_money);
        waitFor(() -> "¥39.90".equals(money.getValue()));

        ((EditText) apply.findViewById(R.id.et_describe)).setText("买多了");
        apply.findViewById(R.id.btn_submit).performClick();
        waitFor(apply::isFinishing);

        assertEquals(4L, orderDetail(app, token, orderId).getOrderStatus());
    }

    private static OrderDetail.OrderBean orderDetail(IAppApi app, String token, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        BaseResponse<OrderDetail> detail = app.getOrderDetail(token, json(map)).blockingFirst();
        assertEquals(100, detail.getCode());
        return detail.getData().getOrder();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View root, int id) {
        View v = root.findViewById(id);
        assertTrue(v != null);
        return v;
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

    /** The server's state (users, orders) is the process's: the next test starts from the seed. */
    @org.junit.After
    public void stopServer() {
        ShopServer.start().stop();
    }
}
