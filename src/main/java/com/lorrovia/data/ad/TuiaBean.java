/*
 * Wraps a single activity URL string read from a response.
 */
package com.lorrovia.data.ad;

public class TuiaBean {
    public String activityUrl;
}
