package com.lorrovia.data.app.travel

import java.io.Serializable

//"provinceName": "", //省名称
//"gasLogoSmall": "", //标志小图标
//"cityName": "", //市名称

//"gasName": "", //加油站名称
class GasStationList : Serializable {
    //品牌
    //"gasLogoBig": "",
    class GasStationItem : Serializable {
        //"businessHours": "", //营业时间
        //"distance": 0, //距离
        //"gasId": "", //加油站id
        //"oilNo": "", //油号
        //"countyName": "", //县名称
        //"gasType": "", //加油站类型（1-中石化 2-中石油）
        //"isInvoice": "", //是否开发票（1-开 0-否
        private val isInvoice: String = ""
        //"gasAddress": "", //地址
        //"gasAddressLongitude": 0.0  //经度
        var gasAddressLongitude: Double = 0.0
            /**
             * Only this class can set the coordinates. 0.0 stays if no value was filled in.
             */
            private set
        //"gasAddressLatitude": 0.0,  //纬度
        var gasAddressLatitude: Double = 0.0
            private set
        //"oilName": "", //油的类型名
        //"priceGun": 0, //枪价
        //"priceOfficial": 0, //牌价
        //"priceYfq": 0, //油非气折扣价
        //"oilType": "" //油类型名
        //"gasLogoBig": "",
        //"gasLogoSmall":""
        //省市
        val provinceName: String = ""
        val cityName: String = ""
        val gasLogoSmall: String = ""
        val priceYfq: String = ""
        /**
         * Distance and the prices below are strings, so compare or sort them only after
         * converting.
         */
        val distance: String = ""
        val gasName: String = ""
        val businessHours: String = ""
        val gasAddress: String = ""
        val oilName: String = ""
        val priceOfficial: String = ""
        val gasId: String = ""
        val priceGun: String = ""
        val oilType: String = ""
        val oilNo: String = ""
        val countyName: String = ""
        val gasType: String = ""

        //品牌
        val gasLogoBig: String = ""

        /**
         * The field is private so this function is its only accessor. A public isInvoice property
         * would generate a getter with this same JVM signature.
         */
        fun isInvoice(): String {
            return isInvoice
        }
    }

    //"pages": 1, //总页数
    //"nextPage": 0, //下一页
    //"navigateLastPage": 1, //导航到最后一页
    //"prePage": 0, //前一页
    //"list": []中对象的 gasId
    //"isLastPage": true, //是否为最后一页
    //"startRow": 1, //开始行
    //"lastPage": 1, //最后一页
    //"total": 10,
    //"pageNum": 1, //当前页
    //"size": 10, //当前rows
    //"pageSize": 10, //
    //"isFirstPage": true,  //是否为第一页
    //"navigatePages": 8,//导航页码数
    //"hasNextPage":false//是否有下一页
    //"firstPage":1,  //第一页
    //"navigateFirstPage":1,导航到第一页
    //"hasPreviousPage":false //是否有前一页
    //"endRow":10  //结束行
    class Page : Serializable {
        /**
         * All setters are private. Counters default to 0 and flags to false until filled in.
         */
        var pages: Int = 0
            private set
        var nextPage: Int = 0
            private set
        var navigateLastPage: Int = 0
            private set
        var prePage: Int = 0
            private set
        var isLastPage: Boolean = false
            private set
        var startRow: Int = 0
            private set
        var lastPage: Int = 0
            private set
        var total: Int = 0
            private set
        var pageNum: Int = 0
            private set
        var size: Int = 0
            private set
        var pageSize: Int = 0
            private set
        var isFirstPage: Boolean = false
            private set
        var navigatePages: Int = 0
            private set
        var hasNextPage: Boolean = false
            private set
        var firstPage: Int = 0
            private set
        var navigateFirstPage: Int = 0
            private set
        var hasPreviousPage: Boolean = false
            private set
        var endRow: Int = 0
            private set
        /**
         * GasStationItem must stay Serializable because this list is written along with Page, and
         * a non-serializable element throws NotSerializableException.
         */
        val list: ArrayList<GasStationItem> = arrayListOf()
        val navigatepageNums: List<Int> = emptyList()//导航的数组
    }

    /**
     * Never null, so an unfilled result reads as an empty page.
     */
    val productPageInfo = Page()
}
