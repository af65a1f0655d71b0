// Stand-in for the Tencent SOTER SDK's network wrapper base
// (com.tencent.soter.wrapper.wrap_net.ISoterNetBaseWrapper): the app's request to its own server.
package com.tencent.soter.wrapper.wrap_net;

public interface ISoterNetBaseWrapper<Req, Resp> {
    void setRequest(Req requestDataModel);

    void setCallback(ISoterNetCallback<Resp> callback);

    void execute();
}
