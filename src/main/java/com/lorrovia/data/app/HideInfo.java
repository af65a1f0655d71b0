/*
 * Holds three int hide flags, one each for name, mobile and WeChat, plus a status value. Each is
 * set and read on its own, with no range check.
 */
package com.lorrovia.data.app;

/**
 * What the user hides from others (0 shown) and the state of the real-name check.
 */
public class HideInfo {

    private int isHideName;
    private int isHideMobile;
    private int isHideWechat;
    /**
     * status is not a hide flag. It defaults to 0 like the others, so an unset object reads as
     * everything shown with status 0.
     */
    private int status;

    public int getIsHideName() {
        return isHideName;
    }

    public void setIsHideName(int isHideName) {
        this.isHideName = isHideName;
    }

    public int getIsHideMobile() {
        return isHideMobile;
    }

    public void setIsHideMobile(int isHideMobile) {
        this.isHideMobile = isHideMobile;
    }

    public int getIsHideWechat() {
        return isHideWechat;
    }

    public void setIsHideWechat(int isHideWechat) {
        this.isHideWechat = isHideWechat;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
