/*
 * Plays the reward-gift effect on a video row once a gift succeeds. Gift names found in
 * giftResourceMap are shown as GIF resources through the glide helpers. Any other name is loaded
 * by Lottie from an asset named "<name>.zip".
 */
package com.evvefen.sdk.common

import android.animation.Animator
import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.airbnb.lottie.LottieAnimationView
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.RewardGiftBean
import com.evvefen.sdk.expand.toast
import com.evvefen.sdk.utils.glideImage
import com.evvefen.sdk.utils.glideImageLoadGif
import com.evvefen.sdk.utils.isDestroy
import com.evvefen.sdk.weiget.AliyunListPlayerView

class HotRewardGiftSuccessView {
    /**
     * Keys are compared with RewardGiftBean.giftResourceName to choose the GIF path over the
     * Lottie path.
     */
    companion object{
        //用于条件判断来执行不同的动画效果
        private val giftResourceMap by lazy { mutableMapOf(
            "pi_jiu" to R.mipmap.pi_jiu,
            "yan_hua" to R.mipmap.yan_hua,
            "you_ting" to R.mipmap.you_ting
        ) }
    }

    fun setRewardSuccessView(
        activity: Activity?,
        mPlayerView: AliyunListPlayerView?,
        videoLisPosition: Int,
        lottie: LottieAnimationView? = null,
        listener: Animator.AnimatorListener? = null,
        item: RewardGiftBean?
    ) {
        if(!isDestroy(activity)){
            var lottieView:LottieAnimationView?=null
            // A passed-in view is used only when no player view is given. Otherwise the
            // lottie_gift view of the row at videoLisPosition is looked up, which gives null when
            // no view holder sits at that layout position.
            if(lottie!=null && mPlayerView == null){
                lottieView = lottie
            }else{
                lottieView = mPlayerView?.recyclerView?.findViewHolderForLayoutPosition(videoLisPosition)?.itemView?.findViewById<LottieAnimationView>(R.id.lottie_gift)
            }
            val giftName = item?.giftResourceName

            if(giftResourceMap.containsKey(giftName)){
                glideImageLoadGif(giftResourceMap[giftName]!!,lottieView,object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        // When the GIF ends, the same view is passed to glideImage with a null
                        // source.
                        glideImage(null,lottieView)
                    }

                    override fun onAnimationStart(drawable: Drawable?) {
                        super.onAnimationStart(drawable)
                    }
                })
            }else{
               // A null gift name misses the map and gives "null.zip".
               val animIdStr = "${item?.giftResourceName}.zip"
                lottieView?.setFailureListener {
                    it.printStackTrace()
                    toast("resource error")
                }
                lottieView?.setAnimation(animIdStr)
                lottieView?.playAnimation()
                // The listener is attached only on the Lottie path, after playback has started.
                if (listener != null) {
                    lottieView?.addAnimatorListener(listener)
                }
            }
        }
    }
}
