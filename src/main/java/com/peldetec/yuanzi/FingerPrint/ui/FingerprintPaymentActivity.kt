/*
 * Runs either the opening or the use of fingerprint payment through the soter wrapper, picked by
 * the "fingerprint_payment_operate" extra, and hands the outcome back to the caller through
 * setResult with a "fingerprintPaymentSuccess" flag plus, where relevant, a signed payload or an
 * entered PIN under "pwd_digest". Opening first prepares and uploads an auth key, asking for a PIN
 * when no "pay_pwd" extra was given, and then authenticates with RemoteOpenFingerprintPay as the
 * signature uploader. Use skips key preparation and authenticates with RemoteAuthentication, or
 * drops to a password popup when the "isFingerPay" preference is not true. Nested callback classes
 * receive soter results and sensor events, reach the activity through weak references, and decide
 * whether to finish, fall back to password entry or prepare the key again. mCanceller is the
 * shared authentication state: a new one is made for each request, the state callback clears it,
 * and doOnPause uses it to cancel.
 */
package com.peldetec.yuanzi.FingerPrint.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorrovia.data.app.WhetherSendMsg
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityFingerprintPaymentBinding
import com.liuchunshuang.lcsdialog.LcsDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.socks.library.KLog
import com.tencent.soter.wrapper.SoterWrapperApi
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam
import com.peldetec.yuanzi.Activity.verify.VerifyCardActivity
import com.peldetec.yuanzi.Base.BaseWhetherSendSMSActivity
import com.peldetec.yuanzi.Dialog.InputFingerDialog
import com.peldetec.yuanzi.FingerPrint.dialog.FingerPinDialog
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint
import com.peldetec.yuanzi.FingerPrint.net.RemoteAuthentication
import com.peldetec.yuanzi.FingerPrint.net.RemoteGetChallengeStr
import com.peldetec.yuanzi.FingerPrint.net.RemoteOpenFingerprintPay
import com.peldetec.yuanzi.FingerPrint.net.RemoteUploadASK
import com.peldetec.yuanzi.FingerPrint.net.RemoteUploadAuthKey
import com.peldetec.yuanzi.FingerPrint.privider.FingerprintPaymentManagement
import com.peldetec.yuanzi.FingerPrint.view.IFingerprintPayView
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.view.PinDialog
import java.lang.ref.WeakReference

/**
 * 开通指纹支付
 * 通过手机指纹来进行支付
 */
class FingerprintPaymentActivity : BaseWhetherSendSMSActivity(), IFingerprintPayView {
    /**
     * Reads the extras before the layout id is returned, so the theme can be chosen before the
     * layout is built and initData can later branch on the same values. A missing extra becomes an
     * empty string; for operate that means the invalid-operation branch, and for payPwd it means a
     * PIN prompt.
     */
    override fun getLayoutId(): Int {
        operate = intent?.getStringExtra("fingerprint_payment_operate") ?: ""
        payPwd = intent?.getStringExtra("pay_pwd") ?: ""
        // Only the use flow gets the transparent theme, so the caller's screen stays visible
        // behind the fingerprint prompt; the opening flow keeps the normal themed page.
        if (operate == "do_use") setTheme(R.style.Transparent)
        return R.layout.activity_fingerprint_payment
    }

    private lateinit var binding: ActivityFingerprintPaymentBinding

    override fun initView() {
        // Binds to the view the base class already inflated, then installs its root, so every
        // binding field below refers to that one view tree.
        binding = ActivityFingerprintPaymentBinding.bind(inflate)
        setContentView(binding.root)
        binding.titlebar.tvTitle.text = "开通指纹支付"
        // All three sections start hidden; startFingerprintAuthentication shows exactly one of
        // them according to fingerType, and the password fallback keeps them all hidden.
        binding.clVerifyFingerprint?.visibility = View.GONE //隐藏使用指纹支付的布局
        binding.clShowFingerprint?.isVisible = false //隐藏开通指纹支付的布局
        binding.titlebar.root.isVisible = false //隐藏开通指纹支付标题布局
        // Puts the use-layout hint into its neutral state so a later failure can switch it to the
        // error look and back.
        showVerifyFingerprintInfo()
        binding.ivCloseUserFingerprint?.setOnClickListener {
            finish()
        }
        // This link only cancels biometric work, stops soter tasks and hides loading; it opens no
        // password popup itself.
        binding.tvUsePassword?.setOnClickListener {
            doOnPause()
        }
        // Created once and reused by both PIN error handlers; it is null until initView runs,
        // which is why those handlers use safe calls.
        mDialog = LcsDialog(this)
    }

