/*
 * Measures the round-trip time of each call through the rest of the OkHttp chain. When a response
 * is faster than every earlier one that had a parseable Date header, its Date is passed to
 * TimeManager as the server time. The shared minResponseDuration only ever shrinks, and
 * calibration is synchronized so concurrent responses update it one at a time.
 */
package com.peldetec.yuanzi.module.common.net.interceptor;

import android.text.TextUtils;

import com.evvefen.sdk.utils.TimeManager;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpDate;

/**
 * explain：时间校正拦截器
 */
public class TimeCalibrationInterceptor implements Interceptor {
    /**
     * Starting at Long.MAX_VALUE makes the first parseable Date always calibrate. For example, a
     * 300 ms response sets it, a later 500 ms one is ignored, and a 200 ms one recalibrates.
     */
    long minResponseDuration = Long.MAX_VALUE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();//请求发起的时间

        Response response = chain.proceed(request);
        long duration = System.nanoTime() - t1;//服务响应内容总共概括的时间

        calibration(duration, response.headers());
        return response;
    }

    /**
     * 根据服务器返回的header里的Date进行校准
     */
    private synchronized void calibration(long responseDuration, Headers headers) {
        if (headers == null) return;//无响应头
        if (responseDuration >= minResponseDuration) return;//响应耗时不短于已有校正记录时不再校正
        String dateStr = headers.get("Date");
        if (!TextUtils.isEmpty(dateStr)) {
            Date date = dateStr != null ? HttpDate.parse(dateStr) : null;
            if (date != null) {
                TimeManager.getInstance().initServerTime(date.getTime());
                minResponseDuration = responseDuration;
            }
        }
    }
}
