/*
 * Applies a home icon config response. It stores global values in Constants and prefs, shows or
 * hides the task coin container, and loads the container's images with Glide. It also sets a count
 * badge and may add a news drop.
 */
package com.peldetec.yuanzi.Fragment

import android.content.Context
import android.view.View

import com.lorrovia.data.game.IconMessageBean
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool

class GameTaskIconObserver(private val fragment: MineFragment, context: Context) :
    MyObserver<IconMessageBean?>(context) {

    override fun onSuccess(result: IconMessageBean?) {
        if (result == null) return
        Constants.POSSIBILITY_FLOATING_BAR = result.possibility
        fragment.binding.containerTaskCoin.visibility =
            if (result.isShow == 1) View.VISIBLE else View.GONE
        if (result.isShow == 1) {
            // Images load only while the fragment has a context, and an empty or null URL leaves
            // that view as it is.
            fragment.context?.let { context ->
                if (!result.icon.isNullOrEmpty()) {
                    Glide.with(context).asGif()
                        .load(result.icon).into(fragment.binding.ivIconCat)
                }
                if (!result.buttonUrl.isNullOrEmpty()) {
                    Glide.with(context).load(result.buttonUrl)
                        .into(fragment.binding.getcoinBg)
                }
            }

            // For example, num 3 shows the badge with the text 3, while 0 or less hides the badge.
            if (result.num > 0) {
                fragment.binding.tvCircle.visibility = View.VISIBLE
                fragment.binding.tvCircle.text = result.num.toString()
            } else {
                fragment.binding.tvCircle.visibility = View.GONE
            }
        }
        if (result.newsIsShow == 1) {
            fragment.addNewsWater()
        }
        // These two stores run for every non-null result, whatever the values of isShow and
        // newsIsShow.
        Constants.WATER_DIALOG_APP_CONFIG = result.appConfig
        PrefTool.putBoolean("ad_csj_splash_preload", result.csjSplashPreLoad)
    }

}
