package shopserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.lorrovia.data.app.AtoshiPayResult;
import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.app.PayStatus;
import com.lorrovia.data.app.WechatPrePay;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.UserInfo;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.constants.DomainTag;
import com.peldetec.yuanzi.module.common.net.api.IAppApi;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import android.provider.Settings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The shop server stand-in answers the app's own Retrofit interfaces (IAppApi, ICommonApi through
 * the app's clients, base URL from DomainTag) the way the sign-in, checkout and payment jobs need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShopServerJobsTest {

    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "demo1234";
    private static final String TRADE_PASSWORD = "123456";

    private ShopServer server;
    private IAppApi app;
    private ICommonApi common;

    @Before
    public void pointTheAppAtTheServer() {
        // A phone has an Android id (DeviceUuidFactory reads it for the deviceToken header); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
        app = ApiAppClient.apiService;
        common = ApiCommonClient.apiService;
    }

    private static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }

    /** The body LoginVerify.getLoginParams builds. */
    private static RequestBody loginBody(String phone, String password, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_mobile", phone);
        map.put("bindAccount", phone);
        map.put("user_password", SecurityUtils.getCString(password));
        map.put("deviceName", "robolectric");
        map.put("loginCode", code);
        return json(map);
    }

    private String signIn() {
        BaseResponse<UserInfo> r = app.login(loginBody(PHONE, PASSWORD, "")).blockingFirst();
        assertEquals(r.getMsg(), 100, r.getCode());
        return r.getData().getUser().getToken();
    }

    @Test
    public void signInWithPasswordAndWithSmsCode() {
        BaseResponse<UserInfo> wrong = app.login(loginBody(PHONE, "not-it", "")).blockingFirst();
        assertEquals(400, wrong.getCode());

        BaseResponse<UserInfo> in = app.login(loginBody(PHONE, PASSWORD, "")).blockingFirst();
        assertEquals(100, in.getCode());
        String token = in.getData().getUser().getToken();
        assertNotNull(token);
        BaseResponse<UserInfo> info = app.getInfo(token).blockingFirst();
        assertEquals(100, info.getCode());
        assertEquals(PHONE, info.getData().getUser().getUserMobile());
        assertEquals(401, app.getInfo("no-such-token").blockingFirst().getCode());

        // The code VerifyCodeHelper asks for is written to the server's log.
        Map<String, Object> send = new HashMap<>();
        send.put("sendType", 0);
        send.put("userMobile", PHONE);
        send.put("validate", "");
        send.put("oldOrNew", 0);
        send.put("isAtos", false);
        assertEquals(100, common.getNeteaseVerifyCode(json(send)).blockingFirst().getCode());
        String code = server.lastCodeFor(PHONE);
        assertNotNull(code);
        String other = code.equals("000000") ? "111111" : "000000";
        assertEquals(400, common.login(loginBody(PHONE, "", other)).blockingFirst().getCode());
        BaseResponse<UserInfo> byCode = common.login(loginBody(PHONE, "", code)).blockingFirst();
        assertEquals(byCode.getMsg(), 100, byCode.getCode());
        assertNotEquals(token, byCode.getData().getUser().getToken());
        // A code signs in once.
        assertEquals(400, common.login(loginBody(PHONE, "", code)).blockingFirst().getCode());
    }

    @Test
    public void registerByPhoneWithSmsCodeThenSignInWithThePassword() {
        String phone = "13700000009";
        assertEquals(400, app.login(loginBody(phone, "secret99", "")).blockingFirst().getCode());
        Map<String, Object> send = new HashMap<>();
        send.put("sendType", 0);
        send.put("userMobile", phone);
        assertEquals(100, common.getNeteaseVerifyCode(json(send)).blockingFirst().getCode());

        // The body RegisterFragment.register builds.
        Map<String, Object> register = new HashMap<>();
        register.put("user_mobile", phone);
        register.put("user_password", SecurityUtils.getCString("secret99"));
        register.put("code", server.lastCodeFor(phone));
        register.put("phoneType", 1);
        register.put("isAgree", 1);
        BaseResponse<UserInfo> made = app.register(json(register)).blockingFirst();
        assertEquals(made.getMsg(), 100, made.getCode());
        assertEquals(phone, made.getData().getUser().getUserMobile());
        // Once only.
        assertEquals(400, app.register(json(register)).blockingFirst().getCode());

        BaseResponse<UserInfo> in = app.login(loginBody(phone, "secret99", "")).blockingFirst();
        assertEquals(100, in.getCode());
        assertEquals(made.getData().getUser().getUserId(), in.getData().getUser().getUserId());
    }

    /** Adds an address and one product to the cart, then submits the cart; returns the order id. */
    private String placeOrderFromCart(String token, int productId, int skuId, int num) throws Exception {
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
        assertEquals(100, added.getCode());
        long consigneeId = ((Number) ((Map<?, ?>) added.getData()).get("consigneeId")).longValue();

        Map<String, Object> line = new HashMap<>();
        line.put("productId", productId);
        line.put("skuId", skuId);
        line.put("productNum", num);
        line.put("type", 2);
        BaseBean inCart = app.add2Cart(token, json(line)).execute().body();
        assertEquals(100, inCart.getCode());
        long cartId = ((Number) ((Map<?, ?>) inCart.getData()).get("shoppingCartId")).longValue();

        List<Map<String, Object>> productMapList = new ArrayList<>();
        Map<String, Object> row = new HashMap<>();
        row.put("productId", productId);
        row.put("skuId", skuId);
        row.put("productNum", num);
        row.put("buyWithEase", 0);
        productMapList.add(row);
        List<Long> cartIdList = new ArrayList<>();
        cartIdList.add(cartId);
        Map<String, Object> submit = new HashMap<>();
        submit.put("productMapList", productMapList);
        submit.put("totalPrice", "0");
        submit.put("consigneeId", consigneeId);
        submit.put("shoppingCartIdList", cartIdList);
        submit.put("remarks", "");
        BaseResponse<OrderNew> order = app.submitCartOrderNew(token, json(submit)).blockingFirst();
        assertEquals(order.getMsg(), 100, order.getCode());
        return order.getData().getOrderInfo().getTransactionOrder().getOrderId();
    }

    private BigDecimal balance(String token) {
        return new BigDecimal(app.getBalance(token).blockingFirst().getData().getAccountMap().getRmbBalance().getBalance());
    }

    private long orderStatus(String token, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        BaseResponse<OrderDetail> detail = app.getOrderDetail(token, json(map)).blockingFirst();
        assertEquals(100, detail.getCode());
        return detail.getData().getOrder().getOrderStatus();
    }

    private BaseBean<AtoshiPayResult> payFromBalance(String token, String orderId, String tradePassword) throws Exception {
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderId", orderId);
        pay.put("amount", "0");
        pay.put("traderPassword", SecurityUtils.getCString(tradePassword));
        pay.put("flag", 2);
        return app.payAtoshi(token, "device", json(pay)).execute().body();
    }

    @Test
    public void cartToOrderPaidFromTheBalanceWithTheTradePassword() throws Exception {
        String token = signIn();
        BigDecimal before = balance(token);
        // Honey 500g at 58.00, two of them.
        String orderId = placeOrderFromCart(token, 102, 1002, 2);
        assertEquals(1, orderStatus(token, orderId));

        BaseBean<AtoshiPayResult> refused = payFromBalance(token, orderId, "000000");
        assertEquals(400, refused.getCode());
        assertEquals(0, before.compareTo(balance(token)));
        assertEquals(1, orderStatus(token, orderId));

        BaseBean<AtoshiPayResult> paid = payFromBalance(token, orderId, TRADE_PASSWORD);
        assertEquals(paid.getMsg(), 100, paid.getCode());
        assertEquals("116.00", paid.getData().getPayAmount());
        assertEquals(0, before.subtract(new BigDecimal("116.00")).compareTo(balance(token)));
        assertEquals(2, orderStatus(token, orderId));

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("mall", 3);
        BaseResponse<PayStatus> status = app.payStatus(token, json(map)).blockingFirst();
        assertEquals(100, status.getCode());
        // Paid once only.
        assertEquals(400, payFromBalance(token, orderId, TRADE_PASSWORD).getCode());
    }

    @Test
    public void anOutsidePayerLeavesTheOrderUnpaid() throws Exception {
        String token = signIn();
        BigDecimal before = balance(token);
        String orderId = placeOrderFromCart(token, 103, 1003, 1);

        Map<String, Object> wechat = new HashMap<>();
        wechat.put("orderId", orderId);
        wechat.put("payType", 1);
        BaseBean<WechatPrePay> prePay = app.wechatAppOrH5Pay(token, json(wechat)).execute().body();
        assertNotEquals(100, prePay.getCode());

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("mall", 3);
        BaseResponse<PayStatus> status = app.payStatus(token, json(map)).blockingFirst();
        assertNotEquals(100, status.getCode());
        assertEquals("0", status.getData().getPayStatus());
        assertEquals(1, orderStatus(token, orderId));
        assertEquals(0, before.compareTo(balance(token)));
    }

    /** The server's state (users, orders) is the process's: the next test starts from the seed. */
    @org.junit.After
    public void stopServer() {
        server.stop();
    }
}
