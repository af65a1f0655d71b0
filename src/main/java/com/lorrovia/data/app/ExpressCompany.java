/*
 * Lists express companies, each a code with a company name.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The express companies a parcel can be sent back with.
 */
public class ExpressCompany {

    /**
     * This is null if it is never set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Both values are strings, and nothing here checks that they are present.
         */
        private String code;
        private String companyName;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

    }
}
