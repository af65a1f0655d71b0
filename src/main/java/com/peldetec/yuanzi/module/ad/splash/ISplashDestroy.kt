/*
 * Single teardown hook that splash loaders inherit through ISplashAD.
 */
package com.peldetec.yuanzi.module.ad.splash

interface ISplashDestroy {
    fun onDestroy()
}
