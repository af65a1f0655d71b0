/*
 * Turns a thrown error into a short Chinese message for display, with an empty string meaning
 * nothing should be shown. Branches are tested in order and the first match wins. So
 * SocketTimeoutException is handled before its parent InterruptedIOException, and a matching
 * message text takes precedence over the HttpException and parse checks. HTTP errors are mapped by
 * status code in convertStatusCode.
 */
package com.lannotor.video.common.net;

import android.system.ErrnoException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;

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

public class LiveRxExceptionUtil {
    public static String exceptionHandler(Throwable e) {
        // Stays empty for the silent branches, which return empty at the end.
        String error = "";
        if (e instanceof UnknownHostException) {
            error = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            error = "网络请求超时";
        } else if (e instanceof InterruptedIOException) {
            // 不提示
        } else if (e instanceof ConnectException || e instanceof SocketException || e instanceof ErrnoException ||
                e instanceof SSLHandshakeException || e instanceof SSLException || e instanceof SSLProtocolException) {
            // This text is replaced by empty at the end, so connection and SSL failures show
            // nothing.
            error = "网络请求出错";
        } else if (e.getClass().toString().contains("DeadSystemException")
                || e.getClass().toString().contains("unexpected end of stream")
                || e instanceof EOFException) {
            // 不提示
        } else if (!TextUtils.isEmpty(e.getMessage())
                && e.getMessage().contains("未查询到奖励数量")) {
            // 不提示
        } else if (e instanceof HttpException) {
            error = convertStatusCode((HttpException) e);
        } else if (e instanceof ParseException || e instanceof JSONException || e instanceof JsonSyntaxException) {
            error = "数据解析错误";
        } else if (e instanceof NumberFormatException) {
            error = "数据格式错误";
        } else {
            Log.getStackTraceString(e);
            error = "网络请求出错";
        }
        // Generic network error text, from the connection branch or the fallback, becomes an empty
        // string, so these errors stay silent.
        if ("网络请求出错".equals(error)) {
            return "";
        }
        return error;
    }

    private static String convertStatusCode(HttpException httpException) {
        String msg = "";
        // 502 is checked first to get its own message rather than the general 5xx text; for
        // example 503 yields "503服务器处理请求出错".
        if (httpException.code() == 502) {
            msg = "服务器繁忙，稍后重试。";

        } else if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = httpException.code() + "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "服务器无法处理请求";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            // Codes below 300 or from 600 up fall through to the exception's own message.
            msg = httpException.message();
        }
        return msg;
    }

    /**
     * Prints the full stack trace into a string; try-with-resources closes the PrintWriter after
     * the text is read.
     */
    private static String getStackTrace(Throwable throwable) {
        StringWriter sw = new StringWriter();
        try (PrintWriter pw = new PrintWriter(sw)) {
            throwable.printStackTrace(pw);
            return sw.toString();
        }
    }
}
