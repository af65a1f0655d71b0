/*
 * Maps a balance response whose accounts are keyed by numeric strings onto named fields: Balance
 * wraps one AccountMapBean, which holds a total plus one small bean per asset. Gson's
 * @SerializedName binds each numeric key to its field, because a key such as "2013" cannot be a
 * Java field name. Keys 2013 through 2032 can each be read through a named getter or through a
 * get_$ getter named by the key, and both read the same field. The one difference is key 2017:
 * getAtoyBalance substitutes an empty bean when the key is missing, and that bean's getBalance
 * falls back to "0".
 */
package com.lorrovia.data.app;

import com.google.gson.annotations.SerializedName;

public class Balance {

    /**
     * Null when the response carries no accountMap, so check getAccountMap() before calling any
     * asset getter.
     */
    private AccountMapBean accountMap;

    public AccountMapBean getAccountMap() {
        return accountMap;
    }

    public void setAccountMap(AccountMapBean accountMap) {
        this.accountMap = accountMap;
    }

    public static class AccountMapBean {
        // Balances are keyed by asset type code in the response

        @SerializedName("1")
        private double totalBalance;
        /**
         * Keys 2011 and 2012 have named getters but no get_$ alias. Key 1 is a plain double, so it
         * reads 0.0 rather than null when absent.
         */
        @SerializedName("2011")
        private RmbBalanceBean rmbBalance;
        @SerializedName("2012")
        private AtosBalanceBean atosBalance;

        @SerializedName("2013")
        private BtcBalanceBean btcBalance;
        @SerializedName("2014")
        private EthBalanceBean ethBalance;

        @SerializedName("2015")
        private UsdtBalanceBean usdtBalance;
        @SerializedName("2016")
        private EthcBalanceBean ethcBalance;
        @SerializedName("2017")
        private AtoyBalanceBean atoyBalance;

        @SerializedName("2021")
        private AtoshiBalanceBean atoshiBalance;

        /**
         * The 2022 and 2032 entries use the Text bean types, whose balanceToRmb is a String
         * instead of the double used by the other asset beans, so those values reach callers as
         * unparsed text.
         */
        @SerializedName("2022")
        private AtoshiTextBalanceBean atoshiTextBalance;
        @SerializedName("2032")
        private AtoyTextBalanceBean atoyTextBalance;

        public AtoshiBalanceBean getAtoshiBalance() {
            return atoshiBalance;
        }

        /**
         * This is the only setter defined in AccountMapBean; the other asset fields have no setter
         * here.
         */
        public void setAtoshiBalance(AtoshiBalanceBean atoshiBalance) {
            this.atoshiBalance = atoshiBalance;
        }

        public EthcBalanceBean getEthcBalance() {
            return ethcBalance;
        }

        public AtoyTextBalanceBean getAtoyTextBalance() {
            return atoyTextBalance;
        }

        public double getTotalBalance() {
            return totalBalance;
        }

        public AtoshiTextBalanceBean getAtoshiTextBalance() {
            return atoshiTextBalance;
        }

        public RmbBalanceBean getRmbBalance() {
            return rmbBalance;
        }

        public AtosBalanceBean getAtosBalance() {
            return atosBalance;
        }

        public BtcBalanceBean getBtcBalance() {
            return btcBalance;
        }

        public EthBalanceBean getEthBalance() {
            return ethBalance;
        }

        public UsdtBalanceBean getUsdtBalance() {
            return usdtBalance;
        }

        // The pay and balance screens read the accounts by their asset type code.
        public BtcBalanceBean get_$2013() {
            // Reads the same field as getBtcBalance, so both calls see the same object, or the
            // same null.
            return btcBalance;
        }

        public EthBalanceBean get_$2014() {
            return ethBalance;
        }

        public UsdtBalanceBean get_$2015() {
            return usdtBalance;
        }

        public EthcBalanceBean get_$2016() {
            return ethcBalance;
        }

        /**
         * Unlike getAtoyBalance, this returns the raw field, which is null when key 2017 was
         * absent; use getAtoyBalance when the empty-bean fallback is wanted.
         */
        public AtoyBalanceBean get_$2017() {
            return atoyBalance;
        }

        public AtoshiBalanceBean get_$2021() {
            return atoshiBalance;
        }

        public AtoshiTextBalanceBean get_$2022() {
            return atoshiTextBalance;
        }

        public AtoyTextBalanceBean get_$2032() {
            return atoyTextBalance;
        }

