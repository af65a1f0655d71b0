/*
 * Collects a passport holder's name, passport number and WeChat ID plus two photos (passport front
 * and passport held in hand), then submits them for real-name verification. Each photo button
 * first requests camera and storage permissions. Once all are granted, a chooser opens the camera
 * or gallery, and the result comes back to onActivityResult, where the image is watermarked and
 * its path and taken flag are stored. The next button runs checkInfo, which validates the inputs
 * and then chains three network calls in order: upload front, upload hold, then post the JSON
 * record. One ProgressDialog spans all three calls and is dismissed by whichever call ends the
 * chain.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.data.app.HeadImage;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.vondear.rxtool.RxPhotoTool;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.WaterMarkUtil;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.dialog.RxDialogChooseImage;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.view.RxDialog;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

public class RealNamePassportActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for the front and hand-held photo slots. They double as permission request
     * codes and are passed to the camera unchanged. Gallery picks offset them by 400, so
     * onActivityResult sees 1, 3, 401 and 403.
     */
    private static final int FRONT = 1;
    private static final int HOLD = 3;
    TextView tvTitle;
    ImageView ivFront, ivHold, ivTakeFront, ivTakeHold, ivDelFront, ivDelHold;
    EditText etName,etId,etWechatId;
    /**
     * Created in upLoadFile and reused by upLoadFile3 and upData, so those two must only run after
     * upLoadFile has shown it.
     */
    private ProgressDialog dialog;
    /**
     * Set only when onActivityResult has stored a watermarked image path, and cleared by the
     * delete buttons. checkInfo and the preview taps rely on these flags rather than on the path
     * fields.
     */
    private boolean isTakeFront = false;
    private boolean isTakeHold = false;
    /**
     * Server-side file names returned by the two uploads. They start empty and are filled in
     * before upData builds the request body.
     */
    private String frontFileName = "";
    private String holdFileName = "";
    /**
     * Filled in initData. onPermissionsGranted compares the granted count against its length, so
     * it must be set before any photo button's permission result arrives.
     */
    private String[] mPerms = null;
    private String pathFront;
    private String pathHold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_passport;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivFront = findViewById(R.id.iv_front);
        ivHold = findViewById(R.id.iv_hold);
        etName = findViewById(R.id.et_name);
        etId = findViewById(R.id.et_id);
        etWechatId = findViewById(R.id.et_wechat_id);
        ivDelFront = findViewById(R.id.iv_del_front);
        ivDelHold = findViewById(R.id.iv_del_hold);
        ivTakeFront = findViewById(R.id.iv_take_front);
        ivTakeHold = findViewById(R.id.iv_take_hold);

        findViewById(R.id.btn_next).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_sample).setOnClickListener(this::onViewClick);
        ivTakeFront.setOnClickListener(this::onViewClick);
        ivTakeHold.setOnClickListener(this::onViewClick);
        ivDelFront.setOnClickListener(this::onViewClick);
        ivDelHold.setOnClickListener(this::onViewClick);
        ivFront.setOnClickListener(this::onViewClick);
        ivHold.setOnClickListener(this::onViewClick);

        tvTitle.setText("身份认证");
        tvTitle.setVisibility(View.VISIBLE);

        // Prefills the form from a previous submission. The photo paths are restored but the taken
        // flags stay false, so checkInfo still asks for new photos, and tapping an image shows no
        // preview until one is taken.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            etId.setText(this.getIntent().getExtras().getString("id", ""));
            etName.setText(this.getIntent().getExtras().getString("name", ""));
            pathFront = this.getIntent().getExtras().getString("front", "");
            pathHold = this.getIntent().getExtras().getString("hold", "");
            Log.i("cs","last path front"+pathFront);
            Log.i("cs","last path hold"+pathHold);
            String wechat = this.getIntent().getExtras().getString("wechat", "");
            etWechatId.setText(wechat);
        }
    }

    @Override
    protected void initData() {
        // The same three permissions are requested for both photo slots.
        mPerms = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_sample) {
            showSampleDialog();
        } else if (id == R.id.iv_take_front) {
            // Passing FRONT as the request code lets onPermissionsGranted hand it on to
            // showPopupWindow, which keeps the slot identity through to onActivityResult.
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.req_permission_real_name),
                    FRONT,
                    mPerms);
        } else if (id == R.id.iv_take_hold) {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.req_permission_real_name),
                    HOLD,
                    mPerms);
        } else if (id == R.id.btn_next) {
            checkInfo();
        } else if (id == R.id.iv_del_front) {
            // Clearing the flag as well as the path stops checkInfo from accepting the slot. It
            // also stops the image tap from opening a preview of a null path.
            pathFront = null;
            ivFront.setImageResource(R.mipmap.id_front);
            isTakeFront = false;
            ivDelFront.setVisibility(View.GONE);
            ivTakeFront.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_del_hold) {
            pathHold = null;
            isTakeHold = false;
            ivHold.setImageResource(R.mipmap.id_hold);
            ivDelHold.setVisibility(View.GONE);
            ivTakeHold.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_front) {
            // The preview opens only after a photo is marked, so tapping the placeholder image
            // does nothing.
            if (isTakeFront) {
                ImagePreview.getInstance().setContext(this).setImage(pathFront).start();
            }
        } else if (id == R.id.iv_hold && isTakeHold) {
            ImagePreview.getInstance().setContext(this).setImage(pathHold).start();
        }

    }
    /**
     * 弹出拍照选择
     */
    public void showPopupWindow(int flag) {
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(RealNamePassportActivity.this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();

        dialogChooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera is launched with the bare flag (1 or 3), so onActivityResult reads
                // the captured image from RxPhotoTool.imageUriFromCamera.
                RxPhotoTool.openCameraImage(RealNamePassportActivity.this, flag);
                dialogChooseImage.dismiss();
            }
        });

        dialogChooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //图库
                dialogChooseImage.dismiss();
                // Gallery picks use the flag plus 400; for example, HOLD 3 becomes 403. This lets
                // onActivityResult tell them apart and read the image from the returned intent's
                // data URI instead.
                RxPhotoTool.openLocalImage(RealNamePassportActivity.this, flag + 400);
            }
        });
    }

    /***
     * 检查信息
     */
    public void checkInfo(){
        // Checks run in a fixed order and only the first failing one is shown: name, passport
        // number, WeChat ID, front photo, hand-held photo, then the passport-number format. Text
        // fields are trimmed, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim())){
            toast("请输入姓名");
        }else if (TextUtils.isEmpty(etId.getText().toString().trim())){
            toast("请输入护照号");
        }else if (TextUtils.isEmpty(etWechatId.getText().toString().trim())){
            toast("请输入微信号");
        }
        else if (!isTakeFront){
            toast("请拍摄护照正面");
        }else if (!isTakeHold){
            toast("请手持护照拍摄");
        }else if (etId.getText().toString().trim().toUpperCase().matches("[DSPGE]\\d{8}")||etId.getText().toString().trim().toUpperCase().matches("[DSP][E]\\d{7}")){
            toast("不支持大陆居民护照认证");
        }else {
           upLoadFile();
        }
    }

    /***
     * 上传护照正面照片
     */
    public void upLoadFile(){
        // Non-cancelable and shown before the first upload. Every failure or error callback in the
        // chain dismisses it, and the final success path dismisses it in succeed.
        dialog = ProgressDialog.show(this, "", "正在上传", false, false);
        // pathFront is set here because checkInfo calls this only when isTakeFront is true, and
        // that flag is set together with the path.
        File file = new File(pathFront);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ApiAppClient.INSTANCE.getApiService().upHead(requestBody)
                        .compose(RxHelper.observableIO2Main(this))
                        .subscribe(new MyObserver<HeadImage>(this) {
                            @Override
                            public void onSuccess(HeadImage data) {
                                // The hand-held upload starts only after the front file name is
                                // saved, so the two uploads never overlap.
                                frontFileName = data.getURL().getImgFileName();
                                upLoadFile3();

                            }
                            @Override
                            public void onFailure(int code, String msg) {
                                // The superclass handler runs first, then the shared progress
                                // dialog is closed. The chain stops here and no further upload is
                                // made.
                                super.onFailure(code, msg);
                                dialog.dismiss();
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dialog.dismiss();
                            }
                        });
    }

    /***
     * 上传手持护照
     */

    public void upLoadFile3(){
        File file3 = new File(pathHold);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), file3);
        ApiAppClient.INSTANCE.getApiService().upHead(requestBody2)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<HeadImage>(this) {
                    @Override
                    public void onSuccess(HeadImage data) {
                        // Both file names are set by this point, so upData can build the complete
                        // body.
                        holdFileName = data.getURL().getImgFileName();
                        upData();
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dialog.dismiss();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                });
    }

    public void upData(){
        // The stored token is sent as a separate argument to upRealName, alongside the JSON body.
        String token = PrefTool.getString("token");
        // user input is quoted and escaped so it cannot break the JSON structure
        String body = "{\"name\":" +JSONObject.quote(etName.getText().toString())+ ",\"idCard\":" +JSONObject.quote(etId.getText().toString())+",\"idCardType\":\"2\",\"wechatId\":" +JSONObject.quote(etWechatId.getText().toString())+",\"photoFront\":" +JSONObject.quote(frontFileName)+ ",\"photoBack\":\"null\",\"photoHold\":" +JSONObject.quote(holdFileName)+"}";

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // Unlike the uploads, which use the Rx pipeline, this call uses Retrofit's enqueue with a
        // DataCallBack.
        ApiAppClient.INSTANCE.getApiService().upRealName(token,requestBody).enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Success needs both HTTP 200 and a body code of 100. A 200 with any other code
                // shows the server's message, and any other HTTP status shows a generic failure
                // toast; both cases close the dialog.
                if (response.code() == 200) {
                    if (response.body().getCode() == 100) {
                        succeed(response);
                    } else {
                        toast(response.body().getMsg());
                        dialog.dismiss();
                    }
                } else {
                    toast("信息上传失败");
                    dialog.dismiss();
                }
            }

            @Override
            protected void succeed(Response<BaseBean> response) {
                dialog.dismiss();
                // The event is posted before this screen finishes, so subscribers elsewhere can
                // react. The user is then sent to the checking screen, and finish removes this one
                // from the back stack.
                EventBus.getDefault().post("REAL_NAME_SUCCESS");
                startActivity(new Intent(RealNamePassportActivity.this, RealNameChecking.class));
                finish();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /***
     * 显示护照拍摄样例
     */

    public void showSampleDialog(){
        final RxDialog rxDialog = new RxDialog(this, R.style.tran_dialog);
        // Inflates the sample layout with no parent and shows the passport sample image. The close
        // icon is the only dismiss action wired here.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_real_name_sample, null, false);
        rxDialog.setContentView(view);
        ImageView ivBg = view.findViewById(R.id.iv_bg);

        ivBg.setImageResource(R.mipmap.passport_yangli);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialog.dismiss();
            }
        });
        rxDialog.show();
    }


    /**
     * 拍照或选图返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return early, leaving the slot's current image, path and flag
        // untouched.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case FRONT:
                // The loading indicator is hidden in both callbacks. On failure nothing else
                // changes, so the slot keeps its previous state.
                showLoading();
                // WaterMarkUtil.mark receives the target ImageView and reports a new file path.
                // Only on success is the path stored, the flag set, and the delete button swapped
                // in for the take button.
                WaterMarkUtil.mark(RxPhotoTool.imageUriFromCamera, ivFront, new WaterMarkUtil.Callback(){
                    @Override
                    public void success(String path) {
                        hideLoading();
                        pathFront = path;
                        isTakeFront = true;
                        ivDelFront.setVisibility(View.VISIBLE);
                        ivTakeFront.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(String msg) {
                        hideLoading();
                    }
                });
                break;
            case HOLD:
                showLoading();
                WaterMarkUtil.mark(RxPhotoTool.imageUriFromCamera, ivHold, new WaterMarkUtil.Callback(){
                    @Override
                    public void success(String path) {
                        hideLoading();
                        pathHold = path;
                        isTakeHold = true;
                        ivDelHold.setVisibility(View.VISIBLE);
                        ivTakeHold.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(String msg) {
                        hideLoading();
                    }
                });
                break;
            case 400+FRONT:
                showLoading();
                // Gallery results carry the picked image in the intent's data URI rather than in
                // the camera URI used by the FRONT and HOLD cases.
                WaterMarkUtil.mark(data.getData(), ivFront, new WaterMarkUtil.Callback(){
                    @Override
                    public void success(String path) {
                        hideLoading();
                        pathFront = path;
                        isTakeFront = true;
                        ivDelFront.setVisibility(View.VISIBLE);
                        ivTakeFront.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(String msg) {
                        hideLoading();
                    }
                });
                break;
            case 400+HOLD:
                showLoading();
                WaterMarkUtil.mark(data.getData(), ivHold, new WaterMarkUtil.Callback(){
                    @Override
                    public void success(String path) {
                        hideLoading();
                        pathHold = path;
                        isTakeHold = true;
                        ivDelHold.setVisibility(View.VISIBLE);
                        ivTakeHold.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(String msg) {
                        hideLoading();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 权限允许返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions routes the result to onPermissionsGranted or
        // onPermissionsDenied, with this activity as the callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //调用方法将请求结果回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 申请权限正常
     *
     * @param requestCode 申请码
     * @param perms       权限列表
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The chooser opens only when every requested permission is in the granted list. For
        // example, if only the camera is granted, size 1 differs from 3 and nothing happens.
        // requestCode here is FRONT or HOLD, and it is passed on as the chooser flag.
        if (perms.size() == mPerms.length)
            showPopupWindow(requestCode);
    }

    /**
     * 申请权限失败
     *
     * @param requestCode 申请码
     * @param perms       权限列表
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission is permanently denied. An ordinary
        // denial leaves the screen as it was, and tapping the take button again repeats the
        // request.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.req_permission_real_name_setting))
                    .setTitle("无法操作")
                    .setNegativeButton("取消")
                    .setPositiveButton("去设置")
                    .setThemeResId(com.peldetec.yuanzi.module.mall.R.style.AppTheme)
                    .build()
                    .show();
    }

}
