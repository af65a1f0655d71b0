/*
 * Deprecated ARouter contract for the coral module. It covers app-level initialization with the
 * Application, plus two entry points keyed by adType with an optional accountId.
 */
package com.peldetec.yuanzi.module.common.arout

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Because of this annotation, every use of the interface produces a deprecation warning.
 */
@Deprecated("珊瑚模块废弃")
interface IModuleCoralService : IProvider {
    // 初始化珊瑚应用app
    // 拿到Application上下文集合
    fun initCoralApplication(application: Application)

    // 展示右侧滚动按钮
    fun showAppDialog(context: Context, adType: Int, accountId: String?)

    // 展示本地下载应用列表
    fun downAppList(context: Context, adType: Int, accountId: String?)
}
