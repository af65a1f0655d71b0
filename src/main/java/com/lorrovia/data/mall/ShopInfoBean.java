/*
 * Holds a shop's profile as a tree of plain beans: top-level fields, a ShopBean with display
 * details, and a ResultMapBean that groups account, shop and licence details. Several values
 * appear at more than one level. For example, shopName and shopId exist at the top level, in
 * ShopBean and in ShopDetailBean, and isAttention sits beside attention. Each copy is a separate
 * field, and no method keeps the copies in step. Every nested object starts as null, so callers
 * check getShop, getResultMap and its three getters before reading through them.
 */
package com.lorrovia.data.mall;

public class ShopInfoBean {

    /**
     * Separate from attention below. Setting one leaves the other at its prior value, or 0 if it
     * was never set.
     */
    private int isAttention;
    private int supplierType;//供应商类型：0 未开店 1个人供应商 2企业供应商 3分销商

    public int getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * appUserId is a long, while the shopId fields are ints limited to 2147483647.
     */
    public long getAppUserId() {
        return appUserId;
    }

    /**
     * Declared between accessors, which makes no difference in Java. It is independent of
     * ShopBean's shopName and ShopDetailBean's shopName.
     */
    private String shopName;

    public void setAppUserId(long appUserId) {
        this.appUserId = appUserId;
    }

    private long appUserId;

    /**
     * Null until setResultMap is called, and its three detail beans are each null until set. A
     * chain such as getResultMap().getShopDetail().getShopName() therefore needs a null check at
     * each step.
     */
    private ResultMapBean resultMap;

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public ResultMapBean getResultMap() {
        return resultMap;
    }

    public void setResultMap(ResultMapBean resultMap) {
        this.resultMap = resultMap;
    }


    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    /**
     * A second int beside isAttention, with its own getter and setter; neither accessor reads the
     * other field.
     */
    private int attention;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * shop is null until setShop is called. shopId here is a separate field from shop.getShopId(),
     * and the two can differ.
     */
    private ShopBean shop;
    private int shopId;

    /**
     * A single text value, unlike ShopBean, which keeps plate data as shopPlate and shopPlateId.
     */
    private String shopPlateInfo;//店铺板块信息 ：店铺板块名称

    public String getShopPlateInfo() {
        return shopPlateInfo;
    }

    public void setShopPlateInfo(String shopPlateInfo) {
        this.shopPlateInfo = shopPlateInfo;
    }

    /**
     * Display details for one shop. openLabel and labelImg have getters but no setters, so code
     * using this class can read them but not assign them through its methods.
     */
    public static class ShopBean {
        private String shopLogo;
        private String shopName;
        private int shopId;
        private int openLabel;
        private String labelImg;

        private String shopService;
        private String deliverySpeed;
        private String expressPackage;

        private String shopPlate;
        private int shopPlateId;

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        /**
         * Returns the raw int despite the "is" prefix, so callers compare it to a value rather
         * than using it as a boolean. It defaults to 0.
         */
        public int isOpenLabel() {
            return openLabel;
        }

        public String getLabelImg() {
            return labelImg;
        }

        public String getShopService() {
            return shopService;
        }

        public void setShopService(String shopService) {
            this.shopService = shopService;
        }

        public String getDeliverySpeed() {
            return deliverySpeed;
        }

        public void setDeliverySpeed(String deliverySpeed) {
            this.deliverySpeed = deliverySpeed;
        }

        public String getExpressPackage() {
            return expressPackage;
        }

        public void setExpressPackage(String expressPackage) {
            this.expressPackage = expressPackage;
        }

        public String getShopPlate() {
            return shopPlate;
        }

        public void setShopPlate(String shopPlate) {
            this.shopPlate = shopPlate;
        }

        public int getShopPlateId() {
            return shopPlateId;
        }

        public void setShopPlateId(int shopPlateId) {
            this.shopPlateId = shopPlateId;
        }
    }

    /**
     * Only a container: it groups three detail beans and adds no fields of its own.
     */
    public static class ResultMapBean {

        private AccountDetailBean accountDetail;
        private ShopDetailBean shopDetail;
        private AptitudesDetailBean aptitudesDetail;

