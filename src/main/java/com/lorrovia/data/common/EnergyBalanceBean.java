package com.lorrovia.data.common;

/**
 * @Describe: 能量账户余额实体类
 */
public class EnergyBalanceBean {


    /**
     * accountVo : {"accountId":"1142323108255473666","balance":208,"energyType":1,"ifSetTradePwd":1,"status":701341}
     */

    public AccountVoBean accountVo;

    /**
     * Only balance, energyType and status are mapped; other keys in the sample, such as accountId,
     * are dropped.
     */
    public static class AccountVoBean {
        /**
         * accountId : 1142323108255473666
         * balance : 208.0
         * energyType : 1
         * ifSetTradePwd : 1
         * status : 701341
         */

        public double balance; // 余额
        public int energyType; // button 显示  1 领取能量 2 施展功法
        public int status;
    }

}
