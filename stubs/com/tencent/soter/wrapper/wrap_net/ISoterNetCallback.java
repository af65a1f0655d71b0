// Stand-in for the Tencent SOTER SDK's network callback (com.tencent.soter.wrapper.wrap_net.ISoterNetCallback).
package com.tencent.soter.wrapper.wrap_net;

public interface ISoterNetCallback<T> {
    void onNetEnd(T callbackDataModel);
}
