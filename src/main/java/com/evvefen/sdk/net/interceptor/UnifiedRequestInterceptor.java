/*
 * OkHttp interceptor that signs POST bodies. A form body is copied and its fields are sorted by
 * name together with a TimeManager timestamp and a nonce. The fields are joined as name=value&
 * pairs, a secret-key field is added, and the result is MD5-hashed into appSign, which is sent
 * along with the timestamp and nonce. A JSON or untyped body is parsed into a map, gets the same
 * fields, is signed in the same way and is sent again as JSON. Other POST body types and non-POST
 * requests pass through unchanged.
 */
package com.evvefen.sdk.net.interceptor;

import android.text.TextUtils;

import com.evvefen.sdk.net.EvveFenRxExceptionUtil;
import com.evvefen.sdk.utils.OrgJsonUtils;
import com.evvefen.sdk.utils.TimeManager;
import com.peldetec.yuanzi.FingerPrint.model.EncryptUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class UnifiedRequestInterceptor implements Interceptor {
    public static final MediaType JSON
            = MediaType.parse("application/json;charset=utf-8");

    private static final String METHOD_POST = "POST";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        MediaType mediaType = null;
        if (body != null) {
            mediaType = body.contentType();
        }
        // 非POST请求或没有请求体时直接放行
        if (!METHOD_POST.equals(request.method()) || body == null) {
            return chain.proceed(chain.request());
        }
        // 创建一个Map，用来存放post参数
        final Map<String, Object> requestMap = new HashMap<>();
        // originRequest data is FormBody
        if (body instanceof FormBody) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            //把originRequest所有参数添加到builder中
            TreeMap<String, String> arrMaps = new TreeMap<>();
            if (formBody != null) {
                for (int i = 0; i < formBody.size(); i++) {
                    // Names and values are forwarded and signed in their encoded form, so the
                    // signature covers the percent-encoded text.
                    bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    arrMaps.put(formBody.encodedName(i), formBody.encodedValue(i));
                }
            }
            String time = String.valueOf(TimeManager.getInstance().getServiceTime());
            String nonce = EncryptUtils.getAppNonce();
            // Put into the sorted map so they appear in name order in the signed string.
            arrMaps.put("appTimeStamp", time);
            arrMaps.put("appNonce", nonce);
            StringBuilder paramValuesBuilder = new StringBuilder();
            for (String s : arrMaps.keySet()) {
                paramValuesBuilder
                        .append(s)
                        .append("=")
                        .append(arrMaps.get(s))
                        .append("&");
            }
            // The key field is appended last, outside the sort. Example for form a=1:
            // a=1&appNonce=<nonce>&appTimeStamp=<time>&signSercetKey=<key>.
            paramValuesBuilder.append("signSercetKey=").append(EncryptUtils.getEncryptSign(nonce));

            String sign = EncryptUtils.getMd5(paramValuesBuilder.toString());
            // appSign is added after hashing, so it is not part of the signed string.
            RequestBody formBody1 = bodyBuilder
                    .addEncoded("appTimeStamp", time)
                    .addEncoded("appNonce", nonce)
                    .addEncoded("appSign", sign)
                    .build();
            request = request.newBuilder().post(formBody1).build();
            return chain.proceed(request);
        }


        // Only application/json, with any parameters such as charset, or a body with no content
        // type is signed; any other type proceeds unmodified.
        if (mediaType != null && "application".equals(mediaType.type()) && "json".equals(mediaType.subtype())) {
            request = generateSignature(request, body, requestMap);
        } else if (mediaType == null) {
            request = generateSignature(request, body, requestMap);
        } else {
            return chain.proceed(chain.request());
        }

        return chain.proceed(request);
    }

    /**
     * 获取签名
     */
    private Request generateSignature(Request request, RequestBody body, Map<String, Object> requestMap) {
        String rBody;
        final Buffer buffer = new Buffer();
        try {
            // The whole body is buffered in memory to read it; if writing fails, the buffer may be
            // partial or empty and the request is still signed.
            body.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        rBody = buffer.readUtf8();

        try {
            // An empty body skips parsing and is signed with only the added fields.
            if (!TextUtils.isEmpty(rBody)) {
                // The body is parsed as serialized JSON.
                requestMap = OrgJsonUtils.jsonToMap(new JSONObject(rBody));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EvveFenRxExceptionUtil.exceptionHandler(e);
            // Invalid JSON: the error is passed to the handler and the original unsigned request
            // is sent.
            return request;
        }
        String time = String.valueOf(TimeManager.getInstance().getServiceTime());
        String nonce = EncryptUtils.getAppNonce();
        // Covers jsonToMap returning null.
        if (requestMap == null) {
            requestMap = new HashMap<>();

        }

        requestMap.put("appTimeStamp", time);
        requestMap.put("appNonce", nonce);
        // A sorted copy orders the signed pairs by key, as in the form path.
        Map<String, Object> treeMap = OrgJsonUtils.jsonToTreeMap(requestMap);
        StringBuilder paramValuesBuilder = new StringBuilder();
        for (String s : treeMap.keySet()) {
            // Keys with null values are left out of the signed string.
            if (treeMap.get(s) != null) {
                paramValuesBuilder
                        .append(s)
                        .append("=")
                        .append(Objects.requireNonNull(treeMap.get(s)).toString())
                        .append("&");
            }
        }
        // Unlike the form path, the key here comes from getSignSaltKey.
        paramValuesBuilder.append("signSercetKey=").append(EncryptUtils.getSignSaltKey(nonce));
        // Java escape sequences are unescaped and every space is removed before hashing, so a
        // value written as "a b" is signed as "ab".
        String s = StringEscapeUtils.unescapeJava(paramValuesBuilder.toString()).replace(" ", "");
        String sign = EncryptUtils.getMd5(s);
        requestMap.put("appSign", sign);
        final JSONObject postObj = new JSONObject(requestMap);
        // The body is serialised again from the map, so its key order and formatting may differ
        // from the original; the signature covers the sorted string, not these bytes.
        RequestBody requestBody = RequestBody.create(JSON, postObj.toString());
        return request.newBuilder().post(requestBody).build();
    }
}
