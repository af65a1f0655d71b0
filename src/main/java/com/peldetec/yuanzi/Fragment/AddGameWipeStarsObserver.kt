/*
 * Looks up one game by id in a game-center response. When it finds the game, it adds it to the
 * fragment's water view as a game drop with a local star icon. It then sets the view's start-game
 * listener to open GameActivity with the drop's URL, content and ad unit id.
 */
package com.peldetec.yuanzi.Fragment

import androidx.fragment.app.FragmentActivity

import com.lorrovia.data.app.Water
import com.lorrovia.data.discover.GameCenterList
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

/**
 * 添加擦星星游戏，
 */
class AddGameWipeStarsObserver(
    private val gameId: Int,
    private val fragment: MineFragment, activity: FragmentActivity
) :
    MyObserver<GameCenterList>(
        activity
    ) {
    override fun onSuccess(result: GameCenterList?) {
        if (result == null) return
        val hotGameList = result.hotGameList
        // A null or empty list returns before any drop is added or the listener is set.
        if (hotGameList.isNullOrEmpty()) return
        hotGameList.forEach {
            if (it.game_id == gameId) {
                val water = Water()
                water.waterType = 2
                water.gameName = it.gameName
                water.localIcon =
                    fragment.resources.getDrawable(R.mipmap.ic_wipe_star)
                water.gameUrl = it.url
                water.gameContent = it.gameContent
                water.gameAdvertisingUnitId = "-1215035475"
                fragment.binding.wvWater.addWater(water)
                return@forEach
            }
        }

        // The listener is set whenever the list is non-empty, even if no entry matched gameId.
        fragment.binding.wvWater.setStartGameListener { water ->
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
