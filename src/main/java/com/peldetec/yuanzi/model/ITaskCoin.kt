/*
 * Callback contract for a task and coin screen. Setters receive the task list, coin icons, invite,
 * game water, notice and red-bag data, and startCountDown hands the implementer a TextView and the
 * content to count down on it.
 */
package com.peldetec.yuanzi.model

import android.widget.TextView

import com.lorrovia.data.common.TaskIcon
import com.lorrovia.data.game.GameWater
import com.lorrovia.data.game.InvistBean
import com.lorrovia.data.game.NoticeBean
import com.lorrovia.data.game.RedBagList
import com.peldetec.yuanzi.module.game.bean.TaskList

/**
 * 奖励币
 */
interface ITaskCoin {


    fun setTaskList(taskList: TaskList)

    fun setCoinsList(list: List<TaskIcon>)

    fun startCountDown(tv: TextView, content: String)

    fun setInvist(bean: InvistBean)

    fun setGameWater(gameWater: GameWater)

    /**
     * isShow defaults to false.
     */
    fun setNotice(bean: NoticeBean, isShow: Boolean = false)

    fun setRedBag(list: List<RedBagList.RedBagBean>)
}
