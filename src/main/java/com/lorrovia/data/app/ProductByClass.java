/*
 * Holds one page of a class's products behind two levels of list: the public field list is a
 * PageBean whose own list holds the rows, so callers read byClass.list.getList(). The rows are
 * flat, unlike Product's nested beans, and mix the snake_case names product_id and product_name
 * with camelCase ones.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the products of a class.
 */
public class ProductByClass {


    /**
     * A public field named list although it holds a PageBean, not a List; it is null when unset,
     * so check it before calling getList().
     */
    public PageBean list;
    public static class PageBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    public static class ListBean {

        private int product_id;
        private String product_name;
        private String imgUrl;
        private String pictureUrl;
        private String productLabelUrl;
        /**
         * skuPrice, yuanzibi and yuanli are Strings, passed along as received with no parsing
         * here.
         */
        private String skuPrice;
        private String yuanzibi;
        private String yuanli;
        /**
         * An int, so it reads 0 when unset.
         */
        private int buyNum;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getProductLabelUrl() {
            return productLabelUrl;
        }

        public void setProductLabelUrl(String productLabelUrl) {
            this.productLabelUrl = productLabelUrl;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getYuanzibi() {
            return yuanzibi;
        }

        public void setYuanzibi(String yuanzibi) {
            this.yuanzibi = yuanzibi;
        }

        public String getYuanli() {
            return yuanli;
        }

        public void setYuanli(String yuanli) {
            this.yuanli = yuanli;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        /**
         * A public field placed after the accessors, with no getter or setter; as an int it reads
         * 0 when unset.
         */
        public int labelCode;
    }
}
