// Stand-in for the AdGain SDK, com.adgain.sdk: init callbacks.
package com.adgain.sdk.api;

public interface InitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
