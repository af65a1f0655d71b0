package com.peldetec.yuanzi.module.ad.provider

import android.app.Application
import android.os.Build

import com.lannotor.video.common.bean.LiveSdkInfoBean
import com.lannotor.video.common.init.LifeSdk
import com.lannotor.video.common.init.LiveConfig
import com.lannotor.video.common.utils.ClickActionListener
import com.lannotor.video.sdk.LifeService
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper

class LiveService {

    fun openLivePage(application: Application, openId: String?, wxAppId: String, deviceToken: String, appVersion: String) {
        val config = LiveConfig.getInstance()
                .setOnLine(true)
                .setOpenId(openId)
                .setAppName("Meta")
                .setLePackageName("com.le.xue.du")
                .setLeDownUrl(LeShuaHelper.getLeShuaDownUrl())
                .setWxAppId(wxAppId)
                .setDebug(false)
                .setDeviceName(Build.BRAND)
                .setDeviceToken(deviceToken)
                .setActionListener(object : ClickActionListener {
                    // The value is interpolated directly, so a null rewardNum yields userNum=null
                    // in the path.
                    override fun clickRewardHead(rewardNum: String?) {
                        val path = "detok://splash?group=mine&path=PersonHomePageActivity&userNum=$rewardNum"
                        LeShuaHelper.openActivity(application, path)
                    }

                    // Following and tapping the host head both open the same profile path, keyed
                    // by hostUserNum; if bean is null, the safe call renders the text null, as in
                    // userNum=null.
                    override fun clickFollow(bean: LiveSdkInfoBean?) {
                        val path = "detok://splash?group=mine&path=PersonHomePageActivity&userNum=${bean?.hostUserNum}"
                        LeShuaHelper.openActivity(application, path)
                    }

                    override fun clickHostHead(bean: LiveSdkInfoBean?) {
                        val path = "detok://splash?group=mine&path=PersonHomePageActivity&userNum=${bean?.hostUserNum}"
                        LeShuaHelper.openActivity(application, path)
                    }

                    // Chat, like and reward taps all lead to the same pull page for that stream
                    // through jumpLivePullPage.
                    override fun clickChat(bean: LiveSdkInfoBean?) {
                        jumpLivePullPage(application, bean)
                    }

                    override fun clickLike(bean: LiveSdkInfoBean?) {
                        jumpLivePullPage(application, bean)
                    }

                    // Both ids go into the shop link unchanged, and the link is logged after
                    // opening.
                    override fun clickShopDetail(shopId: String?, hostNum: String?) {
                        val path = "detok://splash?group=shop&path=ShopDetailActivity&productId=$shopId&liveUserNum=$hostNum"
                        LeShuaHelper.openActivity(application, path)
						KLog.d("module_live", "path==$path")
                    }

                    override fun clickReward(bean: LiveSdkInfoBean?) {
                        jumpLivePullPage(application, bean)
                    }
                })
                .setAppVersion(appVersion)
        // LifeSdk is initialised with the config before LifeService.start receives that same
        // config.
        LifeSdk.init(application, config)
        LifeService.start(config)
    }

    /**
     * Builds the pull-page link from liveId, groupId, groupName and position; any null bean or
     * field appears as the text null, so a null bean gives
     * id=null&group_id=null&group_name=null&position=null.
     */
    private fun jumpLivePullPage(application: Application, bean: LiveSdkInfoBean?) {
        val path = "detok://splash?group=live&path=LivePullActivity_1&id=${bean?.liveId}&group_id=${bean?.groupId}&group_name=${bean?.groupName}&position=${bean?.position}"
        KLog.d("module_live", "path===$path")
        LeShuaHelper.openActivity(application, path)
    }
}
