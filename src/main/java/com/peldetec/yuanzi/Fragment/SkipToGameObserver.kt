/*
 * On success, opens the first game of the returned hot game list in GameActivity and passes the
 * icon's advertising unit id.
 */
package com.peldetec.yuanzi.Fragment

import androidx.fragment.app.FragmentActivity
import com.lorrovia.data.app.HomeIconConfiguration
import com.lorrovia.data.discover.GameCenterList
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

/**
 * 打开热门游戏列表中的第一个游戏
 */
class SkipToGameObserver(private val fragment:MineFragment,
                         private val icon: HomeIconConfiguration.HomeIcon,
                         activity: FragmentActivity) : MyObserver<GameCenterList?>(activity) {

    override fun onSuccess(result: GameCenterList?) {
        // A null result, a null list or an empty list opens nothing.
        if (result == null || result.hotGameList == null || result.hotGameList.isEmpty()) return
        val hotGameListBean = result.hotGameList[0]
        // A missing game id is sent as 0, and nothing starts if the fragment is no longer attached
        // to an activity.
        fragment.activity?.let { GameActivity.start(it, hotGameListBean?.game_id ?: 0, hotGameListBean?.url,
                hotGameListBean?.gameContent, icon.advertisingUnitId) }
    }
}
