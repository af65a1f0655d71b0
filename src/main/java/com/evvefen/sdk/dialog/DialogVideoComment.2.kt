package com.evvefen.sdk.dialog

import android.app.Activity
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.adapter.VideoCommentAdapter
import com.evvefen.sdk.adapter.setCommentLikeStatus
import com.evvefen.sdk.expand.isFastDoubleClick
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenEmpty
import com.evvefen.sdk.net.entity.EvveFenMyObserver

import java.util.HashMap

/**
 * Toggles the like on the comment at position. Local data and the visible row change at once, and
 * nothing shown here reverts them if the request fails.
 */
fun Activity?.setClickCommentLike(
    videoId: String?,
    adapter: VideoCommentAdapter?,
    recyclerView: RecyclerView?,
    position: Int
) {
    if (isFastDoubleClick(500)) return
    if (null != adapter?.data) {
        // position must be inside adapter.data, or this throws IndexOutOfBoundsException.
        val listData = adapter.data[position]
        if (null != listData) {
            // The holder is null when the row is off screen. Then only the data changes, and the
            // row shows it when rebound.
            val holder=recyclerView?.findViewHolderForLayoutPosition(position)
            // An empty count becomes "0" so toLong() works. A non-numeric count still throws
            // NumberFormatException.
            if (TextUtils.isEmpty(listData.praiseNum)) {
                listData.praiseNum ="0"
            }
            // "2" means liked. Any other value is treated as not liked.
            if ("2" == listData.isPraise) {
                listData.isPraise = "1"
                this.setNetDeleteCommentLike(videoId, listData.shortVideoCommentId)
                // The count never drops below 0.
                if (listData.praiseNum.toLong() > 0) {
                    listData.praiseNum = "${listData.praiseNum.toLong() - 1}"
                }
            } else {
                setNetAddCommentLike(videoId, listData.shortVideoCommentId)
                listData.isPraise = "2"
                listData.praiseNum = "${listData.praiseNum.toLong() + 1}"
            }
            if (holder is BaseViewHolder) {
                holder.setCommentLikeStatus(listData)
            }
        }
    }
}

private fun Activity?.setNetDeleteCommentLike( videoId: String?, shortVideoCommentId: String?) {
    // Empty ids skip the request, but the caller has already toggled local state.
    if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(shortVideoCommentId)) return
    val params = getLikeParams(videoId!!, shortVideoCommentId!!)
    EvveFenRetrofitClient.apiService.deleteVideoCommentLike(params)
        .compose(EvveFenRxHelper.observableIO2Main())
        .subscribe(object : EvveFenMyObserver<EvveFenEmpty>(this) {
            override fun onSuccess(data: EvveFenEmpty?) {
            }
        })
}

private fun Activity?.setNetAddCommentLike(videoId: String?, shortVideoCommentId: String?) {
    if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(shortVideoCommentId)) return
    val params = getLikeParams(videoId!!, shortVideoCommentId!!)
    EvveFenRetrofitClient.apiService.addVideoCommentLike(params)
        .compose(EvveFenRxHelper.observableIO2Main())
        .subscribe(object : EvveFenMyObserver<EvveFenEmpty>(this) {
            override fun onSuccess(data: EvveFenEmpty?) {
            }
        })
}

private fun getLikeParams(videoId: String, shortVideoCommentId: String): HashMap<String, Any> {
    return HashMap<String,Any>().apply {
        put("shortVideoId", videoId)
        put("shortVideoCommentId", shortVideoCommentId)
    }
}
