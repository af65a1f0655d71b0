/*
 * Carries a placement id from the host into YmLoadManager, which hands getPosId to AdLoader. The
 * private constructor leaves Builder as the only way to create one.
 */
package com.fenneLin;

/**
 * An ad request: the SDK's placement (position) id.
 */
public class YmScene {
    private final String posId;

    private YmScene(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class Builder {
        private String posId;

        public Builder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        /**
         * posId is not checked, so a builder never given an id yields a scene with a null id.
         */
        public YmScene build() {
            return new YmScene(posId);
        }
    }
}
