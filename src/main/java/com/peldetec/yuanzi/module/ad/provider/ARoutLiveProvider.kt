/*
 * Registers with ARouter under /live/service as the IModuleLiveService implementation, so callers
 * can obtain it by that path. Each action logs the stored le_open_id and the device UUID, then
 * hands a deep-link path or a dialog request to LeShuaHelper. init does nothing.
 */
package com.peldetec.yuanzi.module.ad.provider

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context

import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.arout.IModuleLiveService
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory

@Route(path = "/live/service")
class ARoutLiveProvider : IModuleLiveService {

    override fun init(context: Context?) {

    }

    /**
     * jumpLivePage and downloadLiveApp use the same main-page path; the first only opens it, while
     * the second goes through openAndDownloadApp.
     */
    override fun jumpLivePage(activity: Activity) {
        KLog.d("module_live", "openId==" + PrefTool.getString("le_open_id"))
        KLog.d("module_live", "设备号==" + DeviceUuidFactory.getUuid(BaseApplication.getContext()))
        val path = "detok://splash?group=app&path=main"
        LeShuaHelper.openActivity(activity, path)
    }

    override fun downloadLiveApp(activity: Activity) {
        KLog.d("module_live", "openId==" + PrefTool.getString("le_open_id"))
        KLog.d("module_live", "设备号==" + DeviceUuidFactory.getUuid(BaseApplication.getContext()))
        val path = "detok://splash?group=app&path=main"
        LeShuaHelper.openAndDownloadApp(activity, path)
    }

    /**
     * Unlike the other two actions, this one builds no path and only asks LeShuaHelper to show its
     * bottom dialog on the given activity.
     */
    override fun showOpenAppDialog(activity: Activity) {
        KLog.d("module_live", "openId==" + PrefTool.getString("le_open_id"))
        KLog.d("module_live", "设备号==" + DeviceUuidFactory.getUuid(BaseApplication.getContext()))
        LeShuaHelper.showBottomExperienceDialog(activity)
    }

}
