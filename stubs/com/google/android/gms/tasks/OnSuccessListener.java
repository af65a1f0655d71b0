// Stands in for Google Play services' Task listeners (com.google.android.gms.tasks), which ML Kit
// hands its results through; Play services are on Google's own repository, not served here.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
