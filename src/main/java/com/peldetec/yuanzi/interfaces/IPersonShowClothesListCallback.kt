/*
 * Hands a mutable costume list, which may be null, to the implementer.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.WearCostumeBean

interface IPersonShowClothesListCallback {
    fun onPersonShowClothesListEvent(list: MutableList<WearCostumeBean>?)
}
