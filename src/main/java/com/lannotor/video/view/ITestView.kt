package com.lannotor.video.view

import com.lannotor.video.common.mvp.LiveBaseView

/**
 * description MVP中View--example
 */
interface ITestView: LiveBaseView {

    /**
     * mView---执行结果
     */
    fun loadDataColor(color: String?)
}
