/*
 * Replaces, inside this app's own process, the client object the framework uses to start
 * activities, so each startActivity call is inspected first. hookStartActivity picks an
 * AndroidBase subclass by API level. build reads the android.util.Singleton holding that client,
 * wraps the current instance in a java.lang.reflect.Proxy and writes the proxy back into
 * mInstance. The proxy finds the Intent argument; when QuickAppDetector flags it and a context is
 * held, it logs an analytics event and retargets the Intent to the intercept page. Every call is
 * then forwarded to the real instance. contextRef and isHookSuccessful are shared static state,
 * set after a verified install and reset by cleanup.
 */
package com.peldetec.yuanzi.module.common.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

public class HookActivityHelper {
    /**
     * Class name, inside this app's package, that a flagged Intent is retargeted to.
     */
    private static final String ALTERNATIVES = "com.peldetec.yuanzi.module.common.ui.AdInterceptActivity";

    /**
     * Held weakly so the proxy does not keep the context alive; redirection stops once the
     * reference is cleared or collected.
     */
    private static WeakReference<Context> contextRef;
    private static final AtomicBoolean isHookSuccessful = new AtomicBoolean(false);

    /**
     * 将intent重定向到拦截页面
     *
     * @param intent
     * @param context
     */
    private static void resetIntent(Intent intent, Context context) {
        // Changes the component on the same Intent object the proxy later forwards, so the system
        // starts the intercept page instead of the original target.
        intent.setClassName(context.getPackageName(), ALTERNATIVES);
    }

    /**
     * hook system api
     * ActivityManager: IActivityManager、IActivityManagerSingleton
     * IActivityTaskManager、IActivityTaskManagerSingleton
     * 检测广告下载类应用
     *
     * @param context
     */
    public static void hookStartActivity(Context context) {
        try {
            AndroidBase androidBase;
            // API 29 and above keep the client in ActivityTaskManager, 26 to 28 in
            // ActivityManager, and lower levels in ActivityManagerNative; each subclass knows one
            // location.
            if (Build.VERSION.SDK_INT >= 29) {
                androidBase = new AndroidQ();
                KLog.i("hook", "hook android 10及以上");
            } else if (Build.VERSION.SDK_INT >= 26) {
                androidBase = new AndroidO();
                KLog.i("hook", "hook android [8,10)");
            } else {
                androidBase = new AndroidOLower();
                KLog.i("hook", "hook android 8以下");
            }

            androidBase.build(context);
            // build() returns normally both when the proxy is installed and when it logs an error
            // and gives up, so the singleton is checked before the flag is set.
            if (!isProxyInstalled(androidBase)) {
                throw new IllegalStateException("proxy not installed");
            }
            isHookSuccessful.set(true);
            // The proxy reads contextRef on each call, so until this runs for the first time it
            // only forwards calls unchanged.
            contextRef = new WeakReference<>(context);
            KLog.d("hook", "Hook startActivity successful");
        } catch (Exception e) {
            KLog.e("hook", "Hook startActivity failed: " + e.getMessage());
            // Clears the flag and context; a proxy that build already wrote stays in place and,
            // with no context, just forwards calls.
            isHookSuccessful.set(false);
            // Clean up on failure
            cleanup();
        }
    }

    /**
     * Check if hook was successfully applied
     *
     * @return true if hook is enabled, false otherwise
     */
    public static boolean isHookEnabled() {
        // Reflects only the outcome of the latest hookStartActivity or cleanup call.
        return isHookSuccessful.get();
    }

    /**
     * Re-reads the singleton and counts the install as done when its mInstance currently holds any
     * dynamic proxy instance.
     */
    private static boolean isProxyInstalled(AndroidBase androidBase) throws Exception {
        Object singleton = androidBase.createActivityManagerSingleton();
        if (singleton == null) {
            return false;
        }
        Field mInstanceField = Class.forName("android.util.Singleton").getDeclaredField("mInstance");
        mInstanceField.setAccessible(true);
        Object instance = mInstanceField.get(singleton);
        return instance != null && Proxy.isProxyClass(instance.getClass());
    }

    /**
     * Clean up hook resources
     */
    public static void cleanup() {
        // A null contextRef is skipped, so repeated calls only reset the flag and log.
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        isHookSuccessful.set(false);
        KLog.d("hook", "HookActivityHelper resources cleaned up");
    }

    /**
     * Subclasses supply the static field holding the Singleton and the interface the proxy must
     * implement; the shared methods here read and replace the instance.
     */
    abstract static class AndroidBase {
        abstract Field createActivityManagerSingletonField();

        abstract Class<?> createActivityManagerClass();

