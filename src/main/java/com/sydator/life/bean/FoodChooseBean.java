/*
 * Food filter option holding a name, sort value, selection flag and dialog flag.
 */
package com.sydator.life.bean;

public class FoodChooseBean {

    public String name;
    public String sort;
    public boolean isSelect;
    public boolean isShowDialog;
}
