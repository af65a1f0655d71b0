/*
 * Runs the login screen and its several sign-in paths: account and password, one-click carrier
 * login through QuickLogin, WeChat, fingerprint, and a history-user popup that refills the fields.
 * Each server call goes through ApiAppClient with RxHelper's IO-to-main transform, and its
 * BaseObserver.onNext sorts the response by code. Code 400 shows a token-error toast, an appeal
 * dialog for deleted users, or the server message. DEFAULT_CODE means success, and any other code
 * goes to onFailure. Shared state lives in PrefTool keys ("bind_email", "send_code_email_tag",
 * "tencent_im_user_sign"), in the "fingerUserMobile" SharedPreferences and in
 * Constants.PREFETCH_PHONE_RESULT. EventBus subscribers react to WeChat-bind and appeal events.
 */
package com.peldetec.yuanzi.Fragment

import com.peldetec.yuanzi.module.common.utils.PrefTool
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.common.EventMessage
import com.lorrovia.data.common.UserInfo
import com.lorrovia.data.live.IMUserInfo
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentLoginBinding
import com.liuchunshuang.lcsdialog.LcsDialog
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.socks.library.KLog
import com.tencent.soter.wrapper.SoterWrapperApi
import com.peldetec.yuanzi.Activity.Appeal.AppealStartListAcitvity
import com.peldetec.yuanzi.Activity.recall.ARecall
import com.peldetec.yuanzi.BindMobileActivity
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint
import com.peldetec.yuanzi.FingerPrint.privider.FingerprintPaymentManagement
import com.peldetec.yuanzi.ForgetActivity
import com.peldetec.yuanzi.Utils.WeChatHelper
import com.peldetec.yuanzi.module.common.account_security.LoginInfoBean
import com.peldetec.yuanzi.module.common.account_security.LoginVerify
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.constants.WebLink
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity
import com.peldetec.yuanzi.module.common.utils.HistoryUserUtils
import com.peldetec.yuanzi.module.common.utils.afterTextChanged
import com.peldetec.yuanzi.module.common.utils.getSystemModel
import com.peldetec.yuanzi.module.common.utils.isEmpty
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import com.peldetec.yuanzi.module.common.web.WebActivity
import java.util.HashMap
import java.util.LinkedHashMap
import nis.netease.com.quickpassdemo.tools.UiConfigs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Builds the JSON body for fingerprint login from the mobile number, the signed payload and its
 * signature. userEmail is added only when "bind_email" is non-empty. login() removes that key on
 * every response, while login() and fingerLogin() store it when a codeType "0" response requires
 * email verification.
 */
fun getFingerLoginParams(userMobile: String, signatureJson: String, signature: String): RequestBody {
    val hashMap = HashMap<String, String>()
    hashMap["userMobile"] = userMobile
    hashMap["signatureJson"] = signatureJson
    hashMap["signature"] = signature
    val email = PrefTool.getString("bind_email")
    if (!email.isNullOrEmpty()) {
        hashMap["userEmail"] = email
    }
    val jsonObject = JSONObject(hashMap as Map<*, *>)
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
}

class LoginFragment : BaseFragment() {

    companion object {
        const val EVENT_MESSAGE_APPEAL = "appeal"
    }

    /**
     * Non-null view of _binding; reading it before initView has bound the content throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentLoginBinding? = null

    /**
     * Whether the password is currently shown as plain text; flipped by the visibility button in
     * onViewClicked.
     */
    private var canSeePsd = false
    /**
     * Set by setLoginParams; when true, a codeType "0" success in login or fingerLogin skips email
     * verification and logs straight in.
     */
    var fromRegister = false
    /**
     * Toggled by expandHistoryUser and cleared by userIconBack; it mirrors the expand or shrink
     * icon.
     */
    var isExpandUser = false
    /**
     * Holds the most recent dialog; each new dialog replaces the reference.
     */
    private var lcsDialog: LcsDialog? = null
    /**
     * Both are created on the first showPopupWindowHistoryUser call and reused afterwards;
     * llContainer is the row container inside the popup's view.
     */
    var llContainer: ViewGroup? = null
    var popupWindow: PopupWindow? = null

