// Stand-in for the Kuaishou SDK's commercial logger (obfuscated name com.kwad.sdk.commercial.c_2):
// files a report, which the stand-in writes to the log.
package com.kwad.sdk.commercial;

import android.util.Log;

public class c_2 {
    public static void d(d_2 report) {
        Log.d("KsCommercialLogger", String.valueOf(report));
    }
}
