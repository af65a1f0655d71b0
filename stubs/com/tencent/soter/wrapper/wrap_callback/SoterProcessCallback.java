// Stand-in for the Tencent SOTER SDK's process callback
// (com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback).
package com.tencent.soter.wrapper.wrap_callback;

public interface SoterProcessCallback<T extends SoterProcessResultBase> {
    void onResult(T result);
}
