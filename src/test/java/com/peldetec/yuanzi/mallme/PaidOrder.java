package com.peldetec.yuanzi.mallme;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.lorrovia.data.app.AtoshiPayResult;
import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.module.common.net.api.IAppApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * For the order jobs' tests: the demo buyer signed in against the shop server stand-in (the token
 * where the app keeps it) with one order of one green tea (product 101, 39.90) paid from the
 * balance, as the checkout screens leave it (and sent, once the buyer reminds the seller). For any test: the server started and the app pointed
 * at it, a fresh user registered, an order submitted unpaid.
 */
public final class PaidOrder {

    public final IAppApi app;
    public final String token;
    public final String orderId;

    private PaidOrder(IAppApi app, String token, String orderId) {
        this.app = app;
        this.token = token;
        this.orderId = orderId;
    }

    public static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }

    /** A photo of 1280 px a side, full of detail, written in dir: its compression takes a while. */
    public static java.io.File bigPhoto(java.io.File dir) throws java.io.IOException {
        int[] pixels = new java.util.Random(7).ints(1280 * 1280).toArray();
        java.io.File photo = new java.io.File(dir, "big.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(pixels, 1280, 1280, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        }
        return photo;
    }

    /** Starts the shop server stand-in (once per process) and points the app at it, with a fixed device id. */
    public static ShopServer startServer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        start.StartHost.connectNetwork(RuntimeEnvironment.getApplication());
        ShopServer server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
        return server;
    }

    /** A test's rule: the server's state (users, orders) is the process's, so it stops after each test and the next starts from the seed, with the app ended. */
    public static final TestRule FROM_SEED = new ExternalResource() {
        @Override
        protected void after() {
            ShopServer.start().stop();
            start.StartHost.endApp();
        }
    };

    /**
     * Registers a new user with this phone (an SMS code sent, then the code the server sent): the
     * token and user id are kept where the app keeps them, the token returned.
     */
    public static String registerFreshUser(String phone) {
        ShopServer server = startServer();
        Map<String, Object> send = new HashMap<>();
        send.put("sendType", 0);
        send.put("userMobile", phone);
        assertEquals(100, ApiCommonClient.apiService.getNeteaseVerifyCode(json(send)).blockingFirst().getCode());
        Map<String, Object> register = new HashMap<>();
        register.put("user_mobile", phone);
        register.put("user_password", SecurityUtils.getCString("secret99"));
        register.put("code", server.lastCodeFor(phone));
        register.put("phoneType", 1);
        register.put("isAgree", 1);
        BaseResponse<UserInfo> made = ApiAppClient.apiService.register(json(register)).blockingFirst();
        assertEquals(made.getMsg(), 100, made.getCode());
        return keep(made);
    }

    /** Signs the demo buyer in; the token and user id are kept where the app keeps them, the token returned. */
    public static String signIn() {
        return signIn("13800000001", "demo1234");
    }

    /** Signs in the user of the data file with this phone and password (e.g. the friend, 13900000002, friend123). */
    public static String signIn(String phone, String password) {
        startServer();
        IAppApi app = ApiAppClient.apiService;

        Map<String, Object> login = new HashMap<>();
        login.put("user_mobile", phone);
        login.put("bindAccount", phone);
        login.put("user_password", SecurityUtils.getCString(password));
        login.put("loginCode", "");
        BaseResponse<UserInfo> in = app.login(json(login)).blockingFirst();
        assertEquals(in.getMsg(), 100, in.getCode());
        return keep(in);
    }

    /** 72.00 of the signed-in user's balance turned into 11 ATOS (shown as 1100), as Rmb2AtosActivity exchanges them. */
    public static void buyAtos(String token) throws Exception {
        Map<String, Object> buy = new HashMap<>();
        buy.put("rmbAmount", "72");
        buy.put("traderPassword", SecurityUtils.getCString("123456"));
        assertEquals(true, ApiAppClient.apiService.rmb2Atos(token, json(buy)).execute().isSuccessful());
    }

    private static String keep(BaseResponse<UserInfo> in) {
        String token = in.getData().getUser().getToken();
        PrefTool.putString("token", token);
        // as the app's login keeps it (LoginVerify.logInSuccess); the follow-shop list reads it
        PrefTool.putString("userid", in.getData().getUser().getUserId());
        PrefTool.putString("accountId", in.getData().getUser().getUserMobile());
        return token;
    }

    /** Gives the signed-in user a default address (as the address screens add it); returns its consigneeId. */
    public static long addAddress(IAppApi app, String token) throws Exception {
        Map<String, Object> address = new HashMap<>();
        address.put("consigneeName", "Li Lei");
        address.put("consigneeMobile", "13900000002");
        address.put("province", "P");
        address.put("city", "C");
        address.put("area", "A");
        address.put("addressDetail", "No. 1");
        address.put("isDefault", 1);
        BaseBean added = app.addAddress(token, json(address)).execute().body();
        return ((Number) ((Map<?, ?>) added.getData()).get("consigneeId")).longValue();
    }

    /**
     * The first half of an order as the checkout screens make it: an address, one of the product put in
     * the cart, the cart submitted. The order stays unpaid; its id is returned.
     */
    public static String submitOrder(IAppApi app, String token, int productId, int skuId) throws Exception {
        return submitOrder(app, token, productId, skuId, null);
    }

    /** An order placed from a live room (roomId, null for none), whose anchor earns on it. */
    public static String submitOrder(IAppApi app, String token, int productId, int skuId, String roomId) throws Exception {
        long consigneeId = addAddress(app, token);
        Map<String, Object> line = new HashMap<>();
        line.put("productId", productId);
        line.put("skuId", skuId);
        line.put("productNum", 1);
        line.put("type", 2);
        BaseBean inCart = app.add2Cart(token, json(line)).execute().body();
        long cartId = ((Number) ((Map<?, ?>) inCart.getData()).get("shoppingCartId")).longValue();
        Map<String, Object> row = new HashMap<>();
        row.put("productId", productId);
        row.put("skuId", skuId);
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
        submit.put("roomId", roomId);
        BaseResponse<OrderNew> order = app.submitCartOrderNew(token, json(submit)).blockingFirst();
        assertEquals(order.getMsg(), 100, order.getCode());
        return order.getData().getOrderInfo().getTransactionOrder().getOrderId();
    }

    public static PaidOrder place() throws Exception {
        return place(null);
    }

    /** The order paid and, on the buyer's reminder, sent by the seller. */
    public static PaidOrder place(String roomId) throws Exception {
        PaidOrder order = paid(roomId);
        assertEquals(100, order.app.remindSendOrder(order.token, json(Collections.<String, Object>singletonMap("orderId", order.orderId))).blockingFirst().getCode());
        return order;
    }

    /** The order paid, waiting to be sent (待发货). */
    public static PaidOrder paid(String roomId) throws Exception {
        String token = signIn();
        IAppApi app = ApiAppClient.apiService;
        String orderId = submitOrder(app, token, 101, 1001, roomId);
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderId", orderId);
        pay.put("amount", "0");
        pay.put("traderPassword", SecurityUtils.getCString("123456"));
        pay.put("flag", 2);
        BaseBean<AtoshiPayResult> paid = app.payAtoshi(token, "device", json(pay)).execute().body();
        assertEquals(paid.getMsg(), 100, paid.getCode());
        return new PaidOrder(app, token, orderId);
    }

    public OrderDetail.OrderBean detail() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        BaseResponse<OrderDetail> detail = app.getOrderDetail(token, json(map)).blockingFirst();
        assertEquals(100, detail.getCode());
        return detail.getData().getOrder();
    }

    /** Runs the main looper while the app's requests go out on their own threads (Waits.waitFor). */
    public static void waitFor(BooleanSupplier done) {
        Waits.waitFor(done);
    }
}
