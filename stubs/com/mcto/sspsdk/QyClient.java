// Stand-in for the iQiyi ad SDK, com.mcto.sspsdk: hands out ad loaders.
package com.mcto.sspsdk;

import android.content.Context;

public class QyClient {
    private QyClientInfo info;

    QyClient() {
    }

    public void setClientInfo(QyClientInfo info) {
        this.info = info;
    }

    public IQYNative createAdNative(Context context) {
        return new IQYNative(context);
    }
}