    override fun initData() {
        super.initData()

        // fingerType is copied from operate so startFingerprintAuthentication knows which layout
        // to show; the password popup's fingerprint button can later switch it to "do_use".
        if (operate == "do_open") {
            fingerType = "do_open"
            // payPwd may be empty, in which case doPrepareAuthKey asks for the PIN before any key
            // is prepared.
            doOpenFingerprintPayPayment(payPwd, 1)
        } else if (operate == "do_use") {
            val loginSP = globalContext().getSharedPreferences(
                "fingerUserMobile", Context.MODE_PRIVATE
            )
            val sp: SharedPreferences? = loginSP
            // The result is a nullable Boolean, and comparing it with true below treats a missing
            // or null value the same as false.
            val isFingerPay = sp?.getBoolean("isFingerPay", false)
            fingerType = "do_use"
            if (isFingerPay == true) {
                doUseFingerprintPayPayment(1)
            } else {
                // 未开通指纹支付则使用密码验证
                startNormalPasswordAuthentication()
            }
        } else {
            // Any other operate value, the empty string included, finishes without setResult, so
            // the caller gets Android's default RESULT_CANCELED.
            toast("操作有误")
            finish()
        }
    }

    /**
     * Both are filled in getLayoutId; an empty payPwd means no digest is known yet.
     */
    var operate = ""
    var payPwd = ""

