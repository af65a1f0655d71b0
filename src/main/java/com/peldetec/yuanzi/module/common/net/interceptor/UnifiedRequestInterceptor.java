/*
 * Signs POST request bodies before they are sent. Form bodies get appTimeStamp, appNonce and an
 * MD5 appSign appended as fields. JSON bodies, and bodies with no content type, are parsed into a
 * map and given the same timestamp and nonce. They are then signed by a rule chosen from the
 * Domain-Name header and re-sent as JSON. The timestamp is TimeManager's server time, so
 * signatures depend on calibration done elsewhere. Other methods and other body types pass through
 * unchanged.
 */
package com.peldetec.yuanzi.module.common.net.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.peldetec.yuanzi.module.common.utils.OrgJsonUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.evvefen.sdk.utils.TimeManager;
import com.peldetec.yuanzi.module.common.utils.security.SignatureUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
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

/**
 * POST请求体统一签名拦截处理
 */
public class UnifiedRequestInterceptor implements Interceptor {
    /**
     * This is the content type of every rebuilt JSON body, including bodies that originally had
     * none.
     */
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final String METHOD_POST = "POST";
    static final String SIGN_TYPE_IM = "im";
    /**
     * Appended as key= at the end of near signing strings.
     */
    public static final String SIGN_TYPE_Near_KEY = "YOUR_NEAR_SIGN_KEY";
    static final String SIGN_TYPE_IM_KEY = "YOUR_IM_SIGN_KEY";
    static final String SIGN_TYPE_NEAR = "near";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        RequestBody originalBody = original.body();
        MediaType mediaType = null;
        if (null != originalBody) {
            mediaType = originalBody.contentType();
        }
        // Non-POST requests and POSTs without a body are forwarded untouched.
        if (!METHOD_POST.equals(original.method()) || null == originalBody) {
            return chain.proceed(chain.request());
        }


        //不为空
        Map<String, Object> map = new HashMap<>();

