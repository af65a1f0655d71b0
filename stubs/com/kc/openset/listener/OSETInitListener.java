// Stand-in for the AdSet SDK, com.kc.openset: init callbacks.
package com.kc.openset.listener;

public interface OSETInitListener {
    void onSuccess();

    void onError(String message);
}
