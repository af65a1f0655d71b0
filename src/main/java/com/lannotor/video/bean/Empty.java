/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lannotor.video.bean;

public class Empty {

}
