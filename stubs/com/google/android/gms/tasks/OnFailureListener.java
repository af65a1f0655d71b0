// Stands in for Google Play services' Task listeners (com.google.android.gms.tasks), which ML Kit
// hands its results through; Play services are on Google's own repository, not served here.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
