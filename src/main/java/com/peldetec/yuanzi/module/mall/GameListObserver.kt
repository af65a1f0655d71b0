package com.peldetec.yuanzi.module.mall

import androidx.fragment.app.FragmentActivity
import com.lorrovia.data.discover.GameCenterList
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

/**
 * The game list a mall home icon of skip type 6 asks for (by its gameId): the first hot game of
 * the answer opens in GameActivity; an empty or missing list opens nothing.
 */
internal class GameListObserver(mfn: MallFragmentNew, private val activity: FragmentActivity?) :
    MyObserver<GameCenterList>(mfn) {
    override fun onSuccess(result: GameCenterList) {
        val bean = result.hotGameList?.firstOrNull() ?: return
        GameActivity.start(
            activity ?: return,
            bean.game_id,
            bean.url,
            bean.gameContent,
            bean.advertisingUnitId.toString()
        )
    }
}
