/*
 * Holds one page of product search results: the outer object wraps a SearchInfoBean, which carries
 * the page count and the products of this page. Fields stay null or 0 until a setter runs, and
 * nothing here checks them.
 */
package com.lorrovia.data.app;

import com.lorrovia.data.mall.ProductInfoBean;

import java.util.List;

/**
 * One page of a product search.
 */
public class ProductSearchNew {

    private SearchInfoBean searchInfo;

    public SearchInfoBean getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchInfoBean searchInfo) {
        this.searchInfo = searchInfo;
    }

    public static class SearchInfoBean {

        private int pages;
        private List<ProductInfoBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ProductInfoBean> getList() {
            return list;
        }

        public void setList(List<ProductInfoBean> list) {
            this.list = list;
        }

    }
}
