/* Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry serves: WeChat is not on this device, so nothing is sent and no payment is made. */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** A one-time subscription message. */
public class SubscribeMessage {

    public static class Resp extends BaseResp {
        public String templateID;
        public int scene;
        public String action;
        public String reserved;

        @Override
        public int getType() {
            return 18;
        }
    }
}
