/*
 * Appends the tip response's result to mfn.datasTip; a null response or null result adds nothing,
 * and each success adds one more entry.
 */
package com.peldetec.yuanzi.module.mall

import com.lorrovia.data.mall.HomeTipBean
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

internal class MallTipObserver(private val  mfn: MallFragmentNew) : MyObserver<HomeTipBean>(mfn){
    override fun onSuccess(result: HomeTipBean?) {
        result?:return
        result.result?.run {
            mfn.datasTip.add(this)
        }
    }
}
