/*
 * Paged product list: productPageInfo holds paging counters and a list of products. Each product
 * bundles its main record, two image lists, its SKUs with their attribute-value pairs, and its
 * attribute definitions. Every nested class implements Serializable, so a whole page serializes
 * only if each List and each Object-typed field holds a serializable runtime value.
 */
package com.sydator.life.bean;

import java.io.Serializable;
import java.util.List;

public class ProductListBean implements Serializable {


    public ProductPageInfoBean productPageInfo;

    /**
     * The paging counters are primitives, so any that are never set stay 0 or false, and a missing
     * value cannot be told apart from a real zero. ProductListDouYinBean uses boxed types for the
     * same fields.
     */
    public static class ProductPageInfoBean implements Serializable {

        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public int size;
        public int startRow;
        public int endRow;
        public int prePage;
        public int nextPage;
        public int firstPage;
        public int navigateFirstPage;
        public int lastPage;
        public int navigateLastPage;
        public int navigatePages;
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        /**
         * The elements are boxed Integers, so one can be null even though the int counters above
         * cannot be.
         */
        public List<Integer> navigatepageNums;


        public List<ListBean> list;

        /**
         * ShopProductDetailDouYinBean.productMap also uses this type, so a field change here
         * alters both the list and detail shapes.
         */
        public static class ListBean implements Serializable {

            public List<ProductDescriptionImgsBean> productDescriptionImgs;
            public List<ProductImgsBean> productImgs;
            public ProductBean product;
            public String express;
            public List<SkuListBean> skuList;
            public List<AttrListBean> attrList;


            /**
             * Pairs one attribute with a list of value entries; AttrBean and AttrValueListBean
             * both carry a productAttrId string.
             */
            public static class AttrListBean implements Serializable {
                public AttrBean attr;
                public List<AttrValueListBean> attrValueList;

                /**
                 * Same four fields as AttrValueMapListBean.ValueBean but a distinct class, so
                 * values must be copied field by field to move between them.
                 */
                public static class AttrValueListBean implements Serializable {


                    public String productAttrValueId;
                    public String productAttrId;
                    public String attrValueName;
                    public String editTime;
                }

                /**
                 * Same fields as AttrValueMapListBean.AttrBean, yet a separate type, so code that
                 * accepts one cannot take the other without conversion.
                 */
                public static class AttrBean implements Serializable {


                    public String productId;
                    public String productAttrId;
                    public String attrName;
                    public String editTime;
                }
            }


            /**
             * One SKU: sku holds its prices, stock and gift settings, and attr_valueMapList holds
             * the attribute and value pairs attached to it.
             */
            public static class SkuListBean implements Serializable {

                public SkuBean sku;
                public List<AttrValueMapListBean> attr_valueMapList;

                /**
                 * Prices use mixed types: skuPrice, commission and the gift amounts are strings,
                 * while skuCost, discountAmount and the two gift ratios are doubles, so arithmetic
                 * across them needs parsing first.
                 */
                public static class SkuBean implements Serializable {


                    public String productSkuId;
                    public String productId;
                    public String skuPrice;
                    /**
                     * skuStock is an int here, whereas ProductBean.productStock is a string.
                     */
                    public int skuStock;
                    public String skuImg;
                    public String editTime;

                    public String skuType;//sku类型
                    public String isQuota;//是否配额
                    public String quotaNumber;//配额数量
                    public double skuCost;//成本价
                    public String commission;//佣金比例
                    public String influenceGift;
                    public String goldGift;
                    public String goldGiftInvite;
                    public double goldGiftRatio;
                    public double goldGiftInviterRatio;
                    public String sumGoldGift;
                    public String giftType;
                    public String giftInviterType;

                    public double discountAmount;//这个是抵扣金额

                    /**
                     * Game props attached to this SKU, each with type, title, validTime and ID as
                     * strings.
                     */
                    public List<GamePropListBean> gamePropList;

                    public static class GamePropListBean implements Serializable {

                        public String propType;
                        public String title;
                        public String validTime;
                        public String id;
                    }
                }


                /**
                 * One attribute-value pair of the SKU, built from the two classes nested here
                 * rather than the outer AttrBean.
                 */
                public static class AttrValueMapListBean implements Serializable {


                    public AttrBean attr;
                    public ValueBean value;


                    public static class AttrBean implements Serializable {

                        public String productId;
                        public String productAttrId;
                        public String attrName;
                        public String editTime;
                    }

                    public static class ValueBean implements Serializable {


                        public String productAttrValueId;
                        public String productAttrId;
                        public String attrValueName;
                        public String editTime;
                    }


                }

            }


            /**
             * Product image row: an image string tied to a product ID, with an add time.
             */
            public static class ProductImgsBean implements Serializable {


                public String productImgId;
                public String productId;
                public String productImg;
                public String addTime;
            }

            /**
             * Most fields are strings, including price and stock. gameProp and buyNum are ints
             * that default to 0. The Object fields must hold serializable values, or serializing
             * the product throws NotSerializableException.
             */
            public static class ProductBean implements Serializable {
                public String productId;
                public String productName;
                public String productCategoryId;
                public String secondProductCategoryId;
                public String firstProductCategoryId;
                public String productPrice;
                public int gameProp;
                public int buyNum;
                public String status;
                public String productType;
                public String productDescription;
                public String productDescriptionUrl;
                public String goldPay;
                public String pathType;
                public String productStock;
                public String sort;
                public String customNumber;
                public String addTime;
                public String editTime;
                public Object conversionRateNum;
                public Object evaluateAvgNum;
                public Object goodsId;
                public String greightTemplateId;
                public Object onShelvesTime;
                public String isPoolSelected;

                public String secondProductCategoryName;
                public String firstProductCategoryName;
                public String button;

                public String productCategoryName;
                public Object sortWeight;
                public Object productActivityPrice;
                public Object sale;
            }

            /**
             * Description image row shaped like ProductImgsBean but with its own ID and image
             * field names.
             */
            public static class ProductDescriptionImgsBean implements Serializable {


                public String productDescriptionImgId;
                public String productId;
                public String productDescriptionImg;
                public String addTime;
            }

        }
    }
}
