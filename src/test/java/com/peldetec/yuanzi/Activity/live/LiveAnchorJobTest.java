package com.peldetec.yuanzi.Activity.live;

import static com.peldetec.yuanzi.Waits.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The anchor's side of live streaming: the Live tab offers the anchor (the demo user holds room 701)
 * 开播, which opens the room manager with the anchor's rooms; its other tabs show the room to create
 * from and the commission on an order placed from the room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** The Live tab's 开播 on the main screen opens the anchor's room manager (LiveRoomManagerActivity). */
    private Activity managerFrom(Activity main) {
        ((BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(1).performClick();
        Waits.waitFor(() -> StartHost.shows(main, "开播"));
        host.tapText(main, "开播");
        return host.follow(5000, a -> a instanceof LiveRoomManagerActivity);
    }

    /** From the start, signed in: the Live tab's 开播 opens the anchor's room manager. */
    private Activity manager() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        return managerFrom(main);
    }

    @Test
    public void openLiveShowsTheAnchorsRooms() {
        Activity manager = manager();
        assertEquals(LiveRoomManagerActivity.class, manager.getClass());
        Waits.waitFor(() -> StartHost.shows(manager, "开播时间：2026-12-16 09:00:00"));
        assertTrue(StartHost.shows(manager, "主播佣金"));
        // the room edited and saved, listed again with its start time
        host.tapText(manager, "修改直播间");
        Waits.waitFor(() -> StartHost.shows(manager, "已选择2个商品"));
        // a new promo video from the gallery (重新上传), sent up; the room keeps it where the upload said
        java.io.File video = new java.io.File(manager.getCacheDir(), "promo.mp4");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(video)) {
            out.write(new byte[2048]);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        host.tap(manager, "rl_reupload_video");
        org.robolectric.Shadows.shadowOf(manager).receiveResult(org.robolectric.Shadows.shadowOf(manager).getNextStartedActivity(),
                Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(video)));
        Waits.waitFor(() -> host.find(manager, "ll_player_bg").isShown());
        host.tap(manager, "btn_create_live_room");
        Waits.waitFor(() -> StartHost.shows(manager, "直播间保存成功") && StartHost.shows(manager, "rtmp://push.shop.invalid/live/701"));
        assertTrue(StartHost.shows(manager, "开播时间：2026-12-16 09:00:00"));
        String kept = com.peldetec.yuanzi.module.common.net.client.ApiAppClient.apiService.getLiveRoomList(
                com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt.mapToRequestBody(java.util.Map.of("pageNum", 1, "pageSize", 10)))
                .blockingFirst().getData().getPageInfo().getList().get(0).getPreviewUrl();
        assertTrue(kept, !kept.contains("video.shop.invalid"));
        try {
            assertEquals(2048, ((java.net.HttpURLConnection) new java.net.URL(kept).openConnection()).getContentLength());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The goods manager of room 701 keeps the goods' new order (a drag, 完成) and a product taken off; 直播管理 deletes the room. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theGoodsManagerAndTheRoomListKeepTheAnchorsEdits() {
        Activity manager = manager();
        host.tapText(manager, "修改直播间");
        Waits.waitFor(() -> StartHost.shows(manager, "已选择2个商品"));
        Activity goods = goods(manager, "Green tea 250g", "Honey 500g");
        RecyclerView list = (RecyclerView) host.find(goods, "rv_live_goods_list");
        // the first product dragged below the second, then 完成
        DragAndSwipeCallback drag = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getDraggableModule().getItemTouchHelperCallback();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        if (drag.onMove(list, first, second)) drag.onMoved(list, first, 0, second, 1, 0, second.itemView.getTop());
        drag.clearView(list, first);
        host.tap(goods, "btn_goods_modify_finish");
        Waits.waitFor(goods::isFinishing);
        // read back in that order; the first taken off
        Activity again = goods(manager, "Honey 500g", "Green tea 250g");
        RecyclerView rows = (RecyclerView) host.find(again, "rv_live_goods_list");
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lorrovia.inter.R.id.live_goods_delete_view).performClick();
        Waits.waitFor(() -> !StartHost.shows(again, "Honey 500g"));
        host.tap(again, "btn_back");
        goods(manager, "Green tea 250g");
        assertFalse(StartHost.shows(host.front(), "Honey 500g"));
        host.front().finish();
        // the room deleted from 直播管理: the Live tab no longer lists it
        host.tapText(manager, "直播管理");
        RecyclerView rooms = (RecyclerView) host.find(manager, "rv_live_room_list");
        Waits.waitFor(() -> rooms.getChildCount() > 0);
        rooms.getChildAt(0).findViewById(com.lorrovia.inter.R.id.live_room_delete_view).performClick();
        // the row goes once the server took the deletion
        Waits.waitFor(() -> rooms.getAdapter().getItemCount() == 0);
    }

    /** The create form's goods row opens the goods manager, which lists the room's goods in this order. */
    private Activity goods(Activity manager, String... names) {
        host.tap(manager, "live_sel_goods_view");
        Activity goods = host.follow(5000, a -> a instanceof LiveGoodsManagerActivity);
        Waits.waitFor(() -> StartHost.shows(goods, names[names.length - 1]));
        List<String> texts = StartHost.texts(goods);
        for (int i = 1; i < names.length; i++) assertTrue(texts.indexOf(names[i - 1]) < texts.indexOf(names[i]));
        return goods;
    }

    private PaidOrder order;

    /** From the start, with an order paid from room 701: the Live tab's 开播 opens the room manager (LiveRoomManagerActivity). */
    private Activity openManager() throws Exception {
        Activity main = host.startApp();
        order = PaidOrder.place("701");
        return managerFrom(main);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theManagersTabsShowTheRoomAndItsCommission() throws Exception {
        Activity manager = openManager();
        host.tapText(manager, "创建直播间");
        Waits.waitFor(() -> StartHost.shows(manager, "已选择2个商品"));
        host.tapText(manager, "主播佣金");
        // 10% of the 39.90 paid, frozen until the buyer receives it, under its label
        Waits.waitFor(() -> Waits.withText(host.find(manager, "tv_freeze_commission"), "3.99") != null);
        List<String> texts = StartHost.texts(manager);
        assertEquals("3.99", texts.get(texts.indexOf("冻结佣金") + 1));
        assertTrue(StartHost.shows(manager, "可提现金额") && StartHost.shows(manager, "累计佣金") && StartHost.shows(manager, "已提现佣金"));
        // no withdrawal yet: the records say so, without their columns
        Waits.waitFor(() -> !host.find(manager, "tv_txt_trans_name").isShown());
        assertTrue(host.find(manager, "tv_no_data").isShown());
        assertEquals("暂无记录", ((TextView) host.find(manager, "tv_no_data")).getText().toString());
        order.app.receiveOrder(order.token, PaidOrder.json(Collections.<String, Object>singletonMap("orderId", order.orderId))).blockingFirst();
        host.tapText(manager, "直播管理");
        host.tapText(manager, "主播佣金");
        Waits.waitFor(() -> Waits.withText(host.find(manager, "tv_withdraw_amount"), "3.99") != null);
        host.tap(manager, "tv_now_withdraw");
        host.tap(manager, "tv_withdraw");
        ((EditText) host.find(manager, "et_alipay_account")).setText("demo@alipay.test");
        ((EditText) host.find(manager, "et_real_name")).setText("张演示");
        host.tap(manager, "tv_withdraw");
        // the confirmation over the form
        List<Dialog> dialogs = StartHost.showingDialogs();
        dialogs.get(dialogs.size() - 1).findViewById(com.lorrovia.inter.R.id.tv_withdraw).performClick();
        Waits.waitFor(() -> StartHost.shows(manager, "佣金提现至 demo@alipay.test"));
        assertTrue(StartHost.shows(manager, "提现申请成功"));
        // the record under its columns, 暂无记录 gone
        List<String> shown = StartHost.texts(manager);
        assertEquals(Arrays.asList("交易类型", "提现金额", "状态"), shown.subList(shown.indexOf("交易类型"), shown.indexOf("交易类型") + 3));
        assertFalse(host.find(manager, "tv_no_data").isShown());
        StartHost.showingDialogs().forEach(Dialog::dismiss); // the success read
        host.picture(manager);
    }

    /** The frozen commission's label opens its orders (LiveWithdrawOrderActivity): the title, the month and the columns stand above the list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theFrozenOrdersAreHeadedAboveTheList() throws Exception {
        Activity orders = openFrozenOrders();
        List<String> texts = StartHost.texts(orders);
        assertEquals(Arrays.asList("冻结订单", "本月", "主播佣金", "订单号", "下单时间", "商品名称", "销售金额", "3.99"), texts.subList(0, 8));
        assertTrue(top(host.find(orders, "tv_order_title")) < top(host.find(orders, "tv_title_filter"))
                && top(host.find(orders, "tv_title_filter")) < top(host.find(orders, "tv_order_no"))
                && top(host.find(orders, "tv_order_no")) < top(host.find(orders, "rv_view")));
        host.picture(orders);
    }

    /** The frozen commission's orders (LiveWithdrawOrderActivity), opened from the manager's 主播佣金 by its 冻结佣金, its list loaded. */
    private Activity openFrozenOrders() throws Exception {
        Activity manager = openManager();
        host.tapText(manager, "主播佣金");
        Waits.waitFor(() -> StartHost.shows(manager, "3.99"));
        host.tapText(manager, "冻结佣金");
        Activity orders = host.follow(5000, a -> a instanceof LiveWithdrawOrderActivity);
        Waits.waitFor(() -> StartHost.shows(orders, "39.90"));
        return orders;
    }

    /** The frozen orders fit one page: the list ends on its no-more footer. */
    @Test
    public void theFrozenOrdersEndOnTheNoMoreFooter() throws Exception {
        Activity orders = openFrozenOrders();
        Waits.waitFor(() -> host.find(orders, "load_more_load_end_view") != null && host.find(orders, "load_more_load_end_view").isShown());
    }
}
