package com.lorrovia.data.ad;

import com.lorrovia.data.common.PageInfo;

/**
 * A paged answer: the page with its items of type T.
 */
public class CommonPageInfo<T> {

    private PageInfo<T> pageInfo;

    public PageInfo<T> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo<T> pageInfo) {
        this.pageInfo = pageInfo;
    }

}