    /**
     * 生成认证密钥
     */
    private fun doOpenFingerprintPayPayment(payPwd: String, biometricType: Int) {
        /** 开始生成Soter key，并且上传，拿到challenge后，调用签名功能 */
        doPrepareAuthKey(payPwd, object : FingerprintPaymentManagement.IOnAuthKeyPrepared {
            override fun onResult(pwdDigestUsed: String?, result: SoterProcessKeyPreparationResult) {
                // Dismisses the loading that startPrepareAuthKey showed while soter generated and
                // uploaded the key.
                hideLoading()
                KLog.i(
                    "指纹支付",
                    "soter: prepare result: %s, auth key result: %s",
                    result,
                    if (result.extData == null) null else result.extData.toString()
                )
                // Only a prepared key leads on to fingerprint authentication. A failure is
                // reported and then returned as RESULT_OK with the flag false, so callers must
                // read the extra rather than the result code.
                if (result.isSuccess) {
                    // The scene is set again right before authentication, so the shared static
                    // value matches the payment scene while the challenge and signature uploads
                    // run.
                    ConstantsFingerprint.SCENE_STATE = ConstantsFingerprint.SCENE_PAYMENT //区别场景
                    startFingerprintAuthentication(
                        OpenFingerprintPaySoterProcessCallback(this@FingerprintPaymentActivity, biometricType),
                        "使用指纹支付",
                        RemoteOpenFingerprintPay(this@FingerprintPaymentActivity),
                        biometricType
                    )
                } else {
                    FingerprintPaymentManagement.postError(
                        result.errCode.toString(),
                        "soter：开通指纹支付中 准备秘钥错误！$result"
                    )
                    KLog.w("指纹支付", "soter：生成认证密钥失败！")
                    val intent = Intent()
                    intent.putExtra("fingerprintPaymentSuccess", false)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        })
    }


    /**
     * 生成秘钥准备
     *
     * @param pwdDigest                  加密密码
     * @param onAuthKeyPreparedCallback 回调接口
     */
    private fun doPrepareAuthKey(
        pwdDigest: String,
        onAuthKeyPreparedCallback: FingerprintPaymentManagement.IOnAuthKeyPrepared
    ) {
        // A non-empty digest skips the PIN prompt. With an empty one, the key is prepared only
        // after the PIN dialog accepts, and closing the popup without a right PIN finishes the
        // activity.
        if (pwdDigest.isNotEmpty()) {
            startPrepareAuthKey(onAuthKeyPreparedCallback, pwdDigest)
        } else {
            val context = this
            var pinRight = false
            XPopup.Builder(context).moveUpToKeyboard(true).setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView) {}
                override fun beforeShow(popupView: BasePopupView) {}
                override fun onShow(popupView: BasePopupView) {}
                override fun onDismiss(popupView: BasePopupView) {
                    // Posted: the dialog is dismissed just before onRight reports a right PIN.
                    binding.root.post { if (!pinRight) this@FingerprintPaymentActivity.finish() }
                }
                override fun beforeDismiss(popupView: BasePopupView) {}
                override fun onBackPressed(popupView: BasePopupView): Boolean { return false }
            }).asCustom(PinDialog(context, object : PinDialog.OnCheckListener {
                // The entered pin is used as the digest for preparing and uploading the key.
                override fun onRight(pin: String) {
                    pinRight = true
                    // Because the entered PIN becomes pwdDigest, it is what the upload wrappers
                    // receive and what the IOnAuthKeyPrepared callback gets back as its first
                    // argument.
                    startPrepareAuthKey(onAuthKeyPreparedCallback, pin)
                }

                override fun onError(msg: String) {
                    // A wrong PIN shows the shared dialog; its positive button opens
                    // VerifyCardActivity with "2", and the negative one only closes the dialog.
                    mDialog?.setTitle(msg)?.setNegative("取消")?.setPositive("找回密码")
                        ?.withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                        ?.setListener(object : LcsDialog.LcsSimpleListener() {
                            override fun sure() {
                                VerifyCardActivity.startAction(
                                    this@FingerprintPaymentActivity,
                                    "2"
                                )
                            }
                        }
                        )
                        ?.show()
                }
            })).show()
        }
    }


    /**
     * 正式生成秘钥
     *
     * @param onAuthKeyPreparedCallback
     * @param pwdDigest
     */
    private fun startPrepareAuthKey(
        onAuthKeyPreparedCallback: FingerprintPaymentManagement.IOnAuthKeyPrepared,
        pwdDigest: String
    ) {
        // Shows loading until PreparationResultCallback delivers the result; both upload wrappers
        // get the same digest, and the scene value 1 here matches the one in the authentication
        // parameters.
        Log.i("fingerdev", "startPrepareAuthKey")
        ConstantsFingerprint.SCENE_STATE = ConstantsFingerprint.SCENE_PAYMENT
        showLoading()
        SoterWrapperApi.prepareAuthKey(
            PreparationResultCallback(onAuthKeyPreparedCallback, pwdDigest),
            false,
            true,
            1,  //业务场景
            RemoteUploadAuthKey(this, pwdDigest),
            RemoteUploadASK(this, pwdDigest)
        )
    }


    /**
     * 使用指纹支付
     */
    private fun doUseFingerprintPayPayment(biometricType: Int) {
        // The use flow relies on a key prepared earlier; if soter reports it expired or missing,
        // UseFingerprintPaySoterProcessCallback routes to startPrepareAuthKeyAndAuthenticate.
        KLog.i("指纹支付", "soter: user request use biometric payment type[$biometricType]")
        startFingerprintAuthentication(
            UseFingerprintPaySoterProcessCallback(this, biometricType),
            "使用指纹支付",
            RemoteAuthentication(),
            biometricType
        )
    }

    /**
     * Holds "do_open", "do_use" or empty; with any other value startFingerprintAuthentication
     * leaves layout visibility unchanged.
     */
    private var fingerType = ""
    private var mDialog: LcsDialog? = null

    /**
     * Adapts soter's one-argument result callback to IOnAuthKeyPrepared's two-argument form by
     * carrying the digest along. As a nested class it holds no activity itself; the anonymous
     * callbacks passed in do.
     */
    class PreparationResultCallback(
        private val onAuthKeyPreparedCallback: FingerprintPaymentManagement.IOnAuthKeyPrepared,
        private val pwdDigest: String
    ) : SoterProcessCallback<SoterProcessKeyPreparationResult> {
        /**
         * Holds the caller's callback strongly until soter answers, so the preparation result
         * always reaches it.
         */
        var weakReference: WeakReference<FingerprintPaymentManagement.IOnAuthKeyPrepared> =
            WeakReference(onAuthKeyPreparedCallback)

        override fun onResult(result: SoterProcessKeyPreparationResult) {
            val prepared = weakReference.get()
            prepared?.onResult(pwdDigest, result)
        }
    }

    /**
     * 重新准备authkey，完成后返回结果并关闭页面
     */
    private fun startPrepareAuthKeyAndAuthenticate() {
        // Passing an empty digest always opens the PIN popup. Despite the name, no fingerprint
        // authentication follows: whatever the preparation outcome, the activity returns the PIN
        // as "pwd_digest" with the flag false, so the caller goes on with password payment.
        doPrepareAuthKey("", object : FingerprintPaymentManagement.IOnAuthKeyPrepared {
            override fun onResult(pwdDigest: String?, result: SoterProcessKeyPreparationResult) {
                KLog.i(
                    "指纹支付",
                    "soter: prepare result: %s, auth key result: %s",
                    result,
                    if (result.extData == null) null else result.extData.toString()
                )
                hideLoading()
                if (result.isSuccess) {
                    KLog.i("指纹支付", "soter: 准备 authkey 成功！直接通过密码进行身份验证")
                } else {
                    KLog.w("指纹支付", "soter：准备 authkey 失败。检查日志以查找更多信息")
                    FingerprintPaymentManagement.postError(
                        result.errCode.toString(),
                        "soter：使用指纹中authkey 过期$result"
                    )
                }
                // pwdDigest is typed nullable, so the extra can be null if soter's result arrives
                // without one.
                val intent = Intent()
                intent.putExtra("pwd_digest", pwdDigest)
                intent.putExtra("fingerprintPaymentSuccess", false)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * 使用密码支付验证
     */
    private fun startNormalPasswordAuthentication() {
        // The password popup becomes the whole visible UI, so every section of the page is hidden
        // first, whatever was shown before.
        binding.clVerifyFingerprint?.visibility = View.GONE //隐藏使用指纹支付的布局
        binding.clShowFingerprint?.visibility = View.GONE //隐藏开通指纹支付的布局
        binding.titlebar.root.isVisible = false //隐藏开通指纹支付标题布局
        val context = this
        XPopup.Builder(context).moveUpToKeyboard(true).setPopupCallback(object : XPopupCallback {
            override fun onCreated(popupView: BasePopupView) {}
            override fun beforeShow(popupView: BasePopupView) {}
            override fun onShow(popupView: BasePopupView) {}
            override fun onDismiss(popupView: BasePopupView) {}
            override fun beforeDismiss(popupView: BasePopupView) {}
            override fun onBackPressed(popupView: BasePopupView): Boolean { return false }
        }).asCustom(FingerPinDialog(context, object : FingerPinDialog.OnCheckListener {

            // A correct PIN is returned raw as "pwd_digest" with the flag false; callers tell
            // password payment apart from fingerprint payment by this pair.
            override fun onRight(pin: String) {
                val intent = Intent()
                intent.putExtra("pwd_digest", pin)
                intent.putExtra("fingerprintPaymentSuccess", false)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onError(msg: String) {
                mDialog?.setTitle(msg)?.setNegative("取消")?.setPositive("找回密码")
                    ?.withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                    ?.setListener(object : LcsDialog.LcsSimpleListener() {
                        override fun sure() {
                            VerifyCardActivity.startAction(
                                this@FingerprintPaymentActivity,
                                "2"
                            )
                        }
                    }
                    )
                    ?.show()
            }

            // Cancels any running authentication before starting a new one, and sets fingerType so
            // the use layout is shown. This path does not check the "isFingerPay" preference.
            override fun onFinger() {
                doOnPause()
                fingerType = "do_use"
                doUseFingerprintPayPayment(1)
            }

            // Closing the popup finishes without setResult, which the caller receives as
            // RESULT_CANCELED.
            override fun onFinish() {
                this@FingerprintPaymentActivity.finish()
            }

        })).show()
    }

    /**
     * 验证指纹支付
     */
    private fun startFingerprintAuthentication(
        processCallback: SoterProcessCallback<SoterProcessAuthenticationResult>,
        title: String, uploadSignatureWrapper: IWrapUploadSignature, biometricType: Int
    ) {
        // Chooses which section the sensor prompt is drawn in: the opening section with its title
        // bar, or the compact use section.
        if (fingerType == "do_open") {
            //操作指纹 "开通指纹支付"
            binding.clVerifyFingerprint?.visibility = View.GONE //隐藏使用指纹支付的布局
            binding.clShowFingerprint?.visibility = View.VISIBLE //显示开通指纹支付的布局
            binding.titlebar.root?.visibility = View.VISIBLE //显示开通指纹支付标题布局
        } else if (fingerType == "do_use") {
            //操作指纹 "指纹支付"
            binding.clVerifyFingerprint?.visibility = View.VISIBLE //显示使用指纹支付的布局
            binding.clShowFingerprint?.visibility = View.GONE //隐藏开通指纹支付的布局
            binding.titlebar.root?.visibility = View.GONE //隐藏开通指纹支付标题布局
        }
        KLog.i("指纹支付", "soter: 开始认证：title: %s", title)
        // A leftover canceller is only logged and replaced here, not cancelled.
        if (mCanceller != null) {
            KLog.w(
                "指纹支付", "soter: 最后一个取消者不为空。不应该发生，"
                        + "因为我们将在每次完成过程时将其设置为 null"
            )
            mCanceller = null
        }
        // A new canceller is created for every request. The state callback clears it on success,
        // cancel or error, but not on a single failed match, because the sensor keeps listening
        // after a mismatch.
        mCanceller = SoterBiometricCanceller()
        // Soter fetches a challenge through RemoteGetChallengeStr, signs it after a successful
        // match, uploads the signature through the given wrapper, and then hands the final result
        // to processCallback; sensor events go to the state callback in between.
        SoterWrapperApi.requestAuthorizeAndSign(
            processCallback,
            AuthenticationParam.AuthenticationParamBuilder()
                .setScene(1)
                .setBiometricType(biometricType)
                .setContext(globalContext())
                .setSoterBiometricCanceller(mCanceller)
                .setIWrapGetChallengeStr(RemoteGetChallengeStr(this))
                .setIWrapUploadSignature(uploadSignatureWrapper)
                .setSoterBiometricStateCallback(CustomizeSoterFingerprintStateCallback(this))
                .build()
        )
    }

    /**
     * Set only by startFingerprintAuthentication and used by cancelBiometricAuthentication to
     * abort a prompt that is still running.
     */
    private var mCanceller: SoterBiometricCanceller? = null

    /**
     * 显示指纹验证失败信息
     */
    private fun showVerifyFingerprintErrorInfo() {
        // The two background images swap using INVISIBLE rather than GONE, so they keep their
        // space and the text below does not shift while the error state is shown.
        binding.ivShowFingerprintBgError?.visibility = View.VISIBLE
        binding.ivShowFingerprintBg?.visibility = View.INVISIBLE
        binding.tvShowInfo.setTextColor(Color.parseColor("#F43A23"))
        binding.tvShowInfo.text = "指纹验证失败"
    }

    /**
     * 显示指纹验证信息
     */
    private fun showVerifyFingerprintInfo() {
        binding.ivShowFingerprintBgError?.visibility = View.INVISIBLE
        binding.ivShowFingerprintBg?.visibility = View.VISIBLE
        binding.tvShowInfo.setTextColor(Color.parseColor("#888888"))
        binding.tvShowInfo.text = "请验证指纹"
    }


    /**
     * 验证指纹视图数据回传
     */
    class CustomizeSoterFingerprintStateCallback(activity: FingerprintPaymentActivity) :
        SoterBiometricStateCallback {
        /**
         * Every callback method reaches the activity through ?. on this reference, so events that
         * arrive after the activity has been collected do nothing.
         */
        var weakReference: WeakReference<FingerprintPaymentActivity>

        init {
            weakReference = WeakReference(activity)
        }

        /**
         * The sensor being ready ends the loading shown during key preparation or the challenge
         * request.
         */
        override fun onStartAuthentication() {
            KLog.d("指纹支付", "soter: start authentication. dismiss loading")
            weakReference.get()?.hideLoading()
        }

        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
            KLog.w(
                "指纹支付",
                "soter: onAuthenticationHelp: %d, %s",
                helpCode,
                helpString
            )
        }

        /**
         * After a match there is nothing left to cancel, so the canceller is dropped; loading
         * stays on while the signature is uploaded, and the process callback hides it.
         */
        override fun onAuthenticationSucceed() {
            weakReference.get()?.mCanceller = null
            weakReference.get()?.showLoading()
            KLog.d("指纹支付", "soter: onAuthenticationSucceed")
        }

        /**
         * Both the use-layout and open-layout widgets are updated because only one of them is
         * visible at a time. Each switches to its error look and returns to the prompt look after
         * 1000 ms, and every delayed block reads the weak reference again, so nothing happens if
         * the activity is gone by then.
         */
        override fun onAuthenticationFailed() {
            weakReference.get()?.hideLoading()
            weakReference.get()?.showVerifyFingerprintErrorInfo()
            weakReference.get()?.binding?.tvShowInfo?.postDelayed({
                weakReference.get()?.showVerifyFingerprintInfo()
            }, 1000)
            weakReference.get()?.binding?.tvShowOpenInfo?.text = "指纹验证失败"
            weakReference.get()?.binding?.tvShowOpenInfo?.setTextColor(
                ContextCompat.getColor(globalContext(), com.lorrovia.resource.R.color.color_fc244a)
            )
            weakReference.get()?.binding?.tvShowOpenInfo?.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_finger_pay_red_left, 0, R.mipmap.ic_finger_pay_red_right, 0
            )
            weakReference.get()?.binding?.ivShowIcOpenBg?.setImageResource(R.mipmap.ic_finger_pay_red)
            weakReference.get()?.binding?.tvShowOpenInfo?.postDelayed({
                weakReference.get()?.binding?.tvShowOpenInfo?.text = "请验证已有指纹"
                weakReference.get()?.binding?.tvShowOpenInfo?.setTextColor(
                    ContextCompat.getColor(globalContext(), com.lorrovia.resource.R.color.color_00a0ea)
                )
                weakReference.get()?.binding?.tvShowOpenInfo?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_finger_pay_blue_left, 0, R.mipmap.ic_finger_pay_blue_right, 0
                )
                weakReference.get()?.binding?.ivShowIcOpenBg?.setImageResource(
                    com.peldetec.yuanzi.module.common.R.mipmap.ic_finger_pay_blue
                )
            }, 1000)
            KLog.w("指纹支付", "soter: onAuthenticationFailed once:")
        }

        /**
         * Clears the canceller so a later pause does not try to cancel a prompt that has already
         * ended.
         */
        override fun onAuthenticationCancelled() {
            weakReference.get()?.hideLoading()
            weakReference.get()?.mCanceller = null
            KLog.d("指纹支付", "soter: user cancelled authentication")
        }

        /**
         * Only clears the canceller and loading; whether to finish or fall back to the password is
         * decided by the process callbacks from the result's errCode.
         */
        override fun onAuthenticationError(errorCode: Int, errorString: CharSequence) {
            weakReference.get()?.mCanceller = null
            weakReference.get()?.hideLoading()
            KLog.w(
                "指纹支付",
                "soter: onAuthenticationError: %d, %s",
                errorCode,
                errorString
            )
        }
    }

    /**
     * 开通指纹支付结果回调
     */
    class OpenFingerprintPaySoterProcessCallback(
        activity: FingerprintPaymentActivity,
        private val biometricType: Int
    ) : SoterProcessCallback<SoterProcessAuthenticationResult> {
        var weakReference: WeakReference<FingerprintPaymentActivity>

        init {
            weakReference = WeakReference(activity)
        }

        /**
         * On success, fingerprint payment is recorded as opened for the stored "userid" and the
         * activity returns the flag true. On failure, the branch on errCode runs first and
         * postError runs afterwards for every failure code.
         */
        override fun onResult(result: SoterProcessAuthenticationResult) {
            val logString = if (result.extData == null) null else result.extData.toString()
            KLog.d(
                "指纹支付",
                "soter: 开启指纹支付完成：结果：%s，签名数据是: %s",
                result.toString(),
                logString
            )
            weakReference.get()?.hideLoading()
            if (result.isSuccess) {
                FingerprintPaymentManagement.setIsBiometricPayOpened(
                    1,
                    true, biometricType,
                    PrefTool.getString("userid")
                )

                val intent = Intent()
                intent.putExtra("fingerprintPaymentSuccess", true)
                weakReference.get()?.setResult(Activity.RESULT_OK, intent)
                weakReference.get()?.finish()
            } else {
                when (result.errCode) {
                    // 指纹验证次数超过系统限制
                    1022 -> {
                        // Both sections are hidden so only the dialog is visible; the activity
                        // finishes only when its confirm button is pressed.
                        weakReference.get()?.binding?.clVerifyFingerprint?.visibility = View.GONE

                        weakReference.get()?.binding?.clShowFingerprint?.visibility = View.GONE

                        val dialog = InputFingerDialog()
                        dialog.setOnDialogBtnClickListener(object :
                            InputFingerDialog.OnDialogBtnClickListener {
                            override fun onConfirmBtnClick() {
                                weakReference.get()?.finish()
                            }
                        })
                        dialog.show(
                            weakReference.get(),
                            "指纹验证次数已超过手机系统限制"
                        )
                    }
                    // 系统中未录入指纹
                    1013 -> ToastUtils.showToast("请先在系统中录入指纹,以便使用指纹支付")

                    else -> {
                        KLog.d(
                            "soter: " + this.javaClass.simpleName,
                            String.format("打开失败, 原因: %s", result.toString())
                        )
                        val intent = Intent()
                        intent.putExtra("fingerprintPaymentSuccess", false)
                        // Other failures return RESULT_OK with the flag false, the same contract
                        // as a failed key preparation.
                        weakReference.get()?.setResult(Activity.RESULT_OK, intent)
                        weakReference.get()?.finish()
                    }
                }

                FingerprintPaymentManagement.postError(
                    result.errCode.toString(),
                    "soter：开通指纹中,认证以及上传遇到的错误！$result"
                )
            }
        }
    }

    /**
     * 使用指纹支付回调监听
     */
    class UseFingerprintPaySoterProcessCallback(
        activity: FingerprintPaymentActivity,
        private val biometricType: Int
    ) : SoterProcessCallback<SoterProcessAuthenticationResult> {
        var weakReference: WeakReference<FingerprintPaymentActivity>

        init {
            weakReference = WeakReference(activity)
        }

        /**
         * Success needs both the signed JSON and the signature to be non-empty; otherwise the user
         * is sent to password entry and the empty signature is reported. An error is reported
         * before the errCode branch runs.
         */
        override fun onResult(result: SoterProcessAuthenticationResult) {
            val extData = result.extData
            KLog.d(
                "指纹支付",
                "soter: use biometric[$biometricType] payment result: %s, signature data is: %s",
                result.toString(),
                extData?.toString()
            )
            weakReference.get()?.hideLoading()
            if (result.isSuccess) {
                val signatureData = result.extData.jsonValue
                val signature = result.extData.signature
                if (signatureData.isNullOrEmpty() || signature.isNullOrEmpty()) {
                    //进行常规密码验证
                    weakReference.get()?.startNormalPasswordAuthentication()
                    FingerprintPaymentManagement.postError(
                        result.errCode.toString(),
                        "soter：使用指纹中,业务数据签名为空！$result"
                    )
                } else {
                    // Records fingerprint payment as opened again on each successful use, with the
                    // same arguments the opening flow uses.
                    FingerprintPaymentManagement.setIsBiometricPayOpened(
                        1,
                        true, biometricType,
                        PrefTool.getString("userid")
                    )
                    // Base64.DEFAULT wraps lines, so larger payloads contain newlines. A 100-byte
                    // JSON becomes 136 characters, split after 76. The signature itself is
                    // returned as it came from soter.
                    val encodedSignature =
                        Base64.encodeToString(signatureData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                    val intent = Intent()
                    intent.putExtra("fingerprintPaymentSuccess", true)
                    intent.putExtra(
                        "fingerprintPaymentSignatureJson",
                        encodedSignature
                    )
                    intent.putExtra("fingerprintPaymentSignature", signature)
                    weakReference.get()?.setResult(Activity.RESULT_OK, intent)
                    weakReference.get()?.finish()
                    // The exit animation has to be overridden right after finish to replace the
                    // default one.
                    weakReference.get()?.overridePendingTransition(
                        0,
                        com.peldetec.yuanzi.module.common.R.anim.anim_zoom_out_for_finger
                    )
                }
            } else {
                FingerprintPaymentManagement.postError(
                    result.errCode.toString(),
                    "soter：使用指纹中,认证以及上传遇到的错误！$result"
                )
                when (result.errCode) {
                    // The log describes these codes as an expired or missing auth key. The key is
                    // prepared again behind a PIN prompt, and that path ends by returning the PIN.
                    3, 1027, 1005, 1006 -> {
                        KLog.w(
                            "指纹支付",
                            "soter：认证密钥已过期或未找到密钥。重新生成并上传"
                        )
                        //处理过期，重新生成密钥
                        weakReference.get()?.startPrepareAuthKeyAndAuthenticate()
                    }
                    // The lockout, user-cancel and attempt-limit codes all go to the password
                    // popup without finishing the activity.
                    1021 -> {
                        KLog.i(
                            "指纹支付",
                            "soter：指纹传感器因尝试失败次数过多而被锁定。回退到密码支付"
                        )
                        //进行常规密码验证
                        weakReference.get()?.startNormalPasswordAuthentication()
                    }
                    1020 -> {
                        KLog.i("指纹支付", "soter：用户取消认证")
                        weakReference.get()?.startNormalPasswordAuthentication()
                    }
                    1022 -> {
                        weakReference.get()?.startNormalPasswordAuthentication()
                    }
                    else -> {
                        // Unknown codes also fall back to the password; the sections hidden here
                        // are hidden again inside startNormalPasswordAuthentication.
                        weakReference.get()?.binding?.clVerifyFingerprint?.visibility = View.GONE
                        weakReference.get()?.binding?.clShowFingerprint?.visibility = View.GONE
                        weakReference.get()?.binding?.titlebar?.root?.visibility = View.GONE
                        weakReference.get()?.startNormalPasswordAuthentication()
                        KLog.w(
                            "指纹支付",
                            "soter：doUseBiometricPayment 中的未知错误：%d",
                            result.errCode
                        )
                    }
                }
            }
        }
    }


    /**
     * Left empty, so the base class's page-finish hook does nothing on this screen.
     */
    override fun finishPage() {
    }

    /**
     * Left empty; the base class's SMS-decision result is not used on this screen.
     */
    override fun onSuccessWhetherSendMsg(result: WhetherSendMsg?) {
    }

    /**
     * Any pause, such as opening VerifyCardActivity from the PIN error dialog, cancels the running
     * authentication. The popups are views in this activity, so they do not cause a pause.
     */
    override fun onPause() {
        super.onPause()
        doOnPause()
    }

    /**
     * The current prompt is cancelled through its canceller first, then any remaining soter tasks
     * are stopped, and the loading indicator is hidden last.
     */
    private fun doOnPause() {
        cancelBiometricAuthentication()
        SoterWrapperApi.tryStopAllSoterTask() //停止所有任务
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops soter tasks once more in case any were started after the last pause.
        SoterWrapperApi.tryStopAllSoterTask()
    }

    private fun cancelBiometricAuthentication() {
        if (mCanceller != null) {
            // The cancel is asynchronous and mCanceller is not cleared here; the state callbacks
            // clear it.
            mCanceller?.asyncCancelBiometricAuthentication()
        }
    }

}
