/*
 * Maps a request Throwable to a user-facing message, chosen by exception type and, for HTTP
 * errors, by status range. Unknown hosts, unmatched exception types and HTTP codes outside 300 to
 * 599 also bump DomainHostHelper's error counter. Timeouts, parse errors and 3xx to 5xx codes do
 * not.
 */
package com.peldetec.yuanzi.module.common.net;

import com.google.gson.JsonSyntaxException;
import com.peldetec.yuanzi.module.common.net.helper.DomainHostHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class RxExceptionUtil {
    //异常处理
    public static String exceptionHandler(Throwable e) {
        String message = "";
        // Checks run in order and the first match wins; any other type, such as a plain
        // IOException, lands in the final else.
        if (e instanceof UnknownHostException) {
            message = "网络不可用";
            DomainHostHelper.INSTANCE.increaseError();
        } else if (e instanceof SocketTimeoutException) {
            message = "网络请求超时";
        } else if (e instanceof HttpException) {
            message = convertStatusCode((HttpException) e);
        } else if (e instanceof ParseException || e instanceof JSONException || e instanceof JsonSyntaxException) {
            message = "数据解析错误";
        } else if (e instanceof NumberFormatException) {
            message = "数据格式错误";
        } else {
            DomainHostHelper.INSTANCE.increaseError();
            message = "网络请求出错";
        }

        return message;
    }

    private static String convertStatusCode(HttpException httpException) {
        String message = "";
        // 50x
        if (httpException.code() >= 500 && httpException.code() < 600) {
            // For example, 503 gives the code followed by the fixed server-error text, while 404
            // in the next branch gives a fixed text with no code.
            message = httpException.code() + "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            message = "服务器无法处理请求";
        }
        // 30x
        else if (httpException.code() >= 300 && httpException.code() < 400) {
            message = "请求被重定向到其他页面";
        } else {
            // Codes below 300 or from 600 up reach here and use the exception's own message.
            message = httpException.message();
            DomainHostHelper.INSTANCE.increaseError();
        }
        return message;
    }
}
