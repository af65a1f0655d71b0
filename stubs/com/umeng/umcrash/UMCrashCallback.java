// Stand-in for the Umeng crash SDK (com.umeng.umcrash.UMCrashCallback): gives text to attach to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
