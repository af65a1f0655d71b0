package com.fenneLin.ad;

/**
 * What every loaded ad of the SDK has: whether it can still be shown, and its release.
 */
public interface AdLifecycle {
    boolean isAdEnable();

    void destroy();
}
