/*
 * Carries a submitted order's result: ptCode, ptMsg and orderId sit as public fields on the top
 * level, and orderInfo holds the order record and its items. The order record carries the amount,
 * the reward totals and the coin discount figures. Each item pairs a product's name and image with
 * its quantity, price, attributes and rewards. None of these classes is Serializable, unlike the
 * like-named item and order classes in OrderListNew.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * An order just submitted; ptCode 400 when its group buy failed (ptMsg says why).
 */
public class OrderNew {

    /**
     * This is null until set, so readers check it before reaching transactionOrder or orderItems,
     * and both of those may be null in turn.
     */
    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Public fields that are read and written directly rather than through accessors. ptCode is 0
     * until set, which differs from 400.
     */
    public int ptCode;
    public String ptMsg;
    /**
     * A separate orderId beside transactionOrder.orderId. Nothing here keeps the two equal, so
     * each is read from where it was set.
     */
    public String orderId;
    /**
     * Shares names with OrderListNew's nested beans but is a different type, so values from one
     * cannot be assigned to the other.
     */
    public static class OrderInfoBean {

        private TransactionOrderBean transactionOrder;
        /**
         * This is null until set, and it holds the reference passed to setOrderItems, not a copy.
         */
        private List<OrderItemsBean> orderItems;

        public TransactionOrderBean getTransactionOrder() {
            return transactionOrder;
        }

        public void setTransactionOrder(TransactionOrderBean transactionOrder) {
            this.transactionOrder = transactionOrder;
        }

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Not the same class as OrderListNew's TransactionOrderBean. It has no status fields and
         * carries totals and discount figures instead.
         */
        public static class TransactionOrderBean {

            private String orderId;
            /**
             * The amount is kept as text, so parse it before arithmetic and expect null until set.
             */
            private String orderAmount;
            /**
             * totalAtoshiAward is a double that defaults to 0.0, while totalCalculatePower below
             * is a String that defaults to null, so the two are read in different ways.
             */
            private double totalAtoshiAward;
            private String totalCalculatePower;
            /**
             * payDiscountAtoshi holds the amount as text, and payDiscountAtoshiText is a separate
             * string. Nothing here derives one from the other.
             */
            private String payDiscountAtoshi;
            private String payDiscountAtoshiText;
            /** 1 deducted with coins, 2 real-name order */
            private int discountType;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public double getTotalAtoshiAward() {
                return totalAtoshiAward;
            }

            public void setTotalAtoshiAward(double totalAtoshiAward) {
                this.totalAtoshiAward = totalAtoshiAward;
            }

            public String getTotalCalculatePower() {
                return totalCalculatePower;
            }

            public void setTotalCalculatePower(String totalCalculatePower) {
                this.totalCalculatePower = totalCalculatePower;
            }

            public String getPayDiscountAtoshi() {
                return payDiscountAtoshi;
            }

            public void setPayDiscountAtoshi(String payDiscountAtoshi) {
                this.payDiscountAtoshi = payDiscountAtoshi;
            }

            public String getPayDiscountAtoshiText() {
                return payDiscountAtoshiText;
            }

            public void setPayDiscountAtoshiText(String payDiscountAtoshiText) {
                this.payDiscountAtoshiText = payDiscountAtoshiText;
            }

            /**
             * This is 0 until set, which is neither of the two listed codes.
             */
            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

        }

        /**
         * Has only newOrderItem and no orderItem record, unlike OrderListNew's item bean.
         */
        public static class OrderItemsBean {

            private ProductBean product;
            private NewOrderItemBean newOrderItem;

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            public NewOrderItemBean getNewOrderItem() {
                return newOrderItem;
            }

            public void setNewOrderItem(NewOrderItemBean newOrderItem) {
                this.newOrderItem = newOrderItem;
            }

            /**
             * Holds only name and image, with no product id.
             */
            public static class ProductBean {

                private String productName;
                private String productImg;

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getProductImg() {
                    return productImg;
                }

                public void setProductImg(String productImg) {
                    this.productImg = productImg;
                }

            }

            /**
             * Mirrors most of OrderListNew's NewOrderItemBean, without the ids, auctionId and
             * review fields.
             */
            public static class NewOrderItemBean {

                private int productNum;
                private String skuPrice;
                private String productAttrValue;
                private String itemGivenAtoshi;
                private String itemGivenCalculate;
                /**
                 * A double that is 0.0 until set, while the price and reward fields beside it are
                 * Strings that stay null.
                 */
                private double discountCount;

                public int getProductNum() {
                    return productNum;
                }

                public void setProductNum(int productNum) {
                    this.productNum = productNum;
                }

                public String getSkuPrice() {
                    return skuPrice;
                }

                public void setSkuPrice(String skuPrice) {
                    this.skuPrice = skuPrice;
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

                public void setItemGivenAtoshi(String itemGivenAtoshi) {
                    this.itemGivenAtoshi = itemGivenAtoshi;
                }

                public String getItemGivenCalculate() {
                    return itemGivenCalculate;
                }

                public void setItemGivenCalculate(String itemGivenCalculate) {
                    this.itemGivenCalculate = itemGivenCalculate;
                }

                public double getDiscountCount() {
                    return discountCount;
                }

                public void setDiscountCount(double discountCount) {
                    this.discountCount = discountCount;
                }

            }
        }
    }
}
