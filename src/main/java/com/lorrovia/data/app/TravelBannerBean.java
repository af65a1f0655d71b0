/*
 * Holds a list of banner records, each with an image, a link, several integer flags, and creation
 * and modification times kept as text. The list and every banner field have a getter and setter
 * with no checks, so values pass through unchanged.
 */
package com.lorrovia.data.app;

import java.util.List;

public class TravelBannerBean {

    /**
     * Null until set; setAtoshiTravelBanners stores the given list itself, so later changes to
     * that list show through the getter.
     */
    private List<AtoshiTravelBannersBean> atoshiTravelBanners;

    public List<AtoshiTravelBannersBean> getAtoshiTravelBanners() {
        return atoshiTravelBanners;
    }

    public void setAtoshiTravelBanners(List<AtoshiTravelBannersBean> atoshiTravelBanners) {
        this.atoshiTravelBanners = atoshiTravelBanners;
    }

    public static class AtoshiTravelBannersBean {
        /**
         * atoshiTravelBannerId : 328
         * img : https://cdn.example/banner.jpg
         * urlFlag : 1
         * url : https://travel.example/page.html
         * status : 1
         * sort : 10
         * ctime : 2019-07-23 10:00:53
         * mtime : 2019-07-23 10:00:56
         * delFlag : 0
         * temp : null
         * companyType : 2  0：DC 1：ZXP 2：EX
         * productSourceType : 1
         */

        private int atoshiTravelBannerId;
        /**
         * All int fields read 0 when never set, so an unset flag cannot be told apart from one set
         * to zero.
         */
        private String img;
        private int urlFlag;
        private String url;
        private int status;
        private int sort;
        /**
         * ctime and mtime are kept as text and are never parsed or compared here.
         */
        private String ctime;
        private String mtime;
        private int delFlag;
        /**
         * temp is a String; its example value above is null.
         */
        private String temp;
        /**
         * Stored as a plain int; no range check limits it to the codes listed above.
         */
        private int companyType;
        private int productSourceType;

        public int getProductSourceType() {
            return productSourceType;
        }

        public void setProductSourceType(int productSourceType) {
            this.productSourceType = productSourceType;
        }

        public int getAtoshiTravelBannerId() {
            return atoshiTravelBannerId;
        }

        public void setAtoshiTravelBannerId(int atoshiTravelBannerId) {
            this.atoshiTravelBannerId = atoshiTravelBannerId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getUrlFlag() {
            return urlFlag;
        }

        public void setUrlFlag(int urlFlag) {
            this.urlFlag = urlFlag;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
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
