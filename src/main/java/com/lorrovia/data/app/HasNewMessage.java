package com.lorrovia.data.app;

/**
 * Whether the user has unread messages: flag 1 means none.
 */
public class HasNewMessage {

    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

}
