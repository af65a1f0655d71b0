/*
 * Turns a throwable from a network call into a short message for the user. Network, timeout, SSL,
 * HTTP-status, parse and format errors each map to their own text, and some kinds are silenced
 * with an empty string. The generic request-error text is also turned into "" before returning, so
 * callers receive either a specific message or nothing.
 */
package com.sydator.wangzhuan.common.net;

import android.system.ErrnoException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.sydator.wangzhuan.common.expand.ModuleLifeExpandKt;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import org.json.JSONException;

import retrofit2.HttpException;

public class LifeRxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        String msg = "";
        if (e instanceof UnknownHostException) {
            // An unresolvable host is split by a connectivity check into two cases: no network at
            // all, or a network that is up but cannot reach the host.
            if (!ModuleLifeExpandKt.isNetworkConnect()) {
                msg = "当前无网络，请检查网络后重试";
            } else {
                msg = "网络不可用";
            }
        } else if (e instanceof SocketTimeoutException) {
            // This check must stay ahead of the InterruptedIOException branch, because
            // SocketTimeoutException is a subclass of it; in the other order, timeouts would be
            // silenced.
            msg = "网络请求超时";
        } else if (e instanceof InterruptedIOException) {
            //忽略这个异常，不提示用户
        } else if (e instanceof ConnectException ||
                e instanceof SocketException ||
                e instanceof ErrnoException) {
            msg = "网络请求出错";
        } else if (e instanceof SSLHandshakeException ||
                e instanceof SSLException ||
                e instanceof SSLProtocolException) {
            msg = "网络请求出错";
        } else if (e.getClass().toString().contains("DeadSystemException") ||
                e.getClass().toString().contains("unexpected end of stream") ||
                e instanceof EOFException ||
                (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("未查询到奖励数量"))) {
            //这些异常不提示用户
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Only HTTP errors carry a status code, and convertStatusCode picks the message from
            // it.
            msg = convertStatusCode(httpException);
        } else if (e instanceof ParseException || e instanceof JSONException || e instanceof JsonSyntaxException) {
            //均视为解析错误
            msg = "数据解析错误";
        } else if (e instanceof NumberFormatException) {
            //数据格式化错误
            msg = "数据格式错误";
        } else {
            Log.getStackTraceString(e);
            msg = "网络请求出错";
        }
        // The connection, SSL and fallback branches all set the generic text, which this
        // comparison turns into "". A ConnectException therefore yields nothing for the user to
        // see.
        return "网络请求出错".equals(msg) ? "" : msg;
    }

    private static String convertStatusCode(HttpException httpException) {
        String msg;
        // Example: a 502 gets the busy text, a 503 gives "503" followed by the server-error text,
        // a 404 gets the generic 4xx text, and a 301 gets the redirect text. Codes outside 300–599
        // fall back to the HTTP status message.
        if (httpException.code() == 502) {
            msg = "服务器繁忙，稍后重试。";
        } else if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = httpException.code() + "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "服务器无法处理请求";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    private static String getStackTrace(Throwable throwable) {
        // Prints the full stack trace into a string. Closing the PrintWriter through
        // try-with-resources leaves the StringWriter's text readable after toString.
        StringWriter sw = new StringWriter();
        try (PrintWriter pw = new PrintWriter(sw)) {
            throwable.printStackTrace(pw);
            return sw.toString();
        }
    }
}
