/*
 * Stores counters for one product as nullable strings. Each field can be set directly or through
 * its same-named setter, which returns the same instance so calls can be chained, for example
 * StatisticsBean().productId(id).clickNum("1").position("3"). No value is checked or converted,
 * and any field left unset stays null.
 */
package com.lorrovia.data.common

class StatisticsBean {
    var productId: String? = null
    var exposureNum: String? = null
    var clickNum: String? = null
    var allTime: String? = null
    var collectNum: String? = null
    var shoppingNum: String? = null
    var placeorderNum: String? = null
    var payNum: String? = null
    var position: String? = null
    var ext: String? = null
    /**
     * Each setter assigns its argument as given, null included, and returns this rather than a
     * copy, so every call in a chain changes one shared object.
     */
    fun productId(productId: String?): StatisticsBean {
        this.productId = productId
        return this
    }

    fun exposureNum(exposureNum: String?): StatisticsBean {
        this.exposureNum = exposureNum
        return this
    }

    fun clickNum(clickNum: String?): StatisticsBean {
        this.clickNum = clickNum
        return this
    }

    fun allTime(allTime: String?): StatisticsBean {
        this.allTime = allTime
        return this
    }

    fun collectNum(collectNum: String?): StatisticsBean {
        this.collectNum = collectNum
        return this
    }

    fun shoppingNum(shoppingNum: String?): StatisticsBean {
        this.shoppingNum = shoppingNum
        return this
    }

    fun placeorderNum(placeorderNum: String?): StatisticsBean {
        this.placeorderNum = placeorderNum
        return this
    }

    fun payNum(payNum: String?): StatisticsBean {
        this.payNum = payNum
        return this
    }

    fun position(position: String?): StatisticsBean {
        this.position = position
        return this
    }

    fun ext(ext: String?): StatisticsBean {
        this.ext = ext
        return this
    }
}
