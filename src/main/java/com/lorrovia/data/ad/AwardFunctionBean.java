package com.lorrovia.data.ad;

/**
 * A function entry of the award hall; the task screen takes a list of them.
 */
public class AwardFunctionBean {
}
