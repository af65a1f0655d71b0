package com.lorrovia.data.app;

/**
 * The user's activity count shown on the coin-task pages and raised by the water game as coins
 * are taken.
 */
public class AtosNumber {

    private float number;

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    /**
     * The water game adds coin amounts, which are doubles; the count keeps float precision.
     */
    public void setNumber(double number) {
        this.number = (float) number;
    }
}