    override fun getContentViewLayoutId() = R.layout.fragment_login

    override fun initView() {
        _binding = FragmentLoginBinding.bind(content)

        // Every button funnels into onViewClicked, which dispatches on view id.
        binding.btnLogin.setOnClickListener { onViewClicked(it) }
        binding.tvAgreement.setOnClickListener { onViewClicked(it) }
        binding.ivPasswordVisibility.setOnClickListener { onViewClicked(it) }
        binding.ivWechatLogin.setOnClickListener { onViewClicked(it) }
        binding.ivAuthLogin.setOnClickListener { onViewClicked(it) }
        binding.ivExpandUser.setOnClickListener { onViewClicked(it) }
        binding.ivFingerLogin.setOnClickListener { onViewClicked(it) }
        binding.tvAccountRecall.setOnClickListener { onViewClicked(it) }
        // Only checking "remember password" asks for storage permission; unchecking does nothing.
        // Setting isChecked from code also fires this listener.
        binding.ckUserPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requestPermiss()
            }
        }
        // The clear icons follow the field contents: visible while text is present and hidden once
        // the field is empty.
        binding.etPhone.afterTextChanged {
            if (!TextUtils.isEmpty(it)) {
                binding.ivCloseUser.visibility = View.VISIBLE
            } else {
                binding.ivCloseUser.visibility = View.GONE
            }
        }
        binding.etPassword.afterTextChanged {
            if (!TextUtils.isEmpty(it)) {
                binding.ivClosePassword.visibility = View.VISIBLE
            } else {
                binding.ivClosePassword.visibility = View.GONE
            }
        }

        // The three clickable ranges are counted back from the end of the string as three
        // 6-character slices: [len-18, len-12), [len-12, len-6) and [len-6, len). For a
        // 30-character string these are 12–18, 18–24 and 24–30. The resource text must be at least
        // 18 characters long, or setSpan gets a negative start.
        val sp = SpannableString(getString(R.string.read_agree))
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                jumpWebAgreement(WebLink.URL_USER_AGREEMENT)
            }

            // Overriding updateDrawState replaces the default link styling with the colour and
            // no-underline look from setSpanColor.
            override fun updateDrawState(ds: TextPaint) {
                setSpanColor(ds)
            }
        }, sp.length - 18, sp.length - 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                jumpWebAgreement(WebLink.URL_USER_NOTICE)
            }

            override fun updateDrawState(ds: TextPaint) {
                setSpanColor(ds)
            }
        }, sp.length - 12, sp.length - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                jumpWebAgreement(WebLink.URL_PRIVATE_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                setSpanColor(ds)
            }
        }, sp.length - 6, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvRead.text = sp
        // ClickableSpan.onClick only fires when the TextView has a LinkMovementMethod.
        binding.tvRead.movementMethod = LinkMovementMethod.getInstance()
        binding.ivCloseUser.setOnClickListener { binding.etPhone.setText("") }
        binding.ivClosePassword.setOnClickListener { binding.etPassword.setText("") }
        // The fingerprint button starts hidden, so the iv_finger_login branch of onViewClicked
        // needs it shown again to be reachable.
        binding.ivFingerLogin.visibility = View.GONE
    }

    /**
     * If the fragment has no context (detached), nothing opens.
     */
    private fun jumpWebAgreement(url: String) {
        context?.let {
            WebActivity.start(it, url)
        }
    }

    /**
     * Without a context the colour stays as it was, but the underline is still removed.
     */
    private fun setSpanColor(ds: TextPaint) {
        context?.let {
            val color = ContextCompat.getColor(it, com.lorrovia.resource.R.color.color_009fe9)
            ds.color = color
        }
        ds.isUnderlineText = false
    }


    override fun initData() {

    }

    /**
     * 预取号
     */
    private fun getPreMobileNumber(): Unit {
        // On success this records the prefetch in Constants.PREFETCH_PHONE_RESULT, so a later
        // auth-login click goes straight to onePass. It also posts yiDunOnePass to the UI thread
        // so the authorization page opens right away. On error, only a toast is shown and the flag
        // is left unchanged.
        QuickLogin.getInstance().prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                KLog.d(TAG, "[onGetMobileNumberSuccess]callback mobileNumber is:" + mobileNumber)
                Constants.PREFETCH_PHONE_RESULT = true
                activity!!.runOnUiThread { yiDunOnePass() }
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                KLog.e(TAG, "[onGetMobileNumberError]callback error msg is:$msg")
                //获取失败
                Toast.makeText(activity, getString(R.string.one_click_authorizes_login_error_toast), Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * 一键登录
     */
    private fun yiDunOnePass(): Unit {
        //到达授权页
        QuickLogin.getInstance().setUnifyUiConfig(UiConfigs.getConfig(requireActivity()));
        // All three outcomes close the QuickLogin page. A token goes on to
        // authStartResultActivity. An error also clears the SDK's cached prefetch and shows a
        // toast. A cancel only logs.
        QuickLogin.getInstance().onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(YDToken: String, accessCode: String) { //用户登录
                QuickLogin.getInstance().quitActivity()
                KLog.d(TAG, "yd token is:$YDToken accessCode is:$accessCode")
                authStartResultActivity(YDToken, accessCode)
            }

            override fun onGetTokenError(YDToken: String, errorCode: Int, msg: String) {
                KLog.d(TAG, "获取运营商token失败:$msg")
                QuickLogin.getInstance().quitActivity()
                QuickLogin.getInstance().clearScripCache(context)
                Toast.makeText(activity, getString(R.string.one_click_authorizes_login_error_toast), Toast.LENGTH_SHORT).show()
            }

            override fun onCancelGetToken() {
                QuickLogin.getInstance().quitActivity()
                KLog.d(TAG, "用户取消登录/包括物理返回")
            }
        })
    }

    /**
     * String events other than "WECHAT_BIND" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String?) {
        if ("WECHAT_BIND" == type) {
            // 微信未绑定手机号,先绑定
            startActivity(Intent(context, BindMobileActivity::class.java))
        }
    }

    /**
     * Only events typed EVENT_MESSAGE_APPEAL open the appeal dialog, using the event data as its
     * title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventMessage<String>) {
        if (EVENT_MESSAGE_APPEAL == messageEvent.type) {
            showDialogeAppeal(messageEvent.data)
        }
    }

    //校验输入
    private fun checkLogin(): Boolean {
        // Checks run in order: account, then password, then the agreement box. The first failure
        // shows its toast and returns false, so only one message appears per click.
        if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
            toast("请输入账号")
            return false
        } else if (TextUtils.isEmpty(binding.etPassword.text.toString())) {
            toast("请输入密码")
            return false
        } else if (!binding.cbRead.isChecked) {
            toast("请先阅读并勾选同意《用户协议》《用户须知》《隐私政策》")
            return false
        }
        return true
    }

    /**
     * Only the phone field is filled. Setting fromRegister makes later logins bypass the codeType
     * "0" email-verification step.
     */
    fun setLoginParams(phone: String, password: String) {
        binding.etPhone.setText(phone)
        fromRegister = true
    }

    /**
     * 登录
     */
    private fun login() {

        // Only the password sent to the server is passed through SecurityUtils.getCString. The
        // plain field text is what logInSuccess and jumpActivityVerifyCode receive later.
        val user = binding.etPhone.text.toString()
        val psd = SecurityUtils.getCString(binding.etPassword.text.toString())
        val params = LoginVerify.getLoginParams(user, psd)

        val observable = ApiAppClient.getApiService().login(params)
                .compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : BaseObserver<UserInfo?>(context) {
            override fun onSuccess(result: UserInfo?) {}
            override fun onNext(response: BaseResponse<UserInfo?>) {
                // Every response clears the stored email, so getFingerLoginParams omits userEmail
                // unless the codeType "0" branch below stores it again.
                PrefTool.removeString("bind_email")
                if (response.code == 400) {
                    if ("token错误" == response.msg) {
                        Toast.makeText(activity, "token错误", Toast.LENGTH_SHORT).show()
                    } else {
                        // A deleted user is recognised by a present user object whose isDelete is
                        // non-empty; the server message then becomes the appeal dialog title.
                        if (response.data?.user != null && !isEmpty(response.data?.user?.isDelete)) { //已删除用户，显示申述
                            showDialogeAppeal(response.msg)
                        } else {
                            Toast.makeText(activity, response.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if (response.code == DEFAULT_CODE) { //登录成功
                    // codeType "0" without fromRegister stores the email and the trimmed account,
                    // then opens the verification screen without completing login. Otherwise the
                    // account tag is removed, the user is stored through LoginVerify.logInSuccess,
                    // and the IM signature is refreshed.
                    if (response.data?.codeType == "0" && !fromRegister) { //需要验证邮箱
                        PrefTool.putString("bind_email", response.data?.userEmail)
                        PrefTool.putString("send_code_email_tag", binding.etPhone.text.toString().trim())
                        jumpActivityVerifyCode()
                    } else { //不需要验证邮箱
                        PrefTool.removeString("send_code_email_tag")
                        response.data?.let {
                            //存储用户信息
                            LoginVerify.logInSuccess(it, binding.etPhone.text.toString(), binding.etPassword.text.toString(),binding.ckUserPwd.isChecked,activity!!)
                            //切换用户后，重新获取腾讯Im的userSign
                            loginTencentIM()
                        }
                    }

                    // Runs after either success branch. If the account saved for fingerprint login
                    // differs from the typed phone, the fingerprint state is reset: the
                    // preferences are cleared, biometric login is turned off for scenes 1 and 2
                    // under the current "userid", and the Soter keys for both scenes are removed.
                    // For example, stored "A" with typed "B" resets, while typed "A" keeps
                    // everything.
                    val preferences = activity?.getSharedPreferences("fingerUserMobile", Context.MODE_PRIVATE)
                    val accointId = preferences?.getString("ACCOUNTID", "")
                    if (accointId != binding.etPhone.text.toString()) {
                        val editor = preferences?.edit()
                        editor?.clear()
                        // commit writes synchronously, so the cleared preferences are on disk
                        // before the biometric flags are changed.
                        editor?.commit()

                        FingerprintPaymentManagement.setIsBiometricPayOpened(1, false, 1, PrefTool.getString("userid"))
                        FingerprintPaymentManagement.setIsBiometricPayOpened(2, false, 1, PrefTool.getString("userid"))

                        SoterWrapperApi.removeAuthKeyByScene(1);
                        SoterWrapperApi.removeAuthKeyByScene(2);
                    }

                } else {
                    // Codes other than 400 and DEFAULT_CODE are handed to BaseObserver.onFailure.
                    onFailure(response.code, response.msg)
                }
            }
        })
    }

    /**
     * 重新获取腾讯IM的userSign并保存
     */
    private fun loginTencentIM() {
        // Saves the returned userId under "tencent_im_user_sign", or an empty string when the
        // result is null.
        val observable = ApiAppClient.getApiService().loginTencentIM()
                .compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : BaseObserver<IMUserInfo?>(context) {
            override fun onSuccess(result: IMUserInfo?) {
                PrefTool.putString("tencent_im_user_sign", result?.userId ?: "")
            }
        })
    }

    /**
     * Mirrors login() with these differences. The account comes from the fingerprint preferences
     * instead of the phone field. bind_email is not cleared. The account tag is not stored.
     * response.data is forced non-null on success. There is no IM refresh and no fingerprint-state
     * reset.
     */
    private fun fingerLogin(userMobile: String, signatureJson: String, signature: String) {

        val params: RequestBody = getFingerLoginParams(userMobile, signatureJson, signature)

        val observable = ApiAppClient.getApiService().fingerLogin(params)
                .compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : BaseObserver<UserInfo?>(context) {
            override fun onSuccess(result: UserInfo?) {}
            override fun onNext(response: BaseResponse<UserInfo?>) {
                if (response.code == 400) {
                    if ("token错误" == response.msg) {
                        Toast.makeText(activity, "token错误", Toast.LENGTH_SHORT).show()
                    } else {
                        if (response.data?.user != null && !isEmpty(response.data?.user?.isDelete)) { //已删除用户，显示申述
                            showDialogeAppeal(response.msg)
                        } else {
                            Toast.makeText(activity, response.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if (response.code == DEFAULT_CODE) { //登录成功
                    if (response.data?.codeType == "0" && !fromRegister) { //需要验证邮箱
                        PrefTool.putString("bind_email", response.data?.userEmail)
                        jumpActivityVerifyCode()
                    } else { //不需要验证邮箱
                        //存储用户信息
                        LoginVerify.logInSuccess(
                            response.data!!,
                            userMobile,
                            binding.etPassword.text.toString(),
                            binding.ckUserPwd.isChecked,activity!!
                        )
                    }
                } else {
                    onFailure(response.code, response.msg)
                }
            }
        })
    }

    //微信登录
    fun loginViaWechat() {
        // The WeChat request is handed to WeChatHelper and the hosting activity finishes at once;
        // nothing here waits for the WeChat result.
        val wxHelper = WeChatHelper(context)
        wxHelper.createLoginReq()
        activity?.finish()
    }

    //统一的点击事件
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.tv_agreement -> { //忘记密码
                startActivity(Intent(context, ForgetActivity::class.java))
            }

            // After the transformation method is swapped, setSelection puts the cursor at the end
            // of the trimmed text, and the eye icon is updated to match the new state.
            R.id.ivPasswordVisibility -> { //密码可见按钮
                if (canSeePsd) {
                    canSeePsd = false
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.etPassword.setSelection(binding.etPassword.text.toString().trim().length)
                    binding.ivPasswordVisibility.setImageResource(R.drawable.ic_close_eye)
                } else {
                    canSeePsd = true
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.etPassword.setSelection(binding.etPassword.text.toString().trim().length)
                    binding.ivPasswordVisibility.setImageResource(R.drawable.ic_open_eye)
                }
            }

            R.id.btn_login -> { //本地账号登录
                if (checkLogin()) {
                    login()
                }
            }

            R.id.iv_wechat_login -> { //微信登录
                loginViaWechat()
            }

            // A recorded prefetch goes straight to the authorization page. Otherwise the number is
            // prefetched first, and a successful prefetch calls yiDunOnePass itself.
            // authStartResultActivity resets the flag on a 400, so the next click prefetches
            // again.
            R.id.iv_auth_login -> { //本机号码认证登录
                if (Constants.PREFETCH_PHONE_RESULT) {
                    yiDunOnePass()
                } else {
                    getPreMobileNumber()
                }
            }

            R.id.iv_expand_user -> { //点击向下展开历史用户列表
                expandHistoryUser()
            }

            R.id.iv_finger_login -> { //指纹登录
                // Scene 2 is set before the fingerprint flow; it is one of the two scenes that
                // login() disables when the account changes.
                ConstantsFingerprint.SCENE_STATE = 2;
                FingerprintPaymentManagement.doUseFingerprintPayPayment(activity!!,
                    object : FingerprintPaymentManagement.IOnFingerprintUseResult {
                        override fun onFingerResult(isSuccess: Boolean,
                                                    signatureJson: String, signature: String
                        ) {

                            // accountId is null only when the activity or its preferences are
                            // unavailable. A missing key returns the default, which is still
                            // passed to fingerLogin.
                            val preferences: SharedPreferences? = activity?.getSharedPreferences("fingerUserMobile", Context.MODE_PRIVATE)
                            val accountId = preferences?.getString("ACCOUNTID", "")
                            Log.e("FingerLogin", accountId + "sdaf")
                            if (accountId != null) {
                                fingerLogin(accountId, signatureJson, signature)
                            }
                        }

                        override fun onPasswordResult(password: String) {
                        }
                    })
            }

            R.id.tv_account_recall -> {
                startActivity(Intent(activity, ARecall::class.java))
            }
        }
    }

    /**
     * 点击向下展开历史用户列表
     */
    private fun expandHistoryUser() {
        // On expand the icon switches to "shrink" before the history is read. An empty or missing
        // history returns early with isExpandUser left true, so the next click collapses without
        // ever having shown a popup.
        isExpandUser = !isExpandUser
        if (isExpandUser) {
            binding.ivExpandUser.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.mipmap.shrink_user
                )
            )
            //读取本地用户信息
            val hashMap = HistoryUserUtils.readHistoryUser(requireActivity())
            if (hashMap == null || hashMap.size == 0) {
                return
            }
            //展示历史用户列表,popupWindow
            showPopupWindowHistoryUser(hashMap)
        } else {
            userIconBack()
        }
    }

    //请求存储权限
    fun requestPermiss() {
        // Asks for WRITE_EXTERNAL_STORAGE only when it is not already granted; the answer comes
        // back to onRequestPermissionsResult under REQUEST_PERMISS_WRITE_READ.
        val permission = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUEST_PERMISS_WRITE_READ
            );
        }
    }

    /**
     * Request code shared by requestPermiss and onRequestPermissionsResult.
     */
    val REQUEST_PERMISS_WRITE_READ = 1001;

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is matched here; other codes just reach super.
        when (requestCode) {
            REQUEST_PERMISS_WRITE_READ -> {
                val permission = grantResults.get(0);
            }
        }
    }

    /**
     * Log tag used by the KLog calls in the QuickLogin callbacks.
     */
    private val TAG = "LoginFragment"
    //授权页拉起后的业务处理
    fun authStartResultActivity(token: String, accessCode: String) {
        //一键登录提供的token调用业务api接口，进行后续的登录操作
        val params = HashMap<String, String>()
        // The body sends the device model, the QuickLogin token, and the carrier access code under
        // the key "accessToken".
        params["deviceName"] = getSystemModel() //设备名称
        params["token"] = token
        params["accessToken"] = accessCode
        val jsonObject = JSONObject(params as Map<*, *>)
        val requestBody: RequestBody = RequestBody.create(
                                            MediaType.parse("application/json;charset=utf-8"),
                                                            jsonObject.toString())

        //网络请求
        val observable = ApiAppClient.getApiService().flashMobileLoginForYiDun(requestBody)
                .compose(RxHelper.observableIO2Main(context))
        // On success the activity is finished and the user is stored with an empty account name,
        // since one-click login has no typed phone.
        observable.subscribe(object : BaseObserver<UserInfo?>(context) {  //成功后调用
            override fun onSuccess(result: UserInfo?) {
                activity?.finish()
                //存储用户信息
                LoginVerify.logInSuccess(result!!, "", isCheck = binding.ckUserPwd.isChecked, activity = activity!!)
            }
            override fun onNext(response: BaseResponse<UserInfo?>) {
                if (response.code == 400) {
                    // A 400 resets the prefetch flag, so the next auth-login click prefetches a
                    // fresh number.
                    Constants.PREFETCH_PHONE_RESULT = false
                    if ("token错误" == response.msg) {
                        Toast.makeText(activity, "token错误", Toast.LENGTH_SHORT).show()
                    } else {
                        if (response.data?.user != null && !isEmpty(response.data?.user?.isDelete)) { //已删除用户，显示申述
                            // Unlike showDialogeAppeal, this ban notice offers only a close button
                            // and no route to the appeal screen.
                            lcsDialog = LcsDialog(activity!!)
                            lcsDialog!!.setHint("封号提示")
                                .setTitle(response.msg)
                                .setNegative("关闭")
                                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                .show()
                        } else {
                            Toast.makeText(activity, response.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else { //登录成功 (code 100); any other code goes to onFailure
                    super.onNext(response)
                }
            }
        })
    }

    /**
     * 点击向下展开历史用户列表,展示popupWindow
     */
    fun showPopupWindowHistoryUser(linkHashMap: LinkedHashMap<String, String>) {
        // The popup and its container are built once. The transparent background and
        // outside-touchable flag let a tap outside dismiss it.
        if (popupWindow == null) {
            val view: View =
                View.inflate(requireActivity(), R.layout.popwindow_history_user, null)
            llContainer = view.findViewById(R.id.llHistoryUserContainer)
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow!!.setFocusable(true)
            popupWindow!!.setBackgroundDrawable(ColorDrawable(0x00000000)) //要为popWindow设置一个背景才有效
            popupWindow!!.isOutsideTouchable = true //设置popupWindow外部可触摸
        }
        //根据Map循环添加历史用户
        llContainer?.removeAllViews()
        // Rows are rebuilt on every show in the LinkedHashMap's insertion order. Tapping a row
        // fills the account and password, ticks "remember password" and collapses the list.
        // Ticking the box fires its listener and can trigger requestPermiss.
        for ((key, value) in linkHashMap) {
            val viewUser =
                View.inflate(requireActivity(), R.layout.item_user, null)
            val tvUser = viewUser.findViewById<TextView>(R.id.tvUser)
            tvUser.text = key
            tvUser.setOnClickListener {
                binding.etPhone.setText(key)
                binding.etPassword.setText(value)
                binding.ckUserPwd.isChecked = true
                userIconBack()
            }
            llContainer?.addView(viewUser)
        }
        llContainer?.visibility = View.VISIBLE
        //showAsDropDown(View anchor)：相对某个控件的位置（正左下方），无偏移
        popupWindow?.showAsDropDown(binding.etPhone)
        // Any dismissal, including a tap outside, goes through userIconBack, which resets the icon
        // and isExpandUser.
        popupWindow?.setOnDismissListener { userIconBack() }
    }

    /**
     * 返回初始向下展开图标,并关闭popupWindow
     */
    fun userIconBack() {
        // Callable from a row tap, the dismiss listener or a collapse click; each path ends with
        // the same reset state.
        isExpandUser = false
        binding.ivExpandUser.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.mipmap.expand_user
            )
        )
        popupWindow?.dismiss()
    }


    /**
     * 帐号需要验证
     */
    private fun jumpActivityVerifyCode() {
        // The verification screen gets "bundle_verify_from" = "1", the typed account, and a
        // LoginInfoBean with the raw password and the remember flag. In the fingerLogin path the
        // account also comes from the phone field, not from the fingerprint account.
        val intent = Intent(activity, CommonVerificationCodeNewActivity::class.java)
        intent.putExtra("bundle_verify_from", "1")
        intent.putExtra("bundle_account", binding.etPhone.text.toString())
        //用来帐号登录验证成功以后使用
        val loginInfoBean = LoginInfoBean()
        loginInfoBean.account = binding.etPhone.text.toString()
        loginInfoBean.password = binding.etPassword.text.toString()
        loginInfoBean.isCheck = binding.ckUserPwd.isChecked
        intent.putExtra(LoginInfoBean.BUNDLE_LOGIN, loginInfoBean)
        startActivity(intent)
    }

    /**
     * 帐号被封申诉
     */
    private fun showDialogeAppeal(msg: String) {
        // Each call builds a new dialog. "去申诉" opens AppealStartListAcitvity with the current
        // phone and password fields packed in a "bundle" extra.
        lcsDialog = LcsDialog(requireActivity())
        lcsDialog!!.setHint("封号提示")
            .setTitle(msg)
            .setPositive("去申诉")
            .setNegative("关闭")
            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
            .setListener(object : LcsDialog.LcsSimpleListener() {
                override fun sure() {
                    super.sure()
                    val intent = Intent(activity, AppealStartListAcitvity::class.java)
                    val bundle = Bundle()
                    bundle.putString("user_mobile", binding.etPhone.text.toString())
                    bundle.putString("user_password", binding.etPassword.text.toString())
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            })
            .show()
    }

}
