/* Stand-in for the activity-result helper of com.ls.sdk, which no registry serves: a headless fragment starts the screen and hands its result back. */
package com.ls.sdk.activityresult;

import android.content.Intent;

/** The end of a screen started for a result: finished with RESULT_OK and its data, or without. */
public interface IntentResultCallback {
    void finishNoResult();

    void finishWithResult(Intent data);
}