        /**
         * 读取单例字段的值
         *
         * @return
         */
        Object createActivityManagerSingleton() {
            // The field is static, so it is read with a null receiver; every failure is logged and
            // mapped to null.
            Field activityManagerSingletonField = createActivityManagerSingletonField();
            if (activityManagerSingletonField == null) {
                KLog.e("hook", "Failed to get ActivityManagerSingletonField");
                return null;
            }

            try {
                return activityManagerSingletonField.get(null);
            } catch (IllegalAccessException e) {
                KLog.e("hook", "Failed to access ActivityManagerSingleton: " + e.getMessage());
                return null;
            } catch (Exception e) {
                KLog.e("hook", "Unexpected error accessing ActivityManagerSingleton: " + e.getMessage());
                return null;
            }
        }

        /**
         * 读取单例中的 mInstance
         *
         * @return
         */
        Object createActivityManager() {
            Object ActivityManagerSingleton = createActivityManagerSingleton();
            if (ActivityManagerSingleton == null) {
                KLog.e("hook", "ActivityManagerSingleton is null, cannot create ActivityManager");
                return null;
            }

            Field mInstanceField;
            try {
                mInstanceField = ActivityManagerSingleton.getClass().getDeclaredField("mInstance");
                mInstanceField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                KLog.e("hook", "mInstance field not found: " + e.getMessage());
                return null;
            } catch (SecurityException e) {
                KLog.e("hook", "Security exception accessing mInstance field: " + e.getMessage());
                return null;
            }
            if (mInstanceField == null) {
                KLog.e("hook", "mInstanceField is null");
                return null;
            }

            try {
                return mInstanceField.get(ActivityManagerSingleton);
            } catch (IllegalAccessException e) {
                KLog.e("hook", "Failed to access mInstance: " + e.getMessage());
                return null;
            } catch (Exception e) {
                KLog.e("hook", "Unexpected error accessing mInstance: " + e.getMessage());
                return null;
            }
        }


        /**
         * 判断 Intent 是否指向快应用
         **/
        private boolean isQuickApp(Intent intent) {
            // A null intent means no Intent argument was found, and such a call is never
            // redirected.
            if (intent != null) {
                return QuickAppDetector.isQuickAppIntent(intent);
            }
            return false;
        }

        public void build(final Context context) {
            // Each prerequisite is fetched first, and a missing one ends build with only a log,
            // leaving the system object untouched.
            Object activityManagerSingleton = createActivityManagerSingleton();
            if (activityManagerSingleton == null) {
                KLog.e("hook", "ActivityManagerSingleton is null, cannot proceed with hook");
                return;
            }

            final Class<?> activityManagerClass = createActivityManagerClass();
            if (activityManagerClass == null) {
                KLog.e("hook", "ActivityManagerClass is null, cannot proceed with hook");
                return;
            }

            try {
                //获取系统的Singleton
                Class<?> singtonClass = Class.forName("android.util.Singleton");
                Field mInstanceField = singtonClass.getDeclaredField("mInstance");
                mInstanceField.setAccessible(true);

                //创建一个上面ActivityManager代理类需要的参数：classloader，interfaces
                ClassLoader classLoader = singtonClass.getClassLoader();
                // The proxy uses the Singleton's class loader and implements only the one
                // interface, so code that casts the stored instance to that interface still works.
                Class[] interfaces = new Class[]{activityManagerClass};

                // get() is called rather than reading the field, so the real instance is created
                // if not yet present; it is captured as invoke and becomes the forwarding target.
                Method get = singtonClass.getDeclaredMethod("get");
                get.setAccessible(true);
                Object invoke = get.invoke(activityManagerSingleton);
                if (invoke == null) {
                    KLog.e("hook", "mInstance is null, cannot create proxy");
                    return;
                }

                //这里直接把系统的mInstance进行偷梁换柱，换成我们自己的对象
                mInstanceField.set(activityManagerSingleton, Proxy.newProxyInstance(classLoader, interfaces, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Only methods named startActivity are inspected; all other calls pass
                        // straight through.
                        if ("startActivity".equals(method.getName())) {
                            //取得 startActivity 的 Intent 参数
                            Intent targetIntent = null;
                            // The first Intent among the arguments is taken as the target,
                            // whatever its position.
                            for (Object arg : args) {
                                if (arg instanceof Intent) {
                                    targetIntent = (Intent) arg;
                                    break;
                                }
                            }

                            try {
                                // 获取弱引用中的 Context
                                Context contextForAnalytics = null;
                                if (contextRef != null) {
                                    contextForAnalytics = contextRef.get();
                                }

                                // Redirection needs both a live context and a positive detector
                                // check; if either is missing, the launch goes ahead unchanged.
                                if (contextForAnalytics != null && isQuickApp(targetIntent)) {
                                    //埋点，检测广告下载（快应用）的数量并且重定向intent
                                    MobclickAgent.onEvent(contextForAnalytics, "intercept_quick_app");
                                    resetIntent(targetIntent, contextForAnalytics);
                                }
                            } catch (Exception e) {
                                // Errors in detection or analytics are logged and swallowed, so
                                // the original call still runs.
                                KLog.e("hook", "Error in startActivity hook: " + e.getMessage());
                            }
                        }

                        //然后执行系统的操作，伪装执行
                        try {
                            // Forwards to the captured real instance with the possibly modified
                            // args; unwrapping InvocationTargetException rethrows the system's own
                            // exception rather than a reflection wrapper.
                            return method.invoke(invoke, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                }));
            } catch (ClassNotFoundException e) {
                // Each reflection failure is logged and build returns without rethrowing.
                KLog.e("hook", "Singleton class not found: " + e.getMessage());
            } catch (NoSuchFieldException e) {
                KLog.e("hook", "mInstance field not found: " + e.getMessage());
            } catch (NoSuchMethodException e) {
                KLog.e("hook", "get method not found: " + e.getMessage());
            } catch (IllegalAccessException e) {
                KLog.e("hook", "Illegal access: " + e.getMessage());
            } catch (InvocationTargetException e) {
                KLog.e("hook", "Invocation target exception: " + e.getMessage());
            } catch (Exception e) {
                KLog.e("hook", "Unexpected error in build: " + e.getMessage());
            }
        }
    }

