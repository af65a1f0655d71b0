/*
 * Flat record of an explanation: ID, content, type, timestamps, temp and a delete flag.
 */
package com.sydator.life.bean;

public class LifeRuleBean {

    public String explainId;
    public String content;
    public String explainType;
    public String ctime;
    public String temp;
    public String mtime;
    public String delFlag;
}
