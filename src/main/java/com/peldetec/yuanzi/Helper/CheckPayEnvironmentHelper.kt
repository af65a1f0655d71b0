/*
 * Gates a payment behind a chain of server checks and reports the outcome through the caller's
 * IPayResult. Both public entry points start at checkRealName; a real-name status other than 3
 * stops at a dialog leading to MyInfoActivity. Otherwise checkTradePsd asks whether a trade
 * password exists and either offers SetPayPsdActivity or opens a password entry UI. The entered
 * password then goes to checkIsVerifyCode, whose server answer is handed to onSuccess or, when
 * params are present, onSuccessWithParams. Every onError and onFailure callback in the chain ends
 * with onHideLoading followed by onFail.
 */
package com.peldetec.yuanzi.Helper

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lorrovia.data.app.RealNameBean
import com.lorrovia.data.app.TradePsdStatus
import com.lorrovia.data.app.WhetherSendMsg
import com.lorrovia.data.base.Empty
import com.google.gson.Gson
import com.liuchunshuang.lcsdialog.LcsDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.peldetec.yuanzi.MyInfoActivity
import com.peldetec.yuanzi.SetPayPsdActivity
import com.peldetec.yuanzi.TradeSmsActivity
import com.peldetec.yuanzi.Utils.FingerprintHelper
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.arout.IModulePayCheck
import com.peldetec.yuanzi.module.common.arout.IPayResult
import com.peldetec.yuanzi.module.common.ext.toast
import com.peldetec.yuanzi.module.common.fragment.PaymentDialogFragment
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.pay.BusinessType
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.view.PinDialog

/**
 * The ARouter route path lets other modules obtain this IModulePayCheck implementation by path
 * instead of referencing the class directly.
 */
@Route(path = "/app/payCheck")
class CheckPayEnvironmentHelper : IModulePayCheck {
    /**
     * Holds no state to set up; each check builds its own request and observer, so calls do not
     * share anything between runs.
     */
    override fun init(p0: Context?) {

    }

    /**
     * 支付环境检查
     * @param activity
     * @param dialogDismissListener
     * @param iPayResult
     */
    override fun checkPayEnvironment(activity: Activity, iPayResult: IPayResult, dialogDismissListener: DialogInterface.OnDismissListener?) {
        // Without requestParams the chain ends in the PIN popup and, on success,
        // IPayResult.onSuccess.
        checkRealName(activity, iPayResult, dialogDismissListener)
    }

    override fun checkPayEnvironmentAddFingerPrint(
        activity: Activity,
        iPayResult: IPayResult,
        dialogDismissListener: DialogInterface.OnDismissListener?,
        requestParams: ArrayMap<String, Any>?,
    ) {
        // With requestParams the password step uses PaymentDialogFragment, but only when the map
        // carries a non-null supportFragmentManager entry; a non-null map without it opens no
        // password UI at all.
        checkRealName(activity, iPayResult, dialogDismissListener, requestParams)
    }

    private fun checkRealName(activity: Activity, iPayResult: IPayResult, dialogDismissListener: DialogInterface.OnDismissListener? = null, requestParams: ArrayMap<String, Any>? = null) {
        // The stored token is passed as-is to the real-name request.
        val token = PrefTool.getString("token")
        // Each MyObserver override below calls super first so the base observer's own handling
        // runs before the payment callbacks fire.
        ApiAppClient.getApiService().getRealNameStatus(token, Empty()).compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<RealNameBean>(activity) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    iPayResult.onHideLoading()
                    iPayResult.onFail()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    iPayResult.onHideLoading()
                    iPayResult.onFail()
                }

