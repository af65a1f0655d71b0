/*
 * Holds a list of collect entries, each able to appear as one of two item kinds in a
 * BaseRecyclerViewAdapterHelper multi-type list. An entry carries a collect record, product data,
 * its SKUs and images, and optionally a MallUnionProductBasic.ReturnListBean. Whether that last
 * object is present alone decides the entry's item type. The nested holders are plain getters and
 * setters with no validation.
 */
package com.lorrovia.data.app;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Fav {


    /**
     * Null until setCollectShopList runs. The getter returns this list itself, so changes made
     * through it affect this bean.
     */
    private List<CollectShopListBean> collectShopList;

    public List<CollectShopListBean> getCollectShopList() {
        return collectShopList;
    }

    public void setCollectShopList(List<CollectShopListBean> collectShopList) {
        this.collectShopList = collectShopList;
    }

    /**
     * Implements the library's MultiItemEntity so a multi-item adapter can ask each entry for its
     * view type through getItemType.
     */
    public static class CollectShopListBean implements MultiItemEntity {
        /**
         * These are the only two values getItemType can return, so any layout keyed by item type
         * must use these numbers.
         */
        public static final int MALL_ATOSHI = 1, MALL_UNION = 2;

        private CollectShopBean collectShop;

        /**
         * The product fields play no part in getItemType, so an entry can be MALL_UNION while
         * these are still filled.
         */
        private ProductBean product;

        private List<SkuListBean> skuList;

        private List<ProductImgsBean> productImgs;

        /**
         * Null for entries that carry only the product-side fields. Setting it to a non-null bean
         * switches the entry to MALL_UNION.
         */
        private MallUnionProductBasic.ReturnListBean mallBasic;

        public void setCollectShop(CollectShopBean collectShop) {
            this.collectShop = collectShop;
        }

        public MallUnionProductBasic.ReturnListBean getMallBasic() {
            return mallBasic;
        }

        public void setMallBasic(MallUnionProductBasic.ReturnListBean mallBasic) {
            this.mallBasic = mallBasic;
        }

        public CollectShopBean getCollectShop() {
            return collectShop;
        }

        public ProductBean getProduct() {
            return product;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public List<ProductImgsBean> getProductImgs() {
            return productImgs;
        }

        @Override
        public int getItemType() {
            // Example: an entry with product and skuList but no mallBasic returns 1. Once
            // setMallBasic receives a non-null bean it returns 2, and setting it back to null
            // returns 1 again.
            if (mallBasic == null) {
                return MALL_ATOSHI;
            }
            return MALL_UNION;
        }

        /**
         * The collect record itself. userId is a long while the other ids are ints, and
         * checkStatus is stored as given.
         */
        public static class CollectShopBean {
            private int checkStatus;
            private int collectShopId;
            private long userId;
            private int productId;
            private String addTime;

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public int getCollectShopId() {
                return collectShopId;
            }

            public void setCollectShopId(int collectShopId) {
                this.collectShopId = collectShopId;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }

        /**
         * Product data. Prices, the gift ratio and the given calculate power are strings, while
         * stock, status, sort and buyNum are ints.
         */
        public static class ProductBean {
            private int productId;
            /**
             * Read-only here: getMall exists but there is no setter.
             */
            private int mall;
            private String productName;
            private String productType;
            private String productAd;
            /**
             * Typed as Object, as is productSortId, so callers must check the runtime type before
             * casting.
             */
            private Object productImg;
            private String productDescription;
            private int productStock;
            private String productPrice;
            /**
             * Kept beside productPrice, and nothing in this bean chooses between them; each value
             * has its own getter.
             */
            private String productActivityPrice;
            private String atoshiGiftRatio;
            private String givenCalculatePower;
            private int status;
            private int sort;
            private Object productSortId;


            private String productLabelUrl;
            private String pictureUrl;
            private int buyNum;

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

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public int getMall() {
                return mall;
            }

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

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getProductAd() {
                return productAd;
            }

            public void setProductAd(String productAd) {
                this.productAd = productAd;
            }

            public Object getProductImg() {
                return productImg;
            }

            public void setProductImg(Object productImg) {
                this.productImg = productImg;
            }

            public String getProductDescription() {
                return productDescription;
            }


            public int getProductStock() {
                return productStock;
            }


            public String getProductPrice() {
                return productPrice;
            }


            public String getProductActivityPrice() {
                return productActivityPrice;
            }


            public String getAtoshiGiftRatio() {
                return atoshiGiftRatio;
            }


            public String getGivenCalculatePower() {
                return givenCalculatePower;
            }


            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public Object getProductSortId() {
                return productSortId;
            }

            public void setProductSortId(Object productSortId) {
                this.productSortId = productSortId;
            }
        }

        /**
         * One SKU of the product. Unlike ExchangeProduct's SkuBean, givenAtoshi and
         * givenCalculatePower are strings here, and getSkuPrice returns skuPrice without
         * considering skuActivityPrice.
         */
        public static class SkuListBean {
            private int skuId;
            private String skuPrice;
            private String skuActivityPrice;
            private String editTime;
            private String givenAtoshi;
            private String givenCalculatePower;
            private String skuImg;
            private int productId;
            private String skuCost;
            /**
             * skuStock is the only field in this class with a setter; the others can only be read.
             */
            private int skuStock;

            public int getSkuId() {
                return skuId;
            }


            public String getSkuPrice() {
                return skuPrice;
            }


            public String getSkuActivityPrice() {
                return skuActivityPrice;
            }


            public String getEditTime() {
                return editTime;
            }


            public String getGivenAtoshi() {
                return givenAtoshi;
            }


            public String getGivenCalculatePower() {
                return givenCalculatePower;
            }


            public String getSkuImg() {
                return skuImg;
            }


            public int getProductId() {
                return productId;
            }


            public String getSkuCost() {
                return skuCost;
            }


            public int getSkuStock() {
                return skuStock;
            }

            public void setSkuStock(int skuStock) {
                this.skuStock = skuStock;
            }
        }

        /**
         * Image record. productImg is a string, while productImgUrl is an Object and needs a type
         * check before use.
         */
        public static class ProductImgsBean {
            private int productImgId;
            private int productId;
            private String addTime;
            private String productImg;
            private Object productImgUrl;

            public int getProductImgId() {
                return productImgId;
            }

            public void setProductImgId(int productImgId) {
                this.productImgId = productImgId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public Object getProductImgUrl() {
                return productImgUrl;
            }

            public void setProductImgUrl(Object productImgUrl) {
                this.productImgUrl = productImgUrl;
            }
        }
    }
}
