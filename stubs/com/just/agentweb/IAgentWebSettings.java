// Stands in for AgentWeb (com.just.agentweb), which no registry serves (JitPack only): what sets
// up the WebSettings of AgentWeb's web view.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {

    IAgentWebSettings<T> toSetting(WebView webView);

    T getWebSettings();
}
