/*
 * Delivers a ranked user's gender string and costume list, both of which may be null.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.WearCostumeBean

interface IPersonShowRankUserCallback {
    fun onPersonShowRankUserEvent(gender:String?, list: List<WearCostumeBean>?)
}
