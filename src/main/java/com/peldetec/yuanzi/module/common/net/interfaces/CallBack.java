package com.peldetec.yuanzi.module.common.net.interfaces;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of a RetrofitClient request. The response data is converted to getType(), which by
 * default is the type argument the subclass gives CallBack (Object when it gives none).
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T t);

    public void onFailure(int code, String msg) {
    }

    public Type getType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == CallBack.class) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
