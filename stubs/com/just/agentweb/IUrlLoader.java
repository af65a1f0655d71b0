// Stands in for AgentWeb (com.just.agentweb), which no registry serves (JitPack only): what loads
// a url (or a javascript: call) into AgentWeb's web view.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
