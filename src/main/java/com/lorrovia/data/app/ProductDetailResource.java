/*
 * Holds the ordered list of description items for a product's detail page. Each item carries an
 * int type and five string slots for text, web address, picture and video with its cover. Only
 * type tells the items apart, and this class neither checks which slots are filled nor clears the
 * others.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The pieces of a product's detail page: pictures, videos and one web page (type 3).
 */
public class ProductDetailResource {

    private List<ProductDescriptionListBean> productDescriptionList;

    public List<ProductDescriptionListBean> getProductDescriptionList() {
        return productDescriptionList;
    }

    public void setProductDescriptionList(List<ProductDescriptionListBean> productDescriptionList) {
        this.productDescriptionList = productDescriptionList;
    }

    public static class ProductDescriptionListBean {

        /**
         * The only field that says what kind of item this is; values other than the web page case
         * are not interpreted here, and a missing key reads 0.
         */
        private int type;
        private String productDescription;
        /**
         * Each URL kind has its own field, and nothing here ties a field to a type value, so a
         * reader picks the one that matches type.
         */
        private String productUrl;
        private String productImgUrl;
        private String productVideoUrl;
        /**
         * Cover image for the video, paired with productVideoUrl in the same item.
         */
        private String productVideoImgUrl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public String getProductVideoUrl() {
            return productVideoUrl;
        }

        public void setProductVideoUrl(String productVideoUrl) {
            this.productVideoUrl = productVideoUrl;
        }

        public String getProductVideoImgUrl() {
            return productVideoImgUrl;
        }

        public void setProductVideoImgUrl(String productVideoImgUrl) {
            this.productVideoImgUrl = productVideoImgUrl;
        }

    }
}
