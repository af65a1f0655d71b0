/*
 * Signs outgoing POST requests. Form bodies keep their fields and gain appTimeStamp, appNonce and
 * appSign. JSON bodies, or bodies with no content type, are parsed into a map by
 * generateSignature, given the same three keys and sent again as a JSON object. In both cases the
 * timestamp comes from LifeTimeManager's server time, the fields are joined as key=value& pairs in
 * key order with a signSercetKey entry last, and the MD5 of that string becomes appSign. Other
 * methods and content types pass through unchanged.
 */
package com.sydator.wangzhuan.common.net.interceptor;

import android.text.TextUtils;

import com.sydator.wangzhuan.common.net.LifeRxExceptionUtil;
import com.sydator.wangzhuan.common.utils.LifeOrgJsonUtils;
import com.sydator.wangzhuan.common.utils.LifeTimeManager;
import com.sydator.wangzhuan.common.utils.security.LifeEncryptUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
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
 * @Description :应用拦截器-统一请求拦截器
 */
public class LifeUnifiedRequestInterceptor implements Interceptor {
    private static final String METHOD_POST = "POST";
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        MediaType mediaType = null;
        if (body != null) {
            mediaType = body.contentType();
        }
        if (METHOD_POST.equals(request.method()) && body != null) {
            // Passed into generateSignature as the map used for an empty JSON body; the form
            // branch does not use it.
            HashMap<String, Object> paramsFields = new HashMap<>();
            //"application/x-www-form-urlencoded"
            if (body instanceof FormBody) {

                FormBody.Builder newFormBody = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                // TreeMap keeps keys in natural String order, where uppercase sorts before
                // lowercase and a prefix sorts before its extensions, so the signed string does
                // not depend on the order of fields in the form.
                TreeMap<String,Object> treeMap = new TreeMap<>();
                if (formBody != null) {
                    for (int i = 0; i < formBody.size(); i++) {
                        // Encoded names and values are copied as they are, so both the resent form
                        // and the signature use the percent-encoded text.
                        newFormBody.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        //将参数中的key 和value放入treeMap中
                        treeMap.put(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                }
                String appTimeStamp = String.valueOf(LifeTimeManager.getInstance().getServiceTime());
                String appNonce = LifeEncryptUtils.getAppNonce();

                treeMap.put("appTimeStamp",appTimeStamp);
                treeMap.put("appNonce",appNonce);
                StringBuilder stringBuilder = new StringBuilder();
                Set<String> keySet = treeMap.keySet();
                //对treeMap拼接的字符串进行签名
                for (String key: keySet) {
                    // For example, fields b=2 and a=1 with nonce N and time T give
                    // "a=1&appNonce=N&appTimeStamp=T&b=2&" before the secret entry is appended.
                    stringBuilder.append(key).append("=").append(treeMap.get(key)).append("&");
                }
                // The form path takes the secret from getEncryptSign, while generateSignature uses
                // getSignSaltKey.
                stringBuilder.append("signSercetKey=").append(LifeEncryptUtils.getEncryptSign(appNonce));
                String appSign = LifeEncryptUtils.getMd5(stringBuilder.toString());

                // These fields are added after the signature is computed, so appSign itself is not
                // part of the signed string.
                newFormBody.addEncoded("appTimeStamp", appTimeStamp);
                newFormBody.addEncoded("appNonce", appNonce);
                newFormBody.addEncoded("appSign", appSign);

                return chain.proceed(request.newBuilder().post(newFormBody.build()).build());
            } else if (mediaType != null && "application".equals(mediaType.type())  &&
                    ("json".equals(mediaType.subtype()))) {
                return chain.proceed(generateSignature(request, body, paramsFields));
            } else if (mediaType == null) {
                // A body without a content type is treated as JSON, and the rebuilt request
                // carries the JSON media type.
                return chain.proceed(generateSignature(request, body, paramsFields));
            } else {
                return chain.proceed(chain.request());
            }
        }

        return chain.proceed(chain.request());
    }

    private Request generateSignature(Request request, RequestBody body , Map<String,Object> paramsFields){
        //配置参数 签名加密

        Buffer buffer = new Buffer();
        try {
            // If writing fails, the exception is printed and whatever reached the buffer, possibly
            // nothing, is read as the body.
            body.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String originJsonStr = buffer.readUtf8();

        try {
            if (!TextUtils.isEmpty(originJsonStr)) {
                // An empty body keeps the caller's empty map, so only the timestamp and nonce are
                // signed.
                paramsFields = LifeOrgJsonUtils.jsonToMap(new JSONObject(originJsonStr));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LifeRxExceptionUtil.exceptionHandler(e);
            // A body that does not parse as a JSON object is sent unchanged, without any signature
            // fields.
            return request;
        }

        String appTimeStamp = String.valueOf(LifeTimeManager.getInstance().getServiceTime());
        String appNonce = LifeEncryptUtils.getAppNonce();
        if(paramsFields == null){
            paramsFields = new HashMap<>();
        }
        paramsFields.put("appTimeStamp", appTimeStamp);
        paramsFields.put("appNonce", appNonce);
        // Keys are joined in the iteration order of the map returned here.
        Map<String,Object> treeMap = LifeOrgJsonUtils.jsonToTreeMap(paramsFields);
        //签名拼接
        //步骤1 拼接
        StringBuilder stringBuilder = new StringBuilder();
        Set<String> keySet = treeMap.keySet();

        //对paramsFields拼接的字符串进行加密
        for (String key: keySet) {
            // Null values are left out of the signed string.
            if(treeMap.get(key) != null) {
                stringBuilder.append(key).append("=").append(Objects.requireNonNull(treeMap.get(key)).toString()).append("&");
            }
        }

        //步骤2 加密
        String parmStr = stringBuilder.append("signSercetKey=").append(LifeEncryptUtils.getSignSaltKey(appNonce)).toString();
        // unescapeJava turns escape sequences such as \n into characters, and every space is then
        // removed. The hash therefore covers this altered text rather than the exact values sent;
        // for example, a value "a b" is signed as "ab".
        String encodeStr = StringEscapeUtils.unescapeJava(parmStr).replace(" ", "");
        String appSign = LifeEncryptUtils.getMd5(encodeStr);
        //步骤3 将签名加入参数并重建请求体
        paramsFields.put("appSign", appSign);
        JSONObject jsonObject = new JSONObject(paramsFields);
        RequestBody new_body = RequestBody.create(JSON, jsonObject.toString());
        // post() keeps the method as POST and swaps in the re-serialized JSON object as the body.
        return request.newBuilder().post(new_body).build();
    }
}
