/*
 * Collects a wish, or one of two attestation variants, with content, a signature and a public or
 * private choice. It posts the wish to the server and opens the payment screen with the created
 * wish. The "type" extra picks the title, button text and hints in initView and is also sent as
 * wishType. A text watcher limits the content to 200 characters, and the submit click checks the
 * inputs in a fixed order before submitWish builds the JSON body; a "vowFinish" string event
 * closes the screen.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrovia.data.app.Wish;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Activity.pay.VowPayActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class WishActivity extends BaseActivity {
    TextView tvTitle;
    EditText etContent;
    TextView tvNumer;
    EditText etSign;
    RadioButton rbYes;
    RadioButton rbNo;
    Button btSubmit;
    TextView tvSend;
    TextView tvRight;
    private static final String TAG = WishActivity.class.getCanonicalName();
    /**
     * Content length limit; the watcher cuts anything past it, and the counter shows the length
     * over 200.
     */
    private static final int MAX_NUM = 200;
    /**
     * Set on submit: 1 when public, 2 when not public; sent as a string in the request.
     */
    private int publicStatus;
    /**
     * From the "type" extra, default 0. Values 1, 2 and 3 adjust the screen, and the value is sent
     * as wishType.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etContent = (EditText) findViewById(R.id.et_content);
        tvNumer = (TextView) findViewById(R.id.tv_numer);
        etSign = (EditText) findViewById(R.id.et_sign);
        rbYes = (RadioButton) findViewById(R.id.rb_yes);
        rbNo = (RadioButton) findViewById(R.id.rb_no);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        tvSend = (TextView) findViewById(R.id.tv_send);
        tvRight = (TextView) findViewById(R.id.tv_right);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_submit).setOnClickListener(this::onViewClicked);
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            // Types 3 and 2 set the same button text and underlined link and differ only in title
            // and hint. Type 1 hides tvSend, and any other type keeps the layout's defaults.
            case 3:
                tvTitle.setText("婚姻鉴证");
                btSubmit.setText("鉴证");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(getString(R.string.know_chainid));
                etContent.setHint("请写下您想说的话……置顶9天，长长久久");
                // OR-ing in the underline flag keeps the paint's other flags.
                tvRight.getPaint().setFlags(tvRight.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 2:
                tvTitle.setText("爱情鉴证");
                btSubmit.setText("鉴证");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(getString(R.string.know_chainid));
                tvRight.getPaint().setFlags(tvRight.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                etContent.setHint("请写下您想说的话……置顶7天");
                break;
            case 1:
                tvTitle.setText("许愿");
                tvSend.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        setListenet();
    }

    private void setListenet() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting the overflow changes the Editable, so this watcher runs again with
                // exactly 200 characters and the else branch updates the counter. E.g. pasting up
                // to 250 characters cuts 50 and shows 200/200 before the toast.
                if (s.length() > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                    toast("已达到最大字数限制");
                } else {
                    tvNumer.setText(s.length() + "/" + MAX_NUM);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            startActivity(new Intent(this, ChainIdActivity.class));
        } else if (id == R.id.bt_submit) {
            // The public choice is checked first, so with neither button checked no other input is
            // checked.
            if (rbYes.isChecked()) {
                publicStatus = 1;
            } else if (rbNo.isChecked()) {
                publicStatus = 2;
            } else {
                toast("请选择是否公开");
                return;
            }
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                toast("请输入内容");
            } else if (etContent.getText().toString().contains("|")) {
                toast("包含非法字符：" + "|");
            } else if (TextUtils.isEmpty(etSign.getText().toString().trim())) {
                toast("请输入签名");
            } else {
                submitWish();
            }
        }
    }

    private void submitWish() {
        // 用户输入需转义后再拼入 JSON
        String json = "{\"wishContent\":" + JSONObject.quote(etContent.getText().toString().trim().replace("\n", "|")) + ",\"wishSign\":" + JSONObject.quote(etSign.getText().toString().trim()) + ",\"publicStatus\":\"" + publicStatus + "\",\"wishType\":\"" + type + "\"}";
        RequestBody descriptionJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiAppClient
                .INSTANCE
                .getApiService()
                .submitWish(PrefTool.getString("token"), descriptionJson)
                .enqueue(new DataCallBack<BaseBean<Wish>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<Wish>> response) {
                        // Copies the created wish's fields into extras for the payment screen; the
                        // atoshi amount goes through toMultipliedString before it is passed on.
                        Intent intent = new Intent(WishActivity.this, VowPayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", response.body().getData().getWish().getWishId());
                        bundle.putString("content", response.body().getData().getWish().getWishContent());
                        bundle.putString("sign", response.body().getData().getWish().getWishSign());
                        bundle.putString("money", response.body().getData().getWish().getWishAmount());
                        bundle.putString("number", BigDecimalUtilsKt.toMultipliedString(response.body().getData().getWish().getAtosGiven()));
                        bundle.putString("power", response.body().getData().getWish().getCalculatePowerGiven());
                        bundle.putString("payDiscountAtoshi", response.body().getData().getWish().getPayDiscountAtoshi());
                        bundle.putString("payDiscountAtoshiText", response.body().getData().getWish().getPayDiscountAtoshiText());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Call<BaseBean<Wish>> call, Throwable t) {
                        // This override only logs the failure and does not call the base
                        // onFailure.
                        Log.i("cs", TAG + "submitWish" + " failure" + t.getMessage());
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            // Closes this screen when a "vowFinish" event arrives on the main thread.
            case "vowFinish":
                finish();
                break;
        }
    }
}
