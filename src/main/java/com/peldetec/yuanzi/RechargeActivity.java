/*
 * Shows a coin deposit address as text and as a QR code, and lets the user copy it, save the QR
 * image or open the deposit guide. initData requests the address once, and the result is written
 * into tvAddress. The copy and save actions read their text from tvAddress, so both use whatever
 * address the view holds at click time.
 */
package com.peldetec.yuanzi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.app.RechargeAddress;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.constants.WebLink;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RechargeActivity extends BaseActivity {
    TextView tvTitle;
    ImageView ivQr;
    TextView tvAddress;
    TextView tvHint;

    /**
     * type prefixes the saved QR image's file name; cointType is sent as the coinType field of the
     * address request.
     */
    private String type;
    private int cointType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivQr = findViewById(R.id.iv_qr);
        tvAddress = findViewById(R.id.tv_address);
        tvHint = findViewById(R.id.tv_hint);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_save_qr).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_guide).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_copy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_copy).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        getAddress();
    }

    private void getAddress() {
        // The request body is a JSON object with the single field coinType.
        Map<String, Object> param = new HashMap<>(1);
        param.put("coinType", cointType);
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // A null result or a missing address returns without touching the views, leaving the
        // address text and QR image as the layout defines them.
        ApiAppClient.INSTANCE.getApiService().getRechargeAddress(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RechargeAddress>(this) {
                    @Override
                    public void onSuccess(RechargeAddress rechargeAddress) {
                        if (rechargeAddress == null || rechargeAddress.getAtosCoinAddress() == null){
                            return;
                        } else {
                            tvAddress.setText(rechargeAddress.getAtosCoinAddress().getAddress());
                            // The QR bitmap is 400 by 400 pixels and encodes the same address
                            // string that is displayed.
                            ivQr.setImageBitmap(CodeCreator.createQRCode(rechargeAddress.getAtosCoinAddress().getAddress(),400,400,null));
                        }
                    }
                });


    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_save_qr) {
            toast("保存二维码");
            // The saved QR is regenerated from the displayed text rather than taken from ivQr, so
            // it always matches the address shown; the file name is type followed by "address".
            ImageUtils.saveBmp2Gallery(getApplicationContext(), CodeCreator.createQRCode(tvAddress.getText().toString(),400,400,null), type + "address");
        } else if (id == R.id.tv_guide) {
            // Opens the web view route, passing the guide's title and the deposit-guide link as
            // extras.
            ARouter.getInstance().build("/ad/X5WebView").withString("title", "充币说明").withString("url", WebLink.RECHARGE_EXPLAIN).navigation();
        } else if (id == R.id.iv_copy || id == R.id.tv_copy) {
            toast("充币地址已拷贝至剪贴板");
            // Copies the displayed address to the system clipboard as plain text.
            ClipboardManager cm = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("Label", tvAddress.getText().toString());
            cm.setPrimaryClip(data);
        }
    }
}
