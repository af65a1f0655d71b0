/*
 * Bundles the promotion page's banner list with the partner-app block, reusing the ExtAppsBean
 * type of PromotionListBean instead of a type of its own. Each ExtBannersBean keeps an image, a
 * link and a type as plain text.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The banners and the partner apps of the promotion page.
 */
public class QueryListExtBanner {

    private List<ExtBannersBean> extBanners;
    /**
     * Unlike in PromotionListBean, where the Kotlin property starts as an empty ExtAppsBean, this
     * field stays null until setExtApps runs.
     */
    private PromotionListBean.ExtAppsBean extApps;

    public List<ExtBannersBean> getExtBanners() {
        return extBanners;
    }

    public void setExtBanners(List<ExtBannersBean> extBanners) {
        this.extBanners = extBanners;
    }

    public PromotionListBean.ExtAppsBean getExtApps() {
        return extApps;
    }

    public void setExtApps(PromotionListBean.ExtAppsBean extApps) {
        this.extApps = extApps;
    }

    public static class ExtBannersBean {

        private String img;
        /** The page a tap on the banner opens, and its name. */
        private String link;
        private String type;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
