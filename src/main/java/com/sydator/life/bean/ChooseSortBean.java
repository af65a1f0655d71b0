/*
 * Sort option with a selection flag; SORT_UP and SORT_DOWN hold the codes "1" and "2".
 */
package com.sydator.life.bean;

public class ChooseSortBean {


    public String sortName;
    public String sortId;
    public boolean isSelect;

    public static String SORT_UP = "1";
    public static String SORT_DOWN = "2";


}
