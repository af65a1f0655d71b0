/*
 * Base activity that stores a device UUID in initData and asks the server whether an SMS should be
 * sent. Only a successful answer reaches the subclass, through onSuccessWhetherSendMsg.
 */
package com.peldetec.yuanzi.Base;

import com.alibaba.fastjson.JSONObject;
import com.lorrovia.data.app.WhetherSendMsg;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BaseWhetherSendSMSActivity extends BaseActivity {

    protected String deviceToken;

    @Override
    protected void initData() {
        // Computed from the application context and kept in deviceToken for subclasses to use
        // after initData.
        deviceToken = DeviceUuidFactory.getUuid(BaseApplication.getContext());
    }

    protected void whetherSendMsg(String flag) {
        // Uses fastjson's JSONObject, and the anonymous map's initializer fills it, so the body
        // sent is always {"flag":2}.
        JSONObject jsonObject = new JSONObject(new HashMap<String, Object>() {
            {
                put("flag", 2);
            }
        });
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().whetherSendMsg(body)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<WhetherSendMsg>(this) {
            @Override
            public void onSuccess(WhetherSendMsg whetherSendMsg) {
                // Failures are left to MyObserver and never reach the subclass.
                onSuccessWhetherSendMsg(whetherSendMsg);
            }
        });
    }

    protected abstract void onSuccessWhetherSendMsg(WhetherSendMsg whetherSendMsg);
}
