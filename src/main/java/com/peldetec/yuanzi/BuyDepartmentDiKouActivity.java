/*
 * Shows a purchasing-contact QR code reached through the router path below, fetched with the
 * stored token from the getDiKouCode endpoint. initView binds the title and code view, wires back
 * and save taps to onClick, and starts getCode. When the reply has code 100 and supplier data,
 * Glide loads customerWX into codeView with a fallback mipmap and, in a second load, keeps the
 * decoded Bitmap in a field. A save tap sends that Bitmap to ImageUtils.saveBmp2Gallery and
 * toasts, and does nothing while the field is still null.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.data.app.CodeResponse;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ARouter registers this activity under this path, so other modules can open it by the path string
 * without referencing the class.
 */
@Route(path = "/mall/department/dikou")
public class BuyDepartmentDiKouActivity extends BaseActivity {

    ImageView codeView;
    TextView tvTitle;
    /**
     * Static, so the recorded file is shared across every instance of this activity.
     */
    private static File mPhotoFile;
    /**
     * Holds the bitmap from the second Glide load; it stays null until that load completes.
     */
    Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_department_dikou;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        codeView = (ImageView) findViewById(R.id.code_view);
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        findViewById(R.id.save_pic_view).setOnClickListener(this::onClick);
        tvTitle.setText(getString(R.string.purchase_depart_contact));
        // Started after the views are bound because the callback draws into codeView.
        getCode();
    }

    @Override
    protected void initData() {

    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.save_pic_view) {
            // Ignored until the server QR bitmap has loaded; no message is shown.
            if (bitmap != null) {
                saveBmp2Gallery(this, bitmap, "caigou");
            }
        }
    }

    public void setPhotoFile(File photoFile) {
        mPhotoFile = photoFile;
    }

    public File getPhotoFile() {
        return mPhotoFile;
    }

    /**
     * Writes bmp as a quality-100 JPEG named name plus ".jpg" in a folder under external storage,
     * replacing a file of the same name.
     */
    public void saveImageToGallery(Bitmap bmp, String name) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Atoshi");

        if (!appDir.exists()) {
            // Only the final folder is created; a failure here surfaces as the
            // FileNotFoundException caught below.
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after either catch as well as after success, so the recorded path does not by
        // itself show that the write worked.
        setPhotoFile(file);
    }

    public void saveBmp2Gallery(Context context, Bitmap bmp, String bmpName) {

        ImageUtils.saveBmp2Gallery(context, bmp, bmpName);
        ToastUtils.centerToast(" 图片保存成功\n快去相册查看吧！");
    }

    private void getCode() {
        // Maps the "mall" domain to the shop base URL before the request is built and sent.
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        ApiAppClient.INSTANCE.getApiService().getDiKouCode(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<CodeResponse>(this) {
                    // Empty; the reply is handled in onNext.
                    @Override
                    public void onSuccess(CodeResponse homePage) {
                    }

                    @Override
                    public void onNext(BaseResponse<CodeResponse> t) {
                        // Any code other than 100 only toasts the server message.
                        if (t.getCode() == 100) {
                            // Missing data or supplierSettled toasts the message and leaves
                            // codeView as laid out.
                            if (t.getData() != null && t.getData().getSupplierSettled() != null) {
                                // Direct load into codeView, showing the caigou mipmap if the URL
                                // fails.
                                Glide.with(BuyDepartmentDiKouActivity.this).load(t.getData().getSupplierSettled().getCustomerWX())
                                        .error(R.mipmap.caigou)
                                        .into(codeView);

                                // Keep the decoded QR code bitmap so it can be saved to the gallery
                                String qrCodeUrl = t.getData().getSupplierSettled().getCustomerWX();
                                // Second load of the same URL as a center-cropped Bitmap through a
                                // raw SimpleTarget; when it is ready, it overwrites the first
                                // image and fills the bitmap field.
                                Glide.with(BuyDepartmentDiKouActivity.this).asBitmap().load(qrCodeUrl).apply(new RequestOptions().centerCrop()).into(new SimpleTarget() {
                                    @Override
                                    public void onResourceReady(Object resource, Transition transition) {

                                        // The raw target hands over an Object, so it is checked
                                        // before the cast.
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
