// Stand-in for the iQiyi ad SDK, com.mcto.sspsdk: an ad request.
package com.mcto.sspsdk;

public class QyAdSlot {
    String codeId;
    int adDuration;

    public static Builder newQyRollAdSlot() {
        return new Builder();
    }

    public static class Builder {
        private final QyAdSlot slot = new QyAdSlot();

        public Builder codeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder adDuration(int seconds) {
            slot.adDuration = seconds;
            return this;
        }

        public QyAdSlot build() {
            return slot;
        }
    }
}
