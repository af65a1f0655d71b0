package com.lorrovia.data.common;

public class LeCoinsBalanceBean {


    /**
     * accountVo : {"accountId":"1142323104800538625","assetType":"CURRENCY","balance":89028.2400,"lockAmount":0.0000,"orgNo":"100000","status":"FREEZE","tag":"LEGOLD"}
     * leShuaUserExist : 1
     * path : https://pay.example/amusement?appId=0&userID=0
     */
    public String path;
    public String leShuaUserExist;
    public AccountVoBean accountVo;

    /**
     * Only assetType, balance and tag are mapped; accountId, lockAmount, status and the other
     * sample keys are dropped.
     */
    public static class AccountVoBean {
        /**
         * accountId : 1142323104800538625
         * assetType : CURRENCY
         * balance : 89028.2400
         * lockAmount : 0.0000
         * orgNo : 100000
         * status : FREEZE
         * tag : LEGOLD
         */
        public String assetType;  //帐户类型
        /**
         * A string with four decimals in the sample, so parse it before any arithmetic.
         */
        public String balance;  //余额，单位为元
        public String tag;  //帐户标签

    }
}
