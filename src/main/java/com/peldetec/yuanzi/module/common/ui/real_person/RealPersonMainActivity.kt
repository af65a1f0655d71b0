package com.peldetec.yuanzi.module.common.ui.real_person

import android.content.ComponentName
import android.content.Intent
import com.google.gson.Gson
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.common.RealNameFaceVerifyResult
import com.netease.nis.alivedetected.AliveDetector
import com.netease.nis.alivedetected.DetectedListener
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.databinding.ActivityRealPersonMainBinding
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The NetEase liveness check of the real-name flow. Started by BaseRealNameActivity with the ID
 * card number ("card_num") and the name ("name") that were checked there. A passed liveness
 * token is checked with the card and name on the server (api/wy/face/realPersonCheck), and the
 * whole answer goes to the result screen as "WY_REAL_PERSON"; a failed or broken detection opens
 * RealPersonFailureActivity. The result and failure screens close this one with
 * "REAL_NAME_LIVE_CLOSE".
 */
class RealPersonMainActivity : BaseActivity() {
    private lateinit var binding: ActivityRealPersonMainBinding
    private var cardNum: String? = null
    private var name: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_real_person_main
    }

    override fun setStatusBar() {
        transparentStatusBarNew()
    }

    override fun initView() {
        binding = ActivityRealPersonMainBinding.bind(inflate)
        setContentView(binding.root)
        binding.imgBtnBack.setOnClickListener { finish() }
    }

    override fun initData() {
        cardNum = intent.getStringExtra("card_num")
        name = intent.getStringExtra("name")
        val detector = AliveDetector.getInstance()
        detector.init(this, binding.surfaceView)
        detector.setDetectedListener(object : DetectedListener {
            override fun onReady(isInitSuccess: Boolean) {
                binding.tvTip.text = if (isInitSuccess) "请正对屏幕" else "检测初始化失败"
            }

            override fun onPassed(isPassed: Boolean, token: String?) {
                if (isPassed) {
                    checkOnServer(token)
                } else {
                    toFailure()
                }
            }

            override fun onError(code: Int, msg: String?, token: String?) {
                binding.tvTip.text = msg
                toFailure()
            }

            override fun onOverTime() {
                toFailure()
            }
        })
        detector.startDetect()
    }

    private fun checkOnServer(token: String?) {
        val map = mapOf("token" to token, "cardNo" to cardNum, "name" to name)
        ApiCommonClient.apiService.realPersonCheck(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : Observer<BaseResponse<RealNameFaceVerifyResult>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: BaseResponse<RealNameFaceVerifyResult>) {
                    // The result screen reads code, msg and data itself.
                    startActivity(
                        Intent().setComponent(ComponentName(packageName, RESULT_ACTIVITY))
                            .putExtra("WY_REAL_PERSON", Gson().toJson(response))
                    )
                }

                override fun onError(e: Throwable) {
                    toast("网络异常，请检查网络连接")
                    toFailure()
                }

                override fun onComplete() {}
            })
    }

    private fun toFailure() {
        startActivity(Intent(this, RealPersonFailureActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        if ("REAL_NAME_LIVE_CLOSE" == message) {
            finish()
        }
    }

    override fun onDestroy() {
        AliveDetector.getInstance().destroy()
        super.onDestroy()
    }

    companion object {
        /** The app's result screen, which this module cannot name as a class. */
        private const val RESULT_ACTIVITY =
            "com.peldetec.yuanzi.Activity.certification.RealNameAliFaceResultActivity"
    }
}