    /**
     * API 29 and above: the static IActivityTaskManagerSingleton field of
     * android.app.ActivityTaskManager, proxied as IActivityTaskManager.
     */
    static class AndroidQ extends AndroidBase {
        @Override
        Field createActivityManagerSingletonField() {
            try {
                Field declaredField = Class.forName("android.app.ActivityTaskManager").getDeclaredField("IActivityTaskManagerSingleton");
                declaredField.setAccessible(true);

                return declaredField;
            } catch (ClassNotFoundException e) {
                KLog.e("hook", "ActivityTaskManager class not found: " + e.getMessage());
            } catch (NoSuchFieldException e) {
                KLog.e("hook", "IActivityTaskManagerSingleton field not found: " + e.getMessage());
            } catch (SecurityException e) {
                KLog.e("hook", "Security exception accessing IActivityTaskManagerSingleton field: " + e.getMessage());
            }
            return null;
        }

        @Override
        Class<?> createActivityManagerClass() {
            try {
                return Class.forName("android.app.IActivityTaskManager");
            } catch (ClassNotFoundException e) {
                KLog.e("hook", "IActivityTaskManager class not found: " + e.getMessage());
                return null;
            }
        }
    }

    /**
     * Below API 26: the gDefault field of ActivityManagerNative, proxied as IActivityManager.
     */
    static class AndroidOLower extends AndroidBase {

        @Override
        Field createActivityManagerSingletonField() {
            try {
                Field gDefaultField = Class.forName("android.app.ActivityManagerNative").getDeclaredField("gDefault");
                gDefaultField.setAccessible(true);
                return gDefaultField;
            } catch (ClassNotFoundException e) {
                KLog.e("hook", "ActivityManagerNative class not found: " + e.getMessage());
            } catch (NoSuchFieldException e) {
                KLog.e("hook", "gDefault field not found: " + e.getMessage());
            } catch (SecurityException e) {
                KLog.e("hook", "Security exception accessing gDefault field: " + e.getMessage());
            }
            return null;
        }

        @Override
        Class<?> createActivityManagerClass() {
            try {
                return Class.forName("android.app.IActivityManager");
            } catch (ClassNotFoundException e) {
                KLog.e("hook", "IActivityManager class not found: " + e.getMessage());
                return null;
            }
        }
    }

    /**
     * API 26 to 28: the IActivityManagerSingleton field of ActivityManager, proxied as
     * IActivityManager.
     */
    static class AndroidO extends AndroidBase {
        @Override
        Field createActivityManagerSingletonField() {
            try {
                Field iActivityManagerSingletonField = ActivityManager.class.getDeclaredField("IActivityManagerSingleton");
                iActivityManagerSingletonField.setAccessible(true);
                return iActivityManagerSingletonField;
            } catch (NoSuchFieldException e) {
                KLog.e("hook", "IActivityManagerSingleton field not found: " + e.getMessage());
            } catch (SecurityException e) {
                KLog.e("hook", "Security exception accessing IActivityManagerSingleton field: " + e.getMessage());
            }
            return null;
        }

        @Override
        Class<?> createActivityManagerClass() {
            try {
                return Class.forName("android.app.IActivityManager");
            } catch (ClassNotFoundException e) {
                KLog.e("hook", "IActivityManager class not found: " + e.getMessage());
                return null;
            }
        }
    }
}
