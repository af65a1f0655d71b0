/*
 * Wraps one account record with asset type, balance and tag, all strings.
 */
package com.sydator.life.bean;

public class MyAccountTypeBean {


    public AccountVoBean accountVo;

    public static class AccountVoBean {
        public String assetType;
        public String balance;
        public String tag;
    }
}
