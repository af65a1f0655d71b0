/*
 * Holds one page of products, each with its images, description images, SKUs and attributes, as
 * nested public-field classes. Every class implements Serializable, which Java serialization
 * requires of each nested object it reaches; Object-typed fields serialize only if their runtime
 * values do. No class declares serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing a field breaks reading previously serialized data.
 */
package com.lannotor.video.bean;

import java.io.Serializable;
import java.util.List;

public class ProductListBean implements Serializable {

    /**
     * Null until set; every paging field and the product list hang off this one reference.
     */
    public ProductPageInfoBean productPageInfo;

    public static class ProductPageInfoBean implements Serializable {
        /**
         * Counters and flags are primitives, so an absent value reads as 0 or false and cannot be
         * told apart from a real zero, unlike the boxed fields in LiveProductListBean.
         */
        public int total;
        public int pageNum;
        public int pageSize;
        public int size;
        public int startRow;
        public int endRow;
        public int pages;
        public int prePage;
        public int nextPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;
        public int navigateFirstPage;
        public int navigateLastPage;
        public int lastPage;
        public int firstPage;
        public List<Integer> navigatepageNums;
        /**
         * Null until set rather than empty, so iterating it without a check throws
         * NullPointerException.
         */
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            /**
             * The core record for one product; the lists beside it hold its images, description
             * images, SKUs and attributes, and each is also null until set.
             */
            public ProductBean product;
            public List<ProductImgsBean> productImgs;
            public List<ProductDescriptionImgsBean> productDescriptionImgs;
            public List<SkuListBean> skuList;
            public List<AttrListBean> attrList;
            public String express;
            public static class ProductBean implements Serializable {
                public String productId;
                /**
                 * goodsId and the other Object-typed fields carry no static type, so reading them
                 * needs a cast, and serializing them needs a Serializable runtime value.
                 */
                public Object goodsId;
                public String productName;
                public String productPrice;
                public String productStock;
                public String button;
                /**
                 * buyNum and gameProp are the only primitive ints in ProductBean, so both default
                 * to 0.
                 */
                public int buyNum;
                public String customNumber;
                public String productType;
                public String productCategoryId;
                public String productCategoryName;
                public String secondProductCategoryId;
                public String secondProductCategoryName;
                public String firstProductCategoryId;
                public String firstProductCategoryName;
                public String pathType;
                public String productDescription;
                public String status;
                public int gameProp;
                public String goldPay;
                public String isPoolSelected;
                public String sort;
                public Object onShelvesTime;
                public String addTime;
                public String editTime;
                public String productDescriptionUrl;
                public String greightTemplateId;
                public Object sale;
                public Object sortWeight;
                public Object conversionRateNum;
                public Object evaluateAvgNum;
                public Object productActivityPrice;
            }

            /**
             * ProductImgsBean and ProductDescriptionImgsBean have the same shape under different
             * field names, so neither can stand in for the other.
             */
            public static class ProductImgsBean implements Serializable {
                public String productImgId;
                public String addTime;
                public String productId;
                public String productImg;
            }

            public static class ProductDescriptionImgsBean implements Serializable {
                public String productDescriptionImgId;
                public String addTime;
                public String productId;
                public String productDescriptionImg;
            }

            /**
             * Pairs one SkuBean with a list of attribute and value pairs held in
             * attr_valueMapList.
             */
            public static class SkuListBean implements Serializable {
                public List<AttrValueMapListBean> attr_valueMapList;
                public SkuBean sku;

                public static class AttrValueMapListBean implements Serializable {
                    public AttrBean attr;
                    public ValueBean value;

                    /**
                     * This AttrBean and AttrListBean.AttrBean have identical fields but are
                     * distinct classes, so a value of one cannot be assigned to the other; the
                     * same holds for ValueBean and AttrValueListBean.
                     */
                    public static class AttrBean implements Serializable {
                        public String productAttrId;
                        public String attrName;
                        public String productId;
                        public String editTime;
                    }

                    public static class ValueBean implements Serializable {
                        public String productAttrValueId;
                        public String productAttrId;
                        public String attrValueName;
                        public String editTime;
                    }
                }

                /**
                 * Prices and flags are strings, while skuStock is an int and skuCost,
                 * discountAmount and the two ratio fields are doubles defaulting to 0.0; as binary
                 * doubles, they cannot hold every decimal fraction exactly.
                 */
                public static class SkuBean implements Serializable {
                    public String productSkuId;
                    public String productId;
                    public String skuImg;
                    public String skuPrice;
                    public int skuStock;
                    public String skuType;
                    public String goldGift;
                    public String goldGiftInvite;
                    public String isQuota;
                    public String sumGoldGift;
                    public String quotaNumber;
                    public String editTime;
                    public String giftType;
                    public String commission;
                    public String giftInviterType;
                    /**
                     * Each SKU carries its own GamePropListBean entries; the list is null until
                     * set.
                     */
                    public List<GamePropListBean> gamePropList;
                    public double skuCost;
                    public double discountAmount;
                    public double goldGiftRatio;
                    public double goldGiftInviterRatio;

                    public static class GamePropListBean implements Serializable {
                        public String id;
                        public String propType;
                        public String title;
                        public String validTime;
                    }
                }
            }

            /**
             * Groups one AttrBean with a list of AttrValueListBean entries, independent of the
             * pairs held per SKU in SkuListBean.
             */
            public static class AttrListBean implements Serializable {
                public AttrBean attr;
                public List<AttrValueListBean> attrValueList;

                public static class AttrBean implements Serializable {
                    public String productAttrId;
                    public String attrName;
                    public String productId;
                    public String editTime;
                }

                public static class AttrValueListBean implements Serializable {
                    public String productAttrValueId;
                    public String productAttrId;
                    public String attrValueName;
                    public String editTime;
                }
            }
        }
    }
}
