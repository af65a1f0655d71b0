/*
 * Coordinates fingerprint payment and fingerprint login on top of the Soter wrapper: it
 * initializes Soter per user salt, records in shared preferences whether each feature is switched
 * on, and drives the open, use, hint and close flows. Each flow compares
 * ConstantsFingerprint.SCENE_STATE with SCENE_PAYMENT to pick the payment or login branch, then
 * gets its outcome from dialogs or from activities started with jumpActivityForResult, and reports
 * back through the nested callback interfaces. Opening stores the current enrolled fingerprint
 * count under FINGERNUM, and using compares that stored count with the live count.
 * judgeSupportFingerprint stays false until initFingerprint's asynchronous callback succeeds.
 */
package com.peldetec.yuanzi.FingerPrint.privider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.liuchunshuang.lcsdialog.LcsDialog
import com.lxj.xpopup.XPopup
import com.socks.library.KLog
import com.tencent.soter.core.biometric.BiometricManagerCompat
import com.tencent.soter.core.model.ISoterLogger
import com.tencent.soter.core.model.SoterErrCode
import com.tencent.soter.wrapper.SoterWrapperApi
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult
import com.tencent.soter.wrapper.wrap_task.InitializeParam
import com.peldetec.wangzhuan.common.utils.activityresult.IntentResultCallback
import com.peldetec.yuanzi.Dialog.CloseFingerPayDialog
import com.peldetec.yuanzi.Dialog.InputFingerDialog
import com.peldetec.yuanzi.Dialog.LoginForFingerPayDialog
import com.peldetec.yuanzi.FingerPrint.dialog.BaseDialog
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint
import com.peldetec.yuanzi.FingerPrint.model.jumpActivityForResult
import com.peldetec.yuanzi.FingerPrint.net.RemoteGetSupportSoter
import com.peldetec.yuanzi.FingerPrint.ui.FingerAuthenticationActivity
import com.peldetec.yuanzi.FingerPrint.ui.FingerprintLoginActivity
import com.peldetec.yuanzi.FingerPrint.ui.FingerprintPaymentActivity
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.view.PinDialog
import javax.crypto.Cipher

/**
 * 指纹支付中控
 */
object FingerprintPaymentManagement {

    private var lcsDialog: LcsDialog? = null

    /**
     * Becomes true only inside a successful init callback and is never set back to false here, so
     * once any salt succeeds, support stays reported for the rest of the process.
     */
    private var isSupportSoter = false

    /**
     * Salts whose Soter init succeeded; a salt is added only on success, so a failed salt can be
     * retried, while two calls made before the first callback arrives both start an init.
     */
    private val set = HashSet<String>()

    private fun hasEnrolledBiometric(): Boolean {
        // Asks the Soter compat layer, with type 1, whether the device has an enrolled biometric;
        // the doOpen flows check this before starting any activity.
        return BiometricManagerCompat.from(globalContext(), 1).hasEnrolledBiometric()
    }

