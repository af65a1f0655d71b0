// Stand-in for the Tencent SOTER SDK's log (com.tencent.soter.core.model.SLogger): the messages go
// to the logger the app sets at init (InitializeParam's setSoterLogger), else to android.util.Log.
package com.tencent.soter.core.model;

import android.util.Log;

public class SLogger {

    private static ISoterLogger logImp;

    public static void setLogImp(ISoterLogger imp) {
        logImp = imp;
    }

    private static String text(String msg, Object... obj) {
        if (msg == null) return "";
        if (obj == null || obj.length == 0) return msg;
        try {
            return String.format(msg, obj);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void v(String tag, String msg, Object... obj) {
        if (logImp != null) logImp.v(tag, msg, obj); else Log.v(tag, text(msg, obj));
    }

    public static void d(String tag, String msg, Object... obj) {
        if (logImp != null) logImp.d(tag, msg, obj); else Log.d(tag, text(msg, obj));
    }

    public static void i(String tag, String msg, Object... obj) {
        if (logImp != null) logImp.i(tag, msg, obj); else Log.i(tag, text(msg, obj));
    }

    public static void w(String tag, String msg, Object... obj) {
        if (logImp != null) logImp.w(tag, msg, obj); else Log.w(tag, text(msg, obj));
    }

    public static void e(String tag, String msg, Object... obj) {
        if (logImp != null) logImp.e(tag, msg, obj); else Log.e(tag, text(msg, obj));
    }
}
