/*
 * Models one page of the order list: orderInfoList carries the page count and the entries. Each
 * entry bundles the order record, its shop, the consignee address, the latest parcel state and the
 * ordered items. An entry may instead carry guessYouLikeList, so code walking the list must expect
 * entries whose transactionOrder is null. Each item pairs a product with two item records, the
 * nested OrderItem and NewOrderItemBean, which overlap in quantity, price, attribute and reward
 * fields. Only the order record and the item classes are Serializable, so one order or item can be
 * written out but the entry and page wrappers cannot.
 */
package com.lorrovia.data.app;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's orders, each with its shop, items, address and parcel state.
 */
public class OrderListNew {

    /**
     * This is null until set, so readers check it before asking for pages or list.
     */
    private OrderInfoListBean orderInfoList;

    public OrderInfoListBean getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(OrderInfoListBean orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public static class OrderInfoListBean {

        /**
         * An int that defaults to 0, so an unset count reads the same as zero pages.
         */
        private int pages;
        /**
         * This is null until set. Order entries and the guess-you-like entry share the same
         * ListBean type in this one list.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this page.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list show here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Not Serializable, unlike TransactionOrderBean and the item classes, so Java
         * serialization works on those parts but not on a whole entry.
         */
        public static class ListBean {

            /**
             * Readers that need the order id, status or type go through this field, so they
             * null-check it first on each entry.
             */
            private TransactionOrderBean transactionOrder;
            private ShopDeatilBean shopDetail;
            private ConsigneeBean consignee;
            /**
             * A single object rather than a list, so each entry holds one parcel state, and it is
             * null until set.
             */
            private OrderExPressBean orderExPressStatus;
            /**
             * This is null until set. Each element pairs a product with its item records, and one
             * order and shop can have several elements.
             */
            private List<OrderItemsBean> orderItems;
            /** set on the guess-you-like entry, which has no transactionOrder */
            private List<GuessBean> guessYouLikeList;

            public TransactionOrderBean getTransactionOrder() {
                return transactionOrder;
            }

            public void setTransactionOrder(TransactionOrderBean transactionOrder) {
                this.transactionOrder = transactionOrder;
            }

            public ShopDeatilBean getShopDetail() {
                return shopDetail;
            }

            public void setShopDetail(ShopDeatilBean shopDetail) {
                this.shopDetail = shopDetail;
            }

            public ConsigneeBean getConsignee() {
                return consignee;
            }

            public void setConsignee(ConsigneeBean consignee) {
                this.consignee = consignee;
            }

            public OrderExPressBean getOrderExPressStatus() {
                return orderExPressStatus;
            }

            public void setOrderExPressStatus(OrderExPressBean orderExPressStatus) {
                this.orderExPressStatus = orderExPressStatus;
            }

            /**
             * Returns the list itself rather than a copy, so changes made through it show in this
             * entry.
             */
            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            /**
             * Keeps the caller's list, so later changes to it change this entry too.
             */
            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            /**
             * This stays null on an order entry unless set, so callers check it before iterating.
             */
            public List<GuessBean> getGuessYouLikeList() {
                return guessYouLikeList;
            }

            public void setGuessYouLikeList(List<GuessBean> guessYouLikeList) {
                this.guessYouLikeList = guessYouLikeList;
            }

            /**
             * The order itself; orderType 1 is an auction order.
             */
            public static class TransactionOrderBean implements Serializable {

                /**
                 * A text id, so compare it with equals rather than ==.
                 */
                private String orderId;
                /** 2 waits to be sent */
                private int orderStatus;
                /**
                 * This is 0 until set, which differs from 1, so an unset type counts as
                 * non-auction under a check for 1.
                 */
                private int orderType;
                /**
                 * The amount is kept as text. Formatting or arithmetic needs parsing first, and
                 * the value can be null until set.
                 */
                private String orderAmount;
                private String orderHint;
                /** "3" not reviewed yet */
                private String auditStatus;
                /** 1 once the user asked for it to be sent */
                private int deliverRemind;
                /**
                 * A primitive boolean, so an unset flag reads false rather than null. Its getter
                 * uses the isX naming.
                 */
                private boolean editConsignee;

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                /**
                 * Returns the raw int code. It is 0 until set, which is not the value 2.
                 */
                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public int getOrderType() {
                    return orderType;
                }

                public void setOrderType(int orderType) {
                    this.orderType = orderType;
                }

                public String getOrderAmount() {
                    return orderAmount;
                }

                public void setOrderAmount(String orderAmount) {
                    this.orderAmount = orderAmount;
                }

                public String getOrderHint() {
                    return orderHint;
                }

                public void setOrderHint(String orderHint) {
                    this.orderHint = orderHint;
                }

                /**
                 * Returns the String code, so a check for "3" uses equals; == would compare
                 * references instead.
                 */
                public String getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(String auditStatus) {
                    this.auditStatus = auditStatus;
                }

                /**
                 * This is 0 until set, so an order reads as not reminded until 1 is stored.
                 */
                public int getDeliverRemind() {
                    return deliverRemind;
                }

                public void setDeliverRemind(int deliverRemind) {
                    this.deliverRemind = deliverRemind;
                }

                public boolean isEditConsignee() {
                    return editConsignee;
                }

                public void setEditConsignee(boolean editConsignee) {
                    this.editConsignee = editConsignee;
                }

            }

            /**
             * The shop of an order entry. shopId is an int that defaults to 0, so an unset shop
             * reads the same as the own-mall value.
             */
            public static class ShopDeatilBean {

                /** 0 for the own mall */
                private int shopId;
                private String shopName;
                /**
                 * This is 0 until set, and nothing here relates it to shopId.
                 */
                private int shopPlateId;

                public int getShopId() {
                    return shopId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public int getShopPlateId() {
                    return shopPlateId;
                }

                public void setShopPlateId(int shopPlateId) {
                    this.shopPlateId = shopPlateId;
                }

            }

            /**
             * The delivery address is split into name, mobile and five address parts. Each is a
             * separate String that may be null until set, and nothing here joins them into one
             * line.
             */
            public static class ConsigneeBean {

                private String consigneeName;
                /**
                 * Kept as text, so leading zeros or a plus sign are kept as given.
                 */
                private String consigneeMobile;
                private String province;
                private String city;
                private String area;
                private String street;
                private String addressDetail;

                public String getConsigneeName() {
                    return consigneeName;
                }

                public void setConsigneeName(String consigneeName) {
                    this.consigneeName = consigneeName;
                }

                public String getConsigneeMobile() {
                    return consigneeMobile;
                }

                public void setConsigneeMobile(String consigneeMobile) {
                    this.consigneeMobile = consigneeMobile;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getStreet() {
                    return street;
                }

                public void setStreet(String street) {
                    this.street = street;
                }

                public String getAddressDetail() {
                    return addressDetail;
                }

                public void setAddressDetail(String addressDetail) {
                    this.addressDetail = addressDetail;
                }

            }

            /**
             * The latest state of the order's parcel; statusInt is the state code as text.
             */
            public static class OrderExPressBean {

                /**
                 * Compare it as a String, or parse it first before numeric checks. A null or
                 * non-number value has to be handled at that parse.
                 */
                private String statusInt;
                private String status;
                private String text;
                /**
                 * The time is text as given. Nothing here parses it, so ordering by time needs
                 * parsing first.
                 */
                private String time;
                /**
                 * This text id is held apart from the order's orderId in TransactionOrderBean, and
                 * the two are not linked here.
                 */
                private String orderItemId;

                public String getStatusInt() {
                    return statusInt;
                }

                public void setStatusInt(String statusInt) {
                    this.statusInt = statusInt;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getOrderItemId() {
                    return orderItemId;
                }

                public void setOrderItemId(String orderItemId) {
                    this.orderItemId = orderItemId;
                }

            }

            /**
             * Serializable, and product, orderItem and newOrderItem are each of a Serializable
             * nested class, so Java serialization can write a whole item.
             */
            public static class OrderItemsBean implements Serializable {

                private ProductBean product;
                /**
                 * The type here is the nested OrderItemsBean.OrderItem declared below. Inside this
                 * class it shadows the package's top-level OrderItem class, so code outside
                 * reaches it through its enclosing classes or an import.
                 */
                private OrderItem orderItem;
                /**
                 * Holds the same quantity, price, attribute and reward fields as orderItem, but
                 * each is set on its own. Nothing here copies between the two, so a reader picks
                 * one and gets null or 0 if that one was not filled.
                 */
                private NewOrderItemBean newOrderItem;

                public ProductBean getProduct() {
                    return product;
                }

                public void setProduct(ProductBean product) {
                    this.product = product;
                }

                /**
                 * Returns the nested OrderItemsBean.OrderItem, not the top-level OrderItem class.
                 */
                public OrderItem getOrderItem() {
                    return orderItem;
                }

                public void setOrderItem(OrderItem orderItem) {
                    this.orderItem = orderItem;
                }

                /**
                 * This is null until set, so check it before reading quantity or price from it.
                 */
                public NewOrderItemBean getNewOrderItem() {
                    return newOrderItem;
                }

                public void setNewOrderItem(NewOrderItemBean newOrderItem) {
                    this.newOrderItem = newOrderItem;
                }

                public static class ProductBean implements Serializable {

                    private int productId;
                    private String productName;
                    private String productImg;
                    /**
                     * A second URL field beside productImg. Each is set on its own and may be
                     * null.
                     */
                    private String productLabelUrl;

                    public int getProductId() {
                        return productId;
                    }

                    public void setProductId(int productId) {
                        this.productId = productId;
                    }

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

                    public String getProductLabelUrl() {
                        return productLabelUrl;
                    }

                    public void setProductLabelUrl(String productLabelUrl) {
                        this.productLabelUrl = productLabelUrl;
                    }

                }

                /**
                 * Shares its simple name with the package's top-level OrderItem, but the two are
                 * distinct types, so one cannot be assigned to the other.
                 */
                public static class OrderItem implements Serializable {

                    /** not 0 for an auction item */
                    private long auctionId;
                    /**
                     * This is 0 until set, so an unset quantity reads as zero items.
                     */
                    private int productNum;
                    /**
                     * The price is text, so parse it before arithmetic and expect null until set.
                     */
                    private String skuPrice;
                    private String productAttrValue;
                    /**
                     * The reward amounts here are Strings, unlike discountCount in
                     * NewOrderItemBean, which is a double, so parse them before adding them up.
                     */
                    private String awardAtoshiAmount;
                    private String itemCalculatePower;
                    private String itemGivenAtoshi;
                    private String itemGivenCalculate;

                    public long getAuctionId() {
                        // This is 0 until set, so an item whose id was never set reads as
                        // non-auction.
                        return auctionId;
                    }

                    public void setAuctionId(long auctionId) {
                        this.auctionId = auctionId;
                    }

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

                    public String getAwardAtoshiAmount() {
                        return awardAtoshiAmount;
                    }

                    public void setAwardAtoshiAmount(String awardAtoshiAmount) {
                        this.awardAtoshiAmount = awardAtoshiAmount;
                    }

                    public String getItemCalculatePower() {
                        return itemCalculatePower;
                    }

                    public void setItemCalculatePower(String itemCalculatePower) {
                        this.itemCalculatePower = itemCalculatePower;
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

                }

                /**
                 * A Serializable item record that, unlike the nested OrderItem, also carries
                 * newOrderItemId, discountCount and the review fields.
                 */
                public static class NewOrderItemBean implements Serializable {

                    /** not 0 for an auction item */
                    private long auctionId;
                    /**
                     * A text id, so compare it with equals, and expect null until set.
                     */
                    private String newOrderItemId;
                    private int productNum;
                    private String skuPrice;
                    private String productAttrValue;
                    private String itemGivenAtoshi;
                    private String itemGivenCalculate;
                    /**
                     * This is 0.0 until set, so an unset count and a real zero look the same.
                     */
                    private double discountCount;
                    /** 9 once reviewed, so a second review adds to it */
                    private int evaluateStatus;
                    /**
                     * This is null until a review id is set. Nothing here keeps it in step with
                     * evaluateStatus.
                     */
                    private String evaluateId;

                    public long getAuctionId() {
                        return auctionId;
                    }

                    public void setAuctionId(long auctionId) {
                        this.auctionId = auctionId;
                    }

                    public String getNewOrderItemId() {
                        return newOrderItemId;
                    }

                    public void setNewOrderItemId(String newOrderItemId) {
                        this.newOrderItemId = newOrderItemId;
                    }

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

                    public int getEvaluateStatus() {
                        return evaluateStatus;
                    }

                    public void setEvaluateStatus(int evaluateStatus) {
                        this.evaluateStatus = evaluateStatus;
                    }

                    public String getEvaluateId() {
                        return evaluateId;
                    }

                    public void setEvaluateId(String evaluateId) {
                        this.evaluateId = evaluateId;
                    }

                }
            }
        }
    }
}
