/*
 * Runs a soter biometric sign-in screen in one of two modes chosen by the
 * "fingerprint_payment_operate" intent extra. In "do_open" mode it first prepares an auth key and
 * then authenticates with RemoteOpenFingerprintPay as the signature uploader; in "do_use" mode it
 * authenticates straight away with RemoteAuthentication. Both modes go through
 * startFingerprintAuthentication, which shows the matching panel, stores a fresh
 * SoterBiometricCanceller in mCanceller and sends the request to SoterWrapperApi. The nested
 * callbacks hold the activity through WeakReference: CustomizeSoterFingerprintStateCallback drives
 * the on-screen feedback and clears mCanceller, while the two process callbacks turn the final
 * result into the activity result. Every exit that sets a result uses RESULT_OK and reports
 * success only through the boolean extra "fingerprintLoginSuccess", and pausing the screen cancels
 * the running authentication.
 */
package com.peldetec.yuanzi.FingerPrint.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.WhetherSendMsg
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityFingerprintLoginBinding
import com.bumptech.glide.Glide
import com.liuchunshuang.lcsdialog.LcsDialog
import com.socks.library.KLog
import com.tencent.soter.wrapper.SoterWrapperApi
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam
import com.peldetec.yuanzi.Base.BaseWhetherSendSMSActivity
import com.peldetec.yuanzi.Dialog.InputFingerDialog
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
import java.lang.ref.WeakReference

class FingerprintLoginActivity: BaseWhetherSendSMSActivity(),IFingerprintPayView {
    /**
     * Canceller for the authentication currently running. startFingerprintAuthentication replaces
     * it on each start, and the state callback sets it to null on success, cancel and error. A
     * plain failed touch leaves it set, so the sensor prompt can still be cancelled between
     * retries.
     */
    private var mCanceller: SoterBiometricCanceller? = null

    private lateinit var binding: ActivityFingerprintLoginBinding
    private var mDialog: LcsDialog? = null
    /**
     * Copied from operate in initData for the two accepted modes. startFingerprintAuthentication
     * reads it to pick which panel to show; any other operate finishes before authentication
     * starts.
     */
    private var fingerType: String = ""

    var operate = ""
    var payPwd = ""

    override fun getLayoutId(): Int {

        // Read here so the mode is known before the layout id is handed back. A missing extra
        // becomes an empty string, which initData then rejects.
        operate = intent?.getStringExtra("fingerprint_payment_operate")?:""
        Log.i("fp_debug",operate+"sdfa")
        // setTheme only affects views created after the call, so only "do_open" gets the
        // transparent style; "do_use" keeps the default theme.
        if (operate == "do_open") setTheme(R.style.Transparent)
        return R.layout.activity_fingerprint_login
    }

    override fun initView() {
        // inflate comes from the base class. Both panels start hidden, and
        // startFingerprintAuthentication later reveals at most one of them, depending on
        // fingerType.
        binding = ActivityFingerprintLoginBinding.bind(inflate)
        setContentView(binding.root)
        binding.clVerifyFingerprint?.visibility = View.GONE
        binding.clShowFingerprint?.visibility = View.GONE
        // Puts the prompt views in the neutral state, which is the same state
        // onAuthenticationFailed restores after its delay.
        showVerifyFingerprintInfo()
        // The cancel button only stops the running authentication through doOnPause; it neither
        // finishes the activity nor sets a result.
        binding.btnCancel?.setOnClickListener { doOnPause() }
        mDialog = LcsDialog(this)
    }

    override fun initData() {
        super.initData()
        // Any other operate value toasts and finishes without calling setResult, so the caller
        // receives the default canceled result.
        when(operate){
            "do_open" -> {
                fingerType = "do_open"
                doOpenFingerprintPayPayment(payPwd, 1)
            }
            "do_use" -> {
                fingerType = "do_use"
                doUseFingerprintPayPayment(1)
            }
            else -> {
                toast("操作有误")
                finish()
            }
        }
    }

