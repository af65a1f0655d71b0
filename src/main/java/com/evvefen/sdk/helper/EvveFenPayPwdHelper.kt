/*
 * Sets the title of the pay-password screen from a type code and asks the server whether the user
 * already has a pay password, with the answer going to the caller's observer.
 */
package com.evvefen.sdk.helper

import android.app.Activity
import android.widget.TextView
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.HasPayPwdBean
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver

object EvveFenPayPwdHelper {
    fun setTitle(activity: Activity, payPwdType: String?) {
        // The activity's current layout must contain a TextView with id tv_title.
        val textView = activity.findViewById<TextView>(R.id.tv_title)
        // "1" maps to set, "2" to modify and "3" to recover, and any other value or null leaves
        // the existing title untouched.
        when (payPwdType) {
            "1" -> {
                textView.text = getString(R.string.set_pay_pwd)
            }
            "2" -> {
                textView.text = getString(R.string.modify_pay_pwd)
            }
            "3" -> {
                textView.text = getString(R.string.back_pay_pwd)
            }
        }
    }

    fun setNetHasPayPwd(activity: Activity?, observer: EvveFenMyObserver<HasPayPwdBean>) {
        // With a null activity no request is sent, and the observer is never called.
        activity ?: return
        val map = HashMap<String, Any>()
        EvveFenRetrofitClient.apiService.hasPayPwd(map)
            .compose(EvveFenRxHelper.observableIO2Main())
            .subscribe(observer)
    }
}
