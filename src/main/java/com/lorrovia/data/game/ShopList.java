package com.lorrovia.data.game;

import java.util.List;

/**
 * One page of mall items, its paging data and an extra string.
 */
public class ShopList {
    public List<MallItem> list;
    public Page page;
    public String extend;

}
