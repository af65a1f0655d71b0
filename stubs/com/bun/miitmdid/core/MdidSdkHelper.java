// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid): no phone maker's id service is
// here, so every request answers 1008612 (device not supported) at once, as the real SDK does on
// such a device, without calling the listener.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
