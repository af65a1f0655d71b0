/*
 * Pairs one page of purchase rows with the total number of pages; it only carries the two values.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of group-buy purchase records.
 */
public class PinTuanRecordInfo {

    private List<PinTuanRecordBean> list;
    /**
     * An int, so it reads 0 when unset.
     */
    private int pages;

    public List<PinTuanRecordBean> getList() {
        return list;
    }

    public void setList(List<PinTuanRecordBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

}
