/*
 * Holds a single followStatus string, which is null until something assigns it.
 */
package com.lannotor.video.bean;

public class FollowContactBean {

    public String followStatus;
}
