/*
 * Wires the reward and WeChat icons inside a live view to their dialogs and plays a scale
 * animation on the reward icon. setSetting must run first: it stores the activity and looks up the
 * three icons, which every later step reads. It then requests the WeChat QR code, whose response
 * decides whether the WeChat icon is shown and whether its click does anything. The reward dialog
 * is built once and reused, and setLuckAnimal swaps the large reward icon for the small one after
 * its animation ends.
 */
package com.lannotor.video.helper

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lannotor.video.R
import com.lannotor.video.bean.LiveWechatInfoBean
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.dialog.DialogLiveReward
import com.lannotor.video.dialog.DialogLiveWechat
import com.lannotor.video.expand.isFastDoubleClick
import com.lannotor.video.net.LiveServiceRetrofitClient
import java.util.HashMap

class LiveSettingHelper {
    private var mActivity: Activity? = null
    private var mQrCodeBean: LiveWechatInfoBean.LiveBroadcastQrCodeBean? = null
    private var mDialogReward: Dialog? = null
    private var mDialogSetting: Dialog? = null
    private var ivRewardIcon: View? = null
    private var ivRewardIconBig: View? = null
    private var ivWechatIcon: View? = null
    private var isFirst = true

    fun setSetting(
        activity: Activity?,
        view: View?,
        ivPushSetting: View?,
        liveId: String
    ) {
        mActivity = activity
        ivRewardIcon = view?.findViewById(R.id.iv_reward_icon)
        ivRewardIconBig = view?.findViewById(R.id.iv_reward_icon_big)
        ivWechatIcon = view?.findViewById(R.id.iv_wechat_icon)
        setNetWeChatQrCode()

        //打赏设置弹框
        ivRewardIcon?.setOnClickListener {
            // The first click builds the dialog and keeps its Dialog. Later clicks call show() on
            // that kept instance instead of building a new one.
            if (mDialogReward == null) {
                val dialog = DialogLiveReward()
                dialog.createDialog(activity)
                mDialogReward = dialog.mDialog
            } else {
                mDialogReward?.show()
            }
        }

        //微信二维码弹框
        ivWechatIcon?.setOnClickListener {
            // mQrCodeBean is set only by the QR code response, so taps before it arrives, or after
            // a response without a QR code, do nothing.
            if (!isFastDoubleClick() && mQrCodeBean != null) {
                val builder = DialogLiveWechat()
                builder.createDialog(activity)
            }
        }
    }

    //获取微信二维码
    private fun setNetWeChatQrCode() {
        val params = HashMap<String, Any>()
        LiveServiceRetrofitClient.apiService
            .queryLiveWechatInfo(params)
            .compose(LiveRxHelper.observableIO2Main())
            ?.subscribe(object : LiveMyObserver<LiveWechatInfoBean>(mActivity) {
                override fun onSuccess(result: LiveWechatInfoBean?) {
                    mQrCodeBean = result?.liveBroadcastQrCode
                    // A null result hides the icon just as a result without a QR code does.
                    if (result?.liveBroadcastQrCode == null) {
                        ivWechatIcon?.visibility = View.GONE
                    } else {
                        ivWechatIcon?.visibility = View.VISIBLE
                    }
                }
            })
    }

    //收到打赏动物设置放大动画
    private fun setLuckAnimal() {
        // The large icon's visibility serves as the busy flag, so a call during a running
        // animation returns without starting another.
        if (ivRewardIconBig?.visibility == View.VISIBLE) {
            return
        }
        ivRewardIconBig?.visibility = View.VISIBLE
        // The animation starts 1000 ms after the large icon is made visible.
        ivRewardIconBig?.postDelayed({
            val animScalBig = AnimationUtils.loadAnimation(mActivity, R.anim.anim_luck_scal_big)
            animScalBig.repeatCount = 1 //动画的重复次数
            ivRewardIconBig?.startAnimation(animScalBig)
            animScalBig.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    //动画的开始
                }

                // Hides the large icon, then plays the normal scale on the small icon and shows
                // it.
                override fun onAnimationEnd(animation: Animation?) {
                    //动画的结束
                    ivRewardIconBig?.visibility = View.GONE
                    val animScalSmall =
                        AnimationUtils.loadAnimation(mActivity, R.anim.anim_luck_scal_normal)
                    animScalSmall.repeatCount = 1 //动画的重复次数
                    ivRewardIcon?.startAnimation(animScalSmall)
                    ivRewardIcon?.visibility = View.VISIBLE
                    isFirst = false
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    //动画的重复
                }
            })
        }, 1000)
    }
}
