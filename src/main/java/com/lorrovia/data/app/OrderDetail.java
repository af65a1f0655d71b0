/*
 * Wraps a single order (OrderBean) with payment amounts, consignee details, delivery and timing
 * values, flags, and a list of line items (OrderItemListBean). Both nested types are marked
 * Serializable, but the outer OrderDetail is not. Amounts are split between doubles and strings,
 * and several ids change type between the order and its items, so code that combines them must
 * convert. Many fields have only getters or are public, and unset numbers read 0 while unset
 * objects read null.
 */
package com.lorrovia.data.app;

import java.io.Serializable;
import java.util.List;

public class OrderDetail {

    /**
     * Null until set. Every order value is reached through this field, so check it first.
     */
    private OrderBean order;


    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean implements Serializable {

        /**
         * orderId is a String here but a long on each item. Comparing them needs a conversion, for
         * example Long.parseLong("123") == 123L.
         */
        private String orderId;
        private long consigneeId;
        /**
         * These longs read 0 when unset, so a status or time of 0 cannot be told apart from a
         * missing one.
         */
        private long orderStatus;
        private long orderTime;
        private long finishTime;
        /**
         * These amounts are doubles, while payAmount, orderAmount and freightMount are Strings, so
         * a sum across them needs the strings parsed first. Double sums can also drift: 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double endPrice;
        /**
         * auctionId is an int here but a long on each item. Copying an item value into this field
         * needs a cast, which loses values beyond the int range.
         */
        private int auctionId;
        private double productTotalAmount;
        private String payType;
        /**
         * discountType is a long on the order but an int on each item.
         */
        private long discountType;
        private String auditStatus;
        private String payTime;
        /**
         * These amounts are Strings, so arithmetic needs parsing, e.g. new BigDecimal("12.50"),
         * which throws on a non-numeric text.
         */
        private String payAmount;
        private String orderAmount;
        private String remarks;
        private String totalAtoshiAward;
        private String totalCalculatePower;
        private String freightMount;
        private String payDiscountAtoshi;
        private String payDiscountAtoshiText;
        private long countDownTime;
        private String consigneeName;
        private String consigneeMobile;
        private String consigneeAddress;
        /**
         * 物流信息
         */
        private long expressStatus;
        /**
         * Has a getter but no setter. Like the other times, it reads 0 until filled.
         */
        private long expressTime;
        private long couponGivenAtoshi;
        /**
         * Null until filled, and there is no setter. An order with no items may therefore hold
         * null rather than an empty list, so check for null before iterating.
         */
        private List<OrderItemListBean> orderItemList;
        /**
         * The only boxed number in the order. It can be null, and unboxing null into a double
         * throws NullPointerException, so check it before doing arithmetic.
         */
        private Double payAtosCount;
        private double couponAmount;
        private double discountAmount;

        private String orderHint;

        /**
         * 提醒发货
         */
        private int deliverRemind;

        /**
         * 是否可修改地址
         */
        private boolean editConsignee;

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public double getEndPrice() {
            return endPrice;
        }

        public void setEndPrice(double endPrice) {
            this.endPrice = endPrice;
        }

        public double getProductTotalAmount() {
            return productTotalAmount;
        }

        public void setProductTotalAmount(double productTotalAmount) {
            this.productTotalAmount = productTotalAmount;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public long getDiscountType() {
            return discountType;
        }

        public void setDiscountType(long discountType) {
            this.discountType = discountType;
        }

        public Double getPayAtosCount() {
            return payAtosCount;
        }

        public void setPayAtosCount(Double payAtosCount) {
            this.payAtosCount = payAtosCount;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public long getConsigneeId() {
            return consigneeId;
        }

        public long getOrderStatus() {
            return orderStatus;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTotalAtoshiAward() {
            return totalAtoshiAward;
        }

        public long getExpressStatus() {
            return expressStatus;
        }

        public String getTotalCalculatePower() {
            return totalCalculatePower;
        }

        public String getFreightMount() {
            return freightMount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getPayDiscountAtoshi() {
            return payDiscountAtoshi;
        }

        public String getPayDiscountAtoshiText() {
            return payDiscountAtoshiText;
        }

        public long getCountDownTime() {
            return countDownTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        /**
         * 折扣
         */
        public double deductionAtos;
        /**
         * 折扣的价格
         */
        public double deductionAtosAmount;

        /**
         * atoy折扣
         */
        public double deductionAtoy;

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public long getExpressTime() {
            return expressTime;
        }

        public long getCouponGivenAtoshi() {
            return couponGivenAtoshi;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public String getOrderHint() {
            return orderHint;
        }

        public void setOrderHint(String orderHint) {
            this.orderHint = orderHint;
        }

        public int getDeliverRemind() {
            return deliverRemind;
        }

        public void setDeliverRemind(int deliverRemind) {
            this.deliverRemind = deliverRemind;
        }

        /**
         * Returns false when unset, which is the boolean default.
         */
        public boolean isEditConsignee() {
            return editConsignee;
        }

        public void setEditConsignee(boolean editConsignee) {
            this.editConsignee = editConsignee;
        }

        /**
         * Declared after the methods but still an ordinary instance field. It reads 0.0 until set.
         */
        private double energyPayAmount;

        public double getEnergyPayAmount() {
            return energyPayAmount;
        }

        public void setEnergyPayAmount(double energyPayAmount) {
            this.energyPayAmount = energyPayAmount;
        }

        /**
         * One line item. Unlike the order, it has setters for most product fields, so code can
         * build an item by hand. itemCost, the given values and the after-sale and evaluation ids
         * have getters only.
         */
        public static class OrderItemListBean implements Serializable {

            private String newOrderItemId;
            private long orderId;
            private String productImg;
            private String productName;
            private int productNum;
            private String productAttrValue;
            private String itemCost;
            private String productLabelUrl;
            private String pictureUrl;
            private long auctionId;
            private int productId;
            private String skuPrice;
            private int discountType;
            private double discountCount;
            private String itemGivenAtoshi;
            private String itemGivenCalculate;
            private String greightTemplateId;  //模板id
            /**
             * Null until set, so callers must check it before reading the gift details.
             */
            private GiftResponse sendOrderInfo;

            /**
             * The -1 initializer is what getReturnStatus returns until the field is overwritten.
             * There is no setter, so outside code can change it only through reflection.
             */
            private int status = -1;
            /**
             * orderStatus is an int on the item but a long on OrderBean, so comparing the two
             * widens the int.
             */
            private int orderStatus;
            /**
             * Held as a long here, but as an int in NegotiateBean.ApplyBean and as a String in its
             * history entries.
             */
            private long returnServiceType;
            private String returnApplyId;
            private String evaluateId;

            //显示 是否评价
            public long evaluateStatus;


            public long getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(long auctionId) {
                this.auctionId = auctionId;
            }

            public String getProductLabelUrl() {
                return productLabelUrl;
            }

            public void setProductLabelUrl(String productLabelUrl) {
                this.productLabelUrl = productLabelUrl;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getGreightTemplateId() {
                return greightTemplateId;
            }

            public void setGreightTemplateId(String greightTemplateId) {
                this.greightTemplateId = greightTemplateId;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public void setNewOrderItemId(String newOrderItemId) {
                this.newOrderItemId = newOrderItemId;
            }

            public double getDiscountCount() {
                return discountCount;
            }

            public void setDiscountCount(double discountCount) {
                this.discountCount = discountCount;
            }

            /**
             * 售后状态，未申请为-1
             */
            public int getReturnStatus() {
                // Reads the field named status. There is no returnStatus field, so a search for
                // that name finds only this getter.
                return status;
            }

            /**
             * 售后类型
             */
            public long getReturnServiceType() {
                return returnServiceType;
            }

            public String getReturnApplyId() {
                return returnApplyId;
            }

            /**
             * Reads the public evaluateStatus field, which outside code can also write directly.
             */
            public long getEvaluateStatus() {
                return evaluateStatus;
            }

            public String getEvaluateId() {
                return evaluateId;
            }


            public String getNewOrderItemId() {
                return newOrderItemId;
            }

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public String getProductAttrValue() {
                return productAttrValue;
            }

            public void setProductAttrValue(String productAttrValue) {
                this.productAttrValue = productAttrValue;
            }

            public String getItemGivenAtoshi() {
                return itemGivenAtoshi;
            }

            public String getItemGivenCalculate() {
                return itemGivenCalculate;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public int getProductId() {
                return productId;
            }

            public String getItemCost() {
                return itemCost;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public int getDiscountType() {
                return discountType;
            }

            public GiftResponse getSendOrderInfo() {
                return sendOrderInfo;
            }

            public void setSendOrderInfo(GiftResponse sendOrderInfo) {
                this.sendOrderInfo = sendOrderInfo;
            }
        }
    }
}
