/*
 * Fetches fuel-station and travel-page data for a view of type ICartServicesImpl, and builds two
 * local lookups for fuel grades and pump prices. Each request method fills a fresh map, turns it
 * into a request body with mapToRequestBody, and sends it through ApiAppClient's service with
 * RxHelper's transformer. On success it passes the parsed bean to the matching mView callback. No
 * request method returns a value, so results reach the view only through those callbacks. The
 * methods share no state of their own and can be called in any order.
 */
package com.peldetec.yuanzi.model

import android.content.Context
import com.lorrovia.data.app.TravelBannerBean
import com.lorrovia.data.app.TravelFunctionBean
import com.lorrovia.data.app.travel.GasStationDetail
import com.lorrovia.data.app.travel.GasStationList
import com.lorrovia.data.app.travel.GasStationPay
import com.lorrovia.data.app.travel.TravelMsgBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

class MCartServices : BaseModel<ICartServicesImpl>() {

    /**
     * Returns a new list of grade labels chosen by type: 1 yields five labels from 90# to 101#, 2
     * yields six from -40# to 0#, and 3 yields CNG and LNG. Any other value, including 0, yields
     * an empty list.
     */
    fun getOilNoList(type: Int): ArrayList<GasStationDetail.GunNos> {
        val oilNoList = ArrayList<GasStationDetail.GunNos>()
        if (type == 1) {
            oilNoList.add(GasStationDetail.GunNos("90#"))
            oilNoList.add(GasStationDetail.GunNos("92#"))
            oilNoList.add(GasStationDetail.GunNos("95#"))
            oilNoList.add(GasStationDetail.GunNos("98#"))
            oilNoList.add(GasStationDetail.GunNos("101#"))
        } else if (type == 2) {
            oilNoList.add(GasStationDetail.GunNos("-40#"))
            oilNoList.add(GasStationDetail.GunNos("-35#"))
            oilNoList.add(GasStationDetail.GunNos("-30#"))
            oilNoList.add(GasStationDetail.GunNos("-20#"))
            oilNoList.add(GasStationDetail.GunNos("-10#"))
            oilNoList.add(GasStationDetail.GunNos("0#"))
        } else if (type == 3) {
            oilNoList.add(GasStationDetail.GunNos("CNG"))
            oilNoList.add(GasStationDetail.GunNos("LNG"))
        }
        return oilNoList
    }

    fun getCurrentGun(
        gasDetail: GasStationDetail,
        gunNo: String
    ): GasStationDetail.OilPriceList {
        // Every entry whose oilNo equals gunNo is collected before one is picked. With two 92#
        // entries, the one listed first in oilPriceList is returned.
        val oilPriceList = gasDetail.product.oilPriceList
        val currentGun = ArrayList<GasStationDetail.OilPriceList>()
        for (gun in oilPriceList) {
            if (gun.oilNo == gunNo) {
                currentGun.add(gun)
            }
        }
        if (currentGun.isNotEmpty()) {
            return currentGun[0]
        }
        // With no match, a new default OilPriceList is returned instead of null, so callers always
        // get an object.
        return GasStationDetail.OilPriceList()
    }

    /**
     * banner位
     */
    fun getBannerData() {
        val map: MutableMap<String, Any> = HashMap()
        // The request body holds only bannerType 3, and the parsed TravelBannerBean goes straight
        // to mView.getBannerData.
        map["bannerType"] = 3
        ApiAppClient.getApiService().travelBanner(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(context as Context?))
            .subscribe(object : MyObserver<TravelBannerBean>(this.context) {
                override fun onSuccess(bannerBean: TravelBannerBean) {
                    mView.getBannerData(bannerBean)
                }
            })
    }

    /**
     * 功能位栏目
     */
    fun getFunctionList() {
        val map: MutableMap<String, Any> = HashMap()
        // The function list is requested with positionType 3, while getMsgList sends positionType
        // 0 to a different endpoint.
        map["positionType"] = 3
        ApiAppClient.getApiService().travelFunction(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(context as Context?))
            .subscribe(object : MyObserver<TravelFunctionBean>(this.context) {
                override fun onSuccess(functionList: TravelFunctionBean) {
                    mView.getFunctionList(functionList)
                }
            })
    }

    /**
     * 消息位
     */
    fun getMsgList() {
        val map: MutableMap<String, Any> = HashMap()
        map["positionType"] = 0
        ApiAppClient.getApiService().getTravelMessage(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(context as Context?))
            .subscribe(object : MyObserver<TravelMsgBean>(this.context) {
                override fun onSuccess(travelMsgBean: TravelMsgBean) {
                    mView.getTravelMessage(travelMsgBean)
                }
            })
    }

    /**
     * 加油站信息
     */
    fun getGasStationList(
        page: Int,
        longitude: Double,
        latitude: Double,
        oilNo: String,
        sort: Int
    ) {
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = page
        // Page size is fixed at 10, so page 2 asks for the second block of ten stations.
        // Longitude, latitude, oilNo and sort are sent unchanged under the server's field names.
        map["pageSize"] = 10
        map["gasAddressLongitude"] = longitude
        map["gasAddressLatitude"] = latitude
        map["oilNo"] = oilNo
        map["orderByType"] = sort
        // Only onSuccess is overridden, so this class never calls mView for a failed request.
        ApiAppClient.getApiService().gasStationList(
            mapToRequestBody(map)
        ).compose(RxHelper.observableIO2Main(context as Context?))
            .subscribe(object : MyObserver<GasStationList>(this.context) {
                override fun onSuccess(result: GasStationList) {
                    mView.getGasStationList(result)
                }
            })
    }

    /**
     * 加油站详情
     */
    fun gasStationDetail(gasIds: String) {
        val map: MutableMap<String, Any> = HashMap()
        // gasIds is sent as one string exactly as given; this class does no splitting or checking.
        map["gasIds"] = gasIds
        ApiAppClient.getApiService().gasStationDetail(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(context as Context?))
            .subscribe(object : MyObserver<GasStationDetail>(this.context) {
                override fun onSuccess(result: GasStationDetail) {
                    mView.getGasStationDetail(result)
                }
            })
    }

    /**
     * 加油站支付
     */
    fun gasStationPay(gasId: String, gunNo: String) {
        val map: MutableMap<String, Any> = HashMap()
        // Both the station id and the gun number are sent unchecked, and an empty string is sent
        // as it is.
        map["gasId"] = gasId
        map["gunNo"] = gunNo
        ApiAppClient.getApiService().gasStationPay(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(context as Context?))
            .subscribe(object : MyObserver<GasStationPay>(this.context) {
                override fun onSuccess(gasPay: GasStationPay) {
                    mView.getGasStationPay(gasPay)
                }
            })
    }
}
