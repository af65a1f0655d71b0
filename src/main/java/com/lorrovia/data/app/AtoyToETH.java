/*
 * Public-field holder for an amount, a granted power value and remarks, all kept as text.
 */
package com.lorrovia.data.app;

public class AtoyToETH {

    public String atoshiAmount;
    public String givenCalculatePower;
    public String remarks;
}
