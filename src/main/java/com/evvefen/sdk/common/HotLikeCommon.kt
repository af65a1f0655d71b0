/*
 * Toggles the like state of one short video in a player list: the item's count and flag change and
 * the row is redrawn at once, then a like or unlike request is sent for the item's id. The
 * request's outcome is not written back to the item here; it is passed to every entry in
 * HotItemClickCommon.mListListener with true on success and false on error or failure, tagged with
 * the caller's isFrom string.
 */
package com.evvefen.sdk.common

import android.app.Activity
import android.text.TextUtils
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenEmpty
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.weiget.AliyunListPlayerView

/**
 *@description：热点页面 及热点内容页面 喜欢点赞数据服务内容
 */
class HotLikeCommon{
    /**
     * Does nothing when the player view, adapter, data or item is missing, since getOrNull gives
     * null for an out-of-range position. Any exception inside the toggle is printed and swallowed.
     */
    fun commonLike(activity: Activity, mPlayerView: AliyunListPlayerView?, position: Int, isFrom: String) {
        mPlayerView?.adapter?.data?.getOrNull(position)?.let { listBean->
            try {
                // A count that is not a number is treated as 0, so "abc" on an unliked item
                // becomes "1".
                val countLike = listBean.praiseNum.toLongOrNull()?:0
                // Flag "2" marks a liked item; the count only drops while above zero, so "0" stays
                // "0" while the flag still flips to "1".
                if(listBean.isPraise == "2"){//取消点赞
                    if(countLike>0){
                        listBean.praiseNum = (countLike-1).toString()
                    }
                    listBean.isPraise = "1"
                    setNetDeleteVideoLike(isFrom,activity, listBean = mPlayerView?.adapter?.data!![position])
                }else{//点赞
                    listBean.praiseNum = (countLike+1).toString()
                    listBean.isPraise = "2"
                    setNetAddVideoLike(activity,listBean = mPlayerView?.adapter?.data!![position],isFrom)
                }
                // The payload string reaches the adapter's partial bind, so the row can tell this
                // change is a like update.
                mPlayerView?.adapter!!.notifyItemChanged(position, "payload_video_like")//替换指定的项目
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    ///取消点赞
    private fun setNetDeleteVideoLike(isFrom: String,activity: Activity,listBean: VideoListBean.ShortVideoPageInfoBean.ListBean) {
        // With an empty id no request is sent and no listener is told, although commonLike has
        // already changed the item.
        if(TextUtils.isEmpty(listBean.id)){
            return
        }
        val map = HashMap<String, Any>()
        map["shortVideoId"] = listBean.id
        EvveFenRetrofitClient.getApiService().deleteVideoLike(map).compose(
            EvveFenRxHelper.observableIO2Main()
        )?.subscribe(object : EvveFenMyObserver<EvveFenEmpty>(activity) {
            override fun onSuccess(result: EvveFenEmpty?) {
                HotItemClickCommon.mListListener.forEach {
                    it?.cancelLike(isFrom, true,listBean)
                }
            }

            // Network errors and server-side failures both report false to listeners, after the
            // base observer's own handling.
            override fun onError(e: Throwable) {
                super.onError(e)
                HotItemClickCommon.mListListener.forEach {
                    it?.cancelLike(isFrom, false,listBean)
                }
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                HotItemClickCommon.mListListener.forEach {
                    it?.cancelLike(isFrom, false,listBean)
                }
            }
        })
    }

    //点赞
    private fun setNetAddVideoLike(activity: Activity,listBean: VideoListBean.ShortVideoPageInfoBean.ListBean,isFrom:String) {
        if(TextUtils.isEmpty(listBean.id)){
            return
        }
        val map = HashMap<String, Any>()
        map["shortVideoId"] = listBean.id
        EvveFenRetrofitClient.getApiService().addVideoLike(map).compose(
            EvveFenRxHelper.observableIO2Main()
        )?.subscribe(object : EvveFenMyObserver<EvveFenEmpty>(activity) {
            override fun onSuccess(result: EvveFenEmpty?) {
                HotItemClickCommon.mListListener.forEach {
                    it?.clickLike(isFrom, true,listBean)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                HotItemClickCommon.mListListener.forEach {
                    it?.clickLike(isFrom, false,listBean)
                }
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                HotItemClickCommon.mListListener.forEach {
                    it?.clickLike(isFrom, false,listBean)
                }
            }
        })
    }

}
