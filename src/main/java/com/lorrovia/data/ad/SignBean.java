/*
 * Holds sign-in settings; the three trailing strings start empty rather than null.
 */
package com.lorrovia.data.ad;

public class SignBean {

        //是否启用签到
        public boolean isEnable;
        //签到类型
        public String signType;
        public long countDownTime;
        public String coinsCount="";
        public String day="";

        public String continueSign="";


}
