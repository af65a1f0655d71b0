/*
 * Wraps one LifeFunctionBean.ListBean entry under the name config.
 */
package com.sydator.life.bean;

public class LifeOrderConfigBean {

    public LifeFunctionBean.ListBean config;
}
