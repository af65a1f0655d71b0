// Stand-in for the 7moor customer-service SDK's permission callback
// (com.m7.imkfsdk.utils.permission.callback.OnRequestCallback): called once all permissions are granted.
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {
    void requestSuccess();
}
