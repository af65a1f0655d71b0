/*
 * Wraps the WeChat binding state in a nested bean that holds an int bind flag, the WeChat nickname
 * and its head image string.
 */
package com.lorrovia.data.app;

/**
 * The WeChat account bound to the user, if any.
 */
public class IsBindWechat {

    /**
     * Null until set, so getWechatInfo().getIfBind() throws without it.
     */
    private WechatInfoBean wechatInfo;

    public WechatInfoBean getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(WechatInfoBean wechatInfo) {
        this.wechatInfo = wechatInfo;
    }

    public static class WechatInfoBean {

        /** 1 when bound */
        private int ifBind;
        /**
         * The nickname and head image stay null until set, whatever ifBind holds, and nothing here
         * ties them to that flag.
         */
        private String wechatNickName;
        private String wechatHead;

        public int getIfBind() {
            return ifBind;
        }

        public void setIfBind(int ifBind) {
            this.ifBind = ifBind;
        }

        public String getWechatNickName() {
            return wechatNickName;
        }

        public void setWechatNickName(String wechatNickName) {
            this.wechatNickName = wechatNickName;
        }

        public String getWechatHead() {
            return wechatHead;
        }

        public void setWechatHead(String wechatHead) {
            this.wechatHead = wechatHead;
        }

    }
}
