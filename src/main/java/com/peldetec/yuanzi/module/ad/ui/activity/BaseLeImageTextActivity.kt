/*
 * Shows a timed image-and-text page filled with ads. A countdown runs only while the activity is
 * resumed: onResume restarts an RxJava interval from the seconds kept in currentNumber, and
 * onPause disposes it. When the countdown reaches zero, success is set. From then on the back
 * action returns RESULT_OK with look_image_text_activity_result set to true; before that, back
 * asks for confirmation. initView fills placeholder FrameLayouts with several ad helpers by child
 * index, and subclasses supply every placement id through the abstract getters.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.ActivityLeImageTextBinding
import com.peldetec.yuanzi.module.ad.helper2.BannerYLHHelper
import com.peldetec.yuanzi.module.ad.helper2.BdImageTextAdHelper
import com.peldetec.yuanzi.module.ad.helper2.ImageTextYLHHelper
import com.peldetec.yuanzi.module.ad.helper2.NativeKSSelfHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseAwardListener
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeSelfListener
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 图文浏览主页面
 */

abstract class BaseLeImageTextActivity : BaseActivity2(), View.OnClickListener {
    /**
     * Assigned only in getContentView, while initView and the timer callbacks read it, so
     * getContentView must run before them.
     */
    private lateinit var leImageTextBinding: ActivityLeImageTextBinding

    /**
     * Handle of the running countdown, replaced on each subscribe so that pause, restart and
     * destroy can stop it.
     */
    private var mLimitTaskTimerDisposable: Disposable? = null

    /**
     * Becomes true only in the countdown's onComplete; onBackPressed reads it to choose between
     * returning a result and asking for confirmation.
     */
    private var success = false//是否被动完成

    override fun initData(savedInstanceState: Bundle?) {
    }

