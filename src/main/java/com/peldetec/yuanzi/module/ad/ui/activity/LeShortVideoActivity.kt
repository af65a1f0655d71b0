package com.peldetec.yuanzi.module.ad.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evvefen.sdk.interfaces.OnClickLiveListener
import com.evvefen.sdk.provider.SdkConfig
import com.evvefen.sdk.ui.fragment.EvveFenHomeFragmentVideoHome
import com.lorrovia.data.common.LeTopicPageConfigBean
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.contract.PLeShortVideo
import com.peldetec.yuanzi.module.ad.databinding.ActivityLeShortVideoBinding
import com.peldetec.yuanzi.module.ad.interfaces.ILeShortVideoView
import com.peldetec.yuanzi.module.ad.model.MLeShortVideo
import com.peldetec.yuanzi.module.ad.provider.LiveService
import com.peldetec.yuanzi.module.ad.widget.HomeTimerView
import com.peldetec.yuanzi.module.common.arout.IModuleLiveService
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory
import com.peldetec.yuanzi.module.common.utils.jumpLePageConfig
import com.sydator.wangzhuan.common.utils.glideImage2

/**
 * 乐刷短视频页 (route /ad/LeShortVideoActivity). The presenter fetches the award for watching
 * (cached for the timer's hint), the open id that the short-video SDK sends, and the page's
 * activity entry (position type 3). The SDK's feed (its home fragment) fills the container; its live
 * entry ("N场直播中") opens the live part's rooms (LiveService.openLivePage). While a video of the SDK plays, the timer counts and credits
 * the watching award (HomeTimerView); the entry image opens its page config.
 */
@Route(path = "/ad/LeShortVideoActivity")
class LeShortVideoActivity : BaseMvpActivity<PLeShortVideo, MLeShortVideo>(), ILeShortVideoView {

    private lateinit var leShortVideoBinding: ActivityLeShortVideoBinding
    private var mPageConfig: LeTopicPageConfigBean.PageConfigurationsBean? = null

    /** Play state of the SDK's videos drives the timer: it counts only while one plays. */
    private val videoListener = object : SdkConfig.IEvveFenListener {
        override fun onVideoStart(source: String, type: String, position: Int) {
            leShortVideoBinding.homeTimerView.setPlay(true)
        }

        override fun onVideoPause(source: String, type: String, position: Int) {
            leShortVideoBinding.homeTimerView.setPlay(false)
        }

        override fun onVideoResume(source: String, type: String, position: Int) {
            leShortVideoBinding.homeTimerView.setPlay(true)
        }

        override fun onVideoComplete(source: String, type: String, position: Int) {
            leShortVideoBinding.homeTimerView.setPlay(false)
        }

        override fun onVideoError(source: String, type: String, position: Int) {
            leShortVideoBinding.homeTimerView.setPlay(false)
        }
    }

    /** The feed's live entry: the live part's rooms, with the open id and this phone's id. */
    private val liveListener = object : OnClickLiveListener {
        override fun clickLive() {
            LiveService().openLivePage(application, SdkConfig.openId, "YOUR_WECHAT_APP_ID",
                DeviceUuidFactory.getUuid(this@LeShortVideoActivity), packageManager.getPackageInfo(packageName, 0).versionName ?: "")
        }

        override fun showOpenAppDialog() {
            ARouter.getInstance().navigation(IModuleLiveService::class.java).showOpenAppDialog(this@LeShortVideoActivity)
        }

        override fun downloadApp() {
            ARouter.getInstance().navigation(IModuleLiveService::class.java).downloadLiveApp(this@LeShortVideoActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_le_short_video
    }

    /** The page draws its own back button over the videos, so the title bar is hidden. */
    override fun initTitle(): String? {
        return null
    }

    override fun getContentView(): View {
        leShortVideoBinding = ActivityLeShortVideoBinding.inflate(layoutInflater)
        return leShortVideoBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        leShortVideoBinding.leIvBack.setOnClickListener { finish() }
        leShortVideoBinding.ivActivity.visibility = View.GONE
        leShortVideoBinding.ivActivity.setOnClickListener { jumpLePageConfig(this, mPageConfig) }
        SdkConfig.iEvveFenListener = videoListener
        supportFragmentManager.beginTransaction()
            .replace(leShortVideoBinding.flContainer.id, EvveFenHomeFragmentVideoHome.newInstance().apply { addClickLiveListener(liveListener) }).commit()
        leShortVideoBinding.homeTimerView.startTimer(this, true, object : HomeTimerView.IHandMessage {
            override fun handMessage() {}
        })
        mPresenter.setNetAdAwardInfo()
        mPresenter.setNetLeOpenId()
        mPresenter.setNetQueryPageConfig()
    }

    override fun loadDataOpenId(openId: String) {
        SdkConfig.openId = openId
    }

    /** The first configuration is the page's activity entry; none hides the image. */
    override fun loadDataPageConfig(result: LeTopicPageConfigBean?) {
        mPageConfig = result?.pageConfigurations?.firstOrNull()
        if (mPageConfig == null) {
            leShortVideoBinding.ivActivity.visibility = View.GONE
        } else {
            leShortVideoBinding.ivActivity.visibility = View.VISIBLE
            glideImage2(mPageConfig?.imgUrl, leShortVideoBinding.ivActivity)
        }
    }

    override fun onDestroy() {
        leShortVideoBinding.homeTimerView.destroy()
        if (SdkConfig.iEvveFenListener === videoListener) SdkConfig.iEvveFenListener = null
        super.onDestroy()
    }
}
