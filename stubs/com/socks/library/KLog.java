// Stands in for KLog (com.socks.library, github ZhaoKaiQiang/KLog), which no registry serves:
// the logging calls the app makes, written to android.util.Log.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prints each message as one plain line, without the library's border lines and the caller's
 * class, method and line number.
 */
public final class KLog {

    private static final String DEFAULT_TAG = "KLog";
    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void v(Object msg) {
        print(Log.VERBOSE, null, new Object[]{msg});
    }

    public static void v(String tag, Object... objects) {
        print(Log.VERBOSE, tag, objects);
    }

    public static void d(Object msg) {
        print(Log.DEBUG, null, new Object[]{msg});
    }

    public static void d(String tag, Object... objects) {
        print(Log.DEBUG, tag, objects);
    }

    public static void i(Object msg) {
        print(Log.INFO, null, new Object[]{msg});
    }

    public static void i(String tag, Object... objects) {
        print(Log.INFO, tag, objects);
    }

    public static void w(Object msg) {
        print(Log.WARN, null, new Object[]{msg});
    }

    public static void w(String tag, Object... objects) {
        print(Log.WARN, tag, objects);
    }

    public static void e(Object msg) {
        print(Log.ERROR, null, new Object[]{msg});
    }

    public static void e(String tag, Object... objects) {
        print(Log.ERROR, tag, objects);
    }

    public static void json(String json) {
        json(null, json);
    }

    /** Logs a JSON text indented, or as it is when it does not parse. */
    public static void json(String tag, String json) {
        if (!showLog) {
            return;
        }
        String text = json;
        try {
            if (json != null) {
                String trimmed = json.trim();
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(4);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(4);
                }
            }
        } catch (JSONException ignored) {
            // not JSON: logged as it came
        }
        Log.d(tagOf(tag), String.valueOf(text));
    }

    private static void print(int priority, String tag, Object... objects) {
        if (!showLog) {
            return;
        }
        Throwable thrown = null;
        String message;
        if (objects == null) {
            message = "null";
        } else if (objects.length == 1) {
            message = String.valueOf(objects[0]);
            if (objects[0] instanceof Throwable) {
                thrown = (Throwable) objects[0];
            }
        } else if (objects.length > 1 && objects[0] instanceof String && ((String) objects[0]).contains("%")) {
            Object[] args = new Object[objects.length - 1];
            System.arraycopy(objects, 1, args, 0, args.length);
            String formatted;
            try {
                formatted = String.format((String) objects[0], args);
            } catch (RuntimeException badFormat) {
                formatted = join(objects);
            }
            message = formatted;
        } else {
            message = join(objects);
        }
        if (thrown != null) {
            message = message + '\n' + Log.getStackTraceString(thrown);
        }
        Log.println(priority, tagOf(tag), message.isEmpty() ? "(empty)" : message);
    }

    private static String join(Object[] objects) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(objects[i]);
        }
        return sb.toString();
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
