/*
 * Carries what one product entry in a list needs: id, name, image, price with its unit, and two
 * reward texts. Each field has a plain getter and setter with no checks, so any value, including
 * null text, is kept as given.
 */
package com.lorrovia.data.app;

/**
 * A product as the class and search lists show it.
 */
public class ProductShow {

    private int id;
    private String name;
    private String img;
    /**
     * Held as a double, so sums of prices can pick up binary rounding; the unit text is kept apart
     * in unit.
     */
    private double price;
    private String unit;
    /** the coins buying it gives, formatted */
    private String atoshi;
    /**
     * Text like atoshi, kept as given; no formatting happens in this class.
     */
    private String power;
    /** 1, 2 or 3 a partner mall */
    private int mall;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAtoshi() {
        return atoshi;
    }

    public void setAtoshi(String atoshi) {
        this.atoshi = atoshi;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getMall() {
        return mall;
    }

    public void setMall(int mall) {
        this.mall = mall;
    }

}
