package com.peldetec.yuanzi.Activity.OnlineService

import com.m7.imkfsdk.KfStartHelper
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.PrefTool

abstract class BaseOnlineServiceActivity : BaseActivity2() {
    /**
     * 跳转到在线客服对话界面。
     *
     * 该方法使用 KfStartHelper 初始化 SDK 并启动在线客服对话。
     * 调用 initSdkChat 方法进行客服聊天的初始化，传入必要的参数：
     * - 客服 SDK 的接入标识
     * - userid: 用于识别用户的 ID（从 PrefTool 获取）
     * - 显示名称：同样使用 userid
     */
    protected fun jumpToOnlineService() {
        // The stored userid is passed twice, as the user identifier and as the display name, so
        // the chat shows that ID as the visitor's name.
        KfStartHelper.getInstance().initSdkChat(
            "YOUR_KF_ACCESS_ID",
            PrefTool.getString("userid"),
            PrefTool.getString("userid")
        )
    }
}
