/*
 * Holds an isAward value as a string plus a message.
 */
package com.sydator.life.bean;

public class LifeShareRewardBean {

    public String isAward;
    public String msg;
}
