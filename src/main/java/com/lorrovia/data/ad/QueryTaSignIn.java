/*
 * Wraps a single nested state object holding three int counters.
 */
package com.lorrovia.data.ad;

/**
 * The user's sign-in state of the award hall.
 */
public class QueryTaSignIn {

    /**
     * This is null until it is set, so callers check it before reading the counters.
     */
    private TaSignInBean taSignIn;

    public TaSignInBean getTaSignIn() {
        return taSignIn;
    }

    public void setTaSignIn(TaSignInBean taSignIn) {
        this.taSignIn = taSignIn;
    }

    public static class TaSignInBean {

        /** days signed in a row */
        private int continueSign;
        /**
         * count and type are plain ints, so a missing value reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int count;
        private int type;

        public int getContinueSign() {
            return continueSign;
        }

        public void setContinueSign(int continueSign) {
            this.continueSign = continueSign;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
