/*
 * "Under review" screen of the real-name flow. Done or back opens MyInfoActivity and posts
 * "REAL_NAME_REQUEST_STATE" and "REAL_NAME_SUCCEED", which other screens in the flow react to,
 * then finishes. Edit fetches the last submitted real-name record and reopens the matching form
 * prefilled through Intent extras. Refund shows RealNameRefundDialog, and confirming it leads to
 * RealNameRefundActivity.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrovia.data.app.RealNameLast;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityRealNameCheckingBinding;
import com.peldetec.yuanzi.Dialog.RealNameRefundDialog;
import com.peldetec.yuanzi.MyInfoActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:审核中页面
 */

public class RealNameChecking extends BaseActivity {
    private TextView tvTitle;
    private Button btnFinish;
    private ActivityRealNameCheckingBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_checking;
    }

    @Override
    protected void initView() {
        // The binding wraps the view BaseActivity inflated, and every view reference below comes
        // from it.
        binding = ActivityRealNameCheckingBinding.bind(inflate);
        setContentView(binding.getRoot());
        tvTitle = binding.titlebar.tvTitle;
        btnFinish = binding.btnFinish;
        binding.btnFinish.setOnClickListener(this::onViewClick);
        binding.titlebar.ivBack.setOnClickListener(this::onViewClick);
        binding.btnEdit.setOnClickListener(this::onViewClick);
        binding.tvRefund.setOnClickListener(this::onViewClick);
        tvTitle.setText("审核中");
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // The done button and the title-bar back share one path, so leaving this screen either way
        // lands on MyInfoActivity.
        if (id == R.id.btn_finish || id == R.id.iv_back) {// 完成
            startActivity(new Intent(RealNameChecking.this, MyInfoActivity.class));
            EventBus.getDefault().post("REAL_NAME_REQUEST_STATE");
            // RealNameAliFaceResultActivity and RealNameFillActivity both finish on this event, so
            // earlier screens of the flow are cleared from the stack.
            EventBus.getDefault().post("REAL_NAME_SUCCEED");
            finish();
        }else if(id == R.id.btn_edit){
            getLastRealNameInfo();
        }else if(id == R.id.tv_refund){
            toRefund();
        }
    }

    private void toRefund() {
        // Confirming in the refund dialog opens RealNameRefundActivity; returning null satisfies
        // Function0<Unit>.
        new RealNameRefundDialog.Builder(this).setListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                navi(RealNameRefundActivity.class);
                return null;
            }
        }).create().show();
    }

    /**
     * Sends the stored token with an empty body. RxHelper moves the result to the main thread, so
     * onSuccess can start activities directly.
     */
    private void getLastRealNameInfo() {
        ApiAppClient.INSTANCE.getApiService().getLastRealName(
                        PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RealNameLast>(RealNameChecking.this) {
                    @Override
                    public void onSuccess(RealNameLast realNameLast) {
                        // ID card type 1 opens RealNameActivity with the front, back and hold
                        // photos plus identify. Any other type opens RealNamePassportActivity,
                        // which gets no back photo and no identify.
                        if (realNameLast.getRealInfo().getIdCardType() == 1) {// 身份证
                            startActivity(new Intent(RealNameChecking.this, RealNameActivity.class)
                                    .putExtra("id", realNameLast.getRealInfo().getIdCard())
                                    .putExtra("name", realNameLast.getRealInfo().getRealName())
                                    .putExtra("wechat", realNameLast.getRealInfo().getWechatId())
                                    .putExtra("front", realNameLast.getRealInfo().getPhotoFront())
                                    .putExtra("back", realNameLast.getRealInfo().getPhotoBack())
                                    .putExtra("hold", realNameLast.getRealInfo().getPhotoHold())
                                    .putExtra("identify", realNameLast.getRealInfo().getIdentify()));
                        } else {
                            // Both forms read the same "id", "name", "wechat", "front" and "hold"
                            // keys, so the extra names must match what those activities expect.
                            startActivity(new Intent(RealNameChecking.this, RealNamePassportActivity.class)
                                    .putExtra("id", realNameLast.getRealInfo().getIdCard())
                                    .putExtra("name", realNameLast.getRealInfo().getRealName())
                                    .putExtra("wechat", realNameLast.getRealInfo().getWechatId())
                                    .putExtra("front", realNameLast.getRealInfo().getPhotoFront())
                                    .putExtra("hold", realNameLast.getRealInfo().getPhotoHold()));
                        }

                    }
                });
    }


    /**
     * Nothing is loaded up front; the screen makes its only network call when edit is pressed.
     */
    @Override
    protected void initData() {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here the binding is cleared after super.onDestroy(), the reverse of
        // RealNameAliFaceResultActivity.
        binding = null;
    }
}
