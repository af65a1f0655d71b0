package com.tencent.qcloud.tuikit.tuibarrage.core;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the barrage listeners of the live rooms, one per IM group: a room's barrage hears the
 * group's text messages through it. destroy() takes them all off the IM client, when the live
 * screen that showed them goes away.
 */
public class TUIBarrageExtension {
    private static final Map<String, V2TIMSimpleMsgListener> sBarrageListeners = new HashMap<>();

    /** The barrage of the group hears the group's messages through listener (one per group). */
    public static void listen(String groupId, V2TIMSimpleMsgListener listener) {
        V2TIMSimpleMsgListener old = sBarrageListeners.put(groupId, listener);
        if (old != null && old != listener) {
            V2TIMManager.getInstance().removeSimpleMsgListener(old);
        }
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
    }

    public static void destroy() {
        for (V2TIMSimpleMsgListener listener : sBarrageListeners.values()) {
            V2TIMManager.getInstance().removeSimpleMsgListener(listener);
        }
        sBarrageListeners.clear();
    }
}
