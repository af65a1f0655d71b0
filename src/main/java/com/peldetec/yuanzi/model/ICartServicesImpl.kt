/*
 * Gives every ICartServices method an empty default body, so an implementer overrides only the
 * callbacks it needs, and any callback it does not override does nothing.
 */
package com.peldetec.yuanzi.model

import com.lorrovia.data.app.TravelBannerBean
import com.lorrovia.data.app.TravelFunctionBean
import com.lorrovia.data.app.travel.GasStationDetail
import com.lorrovia.data.app.travel.GasStationList
import com.lorrovia.data.app.travel.GasStationPay
import com.lorrovia.data.app.travel.TravelMsgBean

/**
 * Because this is an interface with default bodies rather than a class, it can be added to a class
 * that already extends another superclass.
 */
interface ICartServicesImpl:ICartServices {

    override fun getBannerData(bannerBean: TravelBannerBean) {
    }

    override fun getFunctionList(functionList: TravelFunctionBean) {
    }

    override fun getTravelMessage(travelMsgBean: TravelMsgBean) {
    }

    override fun getLocationFail() {
    }

    override fun getGasStationList(gasList: GasStationList) {
    }

    override fun getGasStationDetail(gasDetail: GasStationDetail) {
    }

    override fun getGasStationPay(gasPay: GasStationPay) {
    }

    override fun clickOilAdapter(gunNo: String) {
    }
}
