/*
 * View contract that receives a nullable page configuration and a non-null open id string.
 */
package com.peldetec.yuanzi.module.ad.interfaces

import com.lorrovia.data.common.LeTopicPageConfigBean
import com.peldetec.yuanzi.module.common.basemvp.BaseView

interface ILeShortVideoView : BaseView {

    fun loadDataPageConfig(result: LeTopicPageConfigBean?)

    fun loadDataOpenId(openId: String)

}
