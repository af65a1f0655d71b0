/*
 * Prepares and submits an order from selected cart entries through a chain of asynchronous backend
 * requests, and reports each result to a view interface. The caller fills cartList, cartIdList and
 * submitList and sets an adapter. It then calls getShopData, which groups the entries by shop into
 * shopList. The freight, coupon, limit and purchase checks read shopList, and several responses
 * write values back into it. The usual loading chain is getLimitMaxNum, then getCoupon for each
 * shop in turn, then getAddress, then getBuyNumForSubmit; when getAddress runs without coupons, it
 * starts the per-shop freight chain instead. Checkout runs checkConsignment, then the
 * rational-consumption reminder, then submitCartOrder, and a dialog may gate each step.
 */
package com.peldetec.yuanzi.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovia.data.app.CheckConsignment;
import com.lorrovia.data.app.Freight;
import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.app.RationalConsumptionRemindBean;
import com.lorrovia.data.app.SubmitBean;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.mall.CpuponDenomination;
import com.lorrovia.data.mall.LimitBuyNumByUser;
import com.lorrovia.data.mall.LimitBuyNumForSubmit;
import com.google.gson.Gson;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.Adapter.SubmitFromCartShopAdapter;
import com.peldetec.yuanzi.Dialog.RationalConsumptionRemindDialog;
import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.ExpandActivityKt;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartGiftBean;
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartGoodsBean;
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartShopBean;
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 提交订单网络请求
 */
public class SubmitOrderFromCartNewPresenter {

    /**
     * Passed to every observer and to the dialogs shown during checkout.
     */
    private Context context;
    private SubmitOrderFromCartNewViewI viewI;
    /**
     * Built only by getShopData, in the order shops first appear in cartList; the index taken by
     * getCoupon and getFreightAndPrice is a position in this list.
     */
    private List<CartShopBean> shopList = new ArrayList<>();//把相同店铺的商品放一起的list
    /**
     * Selected cart entries set by the caller; getShopData does nothing and getGoodsIdList returns
     * an empty list when it is null or empty.
     */
    public List<ShopCartBeanKt.ShoppingCart> cartList;
    /**
     * Sent unchanged as shoppingCartIdList when the order is submitted.
     */
    public List<Integer> cartIdList;
    /**
     * Serialized as productMapList for the reminder request, and emptied at the end of
     * submitCartOrder.
     */
    public List<SubmitBean> submitList = new ArrayList<>();
    /**
     * Zero means no address has been chosen, in which case getFreightAndPrice sends nothing;
     * getAddress sets it from the first returned consignee.
     */
    public int consigneeId;

    /**
     * Recomputed from zero on each submit: for every gift, its sendNum times the purchased
     * quantity, so two per unit with quantity 3 adds 6.
     */
    public int giftAllCount = 0;//赠送商品的个数
    /**
     * Reset on each submit; adds skuPrice times quantity only for goods that carry gifts, so 19.9
     * with quantity 2 adds 39.8.
     */
    public double giftAllProductAmount = 0;//带赠品商品的总金额
    /**
     * Set by getAddress according to whether any consignee came back.
     */
    public boolean isExistAddress = false;//是否存在收货地址



    public SubmitOrderFromCartNewPresenter(Context context, SubmitOrderFromCartNewViewI viewI) {
        this.context = context;
        this.viewI = viewI;
    }

    /**
     * Groups entries by shopId, doing a linear search of shopList for each entry, so each shop
     * appears once and holds its goods in cart order. For example, entries from shops 5, 7, 5 give
     * two shops, and shop 5 holds the first and third goods.
     */
    public void getShopData() {
        if (cartList == null || cartList.size() == 0)
            return;
        //把相同店铺的商品放一起
        for (int i = 0; i < cartList.size(); i++) {
            int shopId = cartList.get(i).getShoppingCart().getShopId();
            boolean isExist = false;
            for (int j = 0; j < shopList.size(); j++) {
                int empId = shopList.get(j).getShopId();
                if (shopList.get(j).getShopId() == shopId) {
                    isExist = true;
                    shopList.get(j).getGoodsList().add(getCartGoodsBean(cartList.get(i)));
                    break;
                }
            }
            if (!isExist) {
                cartList.get(i).getShoppingCart().getShopId();
                CartShopBean bean = new CartShopBean();
                bean.setShopId(cartList.get(i).getShoppingCart().getShopId());
                bean.setShopName(cartList.get(i).getShoppingCart().getShopName());
                List<CartGoodsBean> beans = new ArrayList<>();
                beans.add(getCartGoodsBean(cartList.get(i)));
                bean.setGoodsList(beans);
                shopList.add(bean);
            }

        }
    }

