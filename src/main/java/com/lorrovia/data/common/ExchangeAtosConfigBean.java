package com.lorrovia.data.common;

/**
 * @Describe: 乐币兑换签名config配置信息
 */
public class ExchangeAtosConfigBean {
    public ToAtoshiConfigBean toAtoshiConfig;



    /**
     * Every numeric setting is a String and must be parsed before use; only keepDecimal is an int.
     */
    public static class ToAtoshiConfigBean {
        /**
         * toAtoshiConfigId : 1
         * goldBalance : 1
         * withdrawalCount : 100
         * exchangeProportion : 1
         * serviceChargeProportion : 90
         * multiple : 1000
         * minAmount : 100
         * maxAmount : 100000
         * atoshiToRmbPrice : 10
         * confSwitch : 0
         * content :
         *
         * 转换说明
         * 1、手续费用10%，最终实际到账 ≈ 填写金额 x 0.9
         * 2、乐币与ATOS进行1：0.28的等价关系，最终兑换为1.05ATOS
         * 3、ATOS...
         */

        public String toAtoshiConfigId;
        public String goldBalance; // 可提现额度(atos个数)
        public String withdrawalCount;
        public String exchangeProportion;
        /**
         * The sample pairs 90 here with a 10% fee in the text: entering 100 gives about 90.
         */
        public String serviceChargeProportion;
        public String multiple;
        public String minAmount; // 最小兑换额度 (atos)
        public String maxAmount; // 本次能兑多少个乐币
        public String atoshiToRmbPrice;
        public String confSwitch;
        public String content; // 提示文案
        /**
         * Zero unless set.
         */
        public int keepDecimal;
    }
}
