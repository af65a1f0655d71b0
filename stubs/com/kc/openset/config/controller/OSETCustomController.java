// Stand-in for the AdSet SDK, com.kc.openset: what device data the SDK may use (all defaults).
package com.kc.openset.config.controller;

public abstract class OSETCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }
}
