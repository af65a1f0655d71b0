/*
 * Describes a product's selectable options in two views. attrList gives each attribute with all of
 * its possible values, and skuList gives each SKU with the attribute and value objects it is made
 * of. The views share productAttrId and attrValueId, so a value listed under attrList can be found
 * again inside a SKU's attr_valueMapList to reach that SKU's id, price and stock. The class offers
 * no setters for the two top-level lists.
 */
package com.lorrovia.data.app;

import android.text.TextUtils;

import java.util.List;

public class ExchangeProduct {


    /**
     * Null until populated. Each AttrListBean pairs one attribute header with all of its candidate
     * values.
     */
    private List<AttrListBean> attrList;
    /**
     * Each SkuListBean pairs one SKU's own data with the attribute values that define it.
     */
    private List<SkuListBean> skuList;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }


    public List<AttrListBean> getAttrList() {
        return attrList;
    }

    /**
     * Groups an attribute header with its values. Each value carries a productAttrId, the same
     * kind of id the header holds, which ties the value to its attribute.
     */
    public static class AttrListBean {

        private AttrBeanX attr;
        private List<AttrValueListBean> attrValueList;

        public AttrBeanX getAttr() {
            return attr;
        }


        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        /**
         * Attribute header. productId ties it to the product, and productAttrId is the key that
         * values refer back to.
         */
        public static class AttrBeanX {

            private int productAttrId;
            private int productId;
            private String attrName;

            public int getProductAttrId() {
                return productAttrId;
            }


            public int getProductId() {
                return productId;
            }

            public String getAttrName() {
                return attrName;
            }

        }

        /**
         * One selectable value. attrValueId identifies the value itself, and productAttrId points
         * back to its attribute header.
         */
        public static class AttrValueListBean {

            private int attrValueId;
            private int productAttrId;
            private String attrValueName;

            public int getAttrValueId() {
                return attrValueId;
            }

            public int getProductAttrId() {
                return productAttrId;
            }

            public String getAttrValueName() {
                return attrValueName;
            }
        }
    }


    /**
     * Keeps a SKU's own fields and the list of its attribute/value pairs together, so both are
     * read from one object.
     */
    public static class SkuListBean {

        private SkuBean sku;
        /**
         * Each entry carries full attribute and value objects for this SKU. attrList, by contrast,
         * lists every value of every attribute.
         */
        private List<AttrValueMapListBean> attr_valueMapList;

        public SkuBean getSku() {
            return sku;
        }


        public List<AttrValueMapListBean> getAttr_valueMapList() {
            return attr_valueMapList;
        }


        /**
         * Per-SKU data. Cost, price and activity price are strings, while the given atoshi, given
         * calculate power and team award ratio are doubles. skuCost has a getter but no setter.
         */
        public static class SkuBean {

            private int skuId;
            private int productId;
            private String skuImg;
            private int skuStock;
            private String skuType;
            private String skuCost;
            private double givenAtoshi;
            private double givenCalculatePower;
            private double teamAwardRatio;
            private String editTime;
            private String skuPrice;
            private String skuActivityPrice;

            public String getSkuActivityPrice() {
                return skuActivityPrice;
            }

            public void setSkuActivityPrice(String skuActivityPrice) {
                this.skuActivityPrice = skuActivityPrice;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            // The activity price, when set, takes the place of the regular price
            public String getSkuPrice() {
                // TextUtils.isEmpty treats both null and "" as no activity price. For example,
                // activity "9.90" with regular "12.00" returns "9.90", and activity null returns
                // "12.00". No other getter exposes skuPrice, so the regular price is hidden while
                // an activity price is set.
                if (!TextUtils.isEmpty(skuActivityPrice)) {
                    return skuActivityPrice;
                }
                return skuPrice;
            }


            public double getGivenAtoshi() {
                return givenAtoshi;
            }


            public double getGivenCalculatePower() {
                return givenCalculatePower;
            }

            public void setGivenCalculatePower(double givenCalculatePower) {
                this.givenCalculatePower = givenCalculatePower;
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


            public String getSkuCost() {
                return skuCost;
            }



            public int getSkuStock() {
                return skuStock;
            }

            public void setSkuStock(int skuStock) {
                this.skuStock = skuStock;
            }

            public double getTeamAwardRatio() {
                return teamAwardRatio;
            }

            public void setTeamAwardRatio(double teamAwardRatio) {
                this.teamAwardRatio = teamAwardRatio;
            }

        }

        /**
         * One attribute/value pair for a SKU. Both sides carry productAttrId, which links the
         * chosen value to its attribute.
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

            /**
             * Attribute side of the pair. It has setters for its ids and name, unlike the
             * read-only AttrBeanX used in attrList.
             */
            public static class AttrBean {

                private int productAttrId;
                private int productId;
                private String attrName;
                private String editTime;

                public int getProductAttrId() {
                    return productAttrId;
                }

                public void setProductAttrId(int productAttrId) {
                    this.productAttrId = productAttrId;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public String getAttrName() {
                    return attrName;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

            }

            /**
             * Value side of the pair. attrValueName has a getter but no setter, while both ids
             * have both.
             */
            public static class ValueBean {

                private int attrValueId;
                private int productAttrId;
                private String attrValueName;
                private String editTime;

                public int getAttrValueId() {
                    return attrValueId;
                }

                public void setAttrValueId(int attrValueId) {
                    this.attrValueId = attrValueId;
                }

                public int getProductAttrId() {
                    return productAttrId;
                }

                public void setProductAttrId(int productAttrId) {
                    this.productAttrId = productAttrId;
                }

                public String getAttrValueName() {
                    return attrValueName;
                }

            }
        }
    }

}
