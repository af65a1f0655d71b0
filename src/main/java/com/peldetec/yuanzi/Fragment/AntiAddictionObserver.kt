/*
 * Observer for an AntiAddictionBean response whose success handler has an empty body, so the
 * result changes no state.
 */
package com.peldetec.yuanzi.Fragment

import android.content.Context

import com.lorrovia.data.app.AntiAddictionBean
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

class AntiAddictionObserver(context: Context) : MyObserver<AntiAddictionBean>(context) {
    override fun onSuccess(result: AntiAddictionBean) {
    }
}
