/*
 * Callbacks a view implements so the live-room logic can open the shop cart, show alive cards with
 * a count, and show or hide a timed text.
 */
package com.tencent.liteav.showlive.ui.presenters

interface IAskFunctionViewListener {

    /**
     *  显示商品按钮
     */
    fun showShopCartDialog()

    /**
     * 发红包展示点赞红包
     */
    fun showAliveCardView(aliveCardNum: Int)


    /**
     *  放天降福利的秒数
     */
    fun showAskLittleView(text: String)

    /**
     *  隐藏天降福利的View
     */
    fun hideAskLittleView()
}
