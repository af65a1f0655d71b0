package com.lorrovia.data.app;

/**
 * Whether the paid real-name way is offered.
 */
public class CheckPayType {

    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
