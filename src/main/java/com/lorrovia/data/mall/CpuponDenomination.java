package com.lorrovia.data.mall;

/**
 * The coupon coins an order gets.
 */
public class CpuponDenomination {

    public String count;
}
