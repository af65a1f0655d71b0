// Stand-in for the com.ls.sdk helper library (activityresult): the answer of an activity started for a result.
package com.ls.sdk.activityresult;

import android.content.Intent;

public interface IntentResultCallback {
    void finishWithResult(Intent data);

    void finishNoResult();
}
