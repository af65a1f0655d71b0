/*
 * Collects a person's name, ID number and WeChat ID plus three ID-card photos (front, back, and
 * held in hand), uploads the photos one at a time, then submits everything as a real-name record.
 * Each photo slot keeps three pieces of state: a taken flag, a local watermarked file path and a
 * server file name. A non-empty server file name means that image needs no upload. Tapping a take
 * button requests camera and storage permissions, and the granted callback opens a
 * camera-or-gallery chooser whose request code routes onActivityResult to the right slot.
 * Submitting validates the form, then runs upLoadFile, upLoadFile2, upLoadFile3 and upData as a
 * fixed chain, each step calling the next from its success callback.
 */
package com.peldetec.yuanzi.Activity.certification;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.data.app.HeadImage;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityRealNameBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.m7.imkfsdk.KfStartHelper;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxPhotoTool;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.WaterMarkUtil;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.dialog.RxDialogChooseImage;
import com.peldetec.yuanzi.module.common.helper.ActivityManager;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.IdCardVerification;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.view.RxDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description 实名认证
 */
public class RealNameActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private TextView tvSample, tvTitle;
    /**
     * Take buttons show while a slot is empty and delete buttons while it holds an image; each
     * place in this class that fills or clears a slot toggles both together.
     */
    private ImageView ivTakeFront, ivTakeBack, ivTakeHold, ivDelFront, ivDelBack, ivDelHold, ivFront, ivBack, ivHold;

    private EditText  etName, etId, etWechatId;

    /**
     * Request codes shared by the permission request, the camera intent and onActivityResult;
     * gallery picks use these plus 300, giving 301 to 303.
     */
    private static final int FRONT = 1, BACK = 2, HOLD = 3;
    /**
     * True once a slot holds an image, whether preloaded from extras or watermarked locally;
     * checkInfo requires all three, and preview taps are ignored while false.
     */
    private boolean isTakeFront = false, isTakeBack = false, isTakeHold = false;
    /**
     * Server-side image names. They start as empty strings, are set from extras or from an upload
     * response, and are reset to null on delete; a non-empty value makes the upload chain skip
     * that image.
     */
    private String frontFileName = "", backFileName = "", holdFileName = "";
    /**
     * Result dialog, rebuilt by initDialog for each message shown.
     */
    private Dialog mDialog;
    /**
     * Local paths of watermarked images returned by WaterMarkUtil; these are uploaded only when
     * the matching file name is empty.
     */
    private String pathFront, pathBack, pathHold;
    /**
     * Upload progress dialog opened by upLoadFile and dismissed on an upload failure, in upData,
     * or in onDestroy.
     */
    private ProgressDialog dialog;

    private String idNumber;
    private String name;
    /**
     * Read from extras, or 0 when there are no extras. Only 1 turns on the ID-number and age
     * checks, and the value is sent unchanged in upData.
     */
    private int identify;

    private ActivityRealNameBinding binding;

    /**
     * Camera plus external storage read and write, filled in initData and compared by count in
     * onPermissionsGranted.
     */
    private String[] mPerms = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView() {
        // Binds the generated binding to the inherited inflate view and makes its root the content
        // view before the fields below are read from it.
        binding = ActivityRealNameBinding.bind(inflate);
        setContentView(binding.getRoot());
        tvTitle = binding.titleBar.tvTitle;
        ivFront = binding.ivFront;
        ivBack = binding.ivRear;
        ivHold = binding.ivHold;
        tvSample = binding.tvSample;
        etName = binding.etName;
        etId = binding.etId;
        etWechatId = binding.etWechatId;
        ivDelFront = binding.ivDelFront;
        ivDelBack = binding.ivDelBack;
        ivDelHold = binding.ivDelHold;
        ivTakeFront = binding.ivTakeFront;
        ivTakeBack = binding.ivTakeBack;
        ivTakeHold = binding.ivTakeHold;

        // Every clickable view routes to onViewClick, which dispatches by view id.
        tvSample.setOnClickListener(this::onViewClick);
        ivTakeFront.setOnClickListener(this::onViewClick);
        ivTakeBack.setOnClickListener(this::onViewClick);
        ivTakeHold.setOnClickListener(this::onViewClick);
        binding.btnNext.setOnClickListener(this::onViewClick);
        binding.titleBar.ivBack.setOnClickListener(this::onViewClick);

        ivFront.setOnClickListener(this::onViewClick);
        ivBack.setOnClickListener(this::onViewClick);
        ivHold.setOnClickListener(this::onViewClick);
        ivDelFront.setOnClickListener(this::onViewClick);
        ivDelBack.setOnClickListener(this::onViewClick);
        ivDelHold.setOnClickListener(this::onViewClick);

        tvTitle.setText("身份认证");
        tvTitle.setVisibility(View.VISIBLE);

        // With extras present, the form and any already-named photos are prefilled; without them
        // every field keeps its default and identify stays 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            idNumber = getIntent().getExtras().getString("id", "");
            name = getIntent().getExtras().getString("name", "");
            identify = getIntent().getExtras().getInt("identify");
            etId.setText(idNumber);
            etName.setText(name);
            String wechat = getIntent().getExtras().getString("wechat", "");
            etWechatId.setText(wechat);

            frontFileName = getIntent().getExtras().getString("front", "");
            backFileName = getIntent().getExtras().getString("back", "");
            holdFileName = getIntent().getExtras().getString("hold", "");

            Logger.i("frontFileName:" + frontFileName);
            Logger.i("backFileName:" + backFileName);
            Logger.i("holdFileName:" + holdFileName);

            // A preset name marks the slot as taken and loads it through Glide. No local path
            // exists for such a slot, and the upload chain skips it because the name is non-empty.
            if (!TextUtils.isEmpty(frontFileName)) {
                isTakeFront = true;
                roadURLImageView(frontFileName, ivFront);
                ivDelFront.setVisibility(View.VISIBLE);
                ivTakeFront.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(backFileName)) {
                isTakeBack = true;
                roadURLImageView(backFileName, ivBack);
                ivDelBack.setVisibility(View.VISIBLE);
                ivTakeBack.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(holdFileName)) {
                isTakeHold = true;
                roadURLImageView(holdFileName, ivHold);
                ivDelHold.setVisibility(View.VISIBLE);
                ivTakeHold.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        mPerms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    /**
     * iv_back is the title bar's back button and finishes the activity; it is distinct from the
     * ivBack field, which is bound to iv_rear.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        // Take buttons pass the slot code 1, 2 or 3 as the permission request code; it comes back
        // in onPermissionsGranted and is forwarded to showPopupWindow unchanged.
        if (id == R.id.tv_sample)
            showSampleDialog();
        else if (id == R.id.iv_take_front)
            EasyPermissions.requestPermissions(this, getString(R.string.req_permission_real_name), 1, mPerms);
        else if (id == R.id.iv_take_back)
            EasyPermissions.requestPermissions(this, getString(R.string.req_permission_real_name), 2, mPerms);
        else if (id == R.id.iv_take_hold)
            EasyPermissions.requestPermissions(this, getString(R.string.req_permission_real_name), 3, mPerms);
        else if (id == R.id.btn_next)
            checkInfo();
        else if (id == R.id.iv_back)
            finish();
        else if (id == R.id.iv_del_front) {
            // Clearing both the path and the server name (TextUtils.isEmpty treats null as empty)
            // means a fresh image is needed for this slot before upload; the placeholder drawable
            // is restored.
            pathFront = null;
            frontFileName = null;
            ivFront.setImageResource(R.mipmap.id_front);
            isTakeFront = false;
            ivDelFront.setVisibility(View.GONE);
            ivTakeFront.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_del_back) {
            pathBack = null;
            backFileName = null;
            isTakeBack = false;
            ivBack.setImageResource(R.mipmap.id_back);
            ivDelBack.setVisibility(View.GONE);
            ivTakeBack.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_del_hold) {
            pathHold = null;
            holdFileName = null;
            isTakeHold = false;
            ivHold.setImageResource(R.mipmap.id_hold);
            ivDelHold.setVisibility(View.GONE);
            ivTakeHold.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_front) {
            // Previews only when the slot holds an image; previewImage prefers the server name
            // over the local path.
            if (isTakeFront)
                previewImage(frontFileName, pathFront);
        } else if (id == R.id.iv_rear) {
            if (isTakeBack)
                previewImage(backFileName, pathBack);
        } else if (id == R.id.iv_hold) {
            if (isTakeHold)
                previewImage(holdFileName, pathHold);
        }

    }

    public void showPopupWindow(int flag) {
        // The chooser offers camera or gallery, and flag selects the slot. For example, flag 2
        // opens the camera with request code 2 (case BACK) or the gallery with 302.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();

        dialogChooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RxPhotoTool keeps the capture URI in imageUriFromCamera, which onActivityResult
                // reads for codes 1 to 3 instead of reading the result Intent.
                RxPhotoTool.openCameraImage(RealNameActivity.this, flag);

                dialogChooseImage.dismiss();
            }
        });

        dialogChooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogChooseImage.dismiss();
                // Adding 300 lets onActivityResult tell a gallery pick (301 to 303) apart from a
                // camera shot for the same slot.
                RxPhotoTool.openLocalImage(RealNameActivity.this, flag + 300);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the slot unchanged.
        if (resultCode != RESULT_OK)
            return;
        // Each case passes the source URI and the slot's ImageView to WaterMarkUtil.mark. Only
        // success stores the returned path, sets the taken flag and swaps the take button for the
        // delete button; failure only hides the loading indicator, so the slot stays empty.
        switch (requestCode) {
            case FRONT:
                showLoading();
                WaterMarkUtil.mark(RxPhotoTool.imageUriFromCamera, ivFront, new WaterMarkUtil.Callback() {
                    @Override
                    public void success(String pathFront) {
                        hideLoading();
                        RealNameActivity.this.pathFront = pathFront;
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
            case 301:
                showLoading();
                // Gallery picks take the image URI from the result Intent rather than from the
                // camera field.
                WaterMarkUtil.mark(data.getData(), ivFront, new WaterMarkUtil.Callback() {
                    @Override
                    public void success(String pathFront) {
                        hideLoading();
                        RealNameActivity.this.pathFront = pathFront;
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
            case BACK:
                showLoading();
                WaterMarkUtil.mark(RxPhotoTool.imageUriFromCamera, ivBack, new WaterMarkUtil.Callback() {
                    @Override
                    public void success(String pathBack) {
                        hideLoading();
                        RealNameActivity.this.pathBack = pathBack;
                        isTakeBack = true;
                        ivDelBack.setVisibility(View.VISIBLE);
                        ivTakeBack.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(String msg) {
                        hideLoading();
                    }
                });


                break;
            case 302:
                showLoading();
                WaterMarkUtil.mark(data.getData(), ivBack, new WaterMarkUtil.Callback() {
                    @Override
                    public void success(String pathBack) {
                        hideLoading();
                        RealNameActivity.this.pathBack = pathBack;
                        isTakeBack = true;
                        ivDelBack.setVisibility(View.VISIBLE);
                        ivTakeBack.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(String msg) {
                        hideLoading();
                    }
                });
                break;
            case HOLD:
                showLoading();
                WaterMarkUtil.mark(RxPhotoTool.imageUriFromCamera, ivHold, new WaterMarkUtil.Callback() {
                    @Override
                    public void success(String pathHold) {
                        hideLoading();
                        RealNameActivity.this.pathHold = pathHold;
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

            case 303:
                showLoading();
                WaterMarkUtil.mark(data.getData(), ivHold, new WaterMarkUtil.Callback() {
                    @Override
                    public void success(String pathHold) {
                        hideLoading();
                        RealNameActivity.this.pathHold = pathHold;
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
        }

    }


    /**
     * Checks run in order and stop at the first failure with a toast: name, ID number and WeChat
     * ID (each trimmed), then the front, back and held photos.
     */
    public void checkInfo() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            toast("请输入姓名");
        } else if (TextUtils.isEmpty(etId.getText().toString().trim())) {
            toast("请输入身份证号");
        } else if (TextUtils.isEmpty(etWechatId.getText().toString().trim())) {
            toast("请输入微信号");
        } else if (!isTakeFront) {
            toast("请拍摄身份证正面");
        } else if (!isTakeBack) {
            toast("请拍摄身份证背面");
        } else if (!isTakeHold) {
            toast("请手持身份证拍摄");
        } else {

            // Only identify 1 validates the number; any other value goes straight to upload.
            if (1 == identify) {  //身份证号验证
                try {
                    // The number is uppercased so that a lowercase x is treated as X. Validity is
                    // judged by an exact match on the success message that IDCardValidate returns,
                    // and any other returned string is shown as the error.
                    String result = IdCardVerification.IDCardValidate(etId.getText().toString().toUpperCase().trim());
                    if (result.equals("该身份证有效！")) {
                        // getCarInfo returns the age boxed in a map, hence the String round trip.
                        // An age of 16 or less blocks the upload, so someone who turned 16 today
                        // is refused while 17 passes.
                        if (Integer.valueOf(String.valueOf(getCarInfo(etId.getText().toString().toUpperCase().trim()).get("age"))) <= 16){
                            toast("禁止16周岁以下用户实名认证");
                        }else {
                            upLoadFile();
                        }
                    } else {
                        toast(result);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {

                upLoadFile();
            }
        }
    }

    /**
     * Reads fields by position from an ID number already accepted by IDCardValidate. Characters
     * 6–9 are the birth year and 10–13 the birth month and day. The parity of character 16 gives the sex,
     * odd meaning male. Input shorter than 17 characters throws StringIndexOutOfBoundsException.
     */
    public Map<String, Object> getCarInfo(String id) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Taking four characters after skipping six reads indices 6 to 9. If the digits from index
        // 6 are 20050310, year is 2005 and yue is 0310.
        String year = id.substring(6).substring(0, 4);// 得到年份
        String yue = id.substring(10).substring(0, 4);// 得到月日
        String sex;
        // Index 16 is parsed as one digit, so a non-digit there throws NumberFormatException.
        if (Integer.parseInt(id.substring(16).substring(0, 1)) % 2 == 0) {// 判断性别
            sex = "女";
        } else {
            sex = "男";
        }
        Date date = new Date();// 得到当前的系统时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowyear = format.format(date).substring(0, 4);// 当前年份
        // Current month and day as MMdd, for example 0501, so they compare numerically with yue.
        String fyue = format.format(date).substring(5, 7) + format.format(date).substring(8, 10);// 月日
        int age;
        // Age is the calendar-year difference once the current month and day have reached the
        // birthday, and one less before it. Born on 03-10 of year Y and checked on 05-01 of year
        // Y+16 gives 16, which the caller rejects; born on 07-10 in the same case gives 15.
        if (Integer.parseInt(yue) <= Integer.parseInt(fyue)) { // 已到生日-->只取年份差
            age = Integer.parseInt(nowyear) - Integer.parseInt(year);
        } else {// 未到生日-->年份差减一
            age = Integer.parseInt(nowyear) - Integer.parseInt(year) - 1;
        }
        map.put("sex", sex);
        map.put("age", age);
        return map;

    }

    public void upLoadFile() {
        // This non-cancelable progress dialog covers the whole chain; a failed upload dismisses
        // it, and upData dismisses it before sending.
        dialog = ProgressDialog.show(this, "", "正在上传", false, false);
        // All three upload steps follow one rule: a known server name skips straight to the next
        // step, otherwise the local file is posted and the returned name stored before continuing.
        // Because names are kept, a retry after a later step fails re-uploads only the images that
        // still lack a name.
        if (!TextUtils.isEmpty(frontFileName)) {    //如果已有正面照文件名，就不需要再次上传
            upLoadFile2();

        } else {
            if (TextUtils.isEmpty(pathFront)) {
                toast("文件路径为空");
            } else {
                File file = new File(pathFront);
                // Sends the raw file as the body with a multipart/form-data type, through the same
                // upHead endpoint used for all three images.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                ApiAppClient.INSTANCE.getApiService().upHead(requestBody)
                        .compose(RxHelper.observableIO2Main(this))
                        .subscribe(new MyObserver<HeadImage>(this) {
                            @Override
                            public void onSuccess(HeadImage imageName) {
                                // The name is stored in the field before continuing, because
                                // upData reads it from there.
                                frontFileName = imageName.getURL().getImgFileName();
                                Logger.i("upLoadfrontFileName:" + frontFileName);
                                upLoadFile2();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // After the base handling, the progress dialog is closed so the
                                // form can be submitted again.
                                super.onFailure(code, msg);
                                dialog.dismiss();
                            }
                        });
            }
        }
    }

    public void upLoadFile2() {
        // Second link in the chain, for the back of the card; it continues to upLoadFile3.
        if (!TextUtils.isEmpty(backFileName)) {
            upLoadFile3();
        } else {
            if (TextUtils.isEmpty(pathBack)) {
                toast("文件路径为空");
            } else {
                File file = new File(pathBack);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                ApiAppClient.INSTANCE.getApiService().upHead(requestBody)
                        .compose(RxHelper.observableIO2Main(this))
                        .subscribe(new MyObserver<HeadImage>(this) {
                            @Override
                            public void onSuccess(HeadImage imageName) {
                                backFileName = imageName.getURL().getImgFileName();
                                Logger.i("upLoadbackFileName:" + backFileName);
                                upLoadFile3();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                dialog.dismiss();
                            }
                        });
            }
        }
    }

    public void upLoadFile3() {
        // Last image; success leads to upData with all three names set.
        if (!TextUtils.isEmpty(holdFileName)) {
            upData();
        } else {
            if (TextUtils.isEmpty(pathHold)) {
                toast("文件路径为空");
            } else {
                File file = new File(pathHold);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                ApiAppClient.INSTANCE.getApiService().upHead(requestBody)
                        .compose(RxHelper.observableIO2Main(this))
                        .subscribe(new MyObserver<HeadImage>(this) {
                            @Override
                            public void onSuccess(HeadImage imageName) {
                                holdFileName = imageName.getURL().getImgFileName();
                                Logger.i("upLoadholdFileName:" + holdFileName);
                                upData();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                dialog.dismiss();
                            }
                        });
            }
        }
    }

    public void upData() {
        Logger.i("DfrontFileName:" + frontFileName);
        Logger.i("DbackFileName:" + backFileName);
        Logger.i("DholdFileName:" + holdFileName);
        // The progress dialog closes before the form request is sent, so that request runs without
        // a progress indicator.
        dialog.dismiss();
        // The stored login token goes with the request as a separate argument, not inside the
        // JSON.
        String token = PrefTool.getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("name", etName.getText().toString());
        map.put("idCard", etId.getText().toString());
        // idCardType is fixed at 1, while identify is sent exactly as read from the extras.
        map.put("idCardType", 1);
        map.put("wechatId", etWechatId.getText().toString());
        map.put("photoFront", frontFileName);
        map.put("photoBack", backFileName);
        map.put("photoHold", holdFileName);
        map.put("identify", identify);
        JSONObject jsonObject = new JSONObject(map);
        // Field values are sent as typed, without the trim and uppercase applied during
        // validation.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Unlike the image uploads, this is a Retrofit Call run with enqueue. The outcome depends
        // on both the HTTP status and the code in the body.
        ApiAppClient.INSTANCE.getApiService().upRealName(token, requestBody).enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // HTTP 200 with body code 100 succeeds, 401 or 403 ends the session, and 400 shows
                // the message in the result dialog; any other body code is toasted. A non-200
                // status shows a generic failure toast.
                if (response.code() == 200) {
                    //服务器连接成功
                    if (response.body().getCode() == 100) {
                        succeed(response);
                    } else if (response.body().getCode() == 401 || response.body().getCode() == 403) {
                        // Only when a token is stored does this return to the home screen and then
                        // clear all preferences.
                        if (PrefTool.getString("token") != null) {
                            ActivityManager.INSTANCE.returnToHome();
                            PrefTool.clear();
                        }
                    } else if (response.body().getCode() == 400) {
                        initDialog(response.body().getMsg());
                        if (mDialog != null) {
                            mDialog.show();
                        }
                    } else {
                        toast(response.body().getMsg());
                    }
                } else {
                    toast("信息上传失败");
                }

            }

            @Override
            protected void succeed(Response<BaseBean> response) {
                // The event string is posted before leaving so subscribers elsewhere can react;
                // the checking screen then replaces this one.
                EventBus.getDefault().post("REAL_NAME_SUCCESS");
                startActivity(new Intent(RealNameActivity.this, RealNameChecking.class));
                finish();
            }

            @Override
            public void onFailure(Response<BaseBean> response) {
                super.onFailure(response);
                // Failures reported by the callback base class also show the result dialog with
                // the body's message.
                initDialog(response.body().getMsg());
                if (mDialog != null) {
                    mDialog.show();
                }
            }
        });
    }

    public void showSampleDialog() {
        RxDialog rxDialog = new RxDialog(this, R.style.tran_dialog);
        // The sample image is shown in a dialog using the tran_dialog style, with its own close
        // button.
        View sampleView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_real_name_sample, null, false);
        rxDialog.setContentView(sampleView);
        ImageView ivBg = sampleView.findViewById(R.id.iv_bg);
        ivBg.setImageResource(R.mipmap.bg_real_name_sample);
        View view = sampleView.findViewById(R.id.iv_close);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialog.dismiss();
            }
        });
        rxDialog.show();
    }

    private void roadURLImageView(String url, ImageView imageView) {
        // The front placeholder is used for every slot while loading and on error.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.id_front)
                .error(R.mipmap.id_front)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE); //加载占位符，以防资源未加载出来显示空白；diskCacheStrategy 防止缓存小图

        // Loads with the application context, so the request follows the application's lifecycle
        // rather than this activity's.
        Glide.with(getApplicationContext())
                .load(url)
                .apply(options)
                .thumbnail(0.5f)  //先显示原图0.5倍大小的缩略图
                .into(imageView);
    }

    private void initDialog(String textStr) {

        // Each call replaces mDialog with a new Dialog, so only the latest one is referenced.
        mDialog = new Dialog(RealNameActivity.this);
        View view = LayoutInflater.from(GlobalLication.getContext()).inflate(R.layout.dialog_real_name_result, null, false);
        // A transparent window background lets the layout's own shape show.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setContentView(view);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(textStr);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null)
                    mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog and starts the online customer-service chat, passing
                // the stored userid as both user arguments.
                if (mDialog != null){
                    mDialog.dismiss();
                    // 打开在线客服
                    KfStartHelper.getInstance().initSdkChat("YOUR_KF_ACCESS_ID",
                                PrefTool.getString("userid"), PrefTool.getString("userid"));
                }
            }
        });
    }

    private void previewImage(String url, String path) {
        // A server name wins over a local path, since slots preloaded from extras have no path.
        if (!TextUtils.isEmpty(url))
            ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setImage(url)
                    .start();
        else
            ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setImage(path)
                    .start();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the progress dialog's window from outliving the activity if it is
        // destroyed mid-upload.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Dropping the binding releases its view references.
        binding = null;
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Opens the chooser only when all three permissions are in the granted list; a partial
        // grant does nothing here.
        if (perms.size() == mPerms.length) {

            // The request code is the slot (1, 2 or 3), so it becomes showPopupWindow's flag.
            showPopupWindow(requestCode);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial offers the settings screen; an ordinary denial leaves the slot
        // empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.req_permission_real_name_setting))
                    .setTitle("无法操作")
                    .setNegativeButton("取消")
                    .setPositiveButton("去设置")
                    .build()
                    .show();
        }
    }
}