    /**
     * Flattens one cart entry into the bean used by the shop adapter and the requests, taking SKU
     * fields from getSku and product fields from getProduct. The product's buy number becomes the
     * initial limit, which getLimitMaxNum may later overwrite.
     */
    private CartGoodsBean getCartGoodsBean(ShopCartBeanKt.ShoppingCart shoppingCart) {
        CartGoodsBean cartGoodsBean = new CartGoodsBean();
        cartGoodsBean.setSkuId(shoppingCart.getSku().getSkuId());
        cartGoodsBean.setSkuPrice(shoppingCart.getSku().getSkuPrice());
        cartGoodsBean.setSkuId(shoppingCart.getSku().getSkuId());
        cartGoodsBean.setSkuImg(shoppingCart.getSku().getSkuImg());
        cartGoodsBean.setGivenAtoshi(shoppingCart.getSku().getGivenAtoshi());
        cartGoodsBean.setGivenCalculatePower(shoppingCart.getSku().getGivenCalculatePower());
        cartGoodsBean.setCustomNumber(shoppingCart.getProduct().getCustomNumber());
        cartGoodsBean.setProductId(shoppingCart.getProduct().getProductId());
        cartGoodsBean.setProductName(shoppingCart.getProduct().getProductName());
        cartGoodsBean.setProductStock(shoppingCart.getProduct().getProductStock());
        cartGoodsBean.setLabelCode(shoppingCart.getProduct().getLabelCode());
        cartGoodsBean.setLimitBuyNum(shoppingCart.getProduct().getBuyNum());
        cartGoodsBean.setLimit(shoppingCart.getProduct().isLimit());
        cartGoodsBean.setProductLabelUrl(shoppingCart.getProduct().getProductLabelUrl());
        cartGoodsBean.setProductLabelUrl(shoppingCart.getProduct().getProductLabelUrl());
        cartGoodsBean.setNoSkuId(shoppingCart.getNoSkuId());
        cartGoodsBean.setShoppingCartId(shoppingCart.getShoppingCart().getShoppingCartId());
        cartGoodsBean.setSkuValueString(shoppingCart.getSkuValueString());
        // The send flag and gift list are copied only when send info exists; otherwise the bean
        // keeps its defaults.
        if (shoppingCart.getSendProductInfo() != null)
            cartGoodsBean.setSend(shoppingCart.getSendProductInfo().isSend());
        if (shoppingCart.getSendProductInfo() != null && shoppingCart.getSendProductInfo().getProductMinors() != null) {
            // One gift bean per minor product, with what the gift list shows and the submit sends.
            List<CartGiftBean> cartGiftBeans = new ArrayList<>();
            for (int i = 0; i < shoppingCart.getSendProductInfo().getProductMinors().size(); i++) {
                ShopCartBeanKt.ShoppingCart.GiftBean minor = shoppingCart.getSendProductInfo().getProductMinors().get(i);
                CartGiftBean giftBean = new CartGiftBean();
                giftBean.setId(minor.getId());
                giftBean.setProductId(minor.getProductId());
                giftBean.setSkuId(minor.getSkuId());
                giftBean.setSendNum(minor.getSendNum());
                giftBean.setProductName(minor.getProductName());
                giftBean.setProductImg(minor.getProductImg());
                cartGiftBeans.add(giftBean);
            }
            cartGoodsBean.setProductMinors(cartGiftBeans);
        }
        return cartGoodsBean;
    }

