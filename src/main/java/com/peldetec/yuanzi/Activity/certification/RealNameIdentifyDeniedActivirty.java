/*
 * Screen shown when real-name verification fails. On load it posts the stored userid to
 * noticeRealName and puts the returned notice into tvFailCause. Back finishes the screen. Retry
 * posts "REAL_NAME_SUCCESS" on EventBus, opens IDCardVerifyActivity and finishes. The refund link
 * shows a RealNameRefundDialog whose listener opens RealNameRefundActivity.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.data.app.RealNameFailResult;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Dialog.RealNameRefundDialog;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 实名认证未通过页面
 */
public class RealNameIdentifyDeniedActivirty extends BaseActivity {
    /**
     * tvFailCause shows the layout's own text until the notice request succeeds.
     */
    TextView tvTitle, tvFailCause;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_identify_denied;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvFailCause = findViewById(R.id.tv_fail_cause);
        tvTitle.setText("认证未通过");
        findViewById(R.id.tv_refund).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_retry_identification).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // The body holds a single key, so the map is sized for one entry.
        Map<String, Object> map = new HashMap<>(1);
        map.put("userId", PrefTool.getString("userid"));
        JSONObject js = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), js.toString());
        // Only onSuccess is overridden here; it copies the notice text into tvFailCause.
        ApiAppClient.INSTANCE.getApiService().noticeRealName(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(RealNameIdentifyDeniedActivirty.this))
                .subscribe(new MyObserver<RealNameFailResult>(RealNameIdentifyDeniedActivirty.this) {
                    @Override
                    public void onSuccess(RealNameFailResult bean) {
                        tvFailCause.setText(bean.getNotice());
                    }
                });
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_retry_identification) {
            // The string event is posted before IDCardVerifyActivity starts.
            EventBus.getDefault().post("REAL_NAME_SUCCESS");
            startActivity(new Intent(RealNameIdentifyDeniedActivirty.this, IDCardVerifyActivity.class));
            // Finishing after startActivity takes this screen off the back stack, so backing out
            // of the ID card screen does not come back here.
            finish();
        } else if (id == R.id.tv_refund) {
            toRefund();
        }
    }

    private void toRefund() {
        // The Kotlin Function0 is built from Java, so it returns a Unit value; the dialog calls it
        // only when its action is chosen, and then navi opens RealNameRefundActivity.
        new RealNameRefundDialog.Builder(this).setListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                navi(RealNameRefundActivity.class);
                return null;
            }
        }).create().show();
    }
}
