package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.mallme.PaidOrder.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
 * Buying and paying: the signed-in buyer (with a default address) taps "buy" on product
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

    private static int shopsCartLines(String token) {
        java.util.List<?> lines = com.peldetec.yuanzi.module.mall.net.RetrofitClient.INSTANCE.getApiService()
                .getCartThird(token, json(new HashMap<>())).blockingFirst().getData().getShoppingCartList();
        return lines == null ? 0 : lines.size();
    }

    /** Stops the shop server too (the next test starts from its seed), past the PIN pad's guard. */
    @After
    public void done() throws InterruptedException {
        host.finish();
        Thread.sleep(1000); // the next test's PIN pad takes its first completion
    }

    /**
     * From the cart: green tea and honey, both of Fresh Corner, put in the shops' cart from their
     * pages, are listed once each (97.90 together) and checked out together.
     */
    @Test
    public void twoProductsCheckedOutFromTheCart() throws Exception {
        host.startApp(); // the cart's settle button routes through ARouter, which the start sets up
        String token = PaidOrder.signIn();
        PaidOrder.addAddress(ApiAppClient.apiService, token);
        String[] names = {"Green tea 250g", "Honey 500g"};
        for (int i = 0; i < 2; i++) {
            Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 101 + i));
            String name = names[i];
            // the product's own answer in (its shop's may come first): the add button needs it
            assertTrue(host.passUntil(8000, () -> count(page.getWindow().getDecorView(), name) > 0));
            host.tap(page, "bt_add");
            assertTrue(host.passUntil(4000, () -> host.find(page, "btn_add_cart") != null));
            int lines = shopsCartLines(token);
            host.tap(page, "btn_add_cart");
            // the line is in the shops' cart once its answer is in (the app's toast shows once in 2.5 s)
            assertTrue(host.passUntil(8000, () -> shopsCartLines(token) > lines));
            page.finish();
        }
        Activity mall = host.open(new Intent(host.app, MallActivity.class));
        // a tap as a person's, apart from the last: the bar takes no tap within 200 ms of another
        host.tapText(mall, "购物车");
        // the rows bind in frames: time passes while waiting; they are tall, so the honey is further down
        assertTrue("listed once", host.passUntil(8000, () -> count(mall.getWindow().getDecorView(), "Green tea 250g") == 1));
        View cart = shown(mall.getWindow().getDecorView(), "Green tea 250g");
        // the row reads as a user does: the picture, beside it the name, under the name the price
        View row = (View) cart.getParent();
        int[] name = new int[2], price = new int[2], cover = new int[2];
        cart.getLocationOnScreen(name);
        row.findViewById(com.peldetec.yuanzi.module.mall.R.id.tv_price).getLocationOnScreen(price);
        View picture = row.findViewById(com.peldetec.yuanzi.module.mall.R.id.iv_cover);
        picture.getLocationOnScreen(cover);
        assertTrue("the name above the price", name[1] + cart.getHeight() <= price[1]);
        assertTrue("the name beside the picture", cover[0] + picture.getWidth() <= name[0] && name[1] < cover[1] + picture.getHeight());
        while (!(cart instanceof androidx.recyclerview.widget.RecyclerView)) cart = (View) cart.getParent();
        ((androidx.recyclerview.widget.RecyclerView) cart).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) cart).getAdapter().getItemCount() - 1);
        assertTrue("listed once", host.passUntil(2000, () -> count(mall.getWindow().getDecorView(), "Honey 500g") == 1));
        host.tapText(mall, "全选");
        assertEquals("the total", 1, count(mall.getWindow().getDecorView(), "¥97.90"));
        host.tapText(mall, "结算");
        Activity submit = until(SubmitOrderFromCartNewActivity.class);
        assertTrue(host.passUntil(8000, () -> count(submit.getWindow().getDecorView(), "Honey 500g") == 1));
        assertEquals(1, count(submit.getWindow().getDecorView(), "Green tea 250g"));
    }

    /** A cart line that comes with a gift (the cart's answer: isSend 1 and its minor product) lists the gift, by name and count, on the order screen. */
    @Test
    public void aCartLinesGiftIsListedOnTheOrder() throws Exception {
        host.startApp();
        String token = PaidOrder.signIn();
        addGreenTea(token);
        com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt.ShoppingCart row = com.peldetec.yuanzi.module.mall.net.RetrofitClient.INSTANCE.getApiService()
                .getCartSelf(token, json(java.util.Collections.singletonMap("mall", 1))).blockingFirst().getData().getShoppingCartList().get(0);
        com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt.ShoppingCart.GiftBean cup = new com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt.ShoppingCart.GiftBean();
        cup.setProductId(103);
        cup.setSkuId("1003");
        cup.setProductName("Tea cup");
        cup.setSendNum(2);
        row.setSendProductInfo(new com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt.ShoppingCart.GiftResponse());
        row.getSendProductInfo().setSend(1);
        row.getSendProductInfo().setProductMinors(new java.util.ArrayList<>(java.util.List.of(cup)));
        // opened as the cart's 结算 opens it
        Activity submit = host.open(new Intent(host.app, SubmitOrderFromCartNewActivity.class)
                .putExtra("cartList", new java.util.ArrayList<>(java.util.List.of(row)))
                .putExtra("cartIdList", new java.util.ArrayList<>(java.util.List.of(row.getShoppingCart().getShoppingCartId()))));
        assertTrue(host.passUntil(8000, () -> count(submit.getWindow().getDecorView(), "Green tea 250g") == 1));
        assertEquals(1, count(submit.getWindow().getDecorView(), "Tea cup"));
        assertEquals(1, count(submit.getWindow().getDecorView(), "x2"));
    }

    /** One green tea (product 101, SKU 1001) put in the signed-in buyer's self-run cart. */
    private static void addGreenTea(String token) throws Exception {
        Map<String, Object> line = new HashMap<>();
        line.put("productId", 101);
        line.put("skuId", 1001);
        line.put("productNum", 1);
        com.peldetec.yuanzi.module.mall.net.RetrofitClient.INSTANCE.getApiService().addCart(token, json(line)).blockingFirst();
    }

    /**
     * The cart reloaded twice while its load is out (two REFRESH events, as a paid order posts
     * one): the green tea in the self-run mall's cart is listed once and the total is its price
     * alone.
     */
    @Test
    public void aCartReloadedTwiceListsItsLineOnce() throws Exception {
        host.startApp();
        String token = PaidOrder.signIn();
        addGreenTea(token);
        Activity mall = host.open(new Intent(host.app, MallActivity.class));
        host.tapText(mall, "购物车");
        assertTrue("listed", host.passUntil(8000, () -> count(mall.getWindow().getDecorView(), "Green tea 250g") == 1));
        org.greenrobot.eventbus.EventBus.getDefault().post("REFRESH");
        org.greenrobot.eventbus.EventBus.getDefault().post("REFRESH");
        // both loads' answers come in within this time
        host.passUntil(4000, () -> count(mall.getWindow().getDecorView(), "Green tea 250g") > 1);
        assertEquals("listed once", 1, count(mall.getWindow().getDecorView(), "Green tea 250g"));
        host.tapText(mall, "全选");
        assertEquals("the total", "¥39.90", ((android.widget.TextView) host.find(mall, "tv_total_price")).getText().toString());
    }

    /**
     * Friend pay: the friend (no balance) picks 好友代付 in the pay centre and copies the pay word
     * on FriendPayApplyActivity; on the demo buyer's phone the mall finds the word on the clipboard
     * and offers the order, which they pay from their balance with their trade password.
     */
    @Test
    public void aFriendPaysTheOrderByTheCopiedWord() throws Exception {
        host.startApp(); // the pay centre and the word's dialog route through ARouter, which the start sets up
        String asker = PaidOrder.signIn("13900000002", "friend123");
        PaidOrder.addAddress(ApiAppClient.apiService, asker);
        Activity submit = checkout(101, "Green tea 250g");
        assertTrue(host.passUntil(8000, () -> StartHost.shows(submit, "Li Lei"))); // the address, which submitting needs
        host.tap(submit, "bt_submit");
        Activity pay = until(PayCenterActivity.class);
        String orderId = pay.getIntent().getStringExtra("orderId");
        assertTrue(host.passUntil(4000, () -> count(pay.getWindow().getDecorView(), "好友代付") > 0));
        host.tapText(pay, "好友代付");
        host.tap(pay, "btn_pay");
        Activity apply = until(com.peldetec.yuanzi.Activity.pay.FriendPayApplyActivity.class);
        // the word is asked for once the order's answer (its number) is in
        assertTrue(host.passUntil(8000, () -> StartHost.shows(apply, orderId)));
        host.tap(apply, "tv_copy_pay");
        // the word is copied (and kept as this phone's own) when its answer is in, not at the tap
        assertTrue(host.passUntil(4000, () -> !com.peldetec.yuanzi.module.common.utils.PrefTool.getString("copy_pay").isEmpty()));

        // the payer's phone: signed in, with the word on its clipboard (and none copied there)
        com.peldetec.yuanzi.module.common.utils.PrefTool.putString("copy_pay", "");
        PaidOrder.signIn();
        Activity mall = host.open(new Intent(host.app, MallActivity.class));
        assertTrue(host.passUntil(4000, () -> host.find(mall, "tv_now_pay") != null));
        host.tap(mall, "tv_now_pay");
        Activity friend = until(com.peldetec.yuanzi.Activity.pay.FriendPayActivity.class);
        assertTrue(host.passUntil(4000, () -> count(friend.getWindow().getDecorView(), "余额代付") > 0));
        host.tapText(friend, "余额代付");
        host.tap(friend, "tv_pay");
        assertTrue(host.passUntil(4000, () -> host.find(friend, "pin_lock_view") != null));
        Thread.sleep(1000); // the PIN pad takes no PIN completed within a second of the last tap
        for (char c : "123456".toCharArray()) Waits.press(host.find(friend, "pin_lock_view"), String.valueOf(c));
        until(PayResultActivity.class);
        // the asker's order (the app sends the signed-in user's token): paid by the friend, waiting to be sent
        assertEquals(2L, status(PaidOrder.signIn("13900000002", "friend123"), orderId));
    }

    /**
     * A paid order waits under 待发货: there the buyer sends it to their other address (修改地址) and
     * reminds the seller (提醒发货), who then sends it.
     */
    @Test
    public void aPaidOrderWaitsToBeSentUntilTheBuyerReminds() throws Exception {
        PaidOrder order = PaidOrder.paid(null);
        Map<String, Object> other = new HashMap<>();
        other.put("consigneeName", "Han Meimei");
        other.put("consigneeMobile", "13900000003");
        other.put("addressDetail", "No. 2");
        ApiAppClient.apiService.addAddress(order.token, json(other)).execute();
        Activity list = host.open(new Intent(host.app, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class).putExtra("index", 2));
        assertTrue(host.passUntil(8000, () -> count(list.getWindow().getDecorView(), "修改地址") > 0));
        host.tapText(list, "修改地址");
        Activity change = until(com.peldetec.yuanzi.Activity.order.OrderUpdateAddressActivity.class);
        assertTrue(StartHost.texts(change).toString(), host.passUntil(8000, () -> count(change.getWindow().getDecorView(), "Han Meimei") == 1));
        View row = shown(change.getWindow().getDecorView(), "Han Meimei");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(com.lorrovia.inter.R.id.select_view).performClick();
        host.tap(change, "update_btn");
        assertTrue(host.passUntil(4000, change::isFinishing));
        assertEquals("Han Meimei", order.detail().getConsigneeName());

        host.tapText(list, "提醒发货");
        assertTrue(host.passUntil(4000, () -> order.detail().getOrderStatus() == 7));
    }

    /** An order left unpaid at checkout: from 我的's 待付款, its page's 去付款 opens the pay centre for its amount; its 去充值 shows the deposit address. */
    @Test
    public void anUnpaidOrderIsPaidFromItsPage() throws Exception {
        Activity main = host.startApp();
        PaidOrder.submitOrder(ApiAppClient.apiService, PaidOrder.signIn(), 101, 1001);
        host.tapText(main, "商城");
        Activity mall = until(MallActivity.class);
        host.tapText(mall, "我的");
        assertTrue(host.passUntil(4000, () -> host.find(mall, "tv_unpaied") != null));
        host.tap(mall, "tv_unpaied");
        Activity list = until(com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class);
        assertTrue(host.passUntil(8000, () -> count(list.getWindow().getDecorView(), "去付款") > 0));
        host.tapText(list, "去付款");
        Activity page = until(com.peldetec.yuanzi.Activity.order.OrderDetailNotPayActivity.class);
        assertTrue(host.passUntil(8000, () -> StartHost.shows(page, "商品总额")));
        // the page counts down the day the order stays open to pay
        assertTrue(host.passUntil(2000, () -> ((android.widget.TextView) host.find(page, "tv_detail_desc")).getText().toString().matches("2[0-3]:\\d\\d:\\d\\d")));
        host.picture(page);
        host.tapText(page, "去付款");
        Activity pay = until(PayCenterActivity.class);
        assertTrue(StartHost.texts(pay).toString(), host.passUntil(4000, () -> StartHost.shows(pay, "¥39.9")));
        // 去充值, a coin picked: its screen shows the user's deposit address and its code
        host.tap(pay, "tv_to_recharge");
        assertTrue(host.passUntil(4000, () -> host.find(pay, "rv_pay_way") != null && ((android.view.ViewGroup) host.find(pay, "rv_pay_way")).getChildCount() > 0));
        android.view.ViewGroup coins = (android.view.ViewGroup) host.find(pay, "rv_pay_way");
        for (int i = 0; i < coins.getChildCount(); i++) {
            if (coins.getChildAt(i).isShown()) {
                coins.getChildAt(i).performClick();
                break;
            }
        }
        Activity recharge = until(RechargeActivity.class);
        assertTrue(host.passUntil(4000, () -> "ATOS10001".contentEquals(((android.widget.TextView) host.find(recharge, "tv_address")).getText())));
        assertTrue(((android.widget.ImageView) host.find(recharge, "iv_qr")).getDrawable() != null);
        assertTrue(!recharge.isFinishing());
        host.picture(recharge);
    }

    /**
     * 抵扣 at checkout: the form reads the address, the goods card, each value beside its label and 提交
     * at the bottom; a buyer holding ATOS picks 去选择, the dialog offers half the 15.50 towel in ATOS
     * (1.076 ATOS, ¥7.75 as the app rounds it); taken, the pay centre charges the rest (¥7.75) and the
     * ATOS offered are spent.
     * The order cancelled on the order list shows as cancelled (交易取消) and the ATOS come back.
     */
    @Test
    public void atosTakeOffPartOfTheOrder() throws Exception {
        host.startApp();
        String token = PaidOrder.signIn();
        PaidOrder.addAddress(ApiAppClient.apiService, token);
        PaidOrder.buyAtos(token);
        String held = ApiAppClient.apiService.getBalance(token).blockingFirst().getData().getAccountMap().getAtosBalance().getBalance();
        Activity submit = checkout(103, "Cotton towel");
        assertTrue(host.passUntil(8000, () -> StartHost.shows(submit, "去选择") && StartHost.shows(submit, "包邮")));
        View name = shown(submit.getWindow().getDecorView(), "Cotton towel"), card = name;
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        View cover = card.findViewById(com.lorrovia.inter.R.id.iv_cover);
        beside(cover, name);
        assertTrue("a card of normal height", card.getHeight() < 3 * cover.getHeight());
        beside(card.findViewById(com.lorrovia.inter.R.id.lb1), card.findViewById(com.lorrovia.inter.R.id.tv_attr)); // 规格 默认
        beside(card.findViewById(com.lorrovia.inter.R.id.symbol), card.findViewById(com.lorrovia.inter.R.id.tv_price));
        beside(card.findViewById(com.lorrovia.inter.R.id.tv_price), card.findViewById(com.lorrovia.inter.R.id.num));
        String[][] rows = {{"tv_name", "tv_phone"}, {"tv_total_price", "tv_product_price"}, {"tv_express_way", "tv_freight"},
                {"tv_dk_type", "tv_dk_select"}, {"price", "tv_total"}};
        for (String[] r : rows) beside(host.find(submit, r[0]), host.find(submit, r[1]));
        assertTrue("the address above the goods", below(card, host.find(submit, "tv_address")));
        assertTrue("提交 at the bottom", below(host.find(submit, "bt_submit"), host.find(submit, "ll_remark")));
        host.picture(submit);
        host.tap(submit, "tv_dk_select");
        String offer = "使用1.076 ATOS抵扣¥7.75";
        assertTrue(StartHost.texts(submit).toString(), host.passUntil(4000, () -> StartHost.shows(submit, offer)));
        host.picture(submit);
        View item = Waits.withText(StartHost.showingDialogs().get(0).getWindow().getDecorView(), offer);
        // the dialog reads its title, the offers, then 确认 last
        assertTrue("the offers below the title", below(item, host.find(submit, "tv_dk_type")));
        assertTrue("确认 below the offers", below(host.find(submit, "btn_dk_confirm"), item));
        while (!item.isClickable()) item = (View) item.getParent(); // the offer's row takes the tap
        item.performClick();
        host.tap(submit, "btn_dk_confirm");
        assertTrue(host.passUntil(4000, () -> StartHost.shows(submit, "-¥7.75")));
        host.tap(submit, "bt_submit");
        Activity pay = until(PayCenterActivity.class);
        assertTrue(StartHost.texts(pay).toString(), host.passUntil(4000, () -> StartHost.shows(pay, "-¥7.75")
                && StartHost.texts(pay).contains("¥7.75")));
        assertEquals(0, new java.math.BigDecimal(held).subtract(new java.math.BigDecimal("1.076")).compareTo(atos(token)));

        Activity list = host.open(new Intent(host.app, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class).putExtra("index", 0));
        assertTrue(host.passUntil(8000, () -> count(list.getWindow().getDecorView(), "取消订单") > 0));
        host.tapText(list, "取消订单");
        Waits.withText(StartHost.showingDialogs().get(0).getWindow().getDecorView(), "确定").performClick();
        assertTrue(host.passUntil(8000, () -> count(list.getWindow().getDecorView(), "交易取消") > 0));
        assertEquals(0, new java.math.BigDecimal(held).compareTo(atos(token)));
    }

    /**
     * More orders than a page holds (20): under 待付款 a pull up adds the next page's order to the
     * twenty already listed.
     */
    @Test
    public void aPullUpAddsTheNextPageOfOrders() throws Exception {
        String token = PaidOrder.signIn();
        for (int i = 0; i < 21; i++) PaidOrder.submitOrder(ApiAppClient.apiService, token, 101, 1001);
        Activity list = host.open(new Intent(host.app, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class).putExtra("index", 1));
        com.peldetec.yuanzi.Base.BaseOrderListFragment unpaid = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.peldetec.yuanzi.Fragment.order.OrderNotPayFragment) unpaid = (com.peldetec.yuanzi.Base.BaseOrderListFragment) f;
        }
        com.peldetec.yuanzi.Base.BaseOrderListFragment tab = unpaid;
        assertTrue(host.passUntil(8000, () -> tab.recycler.getAdapter().getItemCount() == 20));
        // at the list's end, a finger pulls it up
        tab.recycler.scrollToPosition(19);
        host.pass(300);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            tab.refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, 300, 900 - i * 60, 0));
        }
        assertTrue(host.passUntil(8000, () -> tab.recycler.getAdapter().getItemCount() != 20)); // the next page's answer in
        assertEquals(21, tab.recycler.getAdapter().getItemCount());
    }

    private static java.math.BigDecimal atos(String token) {
        return new java.math.BigDecimal(ApiAppClient.apiService.getBalance(token).blockingFirst().getData().getAccountMap().getAtosBalance().getBalance());
    }

    /** The label stands left of its value, on the same line. */
    private static void beside(View label, View value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationOnScreen(l);
        value.getLocationOnScreen(v);
        assertTrue(label + " beside " + value, l[0] + label.getWidth() <= v[0] && l[1] < v[1] + value.getHeight() && v[1] < l[1] + label.getHeight());
    }

    /** Whether lower starts below the bottom of upper. */
    private static boolean below(View lower, View upper) {
        int[] l = new int[2], u = new int[2];
        lower.getLocationOnScreen(l);
        upper.getLocationOnScreen(u);
        return l[1] >= u[1] + upper.getHeight();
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

    /** The first shown text under v that ends with text, or null. */
    private static View shown(View v, String text) {
        if (count(v, text) == 0) return null;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return v;
    }

    /** The product's page (e.g. 101, Green tea 250g), 购买 and its sheet's 确定: the checkout. */
    private Activity checkout(int id, String name) {
        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", id));
        assertTrue(host.passUntil(8000, () -> count(page.getWindow().getDecorView(), name) > 0));
        host.tap(page, "bt_buy");
        assertTrue(host.passUntil(4000, () -> host.find(page, "btn_submit") != null));
        host.tap(page, "btn_submit");
        return until(SubmitOrderActivityNew.class);
    }

    private Activity until(Class<?> screen) {
        Activity front = host.follow(8000, screen::isInstance);
        assertTrue("no " + screen.getSimpleName() + " after " + front, screen.isInstance(front));
        return front;
    }

    /** The order detail's info list, collapsed (as the page opens it), handed three rows: it lists the three. */
    @Test
    public void aCollapsedInfoListOfThreeRowsListsThem() {
        androidx.recyclerview.widget.RecyclerView rows = new androidx.recyclerview.widget.RecyclerView(host.app);
        rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host.app));
        com.peldetec.yuanzi.Adapter.OrderInfoMessageAdapter info = new com.peldetec.yuanzi.Adapter.OrderInfoMessageAdapter(host.app);
        rows.setAdapter(info);
        java.util.List<com.lorrovia.data.app.OrderInfoMessageBean> three = new java.util.ArrayList<>();
        three.add(new com.lorrovia.data.app.OrderInfoMessageBean("商品总额", "¥39.90"));
        three.add(new com.lorrovia.data.app.OrderInfoMessageBean("运费总额", "¥0.00"));
        three.add(new com.lorrovia.data.app.OrderInfoMessageBean("订单编号", "10001", true, false));
        info.setList(three);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1520);
        assertEquals(3, rows.getChildCount());
    }

    /**
     * Bought and paid from the wallet's USDT-TRC20 account; from the mall's 我的 and 待发货 the
     * order's detail reads how it was paid, what and when, and 查看更多 shows to whom it goes.
     */
    @Test
    public void boughtAndPaidWithTheWalletsCoins() throws Exception {
        Activity main = host.startApp();
        String token = PaidOrder.signIn();
        PaidOrder.addAddress(ApiAppClient.apiService, token);

        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 101));
        assertTrue(host.passUntil(8000, () -> count(page.getWindow().getDecorView(), "Green tea 250g") > 0));
        host.tap(page, "bt_buy");
        assertTrue(host.passUntil(4000, () -> host.find(page, "btn_submit") != null));
        host.tap(page, "btn_submit");
        Activity submit = until(SubmitOrderActivityNew.class);
        assertTrue(host.passUntil(8000, () -> StartHost.shows(submit, "Li Lei"))); // the address, which submitting needs
        host.tap(submit, "bt_submit");
        Activity pay = until(PayCenterActivity.class);
        host.passUntil(8000, () -> StartHost.shows(pay, "USDT-TRC20"));
        assertTrue("no coin way: " + StartHost.texts(pay), host.tapText(pay, "USDT-TRC20"));
        host.tap(pay, "btn_pay");
        Waits.waitFor(() -> host.find(pay, "pin_lock_view") != null);
        View pad = host.find(pay, "pin_lock_view");
        Thread.sleep(1000); // the PIN pad takes no PIN completed within a second of the last tap
        for (char c : "123456".toCharArray()) Waits.press(pad, String.valueOf(c));
        Waits.waitFor(pay::isFinishing);
        until(PayResultActivity.class);
        // the result's coupon (its dialog offers only 领取) taken, then back to the start's 商城 and its 我的
        assertTrue(host.passUntil(4000, () -> !StartHost.showingDialogs().isEmpty()));
        Waits.withText(StartHost.showingDialogs().get(0).getWindow().getDecorView(), "领取").performClick();
        host.tap(until(com.peldetec.yuanzi.module.mall.activity.ACouponCenter.class), "iv_back_coupon");
        host.tap(page, "iv_back");
        host.tapText(main, "商城");
        Activity mall = until(MallActivity.class);
        host.tapText(mall, "我的");
        assertTrue(host.passUntil(4000, () -> host.find(mall, "tv_not_send") != null));
        host.tap(mall, "tv_not_send");
        Activity list = until(com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class);
        String see = host.app.getString(com.peldetec.yuanzi.module.mall.R.string.see_detail);
        assertTrue(host.passUntil(8000, () -> count(list.getWindow().getDecorView(), see) > 0));
        host.tapText(list, see);
        Activity order = until(com.peldetec.yuanzi.Base.BaseOrderDetailActivity.class);
        assertTrue(host.passUntil(8000, () -> StartHost.shows(order, "查看更多")));
        host.tapText(order, "查看更多");
        assertTrue(StartHost.texts(order).toString(), host.passUntil(2000, () -> StartHost.shows(order, "USDT-TRC20 5.54166667")
                && StartHost.shows(order, "收货人姓名") && StartHost.shows(order, "Li Lei")));
        host.picture(order);
        View paidAt = (View) shown(order.getWindow().getDecorView(), "付款时间").getParent();
        String at = ((android.widget.TextView) paidAt.findViewById(com.lorrovia.inter.R.id.content_view)).getText().toString();
        assertTrue(at, at.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        assertEquals("94.45833333", ApiAppClient.apiService.getBalance(token).blockingFirst()
                .getData().getAccountMap().get_$2017().getBalance());
    }
}
