/*
 * Requests the discover-page arrangement list for position type "1" and, when the response code is
 * 100, prunes that list in place before passing the same response on. Any other code passes
 * through unchanged. The result is the mapped Observable with RxHelper.observableIO2Main(activity)
 * applied, or null when queryArrangementStyle yields null.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import com.lorrovia.data.ad.DiscoverPageBean
import com.lorrovia.data.base.BaseResponse
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import io.reactivex.Observable

object FindActivityHelper {

    fun queryActivityFunctionFormNet(activity: Activity): Observable<BaseResponse<DiscoverPageBean>>? {
        val call = HashMap<String, Any>().apply { put("positionType", "1") }
        return ApiAdClient.apiService.queryArrangementStyle(call)
            ?.map { response ->
                if (response.code==100) {
                    // Entries are removed through the iterator, so the list can shrink while it is
                    // being walked.
                    val ites=response.data.list.iterator()
                    while (ites.hasNext()){
                        val bean=ites.next()
                        // A null bean or a missing or empty functionList gives size 0, and the
                        // entry is removed.
                        val size=bean?.functionList?.size?:0
                        if (size>0) {
                            // A code that does not parse becomes 0 and is removed. For example,
                            // "3" with two functions gets itemType 3, while "9" or "abc" are
                            // dropped.
                            val type = bean.arrangementStyleTypeCode.toIntOrNull()?:0
                            when (type) {
                                in 1..8 -> {
                                    bean.itemType = type
                                }
                                else -> ites.remove()
                            }
                        } else {
                            ites.remove()
                        }
                    }
                }
                response
            }
            ?.compose(RxHelper.observableIO2Main(activity))
    }
}
