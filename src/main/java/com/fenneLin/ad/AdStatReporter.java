/*
 * One shared instance writes a debug log line for each load result, show and click, naming the
 * placement as placementId/codeId.
 */
package com.fenneLin.ad;

import com.fenneLin.utils.AdLogger;

/**
 * Counts the loads (0 success, 1 failure), shows and clicks of each placement.
 */
public class AdStatReporter {
    private static final String TAG = "AdStatReporter";
    private static final AdStatReporter INSTANCE = new AdStatReporter();

    public static AdStatReporter getInstance() {
        return INSTANCE;
    }

    private AdStatReporter() {
    }

    /**
     * Callers pass 0 after a successful load and 1 after a failed one.
     */
    public void reportLoad(AdConfig config, int result) {
        AdLogger.log(TAG, "load " + result + " " + name(config));
    }

    public void reportShow(AdConfig config) {
        AdLogger.log(TAG, "show " + name(config));
    }

    public void reportClick(AdConfig config) {
        AdLogger.log(TAG, "click " + name(config));
    }

    private static String name(AdConfig config) {
        // A null config logs as "-" instead of being dereferenced.
        return config == null ? "-" : config.getPlacementId() + "/" + config.getCodeId();
    }
}
