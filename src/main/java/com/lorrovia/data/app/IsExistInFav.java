package com.lorrovia.data.app;

/**
 * Whether the product is in the user's favourites, and the id of that entry.
 */
public class IsExistInFav {

    private boolean exist;
    private int collectShopId;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public int getCollectShopId() {
        return collectShopId;
    }

    public void setCollectShopId(int collectShopId) {
        this.collectShopId = collectShopId;
    }

}
