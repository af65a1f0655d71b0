/*
 * Starts the four golden-egg requests of the mall: getting the activity's egg amount, smashing an
 * egg, listing egg tasks and picking up an egg. Each call reads the saved "token" preference and
 * passes it to the matching endpoint of the shared Retrofit service. The request runs on the IO
 * scheduler, and the result reaches the caller's observer on the Android main thread.
 */
package com.peldetec.yuanzi.module.mall.net

import com.lorrovia.data.mall.GoldenEggActBean
import com.lorrovia.data.mall.GoldenEggPickUpBean
import com.lorrovia.data.mall.GoldenEggSmashBean
import com.lorrovia.data.mall.GoldenEggTaskResultBean
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MallRequestManager {

    /**
     * 砸蛋活动信息
     */
    companion object {
        /**
         * JvmStatic lets Java callers reach these as static methods without going through
         * Companion. The request starts as soon as subscribe runs, and the passed observer owns
         * all success and error handling.
         */
        @JvmStatic
        fun getGoldenEggAmount(callBackObserver: MyObserver<GoldenEggActBean>) {
            RetrofitClient.apiService.getGoldenEggAmount(PrefTool.getString("token"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBackObserver)
        }

        @JvmStatic
        fun smashEgg(callBackObserver: MyObserver<GoldenEggSmashBean>) {
            RetrofitClient.apiService.smashEgg(PrefTool.getString("token"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBackObserver)
        }

        @JvmStatic
        fun pickEggTaskList(callBackObserver: MyObserver<GoldenEggTaskResultBean>) {
            RetrofitClient.apiService.pickEggTaskList(PrefTool.getString("token"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBackObserver)
        }

        @JvmStatic
        fun pickUpEgg(callBackObserver: MyObserver<GoldenEggPickUpBean>) {
            RetrofitClient.apiService.pickUpEgg(PrefTool.getString("token"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBackObserver)
        }

    }
}
