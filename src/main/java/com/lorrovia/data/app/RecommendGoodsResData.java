/*
 * One page of RecommendGoodsBean items with the page count; pages is 0 and list is null until
 * their setters run, and the setter keeps the given list itself.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of recommended goods.
 */
public class RecommendGoodsResData {

    private int pages;
    private List<RecommendGoodsBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecommendGoodsBean> getList() {
        return list;
    }

    public void setList(List<RecommendGoodsBean> list) {
        this.list = list;
    }

}