    /**
     * Starts asynchronous Soter initialization for one salt, typically the user id; the result
     * arrives only in the callback below, not when this method returns.
     */
    fun initFingerprint(distinguishSalt: String) {
        // An empty salt is ignored, and Soter is not initialized.
        if (distinguishSalt.isEmpty()) {
            return
        }

        // Skips a salt that has already initialized successfully.
        if (set.contains(distinguishSalt)) {
            return
        }

        // Builds the init parameters: remote support check, scene 1, the app secure key name, the
        // salt, and a logger that routes Soter logs to KLog under one tag.
        val initParam = InitializeParam.InitializeParamBuilder()
                .setGetSupportNetWrapper(RemoteGetSupportSoter())
                .setScenes(1)
                .setCustomAppSecureKeyName("atoshi")
                .setDistinguishSalt(distinguishSalt)
                .setSoterLogger(object : ISoterLogger {
                    override fun e(tag: String?, msg: String?, vararg obj: Any?) {
                        // The vararg array is string-concatenated onto the message as a single
                        // object.
                        KLog.e("指纹支付", msg + obj)
                    }

                    override fun i(tag: String?, msg: String?, vararg obj: Any?) {
                        KLog.i("指纹支付", msg + obj)
                    }

                    override fun printErrStackTrace(tag: String?, tr: Throwable?, format: String?) {
                        KLog.e("指纹支付", tr?.message + format)
                    }

                    override fun d(tag: String?, msg: String?, vararg obj: Any?) {
                        KLog.d("指纹支付", msg + obj)
                    }

                    override fun w(tag: String?, msg: String?, vararg obj: Any?) {
                        KLog.w("指纹支付", msg + obj)
                    }

                    override fun v(tag: String?, msg: String?, vararg obj: Any?) {
                        KLog.v("指纹支付", msg + obj)
                    }
                }).build()
        SoterWrapperApi.init(globalContext(), SoterProcessCallback<SoterProcessNoExtResult> { result ->
            KLog.d("指纹支付", "soter: get is support soter done. result:, $result")
            // Support is recorded only if all three checks pass: the process succeeded, the error
            // code is ERR_OK, and the wrapper reports Soter support.
            if (result.isSuccess && result.errCode == SoterErrCode.ERR_OK && SoterWrapperApi.isSupportSoter()) {
                //支持
                isSupportSoter = true
                set.add(distinguishSalt)
            }
        }, initParam)
    }

    fun judgeSupportFingerprint(): Boolean {
        return isSupportSoter
    }

    /**
     * Looks up the open flag for the given state by reading the stored user id. State 1 reads the
     * pay flag, state 2 reads the login flag, and any other value returns false.
     */
    fun judgeFingerprintPayOpened(state: Int): Boolean {
        val userId = PrefTool.getString("userid")
        return getIsBiometricPayOpened(state, distinguishSalt = userId)
    }

    /**
     * Maps type 1 to isFingerprintOpened and type 2 to isFingerprintLoginOpened in
     * FingerprintPaymentDiskCacheSp. Both default to false when never written, and any other type
     * returns false.
     */
    private fun getIsBiometricPayOpened(biometricType: Int, distinguishSalt: String = ""): Boolean {
        val isOpened: Boolean
        when (biometricType) {
            1 -> {
                isOpened = globalContext().getSharedPreferences("FingerprintPaymentDiskCacheSp", Context.MODE_PRIVATE)
                        .getBoolean("isFingerprintOpened", false)
            }
            2 -> {
                isOpened = globalContext().getSharedPreferences("FingerprintPaymentDiskCacheSp", Context.MODE_PRIVATE)
                        .getBoolean("isFingerprintLoginOpened", false)
            }
            else -> {
                isOpened = false
            }
        }
        return isOpened
    }

    /**
     * Writes an open flag asynchronously with apply(). With biometricType 1, state 1 writes
     * isFingerprintOpened and any other state writes isFingerprintLoginOpened. With biometricType
     * 2, isFaceidOpened is written whatever the state. Any other type writes nothing.
     */
    fun setIsBiometricPayOpened(state: Int, isOpened: Boolean, biometricType: Int, distinguishSalt: String) {
        when (biometricType) {
            1 -> {
                if (state == 1) {
                    globalContext().getSharedPreferences("FingerprintPaymentDiskCacheSp", Context.MODE_PRIVATE).edit()
                            .putBoolean("isFingerprintOpened", isOpened).apply()
                } else {
                    globalContext().getSharedPreferences("FingerprintPaymentDiskCacheSp", Context.MODE_PRIVATE).edit()
                            .putBoolean("isFingerprintLoginOpened", isOpened).apply()
                }
            }
            2 -> {
                globalContext().getSharedPreferences("FingerprintPaymentDiskCacheSp", Context.MODE_PRIVATE).edit()
                        .putBoolean("isFaceidOpened", isOpened).apply()
            }
        }

    }

