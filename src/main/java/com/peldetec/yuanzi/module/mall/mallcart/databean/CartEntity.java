package com.peldetec.yuanzi.module.mall.mallcart.databean;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * A shop header of the cart's node tree: the shop's id, name, plate and the time its newest item
 * was added, with its cart items (ShopCartBeanKt.ShoppingCart) as children, which the adapter
 * shows under it. checked marks it for checkout, delChecked for deletion. shopId 0 is the
 * self-operated group, -1 the header of the invalid items (isInvalidShopList), -2 an item with no
 * shop.
 */
public class CartEntity extends BaseNode implements Serializable {
    private final List<BaseNode> childNode;
    public int shopId;
    public String shopName;
    public String shopAddTime;
    public int tianMao;
    public String shopPlate;
    public Integer shopPlateId;
    public Integer supplierType;
    public boolean checked;
    public boolean delChecked;
    private boolean invalidShopList;

    public CartEntity(@Nullable List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDelChecked() {
        return delChecked;
    }

    public void setDelChecked(boolean delChecked) {
        this.delChecked = delChecked;
    }

    public boolean isInvalidShopList() {
        return invalidShopList;
    }

    public void setInvalidShopList(boolean invalidShopList) {
        this.invalidShopList = invalidShopList;
    }
}
