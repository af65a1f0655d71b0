/*
 * Callback contract that receives the whole current outfit list after a change.
 */
package com.peldetec.yuanzi.presenter

import com.lorrovia.data.app.show.WearCostumeBean

/**
 * 全局穿搭发生变化通知
 *
 */
interface IPersonViewShowListener {
    fun onPersonViewChangedEvent(list: List<WearCostumeBean>)
}
