/*
 * Models one page of special-product results: a PageBean with paging counters, plus a list of
 * ProductSpecialMapListBean entries, each with ids, a name, an image URL, price and type strings
 * and numeric values. Every class here only stores and returns values. The paging numbers are not
 * recalculated from one another, and the item list is not tied to the page's own list field. Unset
 * references read as null and unset numbers as 0.
 */
package com.lorrovia.data.mall;

import java.util.List;

public class SpecialProductBean {

    private PageBean page;
    /**
     * Kept by reference exactly as passed in and null when unset, so code that iterates over it
     * needs a null check.
     */
    private List<ProductSpecialMapListBean> productSpecialMapList;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ProductSpecialMapListBean> getProductSpecialMapList() {
        return productSpecialMapList;
    }

    public void setProductSpecialMapList(List<ProductSpecialMapListBean> productSpecialMapList) {
        this.productSpecialMapList = productSpecialMapList;
    }

    public static class PageBean {

        /**
         * list and identify are typed Object, so they accept any value; callers must cast them,
         * and the type actually held depends on whatever filled the bean.
         */
        private Object list;
        private int totalRecords;
        private int pageSize;
        private int pageNo;
        /**
         * The counters are independent fields. For example, with totalRecords 45 and pageSize 10,
         * totalPages still holds whatever was set, not a computed 5, and nextPageNo is not clamped
         * to totalPages.
         */
        private int index;
        private Object identify;
        private int previousPageNo;
        private int nextPageNo;
        private int totalPages;

        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public Object getIdentify() {
            return identify;
        }

        public void setIdentify(Object identify) {
            this.identify = identify;
        }

        public int getPreviousPageNo() {
            return previousPageNo;
        }

        public void setPreviousPageNo(int previousPageNo) {
            this.previousPageNo = previousPageNo;
        }

        public int getNextPageNo() {
            return nextPageNo;
        }

        public void setNextPageNo(int nextPageNo) {
            this.nextPageNo = nextPageNo;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    public static class ProductSpecialMapListBean {

        private int buyNum;
        private String imgUrl;
        /**
         * The underscored fields keep their underscores in the getter and setter names, such as
         * getProduct_id, so property-name-based access sees product_id, product_name and
         * product_sort_id as written.
         */
        private int product_id;
        private String product_name;
        private int product_sort_id;
        /**
         * skuPrice is a String while yuanzibi is a double; the price is never parsed here, so any
         * arithmetic on it needs an explicit conversion by the caller.
         */
        private String skuPrice;
        private String skuType;
        private String yuanli;
        private double yuanzibi;

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getProduct_sort_id() {
            return product_sort_id;
        }

        public void setProduct_sort_id(int product_sort_id) {
            this.product_sort_id = product_sort_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public double getYuanzibi() {
            return yuanzibi;
        }

        public void setYuanzibi(double yuanzibi) {
            this.yuanzibi = yuanzibi;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getYuanli() {
            return yuanli;
        }

        public void setYuanli(String yuanli) {
            this.yuanli = yuanli;
        }
    }
}
