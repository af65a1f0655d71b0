/*
 * Times each request through the OkHttp chain and uses the Date header of responses from the
 * client's test or online base URL to set the server clock in TimeManager. Only a response faster
 * than every earlier accepted one recalibrates, because a shorter round trip narrows the gap
 * between when the header was stamped and when it arrived.
 */
package com.lannotor.video.common.net.interceptor;

import android.text.TextUtils;

import com.lannotor.video.common.net.LiveBaseRetrofitClient;
import com.evvefen.sdk.utils.TimeManager;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpDate;

public class LiveTimeCalibrationInterceptor implements Interceptor {

    /**
     * Shared by all calls through this interceptor instance and only ever lowered. Access to it is
     * serialised by the synchronized calibration method.
     */
    long minResponseDuration = Long.MAX_VALUE;


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        Headers responseHeaders = response.headers();
        calibration(request.url(), t2 - t1, responseHeaders);
        return response;
    }

    private synchronized void calibration(HttpUrl url, long duration, Headers responseHeaders) {
        if (responseHeaders == null) {
            return;
        }
        final String urlStr = url.url().toString();
        if (!urlStr.startsWith(LiveBaseRetrofitClient.getInstance().TEST_URL) &&
                !urlStr.startsWith(LiveBaseRetrofitClient.getInstance().ONLINE_URL)) {
            return;
        }
        // only calibrate from the fastest response seen so far
        if (!(duration < minResponseDuration)) {
            return;
        }
        // This point is reached only for a strictly faster reply. With a best of 80 ms, a reply of
        // 150 ms or 80 ms is ignored, while a 60 ms reply is used and becomes the new best.
        String dateHeader = responseHeaders.get("Date");
        if (TextUtils.isEmpty(dateHeader)) {
            return;
        }
        Date date = dateHeader != null ? HttpDate.parse(dateHeader) : null;
        if (date == null) {
            return;
        }
        // The best duration is recorded only after a successful parse, so a reply with a missing
        // or unparsable Date leaves the next fast reply free to calibrate.
        TimeManager.getInstance().initServerTime(date.getTime());
        minResponseDuration = duration;
    }
}
