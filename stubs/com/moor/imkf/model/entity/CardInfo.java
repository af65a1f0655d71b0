// Stand-in for the 7moor online-service SDK (com.moor.imkf): the goods/order card shown in a chat.
package com.moor.imkf.model.entity;

public class CardInfo {
    public String icon;
    public String title;
    public String name;
    public String attr;
    public String url;

    public CardInfo(String icon, String title, String name, String attr, String url) {
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.attr = attr;
        this.url = url;
    }
}
