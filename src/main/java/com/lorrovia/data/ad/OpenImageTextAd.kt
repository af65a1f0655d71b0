/*
 * Builds a fixed one-entry list of image-text ad slots when an instance is constructed and exposes
 * it through welfareImageTextLists, beside a list that stays empty.
 */
package com.lorrovia.data.ad

class OpenImageTextAd {
   val welfareImageTextList: List<AdList> = ArrayList()
   /**
    * The initializer calls getList, so each new instance gets its own fresh one-item list.
    */
   var welfareImageTextLists: List<AdList> = getList()

   constructor()

   //获取列表数据
    fun getList(): List<AdList>{
       val welfareOpenScreenAdvertisements: MutableList<AdList> = ArrayList()
       val welfareOpenScreenAdvertisement=AdList()
       welfareOpenScreenAdvertisement.welfareLocationId=1
       welfareOpenScreenAdvertisement.welfareImageTextId="1"
       welfareOpenScreenAdvertisement.adPositionId="7449536"  //百度广告id
       welfareOpenScreenAdvertisement.title="百度图文广告"
       welfareOpenScreenAdvertisements.add(welfareOpenScreenAdvertisement)
        return welfareOpenScreenAdvertisements
    }

    class AdList {
        var welfareImageTextId: String? = ""//ID
        var title: String = ""//标题
        /**
         * Defaults to -1; getList sets it to 1.
         */
        var welfareLocationId: Int? = -1
        var adPositionId: String = "" //广告ID
        var priorityLevel: String = ""//优先级
    }
}
