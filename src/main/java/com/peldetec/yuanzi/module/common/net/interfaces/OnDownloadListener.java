package com.peldetec.yuanzi.module.common.net.interfaces;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Listener of RetrofitClient.downloadFile. getType() is the type argument the implementing class
 * gives OnDownloadListener (Object when it gives none).
 */
public interface OnDownloadListener<T> {

    void onFailure(int code, String msg);

    default Type getType() {
        for (Type type : getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == OnDownloadListener.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
