// Stand-in for the iQiyi ad SDK, com.mcto.sspsdk: SDK start; the client exists once init has run.
package com.mcto.sspsdk;

import android.content.Context;

public class QySdk {
    private static QyClient client;

    public static void init(Context context, QySdkConfig config) {
        if (client == null) client = new QyClient();
    }

    public static QyClient getAdClient() {
        return client;
    }
}
