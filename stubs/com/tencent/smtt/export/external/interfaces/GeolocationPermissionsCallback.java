/* Stand-in for Tencent X5 (com.tencent.smtt), which no registry serves: the pages run in the system android.webkit.WebView. */
package com.tencent.smtt.export.external.interfaces;

/** The answer to a page asking for the location. */
public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
