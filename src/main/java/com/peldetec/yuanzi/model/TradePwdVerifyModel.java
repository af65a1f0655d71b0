/*
 * Checks a trade password with the server and reports the outcome through a callback.
 * verifyTradePwd sends the password through SecurityUtils.getCString, puts it under
 * "traderPassword" in a JSON body, and calls checkTradePsd with the saved token. The constructor's
 * context feeds both the Rx transformer and the observer. On success it posts "DISMISS" on
 * EventBus first, then calls verifyPassed or verifyFail depending on TradePsdCheck.isRight.
 */
package com.peldetec.yuanzi.model;

import android.content.Context;

import com.lorrovia.data.app.TradePsdCheck;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TradePwdVerifyModel implements ITradePwdVerifyModel{


    private Context context;
    public TradePwdVerifyModel(Context context) {
        this.context=context;
    }
    /**
     * 验证
     * @param password
     * @param listener
     */
    @Override
    public void verifyTradePwd(String password, VerifyListener listener) {
        // Capacity 1 because the body carries exactly one field.
        Map<String, Object> param = new HashMap<>(1);
        param.put("traderPassword", SecurityUtils.getCString(password));
        JSONObject jsonParam = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonParam.toString());
        // The token is read from PrefTool on every call, so a token changed after construction is
        // still picked up.
        ApiAppClient.INSTANCE.getApiService().checkTradePsd(PrefTool.getString("token"),body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<TradePsdCheck>(context) {
                    // Only onSuccess is overridden and the listener is never handed to MyObserver,
                    // so a failed request calls neither verifyPassed nor verifyFail from here.
                    @Override
                    public void onSuccess(TradePsdCheck data) {
                        EventBus.getDefault().post("DISMISS");
                        if (data.isRight()) {
                            listener.verifyPassed();
                        } else {
                            listener.verifyFail();
                        }
                    }
                });
    }
}
