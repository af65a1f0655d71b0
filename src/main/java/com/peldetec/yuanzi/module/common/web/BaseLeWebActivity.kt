/*
 * Adds ad callbacks for subclasses and an adLoadSuccess flag that is set when the screen stops and
 * cleared 500 ms after it starts again.
 */
package com.peldetec.yuanzi.module.common.web

abstract class BaseLeWebActivity : BaseWebActivity() {


    //广告相关
    var adLoadSuccess = false

    //广告相关
    abstract fun adVideoShowSuccess()

    //广告相关
    abstract fun adVideoShowFail()



    override fun onStop() {
        super.onStop()
        adLoadSuccess = true
    }

    override fun onStart() {
        super.onStart()
        // 回到前台后延时重置标记
        window.decorView.postDelayed({ adLoadSuccess = false }, 500)
    }


}