        public AccountDetailBean getAccountDetail() {
            return accountDetail;
        }

        public void setAccountDetail(AccountDetailBean accountDetail) {
            this.accountDetail = accountDetail;
        }

        public ShopDetailBean getShopDetail() {
            return shopDetail;
        }

        public void setShopDetail(ShopDetailBean shopDetail) {
            this.shopDetail = shopDetail;
        }

        public AptitudesDetailBean getAptitudesDetail() {
            return aptitudesDetail;
        }

        public void setAptitudesDetail(AptitudesDetailBean aptitudesDetail) {
            this.aptitudesDetail = aptitudesDetail;
        }

        /**
         * Account data for the shop owner. status defaults to 0 when unset, and 0 is also one of
         * the listed codes, so an unset status reads as a real code.
         */
        public static class AccountDetailBean {

            private String openShopTime;//开店日期
            private int status;//账户状态: 集订单：-1常规会员：'0, 为入场会员：'1, 入场会员：'2, 创业会员：'3,'店及以上级：'4, 荣耀会员：满足5,'受邀用户：'6

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOpenShopTime() {
                return openShopTime;
            }

            public void setOpenShopTime(String openShopTime) {
                this.openShopTime = openShopTime;
            }

        }

        /**
         * Mirrors much of ShopBean and adds id and shopDescription. id and shopId are separate
         * ints that nothing here ties together.
         */
        public static class ShopDetailBean {

            private String shopLogo;
            private String shopName;
            private int shopId;

            private int id;
            private String shopDescription;


            /**
             * As in ShopBean, openLabel and labelImg have only getters here.
             */
            private int openLabel;
            private String labelImg;
            private String shopService;
            private String deliverySpeed;
            private String expressPackage;
            private String shopPlate;
            private int shopPlateId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopDescription() {
                return shopDescription;
            }

            public void setShopDescription(String shopDescription) {
                this.shopDescription = shopDescription;
            }


            /**
             * Named getOpenLabel here but isOpenLabel in ShopBean; both return the stored int
             * unchanged.
             */
            public int getOpenLabel() {
                return openLabel;
            }

            public String getLabelImg() {
                return labelImg;
            }

            public String getShopService() {
                return shopService;
            }

            public void setShopService(String shopService) {
                this.shopService = shopService;
            }

            public String getDeliverySpeed() {
                return deliverySpeed;
            }

            public void setDeliverySpeed(String deliverySpeed) {
                this.deliverySpeed = deliverySpeed;
            }

            public String getExpressPackage() {
                return expressPackage;
            }

            public void setExpressPackage(String expressPackage) {
                this.expressPackage = expressPackage;
            }

            public int getShopPlateId() {
                return shopPlateId;
            }

            public void setShopPlateId(int shopPlateId) {
                this.shopPlateId = shopPlateId;
            }

        }

        /**
         * Business licence details tied to a shop by shopId. All text values are null until set,
         * and the ints default to 0.
         */
        public static class AptitudesDetailBean {

            private int id;
            private int shopId;
            private String businessLicense;
            private String businessLicenseCompanyName;
            private String businessLicenseNumber;
            private String businessLicenseCompanyAddress;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getBusinessLicense() {
                return businessLicense;
            }

            public void setBusinessLicense(String businessLicense) {
                this.businessLicense = businessLicense;
            }

            public String getBusinessLicenseCompanyName() {
                return businessLicenseCompanyName;
            }

            public void setBusinessLicenseCompanyName(String businessLicenseCompanyName) {
                this.businessLicenseCompanyName = businessLicenseCompanyName;
            }

            public String getBusinessLicenseNumber() {
                return businessLicenseNumber;
            }

            public void setBusinessLicenseNumber(String businessLicenseNumber) {
                this.businessLicenseNumber = businessLicenseNumber;
            }

            public String getBusinessLicenseCompanyAddress() {
                return businessLicenseCompanyAddress;
            }

            public void setBusinessLicenseCompanyAddress(String businessLicenseCompanyAddress) {
                this.businessLicenseCompanyAddress = businessLicenseCompanyAddress;
            }

        }
    }
}
