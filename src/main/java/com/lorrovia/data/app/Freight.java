/*
 * Holds one freight amount as a double, exposed only through its getter.
 */
package com.lorrovia.data.app;

public class Freight {

    private double calculateFreight;

    public double getCalculateFreight() {
        return calculateFreight;
    }

}
