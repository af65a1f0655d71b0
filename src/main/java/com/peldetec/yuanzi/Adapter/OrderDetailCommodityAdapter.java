/*
 * Binds each line of an order detail with BaseQuickAdapter on the item_order_multi layout. convert
 * first hides the three buttons and then applies rules in a fixed order. The evaluation status
 * sets buttons and label, the order status overwrites them, the return status overwrites the left
 * button, and an auction id can hide that button at the end. After that it fills the text and
 * cover, sets a click listener that calls the product listener, and builds a nested gift list when
 * the item has sent gifts. A counter shared across binds records whether any row was seen in
 * after-sale progress.
 */
package com.peldetec.yuanzi.Adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.helper.SpannableHelperKt;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.view.MaxRecyclerView;

public class OrderDetailCommodityAdapter extends BaseQuickAdapter<OrderDetail.OrderBean.OrderItemListBean, BaseViewHolder> {

    private OnOpenProduct onOpenProduct;
    /**
     * Read only for order status 3. The value "3" selects the transaction_not_review label.
     */
    private String auditStatus;
    /**
     * Goes up once per bind of a row whose return status is 1. isInAfterSale reports whether that
     * happened at least once.
     */
    private int isInAfterSale = 0;

    public OrderDetailCommodityAdapter(String auditStatus) {
        super(R.layout.item_order_multi);
        this.auditStatus = auditStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetail.OrderBean.OrderItemListBean item) {
        // Holders are recycled and later steps only show buttons. Hiding all three first stops
        // buttons carrying over from a previous item.
        resetStatus(helper);
        // The evaluation status is cast to int. Values other than 8 to 12 leave all buttons hidden
        // and the status label untouched here.
        switch ((int) item.getEvaluateStatus()) {
            //8：待评价；
            case 8:
                helper.setText(R.id.btn_left, "申请售后").setVisible(R.id.btn_left, true);
                helper.setText(R.id.btn_middle, "查看物流").setVisible(R.id.btn_middle, true);
                helper.setText(R.id.btn_right, "评价").setVisible(R.id.btn_right, true);
                helper.setText(R.id.tv_item_status, getContext().getString(R.string.waite_review));
                break;
            //9：待追评；
            case 9:
                helper.setText(R.id.btn_left, "申请售后").setVisible(R.id.btn_left, true);
                helper.setText(R.id.btn_middle, "查看物流").setVisible(R.id.btn_middle, true);
                helper.setText(R.id.btn_right, "追评").setVisible(R.id.btn_right, true);
                helper.setText(R.id.tv_item_status, getContext().getString(R.string.waite_again));
                break;
            //10：已评价；
            case 10:
                helper.setText(R.id.btn_left, "申请售后").setVisible(R.id.btn_left, true);
                helper.setText(R.id.btn_middle, "查看物流").setVisible(R.id.btn_middle, true);
                helper.setText(R.id.tv_item_status, "已追评");
                break;
            //11：可售后；
            case 11:
                helper.setText(R.id.btn_left, "申请售后").setVisible(R.id.btn_left, true);
                helper.setText(R.id.btn_middle, "查看物流").setVisible(R.id.btn_middle, true);
                break;
            //12：评价已关闭
            case 12:
                helper.setText(R.id.btn_left, "申请售后").setVisible(R.id.btn_left, true);
                helper.setText(R.id.btn_middle, "查看物流").setVisible(R.id.btn_middle, true);
                helper.setText(R.id.tv_item_status, "已关闭");
                break;

        }
        // This switch runs after the evaluation switch. Where both set the status label or the
        // left button, the order-status value wins.
        switch (item.getOrderStatus()) {
//            未付款1
            case 1:
                helper.setText(R.id.tv_item_status, getContext().getString(R.string.nopay));
                break;
//            未发货2
            case 2:
                helper.setText(R.id.btn_left, "退款").setVisible(R.id.btn_left, true);
                // A discount type of 2 hides the refund button that was set just before.
                helper.setGone(R.id.btn_left, item.getDiscountType() == 2);
                helper.setText(R.id.tv_item_status, getContext().getString(R.string.not_send));
                break;
//            待收货 7
            case 7:
                helper.setText(R.id.btn_left, "退换").setVisible(R.id.btn_left, true);
                helper.setGone(R.id.btn_left, item.getDiscountType() == 2);
                helper.setText(R.id.btn_middle, "查看物流").setVisible(R.id.btn_middle, true);
                helper.setText(R.id.btn_right, "确认收货").setVisible(R.id.btn_right, true);
                helper.setText(R.id.tv_item_status, getContext().getString(R.string.waite_reciver));
                break;
            case 3:
                // TextUtils.isEmpty guards a null audit status, which then falls to the
                // order_cancel label.
                if (!TextUtils.isEmpty(auditStatus) && auditStatus.equals("3")) {
                    helper.setText(R.id.tv_item_status, getContext().getString(R.string.transaction_not_review));
                } else {
                    helper.setText(R.id.tv_item_status, getContext().getString(R.string.order_cancel));
                }
                break;
//            审核中 4,
            case 4:
                helper.setText(R.id.tv_item_status, "待审核");
                helper.setText(R.id.tv_item_status, getContext().getString(R.string.order_cancel));
                break;
//              审核拒绝  审核拒绝时显示交易关闭
            case 5:
                helper.setText(R.id.tv_item_status, getContext().getString(R.string.order_cancel));
                break;
//                审核中-1
            case -1:
                helper.setText(R.id.tv_item_status, "待审核");
                break;
        }

        // A return status of -1 always hides the left button. Status 1 shows an in-progress text
        // and status 2 a completed text. Service type 1 maps to refund, 3 to exchange, and any
        // other type to return. Other statuses keep the earlier button state.
        if (item.getReturnStatus() == -1) {
            helper.setGone(R.id.btn_left, true);
        } else {
            switch (item.getReturnStatus()) {
                case 1:
                    helper.setVisible(R.id.btn_left, true);
                    isInAfterSale++;
                    if (item.getReturnServiceType() == 1) {//1.仅退款
                        helper.setText(R.id.btn_left, "退款中");
                    } else if (item.getReturnServiceType() == 3) {//3.换货
                        helper.setText(R.id.btn_left, "换货中");
                    } else {
                        helper.setText(R.id.btn_left, "退货中");
                    }
                    break;
                case 2:
                    helper.setVisible(R.id.btn_left, true);
                    if (item.getReturnServiceType() == 1) {
                        helper.setText(R.id.btn_left, "退款完成");
                    } else if (item.getReturnServiceType() == 3) {
                        helper.setText(R.id.btn_left, "换货完成");
                    } else {
                        helper.setText(R.id.btn_left, "退货完成");
                    }
                    break;
            }
        }
        // The per-unit reward is the item total divided by the product count as a double. For
        // example, 300 over 3 units gives 100.0. A count of 0 gives Infinity or NaN.
        String number = FormatUtilsKt.formatToIntegerFloor(Double.valueOf(item.getItemGivenCalculate()) / item.getProductNum()) ;
        String number1 = FormatUtilsKt.formatAtoshi(Double.valueOf(item.getItemGivenAtoshi()) / item.getProductNum()) ;
        helper.setText(R.id.tv_price, "¥" + item.getSkuPrice())
                .setText(R.id.tv_number, "x" + item.getProductNum())
                .setText(R.id.tv_name, "" + item.getProductName())
                .setText(R.id.tv_return_atoshi, String.format(getContext().getString(com.peldetec.yuanzi.module.mall.R.string.give_bi), number1))
                .setText(R.id.tv_return_power, String.format(getContext().getString(com.peldetec.yuanzi.module.mall.R.string.give_yuanli), number))
                .setText(R.id.tv_attr, item.getProductAttrValue());
        Glide.with(getContext()).load(item.getProductImg()).into((XCRoundRectImageView) helper.getView(R.id.iv_cover));
        // The listener is set again on every bind, so a recycled view opens the product of its
        // current item. The null check runs at click time, so a listener set later still takes
        // effect.
        helper.getView(R.id.product_container).setOnClickListener(v -> {
            if (onOpenProduct != null) {
                onOpenProduct.openProduct(item.getProductId());
            }
        });
        // This overwrites the tv_name set in the chain above. A label URL renders the name with
        // its label image, with an empty text argument.
        if (item.getProductLabelUrl() != null) {
            SpannableHelperKt.showImageWithText(item.getProductName()
                    , ""
                    , item.getProductLabelUrl()
                    , (TextView) helper.getView(R.id.tv_name)
                    , com.lorrovia.resource.R.dimen.sp_14);
        }else {
            helper.setText(R.id.tv_name, "" + item.getProductName());
        }
        // This is the last change to the left button, so a positive auction id hides it even when
        // a return status has shown it.
        if (item.getAuctionId() > 0){
            helper.setGone(R.id.btn_left, true);

        }
        // Gifts appear only when send info exists, isSend is 1 and the map list is non-empty.
        // Every other case hides the gift view.
        if (item.getSendOrderInfo() != null && item.getSendOrderInfo().getIsSend() == 1 && item.getSendOrderInfo().getMapList() != null && item.getSendOrderInfo().getMapList().size() > 0) {

            MaxRecyclerView recyclerView = (MaxRecyclerView) helper.getView(R.id.gift_view);
            // A fresh layout manager and gift adapter are created on each bind, so the nested list
            // never keeps a previous item's gifts.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            CommodityGiftAdapter adapter = new CommodityGiftAdapter(getContext());
            adapter.setShowTag(true);
            adapter.setOnlyShowFirstTag(true);
            adapter.setShowNum(true);
            recyclerView.setAdapter(adapter);
            adapter.setData(item.getSendOrderInfo().getMapList());
            helper.setVisible(R.id.gift_view, true);
        } else {
            helper.setGone(R.id.gift_view, true);
        }
    }

    private void resetStatus(BaseViewHolder helper) {
        helper.setGone(R.id.btn_left, true);
        helper.setGone(R.id.btn_middle, true);
        helper.setGone(R.id.btn_right, true);
    }

    public boolean isInAfterSale() {
        return isInAfterSale > 0;
    }

    public void setOpenProductListener(OnOpenProduct onOpenProduct) {
        this.onOpenProduct = onOpenProduct;
    }

    /**
     * Only rows bound after this call see the new audit status.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Receives the product id of the tapped row.
     */
    public interface OnOpenProduct {
        void openProduct(int id);
    }
}
