/*
 * Observer for an untyped response whose success handler has an empty body.
 */
package com.peldetec.yuanzi.Fragment

import android.content.Context

import com.peldetec.yuanzi.module.common.net.entity.MyObserver

class HomeIconConfigurationObserver(context: Context) :
    MyObserver<Any?>(
        context
    ) {

    override fun onSuccess(result: Any?) {

    }
}
