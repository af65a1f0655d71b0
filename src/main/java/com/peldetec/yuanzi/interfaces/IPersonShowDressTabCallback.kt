/*
 * Hands a list of dress tab beans, which may be null, to the implementer.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.ShowDressTabBean

interface IPersonShowDressTabCallback {
    fun onPersonShowDressTabEvent(list: List<ShowDressTabBean>?)
}