    /**
     * Requests the user's addresses for the ids from getGoodsIdList, and when at least one comes
     * back it takes the first as the consignee. isCoup chooses the next step: true runs the
     * purchase check for all goods, false starts the shop-by-shop freight chain at shop 0. When
     * the list is empty, the view is told and no further request is made.
     */
    public void getAddress(boolean isCoup) {
        RequestBody requestBody = ExpandActivityKt.getParamsAddress(getGoodsIdList());
        ApiAppClient.INSTANCE.getApiService().getAddress(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<AddressList>(context) {
                    @Override
                    public void onSuccess(AddressList addressList) {
                        if (addressList.getConsigneeList() != null && addressList.getConsigneeList().size() > 0) {
                            consigneeId = addressList.getConsigneeList().get(0).getConsigneeId();
                            viewI.getAddressSuccess(addressList.getConsigneeList().get(0));
                            // Set after the view callback, so getAddressSuccess still sees the
                            // previous value.
                            isExistAddress = true;
                            if (isCoup)
                                getBuyNumForSubmit(true, 0);
                            else getFreightAndPrice(true, 0);
                        } else {
                            viewI.getAddressFail();
                            isExistAddress = false;
                        }
                    }
                });
    }

    /**
     * 获取优惠券
     *
     * @param index 第几个店铺
     */
    public void getCoupon(int index) {
        Map<String, Object> maps = new HashMap<>();
        List<Long> productIds = new ArrayList<>();
        // Only the shop at index contributes, and the ids collected are shopping-cart ids even
        // though the key is productIds; an index outside shopList leaves the list empty.
        for (int i = 0; i < shopList.size(); i++) {
            if (index == i) {
                CartShopBean shopBean = shopList.get(index);
                List<CartGoodsBean> goodsList = shopBean.getGoodsList();
                if (shopBean.getGoodsList() != null && shopBean.getGoodsList().size() != 0) {
                    for (int j = 0; j < shopBean.getGoodsList().size(); j++) {
                        productIds.add(goodsList.get(j).getShoppingCartId());
                    }
                }
            }
        }
        maps.put("productIds", productIds);
        RequestBody requestBody = NetWorkUtilsKt.mapToRequestBody(maps);
        RetrofitClient.INSTANCE.getApiService().getCoupon(requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<CpuponDenomination>(context) {
                    @Override
                    public void onSuccess(CpuponDenomination cpuponDenomination) {
                        // Stores the shop's coupon count and then requests the next shop, so the
                        // calls run one at a time. After the last shop (index 2 of three, for
                        // example), addresses are loaded with isCoup true. A null response, or a
                        // failed request, ends the chain, because the next step starts only from
                        // here.
                        if (cpuponDenomination != null) {
                            shopList.get(index).setCount(cpuponDenomination.count);
                            if (index < shopList.size() - 1) {
                                int position = index + 1;
                                getCoupon(position);
                            } else getAddress(true);
                        }
                    }
                });
    }

