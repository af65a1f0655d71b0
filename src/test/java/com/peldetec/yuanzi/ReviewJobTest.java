package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.mallme.PaidOrder.json;
import static com.peldetec.yuanzi.mallme.PaidOrder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorrovia.data.app.RemarkProduct;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 8, reviews: the buyer of a paid order writes a review of its product on RemarkWriteActivity
 * (text and five stars), releases it, and the product's reviews on the shop server then hold it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReviewJobTest {

    @Test
    public void aReleasedReviewIsAmongTheProductsReviews() throws Exception {
        PaidOrder order = PaidOrder.place();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemarkWriteActivity.class)
                .putExtra("orderItem", new ArrayList<>(order.detail().getOrderItemList()))
                .putExtra("position", 0)
                .putExtra("orderId", order.orderId);
        RemarkWriteActivity write = Robolectric.buildActivity(RemarkWriteActivity.class, intent).setup().get();
        ((EditText) write.findViewById(R.id.et_remark)).setText("茶叶很香，包装完好");
        ((ViewGroup) write.findViewById(R.id.rtb_all)).getChildAt(4).performClick();
        write.findViewById(R.id.tv_right).performClick();
        waitFor(write::isFinishing);

        Map<String, Object> map = new HashMap<>();
        map.put("productId", 101);
        map.put("pageNo", 1);
        BaseBean<RemarkProduct> reviews = order.app.getProductRemark(order.token, json(map)).execute().body();
        assertEquals(100, reviews.getCode());
        List<RemarkProduct.EvaluateListBean.ListBean> list = reviews.getData().getEvaluateList().getList();
        assertEquals(1, list.size());
        assertEquals("茶叶很香，包装完好", list.get(0).getEvaluate());
        assertEquals(5, list.get(0).getIntegral());
    }

    /**
     * Job 8: a paid order is sent at once by the seller; from the order list's detail button the
     * buyer tracks its parcel and confirms receipt, and the order then waits in the review centre.
     * The screens' lists bind in frames, so time passes while waiting (host.passUntil).
     */
    @Test
    public void aPaidOrderIsTrackedReceivedAndAwaitsItsReview() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            PaidOrder order = PaidOrder.place();
            android.app.Activity list = host.open(new Intent(host.app, com.peldetec.yuanzi.module.returngoods.OrderAllActivity.class).putExtra("index", 0));
            assertTrue(host.passUntil(8000, () -> Waits.withText(list.getWindow().getDecorView(), host.app.getString(com.peldetec.yuanzi.module.mall.R.string.see_detail)) != null));
            host.tapText(list, host.app.getString(com.peldetec.yuanzi.module.mall.R.string.see_detail));
            android.app.Activity detail = host.follow(4000, a -> a instanceof com.peldetec.yuanzi.Activity.order.OrderDetailNotReceiveActivity);
            assertTrue(host.passUntil(8000, () -> Waits.withText(detail.getWindow().getDecorView(), "查看物流") != null));
            host.tapText(detail, "查看物流");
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

    /** The server's state (users, orders) is the process's: the next test starts from the seed. */
    @org.junit.After
    public void stopServer() {
        shopserver.ShopServer.start().stop();
    }
}
