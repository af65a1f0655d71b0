/*
 * Process-wide singleton clock that returns the device wall-clock time until a server timestamp is
 * supplied. After that it advances the server time by the monotonic elapsed-since-boot clock, so
 * later changes to the device's wall clock do not shift it.
 */
package com.sydator.wangzhuan.common.utils;

import android.os.SystemClock;

public class LifeTimeManager {

    private boolean isServerTime;
    /**
     * Offset from SystemClock.elapsedRealtime() to server time; only initServerTime assigns it.
     */
    private long differenceTime;


    public boolean isServerTime() {
        return isServerTime;
    }

    public void setServerTime(boolean serverTime) {
        isServerTime = serverTime;
    }

    /**
     * The holder class loads, and so builds the instance, on the first getInstance() call, with
     * the JVM making that creation thread-safe.
     */
    private static class SingletonHolder {
        private static LifeTimeManager instance = new LifeTimeManager();
    }

    private LifeTimeManager() {
    }

    public static LifeTimeManager getInstance() {
        return SingletonHolder.instance;
    }

    // 未同步服务器时间时返回本地时间
    public synchronized long getServiceTime() {
        long serviceDateTime;
        if (!isServerTime) {
            serviceDateTime = System.currentTimeMillis();
        } else {
            // For example, with serverTime 1,000,000 given at elapsedRealtime 400, the offset is
            // 999,600; 100 ms later elapsedRealtime is 500 and this yields 1,000,100.
            serviceDateTime = differenceTime + SystemClock.elapsedRealtime();
        }
        return serviceDateTime;
    }

    public synchronized long initServerTime(long serverTime) {
        // Records the offset rather than the timestamp, so each later read adds the time elapsed
        // since this call.
        differenceTime = serverTime - SystemClock.elapsedRealtime();
        isServerTime = true;
        return serverTime;
    }


}