                override fun onSuccess(result: RealNameBean?) {
                    val status = result?.status

                    // Only status 3 counts as certified; a null result, a null status or any other
                    // value such as 1 all take the uncertified branch.
                    if (status == null || status != 3) {
                        iPayResult.onHideLoading()
                        val notCertifyDialog = LcsDialog(activity, R.style.custom_dialog)
                        notCertifyDialog
                            .setTitle(activity.getString(com.lorrovia.inter.R.string.toast_no_really_name))
                            .setPositive(activity.getString(com.lorrovia.inter.R.string.go_certify))
                            .setNegative(activity.getString(R.string.cancel))
                            .withStyle(R.style.Dialog_Blue)
                            .setListener(object : LcsDialog.LcsSimpleListener() {
                                override fun sure() {
                                    activity.startActivity(Intent(activity, MyInfoActivity::class.java))
                                }
                            })
                            .show()

                        // The dismiss listener is attached after show() and fires however the
                        // dialog closes; this path calls neither onSuccess nor onFail, so besides
                        // onHideLoading the dismiss listener is the caller's only signal.
                        notCertifyDialog.setOnDismissListener(dialogDismissListener)
                    } else {
                        // Certified users move on; the dismiss listener and requestParams are
                        // carried through unchanged.
                        checkTradePsd(activity, iPayResult, dialogDismissListener, requestParams) // 查看是否设置过支付密码
                    }
                }
            })
    }

    internal fun checkTradePsd(activity: Activity, iPayResult: IPayResult, dialogDismissListener: DialogInterface.OnDismissListener? = null, requestParams: ArrayMap<String, Any>? = null) {
        // The request body is built from an empty map, so the server decides the status from the
        // session alone.
        ApiAppClient.getApiService().isSetTradePsd(mapToRequestBody(HashMap<String, Any>()))
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<TradePsdStatus>(activity) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    iPayResult.onHideLoading()
                    iPayResult.onFail()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    iPayResult.onHideLoading()
                    iPayResult.onFail()
                }

                override fun onSuccess(result: TradePsdStatus?) {
                    // A null result hides loading and toasts a network hint but calls no
                    // IPayResult outcome, leaving the caller without onSuccess or onFail.
                    if (result == null) {
                        iPayResult.onHideLoading()
                        ToastUtils.showToast(activity.getString(R.string.network_error_hint))
                        return
                    }

                    // isStatus true means a trade password already exists, so the password entry
                    // UI is shown next.
                    if (result.isStatus) { // 已经设置了交易密码
                        iPayResult.onHideLoading()
                        showDialogTradePwd(activity, iPayResult, dialogDismissListener, requestParams)
                    } else { // 还没有设置交易密码
                        iPayResult.onHideLoading()
                        // Unlike the real-name dialog this one has no negative button; closing it
                        // still reaches the dismiss listener attached below.
                        val settingPwDialog = LcsDialog(activity, R.style.custom_dialog)
                        settingPwDialog.setTitle(activity.getString(com.lorrovia.inter.R.string.toast_no_setting_trade_pwd))
                            .setPositive(activity.getString(com.lorrovia.inter.R.string.setting))
                            .withStyle(R.style.Dialog_Blue)
                            .setListener(object : LcsDialog.LcsSimpleListener() {
                                override fun sure() {
                                    activity.startActivity(Intent(activity, SetPayPsdActivity::class.java))
                                }
                            }).show()
                        settingPwDialog.setOnDismissListener(dialogDismissListener)
                    }
                }
            })
    }

    // call dialog of trade pwd
    internal fun showDialogTradePwd(activity: Activity, iPayResult: IPayResult, dialogDismissListener: DialogInterface.OnDismissListener? = null, requestParams: ArrayMap<String, Any>? = null) {
        // The nullness of requestParams alone picks between the PinDialog popup and the
        // PaymentDialogFragment.
        if (requestParams == null) {
            XPopup.Builder(activity)
                .moveUpToKeyboard(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun onCreated(popupView: BasePopupView?) {
                    }

                    override fun beforeShow(popupView: BasePopupView?) {

                    }

                    override fun onShow(popupView: BasePopupView?) {
                    }

                    // The listener receives null instead of a DialogInterface, so any
                    // implementation passed in must not use its argument.
                    override fun onDismiss(popupView: BasePopupView?) {
                        dialogDismissListener?.onDismiss(null)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    // Back dismisses the popup and consumes the event; that dismissal then runs
                    // onDismiss above and notifies the listener.
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        popupView?.dismiss()
                        return true
                    }
                })
                .asCustom(PinDialog(activity, object : PinDialog.OnCheckListener {
                    // A PIN input error only hides loading and toasts the message; the popup is
                    // not dismissed here.
                    override fun onError(msg: String) {
                        iPayResult.onHideLoading()
                        msg.toast(activity)
                    }

                    // No params are forwarded, so checkIsVerifyCode later reports through
                    // parseDataSendMsg and onSuccess.
                    override fun onRight(tradePassWord: String) {
                        checkIsVerifyCode(tradePassWord, activity, iPayResult)
                    }
                })).show()

        } else {
            // The manager entry is read again below by cast; if it is not a FragmentManager the
            // cast throws and the catch ends the chain.
            if (requestParams["supportFragmentManager"] != null) {
                try {
                    // --- 参数处理 ---
                    // 1. 将原始参数 (Map<String, Any> 或 ArrayMap<String, Any>) 转换为 Gson JSON 字符串
                    val gson = Gson()

                    // The copy lets the manager be removed without touching the caller's map, and
                    // removal must happen before Gson runs since a FragmentManager is not meant to
                    // be serialized.
                    val requestMap: MutableMap<String, Any> = requestParams.toMutableMap() // 创建 LinkedHashMap 以保持顺序

                    // 获取供 Fragment 使用的 FragmentManager
                    val manager  = requestParams["supportFragmentManager"] as FragmentManager
                    // 从 LinkedHashMap 中移除 supportFragmentManager
                    requestMap.remove("supportFragmentManager")

                    // 将所有原始参数作为对象的字段进行序列化。
                    val rawRequestParamsJson = gson.toJson(requestMap)

                    // 2. 确定支付类型
                    // 检查指纹支付是否可用，如果不可用，则返回密码支付
                    val paymentType = if (PrefTool.getBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE",false) && FingerprintHelper(activity).isBiometricReady() == 0) {
                        "FINGERPRINT_PAY"
                    } else {
                        "PASSWORD_PAY"
                    }

                    // 3. 准备参数 Bundle
                    val bundle = Bundle().apply {
                        // The remaining entries become one JSON object; for example a map holding
                        // amount=10 becomes {"amount":10}.
                        putString("ARG_REQ_PARAMS", rawRequestParamsJson) // 在此处传递原始参数 JSON
                        // FINGERPRINT_PAY is chosen only when the ENABLE_FINGERPRINT_AUTH_ENABLE
                        // preference is true and isBiometricReady() returns 0; any other return
                        // value falls back to PASSWORD_PAY.
                        putString("PAY_TYPE", paymentType)
                        // Business type, recipient, title and currency are fixed constants
                        // whatever the caller passed in requestParams.
                        putString("ARG_BUSINESS_TYPE", "INTEGRAL_RED_PACKET")
                        putString("recipient", "红包") // 默认收款人
                        putString("title", "红包支付") // 默认标题
                        putString("currency", "积分") // 积分单位
                    }

                    val paymentDialogFragment: PaymentDialogFragment = PaymentDialogFragment().also {
                        // Arguments are set before show so the fragment can read the bundle when
                        // it is created.
                        it.arguments = bundle

                    }
                    paymentDialogFragment.setConfirmListener(object:PaymentDialogFragment.ConfirmListener{
                        //密码支付 或者 指纹支付回调
                        override fun confirm(
                            businessType: BusinessType,
                            payType: String,
                            password: String?,
                            fingerprintData: Map<String, Any>?
                        ) {

                            // This local map shadows the outer requestParams, so only fingerprint
                            // data is forwarded, not the caller's original entries.
                            val requestParams= ArrayMap<String, Any>()
                            fingerprintData?.let {
                                // For password payment fingerprintData may be null, leaving the
                                // map empty but still non-null.
                                requestParams.putAll(it)
                            }
                            // A null password, as in fingerprint payment, is sent as an empty
                            // string; the always non-null map routes the answer to
                            // onSuccessWithParams.
                            checkIsVerifyCode(password?:"",activity,iPayResult,requestParams)
                        }
                    })

                    paymentDialogFragment.setOnPaymentListener(object : PaymentDialogFragment.OnPaymentListener {

                        // Left empty; the confirm listener above is the one that continues the
                        // payment flow.
                        override fun onPaymentConfirm(password: String) {
                        }

                    })
                    // The tag identifies this dialog within the supplied FragmentManager.
                    paymentDialogFragment.show(manager, "cent_payment_dialog_tag")

                } catch (e: Exception) {
                    // Any failure here, including a cast error on the manager entry, is logged
                    // and ends the chain with onHideLoading and onFail.
                    Log.e("--->>>","Error showing payment fragment: ${e.message}",e)
                    iPayResult.onHideLoading()
                    iPayResult.onFail()
                }
            }
        }
    }

    /**
     * The request always sends flag 2, and the returned isStatus is passed on to the caller with
     * the password.
     */
    private fun checkIsVerifyCode(tradePassWord: String, activity: Activity, iPayResult: IPayResult, requestParams: ArrayMap<String, Any>? = null) {
        val hashMap = HashMap<String, Any>()
        hashMap["flag"] = 2
        ApiAppClient.getApiService().whetherSendMsg(mapToRequestBody(hashMap))
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<WhetherSendMsg>(activity) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    iPayResult.onHideLoading()
                    iPayResult.onFail()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    iPayResult.onHideLoading()
                    iPayResult.onFail()
                }

                override fun onSuccess(result: WhetherSendMsg?) {
                    // Loading is hidden before branching, so the null-result toasts below need no
                    // separate hide.
                    iPayResult.onHideLoading()
                    // A non-null params map, even an empty one, selects onSuccessWithParams; a
                    // null result then only toasts, without any IPayResult outcome.
                    if (requestParams != null) {
                        if (result != null) {
                            iPayResult.onSuccessWithParams(tradePassWord, result.isStatus, requestParams)
                        } else {
                            ToastUtils.showToast(activity.getString(R.string.network_error_hint))
                        }
                    } else {
                        parseDataSendMsg(tradePassWord,result,activity, iPayResult)

                    }

                }

            })
    }

    /**
     * result.isStatus is passed unchanged as the second onSuccess argument; a null result only
     * toasts.
     */
    internal fun parseDataSendMsg(tradePassWord: String, result: WhetherSendMsg?, activity: Activity, iPayResult: IPayResult) {
        if (result != null) {
            iPayResult.onSuccess(tradePassWord, result.isStatus)
        } else {
            ToastUtils.showToast(activity.getString(R.string.network_error_hint))
        }
    }

    override fun startTradeSmsActivity(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, TradeSmsActivity::class.java)
        // The caller receives the outcome in its own onActivityResult under the given requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    override fun startTradeSmsActivity(fragment: Fragment?, requestCode: Int) {
        // A null fragment is ignored silently; otherwise the result is delivered to the fragment's
        // onActivityResult rather than the activity's.
        if (fragment != null) {
            val intent = Intent(fragment.activity, TradeSmsActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
