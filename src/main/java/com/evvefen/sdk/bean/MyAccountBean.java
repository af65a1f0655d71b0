/*
 * Account summary whose amounts and counts are all strings, so callers must parse them before
 * doing arithmetic.
 */
package com.evvefen.sdk.bean;

public class MyAccountBean {

    /**
     * withdrawalGold : 1.5000
     * fromAmount : 100.0000
     * account : {"assetType":"1","balance":"99999456.475695","tag":null}
     * friendsAmount : 99999456.475695
     * exchangeProportion : 1
     * earnAmount : 1.5000
     * friendCount : 0
     */

    public String withdrawalGold;
    public String fromAmount;
    /**
     * A nested object with asset type, balance and tag, shown in the sample as an inline object.
     */
    public AccountBean account;
    public String friendsAmount;
    public String exchangeProportion;
    public String earnAmount;
    public String friendCount;

    public static class AccountBean {
        /**
         * assetType : 1
         * balance : 99999456.475695
         * tag : null
         */

        public String assetType;
        public String balance;
        /**
         * Typed as Object because the sample has it null, so its real type is left open.
         */
        public Object tag;
    }
}
