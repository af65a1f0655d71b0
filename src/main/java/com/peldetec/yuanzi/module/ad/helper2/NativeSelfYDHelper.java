/*
 * Sends one fixed JSON body by POST with OkHttp and only logs the outcome: the full response body
 * on success, or a fixed message on failure. Nothing is returned to the caller.
 */
package com.peldetec.yuanzi.module.ad.helper2;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NativeSelfYDHelper {
    private final MediaType JSON = MediaType.parse("application/json; charset=utf8");
    OkHttpClient httpClient;
    public void loadAd(){
        // A new client is created on every loadAd call and replaces the field.
        httpClient = new OkHttpClient();
        // The request body is a fixed literal; none of its values is read from the device at
        // runtime.
        String user = "{\"version\": \"4.0\",\"c_type\": \"1\",\"mid\": \"test_android_splash\",\"uid\": \"YOUR_UID\",\"os\": \"ANDROID\",\"mac\": \"02:00:00:00:00:00\",\"osv\": \"7.1.2\",\"osl\": \"25\",\"language\": \"zh\",\"networktype\": \"1\",\"make\": \"Xiaomi\",\"brand\": \"Xiaomi\",\"model\": \"Redmi4X\",\"devicetype\": 1,\"imei\": \"YOUR_IMEI\",\"remoteip\": \"203.0.113.51\",\"androidid\": \"YOUR_ANDROID_ID\",\"idfa\": \"\",\"adCount\": 1,\"dpi\": 320,\"width\": 720,\"height\": 1280,\"orientation\": 1,\"appid\": \"com.peldetec.yuanzi\",\"appname\": \"yyzMall\",\"ts\": 1555384790183,\"image\": {\"width\": 480,\"height\": 320}}";
        okhttp3.RequestBody body = RequestBody.create(JSON,user);
        final Request request = new Request.Builder().post(body).url("http://ads.example:8081/yd3/mview/v/3/de").build();
        // enqueue returns at once, and both callbacks run later on an OkHttp worker thread.
        httpClient.newCall(request).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("NativeSelfYDHelper","error");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // string() reads the whole body into memory and consumes it, so it can be
                        // read only once.
                        Log.e("NativeSelfYDHelper",response.body().string());
                    }
                }
        );
    }
}
