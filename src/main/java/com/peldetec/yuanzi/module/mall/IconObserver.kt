/*
 * Feeds the header icon grid: icons with position 2 are dropped, and the remaining ones replace
 * the data of mfn.iconAdapter.
 */
package com.peldetec.yuanzi.module.mall

import androidx.recyclerview.widget.GridLayoutManager
import com.lorrovia.data.mall.MallHomeIcon
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

internal class IconObserver(private val mfn: MallFragmentNew) : MyObserver<MallHomeIcon>(mfn) {
    override fun onSuccess(result: MallHomeIcon) {
        var list: List<MallHomeIcon.IconBean> =
                with(result.homeIconConfigurations) {
                    filter { it.position != 2 }
                }
        // For example, 10 icons left after filtering set spanCount to 2, while 9 leave the layout
        // manager's current span count as it is.
        if (list.size > 9) {
            val gridLayoutManager = mfn.headerBinding.rvMallIcon.layoutManager as GridLayoutManager
            gridLayoutManager.spanCount = 2
        }
        mfn.iconAdapter.setNewData(list.toMutableList())
    }
}
