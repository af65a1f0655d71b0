/*
 * Contract between the ask-question flow and its view. The flow can query state through
 * isShowView, isJoinAct, isUnJoinAct, isQuitAct and isAskError. It can drive actions such as
 * joining, quitting, using a resurrection, starting, reporting an answer with its time offset, and
 * finishing.
 */
package com.tencent.liteav.showlive.ui.presenters

import com.lorrovia.data.live.LiveAnswerResultBean

/**
 * Defaults declared here bind every implementation, because overrides cannot redeclare them. Calls
 * that omit the arguments pass 0L to quitAlive and useResurrection and 2000L to askActFinish.
 */
interface IAskQuestionListener {

    /**
     * 竞答状态改变时
     */
    fun undateLiveAskText(text: String)

    /**
     * 答题结束
     */
    fun closeAskAllView()

    /**
     * 显示答题
     */
    fun showAskView()

    /**
     * 隐藏布局
     */
    fun hideAskView()

    /**
     * 竞答是否在显示
     */
    fun isShowView(): Boolean

    /**
     * 是否参加竞答
     */
    fun isJoinAct(): Boolean

    /**
     * 有参与竞答入口
     */
    fun isUnJoinAct(): Boolean

    /**
     * 有退出竞答权限
     */
    fun isQuitAct(): Boolean

    /**
     * 答题错误
     */
    fun isAskError(): Boolean

    /**
     * 退出竞答
     */
    fun quitAlive(countDownTime : Long = 0L)

    /**
     * 使用复活卡
     */
    fun useResurrection(countDownTime : Long = 0L)

    /**
     * 参加竞答
     */
    fun joinAct()

    /**
     * 不参加了
     */
    fun unJoinAct(isStart: Boolean)

    /**
     * 开始答题
     */
    fun startAsk()

    /**
     * 答题结果
     */
    fun answerResult(questionId: String, answerBean: LiveAnswerResultBean, selectedOptionKey: String, offsetTime: Long)


    /**
     * 竞答活动结束
     */
    fun askActFinish(delayMillis: Long = 2000L)

    /**
     * 追问等待主播结束竞答阶段倒计时
     */
    fun showWaitingActFinish()

    /**
     * 追问参与竞答活动倒计时
     */
    fun showCurrentActFinish()


    /**
     * 保存竞答状态
     */
    fun saveActStatus(status: String)

    /**
     *  显示商品
     */
    fun showBuyProductList()

    /**
     * 竞答结束后刷新布局
     */
    fun showJoinFinishView(joinTxt: String)
}
