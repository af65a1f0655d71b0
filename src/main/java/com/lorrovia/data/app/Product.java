/*
 * Holds a product's detail as a tree of nested beans and lets the whole tree move between Android
 * components as one Parcelable. writeToParcel turns the object into JSON with Gson, and CREATOR
 * parses that JSON back into a new Product, so each non-static field, including the group-buy
 * types from the mall package, travels in one string. The nested beans are plain getters and
 * setters. Only Product and SkuListBean implement Parcelable, both in this same JSON way, so a
 * SkuListBean can also be parcelled on its own.
 */
package com.lorrovia.data.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lorrovia.data.mall.HaowujuPinTuanBean;
import com.lorrovia.data.mall.MakeGroupInfo;
import com.lorrovia.data.mall.PtGroupList;

import java.util.ArrayList;
import java.util.List;

/**
 * A product in full as its detail page shows it: the product, its SKUs and attributes, pictures, video, gifts and any group buy.
 */
public class Product implements Parcelable {

    /**
     * Field names here and in the nested beans are the keys Gson writes and reads, so renaming a
     * field changes the key it is stored under; a key absent from the JSON leaves an object field
     * null and a number 0.
     */
    private ProductBean product;
    private List<SkuListBean> skuList;
    private List<AttrListBean> attrList;
    private List<ProductImgsBean> productImgs;
    private ProductVideoUrlByProductIdBean productVideoUrlByProductId;
    private SendProductInfoBean sendProductInfo;
    /**
     * spellProduct, ptInfo and ptGroupList come from the mall package and are serialized with the
     * rest of the tree when the product is parcelled.
     */
    private HaowujuPinTuanBean spellProduct;
    private MakeGroupInfo ptInfo;
    /**
     * Typed as ArrayList rather than List, so setPtGroupList needs an ArrayList.
     */
    private ArrayList<PtGroupList> ptGroupList;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<AttrListBean> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<AttrListBean> attrList) {
        this.attrList = attrList;
    }

    public List<ProductImgsBean> getProductImgs() {
        return productImgs;
    }

    public void setProductImgs(List<ProductImgsBean> productImgs) {
        this.productImgs = productImgs;
    }

    public ProductVideoUrlByProductIdBean getProductVideoUrlByProductId() {
        return productVideoUrlByProductId;
    }

    public void setProductVideoUrlByProductId(ProductVideoUrlByProductIdBean productVideoUrlByProductId) {
        this.productVideoUrlByProductId = productVideoUrlByProductId;
    }

    public SendProductInfoBean getSendProductInfo() {
        return sendProductInfo;
    }

    public void setSendProductInfo(SendProductInfoBean sendProductInfo) {
        this.sendProductInfo = sendProductInfo;
    }

    public HaowujuPinTuanBean getSpellProduct() {
        return spellProduct;
    }

    public void setSpellProduct(HaowujuPinTuanBean spellProduct) {
        this.spellProduct = spellProduct;
    }

    public MakeGroupInfo getPtInfo() {
        return ptInfo;
    }

    public void setPtInfo(MakeGroupInfo ptInfo) {
        this.ptInfo = ptInfo;
    }

    public ArrayList<PtGroupList> getPtGroupList() {
        return ptGroupList;
    }

    public void setPtGroupList(ArrayList<PtGroupList> ptGroupList) {
        this.ptGroupList = ptGroupList;
    }

    /**
     * Travels between screens as its JSON, which keeps the whole tree of beans.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single string and nothing else, so createFromParcel must read exactly one
        // string back; a new Gson with default settings is made for each call, and with those
        // defaults null fields are left out of the JSON.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only a string and no file descriptors.
        return 0;
    }

    /**
     * Android looks this up as the public static field named CREATOR; Gson skips it because it is
     * static, so it is not part of the JSON.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            // Reads back the one string writeToParcel wrote and lets Gson build a fresh Product
            // from it, so the receiver gets a new object tree, not the sender's instance.
            return new Gson().fromJson(source.readString(), Product.class);
        }

        @Override
        public Product[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable arrays need.
            return new Product[size];
        }
    };
    /**
     * Main product fields. Prices here are doubles while the SKU prices in SkuBean are Strings, so
     * the two are read differently.
     */
    public static class ProductBean {

        private int productId;
        private String productName;
        private String productLabelUrl;
        private String pictureUrl;
        private double productPrice;
        private double productActivityPrice;
        /**
         * atoshiGiftRatio and givenCalculatePower are Strings here, while
         * ProductSearch.ProductBean holds givenCalculatePower as a double.
         */
        private String atoshiGiftRatio;
        private String givenCalculatePower;
        /** "1" when bought partly with discount points */
        private String isDiscount;
        /**
         * discountAmount and discountCount go with isDiscount; as doubles they read 0.0 when the
         * key is missing.
         */
        private double discountAmount;
        private double discountCount;
        private int showDiscount;
        /** 1, 2 or 3 a partner mall */
        private int mall;
        /** 1 recommended */
        private int labelCode;
        /** 2 or 3 off the shelf */
        private int status;
        /** 1 a time-limited activity */
        private int activityType;
        /** 2 or 3 when the limit is reached */
        private int limitCanBuy;
        /** the most one user may buy */
        private int buyNum;
        /**
         * saleNum is a String, unlike the int counts around it, so it is shown as received.
         */
        private String saleNum;
        private int isTianMao;
        /**
         * Three levels of class id, productSortId, secondSortId and thirdSortId; each reads 0 when
         * the key is missing.
         */
        private int productSortId;
        private int secondSortId;
        private int thirdSortId;
        /** how many the user is buying; set by the screens */
        private int customNumber;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductLabelUrl() {
            return productLabelUrl;
        }

        public void setProductLabelUrl(String productLabelUrl) {
            this.productLabelUrl = productLabelUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public double getProductActivityPrice() {
            return productActivityPrice;
        }

        public void setProductActivityPrice(double productActivityPrice) {
            this.productActivityPrice = productActivityPrice;
        }

        public String getAtoshiGiftRatio() {
            return atoshiGiftRatio;
        }

        public void setAtoshiGiftRatio(String atoshiGiftRatio) {
            this.atoshiGiftRatio = atoshiGiftRatio;
        }

        public String getGivenCalculatePower() {
            return givenCalculatePower;
        }

        public void setGivenCalculatePower(String givenCalculatePower) {
            this.givenCalculatePower = givenCalculatePower;
        }

        public String getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(String isDiscount) {
            this.isDiscount = isDiscount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public double getDiscountCount() {
            return discountCount;
        }

        public void setDiscountCount(double discountCount) {
            this.discountCount = discountCount;
        }

        public int getShowDiscount() {
            return showDiscount;
        }

        public void setShowDiscount(int showDiscount) {
            this.showDiscount = showDiscount;
        }

        public int getMall() {
            return mall;
        }

        public void setMall(int mall) {
            this.mall = mall;
        }

        public int getLabelCode() {
            return labelCode;
        }

        public void setLabelCode(int labelCode) {
            this.labelCode = labelCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getLimitCanBuy() {
            return limitCanBuy;
        }

        public void setLimitCanBuy(int limitCanBuy) {
            this.limitCanBuy = limitCanBuy;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public int getIsTianMao() {
            return isTianMao;
        }

        public void setIsTianMao(int isTianMao) {
            this.isTianMao = isTianMao;
        }

        public int getProductSortId() {
            return productSortId;
        }

        public void setProductSortId(int productSortId) {
            this.productSortId = productSortId;
        }

        public int getSecondSortId() {
            return secondSortId;
        }

        public void setSecondSortId(int secondSortId) {
            this.secondSortId = secondSortId;
        }

        public int getThirdSortId() {
            return thirdSortId;
        }

        public void setThirdSortId(int thirdSortId) {
            this.thirdSortId = thirdSortId;
        }

        /**
         * The count the screens set is a plain field, so Gson writes it with the rest and it
         * survives writeToParcel to the receiving screen.
         */
        public int getCustomNumber() {
            return customNumber;
        }

        public void setCustomNumber(int customNumber) {
            this.customNumber = customNumber;
        }

    }

    /**
     * One SKU and the attribute-value pairs that define it. When inside a Product it goes into
     * that product's JSON; parcelled on its own it uses the same single-string JSON scheme.
     */
    public static class SkuListBean implements Parcelable {

        private SkuBean sku;
        /**
         * The underscore name is the JSON key; each entry pairs an attribute with the value this
         * SKU takes for it.
         */
        private List<AttrValueMapListBean> attr_valueMapList;

        public SkuBean getSku() {
            return sku;
        }

        public void setSku(SkuBean sku) {
            this.sku = sku;
        }

        public List<AttrValueMapListBean> getAttr_valueMapList() {
            return attr_valueMapList;
        }

        public void setAttr_valueMapList(List<AttrValueMapListBean> attr_valueMapList) {
            this.attr_valueMapList = attr_valueMapList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same single-string JSON form as Product.writeToParcel, so reading must take exactly
            // one string.
            dest.writeString(new Gson().toJson(this));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SkuListBean> CREATOR = new Creator<SkuListBean>() {
            @Override
            public SkuListBean createFromParcel(Parcel source) {
                // Rebuilds a new SkuListBean from the one string written above.
                return new Gson().fromJson(source.readString(), SkuListBean.class);
            }

            @Override
            public SkuListBean[] newArray(int size) {
                return new SkuListBean[size];
            }
        };
        /**
         * Prices, gifts and stock of one SKU; the price fields are Strings and must be parsed
         * before any arithmetic.
         */
        public static class SkuBean {

            private int skuId;
            private int productId;
            private String skuImg;
            private String skuType;
            private String skuPrice;
            private String skuActivityPrice;
            private String skuOriginalPrice;
            private String givenAtoshi;
            private String givenCalculatePower;
            private String isDiscount;
            private double discountAmount;
            private double discountCount;
            private String shareAmount;
            /**
             * An int, so stock reads 0 when the key is missing.
             */
            private int skuStock;
            /** the most this user may still buy; set from the limit call */
            private int buyNum;
            /**
             * An int field whose values this class does not interpret; 0 when unset.
             */
            private int isLimit;

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getSkuImg() {
                return skuImg;
            }

            public void setSkuImg(String skuImg) {
                this.skuImg = skuImg;
            }

            public String getSkuType() {
                return skuType;
            }

            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public String getSkuActivityPrice() {
                return skuActivityPrice;
            }

            public void setSkuActivityPrice(String skuActivityPrice) {
                this.skuActivityPrice = skuActivityPrice;
            }

            public String getSkuOriginalPrice() {
                return skuOriginalPrice;
            }

            public void setSkuOriginalPrice(String skuOriginalPrice) {
                this.skuOriginalPrice = skuOriginalPrice;
            }

            public String getGivenAtoshi() {
                return givenAtoshi;
            }

            public void setGivenAtoshi(String givenAtoshi) {
                this.givenAtoshi = givenAtoshi;
            }

            public String getGivenCalculatePower() {
                return givenCalculatePower;
            }

            public void setGivenCalculatePower(String givenCalculatePower) {
                this.givenCalculatePower = givenCalculatePower;
            }

            public String getIsDiscount() {
                return isDiscount;
            }

            public void setIsDiscount(String isDiscount) {
                this.isDiscount = isDiscount;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public double getDiscountCount() {
                return discountCount;
            }

            public void setDiscountCount(double discountCount) {
                this.discountCount = discountCount;
            }

            public String getShareAmount() {
                return shareAmount;
            }

            public void setShareAmount(String shareAmount) {
                this.shareAmount = shareAmount;
            }

            public int getSkuStock() {
                return skuStock;
            }

            public void setSkuStock(int skuStock) {
                this.skuStock = skuStock;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public int getIsLimit() {
                return isLimit;
            }

            public void setIsLimit(int isLimit) {
                this.isLimit = isLimit;
            }

            /**
             * Two public fields with no accessors, set directly; Gson still reads and writes them,
             * so they travel in the parcel too.
             */
            public String isQuota;
            public String quotaNumber;
        }

        /**
         * Links one attribute to this SKU's value for it, reusing the same AttrBean type as
         * AttrListBean, so both refer to an attribute by the same productAttrId.
         */
        public static class AttrValueMapListBean {

            private AttrBean attr;
            private ValueBean value;

            public AttrBean getAttr() {
                return attr;
            }

            public void setAttr(AttrBean attr) {
                this.attr = attr;
            }

            public ValueBean getValue() {
                return value;
            }

            public void setValue(ValueBean value) {
                this.value = value;
            }

        }
    }

    /**
     * One attribute of the product. The value each SKU takes for it is in that SKU's
     * attr_valueMapList, where the same AttrBean with its productAttrId appears.
     */
    public static class AttrListBean {

        private AttrBean attr;

        public AttrBean getAttr() {
            return attr;
        }

        public void setAttr(AttrBean attr) {
            this.attr = attr;
        }

    }

    public static class AttrBean {

        private int productAttrId;
        private String attrName;

        public int getProductAttrId() {
            return productAttrId;
        }

        public void setProductAttrId(int productAttrId) {
            this.productAttrId = productAttrId;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

    }

    /**
     * Carries only the display name of a value, with no id, so values are told apart by name
     * alone.
     */
    public static class ValueBean {

        private String attrValueName;

        public String getAttrValueName() {
            return attrValueName;
        }

        public void setAttrValueName(String attrValueName) {
            this.attrValueName = attrValueName;
        }

    }

    /**
     * Picture URL under the key productImgUrl; ProductSearch's image bean uses productImg instead,
     * so the two are not interchangeable.
     */
    public static class ProductImgsBean {

        private String productImgUrl;

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

    }

    /**
     * Video URL and its cover image URL; the whole object stays null when the product JSON has no
     * such key.
     */
    public static class ProductVideoUrlByProductIdBean {

        private String productVideoUrl;
        private String productVideoImgUrl;

        public String getProductVideoUrl() {
            return productVideoUrl;
        }

        public void setProductVideoUrl(String productVideoUrl) {
            this.productVideoUrl = productVideoUrl;
        }

        public String getProductVideoImgUrl() {
            return productVideoImgUrl;
        }

        public void setProductVideoImgUrl(String productVideoImgUrl) {
            this.productVideoImgUrl = productVideoImgUrl;
        }

    }

    /**
     * Gifts that come with the product, as a flag plus a list of GiftBean items from this package.
     */
    public static class SendProductInfoBean {

        /** 1 when gifts come with it */
        private int isSend;
        /**
         * A separate field from isSend; nothing here checks that the list and the flag agree, and
         * the list may be null.
         */
        private List<GiftBean> productMinors;

        public int getIsSend() {
            return isSend;
        }

        public void setIsSend(int isSend) {
            this.isSend = isSend;
        }

        public List<GiftBean> getProductMinors() {
            return productMinors;
        }

        public void setProductMinors(List<GiftBean> productMinors) {
            this.productMinors = productMinors;
        }

    }
}
