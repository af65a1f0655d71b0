/*
 * Reflection helpers that read the type arguments a class passes to its direct generic superclass
 * and that create or load classes. Only o's runtime class's immediate superclass is inspected, so
 * o must come from a class declared like Sub extends Base<A, B>. Failures are logged or printed
 * and returned as null, not thrown.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.text.TextUtils;

import com.socks.library.KLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TUtils {
    /**
     * 将泛型TYPE实例化
     *
     * @param o
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        if (o == null) {
            return null;
        }
        try {
            Type type = Objects.requireNonNull(o.getClass().getGenericSuperclass());
            // newInstance needs an accessible no-argument constructor; an index out of range, an
            // argument that is not a plain class, or a raw superclass all end in a log line and
            // null.
            return ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException e) {
            KLog.e(o.getClass().getSimpleName(), "实例化异常");
        } catch (IllegalAccessException e) {
            KLog.e(o.getClass().getSimpleName(), "拒绝访问");
        } catch (ClassCastException e) {
            KLog.e(o.getClass().getSimpleName(), "转换异常");
        } catch (Exception e) {
            KLog.e(o.getClass().getSimpleName(), "未知异常");
        }
        return null;
    }

    /**
     * 获取父类的泛型参数类型
     *
     * @param o
     * @return
     */
    public static Type[] getParameterizedTypes(Object o) {
        if (o == null) {
            return null;
        }

        Type type = o.getClass().getGenericSuperclass();

        try {
            // A raw superclass is a plain Class rather than a ParameterizedType, so null is
            // returned before the cast.
            if (!ParameterizedType.class.isAssignableFrom(Objects.requireNonNull(type).getClass())) {
                return null;
            }
            return ((ParameterizedType) type).getActualTypeArguments();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * 获取父类指定位置的泛型类
     *
     * @param o
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> Type getParameterizedType(Object o, int i) {
        if (o == null) {
            return null;
        }
        try {
            Type type = Objects.requireNonNull(o.getClass().getGenericSuperclass());
            return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[i];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过类名(全路径名)加载类
     *
     * @param className 类名
     * @return 类
     */
    public static Class<?> forName(String className) {
        try {
            if (TextUtils.isEmpty(className)) {
                return null;
            }
            // Resolves through TUtils's own class loader; an unknown name is printed and gives
            // null.
            return Class.forName(className);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
