/*
 * Callback contract for the travel and car screen. Each method receives one loaded bean (banners,
 * functions, messages, gas station list, detail or payment), signals a location failure, or passes
 * the gun number chosen in the oil list.
 */
package com.peldetec.yuanzi.model

import com.lorrovia.data.app.TravelBannerBean
import com.lorrovia.data.app.TravelFunctionBean
import com.lorrovia.data.app.travel.GasStationDetail
import com.lorrovia.data.app.travel.GasStationList
import com.lorrovia.data.app.travel.GasStationPay
import com.lorrovia.data.app.travel.TravelMsgBean

/**
 * 旅游 车 服务
 */
interface ICartServices {
    fun getBannerData(bannerBean: TravelBannerBean)

    fun getFunctionList(functionList: TravelFunctionBean)

    fun getTravelMessage(travelMsgBean: TravelMsgBean)

    fun getLocationFail()

    fun getGasStationList(gasList: GasStationList)

    fun getGasStationDetail(gasDetail: GasStationDetail)

    fun getGasStationPay(gasPay: GasStationPay)

    fun clickOilAdapter(gunNo:String)
}
