package com.sydator.life.bean;

import java.io.Serializable;

/**
 * One goods tab of the e-commerce page: its title and the goods source it lists ("douyin" has its
 * own page).
 */
public class ECTabBean implements Serializable {
    public String name;
    public String source;
}
