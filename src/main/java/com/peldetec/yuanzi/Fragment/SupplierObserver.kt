/*
 * Observer for a CommonCoupon response whose success handler has an empty body, so the result is
 * not read.
 */
package com.peldetec.yuanzi.Fragment

import android.content.Context

import com.lorrovia.data.app.CommonCoupon
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

class SupplierObserver(context: Context) :
    MyObserver<CommonCoupon?>(context) {

    override fun onSuccess(result: CommonCoupon?) {

    }
}
