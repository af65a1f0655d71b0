/*
 * Holds two parallel groups of member records, result and overseaResult, each splitting records
 * into a real-name list and a no-real-name list with a text total for each. Both groups use the
 * same record type, ResultBean.MemberListBean, so code that renders one group can render the
 * other. The daily counts and the team total are kept as strings beside the groups and are not
 * computed from the lists. Nothing here keeps a total equal to its list's size.
 */
package com.lorrovia.data.app;

import java.util.List;

public class MemberNew {

    /**
     * Both groups are null until set, so a caller must check each one before reading its lists.
     */
    private ResultBean result;
    private OverseaResultBean overseaResult;
    /**
     * Held as text, so a caller must parse these values before adding or comparing them as
     * numbers. Parsing fails on a non-numeric value, for example Integer.parseInt("") throws
     * NumberFormatException.
     */
    private String todayNew;
    private String overseaTodayNew;
    private String totalTeamNumber;
    /**
     * userMobile and userName have getters but no setters, so outside code can fill them only
     * through reflection.
     */
    private String userMobile;
    private String userName;

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public OverseaResultBean getOverseaResult() {
        return overseaResult;
    }

    public void setOverseaResult(OverseaResultBean overseaResult) {
        this.overseaResult = overseaResult;
    }

    public String getTodayNew() {
        return todayNew;
    }

    public void setTodayNew(String todayNew) {
        this.todayNew = todayNew;
    }

    public String getTotalTeamNumber() {
        return totalTeamNumber;
    }

    public void setTotalTeamNumber(String totalTeamNumber) {
        this.totalTeamNumber = totalTeamNumber;
    }

    public String getOverseaTodayNew() {
        return overseaTodayNew;
    }

    public void setOverseaTodayNew(String overseaTodayNew) {
        this.overseaTodayNew = overseaTodayNew;
    }

    /**
     * Has the same four fields as ResultBean but is a separate type, so a ResultBean cannot be
     * passed where an OverseaResultBean is expected. Its lists still hold
     * ResultBean.MemberListBean records.
     */
    public static class OverseaResultBean {

        /**
         * The totals are set independently of the lists. A list holding 3 records can sit beside
         * any total text, so use the list size when an exact count matters.
         */
        private String realNameTotal;
        private String noRealNameTotal;
        /**
         * An unset list reads null, not empty, so guard before iterating.
         */
        private List<ResultBean.MemberListBean> realNameList;
        private List<ResultBean.MemberListBean> noRealNameList;

        public String getRealNameTotal() {
            return realNameTotal;
        }

        public void setRealNameTotal(String realNameTotal) {
            this.realNameTotal = realNameTotal;
        }

        public String getNoRealNameTotal() {
            return noRealNameTotal;
        }

        public void setNoRealNameTotal(String noRealNameTotal) {
            this.noRealNameTotal = noRealNameTotal;
        }

        public List<ResultBean.MemberListBean> getRealNameList() {
            return realNameList;
        }

        public void setRealNameList(List<ResultBean.MemberListBean> realNameList) {
            this.realNameList = realNameList;
        }

        public List<ResultBean.MemberListBean> getNoRealNameList() {
            return noRealNameList;
        }

        public void setNoRealNameList(List<ResultBean.MemberListBean> noRealNameList) {
            this.noRealNameList = noRealNameList;
        }
    }

    public static class ResultBean {

        /**
         * Mirrors OverseaResultBean field for field. A field added here is not added there, and
         * the two groups then stop matching.
         */
        private String realNameTotal;
        private String noRealNameTotal;
        private List<MemberListBean> realNameList;
        private List<MemberListBean> noRealNameList;

        public String getRealNameTotal() {
            return realNameTotal;
        }

        public void setRealNameTotal(String realNameTotal) {
            this.realNameTotal = realNameTotal;
        }

        public String getNoRealNameTotal() {
            return noRealNameTotal;
        }

        public void setNoRealNameTotal(String noRealNameTotal) {
            this.noRealNameTotal = noRealNameTotal;
        }

        public List<MemberListBean> getRealNameList() {
            return realNameList;
        }

        public void setRealNameList(List<MemberListBean> realNameList) {
            this.realNameList = realNameList;
        }

        public List<MemberListBean> getNoRealNameList() {
            return noRealNameList;
        }

        public void setNoRealNameList(List<MemberListBean> noRealNameList) {
            this.noRealNameList = noRealNameList;
        }

        /**
         * One member record, shared by the lists of both groups, so a change to it affects
         * domestic and overseas data alike.
         */
        public static class MemberListBean {

            private String inviterId;
            private String inviteeId;
            private String addTime;
            private String remarkName;
            private String remarkWechat;
            private String remarkMobile;
            private String userHead;
            /**
             * Reads 0 until set, so a 0 cannot be told apart from an unset value.
             */
            private int comeFrom;

            public int getComeFrom() {
                return comeFrom;
            }

            public void setComeFrom(int comeFrom) {
                this.comeFrom = comeFrom;
            }
            /**
             * receiveInfo and receiveInfoColor are public fields with no accessors, declared
             * between methods, so code reads and writes them directly.
             */
            public String receiveInfo;

            public String receiveInfoColor;

            public String getInviterId() {
                return inviterId;
            }

            public void setInviterId(String inviterId) {
                this.inviterId = inviterId;
            }

            public String getInviteeId() {
                return inviteeId;
            }

            public void setInviteeId(String inviteeId) {
                this.inviteeId = inviteeId;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getRemarkName() {
                return remarkName;
            }

            public void setRemarkName(String remarkName) {
                this.remarkName = remarkName;
            }

            public String getRemarkWechat() {
                return remarkWechat;
            }

            public void setRemarkWechat(String remarkWechat) {
                this.remarkWechat = remarkWechat;
            }

            public String getRemarkMobile() {
                return remarkMobile;
            }

            public void setRemarkMobile(String remarkMobile) {
                this.remarkMobile = remarkMobile;
            }

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }
        }
    }
}
