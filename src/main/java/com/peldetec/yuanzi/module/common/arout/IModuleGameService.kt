/*
 * ARouter provider for the game module. Config, icon and browse-task lookups return through
 * callbacks, while handleUrl combines a base URL with a channel synchronously. Channel defines
 * special negative message types.
 */
package com.peldetec.yuanzi.module.common.arout

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.lorrovia.data.common.TaskIcon

interface IModuleGameService : IProvider {
    // 获取游戏配置
    fun getAppNews(context: Context, position: Int, callback: (url: String) -> Unit)

    // 获取游戏配置
    fun getAppIcons(context: Context, position: Int, callback: (gameList: List<TaskIcon>) -> Unit)

    // 获取任务责编号
    fun setAddTask(context: Context, taskId: Int)

    // 合并游戏配置
    fun handleUrl(baseUrl: String, channel: Int): String

    // 检测是否有浏览任务
    fun getTaskBrowse(context: Context, callback: (Int) -> Unit)

    /**
     * All Channel values are negative, since per the comment non-negative values mean plain toast
     * messages, so any new special type must stay negative.
     */
    object Channel {
        // 消息类型 根据不同类型触发不同的处理机制 非负数为直接吐司类型
        const val RED_PACK = -4       // 跳转到支付界面点开红包
        const val RED_PACK_RAIN = -5  // 触发红包雨
        const val UNIT_ACTIVE = -6    // 推广平台支付首单激活
        const val GAME_FARM = -7      // 游戏功能
    }

    /**
     * label defaults to null, so callers may pass only the context and content.
     */
    fun setClipboardText(context: Context, content: String, label: String? = null)
}