    /**
     * SCENE_STATE 1 removes the scene 1 key; any other value removes the scene 2 key. SCENE_STATE
     * 1 clears the pay flag; any other value clears the login flag.
     */
    fun doCloseFingerprintPayPayment(activity: Activity, callback: IOnFingerprintCloseResult) {
        // Both branches need activity to be a FragmentActivity because of the casts when showing
        // the dialog; any other Activity throws ClassCastException.
        if (ConstantsFingerprint.SCENE_STATE == ConstantsFingerprint.SCENE_PAYMENT) {
            val closeFingerPayDialog = CloseFingerPayDialog().apply {
                setOnDialogBtnClickListener(object : CloseFingerPayDialog.OnDialogBtnClickListener {
                    // Confirm disables the feature locally and in Soter before reporting success;
                    // cancel only reports false, so nothing is changed.
                    override fun onConfirmBtnClick() {
                        SoterWrapperApi.removeAuthKeyByScene(1)
                        setIsBiometricPayOpened(1, false, 1, distinguishSalt = PrefTool.getString("userid"))
                        ToastUtils.centerToast("指纹支付已关闭")
                        callback.onCloseResult(true)
                    }

                    override fun onCancleBtnClick() {
                        callback.onCloseResult(false)
                    }
                })
            }
            closeFingerPayDialog.show(activity as FragmentActivity, "确定关闭指纹支付？")
        } else {
            val closeFingerPayDialog = CloseFingerPayDialog().apply {
                setOnDialogBtnClickListener(object : CloseFingerPayDialog.OnDialogBtnClickListener {
                    override fun onConfirmBtnClick() {
                        SoterWrapperApi.removeAuthKeyByScene(2)
                        // State 2 with type 1 clears isFingerprintLoginOpened, the flag the login
                        // branch of getIsBiometricPayOpened reads.
                        setIsBiometricPayOpened(2, false, 1, distinguishSalt = PrefTool.getString("userid"))
                        ToastUtils.centerToast("指纹登录已关闭")
                        callback.onCloseResult(true)
                    }

                    override fun onCancleBtnClick() {
                        callback.onCloseResult(false)
                    }
                })
            }
            closeFingerPayDialog.show(activity as FragmentActivity, "确定关闭指纹登录？")
        }

    }

