// Stands in for AgentWeb (com.just.agentweb), which no registry serves (JitPack only).
package com.just.agentweb;

public final class DefaultWebClient {

    /** What a link to another app (not http or https) does: open it directly, or nothing. */
    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }

    private DefaultWebClient() {
    }
}
