package com.peldetec.yuanzi.Utils;

import android.content.Context;

import com.lorrovia.data.app.WechatPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's way into WeChat: sign-in (a SendAuth request, answered in WXEntryActivity) and pay
 * (a PayReq made from the order's prepay data the server gives).
 */
public class WeChatHelper {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /** The first WeChat API level that can pay. */
    private static final int PAY_SUPPORTED_SDK_INT = 0x22000001;

    private final IWXAPI api;

    public WeChatHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    public boolean isPaySupported() {
        return api.getWXAppSupportAPI() >= PAY_SUPPORTED_SDK_INT;
    }

    public PayReq createPayReq(WechatPay pay) {
        PayReq req = new PayReq();
        req.appId = pay.getAppid();
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.packageValue = pay.getPackageValue();
        req.nonceStr = pay.getNoncestr();
        req.timeStamp = pay.getTimestamp();
        req.sign = pay.getSign();
        return req;
    }

    public boolean sendReq(BaseReq req) {
        return api.sendReq(req);
    }

    /** Asks WeChat for a sign-in code; the answer comes back to WXEntryActivity. */
    public boolean createLoginReq() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        return api.sendReq(req);
    }
}
