/*
 * Event-reporting helpers plus a RecyclerView scroll listener that records which adapter positions
 * have been visible. addRvScrollListener keeps start, end and temp in closure variables shared by
 * both callbacks, fills a position map while scrolling, and hands that map to the callback when
 * scrolling stops. It also toggles a back-to-top button.
 */
package com.peldetec.yuanzi.module.common.statistics

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.common.StatisticsBean
import com.lorrovia.data.common.StatisticsList
import com.peldetec.yuanzi.module.common.utils.PrefTool
import kotlin.math.abs

/**
 * 埋点上报
 */
fun commitPosition(
    eventName: String,
    startTime: Long,
    endTime: Long,
    duration: Long,
    productId: Long,
    productName: String?
) {
    Log.e(
        "commitPosition",
        "eventName = $eventName" +
                " , startTime = $startTime " +
                ",endTime = $endTime " +
                ",duration = $duration " +
                ", productId = $productId " +
                ",productName = $productName"
    )

    // Combines the stored user id with the event fields into one keyed map.
    val map = HashMap<String, Any?>().apply {
        put("userId", PrefTool.getString("userid"))
        put("startTime", startTime)
        put("endTime", endTime)
        put("duration", duration)
        put("productId", productId)
        put("productName", productName)
        put("eventName", eventName)
    }
}

fun commitPosition(bean: StatisticsBean) {

    val map = StatisticsList()
    map.data.add(bean)
}

fun commitCommodity(list: StatisticsList) {

}

fun commitPosition(list: StatisticsList) {

}

fun addRvScrollListener(ivTop: ImageView?, rv: RecyclerView, callBack: ScrollCallBackListener) {
    // These persist across callbacks and all begin at 0, so the first onScrolled call records the
    // initial visible window.
    var start = 0
    var end = 0
    var temp = 0
    // Each recorded position maps to 1; entries are never removed, so the map accumulates over the
    // listener's lifetime.
    val map =  HashMap<Int,Int>()
    //加入滚动监听，用于控制返回顶部按钮显示隐藏和记录曝光条目
    rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        //滚动状态变化时回调，满足条件时通知曝光结束
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            callBack.onScrollStateChanged(recyclerView,newState)

            // 曝光完成
            if (map.size > 1) {
                // Fires only when the current first visible position equals temp, the first
                // visible position saved before the latest window was recorded.
                if (temp == start) {
                    callBack.onScrollEnd(map)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // 记录上一次曝光结束时第一个可见条目的值
            if (start == end || abs(end - start) == 0) {
                temp = start

                // GridLayoutManager extends LinearLayoutManager, so the cast succeeds for both.
                if (rv.layoutManager is LinearLayoutManager || rv.layoutManager is GridLayoutManager) {
                    start =
                        (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    end =
                        (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // A single visible item would give an empty range, so end is bumped: start 5
                    // and end 5 become 5 and 6, recording position 5.
                    if (start == end) {
                        end += 1
                    }
                    // 记录当前可见的条目
                    for (i in start until end) {
                        map[i] = 1
                    }
                }
            }
            start =
                (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Scrolling past the old window pulls end up to start, making them equal and
            // triggering the next recording.
            if (start > end) {
                end = start
            }

            callBack.onScrolled(recyclerView,dx,dy)

            ivTop?.let {
                val lp =
                    recyclerView.getChildAt(0)?.layoutParams as? RecyclerView.LayoutParams ?: return@let
                // The button is hidden while the top child is one of the first three adapter
                // positions.
                if (lp.viewAdapterPosition < 3) {
                    ivTop?.visibility = View.GONE
                } else {
                    ivTop?.visibility = View.VISIBLE
                }
            }
        }
    })
}

/**
 * Copies entries into key-value pairs, using an empty or single-element list for zero or one entry
 * and a presized ArrayList otherwise.
 */
fun <K, V> Map<out K, V>.toList(): List<Pair<K, V>> {
    return if (size == 0)
        emptyList()
    else {
        val iterator = entries.iterator()
        if (!iterator.hasNext())
            emptyList()
        else {
            val first = iterator.next()
            if (!iterator.hasNext())
                listOf(first.key to first.value)
            else {
                val result = ArrayList<Pair<K, V>>(size)
                result.add(first.key to first.value)
                do {
                    val (k, v) = iterator.next()
                    result.add(k to v)
                } while (iterator.hasNext())
                result
            }
        }
    }
}