    abstract fun getPosIdYlhBanner(): String //广点通横幅

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onBackPressed() {
        if (success) {
            val intent = Intent()
            intent.putExtra("look_image_text_activity_result", true)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Not yet complete: leaving through tv_sure finishes without calling setResult, so the
            // caller gets the default RESULT_CANCELED and no extra.
            val view: View =
                View.inflate(this, R.layout.dialog_le_confirm, null)
            val dialog = CustomDialog.Builder(this).setView(view).create()
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog?.dismiss() }
            view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                dialog?.dismiss();
                finish()
            }
            dialog?.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_le_image_text
    }

    //启动一个任务倒计时
    private var currentNumber: Long = 15L

    /**
     * Counts timeCount seconds down, one tick per second. Each tick maps index it to timeCount -
     * it - 1, so a start with 15 shows 14 down to 0 and then completes. The earlier timer is
     * cleared first so two intervals never write the text together.
     */
    private fun startLimitTaskTimer(timeCount: Long) {
        clearLimitTaskTimer()
        val take = Observable.interval(1, TimeUnit.SECONDS)
            .take(timeCount)
        take.map {
            timeCount - it - 1
        }
            .compose(RxHelper.observableIO2Main<Long>(this))
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long) {
                    // Keeps the seconds left so onResume can continue from here: if a pause
                    // follows the tick showing 9, the restart uses 9 and its first tick shows 8.
                    currentNumber = t
                    leImageTextBinding.tvShowContent.text = "$t 秒"
                }

                // take also completes at once when timeCount is 0, so a resume after finishing
                // just shows 已完成 again and keeps success true.
                override fun onComplete() {
                    leImageTextBinding.tvShowContent.text = "已完成"
                    success = true
                }

                override fun onSubscribe(d: Disposable) {
                    mLimitTaskTimerDisposable = d
                }

                override fun onError(e: Throwable) {

                }
            });
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the page is hidden; currentNumber still holds the remaining
        // count.
        if (mLimitTaskTimerDisposable != null && !mLimitTaskTimerDisposable!!.isDisposed()) {
            mLimitTaskTimerDisposable!!.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume starts from 15; each later resume continues from the last value shown.
        startLimitTaskTimer(currentNumber)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearLimitTaskTimer()
    }

    private fun clearLimitTaskTimer() {
        mLimitTaskTimerDisposable?.dispose()
    }

    override fun setStatusBar() {
        // White status and navigation bars with dark icons, with the content fitted inside the
        // system windows.
        ImmersionBar.with(this, false).apply {
            reset()
            barColor("#ffffff")
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
        }.init()
    }

    override fun initTitle(): String {
        return "图文浏览"
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun getContentView(): View? {
        leImageTextBinding = ActivityLeImageTextBinding.inflate(layoutInflater)
        return leImageTextBinding.root
    }

    override fun initView() {
        leImageTextBinding.tvShowContent.text = getString(R.string.place_holder)
        val llAdRoot = leImageTextBinding.llAdRoot

        // Eight empty FrameLayouts become slots 0 to 7. The helpers below look up their containers
        // by these child indexes and cast them to ViewGroup, so the number and order of these
        // calls must stay in step with those indexes.
        llAdRoot.addView(FrameLayout(this))
        leImageTextBinding.llAdRoot.addView(FrameLayout(this))
        leImageTextBinding.llAdRoot.addView(FrameLayout(this))
        leImageTextBinding.llAdRoot.addView(FrameLayout(this))
        leImageTextBinding.llAdRoot.addView(FrameLayout(this))
        leImageTextBinding.llAdRoot.addView(FrameLayout(this))
        leImageTextBinding.llAdRoot.addView(FrameLayout(this))
        leImageTextBinding.llAdRoot.addView(FrameLayout(this))

        // After 500 ms a default image view is appended after the slots, at index 8.
        llAdRoot.postDelayed(Runnable {
            llAdRoot.addView(getDefaultImageView())
        }, 500)
        ImageTextYLHHelper(
            this,
            leImageTextBinding.llAdRoot.getChildAt(0) as ViewGroup,
            getPosIdYlh1()
        ).show(object : BaseNativeSelfListener() {
            override fun close() {
            }

            override fun error(code: String, errMsg: String) {
            }
        })



        ImageTextYLHHelper(
            this,
            leImageTextBinding.llAdRoot.getChildAt(4) as ViewGroup,
            getPosIdYlh2()
        ).show(object : BaseNativeSelfListener() {
            override fun close() {
            }

            override fun error(code: String, errMsg: String) {
            }
        })

        // One helper is handed two slots, 6 and 3, so the destroy calls in the listener below act
        // on this single shared instance.
        val bdHelper = BdImageTextAdHelper()
        bdHelper.setBdInfo(
            this,
            leImageTextBinding.llAdRoot.getChildAt(6) as ViewGroup,
            getPosIdBd1(),
            com.lorrovia.resource.R.color.color_222222
        )
        bdHelper.setBdInfo(
            this,
            leImageTextBinding.llAdRoot.getChildAt(3) as ViewGroup,
            getPosIdBd2(),
            com.lorrovia.resource.R.color.color_222222
        )

        // 快手广告关闭或出错时，一并销毁百度图文广告
        NativeKSSelfHelper(
            this,
            leImageTextBinding.llAdRoot.getChildAt(1) as ViewGroup,
            getPosIdKs1(),
            1
        ).show(object : BaseNativeSelfListener() {
            override fun close() {
                bdHelper.destroy()
            }

            override fun error(code: String, errMsg: String) {
                bdHelper.destroy()
            }
        })
        NativeKSSelfHelper(
            this,
            leImageTextBinding.llAdRoot.getChildAt(5) as ViewGroup,
            getPosIdKs2(),
            1
        ).show(object : BaseNativeSelfListener() {
            override fun close() {
            }

            override fun error(code: String, errMsg: String) {
            }
        })
        // If the banner fails, its container is hidden so that no empty strip remains on screen.
        BannerYLHHelper(this, leImageTextBinding.flBanner, getPosIdYlhBanner()).show(object : BaseAwardListener() {
            override fun onError(code: String?, errMsg: String?) {
                super.onError(code, errMsg)
                leImageTextBinding.flBanner.visibility = View.GONE
            }

            override fun onClose() {
            }
        })
    }

    /**
     * Builds the fallback view; tapping iv_no_ad opens LeWebActivity with a fixed url extra.
     */
    private fun getDefaultImageView(): View {
        val inflate = View.inflate(this, R.layout.le_image_text_ad_default_image, null)
        inflate.findViewById<View>(R.id.iv_no_ad)?.setOnClickListener {
            startActivity(Intent(this, LeWebActivity::class.java).apply {
                putExtra(
                    "url",
                    "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__"
                )
            })
        }
        return inflate
    }

    /**
     * Placement ids supplied by subclasses, one per slot: Ylh1 for slot 0, Ylh2 for slot 4, Bd1
     * for slot 6, Bd2 for slot 3, Ks1 for slot 1 and Ks2 for slot 5.
     */
    abstract fun getPosIdYlh1(): String
    abstract fun getPosIdYlh2(): String

    abstract fun getPosIdBd1(): String

    abstract fun getPosIdBd2(): String

    abstract fun getPosIdKs1(): String

    abstract fun getPosIdKs2(): String


}
