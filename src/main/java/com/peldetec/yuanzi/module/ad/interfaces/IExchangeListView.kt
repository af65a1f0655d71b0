/*
 * View contract for an exchange list: data, possibly null, comes through loadDataList and failures
 * through loadDataError.
 */
package com.peldetec.yuanzi.module.ad.interfaces

import com.lorrovia.data.ad.ExchangeListBean
import com.peldetec.yuanzi.module.common.basemvp.BaseView

interface IExchangeListView : BaseView {

    fun loadDataList(bean: ExchangeListBean?)

    /**
     * @description setTitleBarStyle
     */
    fun setTitleBarStyle()

    fun loadDataError()

}