        /**
         * Substitutes a new empty AtoyBalanceBean when key 2017 was absent, so callers never get
         * null here. The substitute is not stored, so each such call returns a different instance,
         * and setters called on it change nothing kept in this map. Example: with no 2017 key,
         * getAtoyBalance().getBalance() gives "0".
         */
        public AtoyBalanceBean getAtoyBalance() {
            if(atoyBalance == null){
                return new AtoyBalanceBean();
            }
            return atoyBalance;
        }

        /**
         * Every asset bean shares this shape: an int assetType, a String balance, a balanceToRmb
         * value and a String tag. balance is text, so callers must parse it before doing
         * arithmetic.
         */
        public static class AtoshiBalanceBean {

            private int assetType;
            private String balance;
            private double balanceToRmb;
            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public double getBalanceToRmb() {
                return balanceToRmb;
            }

            public void setBalanceToRmb(double balanceToRmb) {
                this.balanceToRmb = balanceToRmb;
            }
        }

        /**
         * Has no setBalanceToRmb, and neither do the atos, btc, eth, usdt and atoy beans; the
         * atoshi and rmb beans and the two Text beans do have it.
         */
        public static class EthcBalanceBean {

            private int assetType;
            private String balance;
            private double balanceToRmb;

            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public double getBalanceToRmb() {
                return balanceToRmb;
            }
        }

        /**
         * Same fields as AtoyBalanceBean, except that balanceToRmb is a String and getBalance has
         * no "0" fallback, so a missing balance returns null.
         */
        public static class AtoyTextBalanceBean {

            private int assetType;
            private String balance;
            private String balanceToRmb;
            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getBalanceToRmb() {
                return balanceToRmb;
            }

            public void setBalanceToRmb(String balanceToRmb) {
                this.balanceToRmb = balanceToRmb;
            }
        }

        /**
         * Text counterpart of AtoshiBalanceBean for key 2022; its balanceToRmb is a String that
         * can be null, where the double version reads 0.0 when absent.
         */
        public static class AtoshiTextBalanceBean {

            private int assetType;
            private String balance;
            private String balanceToRmb;
            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getBalanceToRmb() {
                return balanceToRmb;
            }

            public void setBalanceToRmb(String balanceToRmb) {
                this.balanceToRmb = balanceToRmb;
            }
        }

        /**
         * Bound to key 2011 and reached through getRmbBalance alone, since no get_$ alias exists
         * for it.
         */
        public static class RmbBalanceBean {

            private int assetType;
            private String balance;
            private double balanceToRmb;
            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public double getBalanceToRmb() {
                return balanceToRmb;
            }

            public void setBalanceToRmb(double balanceToRmb) {
                this.balanceToRmb = balanceToRmb;
            }
        }

        /**
         * Bound to key 2012 and reached through getAtosBalance alone.
         */
        public static class AtosBalanceBean {

            private int assetType;
            private String balance;
            private double balanceToRmb;
            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public double getBalanceToRmb() {
                return balanceToRmb;
            }
        }

        /**
         * Bound to key 2013 and returned by both getBtcBalance and get_$2013.
         */
        public static class BtcBalanceBean {

            private int assetType;
            private String balance;
            private double balanceToRmb;
            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public double getBalanceToRmb() {
                return balanceToRmb;
            }
        }

        /**
         * Bound to key 2014; eth and ethc (key 2016) are separate beans with separate balances.
         */
        public static class EthBalanceBean {

            private int assetType;
            private String balance;
            private double balanceToRmb;

            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public double getBalanceToRmb() {
                return balanceToRmb;
            }
        }

        /**
         * Bound to key 2015 and returned by both getUsdtBalance and get_$2015.
         */
        public static class UsdtBalanceBean {

            private int assetType;
            private String balance;
            private double balanceToRmb;
            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public double getBalanceToRmb() {
                return balanceToRmb;
            }
        }

        /**
         * The only asset bean whose getBalance guards against a null balance.
         */
        public static class AtoyBalanceBean {

            private int assetType;
            private String balance;
            private double balanceToRmb;
            private String tag;

            public int getAssetType() {
                return assetType;
            }

            public void setAssetType(int assetType) {
                this.assetType = assetType;
            }

            /**
             * Returns "0" when the field is null, so the result can be parsed as a number without
             * a null check; any non-null value is returned unchanged, numeric or not.
             */
            public String getBalance() {
                return balance == null ? "0" : balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            /**
             * Reads 0.0 when absent, so on the empty bean from getAtoyBalance both balance and
             * balanceToRmb come out as zero.
             */
            public double getBalanceToRmb() {
                return balanceToRmb;
            }
        }
    }
}
