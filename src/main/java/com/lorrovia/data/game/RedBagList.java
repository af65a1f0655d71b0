package com.lorrovia.data.game;

/**
 * The entries of the coin-task page; the server answers a list of RedBagBean.
 */
public class RedBagList {


    public static class RedBagBean {

        /** 1 shows the entry */
        private int isShow;
        private String buttonUrl;

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getButtonUrl() {
            return buttonUrl;
        }

        public void setButtonUrl(String buttonUrl) {
            this.buttonUrl = buttonUrl;
        }

    }
}
