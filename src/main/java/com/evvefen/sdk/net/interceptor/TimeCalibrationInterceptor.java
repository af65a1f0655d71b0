/*
 * OkHttp interceptor that times each call and, for URLs starting with the client's TEST_URL or
 * ONLINE_URL, passes the response's Date header to TimeManager as server time. It recalibrates
 * only when a response is faster than every earlier accepted one, so the clock comes from the
 * lowest-latency round trip seen so far.
 */
package com.evvefen.sdk.net.interceptor;

import android.text.TextUtils;

import com.evvefen.sdk.net.EvveFenBaseRetrofitClient;
import com.evvefen.sdk.utils.TimeManager;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpDate;

public class TimeCalibrationInterceptor implements Interceptor {
    /**
     * Starts at Long.MAX_VALUE so the first qualifying response always calibrates; it is lowered
     * only after a successful parse.
     */
    long minResponseDuration = Long.MAX_VALUE;
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // nanoTime is monotonic, so changes to the wall clock do not affect the measured duration.
        long startRequestTime = System.nanoTime();
        Response proceed = chain.proceed(request);
        long endResponseTime = System.nanoTime();
        long responseDuration = endResponseTime - startRequestTime;

        Headers headers = proceed.headers();
        calibration(request.url(), responseDuration, headers);

        return proceed;
    }
    /**
     * Synchronized so concurrent calls through one instance read and update minResponseDuration
     * one at a time.
     */
    private synchronized void  calibration(HttpUrl url,long responseDuration, Headers headers){
        if (headers == null) return;
        String urlString = url.url().toString();
        boolean b = urlString.startsWith(EvveFenBaseRetrofitClient.getInstance().TEST_URL) || urlString.startsWith(EvveFenBaseRetrofitClient.getInstance().ONLINE_URL);
        if (!b) return;
        // Example: a 120 ms call sets the minimum, a later 200 ms call is ignored, and a 90 ms
        // call recalibrates.
        if (responseDuration >= minResponseDuration) return;

        String Date = headers.get("Date");
        if (TextUtils.isEmpty(Date))
            return;

        Date time= null;
        if (Date != null) {
            time = HttpDate.parse(Date);
        }

        // A header that cannot be parsed yields null here and leaves the minimum unchanged.
        if (time == null) return;
        TimeManager.getInstance().initServerTime(time.getTime());
        minResponseDuration = responseDuration;
    }
}
