/*
 * Drives a floating home-page widget that swaps between a customer-service panel (ll_kefu) and a
 * live-broadcast panel (cons_live) inside a host view. setNetLiving wires the close and service
 * buttons and then requests live broadcasts. On success, setLiveInfo hides the live panel, shows a
 * single broadcast, or loads a room list through refreshRoomList, and jumpLive attaches the click
 * handler. switchIcon starts a self-reposting Runnable that flips the two panels and steps through
 * rooms with refreshCurrentShowRoom. All state sits in this singleton's fields, so showLiveView
 * and later callbacks act on whatever earlier results left behind.
 */
package com.peldetec.yuanzi.Helper

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.LeLivingBean
import com.lorrovia.data.common.RoomInfo
import com.google.gson.Gson
import com.evvefen.sdk.expand.toast
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper

import java.util.HashMap

object LeLiveHelper {
    //是否关闭了客服小窗
    var isClose = false
    /**
     * Set true only when setLiveInfo shows a single broadcast rather than a room list; cleared
     * again on every successful query.
     */
    var hasLeLive = false
    var hasYzlLive = false //是否正在直播
    /**
     * 是否关闭了首页乐享直播小窗口
     */
    private var isCloseLive = false
    private var mResult: LeLivingBean? = null
    private var mLivePath: String? = null
    private var mRoomInfoList: MutableList<RoomInfo>? = null
    private var roomStatus: Int = 0 //当前展示直播间的直播状态 0是未开播 1是开播
    private var showLive = false
    private var tabIndex: Int = 0
    /**
     * Starts as the literal text "null" and is written to preferences by the live close button, so
     * it must hold the broadcast id before that button is used.
     */
    private var mLiveId: String? = "null"
    /**
     * -1 means no room has been shown yet; refreshCurrentShowRoom turns any out-of-range value
     * into 0.
     */
    private var curShowRoomIndex = -1
    private var runnable: Runnable? = null
    private var runnableView: View? = null
    /**
     * Kept across list refreshes so the same room can be found again by id when the order of the
     * new list changes.
     */
    private var curShowRoomId =""
    /**
     * Each call rebinds all three click listeners and sends a fresh query; with a null view the
     * query still runs and updates the shared fields.
     */
    fun setNetLiving(act: Activity, view: View?, listener: ShowLeLiveListener?) {
        val consLive = view?.findViewById<View>(R.id.cons_live)
        val iv_live_close = view?.findViewById<View>(R.id.iv_live_close)//首页小窗 关闭乐享直播
        val tvLiveTitle = view?.findViewById<TextView>(R.id.tv_live_title)
        val tvLiveDesc = view?.findViewById<TextView>(R.id.tv_live_desc)
        val ivLiveHead = view?.findViewById<ImageView>(R.id.iv_live_head)
        iv_live_close?.setOnClickListener {
            consLive?.visibility = View.GONE
            // Stored so that later results with this id and showStatus "0" keep the
            // single-broadcast panel hidden.
            PrefTool2.putString("le_topic_live_id", mLiveId)
            consLive?.removeCallbacks(runnable)//移除小窗自动切换展示
            // The flag is set once here; showLiveView clears it and restarts the rotation.
            if (!isCloseLive) {
                isCloseLive = true
                view!!.findViewById<LinearLayout>(R.id.ll_kefu).visibility = View.VISIBLE
            }
        }

        /**
         * 关闭客服小窗，有直播时改为展示直播小窗
         */
        view?.findViewById<ImageView>(com.lorrovia.inter.R.id.iv_close)
            ?.setOnClickListener {
                view.findViewById<LinearLayout>(R.id.ll_kefu).visibility = View.GONE
                consLive?.removeCallbacks(runnable)//移除小窗自动切换展示
                // The live panel comes back only on the first close of the service panel, and only
                // if the last result had a broadcast or a room list.
                if (!isClose) {
                    isClose = true
                    if (hasLeLive || hasYzlLive) {
                        consLive?.visibility = View.VISIBLE
                    }
                }
            }
        /**
         * 进入客服
         */
        view?.findViewById<ImageView>(R.id.iv_mine_kefu)?.setOnClickListener {
            CommonJumpHelper.jumpKefuActivity(act)
        }
        // The map is empty, so the query carries no parameters.
        val map = HashMap<String, Any>()
        ApiAdClient.getApiService()
            .queryLiveBroadcasting(map)
            .compose(RxHelper.observableIO2Main(act))
            .subscribe(object : MyObserver<LeLivingBean?>(act) {
                public override fun onSuccess(result: LeLivingBean?) {
                    // The flags are reset before setLiveInfo so they describe only this result,
                    // not an earlier one.
                    hasYzlLive = false
                    roomStatus = 0
                    hasLeLive = false
                    mResult = result
                    mLivePath = result?.liveBroadcast?.path
                    setLiveInfo(act, view, tvLiveTitle, tvLiveDesc, ivLiveHead, result, listener)
                    // The click handler goes on the live container, so tapping anywhere on it
                    // triggers jumpLive's fresh query.
                    jumpLive(consLive, act, result)

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                // On failure nothing is reset, so the panels keep whatever the previous result set
                // up.
                public override fun onFailure(code: Int, errorMsg: String) {}
            })
    }




    fun hideLiveView(view: View?) {
        view?.visibility = View.GONE
    }

    /**
     * index is the current tab. A single broadcast is shown only on tab 0, while a live room from
     * the list is shown on any tab.
     */
    fun showLiveView(act: Activity, index: Int, view: View?) {
        view?.visibility = View.VISIBLE
        tabIndex = index
        if (hasYzlLive && roomStatus == 1 ) {//原子链有正在直播的
            if (isCloseLive){//关闭了小窗口的情况下重新开始切换展示小窗
                // Restarts the rotation after 10 ms and returns without a new query, since the
                // rotation itself refreshes the shown room.
                view?.findViewById<View>(R.id.cons_live)?.postDelayed(runnable,10)
                isCloseLive = false
                return
            }
            if (showLive){//当前轮到展示直播小窗
                val consLive = view?.findViewById<View>(R.id.cons_live)
                consLive?.visibility = View.VISIBLE
                val kefu = view?.findViewById<View>(R.id.ll_kefu)
                kefu?.visibility = View.GONE
            }
            // The room-list branch still refreshes from the network each time the view is shown.
            setNetLiving(act, view,null)
            return
        }
        if (index == 0) {
            if (!TextUtils.isEmpty(mLivePath)) {
                // Example: the stored closed id is "42" and the result has id "42" with showStatus
                // "0", so the panel stays hidden and only the query runs.
                if (mResult?.liveBroadcast?.id == PrefTool2.getString("le_topic_live_id") &&
                    "0" == mResult?.showStatus) {//如果所有乐享直播都没开，并且点了关闭按钮
                    val consLive = view?.findViewById<View>(R.id.cons_live)
                    if (consLive == null) {
                        setNetLiving(act, view,null)
                        return
                    }
                    consLive.visibility = View.GONE
                    setNetLiving(act, view,null)
                    return
                } else {
                    val consLive = view?.findViewById<View>(R.id.cons_live)
                    consLive?.visibility = View.VISIBLE
                    val kefu = view?.findViewById<View>(R.id.ll_kefu)
                    kefu?.visibility = View.GONE
                }
            } else {
                val consLive = view?.findViewById<View>(R.id.cons_live)
                consLive?.visibility = View.GONE
            }
        } else {
            // Tabs other than 0 never show a single broadcast here; the rotation may bring back a
            // live room later.
            val consLive = view?.findViewById<View>(R.id.cons_live)
            consLive?.visibility = View.GONE
        }
        setNetLiving(act, view, null)
    }


    private fun setLiveInfo(
        mAct: Activity,
        v: View?,
        tvLiveTitle: TextView?,
        tvLiveDesc: TextView?,
        ivLiveHead: ImageView?,
        result: LeLivingBean?,
        listener: ShowLeLiveListener?
    ) {
        // Cleared first so that an empty result leaves no stale rooms for the rotation to show.
        mRoomInfoList?.clear()
        val consLive = v?.findViewById<View>(R.id.cons_live)
        val kefu = v?.findViewById<View>(R.id.ll_kefu)
        // With neither a broadcast path nor rooms, rotation stops and the service panel takes the
        // slot; clearRunnable lets the next switchIcon build a new loop.
        if (TextUtils.isEmpty(result?.liveBroadcast?.path) && (result?.roomInfoList == null || result.roomInfoList.isEmpty())) {
            roomStatus = 0
            consLive?.visibility = View.GONE
            kefu?.visibility = View.VISIBLE
            consLive?.removeCallbacks(runnable)
            clearRunnable()
            return
        }
        mLiveId = result?.liveBroadcast?.id
        // A non-empty room list takes precedence over any single broadcast in the same result.
        if (result?.roomInfoList != null && result.roomInfoList.isNotEmpty()) {
            hasYzlLive = true
            refreshRoomList(mAct, v,result?.roomInfoList)
            return
        } else {
            if (result?.liveBroadcast?.id == PrefTool2.getString("le_topic_live_id") &&
                "0" == result?.showStatus) {//如果所有直播都没开，并且点了关闭按钮
                consLive?.visibility = View.GONE
            } else {
                hasLeLive = true
                // The listener only fires for single broadcasts; showLiveView always passes null.
                if (v != null && listener != null) {
                    listener.showLive(v)
                }
                if (!mAct.isDestroyed && !mAct.isFinishing) {
                    ivLiveHead?.let { glideImage(mAct, result?.liveBroadcast?.userHead, ivLiveHead) }
                }
                tvLiveTitle?.text = result?.liveBroadcast?.liveTitle
                tvLiveDesc?.text = result?.point
                switchIcon(mAct, v)
            }

        }

    }

    /**
     * Copies the rooms and looks up the index of the room shown before. Example: "B" was at index
     * 1, and the new list [B, A] puts it at 0. If that room is gone, the old index is kept and
     * bounded later.
     */
    private fun refreshRoomList(mAct: Activity, v: View?,mResultRoomInfoList: List<RoomInfo>?) {
        if(mResultRoomInfoList==null){
            return
        }
        if (mRoomInfoList==null){
            mRoomInfoList= mutableListOf()
        }else{
            mRoomInfoList?.clear()
        }
        mResultRoomInfoList.let {
            it.forEachIndexed  { index, roomInfo ->
                mRoomInfoList?.add(roomInfo)
                if (curShowRoomId == roomInfo.roomId){
                    curShowRoomIndex = index
                }
            }
        }
        // true shows the current index without advancing, so a refresh does not skip a room.
        refreshCurrentShowRoom(mAct,v,true)
        switchIcon(mAct,v)
    }

    private fun refreshCurrentShowRoom( mAct: Activity, v: View?, isShowCurrentIndex: Boolean) {

        if (mRoomInfoList?.isNullOrEmpty()?:true){
            return
        }
        // Advancing wraps around. Example: with 3 rooms at index 2, the index becomes 3, which the
        // next check resets to 0.
        if(!isShowCurrentIndex){
            curShowRoomIndex++
        }
        if(curShowRoomIndex<0 || curShowRoomIndex >= (mRoomInfoList?.size ?:0)){
            curShowRoomIndex =0
        }
        val tvLiveTitle = v?.findViewById<TextView>(R.id.tv_live_title)
        val tvLiveDesc = v?.findViewById<TextView>(R.id.tv_live_desc)
        val ivLiveHead = v?.findViewById<ImageView>(R.id.iv_live_head)
        val tmpData = mRoomInfoList?.get(curShowRoomIndex)
        tmpData?.let {
            curShowRoomId  = it.roomId
            roomStatus = it.roomStatus
            // For a room that is not live, only roomStatus and curShowRoomId change, and the texts
            // from the previous room stay on screen.
            if (it.roomStatus == 1){
                hasYzlLive = true
                if (!mAct.isDestroyed && !mAct.isFinishing) {
                    ivLiveHead?.let { it1 -> glideImage(mAct, tmpData.ownerAvatar, it1) }
                }
                tvLiveTitle?.text = tmpData.ownerName + "正在直播"
                // The result's point text is preferred; the fixed text is used only when it is
                // null.
                tvLiveDesc?.text = mResult?.point ?: "赶紧去围观"
                tvLiveTitle?.requestLayout()
            }

        }
    }

    private fun switchIcon(mAct: Activity,v: View?) {
        val kefu = v?.findViewById<View>(R.id.ll_kefu)
        val consLive = v?.findViewById<View>(R.id.cons_live)
        // The loop is created once and then keeps reposting itself every 3000 ms, toggling between
        // customer service and live. A new loop starts after clearRunnable or when the views change.
        if (runnable == null || runnableView !== consLive) {
            runnableView?.removeCallbacks(runnable)
            runnableView = consLive
            // 客服小窗与直播小窗轮流展示
            runnable = Runnable {
                // A loop built for an older view, or left running after clearRunnable, stops on
                // its next run because runnableView no longer matches.
                if (runnableView !== consLive) {
                    return@Runnable
                }
                if (mAct.isDestroyed || mAct.isFinishing) {
                    clearRunnable()
                    return@Runnable
                }
                // showLive true means the live panel was just shown, so now the service panel gets
                // its turn.
                if (showLive) {
                    kefu?.visibility = View.VISIBLE
                    consLive?.visibility = View.GONE
                } else {
                    // On a non-home tab with a single broadcast and no live room, the live panel
                    // stays hidden, but showLive still flips, so the service panel keeps its next
                    // turn.
                    if (tabIndex != 0 && !TextUtils.isEmpty(mLivePath) && !hasYzlLive) {
                        consLive?.visibility = View.GONE
                    } else {
                        refreshCurrentShowRoom(mAct,v,false)
                        consLive?.visibility = View.VISIBLE
                        kefu?.visibility = View.GONE
                    }
                }
                showLive = !showLive
                // Reposts through the shared field, so the loop keeps going as long as that field
                // holds this instance.
                consLive?.postDelayed(runnable, 3000)
            }
            consLive?.postDelayed(runnable, 10)
        }
    }

    /**
     * Pending posts are not removed here; they stop on their own through the runnableView check.
     */
    fun clearRunnable(){
        runnable = null
        runnableView = null
    }

    /**
     * Instead of the values bound when the widget was drawn, each click queries again, so it acts
     * on the current broadcasts.
     */
    private fun jumpLive(v: View?, mAct: Activity, result: LeLivingBean?) {
        if (result == null || v == null) {
            return
        }
        v.setOnClickListener(View.OnClickListener {
            // Clicks within 500 ms of the last one are dropped, so a double tap sends only one
            // query.
            if (ViewUtils.isFastDoubleClick(500)) {
                return@OnClickListener
            }
            val lastResult = mResult
            // mResult stays null while the request runs; onError and onFailure put the earlier
            // value back.
            mResult = null
            val map = HashMap<String, Any>()
            ApiAdClient.getApiService().queryLiveBroadcasting(map).compose(RxHelper.observableIO2Main(mAct))
                .subscribe(object : MyObserver<LeLivingBean?>(mAct) {
                    override fun onSuccess(result1: LeLivingBean?) {
                        mResult = result1
                        mLivePath = mResult?.liveBroadcast?.path
                        val userid = PrefTool.getString("userid")
                        if (mResult?.roomInfoList != null && mResult?.roomInfoList!!.isNotEmpty()) {
                            if (CheckLogin.isLogined(mAct)) {
                                val listsJson = Gson().toJson(mResult?.roomInfoList)
                                // A room owned by the logged-in user is preferred over the room
                                // shown in the widget.
                                val ownerIndex = mResult?.roomInfoList?.indexOfFirst{ it.ownerId == userid }
                                val curIndex = mResult?.roomInfoList?.indexOfFirst { it.roomId == curShowRoomId }
                                // Example: ownerIndex -1 and the shown room at index 2 give index
                                // 2; if the shown room is gone from the new list, 0 is used.
                                val showIndex = if (curIndex == null || curIndex < 0) 0 else curIndex
                                // 优先进入自己的直播间，否则进入当前展示的直播间
                                val index = if (ownerIndex == null || ownerIndex == -1) showIndex else ownerIndex
                                ARouter.getInstance().build("/live/audience")
                                    .withString("From", "原子链首页浮窗")
                                    .withString("object", listsJson)
                                    .withInt("INDEX", index).navigation()
                            }
                            // When the user is not logged in, a room list leads to no navigation
                            // and no fallback to the single broadcast.
                            return
                        }
                        if (mLivePath != null) {
                            LeShuaHelper.openActivity(mAct, mLivePath!!)
                        } else {
                            // With neither rooms nor a path, the live panel is hidden and the user
                            // is told the broadcast has ended.
                            roomStatus = 0
                            v.findViewById<View>(R.id.cons_live)?.visibility = View.GONE
                            toast("直播已结束")
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mResult = lastResult
                    }
                    override fun onFailure(code: Int, errorMsg: String) {
                        mResult = lastResult
                    }
                })
        })
    }

    /**
     * Called from setLiveInfo with the host view when a single broadcast is about to be shown.
     */
    interface ShowLeLiveListener {
        fun showLive(v: View)
    }
}
