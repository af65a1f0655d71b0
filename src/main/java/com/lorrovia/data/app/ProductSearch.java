/*
 * Holds one page of search results as a list of entries, each bundling a product, its pictures and
 * its SKU types. Its ProductBean, ProductImgsBean, SkuListBean and SkuBean are separate classes
 * from the like-named ones nested in Product and carry far fewer fields. So a search entry cannot
 * be passed where a Product bean is expected without copying field by field.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of a product search.
 */
public class ProductSearch {

    private List<ProductMapListBean> productMapList;

    public List<ProductMapListBean> getProductMapList() {
        return productMapList;
    }

    public void setProductMapList(List<ProductMapListBean> productMapList) {
        this.productMapList = productMapList;
    }

    public static class ProductMapListBean {

        /**
         * The entry's three parts are separate fields, and each may be null when its key is
         * absent.
         */
        private ProductBean product;
        private List<ProductImgsBean> productImgs;
        private List<SkuListBean> skuList;

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public List<ProductImgsBean> getProductImgs() {
            return productImgs;
        }

        public void setProductImgs(List<ProductImgsBean> productImgs) {
            this.productImgs = productImgs;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

    }

    public static class ProductBean {

        private int productId;
        private String productName;
        private double productPrice;
        /**
         * A String, as in Product.ProductBean.
         */
        private String atoshiGiftRatio;
        /**
         * A double here, while Product.ProductBean keeps givenCalculatePower as a String, so
         * copying between them needs a conversion.
         */
        private double givenCalculatePower;
        /**
         * An int with no meaning fixed in this class; 0 when unset.
         */
        private int mall;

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

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public String getAtoshiGiftRatio() {
            return atoshiGiftRatio;
        }

        public void setAtoshiGiftRatio(String atoshiGiftRatio) {
            this.atoshiGiftRatio = atoshiGiftRatio;
        }

        public double getGivenCalculatePower() {
            return givenCalculatePower;
        }

        public void setGivenCalculatePower(double givenCalculatePower) {
            this.givenCalculatePower = givenCalculatePower;
        }

        public int getMall() {
            return mall;
        }

        public void setMall(int mall) {
            this.mall = mall;
        }

    }

    public static class ProductImgsBean {

        /**
         * Stored under productImg, not productImgUrl as in Product.ProductImgsBean.
         */
        private String productImg;

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

    }

    /**
     * Wraps only the SKU, with no attribute-value pairs, unlike Product.SkuListBean, so search
     * results carry no attribute values.
     */
    public static class SkuListBean {

        private SkuBean sku;

        public SkuBean getSku() {
            return sku;
        }

        public void setSku(SkuBean sku) {
            this.sku = sku;
        }

    }

    public static class SkuBean {

        /**
         * Only the SKU type text is kept in search results; no price, stock or id travels with it.
         */
        private String skuType;

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

    }
}
