/*
 * Holds one product record as plain mutable fields, each with a getter and a setter, and no logic
 * beyond a null guard in getCommission. Most amounts, counts and flags are kept as strings, so
 * callers parse and compare them themselves, and nothing here checks or converts them. There are
 * two sets of similar fields side by side: img/price/name/id and
 * productLogo/productPrice/productName/productId. No method copies one set into the other, so a
 * caller reads whichever set was filled. shareMakingType starts at -1, while every other int and
 * double starts at Java's default of 0.
 */
package com.lorrovia.data.mall;

public class ProductInfoBean
{
    private String img; //	图片地址
    private String price; //	价格
    private String calculatePower; //	算力值
    /**
     * Kept as text, so a check on this flag compares strings such as "1", not the int 1.
     */
    private String hasCoupon; // 是否存在优惠券 1是 0否
    /**
     * Also text, so testing whether it is above zero needs a parse. That parse throws on null or
     * on a non-numeric string.
     */
    private String couponValue; // 大于0代表有 否则无
    private String productDiscountPrice; //优惠价格
    private String atoshiGiftRatio;
    private String givenCalculatePower;
    private String promotionAmount;  //推广金额
    /**
     * The whole ratio list is one string. No method here splits it, so each caller must split it
     * and parse the parts.
     */
    private String shareMakingRatio; //1000,20,20 1,2,3个人上级分成
    /**
     * Starts at -1 rather than 0, so a bean whose setter was never called can be told apart from
     * one set to 0.
     */
    private int shareMakingType = -1;//分成方式
    private String teamAwardRatio;   //团队奖比例
    /**
     * A double, unlike the string amounts around it. It needs no parsing but has binary rounding;
     * for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double shareAmount; //app分享金额

    /**
     * Never returns null: a null commission comes back as "", so callers can call length() or
     * equals() on the result directly. A stored value such as "5" is returned unchanged.
     */
    public String getCommission() {
        return commission==null ? "" : commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Declared below its accessors. Java resolves fields anywhere in the class, so the placement
     * has no effect.
     */
    private String commission; //当价格为0时  赠送朵颐币数量

    private String cashgiftPrice; // 朵颐币换的现金
    /**
     * This field has no access modifier, so classes in com.lorrovia.data.mall can read and write it
     * directly without the accessors.
     */
    double couponDenomination; //优惠券面额
   /**
    * Nothing here derives this from price or coupon values. It holds whatever a caller stored, or
    * 0 if nothing was set.
    */
   private int couponAwardType; //价格为0时 有券为1  无券为2

    public String getCashgiftPrice() {
        return cashgiftPrice;
    }

    public void setCashgiftPrice(String cashgiftPrice) {
        this.cashgiftPrice = cashgiftPrice;
    }

    public double getCouponDenomination() {
        return couponDenomination;
    }

    public void setCouponDenomination(double couponDenomination) {
        this.couponDenomination = couponDenomination;
    }

    public int getCouponAwardType() {
        return couponAwardType;
    }

    public void setCouponAwardType(int couponAwardType) {
        this.couponAwardType = couponAwardType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCalculatePower() {
        return calculatePower;
    }

    public void setCalculatePower(String calculatePower) {
        this.calculatePower = calculatePower;
    }

    /**
     * Defaults to 0, which is outside the listed codes 1 to 4, so an unset bean can be recognised.
     */
    private int type; //商品来源类型: 1: 优品 2：手淘 3：拼多多 4: app自身商品

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String name;
    /**
     * Public as well as having accessors, so it can be changed without going through setLabelCode.
     */
    public int labelCode;   //是否是促销商品: 0: 不是 1：是

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLabelCode()
    {
        return labelCode;
    }

    public void setLabelCode(int labelCode)
    {
        this.labelCode = labelCode;
    }

    public void setTeamAwardRatio(String teamAwardRatio) {
        this.teamAwardRatio = teamAwardRatio;
    }

    public void setShareMakingType(int shareMakingType) {
        this.shareMakingType = shareMakingType;
    }

    public void setShareMakingRatio(String shareMakingRatio) {
        this.shareMakingRatio = shareMakingRatio;
    }

    private String skuType; // 1：多个SKU 0：单个SKU

    /**
     * Like skuType, a text flag that stays null until set. It is separate from the numeric
     * discountCount and discountAmount below, which default to 0.
     */
    private String isDiscount;  //是否有赠送折扣金: 0: 无 1：有
    private double discountCount;
    private double discountAmount; //对APPType=1商品生效  普通商品分成金额

    private String saleNum; //	销售量
    private String productLabelUrl ; //角标图片URL

    /**
     * Separate from img and productLabelUrl; no method fills one from another.
     */
    private String pictureUrl;

    private int buyNum; //	购买数量
    private int siteTB; //	是否是淘宝联盟来源产品: 0: 不是 1：是

    /**
     * Distinct from productId; the two are set independently.
     */
    private String  id;

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public double getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(double discountCount) {
        this.discountCount = discountCount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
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

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getSiteTB() {
        return siteTB;
    }

    public void setSiteTB(int siteTB) {
        this.siteTB = siteTB;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Declared after getProductId and setProductId, which is legal in Java. It holds a value
     * separate from id.
     */
    private String productId; //商品唯一编号ID
    private String originItemId; //原始商品ID

    public String getOriginItemId() {
        return originItemId;
    }

    public void setOriginItemId(String originItemId) {
        this.originItemId = originItemId;
    }

    public int getMallType()
    {
        return mallType;
    }

    public void setMallType(int mallType)
    {
        this.mallType = mallType;
    }

    /**
     * An int code where 0 is one of the listed values, so an unset bean reads the same as a bean
     * of type 0.
     */
    private int mallType; //积分兑换专用:商品类型: 0: 多多抢购限购商品1：优品星攒+星币限购产品2：优品抢购每日产品3：多多折扣优购罗汉果(优品美食)4：优品藏羚羊保健品5：优品水晶鞋门户6：优品男女格调7：优品美容美体8：优品母婴天地9：优品休闲娱乐10：普通产品11红包12：话费服务器支持
    /**
     * These product* fields form a second naming set alongside name, price and img. They are
     * stored separately, so setting one set leaves the other untouched.
     */
    private String productName; //	商品名称
    private String addTime; //	创建时间
    private String productLogo;//	封面图
    private String productSales;//	销量
    private String productPrice;//	商品原价
    private String productActivityPrice;

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public String getAddTime()
    {
        return addTime;
    }

    public void setAddTime(String addTime)
    {
        this.addTime = addTime;
    }

    public String getProductLogo()
    {
        return productLogo;
    }

    public void setProductLogo(String productLogo)
    {
        this.productLogo = productLogo;
    }

    public String getProductSales()
    {
        return productSales;
    }

    public void setProductSales(String productSales)
    {
        this.productSales = productSales;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice)
    {
        this.productPrice = productPrice;
    }

    public String getProductActivityPrice()
    {
        return productActivityPrice;
    }

    public void setProductActivityPrice(String productActivityPrice)
    {
        this.productActivityPrice = productActivityPrice;
    }

    public String getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(String hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getProductDiscountPrice() {
        return productDiscountPrice;
    }

    public void setProductDiscountPrice(String productDiscountPrice) {
        this.productDiscountPrice = productDiscountPrice;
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

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getShareMakingRatio() {
        return shareMakingRatio;
    }

    public int getShareMakingType() {
        return shareMakingType;
    }

    public String getTeamAwardRatio() {
        return teamAwardRatio;
    }

    public double getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(double shareAmount) {
        this.shareAmount = shareAmount;
    }
}
