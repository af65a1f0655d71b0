/*
 * Replaces mfn.datas with result.pageResult.list in shuffled order; a null response, a null
 * pageResult or an empty list leaves the previous mfn.datas unchanged.
 */
package com.peldetec.yuanzi.module.mall

import com.lorrovia.data.mall.PaoMaBean
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import java.util.Collections

internal class PaoMaObserver(private val mfn: MallFragmentNew) : MyObserver<PaoMaBean>(mfn) {
    override fun onSuccess(result: PaoMaBean?) {
        if (result?.pageResult != null) {
            if (result.pageResult.list.size > 0) {
                mfn.datas = result.pageResult.list
                mfn.datas?.run {
                    // Shuffling happens in place on the response's own list, because mfn.datas
                    // refers to that same object.
                    Collections.shuffle(this)
                }
            }
        }
    }
}
