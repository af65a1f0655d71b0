/*
 * Signs the body of POST requests before they are sent. Form bodies, and bodies that are JSON or
 * have no content type, get appTimeStamp, appNonce and an MD5 appSign computed over their sorted
 * parameters plus a nonce-derived secret. Other methods, bodyless posts and other media types pass
 * through unchanged. intercept picks the path from the body type and rebuilds form bodies inline.
 * JSON is handled by generateSignature, which parses the body into a map, signs it and serialises
 * it again as JSON.
 */
package com.lannotor.video.common.net.interceptor;

import android.text.TextUtils;

import com.lannotor.video.common.net.LiveRxExceptionUtil;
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

public class LiveUnifiedRequestInterceptor implements Interceptor{

    /**
     * Content type of every rebuilt JSON body, whatever type the original body declared or lacked.
     */
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private static final String METHOD_POST = "POST";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request =chain.request();
        RequestBody requestBody = request.body();
        MediaType mediaType = null;
        if (requestBody != null){
            mediaType = requestBody.contentType();
        }

        // Requests other than POST are never changed, even if they carry a body.
        if (!METHOD_POST.equals(request.method())){
            return chain.proceed(chain.request());
        }

        if (null == requestBody){
            return chain.proceed(chain.request());
        } else{
            HashMap<String, Object> paramsMap = new HashMap<>();
            if (requestBody instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();

                FormBody formBody = (FormBody) request.body();
                // The TreeMap keeps keys in String order, which fixes the order of the signed
                // string. For a repeated form field the body keeps every copy, but the map, and so
                // the signature, keeps only the last value.
                Map<String, String> signMap = new TreeMap<>();
                if (formBody != null) {
                    for (int i = 0; i < formBody.size(); i++) {
                        //把原有的参数添加到新构建的body里
                        bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        // Encoded names and values are signed, so the signature covers the
                        // percent-encoded text rather than the decoded text.
                        signMap.put(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                }
                String timestamp = String.valueOf(TimeManager.getInstance().getServiceTime());
                String appNonce = EncryptUtils.getAppNonce();
                signMap.put("appTimeStamp", timestamp);
                signMap.put("appNonce", appNonce);
                StringBuilder signBuilder = new StringBuilder();
                // For example, fields b=2 and a=1 give a=1&appNonce=N&appTimeStamp=T&b=2& followed
                // by the signSercetKey part.
                for (String key : signMap.keySet()) {
                    signBuilder.append(key).append("=").append(signMap.get(key)).append("&");
                }
                signBuilder.append("signSercetKey=").append(EncryptUtils.getEncryptSign(appNonce));
                String appSign = EncryptUtils.getMd5(signBuilder.toString());

                bodyBuilder.addEncoded("appTimeStamp", timestamp);
                bodyBuilder.addEncoded("appNonce", appNonce);
                bodyBuilder.addEncoded("appSign", appSign);

                // The three added fields follow the original ones. The request keeps its URL and
                // headers but gets the new form body.
                request = request.newBuilder().post(bodyBuilder.build()).build();
            } else if (mediaType != null && "application".equals(mediaType.type()) && "json".equals(mediaType.subtype())) {
                request = generateSignature(request, requestBody, paramsMap);

            } else if (mediaType == null) {
                // A body with no content type is signed as JSON and goes out with the JSON type.
                request = generateSignature(request, requestBody, paramsMap);
            } else {
                return chain.proceed(chain.request());
            }
            return chain.proceed(request);
        }
    }


    /**
     * When the body is empty, the passed map itself receives the signing fields. Otherwise it is
     * replaced by the map parsed from the body.
     */
    private Request generateSignature(Request request, RequestBody requestBody, Map<String, Object> paramsMap) {
        Buffer buffer = new Buffer();
        try {
            // A failed write is only logged. Signing continues with whatever bytes reached the
            // buffer.
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String oldParams = buffer.readUtf8();
        try {
            if (!TextUtils.isEmpty(oldParams)) {
                JSONObject jsonObject;
                // For these two endpoints the body must parse as it is. A parse failure goes to
                // the outer catch and the request is sent unsigned.
                if (request.url().toString().contains("shortVideo/getUploadMessage") || request.url().toString().contains("api/shortVideo/editShortVideo")) {
                    jsonObject = new JSONObject(oldParams);
                } else {
                    try {
                        jsonObject = new JSONObject(oldParams);
                    } catch (JSONException rawException) {
                        // Retries after undoing Java-style escapes, for example a body in which
                        // quotes appear as backslash-quote. If parsing still fails, the outer
                        // catch applies.
                        oldParams = StringEscapeUtils.unescapeJava(oldParams);
                        jsonObject = new JSONObject(oldParams);
                    }
                }
                paramsMap = OrgJsonUtils.jsonToMap(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LiveRxExceptionUtil.exceptionHandler(e);
            // The original request is returned unchanged, so it is sent without appTimeStamp,
            // appNonce or appSign.
            return request;
        }
        String timestamp = String.valueOf(TimeManager.getInstance().getServiceTime());
        String appNonce = EncryptUtils.getAppNonce();
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        paramsMap.put("appTimeStamp", timestamp);
        paramsMap.put("appNonce", appNonce);
        Map<String, Object> temp = OrgJsonUtils.jsonToTreeMap(paramsMap);
        StringBuilder signBuilder = new StringBuilder();
        // Keys are signed in the iteration order of the map from jsonToTreeMap, and entries whose
        // value is null are left out of the string.
        for (String key : temp.keySet()) {
            if (temp.get(key) != null) {
                signBuilder.append(key).append("=").append(Objects.requireNonNull(temp.get(key)).toString()).append("&");
            }
        }
        // The secret part comes from getSignSaltKey, whereas form bodies use getEncryptSign.
        signBuilder.append("signSercetKey=").append(EncryptUtils.getSignSaltKey(appNonce));
        // Escapes are undone and every space is removed across the whole string before hashing. A
        // value "a b" is therefore signed as "ab", while the body still sends "a b".
        String appSign2 = StringEscapeUtils.unescapeJava(signBuilder.toString());
        //去掉字符串中的空格
        appSign2 = appSign2.replace(" ", "");
        String appSign = EncryptUtils.getMd5(appSign2);
        // appSign is added after the string is built, so it is not part of its own input. It goes
        // into paramsMap rather than temp, and the new body is serialised from paramsMap.
        paramsMap.put("appSign", appSign);
        JSONObject jsonObject = new JSONObject(paramsMap);
        //appSign jsonobject格式
        String entityBody = jsonObject.toString();

        RequestBody newRequestBody = RequestBody.create(JSON, entityBody);

        return request.newBuilder().post(newRequestBody).build();
    }
}