    /**
     * Runs a payment or login with biometrics. Depending on the stored open flag, the cipher check
     * and the stored fingerprint count, the result arrives as onFingerResult, as onPasswordResult,
     * or through a fallback dialog.
     */
    fun doUseFingerprintPayPayment(activity: FragmentActivity, callback: IOnFingerprintUseResult) {
        // Creates mCipher and a key on every call, before any branch, so mCipher is set before
        // initCipher reads it below.
        mCipher = CipherHelper.getInstance().createCipher()
        CipherHelper.getInstance().createKey(activity, false)

        val spf = globalContext().getSharedPreferences("fingerUserMobile", Context.MODE_PRIVATE)
        // Nullable Int that defaults to -1 when no count was stored. getFingerprintInf never
        // returns below 0, so a never-opened device can't pass the count comparison.
        val fingerNumNow = spf?.getInt("FINGERNUM", -1)
        if (ConstantsFingerprint.SCENE_STATE == ConstantsFingerprint.SCENE_PAYMENT) {
            // The digit PIN shortcut runs only when support is reported and the pay flag is off.
            // If support is false, control goes on to the cipher check instead.
            if (judgeSupportFingerprint() && !getIsBiometricPayOpened(1, distinguishSalt = PrefTool.getString("userid"))) {
                //没有开通，直接跳转输入密码流程
                XPopup.Builder(globalContext()).moveUpToKeyboard(true)
                        .asCustom(PinDialog(activity,
                                object : PinDialog.OnCheckListener {
                                    override fun onRight(pin: String) {
                                        callback.onPasswordResult(pin)
                                    }

                                    // PIN errors are ignored, so the callback gets no result for
                                    // them.
                                    override fun onError(msg: String) {
                                    }
                                }
                        ))
                        .show()
                return
            }
            //生物认证
            if (!CipherHelper.getInstance().initCipher(mCipher)) {
                val fingerNum = getFingerprintInf(globalContext())
                if (fingerNumNow == fingerNum) {
                    val bundleParam = Bundle().apply {
                        putString("fingerprint_payment_operate", "do_use")
                    }
                    jumpActivityForResult(FingerprintPaymentActivity::class.java, activity, bundleParam, object : IntentResultCallback {
                        override fun finishNoResult() {

                        }

                        override fun finishWithResult(data: Intent?) {
                            val fingerprintPaymentSuccess = data?.getBooleanExtra("fingerprintPaymentSuccess", false) ?: false
                            val fingerprintPaymentSignatureJson = data?.getStringExtra("fingerprintPaymentSignatureJson") ?: ""
                            val fingerprintPaymentSignature = data?.getStringExtra("fingerprintPaymentSignature") ?: ""
                            //指纹获取密码 从这里获取密码
                            val pwdDigest = data?.getStringExtra("pwd_digest") ?: ""
                            // A successful activity result, or one with no digest, goes to
                            // onFingerResult; a failure that carries pwd_digest goes to
                            // onPasswordResult. Null data gives onFingerResult(false, "", ""), and
                            // success false with a digest "abc" gives onPasswordResult("abc").
                            if (fingerprintPaymentSuccess || pwdDigest.isEmpty()) {
                                callback.onFingerResult(fingerprintPaymentSuccess, fingerprintPaymentSignatureJson, fingerprintPaymentSignature)
                            } else {
                                callback.onPasswordResult(pwdDigest)
                            }
                        }
                    })
                    return
                }
            }

            // Reached when the fingerprint activity is not launched. Confirm turns payment off,
            // drops the scene 1 key and falls back to the PIN dialog; the dialog has no cancel
            // handler here.
            LoginForFingerPayDialog().apply {
                setOnDialogBtnClickListener(object : LoginForFingerPayDialog.OnDialogBtnClickListener {
                    override fun onConfirmBtnClick() {
                        //生物认证支付被关闭,改用数字密码
                        setIsBiometricPayOpened(1, false, 1, distinguishSalt = PrefTool.getString("userid"))
                        SoterWrapperApi.removeAuthKeyByScene(1)
                        XPopup.Builder(globalContext()).moveUpToKeyboard(true)
                                .asCustom(PinDialog(activity,
                                        object : PinDialog.OnCheckListener {
                                            override fun onRight(pin: String) {
                                                callback.onPasswordResult(pin)
                                            }

                                            override fun onError(msg: String) {
                                            }
                                        }
                                )).show()
                    }
                })
            }.show(activity, "您设备的指纹发生了变化，为了您的账户安全，请使用数字密码支付后重新开通。")
        } else {
            // Login scene: if support is reported but the login flag is off, the user only sees a
            // notice, and the callback is never called.
            if (judgeSupportFingerprint() && !getIsBiometricPayOpened(2, distinguishSalt = PrefTool.getString("userid"))) {
                //未开通指纹登录，提示用其他方式登录
                LoginForFingerPayDialog().apply {
                    setOnDialogBtnClickListener(object : LoginForFingerPayDialog.OnDialogBtnClickListener {
                        // Acknowledging the notice does nothing beyond closing the dialog.
                        override fun onConfirmBtnClick() {

                        }
                    })
                }.show(activity, "您还未设置过指纹登录，请先用其他方式登录。")
                return
            }
            // Same gate as the payment branch: initCipher must return false and the stored and
            // live counts must match.
            if (!CipherHelper.getInstance().initCipher(mCipher)) {
                val fingerNum = getFingerprintInf(globalContext())
                if (fingerNumNow == fingerNum) {
                    val bundleParam = Bundle().apply {
                        putString("fingerprint_payment_operate", "do_use")
                    }
                    jumpActivityForResult(FingerprintLoginActivity::class.java, activity, bundleParam, object : IntentResultCallback {
                        override fun finishNoResult() {

                        }

                        override fun finishWithResult(data: Intent?) {
                            var fingerprintPaymentSuccess = data?.getBooleanExtra("fingerprintPaymentSuccess", false)
                                    ?: false
                            val fingerprintPaymentSignatureJson = data?.getStringExtra("fingerprintPaymentSignatureJson") ?: ""
                            val fingerprintPaymentSignature = data?.getStringExtra("fingerprintPaymentSignature") ?: ""
                            //指纹获取密码 从这里获取密码
                            var pwdDigest = data?.getStringExtra("pwd_digest") ?: ""
                            if (fingerprintPaymentSuccess || pwdDigest.isEmpty()) {
                                callback.onFingerResult(fingerprintPaymentSuccess, fingerprintPaymentSignatureJson, fingerprintPaymentSignature)
                            } else {
                                callback.onPasswordResult(pwdDigest)
                            }

                        }
                    })
                    return
                }
            }

            // Confirm clears the login flag and drops the scene 2 key but calls no callback, so
            // the caller has to handle login by another route.
            LoginForFingerPayDialog().apply {
                setOnDialogBtnClickListener(object : LoginForFingerPayDialog.OnDialogBtnClickListener {
                    override fun onConfirmBtnClick() {
                        setIsBiometricPayOpened(2, false, 1, distinguishSalt = PrefTool.getString("userid"))
                        SoterWrapperApi.removeAuthKeyByScene(2)
                    }
                })
            }.show(activity, "您设备的指纹发生了变化，为了您的账户安全，请使用其他方式完成登录后重新开通。")
        }
    }

