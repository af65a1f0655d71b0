/*
 * Reads one account out of the server's account map: Gson binds the JSON key "2012" to atosBalance
 * through SerializedName and skips every other key. The balance stays text.
 */
package com.lorrovia.data.mall;

import com.google.gson.annotations.SerializedName;

/**
 * The user's accounts as the lucky-number page reads them: the account of asset type 2012
 * (the coins paid for picks).
 */
public class Balance {

    private AccountMapBean accountMap;

    public AccountMapBean getAccountMap() {
        return accountMap;
    }

    public void setAccountMap(AccountMapBean accountMap) {
        this.accountMap = accountMap;
    }

    public static class AccountMapBean {

        /**
         * If the map lacks this key, atosBalance stays null and getAtosBalance().getBalance()
         * throws, so check the bean first.
         */
        @SerializedName("2012")
        private AtosBalanceBean atosBalance;

        public AtosBalanceBean getAtosBalance() {
            return atosBalance;
        }

        public void setAtosBalance(AtosBalanceBean atosBalance) {
            this.atosBalance = atosBalance;
        }
    }

    public static class AtosBalanceBean {

        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
