/*
 * A test screen whose single button configures the live SDK and starts its service. initData
 * clears a stored IM flag, gives LifeSdk the application object and sets up toasts. A tap on
 * tv_test builds the shared LiveConfig, initialises the SDK with it and starts LifeService.
 * loadDataColor writes text from the presenter onto that same button. Every callback in the config
 * only shows a toast.
 */
package com.lannotor.video.fragment

import android.os.Build
import android.widget.Button
import com.hjq.toast.ToastUtils
import com.lannotor.video.R
import com.lannotor.video.common.application.LiveBaseApplication
import com.lannotor.video.common.bean.LiveSdkInfoBean
import com.lannotor.video.common.init.LifeSdk
import com.lannotor.video.common.init.LiveConfig
import com.lannotor.video.common.mvp.LiveBaseMvpFragment
import com.lannotor.video.common.utils.ClickActionListener
import com.lannotor.video.helper.LiveHelper
import com.lannotor.video.present.TestPresent
import com.lannotor.video.sdk.LifeService
import com.lannotor.video.util.LivePrefTool
import com.lannotor.video.view.ITestView

class TestFragment : LiveBaseMvpFragment<TestPresent>(), ITestView {


    override fun createPresenter(): TestPresent {
        return TestPresent()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_test

    override fun initView() {

    }

    override fun initListen() {
        requireView().findViewById<Button>(R.id.tv_test).setOnClickListener {
            jumpLifeService()
        }
    }

    override fun initData() {
        // Sets the stored MODULE_IM_IS_INIT_IM flag to false each time this screen loads its data.
        LivePrefTool.putBoolean(LivePrefTool.MODULE_IM_IS_INIT_IM, false);
        LifeSdk.mApplication = LiveBaseApplication.application
        // Toasts from the config callbacks need this set up first.
        ToastUtils.init(requireActivity().application)
    }


    override fun loadDataColor(color: String?) {
        // Whatever string the presenter passes in becomes the button's label, or the label is
        // cleared if it is null.
        requireView().findViewById<Button>(R.id.tv_test).text = color
    }


    /**
     * 配置并初始化直播SDK，然后启动LifeService
     */
    private fun jumpLifeService() {
        // Every setter returns the same LiveConfig singleton, and that object goes to both
        // LifeSdk.init and LifeService.start, so all settings must be in place before those calls.
        val config1 = LiveConfig.getInstance()
            .setOnLine(false)//是否正式环境配置域名
            .setOpenId("YOUR_OPEN_ID")
            .setAppName("Meta")
            .setLeDownUrl("https://www.baidu.com")//没安装乐刷跳转链接
            .setLePackageName("com.tt.cn")//乐刷包名
            .setWxAppId("1111")
            .setDebug(true)//是否打印所有log日志
            .setDeviceName(Build.BRAND).setDeviceToken("111111111111")
            .setActionListener(object : ClickActionListener {
                override fun clickReward(bean: LiveSdkInfoBean?) {//点击打赏
                    toast("点击打赏")
                }

                override fun clickLike(bean: LiveSdkInfoBean?) {//点击点赞
                    toast("点击点赞")
                }

                override fun clickChat(bean: LiveSdkInfoBean?) {//点击私聊
                    toast("点击聊天")
                }
                override fun clickFollow(bean: LiveSdkInfoBean?) {//点击关注主播
                    toast("点击关注")
                }
                override fun clickHostHead(host: LiveSdkInfoBean?) {//点击主播头像
                    toast("点击主播头像")
                }
                override fun clickRewardHead(rewardNum: String?) {//点击打赏用户头像
                    toast("点击打赏用户头像---userNum==$rewardNum")
                }
                // Receives the product id and host number that ShopCategoryFragment forwards
                // through LiveConfig's action listener when a product is tapped.
                override fun clickShopDetail(shopId: String?, hostNum: String?) {
                    toast("点击商品详情页--$shopId---$hostNum")
                }

            })
            .setAppVersion("3.3.0")
        // If the fragment is detached, activity is null: init gets a null application, initLive is
        // skipped, and the service still starts.
        LifeSdk.init(activity?.application, config1);
        activity?.application?.let { LiveHelper.initLive(it) }
        LifeService.start(config1);
    }

}
