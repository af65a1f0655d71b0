/*
 * Acts as a process-wide clock. Once given a server timestamp, it reports server time by adding a
 * stored offset to the monotonic time since boot; otherwise it falls back to the device wall
 * clock.
 */
package com.evvefen.sdk.utils;

import android.os.SystemClock;

public class TimeManager {
    private long differenceTime;
    private boolean isServerTime;

    public boolean isServerTime() {
        return isServerTime;
    }

    public void setServerTime(boolean serverTime) {
        // Turning this on without initServerTime leaves the offset at 0, so getServiceTime then
        // returns elapsedRealtime alone.
        isServerTime = serverTime;
    }

    private static class SingletonHolder {
        private static TimeManager instance = new TimeManager();
    }

    private TimeManager() {
    }

    /**
     * 获取单例
     */
    public static TimeManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 获取当前服务器时间，未设置服务器时间，获取默认系统时间
     */
    public synchronized long getServiceTime() {
        if (!isServerTime) {
            return System.currentTimeMillis();
        }
        // elapsedRealtime ignores changes to the device clock, so the result keeps following
        // server time.
        return SystemClock.elapsedRealtime() + differenceTime;
    }

    /**
     * 初始化当前的服务器时间，serverTime 服务器的时间
     */
    public synchronized long initServerTime(long serverTime) {
        // For example, serverTime 1,000,000 at elapsedRealtime 400 stores 999,600; 100 ms later
        // getServiceTime returns 500 + 999,600 = 1,000,100.
        differenceTime = serverTime - SystemClock.elapsedRealtime();
        isServerTime = true;
        return serverTime;
    }

}
