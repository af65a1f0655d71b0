/*
 * Base activity for real-name identity verification. initData fetches the available verification
 * methods, drops the disabled ones, preselects the first, and then fires the optional callback.
 * identificationWay routes method 1 to the face-channel list and methods 2 to 4 to their own
 * screens. Face channels are fetched and filtered; a single channel goes straight to a
 * confirmation dialog, otherwise a chooser is shown. Confirming calls realWithFace: channel 1 runs
 * the CloudRealIdentityTrigger flow, and channel 2 asks the server for eligibility, then checks
 * permissions, network and the mCardId and mName fields before opening RealPersonMainActivity.
 */
package com.peldetec.yuanzi.Base;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.lorrovia.data.app.IdentificationWay;
import com.lorrovia.data.app.IdentificationWithFaceWay;
import com.lorrovia.data.app.RealNameFaceVerify;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;
import com.vondear.rxui.view.dialog.RxDialogSure;
import com.peldetec.yuanzi.Activity.certification.RealNameAliFaceResultActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameFillActivity;
import com.peldetec.yuanzi.Activity.certification.RealNamePassportActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameUserTypeSelectActivity;
import com.peldetec.yuanzi.Dialog.DialogRealNameWithFaceWay;
import com.peldetec.yuanzi.Dialog.GasDialog;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.dialog.CustomDialog;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.ui.real_person.RealPersonMainActivity;
import com.peldetec.yuanzi.module.common.ui.real_person.RealPersonUtil;
import com.peldetec.yuanzi.module.common.utils.IdCardVerification;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Response;

public abstract class BaseRealNameActivity extends BasePermissionActivity {

    /**
     * Replaced by each getIdentificationWayList response and then filtered in place.
     */
    public List<IdentificationWay.ListCertificationBean> typeList;

    /**
     * Read only by checkInput for channel 2, so a subclass must fill mCardId and mName before that
     * path runs.
     */
    protected String mCardId;
    protected String mName;

    protected List<IdentificationWithFaceWay.ChannelsBean> mChannelsBeanList;

    /**
     * 0 sends no type filter; any other value is sent as "type".
     */
    public int realType;

    @Override
    protected void initData() {
        super.initData();
        getIdentificationWayList();
    }

