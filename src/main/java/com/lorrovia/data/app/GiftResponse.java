package com.lorrovia.data.app;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts sent with one order item.
 */
public class GiftResponse implements Serializable {

    /** 1 when gifts are sent with the item */
    private int isSend;
    private List<GiftBean> mapList;

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public List<GiftBean> getMapList() {
        return mapList;
    }

    public void setMapList(List<GiftBean> mapList) {
        this.mapList = mapList;
    }

}
