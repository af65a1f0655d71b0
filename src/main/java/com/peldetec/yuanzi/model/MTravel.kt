/*
 * Holds a fixed seven-entry sign-in list.
 */
package com.peldetec.yuanzi.model

import com.lorrovia.data.app.travel.TravelSignBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import java.util.ArrayList

class MTravel : BaseModel<ITravel>() {

    private val mdataList :MutableList<TravelSignBean>  by lazy {
        ArrayList<TravelSignBean>(7)
    }
    /**
     * Each read clears and refills one shared lazy list, so earlier references see the reset; the
     * first six entries share a value, the seventh differs.
     */
    val signDataList : MutableList<TravelSignBean> get() = mdataList.apply {
        clear()
        add(TravelSignBean("第1天","+0.5"))
        add(TravelSignBean("第2天","+0.5"))
        add(TravelSignBean("第3天","+0.5"))
        add(TravelSignBean("第4天","+0.5"))
        add(TravelSignBean("第5天","+0.5"))
        add(TravelSignBean("第6天","+0.5"))
        add(TravelSignBean("第7天","+ 1"))
    }
}
