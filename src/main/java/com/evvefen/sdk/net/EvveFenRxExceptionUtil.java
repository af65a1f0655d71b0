/*
 * Turns request failures into user-facing text and reacts to server error codes. exceptionHandler
 * maps a Throwable to a string-resource message, or to an empty string for failures it does not
 * report. Only exceptions that match no branch are sent to UMCrash and the SDK log.
 * onFailureHandler takes a server code and message and either shows a toast or runs
 * ExpandKt.checkBind against the current top activity.
 */
package com.evvefen.sdk.net;

import android.app.Activity;
import android.system.ErrnoException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.evvefen.sdk.R;
import com.evvefen.sdk.expand.ExpandKt;
import com.evvefen.sdk.provider.SdkConfig;
import com.evvefen.sdk.utils.GlideUtilsKt;
import com.evvefen.sdk.utils.EvveFenKLogUtil;
import com.evvefen.sdk.utils.ToastUtils;
import com.umeng.umcrash.UMCrash;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.internal.http2.StreamResetException;

import org.json.JSONException;

import retrofit2.HttpException;

public class EvveFenRxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        // This default is also the value checked at the end: any path that leaves it unchanged
        // returns an empty string.
        String errorMsg = ExpandKt.getString(R.string.net_work_error);
        // UnknownHostException is an IOException, so it must be tested before the broad
        // IOException branch below to get its own message.
        if (e instanceof UnknownHostException) {
            errorMsg = ExpandKt.getString(R.string.net_work_no_used);
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = ExpandKt.getString(R.string.net_work_request_time_out);
        } else if (e instanceof InterruptedIOException) {
            //请求被中断时不提示
            errorMsg = "";
        } else if (e instanceof ConnectException
                || e instanceof IOException
                || e instanceof SocketException
                || e instanceof ErrnoException
                || e instanceof SSLHandshakeException
                || e instanceof SSLException
                || e instanceof SSLProtocolException) {
            // Every IOException not matched above, which includes the socket and SSL types listed
            // here, returns no message, and so does ErrnoException.
            errorMsg = "";
        } else if (e instanceof StreamResetException || e.getClass().toString().contains("DeadSystemException") || e.getClass().toString().contains("unexpected end of stream") || e instanceof EOFException) {
            //流异常结束时不提示
            errorMsg = "";
        } else if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("未查询到奖励数量")) {
            // This branch matches on the message text, so an exception of any type whose message
            // contains that phrase is silenced before the status-code branch is reached.
            errorMsg = "";
        } else if (e instanceof HttpException) {
            // retrofit2.HttpException is a RuntimeException, not an IOException, so the earlier IO
            // branches do not catch it.
            errorMsg = convertStatusCode((HttpException) e);
        } else if (e instanceof ParseException || e instanceof JSONException || e instanceof JsonSyntaxException) {
            errorMsg = ExpandKt.getString(R.string.data_error);
        } else if (e instanceof NumberFormatException) {
            // NumberFormatException is tested on its own but yields the same data_error text as
            // the parse exceptions.
            errorMsg = ExpandKt.getString(R.string.data_error);
        } else {
            // Only unclassified exceptions get here. Their full stack trace goes to UMCrash as a
            // custom log tagged with the user id, and also to the SDK error log.
            String expMsg = Log.getStackTraceString(e);
            UMCrash.generateCustomLog(expMsg, "errorMsg:" + errorMsg + "userId:" + ExpandKt.getUserId());
            EvveFenKLogUtil.e(expMsg);
        }
        // Non-online builds log every exception with the thread name, including the silenced ones.
        // An unclassified exception is therefore logged twice in those builds.
        if (!ExpandKt.getBuildConfigOnline()) {
            String expMsg = "\n" + Log.getStackTraceString(e);
            EvveFenKLogUtil.e("线程名字:" + Thread.currentThread().getName() + expMsg);
        }
        // Only the final else branch keeps the default net_work_error text, and that text becomes
        // an empty string here. Callers therefore get either a specific message or nothing.
        return ExpandKt.getString(R.string.net_work_error).equals(errorMsg) ? "" : errorMsg;
    }


    /**
     * Every status from 300 to 599 maps to the same service_error text, so 404 and 502 both give
     * service_error. A code outside that range, such as 200, falls back to the response's HTTP
     * reason phrase.
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 502) {
            msg = ExpandKt.getString(R.string.service_error);
        } else if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = ExpandKt.getString(R.string.service_error);
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = ExpandKt.getString(R.string.service_error);
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = ExpandKt.getString(R.string.service_error);
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    /**
     * code is switched on as a String, so numeric codes must be passed as text. A null code throws
     * a NullPointerException at the switch.
     */
    public static void onFailureHandler(String code, String msg) {
        // Only the 400001 branch checks whether this activity is destroyed; the other branches use
        // it or toast as it is.
        Activity topActivity = SdkConfig.INSTANCE.getActivityManager().getTopActivity();
        switch (code) {
            case "400001":
                try {
                    // Returns without a toast when the top activity is destroyed. Any exception
                    // from showing the toast goes to exceptionHandler, and its returned message is
                    // discarded.
                    if (GlideUtilsKt.isDestroy(topActivity)) return;
                    ToastUtils.showToast(msg);
                } catch (Exception e) {
                    exceptionHandler(e);
                }
                break;
            case "401":
                // The callback does nothing and returns null, so only checkBind's own behaviour
                // takes effect. 401 and 403, 409 and 410 are handled the same way.
                ExpandKt.checkBind(topActivity, () -> {
                    return null;
                });
                break;
            case "403":
            case "409":
            case "410":
                ExpandKt.checkBind(topActivity, () -> {
                    return null;
                });
                break;
            case "404":
            case "406":
            case "407":
                ToastUtils.showToast(msg);
                break;
            default:
                // Online builds toast every unmatched message except that one exact text. Other
                // builds toast all of them.
                if (ExpandKt.getBuildConfigOnline()) {
                    if (!"功能异常".equals(msg)) {
                        ToastUtils.showToast(msg);
                    }
                } else {
                    ToastUtils.showToast(msg);
                }
                break;
        }
    }

}
