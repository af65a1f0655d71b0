/* Stand-in for Tencent X5 (com.tencent.smtt), which no registry serves: the pages run in the system android.webkit.WebView. */
package com.tencent.smtt.sdk;

/** Receives a value later (a script result, chosen files). */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
