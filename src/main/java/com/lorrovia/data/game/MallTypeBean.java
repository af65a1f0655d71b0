package com.lorrovia.data.game;

/**
 * Names one mall category: an int type with title and url.
 */
public class MallTypeBean {

    public int mallType;
    public String title;
    public String url;
}