    /**
     * Runs key preparation first and starts the open-mode authentication only if preparation
     * succeeds. On failure it reports through postError and finishes with fingerprintLoginSuccess
     * false.
     */
    private fun doOpenFingerprintPayPayment(payPwd: String, biometricType: Int) {
        doPrepareAuthKey(payPwd, object : FingerprintPaymentManagement.IOnAuthKeyPrepared{
            override fun onResult(pwdDigestUsed: String?, result: SoterProcessKeyPreparationResult) {
                // Closes the loading shown by startPrepareAuthKey, whatever the outcome.
                hideLoading()
                KLog.i("指纹支付","soter: prepare result: %s, auth key result: %s", result, result.extData?.toString())
                Log.e("fp_debug","111"+result.isSuccess())
                if (result.isSuccess()) {
                    Log.e("fp_debug","222")
                    startFingerprintAuthentication(
                        OpenFingerprintPaySoterProcessCallback(
                            this@FingerprintLoginActivity,
                            biometricType
                        ),
                        "使用指纹登录",
                        RemoteOpenFingerprintPay(this@FingerprintLoginActivity),
                        biometricType
                    )
                } else {
                    Log.e("fp_debug","333"+result)
                    FingerprintPaymentManagement.postError(result.errCode.toString(),"soter：开通指纹登录中 准备秘钥错误！$result")
                    KLog.w("指纹支付","soter：生成认证密钥失败！")
                    val data = Intent()
                    data.putExtra("fingerprintLoginSuccess", false)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        })
    }

    /**
     * Shared preparation path for the open flow and for startPrepareAuthKeyAndAuthenticate. The
     * arguments are passed to startPrepareAuthKey in swapped order.
     */
    private fun doPrepareAuthKey(
        pwd_digest: String,
        onAuthKeyPreparedCallback: FingerprintPaymentManagement.IOnAuthKeyPrepared
    ) {
        startPrepareAuthKey(onAuthKeyPreparedCallback, pwd_digest)
    }

    private fun startPrepareAuthKey(onAuthKeyPreparedCallback: FingerprintPaymentManagement.IOnAuthKeyPrepared, pwd_digest: String) {
        Log.e("fp_debug","开始初始化指纹登录")
        showLoading()
        // Both upload wrappers receive the same digest, and PreparationResultCallback carries it
        // back to onResult as the digest used. The boolean and integer arguments go to soter
        // unchanged.
        SoterWrapperApi.prepareAuthKey(
            PreparationResultCallback(
                onAuthKeyPreparedCallback, pwd_digest
            ),
            false,
            true,
            1,
            RemoteUploadAuthKey(this, pwd_digest),
            RemoteUploadASK(this, pwd_digest)
        )
    }

    /**
     * Skips key preparation and relies on a key that already exists. If soter answers with one of
     * the key error codes, UseFingerprintPaySoterProcessCallback routes to
     * startPrepareAuthKeyAndAuthenticate.
     */
    private fun doUseFingerprintPayPayment(biometricType: Int) {
            KLog.i(
                "指纹支付",
                "soter: user request use biometric payment type[$biometricType]"
            )
            startFingerprintAuthentication(
                UseFingerprintPaySoterProcessCallback(this, biometricType),
                "使用指纹登录",
                RemoteAuthentication(),
                biometricType
            )
    }

    /**
     * Holds the caller's callback strongly until soter answers, so the preparation result always
     * reaches it.
     */
    class PreparationResultCallback(private val onAuthKeyPreparedCallback: FingerprintPaymentManagement.IOnAuthKeyPrepared, private val pwdDigest: String) :
        SoterProcessCallback<SoterProcessKeyPreparationResult> {
        /**
         * The constructor parameter is also a private property, so this object keeps a strong
         * reference too. This weak reference therefore resolves for as long as the
         * PreparationResultCallback itself is alive.
         */
        var weakReference: WeakReference<FingerprintPaymentManagement.IOnAuthKeyPrepared> = WeakReference(onAuthKeyPreparedCallback)
        override fun onResult(result: SoterProcessKeyPreparationResult) {
            val prepared = weakReference.get()
            prepared?.onResult(pwdDigest, result)
        }
    }

    /**
     * Recovery path for key errors in the use flow. It regenerates the key with an empty digest
     * and then always finishes with fingerprintLoginSuccess false, returning the digest it got
     * back in pwd_digest. No authentication is started from here.
     */
    private fun startPrepareAuthKeyAndAuthenticate() {
        doPrepareAuthKey("", object : FingerprintPaymentManagement.IOnAuthKeyPrepared{
            override fun onResult(pwdDigest: String?, result: SoterProcessKeyPreparationResult) {
                KLog.i("指纹支付","soter: prepare result: %s, auth key result: %s", result, result.extData?.toString())
                hideLoading()
                if (result.isSuccess()) {
                    KLog.i("指纹支付","soter: 准备 authkey 成功！直接通过密码进行身份验证")
                } else {
                    KLog.w("指纹支付","soter：准备 authkey 失败。检查日志以查找更多信息")
                    // Only the failure case is reported through postError; a successful
                    // preparation is just logged before the same finish.
                    FingerprintPaymentManagement.postError(result.errCode.toString(),"soter：使用指纹中authkey 过期$result")
                }
                val data = Intent()
                data.putExtra("pwd_digest", pwdDigest)
                data.putExtra("fingerprintLoginSuccess", false)
                setResult(RESULT_OK, data)
                finish()
            }
        })
    }

    /**
     * Shows the panel for the current mode and installs a new canceller. It then has
     * requestAuthorizeAndSign fetch the challenge, prompt the sensor and upload the signature.
     * Sensor events arrive in CustomizeSoterFingerprintStateCallback and the final result in
     * processCallback.
     */
    private fun startFingerprintAuthentication(
        processCallback: SoterProcessCallback<SoterProcessAuthenticationResult>,
        title: String,
        uploadSignatureWrapper: IWrapUploadSignature,
        biometricType: Int
    ) {
        if (fingerType == "do_open"){
            binding.clVerifyFingerprint?.visibility = View.VISIBLE
            binding.clShowFingerprint?.visibility = View.GONE
        }else if (fingerType == "do_use"){
            binding.clVerifyFingerprint?.visibility = View.GONE
            binding.clShowFingerprint?.visibility = View.VISIBLE
            // Reads the same "fingerUserMobile" file that OpenFingerprintPaySoterProcessCallback
            // writes after a successful open. When globalContext() is null, both values are null:
            // the name is cleared and Glide shows icon_head as the fallback.
            val fingerUserMobile = globalContext()?.getSharedPreferences("fingerUserMobile", Context.MODE_PRIVATE)
            val userMobile = fingerUserMobile?.getString("ACCOUNTID","")
            val userHeadImage = fingerUserMobile?.getString("HEADIMAGE","")
            binding.tvUsername.text = userMobile
            Glide
                .with(applicationContext)
                .load(userHeadImage)
                .circleCrop()
                .error(com.peldetec.yuanzi.module.ad.R.drawable.icon_head)
                .placeholder(com.peldetec.yuanzi.module.ad.R.drawable.icon_head)
                .fallback(com.peldetec.yuanzi.module.ad.R.drawable.icon_head)
                .into(binding.ivHead)
        }

        KLog.i("指纹支付","soter: 开始认证：title: %s", title)
        // An existing canceller is dropped here without being cancelled, and the new one replaces
        // it.
        if (mCanceller != null) {
            KLog.w("指纹支付","soter: 最后一个取消者不为空。不应该发生，因为我们将在每次完成过程时将其设置为 null")
            mCanceller = null
        }
        mCanceller = SoterBiometricCanceller()

        // The same canceller instance is stored in mCanceller and given to soter, which is what
        // lets doOnPause cancel this request.
        val builder = AuthenticationParam.AuthenticationParamBuilder()
        .setScene(1)
        .setBiometricType(biometricType)
        .setContext(globalContext())
        .setSoterBiometricCanceller(mCanceller)
        .setIWrapGetChallengeStr(RemoteGetChallengeStr(this))
        .setIWrapUploadSignature(uploadSignatureWrapper)
        .setSoterBiometricStateCallback(CustomizeSoterFingerprintStateCallback(this))

        SoterWrapperApi.requestAuthorizeAndSign(processCallback, builder.build())
    }

    /**
     * Turns the open-mode result into the activity result. On success it records biometricType
     * through setIsBiometricPayOpened for the stored userid.
     */
    class OpenFingerprintPaySoterProcessCallback(activity: FingerprintLoginActivity,private val biometricType: Int) :
            SoterProcessCallback<SoterProcessAuthenticationResult> {
        var weakReference: WeakReference<FingerprintLoginActivity> =
                WeakReference(activity)

        override fun onResult(result: SoterProcessAuthenticationResult) {
            val data: Intent
            KLog.d("指纹支付","soter: 开启指纹登录完成：结果：%s，签名数据是: %s", result.toString(), result.extData?.toString())
            // Hides the loading that onAuthenticationSucceed showed.
            weakReference.get()?.hideLoading()
            if (result.isSuccess()) {
                val userId = PrefTool.getString("userid")
                FingerprintPaymentManagement.setIsBiometricPayOpened(2,true,biometricType,userId)
                data = Intent()
                data.putExtra("fingerprintLoginSuccess", true)
                weakReference.get()?.setResult(RESULT_OK, data)
                weakReference.get()?.finish()

                // Written after finish has been requested. These two values are what the do_use
                // panel later shows as the name and head image, and commit writes them
                // synchronously.
                val fingerUserMobile = weakReference.get()?.getSharedPreferences("fingerUserMobile",Context.MODE_PRIVATE)
                fingerUserMobile?.edit()?.putString("ACCOUNTID",PrefTool.getString("accountId"))?.putString("HEADIMAGE",PrefTool.getString("headImage"))?.commit()
            } else {
                when(result.errCode){
                    // This branch only shows a toast. It neither sets a result nor finishes, so
                    // the screen stays open.
                    1013->{
                        ToastUtils.showToast("请先在系统中录入指纹,以便使用指纹登录")
                    }
                    // Hides both panels before the dialog. The activity finishes only when the
                    // dialog's confirm button is pressed, and no result is set.
                    1022->{
                        weakReference.get()?.binding?.clVerifyFingerprint?.visibility = View.GONE
                        weakReference.get()?.binding?.clShowFingerprint?.visibility = View.GONE
                        val inputFingerDialog = InputFingerDialog()
                        inputFingerDialog.setOnDialogBtnClickListener(object : InputFingerDialog.OnDialogBtnClickListener{
                            override fun onConfirmBtnClick() {
                                weakReference.get()?.finish()
                            }
                        })
                        inputFingerDialog.show(weakReference.get(),"指纹验证次数已超过手机系统限制")
                    }
                    else ->{
                        KLog.d("soter: " + javaClass.simpleName, String.format("打开失败, 原因: %s", result.toString()))
                        data = Intent()
                        data.putExtra("fingerprintLoginSuccess", false)
                        weakReference.get()?.setResult(RESULT_OK, data)
                        weakReference.get()?.finish()
                    }
                }
                // Runs after whichever branch was taken, so every failed open is reported,
                // including the ones that keep the screen open.
                FingerprintPaymentManagement.postError(result.errCode.toString(),"soter：开通指纹中,认证以及上传遇到的错误！$result")
            }
        }
    }


    /**
     * Error look. onAuthenticationFailed calls it and schedules showVerifyFingerprintInfo 1000 ms
     * later to undo it.
     */
    private fun showVerifyFingerprintErrorInfo() {
        binding.ivShowFingerprintBgError?.visibility  = View.VISIBLE
        binding.ivShowFingerprintBg?.visibility = View.INVISIBLE
        binding.tvShowInfo.setTextColor(Color.parseColor("#F43A23"))
        binding.tvShowInfo.text = "指纹验证失败"
    }
    private fun showVerifyFingerprintInfo() {
        binding.ivShowFingerprintBgError?.visibility  = View.INVISIBLE
        binding.ivShowFingerprintBg?.visibility = View.VISIBLE
        binding.tvShowInfo.setTextColor(Color.parseColor("#888888"))
        binding.tvShowInfo.text = "请验证指纹"
    }


    /**
     * Turns the use-mode result into the activity result. A success with both signed JSON and
     * signature returns them to the caller. Failures are reported through postError first and then
     * routed by error code.
     */
    class UseFingerprintPaySoterProcessCallback(activity: FingerprintLoginActivity,private val biometricType: Int) : SoterProcessCallback<SoterProcessAuthenticationResult> {
        var weakReference: WeakReference<FingerprintLoginActivity>
        override fun onResult(result: SoterProcessAuthenticationResult) {
            KLog.d("指纹支付","soter: use biometric[$biometricType] payment result: %s, signature data is: %s", result.toString(), result.extData?.toString())
            weakReference.get()?.hideLoading()
            if (result.isSuccess()) {
                val jsonData: String? = result.extData.jsonValue
                val signature: String? = result.extData.signature
                // The signature extras are returned only when jsonValue and signature are both
                // non-empty. A success lacking either takes the same route as a failure, apart
                // from the code switch.
                if (jsonData != null && jsonData.isNotEmpty() && signature != null && signature.isNotEmpty()) {
                    val userId = PrefTool.getString("userid")
                    FingerprintPaymentManagement.setIsBiometricPayOpened(2,true,biometricType,userId)
                    // Base64.DEFAULT wraps lines and ends with a newline. For example, jsonData
                    // "{}" becomes "e30=" plus a trailing newline in
                    // fingerprintPaymentSignatureJson, while the signature is passed on as soter
                    // gave it.
                    val jsonDataB64 =
                            Base64.encodeToString(jsonData.toByteArray(charset("UTF-8")), Base64.DEFAULT)
                    val data = Intent()
                    data.putExtra("fingerprintLoginSuccess", true)
                    data.putExtra("fingerprintPaymentSignatureJson", jsonDataB64)
                    data.putExtra("fingerprintPaymentSignature", signature)
                    weakReference.get()?.setResult(RESULT_OK, data)
                    weakReference.get()?.finish()
                    // Replaces the default exit transition with the zoom-out animation, with no
                    // enter animation (0).
                    weakReference.get()?.overridePendingTransition(0,com.peldetec.yuanzi.module.common.R.anim.anim_zoom_out_for_finger)
                } else {
                    weakReference.get()?.startNormalPasswordAuthentication()
                    FingerprintPaymentManagement.postError(result.errCode.toString(),"soter：使用指纹中,业务数据签名为空！$result")
                }
            } else {
                FingerprintPaymentManagement.postError(result.errCode.toString(),"soter：使用指纹中,认证以及上传遇到的错误！$result")
                // Only 1027, 1005, 3 and 1006 regenerate the key, and that path always finishes
                // the activity. Every other code calls startNormalPasswordAuthentication.
                when (result.errCode) {
                    1020 -> {
                        KLog.i("指纹支付","soter：用户取消认证")
                        weakReference.get()?.startNormalPasswordAuthentication()
                    }
                    1027,1005,3,1006-> {
                        KLog.w("指纹支付","soter：认证密钥已过期或未找到密钥。重新生成并上传")
                        weakReference.get()?.startPrepareAuthKeyAndAuthenticate()
                    }
                    1021 ->{
                        KLog.i("指纹支付","soter：指纹传感器因尝试失败次数过多而被锁定。回退到密码支付")
                        weakReference.get()?.startNormalPasswordAuthentication()
                    }
                    // Unlike the open flow, this branch keeps the panels visible behind the
                    // dialog. Confirming the dialog finishes the activity without a result.
                    1022 ->{
                        weakReference.get()?.startNormalPasswordAuthentication()
                        val inputFingerDialog = InputFingerDialog()
                        inputFingerDialog.setOnDialogBtnClickListener(object : InputFingerDialog.OnDialogBtnClickListener{
                            override fun onConfirmBtnClick() {
                                weakReference.get()?.finish()
                            }
                        })
                        inputFingerDialog.show(weakReference.get(),"指纹验证次数已超过手机系统限制")
                    }
                    else -> {
                        // Unknown codes hide both panels before calling
                        // startNormalPasswordAuthentication.
                        weakReference.get()?.binding?.clVerifyFingerprint?.visibility = View.GONE
                        weakReference.get()?.binding?.clShowFingerprint?.visibility = View.GONE
                        weakReference.get()?.startNormalPasswordAuthentication()
                        KLog.w("指纹支付","soter：doUseBiometricPayment 中的未知错误：%d", result.errCode)
                    }
                }
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Any pause, including the app going to the background, cancels the running authentication
     * through doOnPause.
     */
    override fun onPause() {
        super.onPause()
        doOnPause()
    }

    /**
     * Shared by onPause and the cancel button. It cancels the sensor prompt, stops every soter
     * task, including key preparation and uploads, and clears loading. mCanceller is left set here
     * and is cleared only if onAuthenticationCancelled or onAuthenticationError is later called.
     */
    private fun doOnPause() {
        cancelBiometricAuthentication()
        SoterWrapperApi.tryStopAllSoterTask()
        hideLoading()
    }
    private fun cancelBiometricAuthentication() {
        if (mCanceller != null) {
            mCanceller?.asyncCancelBiometricAuthentication()
        }
    }



    /**
     * Receives sensor events while the prompt is up and updates loading, mCanceller and the prompt
     * views. The final result still arrives separately in the process callback.
     */
    class CustomizeSoterFingerprintStateCallback(activity: FingerprintLoginActivity) : SoterBiometricStateCallback {
        var weakReference: WeakReference<FingerprintLoginActivity> = WeakReference(activity)
        override fun onStartAuthentication() {
            KLog.d("指纹支付","soter: start authentication. dismiss loading")
            weakReference.get()?.hideLoading()
        }
        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
            KLog.w("指纹支付","soter: onAuthenticationHelp: %d, %s", helpCode, helpString)
        }
        /**
         * The signature upload still has to run after a good touch, so loading is shown until a
         * process callback hides it. mCanceller is cleared because the sensor step is over.
         */
        override fun onAuthenticationSucceed() {
            weakReference.get()?.mCanceller = null
            weakReference.get()?.showLoading()
            KLog.d("指纹支付","soter: onAuthenticationSucceed")
        }

        /**
         * Each failed touch shows the error look on both prompt view sets and schedules two 1000
         * ms reverts. Later failures do not cancel earlier reverts: failures at 0 ms and 500 ms
         * revert at 1000 ms and 1500 ms, so the second error look lasts only 500 ms.
         */
        override fun onAuthenticationFailed() {
            weakReference.get()?.hideLoading()
            weakReference.get()?.showVerifyFingerprintErrorInfo()
            weakReference.get()?.binding?.tvShowInfo?.postDelayed(
                {
                    // Re-reads the weak reference when it runs, so nothing is touched if the
                    // activity is gone by then.
                    weakReference.get()?.showVerifyFingerprintInfo()
                },
                1000
            )
            weakReference.get()?.binding?.tvShowOpenInfo?.text = "指纹验证失败"
            weakReference.get()?.binding?.tvShowOpenInfo?.setTextColor(
                ContextCompat.getColor(
                    globalContext()!!,
                    com.lorrovia.resource.R.color.color_fc244a
                )
            )
            weakReference.get()?.binding?.tvShowOpenInfo?.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_finger_pay_red_left,
                0,
                R.mipmap.ic_finger_pay_red_right,
                0
            )
            weakReference.get()?.binding?.ivShowIcOpenBg?.setImageResource(R.mipmap.ic_finger_pay_red)
            weakReference.get()?.binding?.tvShowOpenInfo?.postDelayed(
                {
                    weakReference.get()?.binding?.tvShowOpenInfo?.text = "请验证已有指纹"
                    weakReference.get()?.binding?.tvShowOpenInfo?.setTextColor(
                        ContextCompat.getColor(
                            globalContext()!!,
                            com.lorrovia.resource.R.color.color_00a0ea
                        )
                    )
                    weakReference.get()?.binding?.tvShowOpenInfo?.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_finger_pay_blue_left,
                        0,
                        R.mipmap.ic_finger_pay_blue_right,
                        0
                    )
                    weakReference.get()?.binding?.ivShowIcOpenBg?.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_finger_pay_blue)
                },
                1000
            )
            KLog.w("指纹支付","soter: onAuthenticationFailed once:")
        }

        override fun onAuthenticationCancelled() {
            weakReference.get()?.hideLoading()
            weakReference.get()?.mCanceller = null
            KLog.d("指纹支付","soter: user cancelled authentication")
        }

        override fun onAuthenticationError(errorCode: Int, errorString: CharSequence) {
            weakReference.get()?.mCanceller = null
            weakReference.get()?.hideLoading()
            KLog.w("指纹支付","soter: onAuthenticationError: %d, %s", errorCode, errorString)
        }
        }

    /**
     * Stops all soter tasks once more at destroy, after the stop already done in doOnPause by
     * onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        SoterWrapperApi.tryStopAllSoterTask()
    }
    override fun finishPage() {}

    private fun startNormalPasswordAuthentication() {}

    override fun onSuccessWhetherSendMsg(result: WhetherSendMsg?) {
    }
}
