/*
 * Fetches the popup configured for one screen location and decides whether and how to show it.
 * queryInterstitials sends the location code, keeps only the first TableScreenManagement returned
 * and passes it to showManager. An outSeting of 1 allows one showing per location and id for the
 * life of the process, tracked in recordMemoryTimesMap. An outSeting of 2 allows one showing per
 * day per user, location and id, tracked in preferences by formatted server date, and any other
 * value shows nothing. A passing entry becomes an IntersKSHelper ad when jumpType is 7, otherwise
 * a LifeInterstitialDialog wired to the click listener.
 */
package com.sydator.life.helper

import android.app.Activity
import com.sydator.life.ad.IntersKSHelper
import com.sydator.life.bean.Interstitials
import com.sydator.life.bean.TableScreenManagement
import com.sydator.life.dialog.LifeInterstitialDialog
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.net.LifeParams
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool
import com.sydator.wangzhuan.common.utils.LifeTimeManager
import java.text.SimpleDateFormat

object LifeInterstitialsHelper {
    const val LOCATION_TYPE_LIFE_SERVICE_HOME = 8//首页
    const val LOCATION_TYPE_LIFE_SERVICE_ORDER = 9//订单
    const val LOCATION_TYPE_LIFE_SERVICE_MINE = 10//我的

    interface DialogClickListener {
        fun onClick(inters: TableScreenManagement)
    }

    fun queryInterstitials(
        activity: Activity?,
        locationType: Int,
        dialogClickListener: DialogClickListener? = null
    ) {
        // With no activity, no request is sent and nothing is shown.
        if (activity == null) {
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        map[LifeParams.TABLE_SCREEN_LOCATION_CODE] = locationType
        LifeServiceRetrofitClient.getApiService().queryTableScreenManagementOne(map)
            .compose(LifeRxHelper.observableIO2Main())
            .subscribe(object : LifeMyObserver<Interstitials?>(activity) {
                override fun onSuccess(result: Interstitials?) {
                    // Any exception raised while picking or showing the popup is caught and
                    // ignored, so the screen simply gets no popup.
                    try {
                        if (result?.tableScreenManagements != null && result.tableScreenManagements?.isNotEmpty() == true) {
                            val tableScreenManagement: TableScreenManagement =
                                result.tableScreenManagements!![0]
                            showManager(
                                activity,
                                locationType,
                                tableScreenManagement,
                                dialogClickListener
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    //1-仅运行一次（每台机器）
    //2-每天一次 （每台的每个账号）
    //其他值不弹出
    private fun showManager(
        activity: Activity?,
        locationType: Int,
        tableScreenManagement: TableScreenManagement,
        dialogClickListener: DialogClickListener?,
    ) {
        // The frequency record is written during this check, before the finishing test below, so
        // an entry skipped because the activity is closing still counts as shown.
        when (tableScreenManagement.outSeting) {
            1 -> {
                if (checkMemoryRecord(locationType, tableScreenManagement)) {
                    return
                }
            }
            2 -> {
                if (checkShowed(locationType, tableScreenManagement)) {
                    return
                }
            }
            else -> return
        }
        if (activity == null || activity.isFinishing) return
        // A jumpType of 7 with a null adLocationId shows nothing.
        if (tableScreenManagement?.jumpType == 7) {
            tableScreenManagement?.adLocationId?.let {
                IntersKSHelper(activity, it).show(null)
            }
        } else {
            LifeInterstitialDialog.Builder(activity, tableScreenManagement, dialogClickListener)
                .create().show()
        }
    }

    /**
     * 公用 单次弹出控制
     */
    private val recordMemoryTimesMap: MutableMap<String, Int> = LinkedHashMap()

    /**
     * 记录当前活动页面，是否是内存弹出活动的第一次
     * true 表示是第二隔的
     * 默认应该返回 false
     */
    private fun checkMemoryRecord(
        locationType: Int,
        tableScreenManagement: TableScreenManagement
    ): Boolean {
        // For location 8 and id 5 the key ends in locationType_8_tableScreenId_5. The map belongs
        // to this object, so entries last until the process ends.
        val plaqueKey =
            "table_plaque_memory_status_show_locationType_" + locationType + "_tableScreenId_" + tableScreenManagement.tableScreenId
        // The first call finds no entry, stores 1 and returns false. Every later call with the
        // same key finds 1 and returns true.
        if (recordMemoryTimesMap[plaqueKey] != null) {
            val integer = recordMemoryTimesMap[plaqueKey]
            if (integer == null || integer != 0) {
                return true
            }
        }
        recordMemoryTimesMap[plaqueKey] = 1
        return false
    }

    /**
     * 是否已经检查弹出公共控制
     */
    private fun checkShowed(
        locationType: Int,
        bean: TableScreenManagement
    ): Boolean {
        //已经弹出处理过了
        var checkShowed = false
        // The default-locale date format drops the time of day, so two times on the same calendar
        // day format to equal strings.
        val df = SimpleDateFormat.getDateInstance()
        val format = df.format(LifeTimeManager.getInstance().serviceTime)

        val plaqueKey =
            "table_plaque_status_show_userId_" + LifeConfig.getInstance()
                .userId + "_locationType_" + locationType + "_tableScreenId_" + bean.tableScreenId
        val string = LifePrefTool.getString(plaqueKey)
        // No date is stored yet, so today is recorded and the popup shows.
        if (string.isNullOrEmpty()) {
            //没有满足公共控制的，第一次存数据
            LifePrefTool.putString(plaqueKey, format)
        } else {
            // An older date is replaced by today and the popup shows. The same date means it
            // already showed today.
            if (format != string) {
                //不是今天
                LifePrefTool.putString(plaqueKey, format)
            } else {
                checkShowed = true
            }
        }
        return checkShowed
    }

}
