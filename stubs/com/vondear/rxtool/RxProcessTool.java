// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only).
package com.vondear.rxtool;

import android.app.ActivityManager;
import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RxProcessTool {

    private RxProcessTool() {
    }

    /** Asks the system to end the background processes it lists; returns their packages. */
    public static Set<String> killAllBackgroundProcesses(Context context) {
        Set<String> killed = new HashSet<>();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return killed;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return killed;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pkgList == null) {
                continue;
            }
            for (String pkg : process.pkgList) {
                if (!pkg.equals(context.getPackageName())) {
                    manager.killBackgroundProcesses(pkg);
                    killed.add(pkg);
                }
            }
        }
        return killed;
    }
}
