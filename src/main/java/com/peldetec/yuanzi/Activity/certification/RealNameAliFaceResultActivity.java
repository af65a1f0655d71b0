/*
 * Shows the result of the face-verification step in real-name certification. The result arrives in
 * one of two ways. A "WY_REAL_PERSON" JSON extra is parsed locally with Gson; otherwise the
 * "ALI_FACE_RESULT" extra is sent to the server as a bizId. Both paths end in onNextResult, which
 * picks either the success layout or the failure layout. Buttons and back navigation post string
 * events on EventBus so other screens in the flow can close or reopen. The screen also finishes
 * itself when it receives "REAL_NAME_SUCCEED".
 */
package com.peldetec.yuanzi.Activity.certification;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.RealNameFaceVerifyResult;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityRealNameAliFaceResultBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.peldetec.yuanzi.Dialog.RealNameRefundDialog;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealNameAliFaceResultActivity extends BaseActivity {
    private TextView tvTitle;
    //认证结果
    private TextView tvResult, tvResultCause;
    private ImageView ivResult;
    private Button mButton;
    private Button btnRetry, btnManually;
    private ActivityRealNameAliFaceResultBinding binding;
    /**
     * Set once in initData. The back handlers and the failure buttons read it to decide whether to
     * also post "REAL_NAME_LIVE_CLOSE" and "REAL_NAME_WELCOME_CLOSE".
     */
    private boolean isWangYiChannel;//是否是网易渠道认证，如果是网易渠道认证，在最后认证之后要将弹框关闭

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_ali_face_result;
    }

    @Override
    protected void initView() {
        // The binding wraps the view that BaseActivity inflated as `inflate` and then becomes the
        // content view, so later lookups go through binding.
        binding = ActivityRealNameAliFaceResultBinding.bind(inflate);
        setContentView(binding.getRoot());
        tvTitle = binding.titleBar.tvTitle;
        tvResult = binding.tvResult;
        tvResultCause = binding.tvResultCause;
        ivResult = binding.ivResult;
        mButton = binding.btnOk;
        btnRetry = binding.btnRetryFace;
        btnManually = binding.btnManuallyReview;
        // onViewClick has no branch for btn_ok, and onPostSuccess replaces this listener with the
        // "完成" handler on success.
        binding.btnOk.setOnClickListener(this::onViewClick);
        binding.titleBar.ivBack.setOnClickListener(this::onViewClick);
        binding.tvContactCustomer.setOnClickListener(this::onViewClick);
        binding.tvRefund.setOnClickListener(this::onViewClick);

        tvTitle.setText("认证结果");
    }

    @Override
    protected void initData() {
        //阿里认证结果
        String stringExtra = getIntent().getStringExtra("ALI_FACE_RESULT");
        String json = getIntent().getStringExtra("WY_REAL_PERSON");
        KLog.d("", json);
        // Any non-empty JSON selects the WangYi path. A missing or empty extra falls through to
        // the server query with the ALI_FACE_RESULT string.
        if (!TextUtils.isEmpty(json)) {
            isWangYiChannel = true;
            // The parsed response goes straight to the same result handling the server path uses,
            // with no network call.
            onNextResult(jsonToJavaBean(json));
        } else {
            isWangYiChannel = false;
            getRealNameResult(stringExtra);
        }

    }

    @Override
    protected void setBackClick() {
        // This base-class back hook posts the same events as the iv_back branch in onViewClick, so
        // the title-bar back and the back hook behave alike.
        if (isWangYiChannel) {
            EventBus.getDefault().post("REAL_NAME_LIVE_CLOSE");
        }
        EventBus.getDefault().post("REAL_NAME_SUCCESS");
        super.setBackClick();
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (isWangYiChannel) {
                EventBus.getDefault().post("REAL_NAME_LIVE_CLOSE");
            }
            EventBus.getDefault().post("REAL_NAME_SUCCESS");
            finish();
        } else if (id == R.id.tv_contact_customer) {
            CommonJumpHelper.jumpKefuActivity(this);
        } else if (id == R.id.tv_refund) {
            toRefund();
        }
    }


    private void toRefund() {
        new RealNameRefundDialog.Builder(this).setListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                navi(RealNameRefundActivity.class);
                return null;
            }
        }).create().show();
    }

    public void getRealNameResult(String info) {
        Map<String, Object> map = new HashMap<>();
        // The face result string is sent as bizId, so the body is a one-field JSON object of the
        // form {"bizId": <that string>}.
        map.put("bizId", info);
        JSONObject json = new JSONObject(map);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        ApiAppClient.INSTANCE.getApiService().getRealNameResult(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<RealNameFaceVerifyResult>(this) {
                    // onNext is overridden to see the whole BaseResponse including code and msg,
                    // so onSuccess is left empty.
                    @Override
                    public void onSuccess(RealNameFaceVerifyResult realNameFaceVerifyResult) {
                    }

                    @Override
                    public void onNext(BaseResponse<RealNameFaceVerifyResult> baseResponse) {
                        onNextResult(baseResponse);
                    }
                });
    }

    private void onNextResult(BaseResponse<RealNameFaceVerifyResult> baseResponse) {
        // Only code 400 counts as failure here. Every other code goes to onPostSuccess, which
        // checks the data again, so a 200 with result false still shows the failure layout.
        if (baseResponse.getCode() == 400) {// 其他情况服务器失败 显示重试按钮
            // A token error only shows a toast and leaves the layout unchanged, with no retry
            // buttons.
            if ("token错误".equals(baseResponse.getMsg())) {
                Toast.makeText(RealNameAliFaceResultActivity.this, "token错误", Toast.LENGTH_SHORT).show();
            } else {
                onRealNameFailure(baseResponse.getMsg());
            }
        } else {
            onPostSuccess(baseResponse);
        }
    }

    private void onPostSuccess(BaseResponse<RealNameFaceVerifyResult> baseResponse) {
        // Success needs both non-null data and isResult() true. Anything else falls to
        // onRealNameFailure with the server's msg.
        if (baseResponse.getData() != null && baseResponse.getData().isResult()) {// 认证成功
            ivResult.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.VISIBLE);
            tvResultCause.setVisibility(View.GONE);
            mButton.setVisibility(View.VISIBLE);
            mButton.setText("完成");
            setText(tvResult, "实名认证成功");
            // "完成" posts three close events so the live-check and welcome screens in the flow are
            // dismissed along with this one.
            mButton.setOnClickListener(new View.OnClickListener() {// 完成按钮，关闭当前页面并且关闭欢迎页
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post("REAL_NAME_SUCCESS");
                    EventBus.getDefault().post("REAL_NAME_LIVE_CLOSE");
                    EventBus.getDefault().post("REAL_NAME_WELCOME_CLOSE");
                    finish();

                }
            });
        } else {// 认证失败
            onRealNameFailure(baseResponse.getMsg());
        }

    }

    /**
     * Reveals the service area, the cause text from msg, and the retry and manual-review buttons,
     * then swaps in the error icon.
     */
    private void onRealNameFailure(String msg) {
        binding.llRealService.setVisibility(View.VISIBLE);
        ivResult.setVisibility(View.VISIBLE);
        tvResult.setVisibility(View.VISIBLE);
        tvResultCause.setVisibility(View.VISIBLE);
        tvResultCause.setText(msg);
        btnRetry.setVisibility(View.VISIBLE);
        btnManually.setVisibility(View.VISIBLE);

        ivResult.setImageResource(R.mipmap.certify_error);
        tvResult.setText("实名认证失败");
        // Retry always finishes this screen. On the WangYi path it closes the live and welcome
        // screens; otherwise it posts "SHOW_REAL_NAME_DIALOG" so the verification dialog is
        // offered again.
        btnRetry.setOnClickListener(v -> {
            if (isWangYiChannel) {
                EventBus.getDefault().post("REAL_NAME_LIVE_CLOSE");
                EventBus.getDefault().post("REAL_NAME_WELCOME_CLOSE");

            } else {
                EventBus.getDefault().post("REAL_NAME_SUCCESS");
                EventBus.getDefault().post("SHOW_REAL_NAME_DIALOG");
            }
            finish();
        });
        // Manual review does not finish this screen; RealNameUserTypeSelectActivity opens on top
        // of it, and this screen later closes on "REAL_NAME_SUCCEED".
        btnManually.setOnClickListener(v -> {
            if (isWangYiChannel) {
                EventBus.getDefault().post("REAL_NAME_LIVE_CLOSE");
                EventBus.getDefault().post("REAL_NAME_WELCOME_CLOSE");

            }
            EventBus.getDefault().post("REAL_NAME_SUCCESS");
            startActivity(new Intent(RealNameAliFaceResultActivity.this, RealNameUserTypeSelectActivity.class));
        });
    }

    /**
     * Only "REAL_NAME_SUCCEED" finishes this screen; every other string event falls to the empty
     * default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "REAL_NAME_SUCCEED":
                finish();
                break;
            default:
        }
    }

    /**
     * The TypeToken keeps the generic argument, so Gson builds the data field as a
     * RealNameFaceVerifyResult instead of a generic map.
     */
    public BaseResponse<RealNameFaceVerifyResult> jsonToJavaBean(String JSON) {
        Gson gson = new Gson();
        Type type = new TypeToken<BaseResponse<RealNameFaceVerifyResult>>() {
        }.getType();
        return gson.fromJson(JSON, type);
    }


    @Override
    protected void onDestroy() {
        // The binding is released before super.onDestroy(), so nothing may use it once teardown
        // starts.
        binding = null;
        super.onDestroy();
    }
}