    /**
     * Fetches freight for one shop's goods to the chosen consignee and stores it on that shop.
     * With isFirst true it moves on to the next index until the last shop, so starting at 0 with
     * two shops runs 0, then 1, then notifies the view once. With isFirst false, only the given
     * shop is refreshed before the view is notified.
     */
    public void getFreightAndPrice(boolean isFirst, int index) {
        if (consigneeId == 0) return;
        Map<String, Object> params = new HashMap();
        params.put("consigneeId", consigneeId);
        List<Map<String, Object>> productMapList = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            if (index == i) {
                CartShopBean shopBean = shopList.get(index);
                if (shopBean.getGoodsList() != null && shopBean.getGoodsList().size() != 0) {
                    for (int j = 0; j < shopBean.getGoodsList().size(); j++) {
                        CartGoodsBean goodsBean = shopBean.getGoodsList().get(j);
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("skuId", goodsBean.getSkuId());
                        maps.put("productId", goodsBean.getProductId());
                        maps.put("productNum", goodsBean.getCustomNumber());
                        productMapList.add(maps);
                    }
                }
            }
        }
        params.put("productMapList", productMapList);
        // The map is serialized with org.json and posted as a UTF-8 JSON body; the other requests
        // here build their bodies the same way.
        JSONObject jsonObject = new JSONObject(params);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getFreight(requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Freight>(context) {
                    @Override
                    public void onSuccess(Freight freight) {
                        shopList.get(index).setCalculateFreight(freight.getCalculateFreight());
                        if (isFirst && index < shopList.size() - 1) {
                            int position = index + 1;
                            getFreightAndPrice(true, position);
                        } else
                            viewI.getFreightAndPriceSuccess();
                    }
                });
    }

    //获取商品限量
    public void getLimitMaxNum() {
        // Asks the server for the user's purchase limits on every sku in all shops.
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> productMapList = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            CartShopBean shopBean = shopList.get(i);
            if (shopBean.getGoodsList() != null && shopBean.getGoodsList().size() != 0) {
                for (int j = 0; j < shopBean.getGoodsList().size(); j++) {
                    CartGoodsBean goodsBean = shopBean.getGoodsList().get(j);
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("skuId", goodsBean.getSkuId());
                    maps.put("productId", goodsBean.getProductId());
                    productMapList.add(maps);
                }
            }
        }
        params.put("productMapList", productMapList);
        JSONObject jsonObject = new JSONObject(params);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        RetrofitClient.INSTANCE.getApiService().getBuyNumByUser(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<LimitBuyNumByUser>(context) {
                    @Override
                    public void onSuccess(LimitBuyNumByUser userBean) {
                        // Each returned entry is matched by skuId against every goods bean in
                        // every shop, so a sku that appears in two shops is updated in both. A
                        // flag of 1 adopts the server's limit; any other value caps the quantity
                        // at the product stock. Only a non-empty result goes on to getCoupon(0),
                        // which starts the coupon, address and purchase-check chain.
                        if (userBean != null && userBean.getUserBuyMaps() != null && userBean.getUserBuyMaps().size() != 0) {
                            for (LimitBuyNumByUser.UserBuyMaps maps : userBean.getUserBuyMaps()) {
                                for (int i = 0; i < shopList.size(); i++) {
                                    CartShopBean shopBean = shopList.get(i);
                                    if (shopBean.getGoodsList() != null && shopBean.getGoodsList().size() != 0) {
                                        for (int j = 0; j < shopBean.getGoodsList().size(); j++) {
                                            CartGoodsBean goodsBean = shopBean.getGoodsList().get(j);
                                            if (maps.getSkuId() == goodsBean.getSkuId()) {
                                                goodsBean.setLimit(maps.isLimit());
                                                if (maps.isLimit() == 1)
                                                    goodsBean.setLimitBuyNum(maps.getLimitBuyNum());
                                                else
                                                    goodsBean.setLimitBuyNum(goodsBean.getProductStock());
                                            }
                                        }
                                    }
                                }
                            }
                            getCoupon(0);
                        }

                    }
                });
    }

    //确认是否可以购买
    public void getBuyNumForSubmit(boolean isCoup, int index) {
        // Sends product ids with their quantities for all shops. The response is handed to the
        // view with isCoup and index unchanged, so the view decides what happens next.
        Map<String, Object> params = new HashMap();
        List<Map<String, Object>> productMapList = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            CartShopBean shopBean = shopList.get(i);
            if (shopBean.getGoodsList() != null && shopBean.getGoodsList().size() != 0) {
                for (int j = 0; j < shopBean.getGoodsList().size(); j++) {
                    CartGoodsBean goodsBean = shopBean.getGoodsList().get(j);
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("productNum", goodsBean.getCustomNumber());
                    maps.put("productId", goodsBean.getProductId());
                    productMapList.add(maps);
                }
            }
        }
        params.put("productMapList", productMapList);
        JSONObject jsonObject = new JSONObject(params);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        RetrofitClient.INSTANCE.getApiService().getBuyNumForSubmit(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<LimitBuyNumForSubmit>(context) {
                    @Override
                    public void onSuccess(LimitBuyNumForSubmit freight) {
                        viewI.getBuyNumForSubmitSuccess(freight, isCoup, index);
                    }
                });
    }

    //检测地址合法性
    public void checkConsignment(int consigneeId) {
        // Checks the given address on the server before checkout, using the parameter rather than
        // the consigneeId field.
        Map<String, Object> params = new HashMap();
        params.put("consigneeId", consigneeId);
        JSONObject jsonObject = new JSONObject(params);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().findConsignee(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<CheckConsignment>(context) {
                    @Override
                    public void onSuccess(CheckConsignment checkConsignment) {
                        // An empty province or city, or the literal text "null" in either, stops
                        // checkout with a toast.
                        if (TextUtils.isEmpty(checkConsignment.getConsignee().getProvince()) ||
                                TextUtils.isEmpty(checkConsignment.getConsignee().getCity())
                                || TextUtils.equals("null", checkConsignment.getConsignee().getProvince()) ||
                                TextUtils.equals("null", checkConsignment.getConsignee().getCity())) {
                            ToastUtils.showToast("请选择收货地址所在省市");
                        } else {
                            // When the server marks the address as not deliverable, its
                            // description is shown in a confirm dialog. Confirming continues to
                            // the reminder; cancelling ends the flow.
                            if (checkConsignment.isUnSend()) {
                                new LcsDialog(context).setTitle(checkConsignment.getDes()).setPositive("确认").setNegative("取消")
                                        .withStyle(R.style.Dialog_Orange)
                                        .setListener(new LcsDialog.LcsSimpleListener() {
                                            @Override
                                            public void sure() {
                                                super.sure();
                                                getRationalConsumptionRemind();
                                            }

                                            @Override
                                            public void cancel() {
                                                super.cancel();
                                            }
                                        }).show();
                            } else {
                                getRationalConsumptionRemind();
                            }
                        }
                    }
                });
    }

    //获取理性消费提醒
    public void getRationalConsumptionRemind() {
        // Wraps the Gson array of submitList as {"productMapList": [...]} by string concatenation,
        // so submitList must already hold the items to check.
        String str = new Gson().toJson(submitList);
        String s = "{\"productMapList\":" + str + "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        ApiAppClient.INSTANCE.getApiService().getBuyRemind(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<RationalConsumptionRemindBean>(context) {
                    @Override
                    public void onSuccess(RationalConsumptionRemindBean rationalConsumptionRemindBean) {
                        // Both paths end in submitCartOrder; when a reminder is shown, the order
                        // is sent only once the dialog's button is clicked.
                        if (rationalConsumptionRemindBean.isRemind()) {
                            RationalConsumptionRemindDialog dialog = new RationalConsumptionRemindDialog
                                    .Builder(context, rationalConsumptionRemindBean.getRemindInfo())
                                    .setClick(() -> {
                                        submitCartOrder();
                                    }).setProperties(0.73F, 0.32F).create();
                            dialog.show();
                        } else {
                            submitCartOrder();
                        }

                    }
                });
    }

    /**
     * Counts submit calls for the log line only and is never reset.
     */
    private int requestCount = 0;//提交次数

    //提交订单
    private void submitCartOrder() {
        // The ADD2CART event is posted before the request is sent, whatever its outcome.
        EventBus.getDefault().post("ADD2CART");
        requestCount++;
        Logger.i("请求了" + requestCount + "次");
        Map<String, Object> params = new HashMap(6);
        List<Map<String, Object>> productMapList = new ArrayList<>(4);
        // The gift totals restart from zero so that repeated submits don't accumulate.
        giftAllCount = 0;
        giftAllProductAmount = 0;
        // Products are read from the adapter's items rather than shopList, so setAdapter must have
        // been called first.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CartShopBean bean = adapter.getItem(i);
            for(int j = 0; j < bean.getGoodsList().size(); j++){
                CartGoodsBean goodsBean = bean.getGoodsList().get(j);
                // Each product becomes one map, with buyWithEase fixed at 0 and gifts added only
                // when the goods carry any.
                productMapList.add(new HashMap<String, Object>(3) {{
                    put("productId", goodsBean.getProductId());
                    put("skuId", goodsBean.getSkuId());
                    put("productNum", goodsBean.getCustomNumber());
                    put("buyWithEase", 0);
                    if (goodsBean.getProductMinors() != null && goodsBean.getProductMinors().size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        List<CartGiftBean> productMinorsList = goodsBean.getProductMinors();
                        for (int i = 0; i < productMinorsList.size(); i++) {
                            // Gifts are encoded as productId|skuId|sendNum and joined by commas,
                            // so two gifts give a string like "11|21|1,12|22|2".
                            stringBuffer.append(productMinorsList.get(i).getProductId()).append("|")
                                    .append(productMinorsList.get(i).getSkuId()).append("|")
                                    .append(productMinorsList.get(i).getSendNum());
                            if (i != productMinorsList.size() - 1) {
                                stringBuffer.append(",");
                            }
                            // The double product is narrowed back to int by the compound
                            // assignment.
                            giftAllCount += DoubleUtils.mul((double) productMinorsList.get(i).getSendNum(), (double) goodsBean.getCustomNumber());
                        }
                        put("minorProductMaps", stringBuffer.toString());
                        Double productPrice = DoubleUtils.mul(goodsBean.getSkuPrice(), (double) goodsBean.getCustomNumber());
                        giftAllProductAmount = DoubleUtils.add(giftAllProductAmount, productPrice);
                    }
                }});
            }
        }

        params.put("productMapList", productMapList);
        // totalPrice is summed from shopList while the products come from the adapter, so both are
        // expected to hold the same shops.
        params.put("totalPrice", getTotalPrice());
        params.put("consigneeId", consigneeId);
        params.put("shoppingCartIdList", cartIdList);
        // Only the first adapter item's remarks are sent, after trimming, so the adapter must hold
        // at least one shop.
        params.put("remarks", adapter.getItem(0).getRemarks().toString().trim());
        JSONObject jsonObject = new JSONObject(params);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().submitCartOrderNew(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<OrderNew>(context) {
                    @Override
                    public void onSuccess(OrderNew submitCartOrderBean) {
                        viewI.submitOrderSuccess(submitCartOrderBean);
                    }
                });
        // Runs right after the request is dispatched rather than when it succeeds, so submitList
        // is empty even if the order fails.
        submitList.clear();
    }

    //获取商品id
    public ArrayList<Integer> getGoodsIdList() {
        ArrayList<Integer> productIds = new ArrayList<>();
        if (cartList != null && cartList.size() > 0) {
            for (ShopCartBeanKt.ShoppingCart shoppingCart : cartList) {
                if (shoppingCart.getGoodsType() == 1) {
                    if (shoppingCart.getGoodsSelect()) {
                        productIds.add(shoppingCart.getProduct().getProductId());
                    }
                } else {
                    productIds.add(shoppingCart.getProduct().getProductId());
                }
            }
        }
        return productIds;
    }

    /**
     * Sums a per-shop figure computed by CartShopBean, in shopList order; with no shops the result
     * is 0, and the three totals below work the same way.
     */
    public double getTotalAtoshi() {
        double totalAtoshi = 0d;
        for (int i = 0; i < shopList.size(); i++) {
            totalAtoshi += shopList.get(i).getTotalGiveAtoshiByShop();
        }
        return totalAtoshi;
    }

    public double getTotalPower() {
        double totalPower = 0d;
        for (int i = 0; i < shopList.size(); i++) {
            totalPower += shopList.get(i).getTotalGivePowerByShop();
        }
        return totalPower;
    }

    public double getTotalProductPrice() {
        double totalProductPrice = 0d;
        for (int i = 0; i < shopList.size(); i++) {
            totalProductPrice += shopList.get(i).getProductPriceByShop();
        }
        return totalProductPrice;
    }

    /**
     * This sum is sent as totalPrice when the order is submitted.
     */
    public double getTotalPrice() {
        double finalTotalPrice = 0d;
        for (int i = 0; i < shopList.size(); i++) {
            finalTotalPrice += shopList.get(i).getTotalPriceByShop();
        }
        return finalTotalPrice;
    }

    public List<CartShopBean> getShopList() {
        return shopList;
    }

    /**
     * Set by the caller before submitting; submitCartOrder reads the goods and remarks from it.
     */
    private SubmitFromCartShopAdapter adapter;

    public void setAdapter(SubmitFromCartShopAdapter adapter) {
        this.adapter = adapter;
    }
}
