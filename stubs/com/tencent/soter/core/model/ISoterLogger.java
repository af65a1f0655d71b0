// Stand-in for the Tencent SOTER SDK's logger interface (com.tencent.soter.core.model.ISoterLogger).
package com.tencent.soter.core.model;

public interface ISoterLogger {
    void v(String tag, String msg, Object... obj);

    void d(String tag, String msg, Object... obj);

    void i(String tag, String msg, Object... obj);

    void w(String tag, String msg, Object... obj);

    void e(String tag, String msg, Object... obj);

    void printErrStackTrace(String tag, Throwable tr, String format);
}
