package com.peldetec.yuanzi.module.common.base

/**
 * A callback fired when load-more finds no further page.
 */
interface LoadFinishListener {
    fun onLoadDataFinished()
}
