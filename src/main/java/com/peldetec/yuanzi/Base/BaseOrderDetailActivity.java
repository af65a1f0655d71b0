/*
 * Shared base for order detail screens, refreshed from the server on every resume. initView binds
 * the views and wires the item, button and scroll handlers, and initData sets up the paged
 * recommendation list. getOrderDetail stores the response in `order`, rebuilds the info rows,
 * replaces the commodity rows and then calls the subclass hook handleOrders, so status-specific
 * buttons are drawn from the same fresh order. Item and order actions (return, logistics, receipt,
 * remark, cancel, delete, remind) call the API and announce their outcome as EventBus posts.
 * Subclasses supply showReturnButton, handleOrders and orderStatus.
 */
package com.peldetec.yuanzi.Base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.app.GuessResponse;
import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderInfoMessageBean;
import com.lorrovia.data.app.RefundReturnDetail;
import com.lorrovia.data.app.RemindSendBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.mall.ShopInfoBean;
import com.lorrovia.inter.R;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetec.yuanzi.Adapter.OrderDetailCommodityAdapter;
import com.peldetec.yuanzi.Adapter.OrderInfoMessageAdapter;
import com.peldetec.yuanzi.CommodityActivity;
import com.peldetec.yuanzi.ExpressActivity;
import com.peldetec.yuanzi.RemarkWriteActivity;
import com.peldetec.yuanzi.Utils.CountDownTimerUtil;
import com.peldetec.yuanzi.Utils.OrderRemindSendUtil;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.dialog.WhiteRoundImgDialog;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.returngoods.DetailBuyerReturnActivity;
import com.peldetec.yuanzi.module.returngoods.DetailClosedActivity;
import com.peldetec.yuanzi.module.returngoods.DetailExchangeFinishActivity;
import com.peldetec.yuanzi.module.returngoods.DetailRefuseActivity;
import com.peldetec.yuanzi.module.returngoods.DetailReviewPassActivity;
import com.peldetec.yuanzi.module.returngoods.DetailReviewingActivity;
import com.peldetec.yuanzi.module.returngoods.DetailSellerReceivedActivity;
import com.peldetec.yuanzi.module.returngoods.DetailSellerSendActivity;
import com.peldetec.yuanzi.module.returngoods.SelectServiceActivity;
import com.peldetec.yuanzi.view.OrderGuessLikeView;
import com.peldetec.yuanzi.view.RecommendGoodsView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class BaseOrderDetailActivity extends BaseActivity {
    RecyclerView commodityRecycler;
    RecyclerView infoRecycler;
    protected OrderDetailCommodityAdapter commodityAdapter;
    protected OrderInfoMessageAdapter infoMessageAdapter;
    /**
     * Stays null until the first detail request succeeds. Item taps use it, but items exist only
     * after that load, so they never see null. The service button does nothing while it is null.
     */
    private OrderDetail.OrderBean order;
    /**
     * Read from the launching Intent's "orderId" extra in initView. The detail, remind, service
     * and remark calls use it, while cancelOrder and deleteOrder take the id as an argument.
     */
    private String orderId;
    OrderGuessLikeView likeView;
    public TextView sendDescView;

    public Button btnRemindSend;


    protected RelativeLayout rlTitle;
    protected TextView tvTitle;
    protected TextView tvDetailStatus;
    protected TextView tvDetailDesc;
    protected ImageView ivStatus;
    public Button btnLeft;
    public Button btnRight;
    public Button btnService;
    public Button btnUpdateAddress;    //修改收货地址
    /**
     * This class never creates the timer. It only cancels it and clears the reference in
     * onDestroy, and only when it is non-null.
     */
    protected CountDownTimerUtil countDownTimerUtil;
    private long mAppUserId;
    private String mShopName;
    private int mShopId;
    private int auctionId;
    private int mSupplierType;
    /**
     * Called once, in initView, and its value is passed to the commodity adapter's constructor, so
     * a later change in the subclass's answer does not reach rows that already exist.
     */
    protected abstract String showReturnButton();
    NestedScrollView scrollView;
    ImageView seatView;
    /**
     * Scroll distance in pixels at which the seat view becomes fully opaque. setScrollListener
     * sets it from the qb_px_200 dimension.
     */
    private int mParallaxImageHeight;   //滑动高度，渐变动画完成
    SmartRefreshLayout refreshLayout;
    RecommendGoodsView recommendGoodsView;
    LinearLayout managerContainer;
    TextView managerTextView;
    ImageView managerArrowView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_order_detail;
    }

    @Override
    protected void initView() {

        rlTitle = findViewById(R.id.rl_title);
        tvTitle = findViewById(R.id.tv_mall_detail_title);
        tvDetailStatus = findViewById(R.id.tv_detail_status);
        tvDetailDesc = findViewById(R.id.tv_detail_desc);
        ivStatus = findViewById(R.id.iv_mall_detail_status);
        commodityRecycler = findViewById(R.id.recycler);
        infoRecycler = findViewById(R.id.info_recycler);
        likeView =findViewById(R.id.like_view);
        sendDescView =findViewById(R.id.send_desc_view);
        btnRemindSend =findViewById(R.id.btn_remind_send);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        btnService = findViewById(R.id.btn_service);
        btnUpdateAddress = findViewById(R.id.btn_update_address);
        scrollView = findViewById(R.id.scroll_view);
        seatView = findViewById(R.id.seat_view);
        refreshLayout =findViewById(R.id.refresh);
        recommendGoodsView = findViewById(R.id.recommend_goods_view);
        managerContainer = findViewById(R.id.manager_container);
        managerTextView = findViewById(R.id.manager_text_view);
        managerArrowView = findViewById(R.id.arrow_view);
        //statusBar 空出距离
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlTitle.getLayoutParams();
        rlTitle.postDelayed(() -> {
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        rlTitle.setLayoutParams(layoutParams);
        }, 200);
        // The launching Intent must carry extras with "orderId", because getExtras() is
        // dereferenced directly here.
        orderId = getIntent().getExtras().getString("orderId");
        commodityRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        infoRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // The commodity adapter gets the subclass's return-button setting at construction. The
        // info adapter gets this activity.
        commodityAdapter = new OrderDetailCommodityAdapter(showReturnButton());
        infoMessageAdapter = new OrderInfoMessageAdapter(this);
        commodityRecycler.setAdapter(commodityAdapter);
        infoRecycler.setAdapter(infoMessageAdapter);
        // The listener's argument is the product identifier the adapter hands back, forwarded
        // unchanged as the "id" extra to CommodityActivity.
        commodityAdapter.setOpenProductListener(view -> startActivity(new Intent(BaseOrderDetailActivity.this, CommodityActivity.class).putExtra("id", view)));

        // Only these three child ids raise child-click callbacks, and the handler below tells them
        // apart by view id.
        commodityAdapter.addChildClickViewIds(R.id.btn_left, R.id.btn_middle, R.id.btn_right);
        commodityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //e商品详情
            OrderDetail.OrderBean.OrderItemListBean bean = ((OrderDetailCommodityAdapter) adapter).getData().get(position);
            long eStatus = bean.getEvaluateStatus();
            if (view.getId() == R.id.btn_left) {
                handleReturn(order, position);
            } else if (view.getId() == R.id.btn_middle) {
                // The logistics route opens only when the item has send info with isSend equal to
                // 1 and a non-empty map list. For example, isSend 1 with an empty map list still
                // falls through to ExpressActivity with the item id.
                if (bean.getSendOrderInfo() != null && bean.getSendOrderInfo().getIsSend() == 1 &&
                        bean.getSendOrderInfo().getMapList() != null
                        && bean.getSendOrderInfo().getMapList().size() > 0) {
                    ARouter.getInstance().build("/logistics/query")
                            .withSerializable("goodsInfo", bean).navigation();
                } else {
                    startActivity(new Intent(BaseOrderDetailActivity.this, ExpressActivity.class).
                            putExtra("orderItemId", bean.getNewOrderItemId()));
                }
            } else if (view.getId() == R.id.btn_right) {
                // An item in after-sale (returnStatus 1) blocks both the remark path and the
                // receipt path. That is why this check comes before the evaluate-status test.
                if (bean.getReturnStatus() == 1) {
                    toast("您的订单正处于售后中，无法确认收货或评价");
                    return;
                }
                //评价状态在 8 到 12 之间时去评价
                if (eStatus >= 8 && eStatus < 12) {
                    gotoRemark(position);
                } else if (bean.getOrderStatus() == 7) {
                    showReceiverDialog(bean, position);
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        btnService.setOnClickListener(view -> {
            //联系客服
            getShopInfoByOrderId();
        });
        // The selected state doubles as the "can remind" flag set from deliverRemind in
        // getOrderDetail. An unselected button only shows the end dialog and sends no request.
        btnRemindSend.setOnClickListener(view -> {
            if (btnRemindSend.isSelected()){
                remindSendOrder(orderId);
            }else {
                OrderRemindSendUtil.showRemindSendEndDialog(this);
            }
        });
        // Flips the info adapter's open flag and swaps the label and arrow to match. The full
        // notifyDataSetChanged makes every row bind again with the new state.
        managerContainer.setOnClickListener(view -> {
           if (infoMessageAdapter.isOpen()){
               infoMessageAdapter.setOpen(false);
               managerTextView.setText("查看更多");
               managerArrowView.setImageResource(R.mipmap.order_info_arrow_down);
           }else {
               infoMessageAdapter.setOpen(true);
               managerTextView.setText("收起");
               managerArrowView.setImageResource(R.mipmap.order_info_arrow_top);

           }
            infoMessageAdapter.notifyDataSetChanged();
        });
        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.root_view));
    }


    /**
     * Sends the whole item list plus the tapped position, so the remark screen picks the item
     * itself. It needs `order` to be loaded.
     */
    private void gotoRemark(int position) {
        startActivity(new Intent(this, RemarkWriteActivity.class)
                .putExtra("orderItem", (Serializable) order.getOrderItemList())
                .putExtra("position", position)
                .putExtra("orderId", orderId));
    }

    @Override
    protected void setStatusBar() {

        transparentStatusBarNew();
    }

    @Override
    protected void initData() {
        // The title text is posted with a 260 ms delay on a Handler created here, so it appears
        // shortly after the screen opens.
        new Handler().postDelayed(() -> {
            tvTitle.setText(getResources().getString(R.string.order_detail));
        }, 260);

        // Pull-to-refresh stays off. Load-more starts disabled and is turned on only by the
        // recommendation callback below when more pages remain.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setNoMoreData(true);
        refreshLayout.setEnableLoadMore(false);

        recommendGoodsView.setOnRecommendGoodsListener(new RecommendGoodsView.OnRecommendGoodsListener() {
            @Override
            public void onFinishLoadMore(int pageSize, int pageTotal) {
                refreshLayout.finishLoadMore();
                dismissDialog();
                if (pageTotal<=pageSize){
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.setEnableLoadMore(false);
                }else {
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError(int pageNum, int pageSize) {

                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(true);
                refreshLayout.setEnableLoadMore(false);
                dismissDialog();
                if (pageNum==1){
                    recommendGoodsView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemClick() {
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        // Each load-more advances the view's page counter by one before fetching, so page numbers
        // run 1, 2, 3 from the first request made below.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            recommendGoodsView.setPageNum(recommendGoodsView.getPageNum()+1);
            recommendGoodsView.getData(0,0);
        });
        // Page 1 is requested right away with the top view shown. Later pages come only through
        // the load-more listener.
        recommendGoodsView.showTopView(true);
        recommendGoodsView.setPageNum(1);
        recommendGoodsView.getData(0,0);

        setScrollListener();

    }

    @SuppressLint("CheckResult")
    private void getOrderDetail() {
        Map<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("orderId", orderId);
        JSONObject jsonObject = new JSONObject(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getOrderDetail(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<OrderDetail>(this) {
            @Override
            public void onSuccess(OrderDetail response) {
                // `order` is replaced on each load, and auctionId is copied from it. The info list
                // is cleared just below, so repeated resumes rebuild the rows instead of appending
                // duplicates.
                order = response.getOrder();
                auctionId = order.getAuctionId();
                String s3 = "";
                // A freight value of null or "0" shows "包邮". "0".equals(null) is false, so the
                // null test after it still catches null. A value like "12.5" is shown as "¥" plus
                // formatMoney of it.
                if (!"0".equals(order.getFreightMount()) && order.getFreightMount() != null) {
                    s3 = "¥" + FormatUtilsKt.formatMoney(order.getFreightMount());
                } else {
                    s3 = "包邮";
                }
                String s4 = "";
                // When either amount is non-zero, the text is "¥" and the sum of discount and
                // coupon, followed by the with_coupon string filled with the coupon amount. For
                // example, discount 3 and coupon 5 give "¥8" plus the coupon part with 5. When
                // both are zero it is just "0".
                if (order.getDiscountAmount() != 0 || order.getCouponAmount() != 0) {
                    s4 = "¥" + (order.getDiscountAmount() + order.getCouponAmount()) + String.format(getString(com.peldetec.yuanzi.module.mall.R.string.with_coupon), order.getCouponAmount() + "");
                } else {
                    s4 = "0";
                }
                infoMessageAdapter.getList().clear();
                String s5 = "¥" + order.getProductTotalAmount();

                //计算积分

                infoMessageAdapter.getList().add(new OrderInfoMessageBean("商品总额", s5, false, false));
                // The points row is added only for a non-null, positive payAtosCount, shown
                // through toMultipliedString.
                if (order.getPayAtosCount() !=null && order.getPayAtosCount() >0){
                    String payAtos= BigDecimalUtilsKt.toMultipliedString(order.getPayAtosCount());
                    infoMessageAdapter.getList().add(new OrderInfoMessageBean("积分", payAtos));
                }

                infoMessageAdapter.getList().add(new OrderInfoMessageBean("运费总额", s3));
                //优惠总额
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("优惠金额", s4));
                if (order.getCouponGivenAtoshi() > 0) {
                    String s6 = String.format(getString(com.peldetec.yuanzi.module.mall.R.string.add_yzb), "" + BigDecimalUtilsKt.toMultipliedString(order.getCouponGivenAtoshi()));
                    infoMessageAdapter.getList().add(new OrderInfoMessageBean("活动特权卡", s6, false, false));
                }
                // An entry with empty texts and the last flag true marks the boundary between row
                // groups. A second one follows at the delivery-method row.
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("", "", false, true));
                String s7 = order.getOrderId();
                // The order number is the only row built with the third flag set to true.
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("订单编号", s7, true, false));

                String s8 = BigDecimalUtilsKt.toMultipliedString(order.getTotalAtoshiAward());
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("赠送积分", s8));
                String s9 = order.getTotalCalculatePower();
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("赠送爱心", s9));
                // The bonus row shows deductionAtoy directly. The points-deduction row is gated on
                // deductionAtos but displays deductionAtosAmount.
                if (order.deductionAtoy >0){
                    String s10 = "¥"+order.deductionAtoy;
                    infoMessageAdapter.getList().add(new OrderInfoMessageBean("奖金抵扣", s10));
                }
                if (order.deductionAtos >0){
                    String s11 = "¥"+order.deductionAtosAmount;
                    infoMessageAdapter.getList().add(new OrderInfoMessageBean("积分抵扣", s11));
                }
                String s12 = DateUtils.formatDate(order.getOrderTime());
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("下单时间", s12));
                String s14 = "快递运输";
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("配送方式", s14));
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("", "", false, true));

                String s15 = order.getConsigneeAddress();
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("收货地址", s15));
                String s16 = order.getConsigneeMobile();
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("收货人手机号", s16));
                String s17 = order.getConsigneeName();
                infoMessageAdapter.getList().add(new OrderInfoMessageBean("收货人姓名", s17));

                // The audit status is set before replaceData, so rows bind with the current
                // status.
                commodityAdapter.setAuditStatus(order.getAuditStatus());
                commodityAdapter.replaceData(order.getOrderItemList());
                //调用不同类型订单
                handleOrders(order);
                infoMessageAdapter.notifyDataSetChanged();

                //展示提示栏
                if (!TextUtils.isEmpty(order.getOrderHint())){
                    sendDescView.setVisibility(View.VISIBLE);
                    sendDescView.setText(order.getOrderHint());
                }else {
                    sendDescView.setVisibility(View.GONE);

                }
                // deliverRemind 0 hides the button. 1 selects it with "提醒发货". 2 deselects it with
                // "今日已提醒". Any other non-zero value shows the button and keeps its previous text
                // and state.
                if (order.getDeliverRemind()!=0){
                    btnRemindSend.setVisibility(View.VISIBLE);
                    if (order.getDeliverRemind()==1){
                        //可以提醒
                        btnRemindSend.setSelected(true);
                        btnRemindSend.setText("提醒发货");
                    }else if (order.getDeliverRemind()==2){
                        //显示 提醒已发送
                        btnRemindSend.setSelected(false);
                        btnRemindSend.setText("今日已提醒");
                    }
                }else {
                    btnRemindSend.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Starts the chat SDK with the stored user id passed as both ids. An order card with the order
     * amount and number is attached only once `order` has loaded.
     */
    protected void contactService(){
        KfStartHelper.getInstance().initSdkChat("YOUR_KF_ACCESS_ID", PrefTool.getString("userid"), PrefTool.getString("userid"));
        if (order != null){
            String s6 = "¥" + order.getOrderAmount();
            CardInfo cardInfo = new CardInfo("https://image.shop.example/shop_images/serviceOrder.png",
                    "订单编号"+orderId, "", s6, "");
            IMChatManager.getInstance().setCardInfo(cardInfo);

        }
    }


    protected abstract void handleOrders(OrderDetail.OrderBean order);

    public abstract int orderStatus();

    /**
     * Nothing is sent until the user confirms the dialog. ORDER_PROCESSING is posted before the
     * request, and ORDER_CANCEL is posted on success before the screen closes. The JSON body is
     * built by string concatenation around orderId.
     */
    protected void cancelOrder(String orderId) {
        new LcsDialog(this).setTitle("亲，确定要取消订单吗？").withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                .setListener(new LcsDialog.LcsSimpleListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void sure() {
                        EventBus.getDefault().post("ORDER_PROCESSING");
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"orderId\":\"" + orderId + "\"}");
                        ApiAppClient.INSTANCE.getApiService().cancelOrder(PrefTool.getString("token"), body)
                                .compose(RxHelper.observableIO2Main(getApplicationContext())).subscribe(new MyObserver<Empty>(getApplicationContext()) {
                            @Override
                            public void onSuccess(Empty response) {
                                EventBus.getDefault().post("ORDER_CANCEL");
                                toast("已取消订单");
                                finish();
                            }
                        });
                    }
                }).show();
    }

    /**
     * The item id goes out under the key "newOrderId". On success, ORDER_RECEIVE is posted, a
     * centered toast appears, and the remark screen opens 3000 ms later through btnRight's queue
     * for the same position.
     */
    protected void receiveOrder(String newOrderItemId, int position) {
        EventBus.getDefault().post("ORDER_PROCESSING");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("newOrderId",newOrderItemId);
        ApiAppClient.INSTANCE.getApiService()
                .receiveSubOrder(PrefTool.getString("token"),NetWorkUtilsKt.mapToRequestBody(hashMap))
                .compose(RxHelper.observableIO2Main(getApplicationContext()))
                .subscribe(new MyObserver<Empty>(getApplicationContext()) {
            @Override
            public void onSuccess(Empty response) {
                EventBus.getDefault().post("ORDER_RECEIVE");
                ToastUtils.centerToast(getString(com.peldetec.yuanzi.module.mall.R.string.goto_remark));
                btnRight.postDelayed(() -> gotoRemark(position), 3000);
            }
        });
    }

    /**
     * On success, a RemindSendBean carrying the order id goes out on EventBus. The button switches
     * to the reminded state locally, with no reload, and the success dialog is shown.
     */
    protected void remindSendOrder(String orderId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId",orderId);
        ApiAppClient.INSTANCE.getApiService()
                .remindSendOrder(PrefTool.getString("token"),NetWorkUtilsKt.mapToRequestBody(hashMap))
                .compose(RxHelper.observableIO2Main(getApplicationContext()))
                .subscribe(new MyObserver<Empty>(getApplicationContext()) {
            @Override
            public void onSuccess(Empty response) {
                RemindSendBean remindSendBean = new RemindSendBean();
                remindSendBean.setOrderId(orderId);
                EventBus.getDefault().post(remindSendBean);
                btnRemindSend.setSelected(false);
                btnRemindSend.setText("今日已提醒");
                OrderRemindSendUtil.showRemindSendSuccessDialog(BaseOrderDetailActivity.this);
            }
        });
    }

    /**
     * No confirmation happens here. DELETEING is posted before the request, and ORDER_DELETE is
     * posted on success before the screen closes.
     */
    protected void deleteOrder(String orderId) {
        EventBus.getDefault().post("DELETEING");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"orderId\":\"" + orderId + "\"}");
        ApiAppClient.INSTANCE.getApiService().deleteOrder(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Empty>(this) {
            @Override
            public void onSuccess(Empty response) {
                toast("删除订单成功");
                EventBus.getDefault().post("ORDER_DELETE");
                finish();
            }
        });
    }

    /**
     * returnStatus 1 or 2 means an after-sale record exists, so its detail is fetched. Any other
     * value opens SelectServiceActivity with the item's ids and display fields. maxExchangeNum is
     * the item's product quantity.
     */
    protected void handleReturn(OrderDetail.OrderBean order, int position) {
        // 检查是否有已存在的退货单
        int returnStatus = order.getOrderItemList().get(position).getReturnStatus();
        if (returnStatus == 1 || returnStatus == 2) {
            // 存在退货单，查看退货单
            getAfterSaleDetail(order, position);
        } else {
            // 不存在退货单，进入申请页面
            startActivity(new Intent(this, SelectServiceActivity.class)
                    .putExtra("orderItemId", order.getOrderItemList().get(position).getNewOrderItemId())
                    .putExtra("orderStatus", orderStatus())
                    .putExtra("productId", order.getOrderItemList().get(position).getProductId())
                    .putExtra("orderId", order.getOrderId())
                    .putExtra("maxExchangeNum", order.getOrderItemList().get(position).getProductNum())
                    .putExtra("pic", order.getOrderItemList().get(position).getProductImg())
                    .putExtra("name", order.getOrderItemList().get(position).getProductName())
                    .putExtra("attr", order.getOrderItemList().get(position).getProductAttrValue()));
        }
    }

    @SuppressLint("CheckResult")
    private void getAfterSaleDetail(OrderDetail.OrderBean order, int position) {
        // The order of insertion is the mapping, because index = verifyStatus - 1. For example,
        // verifyStatus 1 opens DetailReviewingActivity, 5 opens DetailRefuseActivity and 8 opens
        // DetailSellerReceivedActivity.
        final List<Class<?>> activities = new ArrayList<Class<?>>(8) {{
            add(DetailReviewingActivity.class);
            add(DetailReviewPassActivity.class);
            add(DetailBuyerReturnActivity.class);
            add(DetailSellerSendActivity.class);
            add(DetailRefuseActivity.class);
            add(DetailClosedActivity.class);
            add(DetailExchangeFinishActivity.class);
            add(DetailSellerReceivedActivity.class);
        }};

        String rId = order.getOrderItemList().get(position).getReturnApplyId();
        // With an empty or null return-apply id, the method returns without a request or a
        // message.
        if (TextUtils.isEmpty(rId)) return;
        Map<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("returnApplyId", rId);
        JSONObject jsonObject = new JSONObject(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getRefundDetail(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<RefundReturnDetail>(this, true) {
            @Override
            public void onSuccess(RefundReturnDetail response) {
                // Only verifyStatus 1 to 8 can index the eight-entry list. A value outside that
                // range, such as 0 or 9, shows the abnormal-status toast.
                if (response.getReturnApply().getVerifyStatus() >= 1 && response.getReturnApply().getVerifyStatus() <= 8) {
                    startActivity(new Intent(BaseOrderDetailActivity.this, activities.get(response.getReturnApply().getVerifyStatus() - 1))
                            .putExtra("returnApplyId", response.getReturnApply().getReturnApplyId())
                            .putExtra("isTianmao", response.getReturnApply().getIsTianmao())    //是否天猫
                            .putExtra("orderItemId", response.getReturnApply().getNewOrderItemId())
                            .putExtra("orderId", order.getOrderId())
                            .putExtra("orderStatus", orderStatus())
                            .putExtra("serviceType", response.getReturnApply().getReturnServiceType())
                            .putExtra("pic", order.getOrderItemList().get(position).getProductImg())
                            .putExtra("name", order.getOrderItemList().get(position).getProductName())
                            .putExtra("attr", order.getOrderItemList().get(position).getProductAttrValue()));
                } else {
                    toast("售后状态异常！");
                }
            }
        });
    }


    @Override
    protected void onResume() {
        // Reloads the detail on every resume, so results from the remark, after-sale or receipt
        // screens appear when the user comes back.
        super.onResume();
        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer ticks from touching views after destruction. Clearing the
        // reference keeps this block from running twice.
        if (countDownTimerUtil!=null){
            countDownTimerUtil.cancel();
            countDownTimerUtil= null;
        }
    }

    /**
     * The dialog shows the item's image and the receive-goods message. Confirm sends receiveOrder
     * for this item and position, and cancel does nothing.
     */
    protected void showReceiverDialog(OrderDetail.OrderBean.OrderItemListBean orderItem, int position) {
        new WhiteRoundImgDialog.Builder(this)
                .setImg(orderItem.getProductImg())
                .setMessage(getString(com.peldetec.yuanzi.module.mall.R.string.reciver_goods))
                .setProperties(0.73f, 0.32f)
                .setClick(new WhiteRoundImgDialog.IWhiteDialogClick() {
                    @Override
                    public void confirm() {
                        receiveOrder(orderItem.getNewOrderItemId(), position);
                    }

                    @Override
                    public void cancel() {

                    }
                }).create().show();
    }

    /**
     * Appends the payment-method and paid-amount rows, plus an energy row when one applies, to the
     * info list without notifying the adapter. It suits handleOrders, which runs before
     * getOrderDetail notifies.
     */
    protected void setPayWayText(OrderDetail.OrderBean order){
        // A null pay type is turned into "" because switching on a null String throws. "" then
        // reaches the default branch, showing "其他" and "¥ 0".
        if (TextUtils.isEmpty(order.getPayType())) {
            order.setPayType("");
        }
        String s;
        String s2;
        switch (order.getPayType()) {
            case "1": {
                //微信
                s = "微信";
                // ROUND_DOWN truncates to two decimals, so 12.349 shows as "¥ 12.34". The same
                // formatting repeats in each yuan branch.
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            case "2": {
                //支付宝
                s = "支付宝";
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            case "3": {
                //原宇宙商城支付
                s = "原宇宙商城支付";
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            // Codes 4..7 and 11 are coin payments. They use the coin formatter and prefix the coin name
            // instead of "¥".
            case "4": {
                s = "BTC";
                s2 = "BTC " + FormatUtilsKt.formatCoinMoney(order.getPayAmount());
                break;
            }
            case "5": {
                s = "ETH";
                s2 = "ETH " + FormatUtilsKt.formatCoinMoney(order.getPayAmount());
                break;
            }
            case "6": {
                s = "USDT-OMNI";
                s2 = "USDT-OMNI " + FormatUtilsKt.formatCoinMoney(order.getPayAmount());
                break;
            }
            case "7": {
                s = "USDT-ERC20";
                s2 = "USDT-ERC20 " + FormatUtilsKt.formatCoinMoney(order.getPayAmount());
                break;
            }
            case "11": {
                s = "USDT-TRC20";
                s2 = "USDT-TRC20 " + FormatUtilsKt.formatCoinMoney(order.getPayAmount());
                break;
            }
            case "8": {
                s = getString(com.peldetec.yuanzi.module.mall.R.string.pay_yee);
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            // Codes 9 and 10 use the same labels as 2 and 1, and 15 and 16 add the web variants.
            // Any code not listed falls to the default.
            case "9": {
                //支付宝
                s = "支付宝";
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            case "10": {
                //微信
                s = "微信";
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            case "12": {
                s = getString(com.peldetec.yuanzi.module.mall.R.string.scan_pay);
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            case "15": {
                //支付宝网页
                s = "支付宝网页";
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            case "16": {
                //微信网页
                s = "微信网页";
                s2 = "¥ " + new BigDecimal(order.getPayAmount()).setScale(2, BigDecimal.ROUND_DOWN);
                break;
            }
            default: {
                s = "其他";
                s2 = "¥ 0";
            }
        }
        infoMessageAdapter.getList().add(new OrderInfoMessageBean("支付方式", s));
        infoMessageAdapter.getList().add(new OrderInfoMessageBean("实付款", s2));
        // The energy row appears only for a positive amount, truncated to two decimals and shown
        // without a currency sign. It reuses s2, which has already been added to the list.
        if (order.getEnergyPayAmount()>0){
            s2 = "" + new BigDecimal(order.getEnergyPayAmount()).setScale(2, BigDecimal.ROUND_DOWN).toString();
            infoMessageAdapter.getList().add(new OrderInfoMessageBean("能量抵扣", s2));

        }
    }

    private void initDataForIM() {
        // The dialog appears only when isFastDoubleClick reports false, so rapid repeated taps do
        // not open it again.
        if (!ViewUtils.isFastDoubleClick()){
            showDialog();
        }


    }

    private void getShopInfoByOrderId(){
        // The service button is inert until the first detail load. The request reads the first
        // item's id, so it expects at least one item.
        if (order == null) return;
        showLoading();

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        hashMap.put("newOrderItemId", order.getOrderItemList().get(0).getNewOrderItemId());

        JSONObject jsonObject = new JSONObject(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // The "mall" domain is pointed at ShopAppConfig's base URL before the request, so this
        // call goes to that host.
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().getAppUserIdByOrderItemId( body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<ShopInfoBean>(this) {
            @Override
            public void onSuccess(ShopInfoBean response) {
                // On success, loading is hidden and the chat is opened through contactService.
                hideLoading();
                contactService();
            }
        });

    }

    /**
     * Resets the scroll to the top and hides the seat view, then fades the view in as the user
     * scrolls.
     */
    private void setScrollListener() {
        //滑动，改变
        scrollView.scrollTo(0, 0);
        mParallaxImageHeight = getResources().getDimensionPixelSize(com.lorrovia.resource.R.dimen.qb_px_200);
        seatView.setAlpha(0f);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha is scrollY divided by mParallaxImageHeight. If that height resolves to 400 px,
            // scrollY 100 gives 0.25 and 400 gives 1. Zero or negative scroll gives 0.
            float alpha = ((float) scrollY / mParallaxImageHeight) * 1F;
            if (scrollY <= 0) {
                seatView.setAlpha(0F);
            } else {
                seatView.setAlpha(alpha);
            }
        });
    }

    /**
     * Always asks for page 1 with 20 entries. likeView is made visible only for a non-null,
     * non-empty list, and otherwise keeps its current visibility.
     */
    protected void getGuessData(){
        Map<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("pageNo", 1);
        hashMap.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getGuessData(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<GuessResponse>(this) {
            @Override
            public void onSuccess(GuessResponse response) {
                if (response != null){
                    if (response.getList()!=null && response.getList().size()>0){
                        likeView.setVisibility(View.VISIBLE);
                        likeView.setData(response.getList());
                    }
                }
            }
        });
    }
}
