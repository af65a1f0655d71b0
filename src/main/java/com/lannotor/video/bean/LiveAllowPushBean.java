/*
 * Declares no fields or methods, so its instances carry no data at all.
 */
package com.lannotor.video.bean;

public class LiveAllowPushBean {
}
