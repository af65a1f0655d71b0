/*
 * Shares a live broadcast by loading its cover image as a bitmap and opening a custom share popup
 * whether that load succeeds or fails. On failure the app's launcher mipmap is decoded instead, so
 * the popup still gets an image. showShareDialog packs the bean's detail, title and share link
 * plus the bitmap into a ShareContent. It then shows ShareDialogLive through XPopup with the Weibo
 * option hidden.
 */
package com.lannotor.video.helper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.XPopup
import com.lannotor.video.R
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.bean.ShareContent
import com.lannotor.video.dialog.ShareDialogLive
import com.lannotor.video.util.glideImageLoadBitmap
import com.socks.library.KLog

object ShareLiveHelper {

    //直播详情分享
    fun sharePoster(activity: Activity?, bean: LiveShareBean?) {
        if (bean == null || activity == null) return
        glideImageLoadBitmap(
            bean.liveBroadcastImg,
            activity,
            100,
            100,
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    showShareDialog(
                        activity,
                        BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher_le),
                        bean
                    )
                    // Returning false from either callback leaves Glide's own handling of the
                    // target in place.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    showShareDialog(activity, resource, bean)
                    return false
                }
            })
    }

    //显示自定义分享窗口
    private fun showShareDialog(activity: Activity?, bitmap: Bitmap?, bean: LiveShareBean?) {
        if (bitmap == null || activity == null) return
        ShareContent().apply {
            content = bean?.liveBroadcastDetail
            title = bean?.title
            // The live id is appended as a query: share URL ".../live" and id 42 give
            // ".../live?liveId=42", and a null field is written as the text null.
            url = "${bean?.liveBroadcastShareUrl}?liveId=${bean?.id}"
            imgData = bitmap
        }.also { shareContent ->
            XPopup.Builder(activity)
                .moveUpToKeyboard(false)
                .asCustom(
                    ShareDialogLive(activity, shareContent, 1).hideWeibo()
                ).show()
            KLog.d("module_live", "直播分享链接===${shareContent.url}")
        }
    }
}
