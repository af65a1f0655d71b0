/*
 * Pairs the real-name record, a ShiMingInfoBean with name, papersNum and type, with an int flag.
 * Neither class checks or derives any value; the fields are plain accessors.
 */
package com.lorrovia.data.app;

/**
 * The user's real-name record and whether its fee may be refunded (flag 2).
 */
public class RealNameResultInfo {

    private ShiMingInfoBean shiMingInfo;
    /**
     * An int, so an unset flag reads 0, which differs from the refundable value 2.
     */
    private int flag;

    public ShiMingInfoBean getShiMingInfo() {
        return shiMingInfo;
    }

    public void setShiMingInfo(ShiMingInfoBean shiMingInfo) {
        this.shiMingInfo = shiMingInfo;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public static class ShiMingInfoBean {

        private String name;
        /**
         * Document number as text, so leading zeros survive.
         */
        private String papersNum;
        /** 1 ID card, else passport */
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPapersNum() {
            return papersNum;
        }

        public void setPapersNum(String papersNum) {
            this.papersNum = papersNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
