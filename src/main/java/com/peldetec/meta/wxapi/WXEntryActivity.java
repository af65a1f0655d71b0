/*
 * Handles responses that the WeChat open SDK sends back after the app launches a mini program,
 * asks for authorization or shares content. onCreate builds the IWXAPI and passes the launching
 * intent to handleIntent, which calls back onResp; onNewIntent does the same for each later
 * intent. A successful authorization stores the returned code in wechatCode and preferences, then
 * bindWeChat either posts an EventBus message for an already logged-in user or calls
 * checkWechatBind. checkWechatBind sends the code to the server and, depending on the reply, shows
 * an error, opens a verification screen or completes login.
 */
package com.peldetec.meta.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.CheckWechatBind;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.orhanobut.logger.Logger;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.yuanzi.Activity.pay.PayCenterActivity;
import com.peldetec.yuanzi.LoginActivity;
import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.account_security.WechatLoginFirstVerify;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * These values are compared with resp.getType(): 1 marks an authorization (SendAuth) response
     * and 2 marks a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;//登录
    private static final int RETURN_MSG_TYPE_SHARE = 2;//分享
    private IWXAPI api;
    /**
     * Holds the SendAuth code from the last successful authorization; it stays empty until then
     * and is later read by checkWechatBind's onSuccess.
     */
    private String wechatCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    @Override
    protected void onNewIntent(Intent intent)  {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest intent rather than the one that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);//必须调用此句话
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        int _type = resp.getType();
        KLog.d("", "" + resp.getType() + ", " + resp.errCode + ", " + resp.errStr);
        // When extMsg is non-null, the mini program's returned string is forwarded to
        // PayCenterActivity under the key weChatStatus; in both cases the activity is finished.
        if(_type == 19) { //拉起小程序 的回调
            String status = ((WXLaunchMiniProgram.Resp)resp).extMsg; // 小程序返回的数据
            if(status != null) {
                Intent intent = new Intent(this, PayCenterActivity.class);
                intent.putExtra("weChatStatus", status);
                startActivity(intent);
                this.finish();
            }
            finish();
        }
        // 登录
        Intent intent = new Intent(this,LoginActivity.class);
        // The LoginActivity intent is built for every response but is started only on user cancel
        // or denied authorization.
        if (_type == RETURN_MSG_TYPE_LOGIN) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (_type == RETURN_MSG_TYPE_LOGIN) {
                        // The cast holds because type 1 marks a SendAuth response; the code is
                        // also saved in preferences under WECHAT_CODE.
                        wechatCode = ((SendAuth.Resp)resp).code;
                        PrefTool.putString("WECHAT_CODE", wechatCode);
                        bindWeChat();
                    } else {
                        finish();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXEntryActivity.this, "取消了微信登录", Toast.LENGTH_SHORT).show();

                    startActivity(intent);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权
                    Toast.makeText(WXEntryActivity.this, "您拒绝了微信授权登录", Toast.LENGTH_SHORT).show();

                    startActivity(intent);
                    finish();
                    break;
                // Any other error code takes no action, and the activity is left open.
                default:
                    break;
            }
        }else if(RETURN_MSG_TYPE_SHARE == _type) {
                // Share responses close the activity whatever their errCode is.
                finish();
            }
    }

    /**
     * If the preference login_bind_wechat equals isLogin, the binding is treated as coming from a
     * logged-in session: the string event LOGIN_BIND_WECHAT is posted and no server check is made.
     */
    private void bindWeChat() {
        String loginBule = PrefTool.getString("login_bind_wechat","");
        if("isLogin".equals(loginBule)){//登录界面 已登陆绑定微信
            Logger.i("登录状态下绑定微信");
            EventBus.getDefault().post("LOGIN_BIND_WECHAT");
            finish();
        }else {
            checkWechatBind(wechatCode);
        }
    }

    /**
     * Builds request parameters from the code with an empty second argument; RxHelper's
     * transformer runs the call off the main thread and delivers results on the main thread.
     */
    public void checkWechatBind(String wechatCode){
        BaseRetrofitClient.getInstance().createService(ICommonApi.class)
                .checkWechatBind(WechatLoginFirstVerify.Companion.getWechatLoginParams(wechatCode,""))
                .compose(RxHelper.<BaseResponse<CheckWechatBind>>observableIO2Main(this))
                .subscribe(new BaseObserver<CheckWechatBind>(this){

                    @Override
                    public void onNext(BaseResponse<CheckWechatBind> t) {
                        // A 400 reply has three outcomes, checked in order: a token error message
                        // shows a toast and finishes; a user with a non-empty isDelete shows a
                        // dialog that finishes on close; anything else shows the server message
                        // and finishes. Any other code is passed to onSuccess.
                        if (400 == t.getCode()) {
                            if ("token错误".equals(t.getMsg())) {
                                Toast.makeText(WXEntryActivity.this, "token错误", Toast.LENGTH_SHORT).show();
                                finish();
                            } else if (t.getData() != null && t.getData().getUser() != null && !TextUtils.isEmpty(t.getData().getUser().getIsDelete())) {
                                new LcsDialog(WXEntryActivity.this).setHint("封号提示").setTitle(t.getMsg()).setNegative("关闭").withStyle(R.style.Dialog_Blue).setListener(new LcsDialog.LcsSimpleListener() {
                                    @Override
                                    public void cancel() {
                                        super.cancel();
                                       finish();
                                    }
                                }).show();
                            } else {
                                Toast.makeText(WXEntryActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            onSuccess(t.getData());
                        }
                    }

                    @Override
                    public void onSuccess(CheckWechatBind response) {
                            // codeType "0" saves the email and code, then opens the verification
                            // screen in mode "5" with the code and mobile number; any other
                            // codeType completes login through WechatLoginFirstVerify.
                            if ("0".equals(response.getCodeType())){
                                PrefTool.putString("bind_email",response.getUserEmail());
                                PrefTool.putString("send_code_email_tag",wechatCode);
                                // 跳转存在手机号页面
                                Bundle bundle = new Bundle();
                                bundle.putString("wechatCode",wechatCode);
                                bundle.putString("userMobile",response.getUserMobile());
                                CommonVerificationCodeNewActivity.startAction(WXEntryActivity.this, "5", "",bundle);
                                finish();
                            }else{
                                WechatLoginFirstVerify.Companion.loginSuccess(WXEntryActivity.this,response);
                            }

                    }
                });
    }

}
