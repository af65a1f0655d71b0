/*
 * Turns each hot game from a game-center response into a game drop with a remote icon on the
 * fragment's water view. It then sets the view's listener so that tapping a drop opens
 * GameActivity with that drop's URL, content and ad unit id.
 */
package com.peldetec.yuanzi.Fragment

import androidx.fragment.app.FragmentActivity

import com.lorrovia.data.app.Water
import com.lorrovia.data.base.BaseBean
import com.lorrovia.data.common.GameCenterList
import com.peldetec.yuanzi.Utils.DataCallBack
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity

import retrofit2.Response

class GameListObserver(private val fragment: MineFragment, activity: FragmentActivity) :
    DataCallBack<BaseBean<GameCenterList>>(
        activity
    ) {

    override fun succeed(result: Response<BaseBean<GameCenterList>>?) {
        val hotGameList = result?.body()?.data?.hotGameList
        // A null body, data or list skips both the drops and the listener; an empty list adds no
        // drops but still sets the listener.
        if (hotGameList != null) {
            for (gameListBean in hotGameList) {
                val water = Water()
                water.waterType = 2
                water.gameName = gameListBean.gameName
                water.remoteIcon = gameListBean.home_picture
                water.gameUrl = gameListBean.url
                water.gameContent = gameListBean.gameContent
                water.gameAdvertisingUnitId = gameListBean.advertisingUnitId
                fragment.binding.wvWater?.addWater(water)
            }

            fragment.binding.wvWater?.setStartGameListener { water ->
                GameActivity.start(
                    fragment.requireActivity(),
                    0,
                    water.gameUrl,
                    water.gameContent,
                    water.gameAdvertisingUnitId
                )
            }
        }

    }

}
