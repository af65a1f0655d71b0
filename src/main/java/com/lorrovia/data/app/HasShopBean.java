package com.lorrovia.data.app;

/**
 * Whether the product belongs to a shop (1).
 */
public class HasShopBean {

    private int isShop;

    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }

}
