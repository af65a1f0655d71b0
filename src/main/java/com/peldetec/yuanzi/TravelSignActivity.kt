/*
 * Shows a travel sign-in screen whose list comes from the MTravel model, with the signed-day count
 * set to 3 in initData. Tapping the sign button asks the presenter to show a video for ad type 26.
 * When loadGDTVideoEnd reports that video succeeded, the ad service's showInters is called and the
 * welfare model is asked to add the award. A successful award raises the day count once, changes
 * the button text to the watch-video prompt and sets type to 1, so later awards change nothing on
 * screen.
 */
package com.peldetec.yuanzi

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.app.travel.TravelSignBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityTravelSignBinding
import com.peldetec.yuanzi.Adapter.travel.TravelSignAdapter
import com.peldetec.yuanzi.model.ITravel
import com.peldetec.yuanzi.model.MTravel
import com.peldetec.yuanzi.model.PTravel
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class TravelSignActivity : BaseMvpActivity<PTravel, MTravel>(), ITravel, View.OnClickListener {
    /**
     * type starts at 0 and becomes 1 after the first successful award; it gates the day increment
     * below.
     */
    var type = 0

    // 签到天数
    private var days = 0

    private var mdataList: MutableList<TravelSignBean> = ArrayList(7)
    private lateinit var signAdapter: TravelSignAdapter
    private val welfwareModel = WelfwareModel(this)
    private lateinit var travelSignBinding: ActivityTravelSignBinding
    override fun initTitle(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_travel_sign
    }

    override fun initData(savedInstanceState: Bundle?) {
        days = 3
        mdataList = (mModel as MTravel).signDataList
    }

    override fun getContentView(): View {
        travelSignBinding = ActivityTravelSignBinding.inflate(layoutInflater)
        return travelSignBinding.root
    }

    override fun initView() {
        signAdapter = TravelSignAdapter(days)
        travelSignBinding.rvTravelSign.setAdapter(signAdapter)

        signAdapter.setNewData(mdataList)

        travelSignBinding.tvBtSign.setOnClickListener(this)
        travelSignBinding.ivBackNew.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun onClick(v: View?) {
        // 选中立即签到 or 领取积分
        if (v != null && v.id == R.id.tv_bt_sign) {
            // With days set to 3 the days > 2 check passes. A second tap within 1000 ms is
            // rejected by isFastDoubleClick, so the video is not requested twice.
            if (days > 2 && !ViewUtils.isFastDoubleClick(1000)) mPresenter.showTravelVideo(1, 26)
        }
    }

    private fun addWefwareSignNow() {
        welfwareModel.addWefware(26, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                if (type != 1) {
                    days++
                    signAdapter.notifyDataSetChanged()
                    travelSignBinding.tvBtSign.text = "观看视频获得积分"
                    travelSignBinding.tvSignDays1.text = "" + days
                    type = 1
                }
            }

            override fun onFail(code: Int, errorMsg: String?) {
                ToastUtils.showToast(errorMsg, 1)
            }
        })
    }

    override fun getSignResult(type: Int, lianxu: Long) {}
    override fun loadGDTVideoEnd(adType: Int, success: Boolean) {
        // Only a successful video of ad type 26, the one requested from onClick, leads to
        // showInters and the award request.
        if (adType == 26 && success) {
            val adService = ARouter.getInstance().navigation(
                IModuleAdService::class.java
            )
            adService.showInters(
                this,
                9,
                "GDT_POSITION_ID_PLACEHOLDER",
                "full_travel"
            )
            addWefwareSignNow()
        }
    }
}
