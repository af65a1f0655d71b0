package com.kwad.sdk.m.b;

import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.m.b.a.e;

/**
 * Holds only static members, so nothing here needs an instance.
 */
public class a_2 {

    /**
     * Public so other classes can log under the same tag.
     */
    public static final String TAG = "Ranger_a";


    // Reports the ranger detection info to the APM log
    public static void a(e info) {
        c_2.d(d_2.Gt().df("ad_client_apm_log").g(1.0d).P("ad_sdk_detect_info", "stats_ranger").B(info).a(com.kwai.adclient.kscommerciallogger.model.a_2.boH));
    }
}
