/*
 * Carries a refund or return record in three parts: a product count limit, a snapshot of a
 * consignee's address and contact data, and the return application with its courier tracking and
 * images. Almost every field is private with a getter only, and there is no constructor that takes
 * values. An instance therefore holds Java defaults (0, null) until its fields are set from
 * outside, by reflection or through the few public fields and the one setter. Callers reach nested
 * data by chaining getters, for example
 * getReturnApply().getReturnExpress().getReturnExpressList(), and any link in that chain can be
 * null.
 */
package com.lorrovia.data.app;

import java.util.List;

public class RefundReturnDetail {

    /**
     * Exposed only through getMaxProductNum and left at 0 if never filled.
     */
    private int maxProductNum;
    private ConsigneeSnapBean consigneeSnap;
    private ReturnApplyBean returnApply;

    public int getMaxProductNum() {
        return maxProductNum;
    }

    public ConsigneeSnapBean getConsigneeSnap() {
        return consigneeSnap;
    }

    public ReturnApplyBean getReturnApply() {
        return returnApply;
    }

    /**
     * Snapshot of a consignee record: the address split into province, city, area and detail, plus
     * contact and owner fields, all with getters only.
     */
    public static class ConsigneeSnapBean {

        private String addressDetail;
        private String area;
        private String city;
        private String consigneeEmail;
        private String consigneeId;
        private String consigneeMobile;
        private String consigneeName;
        private String consigneeSnapId;
        private String editTime;
        /**
         * isDefault and status are plain int codes with no named values here, and each is 0 when
         * absent.
         */
        private int isDefault;
        private String province;
        private int status;
        private long userId;

        public String getConsigneeSnapId() {
            return consigneeSnapId;
        }

        public String getConsigneeId() {
            return consigneeId;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public long getUserId() {
            return userId;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        /**
         * Declared to return Object although the field is a String, so callers must cast before
         * using string methods; getEditTime works the same way.
         */
        public Object getConsigneeEmail() {
            return consigneeEmail;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public int getStatus() {
            return status;
        }

        public Object getEditTime() {
            return editTime;
        }

        public String getConsigneeName() {
            return consigneeName;
        }
    }

    /**
     * The return application itself: amounts, reasons, verification and goods state, supplier
     * contact, and the nested courier data and evidence images.
     */
    public static class ReturnApplyBean {

        /**
         * cTime has no getter under its own name; getApplyTime returns it.
         */
        private String cTime;
        /**
         * The fields typed Object (consigneeId, productAttrValue, remark, returnExpressId, skuId,
         * supplierExpressId) hold whatever value type is assigned, so callers check the runtime
         * type before casting.
         */
        private Object consigneeId;
        private int freightBear;
        private int goodsStatus;
        private int isTianmao;
        private long longMTime;
        private String mTime;
        private String newOrderItemId;
        /**
         * payAmount, deductionAtos and deductionAtoy are public and have no accessors, so they are
         * read and written directly on the field.
         */
        public double payAmount;
        private int payType;
        private Object productAttrValue;
        private int productNum;
        private String refuseReason;
        private Object remark;
        /**
         * Kept as a String, unlike payAmount, so arithmetic needs a parse first, and a null or
         * non-numeric value fails at that parse.
         */
        private String returnAmount;
        private String returnApplyId;
        private String returnExplain;
        private ReturnExpressBean returnExpress;
        private Object returnExpressId;
        private String returnGoodsExplain;
        private String returnReason;
        private int returnServiceType;
        private Object skuId;
        private Object supplierExpressId;
        private String supplierName;
        private String supplierPhone;
        private String supplierReceivingAddress;
        private String userId;
        private int verifyStatus;
        private List<ReturnImageListBean> returnImageList;
        public double deductionAtos;
        public double deductionAtoy;

        /**
         * These accessors sit above the returnEnergyAmount declaration; Java lets a method body
         * use a field declared later, so this order has no effect.
         */
        public String getReturnEnergyAmount() {
            return returnEnergyAmount;
        }

        public void setReturnEnergyAmount(String returnEnergyAmount) {
            this.returnEnergyAmount = returnEnergyAmount;
        }

        /**
         * Public and also given a getter and setter, so it can be changed either way.
         */
        public String returnEnergyAmount;

        public String getReturnApplyId() {
            return returnApplyId;
        }

        public String getNewOrderItemId() {
            return newOrderItemId;
        }

        public long getLongMTime() {
            return longMTime;
        }

        public String getUserId() {
            return userId;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public String getMTime() {
            return mTime;
        }

        public int getIsTianmao() {
            return isTianmao;
        }

        public String getApplyTime() {
            return cTime;
        }

        public int getReturnServiceType() {
            return returnServiceType;
        }

        public String getReturnReason() {
            return returnReason;
        }
        public String getReturnAmount() {
            return returnAmount;
        }

        public int getPayType() {
            return payType;
        }

        public Object getRemark() {
            return remark;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public Object getSkuId() {
            return skuId;
        }

        public Object getConsigneeId() {
            return consigneeId;
        }

        public Object getReturnExpressId() {
            return returnExpressId;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public String getReturnExplain() {
            return returnExplain;
        }

        public String getReturnGoodsExplain() {
            return returnGoodsExplain;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierPhone() {
            return supplierPhone;
        }

        public String getSupplierReceivingAddress() {
            return supplierReceivingAddress;
        }

        public int getProductNum() {
            return productNum;
        }

        public int getFreightBear() {
            return freightBear;
        }

        public ReturnExpressBean getReturnExpress() {
            return returnExpress;
        }

        public Object getProductAttrValue() {
            return productAttrValue;
        }

        /**
         * Returns the list itself, not a copy, so changes a caller makes to it show up in this
         * bean.
         */
        public List<ReturnImageListBean> getReturnImageList() {
            return returnImageList;
        }

        /**
         * Courier data for the returned goods: company, tracking number, remark and a list of
         * tracking entries; contactPhone and returnExpressId have no getters here.
         */
        public static class ReturnExpressBean {

            private String contactPhone;
            private String expressNumber;
            private Object remark;
            private String returnExpressCompany;
            private int returnExpressId;
            private List<ReturnExpressListBean> returnExpressList;

            public String getReturnExpressCompany() {
                return returnExpressCompany;
            }

            public String getExpressNumber() {
                return expressNumber;
            }

            public Object getRemark() {
                return remark;
            }

            public List<ReturnExpressListBean> getReturnExpressList() {
                return returnExpressList;
            }

            /**
             * One tracking entry: a time string and its text, both settable and kept as given with
             * no parsing.
             */
            public static class ReturnExpressListBean {

                private String time;
                private String text;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * One evidence image: its URL, its own id, the id of the apply-history row it belongs to,
         * and a sort value, the only field with a setter.
         */
        public static class ReturnImageListBean {

            private int returnImageId;
            private int returnApplyHistoryId;
            private String imageUrl;
            private int sort;

            public int getReturnImageId() {
                return returnImageId;
            }

            public int getReturnApplyHistoryId() {
                return returnApplyHistoryId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            /**
             * Nothing in this class orders returnImageList by sort, so callers must sort the list
             * themselves when order matters.
             */
            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