    /**
     * 获取系统中已录入的指纹数量，失败时返回0
     */
    fun getFingerprintInf(context: Context): Int {
        // Gets the count by calling getEnrolledFingerprints through reflection. A null or non-list
        // result counts as 0, and any exception is printed and also yields 0.
        var myFint = 0
        // 获取指纹管理器
        try {
            val mFingerprintManager = context
                    .getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

            val getMethod = FingerprintManager::class.java.getDeclaredMethod("getEnrolledFingerprints")
            getMethod.isAccessible = true

            val fingerprints: List<*>? = getMethod.invoke(mFingerprintManager) as? List<*>
            myFint = fingerprints?.size ?: 0
            return myFint
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return myFint
    }

    interface VerifyPasswordCallback {
        fun setResult(payPwd: String)
    }

    /**
     * Delegates with an empty password, so opening later asks for one through
     * FingerAuthenticationActivity.
     */
    fun doHintFingerprintPayPayment(activity: FragmentActivity, callback: IOnFingerprintHintResult) {
        doHintFingerprintPayPayment(activity, "", callback)
    }

    /**
     * Offers to open the feature right after the caller's flow. The caller's onHandleResult always
     * runs at once when the feature is unsupported or already open, at once when the user
     * declines, and after opening when opening reports back.
     */
    fun doHintFingerprintPayPayment(activity: FragmentActivity, payPwd: String, callback: IOnFingerprintHintResult) {
        //如果支持指纹，未开通，弹框提示开通；
        if (judgeSupportFingerprint() && !judgeFingerprintPayOpened(ConstantsFingerprint.SCENE_STATE)) {
            object : BaseDialog() {
                override fun getLayoutRes() = R.layout.dialog_fingerprint_payment_success_info
                override fun initView(context: Activity) {
                    // The prompt can't be dismissed by touching outside it or by back; one of the
                    // two buttons must be used.
                    mDialog?.setCanceledOnTouchOutside(false)
                    mDialog?.setCancelable(false)

                    val tvOpenFingerprint = mView.findViewById<TextView>(R.id.tv_open_fingerprint)
                    tvOpenFingerprint.setOnClickListener {
                        // onHandleResult runs only if opening reaches onResult.
                        // openFingerprintWithPassword calls it on success and, in the payment
                        // scene, also on failure.
                        doOpenFingerprintPayPayment(activity, payPwd, object : IOnFingerprintOpenResult {
                            override fun onResult(isSuccess: Boolean) {
                                callback.onHandleResult()
                            }
                        })
                        // The prompt is dismissed right after opening starts; it does not wait for
                        // the opening result.
                        mDialog?.dismiss()
                    }

                    val tvNotOpenFingerprint = mView.findViewById<TextView>(R.id.tv_not_open_fingerprint)
                    tvNotOpenFingerprint.setOnClickListener {
                        callback.onHandleResult()
                        mDialog?.dismiss()
                    }
                }

                /**
                 * The dialog is sized at 0.8 of the width scale.
                 */
                override fun getWidthScale() = .8f
            }.createDialog(activity)
        } else {
            //不支持或已开通，直接回调
            callback.onHandleResult()
        }
    }

    /**
     * 开通指纹支付或指纹登录
     *
     */
    fun doOpenFingerprintPayPayment(activity: FragmentActivity, callback: IOnFingerprintOpenResult) {
        doOpenFingerprintPayPayment(activity, "", callback)
    }

    /**
     * Opens payment or login. In the payment scene, an empty payPwd is first obtained by verifying
     * the user in FingerAuthenticationActivity. In the login scene, payPwd is passed on as given,
     * even when empty.
     */
    fun doOpenFingerprintPayPayment(activity: FragmentActivity, payPwd: String, callback: IOnFingerprintOpenResult) {
        var hasEnrolledBiometric: Boolean = hasEnrolledBiometric()
        // Logs whether a biometric is enrolled.
        Log.e("zhangsan", hasEnrolledBiometric.toString())
        if (ConstantsFingerprint.SCENE_STATE == ConstantsFingerprint.SCENE_PAYMENT) {
            if (hasEnrolledBiometric) {
                if (payPwd.isEmpty()) {
                    jumpActivityForResult(FingerAuthenticationActivity::class.java, activity, Bundle(), object : IntentResultCallback {
                        override fun finishNoResult() {

                        }

                        // Opening goes on only if verification succeeded and returned a non-empty
                        // password; otherwise the callback is never called.
                        override fun finishWithResult(data: Intent?) {
                            val authenticationAdopPpwdSuccess = data?.getBooleanExtra("AUTHENTICATION_ADOPT_SUCCESS", false)
                                    ?: false
                            val authenticationAdopPpwd = data?.getStringExtra("AUTHENTICATION_ADOPT_PWD") ?: ""
                            if (authenticationAdopPpwdSuccess && authenticationAdopPpwd.isNotEmpty()) {
                                openFingerprintWithPassword(authenticationAdopPpwd, activity, callback)
                            }
                        }
                    })
                } else {
                    openFingerprintWithPassword(payPwd, activity, callback)
                }
            } else {
                // With no enrolled biometric, only a prompt to enroll one in the system is shown,
                // and the callback is not called.
                InputFingerDialog().show(activity,
                        "请先在系统中录入指纹,以便使用指纹支付")
            }
        } else {
            if (hasEnrolledBiometric) {
                openFingerprintWithPassword(payPwd, activity, callback)
            } else {
                InputFingerDialog().show(activity,
                        "请先在系统中录入指纹,以便使用指纹登录")
            }
        }
    }

    /**
     * Launches the payment or login activity in do_open mode with the password. On success it
     * creates the key, records the current fingerprint count under FINGERNUM, and reports true.
     */
    private fun openFingerprintWithPassword(payPwd: String, activity: FragmentActivity, callback: IOnFingerprintOpenResult) {
        val bundle = Bundle().apply {
            putString("fingerprint_payment_operate", "do_open")
        }
        if (ConstantsFingerprint.SCENE_STATE == ConstantsFingerprint.SCENE_PAYMENT) {
            Log.e("lisi", "payPwd:******")
            bundle.putString("pay_pwd", payPwd)
            jumpActivityForResult(FingerprintPaymentActivity::class.java, activity, bundle, object : IntentResultCallback {
                override fun finishNoResult() {
                }

                override fun finishWithResult(data: Intent?) {
                    val fingerprintPaymentSuccess = data?.getBooleanExtra("fingerprintPaymentSuccess", false)
                            ?: false
                    // A failed result is reported to the callback as false.
                    if (fingerprintPaymentSuccess) {
                        // Creates the key with true, unlike the false used at the start of the use
                        // flow.
                        CipherHelper.getInstance().createKey(activity, true)
                        ToastUtils.showToast("指纹支付已开启")
                        Log.e("lisi", "FINGERNUM" + getFingerprintInf(globalContext()))
                        val spf = globalContext().getSharedPreferences("fingerUserMobile", Context.MODE_PRIVATE)
                        // commit() writes synchronously, so FINGERNUM is stored before onResult
                        // runs. This is the baseline count the use flow later compares against.
                        spf?.edit()?.putInt("FINGERNUM", getFingerprintInf(globalContext()))?.putBoolean("isFingerPay", true)?.commit()
                        callback.onResult(fingerprintPaymentSuccess)
                    } else {
                        callback.onResult(false)
                    }
                }
            })
        } else {
            Log.e("lisi", "payPwd:******")
            bundle.putString("pay_pwd", payPwd)
            jumpActivityForResult(FingerprintLoginActivity::class.java, activity, bundle, object : IntentResultCallback {
                override fun finishNoResult() {

                }

                override fun finishWithResult(data: Intent?) {
                    // The login activity reports success under fingerprintLoginSuccess rather than
                    // fingerprintPaymentSuccess. A failure here calls no callback.
                    val fingerprintPaymentSuccess = data?.getBooleanExtra("fingerprintLoginSuccess", false)
                            ?: false
                    if (fingerprintPaymentSuccess) {
                        CipherHelper.getInstance().createKey(activity, true)
                        ToastUtils.showToast("指纹登录已开启")
                        val spf = globalContext().getSharedPreferences("fingerUserMobile", Context.MODE_PRIVATE)
                        // Stores only the count; isFingerPay is written by the payment branch
                        // alone.
                        spf?.edit()?.putInt("FINGERNUM", getFingerprintInf(globalContext()))?.commit()
                        callback.onResult(fingerprintPaymentSuccess)
                    }

                }
            })
        }
    }

    /**
     * A use attempt ends either in a fingerprint result with the signature data, or in a password:
     * a PIN, or a digest returned by the activity.
     */
    interface IOnFingerprintUseResult {
        fun onFingerResult(isSuccess: Boolean, signatureJson: String, signature: String)

        fun onPasswordResult(password: String)
    }

    interface IOnFingerprintOpenResult {
        fun onResult(isSuccess: Boolean)
    }

    interface IOnFingerprintCloseResult {
        fun onCloseResult(isSuccess: Boolean)
    }

    interface IOnFingerprintHintResult {
        fun onHandleResult()
    }

    interface IOnAuthKeyPrepared {
        fun onResult(passwordDigestUsed: String?, result: SoterProcessKeyPreparationResult)
    }

    /**
     * Only logs the error code and message with the stored user id through KLog; nothing else is
     * done with them.
     */
    fun postError(errorCode:String,errorMsg:String){
        //指纹支付模块中自定义异常
        KLog.e("指纹支付模块中自定义异常","userId:"+PrefTool.getString("userid")+" errorCode:"+errorCode+" errorMsg:"+errorMsg)
    }

    /**
     * Assigned at the start of doUseFingerprintPayPayment; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCipher: Cipher

}
