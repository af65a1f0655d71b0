/*
 * Opens the PIN-entry popup used to type a payment password, optionally after asking the server
 * whether a payment password exists. The showDialog overloads build an XPopup that wraps PinDialog
 * and show it at once. The showDialogNotJustPassword overloads fill in defaults (isExist false, no
 * popup callback) and all end in the five-argument version. That version either skips the server
 * check or runs it first.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.BaseResponse
import com.evvefen.sdk.bean.HasPayPwdBean
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.expand.toast
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import io.reactivex.Observable

class DialogInputPayPwd {

    fun showDialog(
            activity: Activity, isFrom: String, onFinishListener: PinDialog.OnFinishListener) {
        showDialog(activity, isFrom, onFinishListener, null)
    }

    fun showDialog(
            activity: Activity,
            isFrom: String,
            onFinishListener: PinDialog.OnFinishListener,
            xPopupCallback: XPopupCallback?) {
        // moveUpToKeyboard lifts the popup when the soft keyboard opens so the PIN field stays
        // visible. A null xPopupCallback is passed straight to setPopupCallback.
        val asCustom = XPopup.Builder(activity).moveUpToKeyboard(true)
                .setPopupCallback(xPopupCallback)
                .asCustom(
                        PinDialog(activity, isFrom, onFinishListener))
        asCustom.show()
    }

    fun showDialogNotJustPassword(
            activity: Activity, isFrom: String, onFinishListener: PinDialog.OnFinishListener) {
        showDialogNotJustPassword(activity, isFrom, false, onFinishListener, null)
    }

    fun showDialogNotJustPassword(
            activity: Activity,
            isFrom: String,
            isExist: Boolean,
            onFinishListener: PinDialog.OnFinishListener) {
        showDialogNotJustPassword(activity, isFrom, isExist, onFinishListener, null)
    }

    fun showDialogNotJustPassword(
            activity: Activity,
            isFrom: String,
            onFinishListener: PinDialog.OnFinishListener,
            xPopupCallback: XPopupCallback?) {
        showDialogNotJustPassword(activity, isFrom, false, onFinishListener, xPopupCallback)
    }

    fun showDialogNotJustPassword(
            activity: Activity,
            isFrom: String,
            _isExist: Boolean,
            onFinishListener: PinDialog.OnFinishListener,
            xPopupCallback: XPopupCallback?) {
        // When the caller already knows a payment password exists, the server round-trip is
        // skipped and the popup opens directly.
        if (_isExist) {
            showDialog(activity, isFrom, onFinishListener, xPopupCallback)
        } else {
            // The existence check sends an empty parameter map. observableIO2Main delivers the
            // response on the main thread, so the observer can show the popup or a toast.
            val params = HashMap<String, Any>()
            val observable: Observable<BaseResponse<HasPayPwdBean?>> =
                    EvveFenRetrofitClient.getApiService().hasPayPwd(params)
                            .compose(EvveFenRxHelper.observableIO2Main())
            observable.subscribe(
                    object : EvveFenMyObserver<HasPayPwdBean?>(activity, true) {
                        override fun onSuccess(result: HasPayPwdBean?) {
                            // A null result leaves the screen unchanged: no popup and no toast.
                            if (result != null) {
                                if (result.isExist) {
                                    showDialog(activity, isFrom, onFinishListener, xPopupCallback)
                                } else {
                                    // Without a payment password the user only sees a prompt to
                                    // set one first, and onFinishListener is never handed to a
                                    // dialog.
                                    toast(getString(R.string.please_first_set_pay_pwd))
                                }
                            }
                        }
                    })
        }
    }
}
