package com.lorrovia.data.game;

/**
 * Paging numbers: offset, page, page number, size, item and page totals.
 */
public class Page {

    public int offset;
    public int page;
    public int pageNo;
    public int pageSize;
    public int totalCount;
    public int totalPage;
}
