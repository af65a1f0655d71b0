/*
 * Lets the user share a LifeShareInfoBean to WeChat chat or Moments, or copy shareUrl. Both share
 * buttons go through shareContent, which loads bean.imageUrl into a bitmap when it is non-empty
 * and then calls shareWx to fill a ShareContent and pass it to LifeShareUtils. Each of the three
 * actions reports the share with setNetAddShare and logs a MobclickAgent event.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sydator.life.R
import com.sydator.life.bean.LifeShareInfoBean
import com.sydator.life.bean.ShareContent
import com.sydator.life.utils.LifeShareUtils
import com.sydator.life.utils.copy
import com.sydator.life.utils.setNetAddShare
import com.sydator.wangzhuan.common.utils.glideImageLoadBitmap
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent

class LifeDialogShareReward(private val shareUrl:String?,var bean: LifeShareInfoBean) : LifeBaseBottomDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_dialog_life_share_reward
    }

    override fun initView(activity: Activity?) {
        super.initView(activity)
        getMView().findViewById<View>(R.id.ll_wechat).setOnClickListener {
            shareContent(activity, "WX")
        }
        getMView().findViewById<View>(R.id.ll_moment).setOnClickListener {
            shareContent(activity, "WX_MOMENT")
        }
        getMView().findViewById<View>(R.id.ll_copy).setOnClickListener {

            // Copy reports the share, logs the event, copies shareUrl and dismisses the dialog,
            // without going through shareWx.
            activity.setNetAddShare(bean)
            MobclickAgent.onEvent(activity, "life_share_reward", "复制链接")
            copy(shareUrl)

            val mDialog = getMDialog()
            mDialog?.dismiss()

        }
    }

    private fun shareContent(activity: Activity?, shareType: String) {
        // An empty or null imageUrl skips the load and shares with the bundled image at once.
        if (TextUtils.isEmpty(bean.imageUrl)) {
            shareWx(activity, shareType, null)
        } else {

            // Both callbacks call shareWx, so a failed load still shares, using the bundled image.
            // Returning false keeps Glide's normal handling of the result.
            glideImageLoadBitmap(bean.imageUrl, activity, 100, 100, object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    shareWx(activity, shareType, null)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    shareWx(activity, shareType, resource)
                    return false
                }

            })

        }
        // The dialog is dismissed right after the load starts. On the image path, shareWx
        // therefore runs after the dialog is gone, using the activity captured by initView.
        getMDialog()?.dismiss()

    }

    private fun shareWx(activity: Activity?, shareType: String?, bitmap: Bitmap?) {
        var bitmap = bitmap
        // Fall back to the bundled share image when no bitmap was loaded
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity?.resources, com.sydator.wangzhuan.common.R.mipmap.module_life_abc_ic_share_wechat_image)
        }
        MobclickAgent.onEvent(activity, "life_share_reward", "分享微信")
        val content = ShareContent()
        content.title = bean.title
        content.content = bean.content
        content.imgData = bitmap
        content.url = shareUrl
        KLog.d("", shareUrl)
        // Any other shareType sends nothing, but the event above and setNetAddShare below still
        // run.
        if (shareType == "WX") {
            LifeShareUtils().toWechat(content)
        } else if (shareType == "WX_MOMENT") {
            LifeShareUtils().toWechatMoment(content)
        }

        activity.setNetAddShare(bean)

    }
}
