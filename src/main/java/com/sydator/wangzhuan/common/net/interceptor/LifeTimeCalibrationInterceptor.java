/*
 * Keeps the app's server-time estimate close to the server clock by reading the HTTP Date header
 * of responses from the two configured base URLs. intercept times the full round trip with
 * nanoTime. calibration accepts a response only when it is faster than every earlier accepted one,
 * since a shorter round trip leaves less delay between the server stamping the header and the
 * client reading it. The accepted time, in milliseconds, goes to LifeTimeManager.initServerTime.
 */
package com.sydator.wangzhuan.common.net.interceptor;

import android.text.TextUtils;

import com.sydator.wangzhuan.common.net.LifeBaseRetrofitClient;
import com.sydator.wangzhuan.common.utils.LifeTimeManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description 时间校准拦截器
 */
public class LifeTimeCalibrationInterceptor implements Interceptor {
    /**
     * Shortest round trip, in nanoseconds, that has led to a calibration; starting at
     * Long.MAX_VALUE makes the first usable response always qualify. For example, once 300 ms is
     * accepted, a 500 ms response is ignored and a 120 ms response recalibrates.
     */
    long minResponseDuration = Long.MAX_VALUE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long requestTime = System.nanoTime();
        Response response = chain.proceed(request);
        long responseDuration = System.nanoTime() - requestTime;

        Headers headers = response.headers();
        calibration(request.url(), responseDuration, headers);
        return response;
    }

    /**
     * synchronized makes the compare-then-update of minResponseDuration atomic when several
     * requests finish at once.
     */
    private synchronized void calibration(HttpUrl url, long duration, Headers headers) {
        if (headers == null) {
            return;
        }

        String httpUrlString = url.url().toString();
        if (!httpUrlString.startsWith(LifeBaseRetrofitClient.getInstance().TEST_URL) && !httpUrlString.startsWith(LifeBaseRetrofitClient.getInstance().ONLINE_URL)) {
            return;
        }

        //本次网络请求耗时比之前更短, 以本次结果进行校准
        if (duration >= minResponseDuration) {
            return;
        }

        String dateHeader = headers.get("Date");
        if (TextUtils.isEmpty(dateHeader)) {
            return;
        }

        Date serviceDate = parseHttpDate(dateHeader);
        if (serviceDate == null) {
            return;
        }

        long serviceTime = serviceDate.getTime();

        LifeTimeManager.getInstance().initServerTime(serviceTime);

        // Updated only after a successful parse, so a response without a usable Date header leaves
        // the threshold where it was.
        minResponseDuration = duration;
    }

    private Date parseHttpDate(String dateHeader) {
        try {
            // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe,
            // unshared; the pattern with Locale.US and GMT reads the HTTP-date form with English
            // day and month names.
            SimpleDateFormat smt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            smt.setTimeZone(TimeZone.getTimeZone("GMT"));
            return smt.parse(dateHeader);
        } catch (ParseException ex) {
            return null;
        }
    }
}
