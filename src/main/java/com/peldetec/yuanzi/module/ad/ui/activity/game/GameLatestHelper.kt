/*
 * Keeps recently played game ids, most recent first, both in memory and in preferences as one
 * comma-joined string. Stored ids are loaded when the object is first used, and each put rewrites
 * the stored string.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

import com.peldetec.yuanzi.module.common.utils.PrefTool2

import java.util.ArrayList

/**最近玩过的游戏id管理*/
object GameLatestHelper {
    private const val GAME_LATEST_IDS = "game_latest_ids"

    val mLatestList:ArrayList<String> = arrayListOf()
    init {
        //xx,xx,xx
        PrefTool2.getString(GAME_LATEST_IDS)?.let {
            mLatestList.addAll(it.split(","))
        }
    }
    /**
     * Moves an id to the front without duplicating it and returns the live list itself. For
     * example, ["a","b"] becomes ["b","a"] after put("b").
     */
    fun put(gameId: String) : List<String> {
        if (mLatestList.contains(gameId)){
            mLatestList.remove(gameId)
        }
        mLatestList.add(0, gameId)
        saveSP()
        return mLatestList
    }

    /**保存*/
    private fun saveSP() {
        val gameLatestIds = StringBuilder()
        mLatestList.forEach {
            gameLatestIds.append(it + ",")
        }
        if (gameLatestIds.isNotEmpty())
            // Drops the trailing comma, so "a,b," is stored as "a,b".
            gameLatestIds.deleteCharAt(gameLatestIds.length - 1)//删除多余的逗号
        println("GameLatestHelper.saveSP: $gameLatestIds")
        PrefTool2.putString(GAME_LATEST_IDS, gameLatestIds.trim().toString())
    }
}
