package com.galmetra.ctsdk.utils;

import com.galmetra.ctlib.common.util.FSLogcat;
import com.galmetra.ctsdk.CTask;

/**
 * Loads and initializes classes through the SDK's class loader, logging failures instead of throwing.
 */
public class LaunchFroClass {

    /**
     * Passing true runs static initializers, and the SDK's class loader is used instead of the
     * caller's.
     */
    public static void forName(Class<?> clazz) {
        try {
            Class<?> target = clazz;
            Class.forName(target.getName(), true, CTask.class.getClassLoader());
        } catch (Throwable e) {
            String message = clazz.getName();
            message = "SafeClassLoader  " + "load " + message + " failed.";
            FSLogcat.d(message + "--" + e);
        }

    }

}
