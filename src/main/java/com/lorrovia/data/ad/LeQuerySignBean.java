/*
 * Holds a sign-in query result: the user's current sign-in record and a list of award
 * configurations, one per award type. All counts and amounts are strings, so any caller computing
 * with them must parse them first; no arithmetic happens here.
 */
package com.lorrovia.data.ad;

import java.util.List;

public class LeQuerySignBean {

    /**
     * leShuaSignIn : {"signTime":"2021-10-08 16:59:13","count":"3","id":"23","type":"1","continueSign":"6","doubleCount":"1","createTime":"2021-09-01 16:27:03","doubleMaxCount":"3"}
     * leShuaSignAwardConfigs : [{"awardAmount":"1","awardType":"1","doubleAwardAmount":"0.1","id":"1","doubleMaxCount":"3"},{"awardAmount":"3","awardType":"2","doubleAwardAmount":"0.1","id":"2","doubleMaxCount":"3"},{"awardAmount":"5","awardType":"3","doubleAwardAmount":"0.1","id":"3","doubleMaxCount":"3"}]
     */

    public LeShuaSignInBean leShuaSignIn;
    public List<LeShuaSignAwardConfigsBean> leShuaSignAwardConfigs;

    /**
     * doubleCount read against doubleMaxCount gives the doublings still left. In the sample that
     * is 3 minus 1, so 2 remain.
     */
    public static class LeShuaSignInBean {
        /**
         * signTime : 2021-10-08 16:59:13
         * count : 3
         * id : 23
         * type : 1
         * continueSign : 6
         * doubleCount : 1 已经翻倍次数
         * createTime : 2021-09-01 16:27:03
         * doubleMaxCount : 3 最大翻倍次数
         */

        public String signTime;
        public String count;
        public String id;
        public String type;
        public String continueSign;
        public String doubleCount;
        public String createTime;
        public String doubleMaxCount;
    }

    /**
     * doubleMaxCount also appears here, per award type, separate from the one on the sign-in
     * record. Nothing here checks that the two agree.
     */
    public static class LeShuaSignAwardConfigsBean {
        /**
         * awardAmount : 1
         * awardType : 1
         * doubleAwardAmount : 0.1 每次翻倍奖励金额
         * id : 1
         * doubleMaxCount : 3
         */

        public String awardAmount;
        public String awardType;
        public String doubleAwardAmount;
        public String id;
        public String doubleMaxCount;
    }
}
