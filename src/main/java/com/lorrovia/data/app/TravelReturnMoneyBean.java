/*
 * Wraps one explanation record with an id, a content string, creation and modification times, and
 * integer flags. Every field has a plain getter and setter, so the record is filled and read one
 * property at a time with no checks.
 */
package com.lorrovia.data.app;

public class TravelReturnMoneyBean {

    /**
     * Null until setAtoshiTravelExplain is called.
     */
    private AtoshiTravelExplainBean atoshiTravelExplain;

    public AtoshiTravelExplainBean getAtoshiTravelExplain() {
        return atoshiTravelExplain;
    }

    public void setAtoshiTravelExplain(AtoshiTravelExplainBean atoshiTravelExplain) {
        this.atoshiTravelExplain = atoshiTravelExplain;
    }

    public static class AtoshiTravelExplainBean {
        /**
         * atoshiTravelExplainId : 52
         * content : HTML 说明内容
         * ctime : 2019-07-23 17:08:10
         * mtime : 2019-07-23 17:08:10
         * delFlag : 0
         * temp : null
         * companyType : 2  0：DC 1：ZXP 2：EX
         */

        private int atoshiTravelExplainId;
        /**
         * The content string is stored and returned unchanged; nothing here escapes or parses any
         * markup it holds.
         */
        private String content;
        private String ctime;
        private String mtime;
        /**
         * delFlag and companyType read 0 when never set, the same as an explicit zero.
         */
        private int delFlag;
        private String temp;
        private int companyType;

        public int getAtoshiTravelExplainId() {
            return atoshiTravelExplainId;
        }

        public void setAtoshiTravelExplainId(int atoshiTravelExplainId) {
            this.atoshiTravelExplainId = atoshiTravelExplainId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }
    }
}
