package com.lorrovia.data.mall;

import java.util.List;

/**
 * One result page of products. returnList is null when absent, and totalNum and totalPage default
 * to 0.
 */
public class RealProductBean
{
    public List<Product> returnList;
    public int totalNum; //总数
    public int totalPage; //总页数

    /**
     * Public fields with no accessors. Prices, sales and coupon values are strings and must be
     * parsed before any arithmetic.
     */
    public static class Product
    {
        public String id; //商品唯一编号ID
        public String productLogo;//封面图
        public String productName;//标题
        public String productPrice;//商品原价
        public String productSales;//销量
        public String productActivityPrice;//商品实际费用
        public String hasCoupon; // 是否存在优惠劵 0没有 1有
        public String couponValue; // 优惠券面额 金额为0 则无优惠券
        public String productDiscountPrice; //优惠价格
        public String atoshiGiftRatio; // 优惠价格中赠送的朵颐币百分比，需要乘以点卡金额计算
        public String givenCalculatePower; // 优惠价格中赠送的算力的比例
        public String promotionAmount; // app商品推广金额
        public int mallType; //积分兑换专用:商品类型: 0: 多多抢购限购商品1：优品星攒+星币限购产品2：优品抢购每日产品3：多多折扣优购罗汉果(优品美食)4：优品藏羚羊保健品5：优品水晶鞋门户6：优品男女格调7：优品美容美体8：优品母婴天地9：优品休闲娱乐10：普通产品11红包12：话费服务器支持
        public int siteTB; //是否是淘宝联盟 1是 0否
        public String productId; //商品唯一编号ID
        public String originItemId; //商品唯一原始ID
        public String addTime; //	创建时间
        public int buyNum; //	购买数量
        public String materialLibType;//平台类型
    }
}
