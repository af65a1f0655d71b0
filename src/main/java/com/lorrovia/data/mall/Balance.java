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

        @SerializedName("2012")
        private _$2012Bean _$2012;

        public _$2012Bean get_$2012() {
            return _$2012;
        }

        public void set_$2012(_$2012Bean _$2012) {
            this._$2012 = _$2012;
        }
    }

    public static class _$2012Bean {

        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
