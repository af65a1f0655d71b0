package com.lorrovia.data.app;

import java.util.List;

/**
 * The banners and the partner apps of the promotion page.
 */
public class QueryListExtBanner {

    private List<ExtBannersBean> extBanners;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
