package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.onScreen;
import static com.peldetec.yuanzi.mallme.PaidOrder.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.data.app.RemarkProduct;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.view.ExpandableTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Reviews: the buyer of a received order writes a review of its product on RemarkWriteActivity,
 * releases it, and the product's reviews on the shop server then hold it; they follow it up, change and delete it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h760dp-xhdpi")
public class ReviewJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /**
     * From the app's start (商城, then its 我的) the buyer of a received order opens 待评价, whose rows'
     * buttons read 查看物流, 去评价, and writes a review (text, the product's stars and the shop's three
     * rows, each beside its label) and releases it: the product's reviews hold it. From 我的's 评价, in
     * the review centre's 已评价 tab, a tap on the row opens its product; they add a follow-up (追评,
     * its screen without stars), then with the row's "…" icon change its text (修改评价) and delete it.
     */
    @Test
    public void aReviewIsWrittenFollowedUpChangedAndDeleted() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            order.app.receiveOrder(order.token, json(java.util.Collections.<String, Object>singletonMap("orderId", order.orderId))).blockingFirst();
            android.app.Activity me = mallMe(host);
            host.tap(me, "tv_not_review");
            android.app.Activity list = host.follow(4000, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class::isInstance);
            assertTrue(host.passUntil(8000, () -> Waits.withText(list.getWindow().getDecorView(), "去评价") != null));
            assertTrue(Waits.withText(list.getWindow().getDecorView(), "查看物流") != null);
            // its page, from a tap on its row, reads when the deal was made (under 查看更多)
            host.tapText(list, "共1件");
            android.app.Activity page = host.follow(4000, com.peldetec.yuanzi.Activity.order.OrderDetailFinishActivity.class::isInstance);
            // 查看更多 stands in the layout; the rows it opens come with the order's answer (商品总额 first)
            assertTrue(host.passUntil(8000, () -> start.StartHost.shows(page, "商品总额") && start.StartHost.shows(page, "查看更多")));
            host.tapText(page, "查看更多");
            assertTrue(host.passUntil(3000, () -> start.StartHost.shows(page, "成交时间")));
            host.picture(page);
            android.view.View row = (android.view.View) Waits.withText(page.getWindow().getDecorView(), "成交时间").getParent();
            assertTrue(((TextView) row.findViewById(R.id.content_view)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            page.finish();
            host.follow(4000, a -> a == list);
            host.tapText(list, "去评价");
            android.app.Activity write = host.follow(4000, RemarkWriteActivity.class::isInstance);
            ((EditText) write.findViewById(R.id.et_remark)).setText("茶叶很香，包装完好");
            for (String label : new String[] {"商品评分", "服务态度", "物流速度", "快递包装"}) {
                assertTrue(label, Waits.withText(write.getWindow().getDecorView(), label).isShown());
            }
            for (int stars : new int[] {R.id.rtb_all, R.id.rtb_describe, R.id.rtb_express, R.id.rtb_service}) {
                ((ViewGroup) write.findViewById(stars)).getChildAt(3).performClick();
            }
            // a photo from the gallery (the picture row's add tile, 从相册选择), sent up once it is compressed
            java.io.File photo = new java.io.File(write.getCacheDir(), "tea.jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            ((ViewGroup) write.findViewById(R.id.rv)).getChildAt(0).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
            org.robolectric.Shadows.shadowOf(write).receiveResult(org.robolectric.Shadows.shadowOf(write).getNextStartedActivity(),
                    android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
            assertTrue(host.passUntil(8000, () -> com.peldetec.yuanzi.Utils.pic.CompressPicUtil.getCompressedPic("/compressImage").size() == 1));
            host.picture(write);
            host.tap(write, "tv_right");
            assertTrue(host.passUntil(8000, write::isFinishing));
            // reviewed, the order leaves 待评价 and 我的's count of orders to review
            assertTrue(host.passUntil(8000, () -> !start.StartHost.shows(list, "去评价")));
            list.finish();
            assertTrue(host.passUntil(4000, () -> "0".contentEquals(((TextView) host.find(me, "tv_remark")).getText())));

            Map<String, Object> map = new HashMap<>();
            map.put("productId", 101);
            map.put("pageNo", 1);
            BaseBean<RemarkProduct> reviews = order.app.getProductRemark(order.token, json(map)).execute().body();
            List<RemarkProduct.EvaluateListBean.ListBean> all = reviews.getData().getEvaluateList().getList();
            assertEquals(1, all.size());
            assertEquals("茶叶很香，包装完好", all.get(0).getEvaluate());
            assertEquals(4, all.get(0).getIntegral());
            // the review carries its photo, served where the upload said
            java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(all.get(0).getEvaluateImgList().get(0)).openConnection();
            assertEquals(200, served.getResponseCode());
            assertTrue(served.getContentLength() > 0);

            host.tap(me, "lb_remark");
            android.app.Activity centre = host.follow(4000, RemarkCenterActivity.class::isInstance);
            assertTrue(start.StartHost.shows(centre, "写评价(0)"));
            host.tapText(centre, "已评价/追评");
            assertTrue(host.passUntil(8000, () -> Waits.withText(centre.getWindow().getDecorView(), "茶叶很香，包装完好") != null));
            host.tapText(centre, "茶叶很香，包装完好");
            android.app.Activity product = host.follow(4000, CommodityActivity.class::isInstance);
            assertTrue("the row opens its product", product instanceof CommodityActivity);
            product.finish();
            host.follow(4000, a -> a == centre);
            host.tap(centre, "btn_append_remark");
            android.app.Activity append = host.follow(4000, RemarkWriteActivity.class::isInstance);
            for (int hidden : new int[] {R.id.rtb_all, R.id.rtb_describe, R.id.rtb_express, R.id.rtb_service, R.id.cb_anonymous}) {
                assertFalse(append.findViewById(hidden).isShown());
            }
            ((EditText) append.findViewById(R.id.et_remark)).setText("喝了一周，回甘很好");
            host.tap(append, "tv_right");
            assertTrue(host.passUntil(8000, () -> Waits.withText(centre.getWindow().getDecorView(), "喝了一周，回甘很好") != null));
            host.picture(centre);

            host.tap(centre, "tv_change_remark");
            android.view.View popup = org.robolectric.Shadows.shadowOf(host.app).getLatestPopupWindow().getContentView();
            assertEquals("修改评价", ((TextView) popup.findViewById(R.id.tv_remark)).getText().toString());
            popup.findViewById(R.id.tv_remark).performClick();
            android.app.Activity modify = host.follow(4000, RemarkModifyActivityNew.class::isInstance);
            ((EditText) modify.findViewById(R.id.et_remark)).setText("茶叶很香，包装略有破损");
            host.tap(modify, "tv_confirm_remark");
            assertTrue(host.passUntil(8000, () -> Waits.withText(centre.getWindow().getDecorView(), "茶叶很香，包装略有破损") != null));

            host.tap(centre, "tv_change_remark");
            org.robolectric.Shadows.shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
            assertTrue(start.StartHost.shows(centre, "确定删除这条评价吗？"));
            host.picture(centre);
            android.app.Dialog ask = start.StartHost.showingDialogs().get(0);
            assertTrue("a dialog over the list", ask.getWindow().isFloating() && ask.getWindow().getDecorView().getHeight() < centre.getWindow().getDecorView().getHeight() / 2);
            Waits.withText(ask.getWindow().getDecorView(), "确定").performClick();
            assertTrue(host.passUntil(8000, () -> Waits.withText(centre.getWindow().getDecorView(), "茶叶很香，包装略有破损") == null));
            assertTrue(order.app.getProductRemark(order.token, json(map)).execute().body().getData().getEvaluateList().getList().isEmpty());
        } finally {
            host.finish();
        }
    }

    /** A photo picked and released at once, while it is still being compressed: the review carries it. */
    @Test
    public void aPhotoReleasedWhileStillCompressingIsSent() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            order.app.receiveOrder(order.token, json(java.util.Collections.<String, Object>singletonMap("orderId", order.orderId))).blockingFirst();
            // opened as the received order's page opens it
            android.app.Activity write = host.open(new Intent(host.app, RemarkWriteActivity.class)
                    .putExtra("orderItem", (java.io.Serializable) order.detail().getOrderItemList()).putExtra("orderId", order.orderId));
            ((EditText) write.findViewById(R.id.et_remark)).setText("茶叶很香，包装完好");
            for (int stars : new int[] {R.id.rtb_all, R.id.rtb_describe, R.id.rtb_express, R.id.rtb_service}) {
                ((ViewGroup) write.findViewById(stars)).getChildAt(3).performClick();
            }
            // a photo whose compression takes a while; 发布 tapped right after it is picked
            java.io.File photo = PaidOrder.bigPhoto(write.getCacheDir());
            ((ViewGroup) write.findViewById(R.id.rv)).getChildAt(0).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
            org.robolectric.Shadows.shadowOf(write).receiveResult(org.robolectric.Shadows.shadowOf(write).getNextStartedActivity(),
                    android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
            write.findViewById(R.id.tv_right).performClick();
            assertTrue(host.passUntil(8000, write::isFinishing));
            Map<String, Object> map = new HashMap<>();
            map.put("productId", 101);
            map.put("pageNo", 1);
            assertEquals(1, order.app.getProductRemark(order.token, json(map)).execute().body().getData().getEvaluateList().getList().get(0).getEvaluateImgList().size());
        } finally {
            host.finish();
        }
    }

    /** The shop's reply on a product's review (its row's tv_business_reply) takes a null text, as any text view does, and reads empty. */
    @Test
    public void theShopsReplyTakesANullText() {
        ExpandableTextView reply = new ExpandableTextView(RuntimeEnvironment.getApplication(), null);
        reply.setText(null);
        assertEquals("", reply.getText().toString());
    }

    /** The shop's reply given its short text in a layout (android:text) still reads it, whole, when tapped open and closed. */
    @Test
    public void theShopsReplyFromALayoutKeepsItsTextWhenTapped() {
        ExpandableTextView reply = new ExpandableTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "谢谢惠顾").build());
        reply.performClick();
        reply.performClick();
        assertEquals("谢谢惠顾", reply.getText().toString());
    }

    /**
     * The shop's reply kept to two lines (trimLines) set again once laid out: with no width in characters (maxEms) it reads whole;
     * with ten characters a line it reads its first 21 characters and ...展开.
     */
    @Test
    public void theShopsReplyKeptToTwoLinesReadsThem() {
        ExpandableTextView reply = new ExpandableTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.trimLines, "2").build());
        reply.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String answer = "感谢您的支持，".repeat(15);
        reply.setText(answer);
        reply.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        reply.layout(0, 0, 720, reply.getMeasuredHeight());
        reply.setText(answer);
        assertEquals(answer, reply.getText().toString());
        reply.setMaxEms(10);
        reply.setText(answer);
        assertEquals(answer.substring(0, 21) + "...展开", reply.getText().toString());
    }

    /** A field of the shop server stand-in's state. */
    private static Object held(Object of, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /**
     * A sent order's page, from 我的's 待收货 and a tap on its row, reads when it was sent (under 查看更多) and its days left in days, hours, minutes and seconds;
     * sent nine and a half days back, its last day reads in hours, minutes and seconds.
     */
    @Test
    public void aSentOrdersPageReadsWhenItWasSent() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            android.app.Activity me = mallMe(host);
            host.tap(me, "tv_delivering");
            android.app.Activity list = host.follow(4000, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class::isInstance);
            assertTrue(host.passUntil(8000, () -> start.StartHost.shows(list, "确认收货")));
            host.tapText(list, "共1件");
            android.app.Activity detail = host.follow(4000, com.peldetec.yuanzi.Activity.order.OrderDetailNotReceiveActivity.class::isInstance);
            // 查看更多 stands in the layout; the rows it opens and the days left come with the order's answer (商品总额 first)
            assertTrue(host.passUntil(8000, () -> start.StartHost.shows(detail, "商品总额") && start.StartHost.shows(detail, "查看更多")));
            host.tapText(detail, "查看更多");
            assertTrue(host.passUntil(3000, () -> start.StartHost.shows(detail, "发货时间")));
            host.picture(detail);
            String left = ((TextView) host.find(detail, "tv_detail_desc")).getText().toString();
            assertTrue(left, left.matches("还剩9天23小时5\\d分\\d+秒自动确认"));
            android.view.View row = (android.view.View) Waits.withText(detail.getWindow().getDecorView(), "发货时间").getParent();
            String at = ((TextView) row.findViewById(R.id.content_view)).getText().toString();
            assertTrue(at, at.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            detail.finish();
            // the seller's parcel sent nine and a half days back (the stand-in's order, as the server would hold it)
            Object o = ((Map<?, ?>) held(held(host.server, "store"), "orders")).get(order.orderId);
            java.lang.reflect.Field ship = o.getClass().getDeclaredField("shipTime");
            ship.setAccessible(true);
            ship.setLong(o, System.currentTimeMillis() - 9 * 86400000L - 43200000L);
            host.tapText(list, "共1件");
            android.app.Activity later = host.follow(4000, a -> a instanceof com.peldetec.yuanzi.Activity.order.OrderDetailNotReceiveActivity && a != detail);
            TextView desc = (TextView) host.find(later, "tv_detail_desc");
            assertTrue(host.passUntil(8000, () -> desc.getText().toString().matches("还剩11小时5\\d分\\d+秒自动确认")));
        } finally {
            host.finish();
        }
    }

    /** A reviewed order's page, from 我的's 全部订单 and a tap on its row, reads its item as 待追评, beside its 追评 button. */
    @Test
    public void aReviewedOrdersItemAwaitsItsFollowUp() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            order.app.receiveOrder(order.token, json(java.util.Collections.<String, Object>singletonMap("orderId", order.orderId))).blockingFirst();
            Map<String, Object> review = new HashMap<>();
            review.put("orderId", order.orderId);
            review.put("productId", 101);
            review.put("newOrderItemId", order.detail().getOrderItemList().get(0).getNewOrderItemId());
            review.put("evaluate", "茶叶很香");
            assertEquals(100, order.app.writeProductRemark(order.token, json(review)).execute().body().getCode());
            android.app.Activity me = mallMe(host);
            host.tap(me, "tv_all_order");
            android.app.Activity list = host.follow(4000, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class::isInstance);
            assertTrue(host.passUntil(8000, () -> start.StartHost.shows(list, "共1件")));
            host.tapText(list, "共1件");
            android.app.Activity page = host.follow(4000, com.peldetec.yuanzi.Activity.order.OrderDetailFinishActivity.class::isInstance);
            assertTrue(host.passUntil(8000, () -> start.StartHost.shows(page, "追评")));
            host.picture(page);
            assertEquals("待追评", ((TextView) host.find(page, "tv_item_status")).getText().toString());
            // the item reads its picture, beside it the name and state, then its buttons under them
            int[] cover = onScreen(host.find(page, "iv_cover")), name = onScreen(host.find(page, "tv_name")), state = onScreen(host.find(page, "tv_item_status")),
                    follow = onScreen(Waits.withText(page.getWindow().getDecorView(), "追评"));
            assertTrue(cover[2] <= name[0] && name[1] < cover[3] && name[2] <= state[0] && state[1] < cover[3] && follow[1] >= cover[3]);
            assertFalse(start.StartHost.texts(page).toString(), start.StartHost.shows(page, "审核"));
        } finally {
            host.finish();
        }
    }

    /** The shown views with this id under v. */
    private static List<android.view.View> withId(android.view.View v, int id, List<android.view.View> found) {
        if (v.getId() == id && v.isShown()) found.add(v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) withId(((android.view.ViewGroup) v).getChildAt(i), id, found);
        return found;
    }

    /** The mall's 我的 reached from the app's start: MainActivity's bottom bar 商城, then the mall's own 我的. */
    /** A received order of green tea and honey: its row's 查看物流 and 去评价 (待评价) each list both items to pick one from. */
    @Test
    public void anOrderOfTwoItemsListsBothToTrackOrReview() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            String token = PaidOrder.signIn();
            com.peldetec.yuanzi.module.common.net.api.IAppApi app = com.peldetec.yuanzi.module.common.net.client.ApiAppClient.apiService;
            List<Map<String, Object>> rows = new java.util.ArrayList<>();
            for (int id : new int[] {101, 102}) {
                Map<String, Object> row = new HashMap<>();
                row.put("productId", id);
                row.put("skuId", id + 900);
                row.put("productNum", 1);
                rows.add(row);
            }
            Map<String, Object> submit = new HashMap<>();
            submit.put("productMapList", rows);
            submit.put("consigneeId", PaidOrder.addAddress(app, token));
            Map<String, Object> order = new HashMap<>();
            order.put("orderId", app.submitCartOrderNew(token, json(submit)).blockingFirst().getData().getOrderInfo().getTransactionOrder().getOrderId());
            Map<String, Object> pay = new HashMap<>(order);
            pay.put("amount", "0");
            pay.put("traderPassword", com.peldetec.yuanzi.module.common.utils.security.SecurityUtils.getCString("123456"));
            pay.put("flag", 2);
            assertEquals(100, app.payAtoshi(token, "device", json(pay)).execute().body().getCode());
            app.remindSendOrder(token, json(order)).blockingFirst();
            assertEquals(100, app.receiveOrder(token, json(order)).blockingFirst().getCode());

            android.app.Activity me = mallMe(host);
            host.tap(me, "tv_not_review");
            android.app.Activity list = host.follow(4000, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class::isInstance);
            assertTrue(host.passUntil(8000, () -> Waits.withText(list.getWindow().getDecorView(), "共2件") != null));
            // the row shows both items' pictures side by side
            android.view.View row = Waits.withText(list.getWindow().getDecorView(), "共2件");
            while (withId(row, R.id.iv_cover, new java.util.ArrayList<>()).isEmpty()) row = (android.view.View) row.getParent();
            List<android.view.View> covers = withId(row, R.id.iv_cover, new java.util.ArrayList<>());
            assertEquals(2, covers.size());
            assertTrue(onScreen(covers.get(0))[2] <= onScreen(covers.get(1))[0] && onScreen(covers.get(0))[1] == onScreen(covers.get(1))[1]);
            host.picture(list);
            for (String[] step : new String[][] {{"查看物流", "ExpressSelectActivity"}, {"去评价", "RemarkSelectActivity"}}) {
                host.tapText(list, step[0]);
                android.app.Activity pick = host.follow(4000, a -> a.getClass().getSimpleName().equals(step[1]));
                assertTrue(step[1], host.passUntil(8000, () -> start.StartHost.shows(pick, "Green tea 250g") && start.StartHost.shows(pick, "Honey 500g")));
                host.picture(pick);
                if (step[1].equals("RemarkSelectActivity")) {
                    // a row: the picture, beside it the name, then 赠 N 积分 赠 N 原力 on one line
                    android.view.View item = (android.view.View) Waits.withText(pick.getWindow().getDecorView(), "Green tea 250g").getParent();
                    int[] cover = onScreen(item.findViewById(R.id.iv_cover)), name = onScreen(item.findViewById(R.id.tv_name));
                    assertTrue(cover[2] <= name[0] && name[1] < cover[3] && cover[2] - cover[0] < 300);
                    int[] last = null;
                    for (int id : new int[] {R.id.lb1, R.id.tv_return_atoshi, R.id.lb2, R.id.lb3, R.id.tv_return_power, R.id.lb4}) {
                        int[] at = onScreen(item.findViewById(id));
                        assertTrue(last == null || (at[0] >= last[2] && at[1] == last[1]));
                        last = at;
                    }
                    assertEquals("赠 积分 原力", ((TextView) item.findViewById(R.id.lb1)).getText() + " " + ((TextView) item.findViewById(R.id.lb2)).getText()
                            + " " + ((TextView) item.findViewById(R.id.lb4)).getText());
                }
                pick.finish();
                host.pass(500);
            }
        } finally {
            host.finish();
        }
    }

    private static android.app.Activity mallMe(start.StartHost host) {
        android.app.Activity main = host.startApp();
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(2).performClick();
        android.app.Activity mall = host.follow(6000, MallActivity.class::isInstance);
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(mall, "bottom_bar")).getBottomItem(4).performClick();
        assertTrue(host.passUntil(8000, () -> host.find(mall, "tv_all_order") != null && host.find(mall, "tv_all_order").isShown()));
        host.picture(mall);
        return mall;
    }

    /**
     * A paid order, sent on the buyer's reminder; from the order list's detail button the
     * buyer tracks its parcel (the item's parcels, then one) and confirms receipt, and the order then
     * waits in the review centre.
     * The screens' lists bind in frames, so time passes while waiting (host.passUntil).
     */
    @Test
    public void aPaidOrderIsTrackedReceivedAndAwaitsItsReview() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            host.startApp(); // the parcels' screen is routed through ARouter, which the start sets up
            PaidOrder order = PaidOrder.place();
            android.app.Activity list = host.open(new Intent(host.app, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class).putExtra("index", 0));
            assertTrue(host.passUntil(8000, () -> Waits.withText(list.getWindow().getDecorView(), host.app.getString(com.peldetec.yuanzi.module.mall.R.string.see_detail)) != null));
            host.tapText(list, host.app.getString(com.peldetec.yuanzi.module.mall.R.string.see_detail));
            android.app.Activity detail = host.follow(4000, a -> a instanceof com.peldetec.yuanzi.Activity.order.OrderDetailNotReceiveActivity);
            assertTrue(host.passUntil(8000, () -> Waits.withText(detail.getWindow().getDecorView(), "查看物流") != null));
            host.tapText(detail, "查看物流");
            android.app.Activity parcels = host.follow(4000, a -> a instanceof LogisticsQueryActivity);
            assertTrue(host.passUntil(4000, () -> Waits.withText(parcels.getWindow().getDecorView(), "Green tea 250g") != null));
            host.tap(parcels, "item_container");
            android.app.Activity parcel = host.follow(4000, a -> a instanceof ExpressActivity);
            assertTrue(host.passUntil(8000, () -> Waits.withText(parcel.getWindow().getDecorView(), "SF" + order.orderId) != null));
            parcel.finish();
            host.tapText(detail, "确认收货");
            host.tap(detail, "tv_confirm");
            assertTrue(host.passUntil(8000, () -> order.detail().getOrderStatus() == 8));

            android.app.Activity centre = host.open(new Intent(host.app, RemarkCenterActivity.class).putExtra("notRemarkCount", 1));
            // the received order waits under "write a review"
            assertTrue(host.passUntil(8000, () -> Waits.withText(centre.getWindow().getDecorView(), host.app.getString(R.string.transaction_succeed)) != null));
        } finally {
            host.finish();
        }
    }
}