        //FormUrlBody，拼接在后面的走这个地方
        if (originalBody instanceof FormBody) {
            // The form is copied field by field into a new builder so the signing fields can be
            // appended. The TreeMap sorts names so the signed string does not depend on field
            // order.
            FormBody.Builder formBuilder = new FormBody.Builder();
            FormBody body = (FormBody) (original.body());
            TreeMap<String, String> postTreeMap = new TreeMap<>();
            if (null != body) {
                for (int i = 0; i < body.size(); i++) {
                    formBuilder.addEncoded(body.encodedName(i), body.encodedValue(i));
                    // For a duplicate name, the TreeMap keeps only the last value for signing,
                    // while the rebuilt form keeps all of them.
                    postTreeMap.put(body.encodedName(i), body.encodedValue(i));
                }
            }
            long serviceTime = TimeManager.getInstance().getServiceTime();
            String nonce = SignatureUtils.getAppNonce();
            postTreeMap.put("appTimeStamp", serviceTime + "");
            postTreeMap.put("appNonce", nonce);
            StringBuilder bodyBuilder = new StringBuilder();
            // Example: fields b=2 and a=1 give the string
            // a=1&appNonce=N&appTimeStamp=T&b=2&signSercetKey=S, where S is getSignSercet(T, N),
            // and its MD5 becomes appSign.
            for (String key : postTreeMap.keySet()) {
                bodyBuilder.append(key).append("=").append(postTreeMap.get(key)).append("&");
            }
            bodyBuilder.append("signSercetKey").append("=").append(SignatureUtils.getSignSercet(serviceTime, nonce));
            String sign = SignatureUtils.getMd5(bodyBuilder.toString());
            // The three signing fields are added after the original fields in the form that is
            // sent.
            originalBody = formBuilder.addEncoded("appTimeStamp", serviceTime + "")
                    .addEncoded("appNonce", nonce)
                    .addEncoded("appSign", sign)
                    .build();
            return chain.proceed(original.newBuilder()
                    .post(originalBody)
                    .build());
        }
        // Only application/json bodies and bodies without a content type are signed. Multipart or
        // text/plain bodies, for example, reach the final unchanged proceed.
        if (mediaType != null && "application".equals(mediaType.type()) && "json".equals(mediaType.subtype())) {
            //json类型的body，解析参数后算签名
            return chain.proceed(generateSignature(original, originalBody, map));
        } else if (mediaType == null) {
            //没有对应的contentType走这个地方，直接生成签名
            return chain.proceed(generateSignature(original, originalBody, map));
        }
        //默认走这个地方
        return chain.proceed(chain.request());
    }

    /**
     * Reads the body as UTF-8, parses it into a map and adds appTimeStamp and appNonce.
     * reCreatedSign then puts appSign into that map, and the request is returned with the map as
     * its JSON body. If org.json fails to parse the body, the original request is returned
     * unsigned. An empty body signs just the timestamp and nonce.
     */
    private Request generateSignature(Request original, RequestBody originalBody, Map<String, Object> map) {
        Buffer buffer = new Buffer();
        try {
            // An IOException is only printed, and whatever was buffered is still used.
            originalBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String jsonString = buffer.readUtf8();
        String domainName = obtainDomainNameFromHeaders(original);

        try {
            if (!TextUtils.isEmpty(jsonString)) {
                // Bodies for im are parsed with Gson; all others go through org.json and
                // OrgJsonUtils.
                if (isNeedNewSign(domainName)) {
                    map = new Gson().fromJson(jsonString, Map.class);
                } else {
                    JSONObject bodyParams = new JSONObject(jsonString);
                    map = OrgJsonUtils.jsonToMap(bodyParams);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return original;
        }
        long serviceTime = TimeManager.getInstance().getServiceTime();
        String nonce = SignatureUtils.getAppNonce();
        // This guard keeps the puts below from failing if parsing produced no map.
        if (null == map) {
            map = new HashMap<>();
        }
        map.put("appTimeStamp", String.valueOf(serviceTime));
        map.put("appNonce", nonce);
        // The signing string is built from this converted copy, whose key iteration order decides
        // the field order. appSign is later put only into map, which is the body that is sent.
        Map<String, Object> postTreeMap = OrgJsonUtils.jsonToTreeMap(new JSONObject(map));
        StringBuilder bodyBuilder = new StringBuilder();
        reCreatedSign(domainName, map, postTreeMap, bodyBuilder, serviceTime, nonce);
        JSONObject bodyParams = new JSONObject(map);
        originalBody = RequestBody.create(JSON, bodyParams.toString());
        return original.newBuilder()
                .post(originalBody)
                .build();
    }

    /**
     * 标记该项目是否需要新生成签名的方法
     */
    private boolean isNeedNewSign(String domainName) {
        // This returns true only for im, which selects Gson parsing.
        boolean isNeed = false;
        if (domainName.equals(SIGN_TYPE_IM)) {
            isNeed = true;
        }
        return isNeed;
    }

    /**
     * 重新生成签名
     */
    private void reCreatedSign(String domainName, Map<String, Object> map, Map<String, Object> postTreeMap, StringBuilder bodyBuilder, long serviceTime, String nonce) {
        // im uses createNewSign with the im key, and near uses createNearSign. game first adds the
        // stored wxuid as uin to both maps, then falls through to the default rule. Any other
        // value, including an empty one, also uses the default rule.
        switch (domainName) {
            case SIGN_TYPE_IM:
                createNewSign(SIGN_TYPE_IM_KEY, map, postTreeMap, bodyBuilder);
                break;
            case SIGN_TYPE_NEAR:
                createNearSign(map, postTreeMap, bodyBuilder);
                break;
            case "game":
                map.put("uin", PrefTool.getString("wxuid"));
                postTreeMap.put("uin", PrefTool.getString("wxuid"));
            default:
                createDefaultSign(map, postTreeMap, bodyBuilder, serviceTime, nonce);
                break;
        }
    }

    /**
     * 默认的签名规则
     */
    private void createDefaultSign(Map<String, Object> map, Map<String, Object> postTreeMap, StringBuilder bodyBuilder, long serviceTime, String nonce) {
        // Null values are left out of the signed string but stay in the body.
        for (String key : postTreeMap.keySet()) {
            if (postTreeMap.get(key) != null) {
                bodyBuilder.append(key).append("=").append(Objects.requireNonNull(postTreeMap.get(key))).append("&");
            }
        }

        bodyBuilder.append("signSercetKey").append("=").append(SignatureUtils.getSignSercet(serviceTime, nonce));
        // unescapeJava turns Java escape sequences in the joined string back into plain characters
        // before hashing.
        String unescapeCompareRaw = StringEscapeUtils.unescapeJava(bodyBuilder.toString());
        map.put("appSign", SignatureUtils.getMd5(unescapeCompareRaw));
    }

    /**
     * near项目生成签名的方法
     */
    private void createNearSign(Map<String, Object> map, Map<String, Object> postTreeMap, StringBuilder bodyBuilder) {
        // appId is signed but never added to map, so it is not sent in the body.
        postTreeMap.put("appId", "gpsyzl");
        for (String key : postTreeMap.keySet()) {
            // The near rule also leaves empty-string values out of the signature.
            if (postTreeMap.get(key) != null && !postTreeMap.get(key).equals("")) {
                bodyBuilder.append(key).append("=").append(Objects.requireNonNull(postTreeMap.get(key))).append("&");
            }
        }
        // Near signatures end with key= and the fixed near key, rather than the time-dependent
        // secret.
        bodyBuilder.append("key").append("=").append(SIGN_TYPE_Near_KEY);
        String unescapeCompareRaw = StringEscapeUtils.unescapeJava(bodyBuilder.toString());
        map.put("appSign", SignatureUtils.getMd5(unescapeCompareRaw));
    }

    /**
     * 新生成sign的方法
     */
    private void createNewSign(String params, Map<String, Object> map, Map<String, Object> postTreeMap, StringBuilder bodyBuilder) {
        // This works like the default rule, except the string ends with key= and the given key.
        for (String key : postTreeMap.keySet()) {
            if (postTreeMap.get(key) != null) {
                bodyBuilder.append(key).append("=").append(Objects.requireNonNull(postTreeMap.get(key))).append("&");
            }
        }
        bodyBuilder.append("key").append("=").append(params);
        String unescapeCompareRaw = StringEscapeUtils.unescapeJava(bodyBuilder.toString());
        map.put("appSign", SignatureUtils.getMd5(unescapeCompareRaw));
    }


    /**
     * 根据自定义头部获取当前的请求域名
     */
    private String obtainDomainNameFromHeaders(Request originRequest) {

        // Returns the Domain-Name value only when exactly one such header exists, and an empty
        // string otherwise. Callers rely on the result not being null for equals and the switch.
        List<String> headers = originRequest.headers("Domain-Name");
        if (null != headers && headers.size() == 1) {
            return originRequest.header("Domain-Name") == null ? "" : originRequest.header("Domain-Name");
        } else {
            return "";
        }
    }
}
