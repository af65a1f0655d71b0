package com.lorrovia.data.app;

/**
 * A product to share: its link, picture and what buying it gives, and the poster text.
 */
public class ProductShare {

    public String name;
    public String imgUrl;
    public String shareUrl;
    public String returnPower;
    public String returnAtoshi;
    public PosterContent posterContent;

    public static class PosterContent {

        public int shareType;
        public String shareId;
        public int productType;
        public String title;
        public String mallSite;  // "0" own mall, "4" ..., else the partner mall's site
        public String priceOrigin;
        public String priceDiscount;
        public String couponValue;
    }
}
