/*
 * Callback contract for one costume outfit being added to or removed from the preview.
 */
package com.peldetec.yuanzi.presenter

import com.lorrovia.data.app.show.WearCostumeBean

/**
 * 全局穿搭发生变化通知
 *
 */

interface IPersonPreviewShowListener {
    fun onPersonPreviewChangedEvent(bean: WearCostumeBean)
    fun onPersonRemoveChangedEvent(bean: WearCostumeBean)
}
