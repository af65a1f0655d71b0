/*
 * Test screen with four buttons, each triggering one ad type: splash, rewarded video, interstitial
 * or native. The splash path is the most involved. The button fetches an ad strategy from the API,
 * and `onSuccess` turns each server entry into an `ISplashAD` implementation, keyed by its title
 * and kept in server order. `loadSplash` then tries those ads one at a time. Only `onFail` moves
 * to the next ad, and a toast appears once the list is used up. Splash and native ads both render
 * into the shared `adContainer`.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.StrategyAdBean
import com.evvefen.sdk.expand.toast
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.databinding.ActivityTestAdBinding
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.NativeHelper
import com.peldetec.yuanzi.module.ad.splash.ADListent
import com.peldetec.yuanzi.module.ad.splash.ISplashAD
import com.peldetec.yuanzi.module.ad.splash.SplashADBaiDu
import com.peldetec.yuanzi.module.ad.splash.SplashADGuangDianTong1
import com.peldetec.yuanzi.module.ad.splash.SplashADSigmob
import com.peldetec.yuanzi.module.ad.splash.SplashADXunFei
import com.peldetec.yuanzi.module.ad.splash.SplashADYLH
import com.peldetec.yuanzi.module.ad.splash.SplashKs
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.jpush.JPushHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import androidx.appcompat.app.AppCompatActivity
import kotlin.random.Random

class TestAdActivity : AppCompatActivity() {
    /**
     * Assigned in `onCreate` before any `init*` call; every click listener and `loadSplash` read
     * views through it.
     */
    private lateinit var testAdBinding: ActivityTestAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        testAdBinding = ActivityTestAdBinding.inflate(layoutInflater)
        setContentView(testAdBinding.root)

        // These must run after `setContentView`, because each one attaches a listener to a view of
        // the already inflated binding.
        initSplash()
        initAward()
        initInters()
        initNative()
    }

    ///////////////////////////////////////////////////////////////////////////////////// 测试开屏广告
    private fun initSplash() {
        testAdBinding.btnSplash.setOnClickListener {
            getSplashId()
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////// 测试激励视频
    private fun initAward() {
        testAdBinding.btnAwd.setOnClickListener {
            // The listener is an empty anonymous subclass with no overridden callbacks, so the
            // result of the rewarded ad is ignored here.
            AwardHelper.showAward(this, 1, false, object : AwardHelper.AwardListener() {

            })
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////// 测试插屏广告
    private fun initInters() {
        testAdBinding.btnInters.setOnClickListener {
            val types = arrayListOf(9, 12, 13)
            // `nextInt(3)` yields 0..2, so each of the three types is equally likely; for example,
            // index 1 picks type 12.
            val index = Random.nextInt(3)
            val type = types[index]
            var id = ""
            // Maps the chosen type to its position string; `id` stays empty only for a type
            // outside these three branches.
            when (type) {
                9 -> id = "AD_POSITION_ID_9"
                12 -> id = "AD_POSITION_ID_12"
                13 -> id = "AD_POSITION_ID_13"
            }
            KLog.d("", "$type, $id")

            // The ad service is looked up through ARouter by interface on every click.
            val service = ARouter.getInstance().navigation(IModuleAdService::class.java)
            // All three callback values are ignored.
            service.showInters(this, type, id, "") { isFullClick, method, isPlayEnd ->

            }
            // Runs as soon as `showInters` returns, not from its callback, so it does not wait for
            // the interstitial to close.
            JPushHelper.pullJPushFloatingBar(this)
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////// 测试原生广告
    private fun initNative() {
        testAdBinding.btnNative.setOnClickListener {
            NativeHelper.showNativeHelper(
                this,
                115,
                testAdBinding.adContainer,
                NativeHelper.NativeListener()
            )
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////// 开屏广告
    private fun getSplashId() {
        // Captured by the observer and filled inside `onSuccess`; its order becomes the fallback
        // order used by `loadSplash`.
        val list = ArrayList<ISplashAD>()
        ApiAdClient.getApiService().openScreenAdNew
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<StrategyAdBean?>(this) {
                override fun onSuccess(bean: StrategyAdBean?) {
                    if (bean != null) {
                        var adList = bean.openScreenAdListByRandom
                        // An empty list is treated like a missing one, so `forEach` is skipped and
                        // `list` stays empty.
                        if (adList != null && adList.isEmpty()) {
                            adList = null
                        }
                        adList?.forEach { data ->
                            if (!data.title.isNullOrEmpty() && !data.positionId.isNullOrEmpty()) {
                                when (data.title) {
                                    "优量汇开屏" -> list.add(SplashADYLH(data.positionId))
                                    "洛塔斯开屏" -> list.add(SplashADGuangDianTong1(data.positionId))
                                    "百度开屏" -> list.add(SplashADBaiDu(data.positionId))
                                    "Sigmob开屏" -> list.add(SplashADSigmob(data.positionId))
                                    "科大讯飞" -> list.add(SplashADXunFei(data.positionId))
                                    "快手开屏" -> list.add(SplashKs(data.positionId!!))
                                }
                            }
                        }
                    }
                    // Also reached when `bean` is null or nothing matched; the empty list then
                    // goes straight to the failure toast.
                    loadSplash(list)
                }
            })
    }

    /**
     * Walks the list recursively, starting at index 0. Example: with three ads where the first two
     * fail, the chain reaches index 2; if that ad also fails, index 3 equals `size` and the toast
     * is shown.
     */
    private fun loadSplash(data: ArrayList<ISplashAD>, index: Int = 0) {
        if (index < data.size) {
            KLog.i("", ">>>>>>>>>>>>>>>>>> size: ${data.size}, index: $index <<<<<<<<<<<<<<<<<<<<<<<")
            val ad = data[index]
            ad.loadAd(this, testAdBinding.adContainer, object : ADListent {
                override fun onLoad(adType: String) {
                    KLog.d("", adType)
                }

                // Only a failure advances to the next ad; success, skip and finish end the chain.
                override fun onFail(adType: String, msg: String?) {
                    KLog.e("", "$adType, $msg")
                    // 当前广告失败后尝试下一个
                    loadSplash(data, index + 1)
                }

                override fun onSuccess(adType: String) {
                    KLog.i("", adType)
                }

                override fun onClickAD(adType: String) {
                    KLog.d("", adType)
                }

                override fun onClickHWJAD(id: Int) {
                    KLog.d("", "")
                }

                override fun onClickSkip(adType: String) {
                    KLog.d("", "")
                }

                override fun adFinish(adType: String) {
                    KLog.d("", "")
                }
            })
        } else {
            // Reached when every ad failed or the list was empty.
            toast("播放失败: splash")
        }
    }
}
