package com.fenneLin.ad;

import com.fenneLin.utils.AdLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the loaded ads by their config key (so the proxy activity can reach one) and records the
 * start of each show and each event of a shown ad.
 */
public class AdTracker {
    private static final String TAG = "AdTracker";
    private static final Map<String, AdComponent> sAds = new HashMap<>();
    private static final Map<String, Runnable> sOnRemoved = new HashMap<>();

    public static synchronized void register(String key, AdComponent ad) {
        sAds.put(key, ad);
    }

    public static void unregister(String key) {
        Runnable onRemoved;
        synchronized (AdTracker.class) {
            sAds.remove(key);
            onRemoved = sOnRemoved.remove(key);
        }
        if (onRemoved != null) onRemoved.run();
    }

    /** Runs once when the ad of this key is unregistered (closed, failed or destroyed). */
    public static synchronized void setOnRemoved(String key, Runnable onRemoved) {
        if (onRemoved == null) sOnRemoved.remove(key);
        else sOnRemoved.put(key, onRemoved);
    }

    public static synchronized AdComponent get(String key) {
        return sAds.get(key);
    }

    public static void trackStart(AdConfig config) {
        if (config != null) AdLogger.log(TAG, "start " + config.getPlacementId() + " " + config.getCodeId());
    }

    public static void trackEvent(AdConfig config, int event) {
        if (config != null) AdLogger.log(TAG, "event " + event + " " + config.getPlacementId() + " " + config.getCodeId());
    }
}
