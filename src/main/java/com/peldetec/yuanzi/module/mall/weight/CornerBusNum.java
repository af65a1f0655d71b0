/*
 * Quantity stepper for a cart line that changes the count only through the server. The add and sub
 * buttons and the edit dialog each turn the wanted change into a signed delta for addCart, which
 * posts it to the third-party shop endpoint when shopId is positive and to the own-shop endpoint
 * otherwise. Only a successful reply adds the delta to the shown count, tells the
 * OnTextChangedListener and refreshes the button states. The loading flag keeps one request in
 * flight at a time, and setGoodsInfo must be called before the first click.
 */
package com.peldetec.yuanzi.module.mall.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CornerBusNum extends LinearLayout implements View.OnClickListener, TextWatcher {

    private Context context;
    /**
     * Used to show and hide the loading message; init casts the context to it, so a context that
     * is not a BaseActivity throws ClassCastException at construction.
     */
    private BaseActivity activity;
    /**
     * Holds the shown count; getNum parses it and falls back to minValue when the text is not a
     * number.
     */
    private TextView et;
    private TextView tvSub;
    private TextView tvAdd;

    /**
     * Inclusive bounds for the count; a click that would step outside them sends no request.
     */
    private int minValue = 1;
    private int maxValue = 999;

    private OnTextChangedListener onTextChangedListener;

    /**
     * True while an add-to-cart request is pending, so further add, sub and dialog confirms are
     * ignored until a reply or setNum clears it.
     */
    private boolean loading;

    public CornerBusNum(Context context) {
        super(context);
        init(context);
    }

    public CornerBusNum(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CornerBusNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface OnTextChangedListener {
        public void onTextChanged(String text);
    }

    // init view
    public void init(Context context) {
        // Inflates the stepper layout into this view, starts the count at minValue, and routes
        // clicks from add, sub and the count through onClick.
        this.context = context;
        this.activity = (BaseActivity) context;

        LayoutInflater.from(context).inflate(R.layout.widget_number_button_corner_bus, this);

        et = (TextView) findViewById(R.id.et);
        et.setText(String.valueOf(minValue));
        tvSub = (TextView) findViewById(R.id.sub);
        tvAdd = (TextView) findViewById(R.id.add);

        tvAdd.setOnClickListener(this);
        tvSub.setOnClickListener(this);

        et.setOnClickListener(this);
    }

    // on number change listener
    @Override
    public void onClick(View v) {
        // Add and sub fire only when no request is pending and the result stays in range; for
        // example, with the count at minValue 1, sub checks 0 >= 1 and does nothing. Tapping the
        // count opens the edit dialog instead.
        int id = v.getId();
        if (id == R.id.add) {
            if (!loading && getNum() + 1 <= maxValue) {
                // Set before the request goes out so that a fast second tap is dropped.
                loading = true;
                addCart(1);
            }
        } else if (id == R.id.sub) {
            if (!loading && getNum() - 1 >= minValue) {
                loading = true;
                addCart(-1);
            }
        } else if (id == R.id.et) {
            showEditDialog(getNumText());
        }
    }

    /**
     * 更新按钮状态
     */
    private void updateBtnStatus(){
        // 更新减号按钮状态
        if (getNum() == minValue) {
            // A button is disabled only when the count sits exactly on its bound; any other value
            // re-enables it.
            tvSub.setEnabled(false);
        } else {
            tvSub.setEnabled(true);
        }

        // 更新加号按钮状态
        if (getNum() == maxValue) {
            tvAdd.setEnabled(false);
        } else {
            tvAdd.setEnabled(true);
        }

    }

    /**
     * Goods identifiers sent with each cart request; shopId also picks the endpoint in addCart.
     */
    private int productId;
    private int shopId;
    private String shopName;
    private int skuId;

    /**
     * Must be called before the first add or sub, because the request bodies read these fields.
     */
    public void setGoodsInfo(int shopId, String shopName, int productId, int skuId){
        this.shopId = shopId;
        this.shopName = shopName;
        this.productId = productId;
        this.skuId = skuId;
    }

    /**
     * setter max value for number.
     * @param maxValue
     */
    public void setMaxValue(int maxValue) {
        if (maxValue <= Integer.MAX_VALUE) {
            this.maxValue = maxValue;
        } else {
            this.maxValue = Integer.MAX_VALUE;
        }
    }

    /**
     * setter min value for number.
     * @param minValue
     */
    public void setMinValue(int minValue){
        // Only a value of 1 or more is taken and written to the count; a smaller value sets the
        // floor to 1 and leaves the shown count as it is.
        if (minValue >= 1) {
            this.minValue = minValue;
            et.setText(String.valueOf(minValue));
        } else {
            this.minValue = 1;
        }
    }

    // disable the view of add and sub.
    public void disable() {
        // Greys out the buttons and the count with gray backgrounds and lighter text; enable
        // restores white backgrounds and darker text.
        tvSub.setEnabled(false);
        tvAdd.setEnabled(false);
        et.setEnabled(false);
        et.setTextColor(ContextCompat.getColor(GlobalContextKt.globalContext(), com.lorrovia.resource.R.color.color_999999));
        tvSub.setBackground(ContextCompat.getDrawable(GlobalContextKt.globalContext(), R.drawable.bg_corner_gray_left_top_bottom));
        tvAdd.setBackground(ContextCompat.getDrawable(GlobalContextKt.globalContext(), R.drawable.bg_corner_gray_right_top_bottom));
    }

    // enable the view of add and sub.
    public void enable() {
        tvSub.setEnabled(true);
        tvAdd.setEnabled(true);
        et.setEnabled(true);
        et.setTextColor(ContextCompat.getColor(GlobalContextKt.globalContext(), com.lorrovia.resource.R.color.color_333333));
        tvSub.setBackground(ContextCompat.getDrawable(GlobalContextKt.globalContext(), R.drawable.bg_corner_white_left_top_bottom));
        tvAdd.setBackground(ContextCompat.getDrawable(GlobalContextKt.globalContext(), R.drawable.bg_corner_white_right_top_bottom));
    }

    // get the number.
    public int getNum() {
        String num = et.getText().toString();

        try {
            // Text that does not parse, such as an empty string, reads as minValue.
            return Integer.parseInt(num);
        } catch (Exception e) {
            return minValue;
        }
    }

    public String getNumText(){
        return et.getText().toString();
    }

    // set original number.
    public void setNum(int num) {
        // Clearing loading here lets an outside refresh of the count also release the in-flight
        // guard. The value is then clamped into range, so 1200 with maxValue 999 shows 999.
        this.loading = false;
        if (num > maxValue) {
            et.setText(String.valueOf(maxValue));
            return;
        }

        if (num < minValue) {
            et.setText(String.valueOf(minValue));
            return;
        }
        et.setText(String.valueOf(num));
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is removed while rewriting so that its own setText calls do not re-enter
        // afterTextChanged.
        et.removeTextChangedListener(this);


        // Clamps the typed value into range; text that does not parse reads as minValue and is
        // left untouched.
        int num = getNum();
        if (num > maxValue) {
            et.setText(String.valueOf(maxValue));
        }
        if (num < minValue) {
            et.setText(String.valueOf(minValue));
        }

        et.addTextChangedListener(this);
    }

    private void addCart(int addNum) {
        // The loading message is shown first, and every observer hides it on success, failure or
        // error.
        activity.showMsgLoading("");

        // A positive shopId sends the delta with shop details to the third-party endpoint;
        // otherwise only the product, sku and delta go to the own-shop endpoint.
        if (shopId > 0){
            addCartThird(addNum);
        } else {
            addCartSelf(addNum);
        }
    }

    private void addCartThird(int num){
        Map<String, Object> map = new HashMap<>(5);
        map.put("shopId", shopId);
        map.put("productId", productId);
        map.put("shopName", shopName);
        map.put("skuId", skuId);
        // productNum carries the signed delta, not the new total: -1 for sub, +1 for add, or the
        // dialog's difference.
        map.put("productNum", num);

        // Points the "mall" domain in RetrofitUrlManager at the ShopAppConfig base URL before the
        // call; the own-shop path does not set it.
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new JSONObject(map).toString());
        // Sends the stored token with the JSON body built from the map.
        RetrofitClient.INSTANCE.getApiService().addCartThird(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context) {
                    @Override
                    public void onSuccess(Object result) {
                        // Adds the delta to the count as it reads when the reply arrives, so 3
                        // shown plus a delta of 2 becomes 5, then passes the new text to the
                        // listener.
                        et.setText(String.valueOf(getNum() + num));
                        if (onTextChangedListener != null) {
                            onTextChangedListener.onTextChanged(getNumText());
                        }

                        updateBtnStatus();;

                        activity.hideMsgLoading();
                        loading = false;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure or error the count stays as it was; after the base handling,
                        // the loading message is hidden and loading is cleared so the buttons work
                        // again.
                        super.onFailure(code, msg);
                        activity.hideMsgLoading();
                        loading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.hideMsgLoading();
                        loading = false;
                    }
                });

    }

    /**
     * Same flow as addCartThird, but without the shop fields or the domain setting.
     */
    private void addCartSelf(int num){
        Map<String, Object> map = new HashMap<>(5);
        map.put("productId", productId);
        map.put("skuId", skuId);
        map.put("productNum", num);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        RetrofitClient.INSTANCE.getApiService().addCart(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context) {
                    @Override
                    public void onSuccess(Object result) {
                        et.setText(String.valueOf(getNum() + num));
                        if (onTextChangedListener != null) {
                            onTextChangedListener.onTextChanged(getNumText());
                        }

                        updateBtnStatus();;

                        activity.hideMsgLoading();
                        loading = false;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        activity.hideMsgLoading();
                        loading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.hideMsgLoading();
                        loading = false;
                    }
                });
    }

    /**
     * Opens a dialog for typing a count, and does nothing when the shown count is empty. The
     * dialog edits its own copy of the text, and only its confirm button touches the cart.
     */
    private void showEditDialog(String numText){
        if (TextUtils.isEmpty(numText)){
            return;
        }

        View view = LayoutInflater.from(context).inflate(com.peldetec.yuanzi.module.mall.R.layout.bus_edit_dialog, null);
        EditText editText = view.findViewById(com.peldetec.yuanzi.module.mall.R.id.editText);
        TextView tvSub = view.findViewById(com.peldetec.yuanzi.module.mall.R.id.sub_view);
        TextView tvAdd = view.findViewById(com.peldetec.yuanzi.module.mall.R.id.add_view);
        TextView tvCancel = view.findViewById(com.peldetec.yuanzi.module.mall.R.id.cancel_view);
        TextView tvSure = view.findViewById(com.peldetec.yuanzi.module.mall.R.id.sure_view);

        editText.setText(numText);


        Dialog dialog = new Dialog(context, R.style.loadingDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));


        // Normalises each edit: a lone "0" becomes "1", a leading zero is dropped ("05" becomes
        // "5" with the cursor after it), and a value above maxValue becomes maxValue with a limit
        // toast. Each setText re-enters this watcher, which then checks the new text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputText = editText.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    return;
                }

                if ("0".equals(inputText)){
                    editText.setText("1");
                    editText.setSelection(1);
                    return;
                }

                if ("0".equals(String.valueOf(inputText.charAt(0)))){
                    editText.setText(inputText.substring(1));
                    editText.setSelection(inputText.length() - 1);
                    return;
                }

                // Reached only with non-empty text that does not start with a zero.
                int inputValue = Integer.parseInt(inputText);
                if ((inputValue > maxValue)){
                    editText.setText(String.valueOf(maxValue));
                    editText.setSelection(String.valueOf(maxValue).length());
                    ToastUtils.showToast(com.peldetec.yuanzi.module.mall.R.string.bus_add_limit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSub.setOnClickListener((view1) -> {
            String inputText = editText.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                return;
            }

            // Steps down only if the result stays at or above minValue, so at 1 with minValue 1
            // the text is unchanged.
            int inputValue = Integer.parseInt(inputText) - 1;


            if (inputValue >= minValue) {
                editText.setText(String.valueOf(inputValue));
                editText.setSelection(String.valueOf(inputValue).length());
            }
        });

        tvAdd.setOnClickListener((view1) -> {
            // Empty text becomes 1; stepping past maxValue shows the limit toast and keeps the
            // value.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }

            int inputValue = Integer.parseInt(editText.getText().toString()) + 1;
            if (inputValue <= maxValue) {
                editText.setText(String.valueOf(inputValue));
                editText.setSelection(String.valueOf(inputValue).length());
            } else {
                ToastUtils.showToast(com.peldetec.yuanzi.module.mall.R.string.bus_add_limit);
            }
        });

        tvCancel.setOnClickListener((view1) -> {
            dialog.dismiss();
        });

        tvSure.setOnClickListener((view1) -> {
            // Sends the difference between the typed value and the shown count, so typing 5 with 3
            // shown sends +2. A value below minValue is raised to it, an unchanged value just
            // closes the dialog, and while a request is pending the tap is ignored and the dialog
            // stays open.
            String inputText = editText.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                return;
            }

            int inputValue = Integer.parseInt(inputText);
            if (inputValue < minValue) {
                inputValue = minValue;
            }
            if (inputValue == getNum()){
                dialog.dismiss();
                return;
            }
            if (loading) {
                return;
            }
            dialog.dismiss();
            loading = true;
            addCart(inputValue - getNum());
        });

        dialog.show();
    }

}
