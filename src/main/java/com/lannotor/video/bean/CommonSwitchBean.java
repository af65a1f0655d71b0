/*
 * Holds a switch status and a close reason, both as plain strings.
 */
package com.lannotor.video.bean;

public class CommonSwitchBean {

    public String switchStatus;

    public String closeReason;
}
