/*
 * Process-wide registry that fans out outfit changes to two separate listener lists: whole-list
 * listeners get notifyAllChanged, and preview listeners get per-item add and remove events.
 * Listeners register and unregister themselves, and each notify call invokes them in the order
 * they were added.
 */
package com.peldetec.yuanzi.presenter

import com.lorrovia.data.app.show.WearCostumeBean

/**
 * 全局穿搭发生变化通知
 */

object PersonShowManager {

    /**
     * Created lazily on first add, so a remove or notify before any add does nothing.
     */
    private var mListeners: ArrayList<IPersonViewShowListener>? = null
    private var mPreviewListeners: ArrayList<IPersonPreviewShowListener>? = null

    fun addPersonShowListener(listener: IPersonViewShowListener){
        if (mListeners == null)  mListeners = arrayListOf()
        // Duplicates are not checked, so a listener added twice is called twice per event and
        // needs two removes.
        mListeners?.add(listener)
    }

    fun removePersonShowListener(listener: IPersonViewShowListener){
        mListeners?.remove(listener)
    }

    fun addPreviewShowListener(listener: IPersonPreviewShowListener){
        if (mPreviewListeners == null)  mPreviewListeners = arrayListOf()
        mPreviewListeners?.add(listener)
    }

    fun removePreviewShowListener(listener: IPersonPreviewShowListener){
        mPreviewListeners?.remove(listener)
    }

    fun notifyPreviewChanged(bean: WearCostumeBean){
        mPreviewListeners?.forEach {
            it.onPersonPreviewChangedEvent(bean)
        }
    }

    /**
     * Notifies listeners that this item was removed; it does not unregister anything.
     */
    fun removePreviewChanged(bean: WearCostumeBean){
        mPreviewListeners?.forEach {
            it.onPersonRemoveChangedEvent(bean)
        }
    }

    fun notifyAllChanged(list: List<WearCostumeBean>) {
        mListeners?.forEach {
            it.onPersonViewChangedEvent(list)
        }
    }
}
