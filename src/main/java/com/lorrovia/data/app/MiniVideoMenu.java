package com.lorrovia.data.app;

import java.util.List;

/**
 * The channels of the short-video page.
 */
public class MiniVideoMenu {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
