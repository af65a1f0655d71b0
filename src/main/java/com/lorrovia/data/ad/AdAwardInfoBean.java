package com.lorrovia.data.ad;

import java.util.List;

/**
 * The ads of an award task, with what each one gives.
 */
public class AdAwardInfoBean {

    private List<AdvertisementsBean> advertisements;

    public List<AdvertisementsBean> getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(List<AdvertisementsBean> advertisements) {
        this.advertisements = advertisements;
    }

    public static class AdvertisementsBean {

        private String award;
        /** the original id of the WeChat mini program it opens */
        private String appInitId;

        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public String getAppInitId() {
            return appInitId;
        }

        public void setAppInitId(String appInitId) {
            this.appInitId = appInitId;
        }

    }
}
