/*
 * Wraps the last real-name submission in a RealInfoBean: the kind and number of the identity
 * document, the name, a wechatId, three photo fields and identify. The values are only stored. The
 * photos are text, not image data, and nothing here checks that the number fits idCardType.
 */
package com.lorrovia.data.app;

/**
 * The user's last real-name submission.
 */
public class RealNameLast {

    private RealInfoBean realInfo;

    public RealInfoBean getRealInfo() {
        return realInfo;
    }

    public void setRealInfo(RealInfoBean realInfo) {
        this.realInfo = realInfo;
    }

    public static class RealInfoBean {

        /** 1 ID card, else passport */
        private int idCardType;
        /**
         * Text rather than a number, so leading zeros and a trailing letter in a document number
         * are kept.
         */
        private String idCard;
        private String realName;
        private String wechatId;
        /**
         * The three photo fields (front, back, held) are independent; any of them may be null if
         * unset.
         */
        private String photoFront;
        private String photoBack;
        private String photoHold;
        /**
         * Plain text with no accessor logic; like the others it is null until setIdentify runs.
         */
        private String identify;

        public int getIdCardType() {
            return idCardType;
        }

        public void setIdCardType(int idCardType) {
            this.idCardType = idCardType;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public String getPhotoFront() {
            return photoFront;
        }

        public void setPhotoFront(String photoFront) {
            this.photoFront = photoFront;
        }

        public String getPhotoBack() {
            return photoBack;
        }

        public void setPhotoBack(String photoBack) {
            this.photoBack = photoBack;
        }

        public String getPhotoHold() {
            return photoHold;
        }

        public void setPhotoHold(String photoHold) {
            this.photoHold = photoHold;
        }

        public String getIdentify() {
            return identify;
        }

        public void setIdentify(String identify) {
            this.identify = identify;
        }

    }
}
