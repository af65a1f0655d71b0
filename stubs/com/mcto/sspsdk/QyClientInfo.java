// Stand-in for the iQiyi ad SDK, com.mcto.sspsdk: the host's details.
package com.mcto.sspsdk;

public class QyClientInfo {
    public static Builder newQyAdsClientInfo() {
        return new Builder();
    }

    public static class Builder {
        public QyClientInfo build() {
            return new QyClientInfo();
        }
    }
}
