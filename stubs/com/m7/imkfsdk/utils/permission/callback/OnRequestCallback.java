// Stand-in for the 7moor online-service SDK (com.m7.imkfsdk): told when asked permissions are granted.
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {
    void requestSuccess();
}
