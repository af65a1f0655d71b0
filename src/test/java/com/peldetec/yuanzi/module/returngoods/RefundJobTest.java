/*
 * Robolectric tests that drive the refund, goods-return and exchange screens against the seeded
 * shop server and then check what the server recorded. Each test places its own paid order and
 * opens the apply screen, either directly with intent extras or by tapping through the order
 * detail screen with a StartHost. pickFirstReason chooses the first reason from the server's list,
 * and the test waits for the refundable amount to arrive before it submits. The result is read
 * back through order.detail() or getRefundDetail. Tests that use a StartHost call finish() in a
 * finally block, so the host is closed even when an assertion fails.
 */
package com.peldetec.yuanzi.module.returngoods;

import static com.peldetec.yuanzi.Waits.onScreen;
import static com.peldetec.yuanzi.mallme.PaidOrder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Activity.order.OrderDetailNotReceiveActivity;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.StartHost;

/**
 * Returns and refunds: a buyer who paid an order applies for a refund on the apply screen
 * (reason from the server's list, the refundable amount the server gives, a description) and the
 * shop server refunds the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RefundJobTest {

    /**
     * JUnit wraps every test of the class in this rule; PaidOrder defines what FROM_SEED sets up.
     */
    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Test
    public void aPaidOrderIsRefundedFromTheApplyScreen() throws Exception {
        // Each test places a fresh order, so its status assertions only read the state of that
        // order.
        PaidOrder order = PaidOrder.place();
        String orderId = order.orderId;
        OrderDetail.OrderBean detail = order.detail();
        // Only the first order item is used; get(0) throws if the detail comes back with no items.
        String itemId = detail.getOrderItemList().get(0).getNewOrderItemId();

        // serviceType 1 is the refund application here; the lowering test passes 2, a goods
        // return. orderStatus is stored as an int extra, so an activity reading it with
        // getIntExtra finds it, whereas a long extra would read as the default.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyReturnRefundActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("orderItemId", itemId)
                .putExtra("serviceType", 1)
                .putExtra("orderStatus", (int) detail.getOrderStatus())
                .putExtra("productId", 101)
                .putExtra("name", "Green tea 250g");
        // setup() runs the activity through create, start and resume, so its server requests start
        // before the reason is picked.
        ApplyReturnRefundActivity apply = Robolectric.buildActivity(ApplyReturnRefundActivity.class, intent)
                .setup().get();
        // The value shown on the reason bar must equal the first entry of the server's reason
        // list.
        assertEquals("不想要了", pickFirstReason(apply));

        // The refundable amount arrives after the reason is chosen.
        SettingBar money = apply.findViewById(R.id.sb_money);
        // This is an exact string match, so the yen sign and both decimals of the server's amount
        // are part of what is checked.
        waitFor(() -> "¥39.90".equals(money.getValue()));

        ((EditText) apply.findViewById(R.id.et_describe)).setText("买多了");
        apply.findViewById(R.id.btn_submit).performClick();
        // The submission counts as done only once the activity finishes itself.
        waitFor(apply::isFinishing);

        // This is the order status the test expects after the refund, read back fresh from the
        // server and not from the screen.
        assertEquals(3L, order.detail().getOrderStatus());

        // The returns list follows its state: the refund, finished.
        RefundAndAfterSaleOrderActivity returns = Robolectric.buildActivity(RefundAndAfterSaleOrderActivity.class).setup().get();
        // find returns the first RecyclerView in depth-first order, so an earlier RecyclerView
        // added to the layout would be read instead.
        RecyclerView rows = find(returns.getWindow().getDecorView(), RecyclerView.class);
        // The list is measured and laid out on every poll because nothing lays it out by itself
        // here; without a layout, row 0 would never get a view holder.
        waitFor(() -> {
            // measure(0, 0) passes two UNSPECIFIED specs of size 0, and the layout that follows
            // fixes the bounds at 1080 by 1920.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.findViewHolderForAdapterPosition(0) != null;
        });
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Green tea 250g", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The two leading spaces are part of the status text the row shows.
        assertEquals("  退款完成", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    /** A photo picked and 提交 tapped at once, while the photo is still being compressed: the refund carries it. */
    @Test
    public void aPhotoSubmittedWhileStillCompressingIsSent() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            OrderDetail.OrderBean detail = order.detail();
            // host.open returns a plain Activity, so it is cast to reach the apply screen's views.
            ApplyReturnRefundActivity apply = (ApplyReturnRefundActivity) host.open(new Intent(host.app, ApplyReturnRefundActivity.class)
                    .putExtra("orderId", order.orderId)
                    .putExtra("orderItemId", detail.getOrderItemList().get(0).getNewOrderItemId())
                    .putExtra("serviceType", 1)
                    .putExtra("orderStatus", (int) detail.getOrderStatus())
                    .putExtra("productId", 101)
                    .putExtra("name", "Green tea 250g"));
            pickFirstReason(apply);
            SettingBar money = apply.findViewById(R.id.sb_money);
            waitFor(() -> "¥39.90".equals(money.getValue()));
            ((EditText) apply.findViewById(R.id.et_describe)).setText("买多了");
            // a photo whose compression takes a while; 提交 tapped right after it is picked
            java.io.File photo = PaidOrder.bigPhoto(apply.getCacheDir());
            ((ViewGroup) apply.findViewById(R.id.ps).findViewById(R.id.rv)).getChildAt(0).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
            shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
            // Submit is tapped straight after the photo result, with no wait for compression,
            // unlike the returns-parcel test, which waits first.
            apply.findViewById(R.id.btn_submit).performClick();
            // passUntil returns whether the condition held within 8000; the assert turns a timeout
            // into a failure.
            assertTrue(host.passUntil(8000, apply::isFinishing));
            // The apply id is only on the order item after the server has accepted the
            // application.
            String applyId = order.detail().getOrderItemList().get(0).getReturnApplyId();
            // blockingFirst waits for the first emission of the detail request, and the image list
            // must hold exactly the one photo picked.
            assertEquals(1, order.app.getRefundDetail(order.token, PaidOrder.json(java.util.Map.of("returnApplyId", applyId)))
                    .blockingFirst().getData().getReturnApply().getReturnImageList().size());
        } finally {
            host.finish();
        }
    }

    /**
     * A goods return (service type 2) lets the buyer lower the refund but never raise it above
     * what the server gives back: a higher figure typed in the amount dialog becomes the maximum.
     */
    @Test
    public void aReturnsRefundCanBeLoweredButNotRaisedAboveTheMaximum() throws Exception {
        PaidOrder order = PaidOrder.place();
        OrderDetail.OrderBean detail = order.detail();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyReturnRefundActivity.class)
                .putExtra("orderId", order.orderId)
                .putExtra("orderItemId", detail.getOrderItemList().get(0).getNewOrderItemId())
                .putExtra("serviceType", 2)
                .putExtra("orderStatus", (int) detail.getOrderStatus())
                .putExtra("productId", 101)
                .putExtra("name", "Green tea 250g");
        // Here serviceType is 2, which makes the amount editable up to the maximum the server
        // gives.
        ApplyReturnRefundActivity apply = Robolectric.buildActivity(ApplyReturnRefundActivity.class, intent)
                .setup().get();
        pickFirstReason(apply);
        SettingBar money = apply.findViewById(R.id.sb_money);
        waitFor(() -> "¥39.90".equals(money.getValue()));
        // The hint spells out the same maximum that the amount bar shows.
        assertEquals("可修改，最多¥39.90", ((TextView) apply.findViewById(R.id.tv_express_fee)).getText().toString());

        money.performClick();
        // Idling the main looper runs the work posted by the click, so the edit dialog exists
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        com.vondear.rxui.view.dialog.RxDialogEditSureCancel dialog =
                (com.vondear.rxui.view.dialog.RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        dialog.getEditText().setText("100");
        // Typing 100 is corrected straight away: 100 is above the maximum of 39.90, so the field
        // reads 39.90 at once.
        assertEquals("39.90", dialog.getEditText().getText().toString());
        // 20.5 is under the maximum and is kept as typed.
        dialog.getEditText().setText("20.5");
        dialog.getSureView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A typed amount is shown as entered, ¥20.5, without being padded to two decimals as the
        // server's ¥39.90 is.
        assertEquals("¥20.5", money.getValue());
    }

    /**
     * A return of goods from the sent order's detail (退换): a tap on 我要退货退款, the application
     * sent; the seller agrees and waits for the parcel (DetailReviewPassActivity), whose courier
     * (from the server's list) and number the buyer fills in; the seller then refunds the order.
     */
    @Test
    public void aReturnsParcelIsSentBackAndTheOrderRefunded() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            Activity detail = host.open(new Intent(host.app, OrderDetailNotReceiveActivity.class).putExtra("orderId", order.orderId));
            // The 退换 button only appears once the detail screen has loaded the order.
            assertTrue(host.passUntil(8000, () -> Waits.withText(detail.getWindow().getDecorView(), "退换") != null));
            host.tapText(detail, "退换");
            // follow waits for the next started activity that matches the predicate and returns
            // it.
            Activity select = host.follow(4000, SelectServiceActivity.class::isInstance);
            assertTrue(host.passUntil(8000, () -> Waits.withText(select.getWindow().getDecorView(), "我要退货退款") != null));
            // onScreen gives x at index 0 and y at index 1; a smaller y means the product sits
            // higher than the list of services.
            assertTrue("the product above its services", onScreen(host.find(select, "tv_name"))[1] < onScreen(host.find(select, "rv"))[1]);
            host.tapText(select, "我要退货退款");
            ApplyReturnRefundActivity apply = (ApplyReturnRefundActivity) host.follow(4000, ApplyReturnRefundActivity.class::isInstance);
            pickFirstReason(apply);
            SettingBar money = apply.findViewById(R.id.sb_money);
            waitFor(() -> "¥39.90".equals(money.getValue()));
            ((EditText) apply.findViewById(R.id.et_describe)).setText("尺寸不合适");
            // a photo from the gallery (the picture row's add tile, 从相册选择), sent up with the request once compressed
            java.io.File photo = new java.io.File(apply.getCacheDir(), "box.jpg");
            // try-with-resources closes the stream, so the JPEG is fully written before the picker
            // result hands over its URI.
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                // The 60 by 40 bitmap is saved as a JPEG at quality 90.
                android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            ((ViewGroup) apply.findViewById(R.id.ps).findViewById(R.id.rv)).getChildAt(0).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
            shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
            // This waits until the compressed list under "/compressImage" holds one picture, so
            // submit sends the photo already compressed.
            assertTrue(host.passUntil(8000, () -> com.peldetec.yuanzi.Utils.pic.CompressPicUtil.getCompressedPic("/compressImage").size() == 1));
            host.tap(apply, "btn_submit");
            assertTrue(host.passUntil(4000, apply::isFinishing));
            // the request carries its photo (the order's after-sale detail), served where the upload said
            String applyId = order.detail().getOrderItemList().get(0).getReturnApplyId();
            String url = order.app.getRefundDetail(order.token, PaidOrder.json(java.util.Map.of("returnApplyId", applyId)))
                    .blockingFirst().getData().getReturnApply().getReturnImageList().get(0).getImageUrl();
            // A plain GET on the returned URL must answer 200, which shows the uploaded photo is
            // actually served there.
            assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());

            // The detail screen stays open behind the flow and must refresh its button to 退货中
            // after the submission.
            assertTrue(host.passUntil(8000, () -> Waits.withText(detail.getWindow().getDecorView(), "退货中") != null));
            host.tapText(detail, "退货中");
            Activity pass = host.follow(4000, DetailReviewPassActivity.class::isInstance);
            assertTrue(host.passUntil(4000, () -> Waits.withText(pass.getWindow().getDecorView(), "待买家退货") != null));
            assertEquals("021-55501111", ((TextView) host.find(pass, "tv_phone")).getText().toString());
            View reason = Waits.withText(pass.getWindow().getDecorView(), "不想要了");
            View label = Waits.withText(pass.getWindow().getDecorView(), "退货原因：");
            // Equal y and a reason x at or beyond the label's right edge put the value on the
            // label's row, after it.
            assertTrue("退货原因： beside its value", onScreen(reason)[1] == onScreen(label)[1] && onScreen(reason)[0] >= onScreen(label)[0] + label.getWidth());
            host.tap(pass, "btn_fill_express");
            Activity fill = host.follow(4000, FillExpressActivity.class::isInstance);
            host.tapText(fill, "物流公司");
            // The courier comes from a list activity opened by the 物流公司 row, and tapping an entry
            // returns to the fill screen.
            Activity companies = host.follow(4000, ExpressCompanyListActivity.class::isInstance);
            assertTrue(host.passUntil(4000, () -> Waits.withText(companies.getWindow().getDecorView(), "顺丰速递") != null));
            host.tapText(companies, "顺丰速递");
            ((EditText) host.find(fill, "et_no")).setText("SF1234567890");
            ((EditText) host.find(fill, "et_phone")).setText("13800000001");
            ((EditText) host.find(fill, "et_describe")).setText("已寄回");
            host.tap(fill, "btn_submit");
            assertTrue(host.passUntil(4000, fill::isFinishing));
            // These are the order status and return status the test expects once the seller has
            // refunded the returned goods.
            assertEquals(3L, order.detail().getOrderStatus());
            assertEquals(2, order.detail().getOrderItemList().get(0).getReturnStatus());
        } finally {
            host.finish();
        }
    }

    /**
     * An exchange from the sent order's detail (我要换货): the same goods (the product's sku) and the
     * buyer's second address picked, the application sent; the seller waits for the parcel, which the
     * buyer sends back (FillExpressActivity); the seller then sends the goods chosen to that address
     * in a parcel (DetailSellerSendActivity), whose receipt the buyer confirms: 换货成功, the order stays paid.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void anExchangesParcelIsSentBackAndTheOrderStaysPaid() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            // The second address is added with isDefault 0, so picking it later changes the
            // address and does not simply keep the default.
            order.app.addAddress(order.token, PaidOrder.json(java.util.Map.<String, Object>of("consigneeName", "Han Meimei",
                    "consigneeMobile", "13900000003", "province", "Q", "city", "D", "area", "B", "addressDetail", "No. 2", "isDefault", 0))).execute();
            Activity detail = host.open(new Intent(host.app, OrderDetailNotReceiveActivity.class).putExtra("orderId", order.orderId));
            assertTrue(host.passUntil(8000, () -> Waits.withText(detail.getWindow().getDecorView(), "退换") != null));
            host.tapText(detail, "退换");
            Activity select = host.follow(4000, SelectServiceActivity.class::isInstance);
            assertTrue(host.passUntil(8000, () -> Waits.withText(select.getWindow().getDecorView(), "我要换货") != null));
            host.tapText(select, "我要换货");
            ApplyExchangeActivity apply = (ApplyExchangeActivity) host.follow(4000, ApplyExchangeActivity.class::isInstance);
            pickFirstReason(apply);
            host.tap(apply, "sb_product");
            // btn_exchange only exists once the product sheet opened by sb_product is showing, so
            // find returns null until then.
            assertTrue(host.passUntil(4000, () -> host.find(apply, "btn_exchange") != null));
            host.tap(apply, "btn_exchange");
            // Choosing the exchange with nothing else selected leaves the product's own sku, shown
            // as 默认.
            assertEquals("the product's own sku", "默认", ((SettingBar) host.find(apply, "sb_product")).getValue());
            host.tap(apply, "sb_address");
            Activity addresses = host.follow(4000, com.peldetec.yuanzi.MyAddressActivity.class::isInstance);
            assertTrue(host.passUntil(4000, () -> Waits.withText(addresses.getWindow().getDecorView(), "Han Meimei") != null));
            host.tapText(addresses, "Han Meimei");
            assertTrue(host.passUntil(4000, addresses::isFinishing));
            ((EditText) apply.findViewById(R.id.et_describe)).setText("尺寸不合适");
            host.tap(apply, "btn_submit");
            assertTrue(host.passUntil(4000, apply::isFinishing));

            assertTrue(host.passUntil(8000, () -> Waits.withText(detail.getWindow().getDecorView(), "换货中") != null));
            host.tapText(detail, "换货中");
            Activity pass = host.follow(4000, DetailReviewPassActivity.class::isInstance);
            // 填写物流 takes taps once the application's answer is in (the seller's phone with it)
            assertTrue(host.passUntil(8000, () -> "021-55501111".contentEquals(((TextView) host.find(pass, "tv_phone")).getText())));
            host.tap(pass, "btn_fill_express");
            Activity fill = host.follow(4000, FillExpressActivity.class::isInstance);
            host.tapText(fill, "物流公司");
            Activity companies = host.follow(4000, ExpressCompanyListActivity.class::isInstance);
            assertTrue(host.passUntil(4000, () -> Waits.withText(companies.getWindow().getDecorView(), "顺丰速递") != null));
            host.tapText(companies, "顺丰速递");
            ((EditText) host.find(fill, "et_no")).setText("SF1234567890");
            ((EditText) host.find(fill, "et_phone")).setText("13800000001");
            ((EditText) host.find(fill, "et_describe")).setText("已寄回");
            host.tap(fill, "btn_submit");
            assertTrue(host.passUntil(4000, fill::isFinishing));
            assertEquals("still sent, not closed", 7L, order.detail().getOrderStatus());

            assertTrue(host.passUntil(8000, () -> Waits.withText(detail.getWindow().getDecorView(), "换货中") != null));
            host.tapText(detail, "换货中");
            Activity sent = host.follow(4000, DetailSellerSendActivity.class::isInstance);
            // The courier line holds a tracking number made of SFH followed by the order id.
            assertTrue(host.passUntil(4000, () -> StartHost.shows(sent, "发货物流：顺丰速运（SFH" + order.orderId + "）")));
            // QDBNo. 2 is the address added above, joined with no separators: province Q, city D,
            // area B, then the detail No. 2.
            assertTrue(StartHost.shows(sent, "换成“默认”") && StartHost.shows(sent, "1个") && StartHost.shows(sent, "QDBNo. 2"));
            assertTrue("the parcel above the history", onScreen(host.find(sent, "btn_receive"))[1] < onScreen(host.find(sent, "sb_negotiate"))[1]);
            host.picture(sent);
            host.tap(sent, "btn_receive");
            // The receipt is confirmed by clicking the view reading 确认 in the first showing
            // dialog.
            Waits.withText(StartHost.showingDialogs().get(0).getWindow().getDecorView(), "确认").performClick();
            assertTrue(host.passUntil(4000, sent::isFinishing));
            // After confirmation the detail screen's button must change from 换货中 to 换货完成.
            assertTrue(host.passUntil(8000, () -> Waits.withText(detail.getWindow().getDecorView(), "换货完成") != null));
            host.tapText(detail, "换货完成");
            Activity done = host.follow(4000, DetailExchangeFinishActivity.class::isInstance);
            assertTrue(host.passUntil(4000, () -> StartHost.shows(done, "换货成功") && StartHost.shows(done, "QDBNo. 2")));
            host.tap(done, "sb_negotiate");
            Activity history = host.follow(4000, NegotiateHistoryActivity.class::isInstance);
            assertTrue(host.passUntil(4000, () -> StartHost.shows(history, "商家收货") && StartHost.shows(history, "商家发货")));
            // Within a step, the dot lies left of the words and the words lie above their time.
            assertTrue("a step reads dot, words, time", onScreen(host.find(history, "dot_iv"))[0] < onScreen(host.find(history, "accept_station_tv"))[0]
                    && onScreen(host.find(history, "accept_station_tv"))[1] < onScreen(host.find(history, "accept_time_tv"))[1]);
            // The reason and its time may differ in y by less than 8 pixels and still count as one
            // row.
            assertTrue("the reason beside its time", Math.abs(onScreen(host.find(history, "tv_reason"))[1] - onScreen(host.find(history, "tv_time"))[1]) < 8);
            host.picture(history);
        } finally {
            host.finish();
        }
    }

    /**
     * An exchange still in review (DetailReviewingActivity, opened with its callers' extras: the
     * stand-in agrees at once, so no state shows it): what follows the seller's answer, then
     * 修改申请 / 撤销申请 under it.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void anApplicationInReviewReadsWhatFollowsBeforeItsButtons() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            // serviceType 3 opens the review screen as an exchange, and its wording is asserted
            // below.
            Activity review = host.open(new Intent(host.app, DetailReviewingActivity.class).putExtra("returnApplyId", order.orderId)
                    .putExtra("orderId", order.orderId).putExtra("serviceType", 3).putExtra("name", "Green tea 250g"));
            assertTrue(host.passUntil(4000, () -> StartHost.shows(review, "如果商家同意：") && StartHost.shows(review, "换货申请达成，请您及时退货。")));
            assertTrue(StartHost.shows(review, "如果商家拒绝：") && StartHost.shows(review, "如果商家收到您退回的商品："));
            // The y of lb_reviewing6 must fall below the explanation's first line and above both
            // buttons.
            int words = onScreen(host.find(review, "lb_reviewing6"))[1];
            assertTrue("the explanation, then the buttons", onScreen(host.find(review, "lb_reviewing1"))[1] < words
                    && words < onScreen(host.find(review, "btn_change"))[1] && words < onScreen(host.find(review, "btn_revoke"))[1]);
            host.picture(review);
        } finally {
            host.finish();
        }
    }

    /** The first reason of the server's list, picked from the apply screen's sheet; the reason shown. */
    private static String pickFirstReason(BaseApplyActivity apply) {
        // This helper is shared by the refund and exchange screens through BaseApplyActivity,
        // which exposes the loaded reason list.
        SettingBar reason = apply.findViewById(R.id.sb_reason);
        // The reason list comes from the server; wait for it before opening the sheet.
        waitFor(() -> apply.getReasonList() != null && !apply.getReasonList().isEmpty());
        // Clicking the bar opens the sheet, and the looper idle lets it show before
        // getLatestDialog is read.
        reason.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = find(sheet.getWindow().getDecorView(), RecyclerView.class);
        // The sheet's rows bind after it shows, so the test waits for row 0 before clicking it.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // tv_ok confirms the selection; the idle that follows lets the bar update before its value
        // is read.
        find(sheet.getWindow().getDecorView(), com.lorrovia.inter.R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return reason.getValue();
    }

    /**
     * This is a pre-order depth-first search that tests the root first. It returns the first view
     * of the type and null if none exists, so callers get an NPE rather than a clear failure.
     */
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

    /**
     * The assertion turns a missing id into a test failure here instead of an NPE at the later
     * click.
     */
    private static View find(View root, int id) {
        View v = root.findViewById(id);
        assertTrue(v != null);
        return v;
    }
}
