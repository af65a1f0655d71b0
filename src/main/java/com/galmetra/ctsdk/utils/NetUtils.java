/*
 * Builds request URLs for the SDK. getUrl appends caller-given key/value pairs to a URL.
 * getRealUrl resolves a host through Urls.getRequestUrl and appends the common params from
 * getExtraParams, skipping keys that the host's own query already carries. getExtraParams reads
 * media and channel ids from the CTask singleton. Values are URL-encoded before they are written.
 */
package com.galmetra.ctsdk.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.galmetra.ctlib.net.Net;
import com.galmetra.ctlib.net.Urls;
import com.galmetra.ctsdk.CTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 网络请求数据辅助工具
 */

public class NetUtils {
    /**
     * @param paramsList
     *            字段，值
     */
    public static String getUrl(String url, ArrayList<Pair<String, String>> paramsList) {
        // A null or empty list returns the URL unchanged, with no "?" added.
        if(paramsList == null || paramsList.isEmpty()) {
            return url;
        }
        int listSize=paramsList.size();
        StringBuilder sb = new StringBuilder(url);
        for (int i = 0; i < listSize; i++) {
            Pair<String, String> params = paramsList.get(i);
            String value = getUrlParamEncode(params.second);
            // The separator is chosen per pair. With no "?" yet, the first pair gets "?"; after
            // that each pair gets "&", except the first pair when url already ends in "?" or "&".
            // Example: "a" with (k,"v w") and (n,"1") gives "a?k=v+w&n=1"; "a?" with (k,"v") gives
            // "a?k=v"; "a?x=1" with (k,"v") gives "a?x=1&k=v".
            if (sb.toString().contains("?")) {
                sb.append(i>0||!(url.endsWith("?")||url.endsWith("&"))?"&":"").append(params.first).append("=").append(value == null ? "" : value);
            } else {
                sb.append("?").append(params.first).append("=").append(value == null ? "" : value);
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for null or empty input, which getUrl writes as an empty value such as "k=".
     */
    public static String getUrlParamEncode(String param) {
        if (!TextUtils.isEmpty(param)) {
            try {
                return URLEncoder.encode(param, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取实际访问服务器的URL
     */
    public static String getRealUrl(String host) {
        try {
            StringBuilder builder = new StringBuilder(Urls.getRequestUrl(host));
            Set<String> hostParams = null;
            try {
                // If the host can't be parsed for query names, hostParams stays null and no key is
                // skipped.
                hostParams = Uri.parse(host).getQueryParameterNames();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> extraParams = getExtraParams(true);
            if (builder.toString().contains("?")) {
                builder.append("&");
            } else {
                builder.append("?");
            }
            // The TreeMap keeps keys sorted, so params are appended alphabetically, each followed
            // by "&".
            for (String key : extraParams.keySet()) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String value = extraParams.get(key);
                if (!TextUtils.isEmpty(value)) {// 值需要转码
                    if (hostParams != null && hostParams.contains(key)) {
                        continue;
                    }
                    builder.append(key).append("=").append(URLEncoder.encode(value)).append("&");
                }
            }
            int length = builder.length();
            // Drops the last character: the trailing "&" of the last param, or the "?"/"&"
            // separator itself when no param was written.
            return (length >= 1 ? new StringBuilder(builder.substring(0, length - 1)) : builder).toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure falls back to the host string as given.
            return host;
        }
    }

    /**
     * Common request params: media uid, media id, channel id and SDK version,
     * plus the device params when appendDevices is set.
     */
    public static Map<String, String> getExtraParams(boolean appendDevices) {
        Map<String, String> params = new TreeMap<>();
        String media_uid = CTask.getInstance().getMediaUid();
        String media_id = CTask.getInstance().getMediaId();
        String canal_id = CTask.getInstance().getChannelId();
        params.put("canal_uid", media_uid);
        params.put("media", media_id);
        params.put("canal", canal_id);
        // The channel id goes out under two keys, "canal" and "channel".
        params.put("channel", canal_id);
        params.put("sdk_ver_code", String.valueOf(4));
        params.put("sdk_ver", "1.0.3");
        if (appendDevices) {
            // Device params are added last, so they replace any same-named key set above.
            params.putAll(Net.getDevicesParams());
        }
        return params;
    }

}
