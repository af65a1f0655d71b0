/* Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry serves: WeChat is not on this device, so nothing is sent and no payment is made. */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/** A request to WeChat; getType() names its kind. */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putString("_wxapi_basereq_transaction", transaction);
        bundle.putString("_wxapi_basereq_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString("_wxapi_basereq_transaction");
        openId = bundle.getString("_wxapi_basereq_openid");
    }
}
