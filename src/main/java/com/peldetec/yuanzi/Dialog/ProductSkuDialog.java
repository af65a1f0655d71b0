/*
 * A bottom popup for choosing a product SKU and a quantity, which it then passes to a Callback to
 * buy or to add to the cart. The constructor reorders the product's attribute list to follow the
 * first SKU's attribute order, so the selector built in updateSkuData lists attributes in that
 * order. onCreate binds the views, fills in the starting price, stock and return values, and
 * registers a selection listener that refreshes the image, price, returns and stock as attributes
 * are picked. Picking a complete SKU starts a request for that SKU's purchase-limit data; the
 * result is written into the SKU bean and, through quotaStatus, caps the quantity control.
 * selectedSku is the state shared by the buy, add-to-cart and image-preview handlers, and dismiss
 * reports the current selection to an optional cancel listener.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.data.app.Product;
import com.lorrovia.data.app.SelectSkuAttr;
import com.lorrovia.data.mall.LimitBuyNumByUser;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.module.common.utils.CheckLogin;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.FormatUtilsKt;
import com.peldetec.yuanzi.module.common.utils.GlideUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.widget.Num;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;
import com.peldetec.yuanzi.view.OnSkuListener;
import com.peldetec.yuanzi.view.SkuSelectScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ProductSkuDialog extends BottomPopupView {
    /**
     * Optional; while it is null, dismiss reports nothing.
     */
    private OnCancelListener onCancelListener;
    ImageView ivClose;
    LinearLayout ll;
    SkuSelectScrollView skuSelectScrollView;
    Button btnSubmit;
    Button btnAddCart;
    TextView skuInfo;
    TextView skuQuantity;
    TextView skuPrice;
    TextView skuDKYZB;
    ImageView ivProduct;
    private TextView skuUnit;
    TextView tvUnit;
    Button btnOk;

    LinearLayout llType2;
    TextView tvReturnAtoshi;
    TextView tvReturnPower;
    TextView tvLimitNum;
    TextView tvCouponPrice;
    TextView tvQuotaNum;
    /**
     * Quantity widget; it stays disabled until a complete SKU is selected, and quotaStatus may cap
     * its maximum.
     */
    Num num;

    private Product product;
    private java.util.List<Product.SkuListBean> skuList;
    /**
     * Null until a complete SKU is chosen, and reset to null whenever an attribute is unselected;
     * the button handlers read it to decide between acting and prompting.
     */
    private Product.SkuListBean selectedSku;
    private android.content.Context context;
    private String priceFormat;
    /**
     * Format string whose single placeholder receives the stock count; it is loaded in onCreate
     * before updateSkuData first uses it.
     */
    private String stockQuantityFormat;
    /**
     * When true, the add-to-cart button is hidden, the same as for discount products.
     */
    private boolean isMakeGroup;
    private Callback callback;
    /**
     * Subtracted from the displayed price to build the coupon text; that text is only made visible
     * when the amount is positive.
     */
    private double mCouponAmount;

    /**
     * Requires a non-empty SKU list, because the first SKU is read without a size check here and
     * again in updateSkuData.
     */
    public ProductSkuDialog(Context context, final Product product, boolean isMakeGroup, double couponAmount, Callback callback) {
        super(context);
        this.context = context;
        // 交换属性列表，按照sku属性列表中的顺序排列
        int num = product.getSkuList().get(0).getAttr_valueMapList().size();
        int num2 = product.getAttrList().size();
        for (int i = 0; i < num; i++) {
            int productAttrId = product.getSkuList().get(0).getAttr_valueMapList().get(i).getAttr().getProductAttrId();
            for (int j = 0; j < num2; j++) {
                // The i < num2 test keeps the swap inside attrList when the SKU has more
                // attributes than the product lists.
                if (productAttrId == product.getAttrList().get(j).getAttr().getProductAttrId() && i != j && i < num2) {
                    Collections.swap(product.getAttrList(), i, j);
                    break;
                }
            }
        }
        this.product = product;
        this.skuList = product.getSkuList();
        this.callback = callback;
        this.isMakeGroup = isMakeGroup;
        this.mCouponAmount = couponAmount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sku;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ivClose = findViewById(R.id.iv_close);
        ll = findViewById(R.id.ll);
        skuSelectScrollView = findViewById(R.id.scroll_sku_list);
        btnSubmit = findViewById(R.id.btn_submit);
        btnAddCart = findViewById(R.id.btn_add_cart);
        skuInfo = findViewById(R.id.tv_sku_info);
        skuQuantity = findViewById(R.id.tv_sku_quantity);
        skuPrice = findViewById(R.id.tv_sku_selling_price);
        skuDKYZB = findViewById(R.id.tv_dk_yzb);
        ivProduct = findViewById(R.id.iv_product);
        tvUnit = findViewById(R.id.tv_unit);
        btnOk = findViewById(R.id.btn_buy);

        llType2 = findViewById(R.id.type2);
        tvReturnAtoshi = findViewById(R.id.tv_return_atoshi);
        tvReturnPower = findViewById(R.id.tv_return_power);
        tvLimitNum = findViewById(R.id.tv_limit_num);
        tvCouponPrice = findViewById(R.id.tv_coupon_price);
        tvQuotaNum = findViewById(R.id.tv_quota_num);
        num = findViewById(R.id.num);

        ivProduct.setOnClickListener(this::onViewClicked);

        // Needs at least one product image; an empty image list throws here.
        GlideUtilsKt.glideImage(context,
                product.getProductImgs().get(0).getProductImgUrl(), ivProduct);

        // Add-to-cart stays visible only when the discount flag is not "1" and this is not a group
        // purchase.
        switchShowAddToCart("1".equals(product.getProduct().getIsDiscount()));

        switchProductLimit();

        // Both format strings must be loaded before updateSkuData, which formats the stock text
        // with stockQuantityFormat.
        priceFormat = context.getString(R.string.comm_price_format);
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);

        // Disabled first; updateSkuData re-enables it when a single-SKU product is preselected.
        num.disable();

        updateSkuData();

        ivClose.setOnClickListener(v -> dismiss());

        // Runs after updateSkuData and shows product-level returns; selecting a SKU later replaces
        // them with SKU-level values.
        updateReturnText();

        if (mCouponAmount > 0) {
            tvCouponPrice.setVisibility(VISIBLE);
        }

        // The context must be an Activity, or this cast throws.
        ViewUtils.handleNavigationBarPaddingInsets((Activity) context,
                findViewById(com.peldetec.yuanzi.module.common.R.id.content));

        skuSelectScrollView.setListener(new OnSkuListener() {
            @Override
            public void onUnselected(SelectSkuAttr attr) {
                // Clearing the selection reverts to the first product image, prompts for the first
                // attribute still unchosen, and locks the quantity and quota line.
                selectedSku = null;
                Glide.with(context).load(product.getProductImgs().
                        get(0).getProductImgUrl()).into(ivProduct);
                String str = skuSelectScrollView.getFirstUnelectedAttributeName();
                skuInfo.setText("请选择：" + str + "");
                num.getNumText();

                num.disable();

                tvQuotaNum.setVisibility(View.GONE);
            }

            @Override
            public void onSelect(SelectSkuAttr attr) {
                // A partial selection only refreshes the prompt; price and stock stay as they were
                // until a full SKU resolves.
                String str = skuSelectScrollView.getFirstUnelectedAttributeName();
                skuInfo.setText("请选择：" + str + "");
            }

            @Override
            public void onSkuSelected(Product.SkuListBean sku) {
                if (sku == null) {
                    return;
                }
                selectedSku = sku;
                Glide.with(context).load(selectedSku.getSku().getSkuImg()).into(ivProduct);
                List<Product.SkuListBean.AttrValueMapListBean> list = sku.getAttr_valueMapList();
                StringBuilder s = new StringBuilder();
                num.enable();
                for (int i = 0; i < list.size(); i++) {

                    if (i != 0) {
                        s.append("　");
                    }
                    s.append("\"");
                    s.append(list.get(i).getValue().getAttrValueName());
                    s.append("\"");
                }
                skuInfo.setText("已选：" + s.toString());

                // 是否折扣商品
                if (sku.getSku().getDiscountAmount() != 0) {
                    skuPrice.setText("¥" + FormatUtilsKt.formatMoney(
                            Double.parseDouble(sku.getSku().getSkuPrice()) - sku.getSku().getDiscountAmount()));
                    skuDKYZB.setText("+" + FormatUtilsKt.formatAtoshi(sku.getSku().getDiscountCount()) + "积分");
                    tvReturnAtoshi.setText(FormatUtilsKt.formatAtoshi((Double.valueOf(sku.getSku().getGivenAtoshi()) *
                            (Double.parseDouble(sku.getSku().getSkuPrice()) - sku.getSku().getDiscountAmount()))
                            / ExchangeRate.getRate()));
                } else {
                    // Without a discount, the extra-points text is cleared and the coupon text is
                    // the SKU price minus mCouponAmount. For example, 100 and 15 give 85.
                    skuPrice.setText("¥" + FormatUtilsKt.formatMoney(sku.getSku().getSkuPrice()));
                    skuDKYZB.setText("");
                    tvReturnAtoshi.setText(FormatUtilsKt.formatAtoshi((Double.valueOf(sku.getSku().getGivenAtoshi())
                            * Double.valueOf(sku.getSku().getSkuPrice())) / ExchangeRate.getRate()));
                    tvCouponPrice.setText("券后¥" + FormatUtilsKt.formatMoney(Double.valueOf(sku.getSku().getSkuPrice()) - mCouponAmount));
                }
                tvReturnPower.setText(FormatUtilsKt.formatToIntegerFloor(Double.valueOf(sku.getSku().getGivenCalculatePower())));

                // When the type is null, the unit text keeps whatever it showed before.
                if (sku.getSku().getSkuType() != null) {
                    tvUnit.setText("/" + sku.getSku().getSkuType());
                }
                skuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getSku().getSkuStock() + ""));
                if (product.getProduct().getBuyNum() > 0) {
                    tvLimitNum.setVisibility(VISIBLE);
                    tvLimitNum.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), product.getProduct().getBuyNum() + ""));
                }
                // Limit data arrives asynchronously, so quota checks on the buttons only see
                // server values after this request returns.
                getLimitNum(selectedSku.getSku());
            }
        });

        btnSubmit.setOnClickListener(v -> {
            // Clicks within 800 ms of the previous one are ignored, as are clicks from a user who
            // is not logged in or with empty quantity text.
            if (ViewUtils.isFastDoubleClick(800)) {
                return;
            }
            if (!CheckLogin.isLogined(context)) {
                return;
            }
            String s = num.getNumText();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            // Assumes the quantity text is numeric; other text would throw here.
            int number = Integer.parseInt(s);
            if (selectedSku != null) {
                // Purchase is refused only when the SKU is marked as under quota ("1") and its
                // remaining quota is exactly "0".
                if (TextUtils.equals(selectedSku.getSku().isQuota, "1")) {
                    //限额了
                    if (TextUtils.equals(selectedSku.getSku().quotaNumber, "0")) {
                        ToastUtils.showToast("今日已达最大购买量");
                        return;
                    }
                }
                // The quantity must fall within 1 to the SKU stock inclusive. For example, 5 with
                // stock 3 shows the over-stock toast.
                if (number > 0 && number <= selectedSku.getSku().getSkuStock()) {
                } else {
                    Toast.makeText(context, "超过库存数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Buying only happens when no attribute remains unselected. The dialog is
                // dismissed after the callback, so dismiss then reports the same selection to the
                // cancel listener.
                if ("".equals(skuSelectScrollView.getFirstUnelectedAttributeName())) {
                    callback.onBuy(selectedSku, number);
                    dismiss();
                }
            } else {
                // With no complete SKU, the toast names the first attribute still to choose.
                Toast.makeText(context, "请选择" + skuSelectScrollView.getFirstUnelectedAttributeName(), Toast.LENGTH_SHORT).show();
            }

        });
        // Runs the same guards as the buy button, minus the quota check; an out-of-range quantity
        // shows a sold-out toast instead.
        btnAddCart.setOnClickListener(v -> {
            if (ViewUtils.isFastDoubleClick(800)) {
                return;
            }
            if (!CheckLogin.isLogined(context)) {
                return;
            }
            String s = num.getNumText();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            int number = Integer.parseInt(s);
            if (selectedSku != null) {
                if (number > 0 && number <= selectedSku.getSku().getSkuStock()) {
                } else {
                    Toast.makeText(context, "此商品已经售罄啦", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(skuSelectScrollView.getFirstUnelectedAttributeName())) {
                    // isAdd is always passed as true from this dialog.
                    callback.onAddCart(selectedSku, number, true);
                    dismiss();
                }
            } else {
                Toast.makeText(context, "请选择" + skuSelectScrollView.getFirstUnelectedAttributeName(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts {"productMapList":[{"productId":…,"skuId":…}]} with the stored token, then copies the
     * first returned entry's limit fields into the given SKU bean.
     */
    private void getLimitNum(Product.SkuListBean.SkuBean sku) {
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("productId", sku.getProductId());
        map1.put("skuId", sku.getSkuId());
        list.add(map1);
        map.put("productMapList", list);

        JSONObject jsonObject = new JSONObject(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        RetrofitClient.INSTANCE.getApiService().getBuyNumByUser(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<LimitBuyNumByUser>(context) {
                    @Override
                    public void onSuccess(LimitBuyNumByUser result) {
                        // Null or empty responses are ignored, which leaves the bean's earlier
                        // limit values in place.
                        if (result != null && result.getUserBuyMaps() != null && result.getUserBuyMaps().size() != 0) {
                            LimitBuyNumByUser.UserBuyMaps userBuyMaps = result.getUserBuyMaps().get(0);
                            // Writing into the bean lets the buy button's quota check read these
                            // values later without another request.
                            sku.setBuyNum(userBuyMaps.getLimitBuyNum());
                            sku.setIsLimit(userBuyMaps.isLimit());
                            sku.isQuota = userBuyMaps.isQuota();
                            sku.quotaNumber = userBuyMaps.getQuotaNumber();
                            // The response may arrive after the user has switched SKUs. The
                            // identity check applies the quota to the controls only if this bean
                            // is still the selected one.
                            if (selectedSku != null && selectedSku.getSku() == sku) {
                                quotaStatus(sku);
                            }
                        }
                    }
                });
    }

    /**
     * For a SKU under quota, the maximum is min(quota, stock). For example, quota 3 and stock 10
     * allow at most 3, and quota 0 disables the control. Without a quota, the stock is the limit
     * and the quota line is hidden.
     */
    private void quotaStatus(Product.SkuListBean.SkuBean sku) {
        boolean isQuota = TextUtils.equals(sku.isQuota, "1");
        int skuStock = sku.getSkuStock();
        if (isQuota) {
            try {
                int qNum = Integer.parseInt(sku.quotaNumber);
                tvQuotaNum.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.quota_num), qNum + ""));
                tvQuotaNum.setVisibility(View.VISIBLE);
                //num setMaxValue 最大不能超过可购买数量/库存
                num.setMaxValue(Math.min(qNum, skuStock));
                if (qNum == 0) {
                    num.disable();
                } else {
                    num.enable();
                }
            } catch (Exception e) {
                num.setMaxValue(skuStock);
            }
        } else {
            num.enable();
            num.setMaxValue(skuStock);
            tvQuotaNum.setVisibility(View.GONE);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Reads the quantity after the popup starts closing, so the listener receives the last
        // value shown.
        int quatity = Integer.valueOf(num.getNum());
        if (onCancelListener != null) {
            // Reports every unselected attribute name, the selector's current SKU and the
            // quantity.
            onCancelListener.onCancel(skuSelectScrollView.getAllUnelectedAttributeName(), skuSelectScrollView.getSelectedSku(), quatity);
        }
        // Blocks focus from reaching the views inside ll after closing.
        ll.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 更新库存数量与价格
     */
    private void updateSkuData() {
        try {
            // Builds the selector from attrList, already reordered by the constructor to match the
            // SKU attribute order.
            skuSelectScrollView.setAttrList(product.getAttrList(), product.getSkuList());
            switchProductActivityPrice();
            java.util.List<Product.SkuListBean> list = product.getSkuList();
            Product.SkuListBean sku = list.get(0);
            if (product.getProduct().getBuyNum() > 0) {
                tvLimitNum.setVisibility(VISIBLE);
                tvLimitNum.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), product.getProduct().getBuyNum() + ""));
            }
            if (skuSelectScrollView.getSkuContainerLayout().getChildCount() == 1) {
                if (product.getSkuList().size() == 1) {
                    selectedSku = sku;
                    num.enable();
                    if (selectedSku.getSku().getSkuType() != null) {
                        tvUnit.setText("/" + selectedSku.getSku().getSkuType());
                    }
                    // Telling the selector about the preselection keeps its state consistent with
                    // selectedSku, which the buttons and dismiss depend on.
                    skuSelectScrollView.setSelectedSku(selectedSku);
                    Glide.with(context).load(selectedSku.getSku().getSkuImg()).into(ivProduct);
                    skuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getSku().getSkuStock() + ""));
                    List<Product.SkuListBean.AttrValueMapListBean> list1 = selectedSku.getAttr_valueMapList();
                    StringBuilder s = new StringBuilder();
                    for (int i = 0; i < list1.size(); i++) {
                        if (i != 0) {
                            s.append("　");
                        }
                        s.append("\"");
                        s.append(list1.get(i).getValue().getAttrValueName());
                        s.append("\"");

                    }
                    num.enable();
                    skuInfo.setText("已选：" + s.toString());
                    // The preselected SKU gets its limit data fetched at once, the same as a user
                    // selection.
                    getLimitNum(sku.getSku());
                } else {
                    // In this case the first SKU only supplies the image and stock; nothing is
                    // selected and the quantity stays disabled.
                    Glide.with(context).load(sku.getSku().getSkuImg()).into(ivProduct);
                    skuQuantity.setText(String.format(stockQuantityFormat, sku.getSku().getSkuStock() + ""));
                    skuInfo.setText("请选择" + "：" + sku.getAttr_valueMapList().get(0).getAttr().getAttrName());

                }
            } else {
                if (skuList.get(0).getSku().getSkuType() != null) {
                    tvUnit.setText("/" + skuList.get(0).getSku().getSkuType());
                }
                Glide.with(context).load(product.getProductImgs().get(0).getProductImgUrl()).into(ivProduct);
                skuQuantity.setText(String.format(stockQuantityFormat, sku.getSku().getSkuStock() + ""));
                switchProductActivityPrice();
                num.disable();
                skuInfo.setText("请选择" + "：" + skuList.get(0).getAttr_valueMapList().get(0).getAttr().getAttrName());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set before dismissal for the closing report to be delivered.
     */
    public void setOnCancleListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * 更新返还的积分和算力
     */
    private void updateReturnText() {
        // Uses the regular price when the activity price is 0 or equal to it, and the activity
        // price otherwise. Points = ratio*price/rate; for example, ratio "0.5", price 100 and rate
        // 10 give 5.
        if (product.getProduct().getProductPrice() == product.getProduct().getProductActivityPrice() || product.getProduct().getProductActivityPrice() == 0) {
            tvReturnAtoshi.setText(FormatUtilsKt.formatAtoshi((Double.valueOf(product.getProduct().getAtoshiGiftRatio()) * product.getProduct().getProductPrice())
                    / ExchangeRate.getRate()));
        } else {
            tvReturnAtoshi.setText(FormatUtilsKt.formatAtoshi((Double.valueOf(product.getProduct().getAtoshiGiftRatio()) * product.getProduct().getProductActivityPrice())
                    / ExchangeRate.getRate()));
        }

        // Computing power is shown rounded down to a whole number.
        tvReturnPower.setText(FormatUtilsKt.formatToIntegerFloor(Double.valueOf(product.getProduct().getGivenCalculatePower())));
    }


    /**
     * Previews the selected SKU's image, or the first product image when nothing is selected, with
     * drag-to-close enabled.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_product) {
            String url = null;
            if (selectedSku != null) {
                url = selectedSku.getSku().getSkuImg();
            } else if (product.getProductImgs().size() > 0) {
                url = product.getProductImgs().get(0).getProductImgUrl();
            }
            {
                cc.shinichi.library.ImagePreview.getInstance()
                        .setContext(getContext())
                        .setImage(url)
                        // 开启拖拽关闭模式
                        .setEnableDragClose(true)
                        // 开始预览
                        .start();
            }
        }
    }


    /**
     * name is the text of all unselected attributes, sku is the selector's current SKU and quatity
     * is the quantity at closing.
     */
    public interface OnCancelListener {
        void onCancel(String name, Product.SkuListBean sku, int quatity);
    }

    /**
     * Both methods are called only after the quantity and selection checks pass, and the dialog
     * closes right after each call.
     */
    public interface Callback {
        void onBuy(Product.SkuListBean selectedSku, int quantity);

        void onAddCart(Product.SkuListBean selectedSku, int quantity, boolean isAdd);
    }

    /**
     * 切换是否显示加入购物车
     */
    private void switchShowAddToCart(boolean isShow) {
        if (!isShow && !isMakeGroup) {
            btnAddCart.setVisibility(View.VISIBLE);
        } else {//是拼团/折扣
            btnAddCart.setVisibility(View.GONE);
            btnSubmit.setBackgroundResource(R.drawable.btn_sku_buy_full_corner);
        }
    }

    /**
     * With no separate activity price, the shown price is the product price minus its discount
     * (100 with discount 10 gives ¥90). With no discount, it is the plain price plus coupon text.
     * A distinct activity price is shown as it is, and the coupon text is left untouched.
     */
    private void switchProductActivityPrice() {
        if (product.getProduct().getProductActivityPrice() == 0 || product.getProduct().getProductActivityPrice() == product.getProduct().getProductPrice()) {
            if (product.getProduct().getDiscountAmount() != 0) {
                skuPrice.setText("¥" + FormatUtilsKt.formatMoney(
                        product.getProduct().getProductPrice() - product.getProduct().getDiscountAmount()));
                skuQuantity.setText(String.format(stockQuantityFormat, product.getSkuList().get(0).getSku().getSkuStock() + ""));
            } else {
                skuPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice()));
                tvCouponPrice.setText("券后¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductPrice() - mCouponAmount));
            }
        } else {
            skuPrice.setText("¥" + FormatUtilsKt.formatMoney(product.getProduct().getProductActivityPrice()));
        }
    }

    /**
     * Limit states 2 and 3 disable the buy button and restyle it. In any other state, a group-buy
     * product with status 0 only gets the disabled look, and the button stays enabled.
     */
    private void switchProductLimit() {
        if (product.getProduct().getLimitCanBuy() == 3 || product.getProduct().getLimitCanBuy() == 2) {
            btnSubmit.setEnabled(false);
            btnSubmit.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.white));
            btnSubmit.setBackgroundResource(R.drawable.bg_buy_limit_disabled_ra20);
        } else {
            if (product.getSpellProduct() != null && product.getSpellProduct().getSpellStatus() == 0) {
                btnSubmit.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.white));
                btnSubmit.setBackgroundResource(R.drawable.bg_buy_pintuan_disabled_ra20);
            }
        }
    }
}
