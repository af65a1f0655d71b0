package com.lorrovia.data.ad;

import java.util.List;

/**
 * The blocks of the discover/task page, each with its functions.
 */
public class DiscoverPageBean {

    private List<DiscoverPageItemBean> list;

    public List<DiscoverPageItemBean> getList() {
        return list;
    }

    public void setList(List<DiscoverPageItemBean> list) {
        this.list = list;
    }

}
