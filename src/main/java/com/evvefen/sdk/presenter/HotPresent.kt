/*
 * Drives the hot video feed: it requests pages with the last known coordinates, records play
 * counts, and forwards report requests. Coordinates live in mLat and mLon, which a location
 * callback fills asynchronously. Play counting keeps a local LitePal table of PlayNumHistory rows
 * keyed by user, video and a yyyyMMdd day taken from server time. That table is checked before the
 * server call and written before it too, so a video already recorded today is not sent again. Each
 * write also starts a background delete of yesterday's rows.
 */
package com.evvefen.sdk.presenter

import android.location.Location
import android.text.TextUtils
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.db.LsDbHelper
import com.evvefen.sdk.db.po.PlayNumHistory
import com.evvefen.sdk.expand.userId
import com.evvefen.sdk.model.EvveFenHomeHotModel
import com.evvefen.sdk.mvp.EvveFenBasePresenter
import com.evvefen.sdk.net.entity.EvveFenEmpty
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.utils.DateUtils
import com.evvefen.sdk.utils.LocationUtils
import com.evvefen.sdk.utils.TimeManager
import com.evvefen.sdk.view.IEvveFenHomeHotView
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal
import java.util.Calendar
import java.util.concurrent.Callable

class HotPresent : EvveFenBasePresenter<EvveFenHomeHotModel,IEvveFenHomeHotView>() {

    /**
     * Held as strings and null until the location callback delivers a fix. They are kept across
     * calls so later pages reuse them.
     */
    private var mLat:String? = null
    private var mLon:String? = null

    override fun createModel(): EvveFenHomeHotModel {
        return EvveFenHomeHotModel()
    }

    /**
     * 普通分页列表 这里主要针对热门列表
     */
    fun setNetList(typeFragment:String?,currentPage:Int) {
        // A location lookup starts when a coordinate is missing, but its result arrives later.
        // This request therefore uses whatever mLat and mLon hold now, with null sent as an empty
        // string.
        if(TextUtils.isEmpty(mLat)){
            getLocationInfo()
        }
        if(TextUtils.isEmpty(mLon)){
            getLocationInfo()
        }
        mModel?.getList(typeFragment,currentPage,mLat?:"",mLon?:"")?.subscribe(object : EvveFenMyObserver<VideoListBean>(activity) {
            override fun onSuccess(result: VideoListBean) {
                mView?.loadDataList(result)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.loadError()
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code,errorMsg)
                mView?.loadError()
            }
        })
    }


    private fun getLocationInfo() {
        val locationUtils = LocationUtils()
        locationUtils.getLocation(activity,1024, object : LocationUtils.ILocationListener {
            // Coordinates are overwritten only when a non-null Location arrives, so a failed
            // lookup leaves earlier values in place.
            override fun onLocationListener(location: Location?) {
                try {
                    if (location != null) {
                        mLat = location.latitude.toString()
                        mLon = location.longitude.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }



    /**
     * 添加播放次数
     */
    @Throws(Exception::class)
    fun addShortVideoPlayNum(shortVideoId: String?,itemPosition:Int) {
        // A null id is treated as "0" for the local check and record, while the server call still
        // receives the original shortVideoId. When a matching row already exists for today,
        // nothing is sent and updatePlayNumber is not called.
        if(!judgeTodaySavePlayNumHistory(shortVideoId?:"0")){
            addPlayNumList(shortVideoId?:"0")
            mModel?.addShortVideoPlayNum(shortVideoId)?.subscribe(object : EvveFenMyObserver<EvveFenEmpty>(activity) {
                override fun onSuccess(result: EvveFenEmpty) {
                    mView?.updatePlayNumber(shortVideoId,itemPosition)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    super.onFailure(code,errorMsg)

                }
            })

        }
    }





    /*****************************自定义方法处理视频播放**********************************************************/

    /**
     * 判断是否在今天已经保存了播放记录
     */
    private fun judgeTodaySavePlayNumHistory(shortVideoId:String):Boolean{
        // The day key comes from TimeManager's server time rather than the device clock, and it is
        // formatted as yyyyMMdd.
        val timeFormat = DateUtils.formatDate(TimeManager.getInstance().getServiceTime(), "yyyyMMdd")
        val findList = LitePal.where("userId = ? and shortVideoId = ? and timeFormat = ?", userId.toString(),
            shortVideoId.toString(), timeFormat.toString()).find(PlayNumHistory::class.java)
        return findList.size > 0
    }

    /**
     * 维护每天一份数据
     */
    @Throws(Exception::class)
    private fun addPlayNumList( shortVideoId: String): PlayNumHistory?{
        if(shortVideoId.isNullOrEmpty()){
            return null
        }
        // The !! below throws when formatDate returns null.
        val timeFormat = DateUtils.formatDate(TimeManager.getInstance().getServiceTime(), "yyyyMMdd")//今天标记
        // Yesterday's cleanup is started before today's insert but runs on an io thread, so the
        // delete and the insert are not ordered against each other.
        deleteAllYesterdayPlayNumHistory()
        //保存今天数据
        return LsDbHelper.insert( PlayNumHistory(userId,shortVideoId,timeFormat!!))

    }

    private fun deleteAllYesterdayPlayNumHistory(){
        Observable.fromCallable(Callable {
            //删除昨天
            val currentTimeAgo = TimeManager.getInstance().getServiceTime()
            // The array holds the where clause followed by its single argument, which is filled in
            // below. The spread passes both to deleteAll. Only rows whose key equals the day
            // before server time match this query.
            val whereArg:Array<String> = arrayOf("timeFormat = ?","");
            val nowTimeCalendar = Calendar.getInstance()
            nowTimeCalendar.setTimeInMillis(currentTimeAgo)
            // Subtracting one from DAY_OF_MONTH rolls back across month and year ends, e.g. the
            // first of a month gives the last day of the previous month.
            nowTimeCalendar.add(Calendar.DAY_OF_MONTH, -1) //前一天
            whereArg[1] = DateUtils.formatDate(nowTimeCalendar.getTimeInMillis(), "yyyyMMdd")
            LitePal.deleteAll(PlayNumHistory::class.java,*whereArg);
            return@Callable true

        }).subscribeOn(Schedulers.io()).subscribe()

    }

    fun reportVideoInformation(shortVideoId:String) {
        // The result is ignored. Failure also skips the observer's default handling, because the
        // override does not call super.
        mModel?.reportVideoInformation(shortVideoId)?.subscribe(object : EvveFenMyObserver<EvveFenEmpty>(activity) {
                override fun onSuccess(result: EvveFenEmpty) {
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                }
            })
    }





}
