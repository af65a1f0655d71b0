/*
 * Registers the base URLs of GameConfig and GameConfig2 under their NAME keys on the shared
 * RetrofitUrlManager singleton and returns it, so requests tagged with either name go to that URL.
 */
package com.peldetec.yuanzi.module.common.net.helper

import com.peldetec.yuanzi.module.common.net.config.GameConfig
import com.peldetec.yuanzi.module.common.net.config.GameConfig2
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

object RetrofitUrlManagerHelper {

    /**
     * 设置域名
     */
    fun setDomain() :RetrofitUrlManager{
        val manager = RetrofitUrlManager.getInstance()
        manager.putDomain(GameConfig.NAME, GameConfig().baseUrl)
        manager.putDomain(GameConfig2.NAME, GameConfig2().baseUrl)
        return manager
    }
}
