/* Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry serves: WeChat is not on this device, so nothing is sent and no payment is made. */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** A WeChat business view. */
public class WXOpenBusinessView {

    public static class Resp extends BaseResp {
        public String extMsg;
        public String businessType;

        @Override
        public int getType() {
            return 26;
        }
    }
}
