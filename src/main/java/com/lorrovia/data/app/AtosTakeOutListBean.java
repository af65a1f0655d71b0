/*
 * Carries the fee settings beside one page of take-out entries. The settings are a comma-separated
 * fee string, a double fee and a description. The page has first and last flags and its entries.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The coin take-out settings and one page of the user's take-outs.
 */
public class AtosTakeOutListBean {

    /** the miner fees offered, comma separated */
    private String minServiceCharge;
    /**
     * Unlike minServiceCharge, this fee is held as a double rather than text.
     */
    private double extractServiceCharge;
    private String confDes;
    /**
     * This is null if it is never set.
     */
    private PageInfoBean pageInfo;

    public String getMinServiceCharge() {
        return minServiceCharge;
    }

    public void setMinServiceCharge(String minServiceCharge) {
        this.minServiceCharge = minServiceCharge;
    }

    public double getExtractServiceCharge() {
        return extractServiceCharge;
    }

    public void setExtractServiceCharge(double extractServiceCharge) {
        this.extractServiceCharge = extractServiceCharge;
    }

    public String getConfDes() {
        return confDes;
    }

    public void setConfDes(String confDes) {
        this.confDes = confDes;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfoBean {

        /**
         * The accessors are named isIsFirstPage and isIsLastPage because the fields already begin
         * with "is".
         */
        private boolean isFirstPage;
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * This is an int, while AtosTakeOutDetailBean keeps its id as a String.
             */
            private int id;
            private String applyTime;
            private String extCount;
            /**
             * This is a boxed Integer, so it can be null, unlike the int applyStatus in the detail
             * bean. Unboxing a null here throws NullPointerException.
             */
            private Integer applyStatus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getExtCount() {
                return extCount;
            }

            public void setExtCount(String extCount) {
                this.extCount = extCount;
            }

            public Integer getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(Integer applyStatus) {
                this.applyStatus = applyStatus;
            }

        }
    }
}
