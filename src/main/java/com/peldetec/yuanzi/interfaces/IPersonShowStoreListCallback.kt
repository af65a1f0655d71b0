/*
 * Delivers a store page bean that may be null, plus a flag marking an error.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.ShowStorePageInfoBean

interface IPersonShowStoreListCallback {
    fun onPersonShowStoreListEvent(bean: ShowStorePageInfoBean?, isError: Boolean)
}
