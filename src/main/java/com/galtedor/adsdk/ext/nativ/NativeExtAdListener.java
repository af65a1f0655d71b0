package com.galtedor.adsdk.ext.nativ;

import java.util.List;

/**
 * What a platform's native-ad implementation reports: the ads it loaded, no fill, or an error code
 * (-1 when the platform's library is missing or every ad was filtered out).
 */
public interface NativeExtAdListener {
    void onADLoaded(List<NativeExtAdData> list);

    void onNoAD();

    void onADError(int code);
}
