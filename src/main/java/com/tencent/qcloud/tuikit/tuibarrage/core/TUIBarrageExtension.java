package com.tencent.qcloud.tuikit.tuibarrage.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the barrage views made for live rooms, one per IM group. destroy() drops them all, taking
 * each out of its parent, when the live screen that showed them goes away.
 */
public class TUIBarrageExtension {
    private static final Map<String, View> sBarrageViews = new HashMap<>();

    public static void destroy() {
        for (View view : sBarrageViews.values()) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        sBarrageViews.clear();
    }
}
