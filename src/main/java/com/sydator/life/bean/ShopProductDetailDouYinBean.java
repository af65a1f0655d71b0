/*
 * Wraps one product entry of the ProductListBean list type under productMap.
 */
package com.sydator.life.bean;

public class ShopProductDetailDouYinBean {

    public ProductListBean.ProductPageInfoBean.ListBean productMap;
}