    /**************** 刷脸 ****************/
    protected void sendRealPeopleRequest() {
        // A failed SDK initialization is only logged, and the token request below still goes
        // ahead.
        try {
            CloudRealIdentityTrigger.initialize(getApplicationContext(), true);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("", e.toString());
        }
        ApiAppClient.INSTANCE.getApiService().sendRealPeopleRequest(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<RealNameFaceVerify>>(getApplicationContext()) {
                    @Override
                    protected void succeed(Response<BaseBean<RealNameFaceVerify>> response) {
                        // Assumes a non-null response body; a null data field just ends the flow
                        // without starting the SDK.
                        RealNameFaceVerify realNameFaceVerify = response.body().getData();
                        if (realNameFaceVerify != null) {
                            CloudRealIdentityTrigger.start(BaseRealNameActivity.this,
                                    realNameFaceVerify.getVerifyToken(),
                                    new ALRealIdentityCallback() {
                                @Override
                                public void onAuditResult(ALRealIdentityResult result, String s) {
                                    KLog.d("", s + ", " + result);
                                    // AUDIT_NOT with code "-1" leaves the user on this screen.
                                    // Every other result opens the result screen with the bizId
                                    // and finishes this activity.
                                    if (result == ALRealIdentityResult.AUDIT_NOT && "-1".equals(s)) {
                                        KLog.d("", "no action");
                                    } else {
                                        Intent intent = new Intent(BaseRealNameActivity.this, RealNameAliFaceResultActivity.class);
                                        intent.putExtra("ALI_FACE_RESULT", realNameFaceVerify.getBizId());
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 获取认证方式列表
     */
    public void getIdentificationWayList() {
        Map<String, Object> map = new HashMap<>(1);
        // With realType 0 the request map is empty.
        if (0 != realType) {
            map.put("type", realType);
        }
        ApiAppClient.INSTANCE.getApiService().getIdentificationWayList(NetWorkUtilsKt.mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<IdentificationWay>(this) {
            @Override
            public void onSuccess(IdentificationWay identificationWay) {
                typeList = identificationWay.getListCertification();
                //如果公共实名方式集合存在
                if (typeList != null && typeList.size() > 0) {
                    //先判断一下当前设置的类型是不是关闭状态，直接过滤掉
                    for (int i = typeList.size() - 1; i >= 0; i--) {
                        // Iterating from the end lets remove(i) run without shifting entries not
                        // yet visited; a forward pass over two adjacent disabled items would skip
                        // the second. Here statue 1 marks a method to drop.
                        if (1 == typeList.get(i).getStatue()) {
                            typeList.remove(i);
                        }
                    }
                    //如果还存在数据且集合大于0
                    if (typeList != null && typeList.size() > 0) {
                        //设置默认值
                        typeList.get(0).setChecked(true);
                    }

                }
                // Fires on every successful response, including when no methods remain.
                if (callback != null) {
                    callback.confirm();
                }
            }
        });
    }

    /**
     * Optional; set through setListener and checked for null before use.
     */
    private GasDialog.ClickListener callback;

    public void setListener(GasDialog.ClickListener callback) {
        this.callback = callback;
    }

    private void getIdentificationWithFaceWayList() {
        ApiAppClient.INSTANCE.getApiService().getIdentificationWithFaceWayList(new Empty())
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<IdentificationWithFaceWay>(this) {
            @Override
            public void onSuccess(IdentificationWithFaceWay data) {
                mChannelsBeanList = data.getChannels();
                //如果公共实名方式集合存在
                if (mChannelsBeanList != null && mChannelsBeanList.size() > 0) {
                    //先判断一下当前设置的类型是不是关闭状态，直接过滤掉
                    for (int i = mChannelsBeanList.size() - 1; i >= 0; i--) {
                        // Unlike the method list, a channel is dropped here when its status is 0.
                        // The first remaining channel becomes the default selection.
                        if (mChannelsBeanList.get(i).getStatus() == 0) {
                            mChannelsBeanList.remove(i);
                        }
                    }
                    //如果还存在数据且集合大于0
                    if (mChannelsBeanList != null && mChannelsBeanList.size() > 0) {
                        //设置默认值
                        mChannelsBeanList.get(0).setChecked(true);
                    }

                }

                // A null channel list is replaced by an empty one, so the size check cannot fail.
                // An empty list then reaches the chooser dialog.
                if (mChannelsBeanList == null) {
                    mChannelsBeanList = new ArrayList<>();
                }
                if (mChannelsBeanList.size() == 1) {
                    int channelId;
                    // A non-empty channelCode takes priority and is parsed as an int, so code "2"
                    // gives channel 2. A non-numeric code throws NumberFormatException.
                    if (TextUtils.isEmpty(mChannelsBeanList.get(0).getChannelCode())) {
                        channelId = mChannelsBeanList.get(0).getChannelId();
                    } else {
                        channelId = Integer.parseInt(mChannelsBeanList.get(0).getChannelCode());
                    }
                    identificationWithFaceAlert(channelId);
                } else {
                    new XPopup.Builder(BaseRealNameActivity.this).moveUpToKeyboard(false)
                            .asCustom(new DialogRealNameWithFaceWay(BaseRealNameActivity.this,
                                                mChannelsBeanList,
                                                new DialogRealNameWithFaceWay.OnDissmissListener() {
                                @Override
                                public void faceWay(int channelId) {
                                    identificationWithFaceAlert(channelId);
                                }
                            }))
                            .show();
                }
            }
        });
    }

    /**
     * The dialog cannot be dismissed by an outside touch. Confirm closes it before calling
     * realWithFace, and cancel only closes it.
     */
    private void identificationWithFaceAlert(int channelId) {
        View view = LayoutInflater.from(BaseRealNameActivity.this).inflate(R.layout.dialog_face_way_alert, null);
        CustomDialog dialog = new CustomDialog.Builder(BaseRealNameActivity.this)
                .setView(view).setCanceledOnTouchOutside(false)
                .create();
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            realWithFace(channelId);
        });
        view.findViewById(R.id.icCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 进去实名方式
     */
    public void identificationWay(int type) {
        // Types outside 1 to 4 do nothing.
        if (1 == type) {
            getIdentificationWithFaceWayList();
        } else if (2 == type) {
            startActivity(new Intent(this, RealNameUserTypeSelectActivity.class));
        } else if (3 == type) {
            startActivity(new Intent(this, RealNamePassportActivity.class));
        } else if (4 == type) {
            startActivity(new Intent(this, RealNameFillActivity.class));
        }
    }

    /**
     * 刷脸实名
     */
    public void realWithFace(int channelId) {
        KLog.d("", channelId);
        // Channel ids other than 1 and 2 are only logged.
        if (1 == channelId) {
            sendRealPeopleRequest();
        } else if (2 == channelId) {
            // toWYReal runs only when the eligibility call reaches onSuccess.
            ApiCommonClient.INSTANCE.getApiService().isCanRealName(new Empty())
                    .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    toWYReal();
                }
            });
        }
    }


    /*************** 网易实名 ***************/
    private void toWYReal() {
        //判断相机权限
        boolean cameraPermission = EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
        //判断文件权限
        boolean writePermission = EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //判断当前网络状态
        if (!cameraPermission) {
            // The checks run in order (camera, then storage, then network), and only the first one
            // that fails is reported.
            Toast.makeText(getApplicationContext(), "您未授予相机权限，请到设置中开启权限", Toast.LENGTH_LONG).show();
        } else if (!writePermission) {
            Toast.makeText(getApplicationContext(), "您未授予文件存储权限，请到设置中开启权限", Toast.LENGTH_LONG).show();
        } else if (!RealPersonUtil.isNetWorkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "网络异常，请检查网络连接", Toast.LENGTH_LONG).show();
        } else {
            checkInput();
        }
    }

    private void checkInput() {
        // The ID number is checked before the name, and both must be non-empty before any
        // validation runs.
        if (TextUtils.isEmpty(mCardId)) {
            ToastUtils.showToast("请输入身份证号");
        } else if (TextUtils.isEmpty(mName)) {
            ToastUtils.showToast("请输入姓名");
        } else {
            try {
                //返回值为"该身份证有效！" 则验证正确；否则返回错误信息
                String idCardRes = IdCardVerification.IDCardValidate(mCardId);
                // Only this exact text means the ID is valid. Any other returned text is an error
                // message and is shown as is.
                if (idCardRes.equals("该身份证有效！")) {
                    // Reads "age" from the parsed ID info, converts it to a String and then parses
                    // it as an int.
                    int age = Integer.valueOf(String.valueOf(IdCardVerification.getCarInfo(mCardId).get("age")));
                    // The limit is inclusive: age 16 is refused and age 17 continues.
                    if (age <= 16) {
                        showAlertDialog("禁止16周岁以下用户实名认证");
                    } else {
                        // RealPersonMainActivity receives the ID number as card_num and the name
                        // as name.
                        Intent intent = new Intent(this, RealPersonMainActivity.class);
                        intent.putExtra("card_num", mCardId);
                        intent.putExtra("name", mName);
                        startActivity(intent);
                    }
                } else {
                    showAlertDialog(idCardRes);
                }
            } catch (ParseException e) {
                // A parse failure is printed and reported to the user.
                e.printStackTrace();
                showAlertDialog("身份证号码无效");
            }
        }
    }

    /**
     * Shows a message in an untitled dialog whose confirm button only dismisses it.
     */
    private void showAlertDialog(String content) {
        //提示错误信息的弹窗
        final RxDialogSure rxDialogSure = new RxDialogSure(BaseRealNameActivity.this);
        rxDialogSure.getTitleView().setVisibility(View.GONE);
        rxDialogSure.getContentView().setText(content);
        rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSure.dismiss();
            }
        });
        rxDialogSure.show();
    }
}
