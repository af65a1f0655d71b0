package com.peldetec.yuanzi.module.ad.interfaces

import com.peldetec.yuanzi.module.common.basemvp.BaseView

interface IGamePostView : BaseView {

    /**
     * clickable tells the view whether the apply control should accept clicks.
     */
    fun changeApplyStatus(clickable: Boolean)

    /** Closes the page once the post is published. */
    fun finishPage()
}
