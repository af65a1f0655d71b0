package com.lorrovia.data.app.travel

class GasStationDetail {
    class GasStationProduct {
        //是否开发票
        val isInvoice: String = ""
        //"gasName": "", //加油站名称
        val gasName: String = ""
        //"businessHours": "", //营业时间
        val businessHours: String = ""
        //"gasId": "", //加油站id
        val gasId: String = ""
        //"oilPriceList": [],
        val oilPriceList: ArrayList<OilPriceList> = arrayListOf()
    }

    //"oilName": "", //油的类型名
    //"priceGun": 0, //枪价
    //"priceOfficial": 0, //牌价
    //"priceYfq": 0, //油非气折扣价
    //"gunNos": [] //枪编号
    //"oilType": "", //油号
    class OilPriceList {
        //"oilNo": "", //油号
        val priceYfq: String = ""
        /**
         * Prices and the oil number are kept as strings, not numbers.
         */
        val oilType: String = ""
        val oilName: String = ""
        val priceOfficial: String = ""
        val oilNo: String = ""
        val priceGun: String = ""
        val gunNos: ArrayList<GunNos> = arrayListOf()
    }

    /**
     * isSelect starts false for every gun number.
     */
    class GunNos(var gunNo: String) {
        //"gunNo": "01", //枪编号
        var isSelect: Boolean = false
    }

    /**
     * Always a non-null default instance.
     */
    val product = GasStationProduct()

    companion object
}
