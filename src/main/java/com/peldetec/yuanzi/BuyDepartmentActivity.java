/*
 * Shows a purchasing-department contact screen whose QR image comes from the server. initView
 * binds the views, wires every click to onClick and calls getCode, which maps the "mall" domain to
 * the shop base URL and requests code data with the stored token. On a usable reply, Glide loads
 * the returned customerWX image twice: once straight into codeView, and once as a Bitmap kept in
 * the bitmap field. The save tap sends that kept bitmap to ImageUtils.saveBmp2Gallery, so saving
 * only works after the second load has finished.
 */
package com.peldetec.yuanzi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.data.app.CodeResponse;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.mall.activity.SettleInActivity;
import com.peldetec.yuanzi.view.RxDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class BuyDepartmentActivity extends BaseActivity {

    ImageView codeView;
    TextView tvTitle;
    ImageView serviceView;
    TextView btnSettleIn;
    /**
     * Static, so one recorded file is shared by every instance of this activity and outlives any
     * single screen; it is set only through setPhotoFile.
     */
    private static File mPhotoFile;
    /**
     * Set only when the bitmap load in getCode finishes; it stays null before that or if that load
     * fails, which is why the save tap checks it.
     */
    Bitmap bitmap;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_department;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnSettleIn = (TextView) findViewById(R.id.btn_settle_in);
        serviceView = (ImageView) findViewById(R.id.toolbar_iv_right);
        codeView = (ImageView) findViewById(R.id.code_view);
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        findViewById(R.id.btn_settle_in).setOnClickListener(this::onClick);
        findViewById(R.id.save_pic_view).setOnClickListener(this::onClick);
        findViewById(R.id.toolbar_iv_right).setOnClickListener(this::onClick);
        tvTitle.setText(getString(R.string.purchase_depart_contact));
        serviceView.setBackgroundResource(com.peldetec.yuanzi.module.mall.R.mipmap.kefu_logo);
        // Called last so that every view the response callback writes to, codeView above all, is
        // already bound.
        getCode();
    }

    @Override
    protected void initData() {

    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.save_pic_view) {
            // A save tap before the QR bitmap has arrived does nothing and shows no message.
            if (bitmap != null) {
                saveBmp2Gallery(this, bitmap, "caigou");
            }
        } else if (id == R.id.toolbar_iv_right) {
            CommonJumpHelper.jumpKefuActivity(this);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_settle_in) {
            // The analytics event is logged before navigating, so it is counted even if the
            // settle-in screen fails to open.
            MobclickAgent.onEvent(this, "merchant_settled_click", "点击商家入驻");
            navi(SettleInActivity.class);
        }
    }

    /**
     * Shows a dialog with a fixed mipmap QR image; its save button converts that drawable to a
     * bitmap and saves it, without using the bitmap fetched from the server.
     */
    public void showWechatDialog() {

        final RxDialog dialog = new RxDialog(this, R.style.tran_dialog);
        View dialogContent = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_qr_code, null);
        dialog.setContentView(dialogContent);
        dialog.show();

        Button btnSave = dialogContent.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(v -> {
            Drawable icon = getDrawable(R.mipmap.caigou_x);
            Bitmap bitmap = ImageUtils.drawable2Bitmap(icon);
            saveBmp2Gallery(this, bitmap, "caigou");
        });

        ImageView ivQrCode = dialogContent.findViewById(R.id.iv_qr_code);
        ivQrCode.setImageResource(R.mipmap.caigou_x);

        ImageView ivClose = dialogContent.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dialog.dismiss());
    }

    public void setPhotoFile(File photoFile) {
        mPhotoFile = photoFile;
    }

    public File getPhotoFile() {
        return mPhotoFile;
    }

    /**
     * Writes bmp as a quality-100 JPEG named name plus ".jpg" into a folder under external
     * storage, replacing any file of the same name; on an IO exception it prints the trace and
     * returns without recording the file.
     */
    public void saveImageToGallery(Bitmap bmp, String name) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Atoshi");

        if (!appDir.exists()) {
            // mkdir creates only this last folder; if that fails, opening the stream throws
            // FileNotFoundException, which is handled below.
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Reached only after a successful write, since both catch blocks return.
        setPhotoFile(file);
    }

    public void saveBmp2Gallery(Context context, Bitmap bmp, String bmpName) {

        // The success toast follows once this call returns; no result from the save is checked
        // here.
        ImageUtils.saveBmp2Gallery(context, bmp, bmpName);
        ToastUtils.centerToast(" 图片保存成功\n快去相册查看吧！");
    }

    private void getCode() {
        // Registered before the request so RetrofitUrlManager can resolve the "mall" domain to
        // this base URL when the call is sent.
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().getCode(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<CodeResponse>(this) {
                    // Empty; all handling of the reply is done in the onNext override below.
                    @Override
                    public void onSuccess(CodeResponse homePage) {
                    }

                    @Override
                    public void onNext(BaseResponse<CodeResponse> t) {
                        // Only code 100 goes on to load the image; any other code shows the
                        // server's message instead.
                        if (t.getCode() == 100) {
                            // Both the data and its supplierSettled part must be present;
                            // otherwise the message is toasted and codeView keeps its layout
                            // image.
                            if (t.getData() != null && t.getData().getSupplierSettled() != null) {
                                // This first load shows the URL directly and falls back to the
                                // caigou mipmap if it fails.
                                Glide.with(BuyDepartmentActivity.this).
                                        load(t.getData().getSupplierSettled().getCustomerWX())
                                        .error(R.mipmap.caigou)
                                        .into(codeView);

                                // Keep the decoded QR code bitmap so it can be saved to the gallery
                                String qrCodeUrl = t.getData().getSupplierSettled().getCustomerWX();
                                // A raw SimpleTarget, so the result arrives as Object. When the
                                // center-cropped bitmap is ready, it replaces the image from the
                                // first load and becomes the one the save tap uses.
                                Glide.with(BuyDepartmentActivity.this).asBitmap().load(qrCodeUrl).apply(new RequestOptions().centerCrop()).into(new SimpleTarget() {
                                    @Override
                                    public void onResourceReady(Object resource, Transition transition) {

                                        // Guards the cast, since the raw target type does not
                                        // guarantee a Bitmap.
                                        if (resource instanceof Bitmap) {
                                            bitmap = (Bitmap) resource;
                                            codeView.setImageBitmap(bitmap);

                                        }

                                    }
                                });
                            } else {
                                toast(t.getMsg());
                            }
                        } else {
                            toast(t.getMsg());
                        }
                    }

                });
    }
}
