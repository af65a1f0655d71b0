/*
 * Shows a dismissible live-broadcast banner inside a given view and remembers which broadcast the
 * user closed. setNetLiving wires the banner's close and click actions, then fetches the current
 * broadcast and fills or hides the banner. showLiveView later toggles the same banner from the
 * cached result, so it shows the banner only after a fetch has stored a path. The state lives in
 * this singleton and is shared by every caller, and each response overwrites the one before. A
 * broadcast stays hidden when its id matches the id saved under "le_topic_live_id" and its
 * showStatus is "0".
 */
package com.peldetec.yuanzi.module.mall.util

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.ad.LeLivingBean
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.utils.PrefTool2

object LeLiveHelper {
    /**
     * Set from every successful response, even when setLiveInfo then hides the banner.
     * showLiveView checks whether it is empty to decide if there is anything to show.
     */
    private var mLivePath: String? = null
    private var mLiveDetailPath: String? = null
    private var mResult: LeLivingBean? = null
    /**
     * This is the id saved when close is tapped. It changes only when a response has a non-empty
     * path, so otherwise it keeps the previous broadcast's id.
     */
    private var mLiveId:String? = "null"

    fun setNetLiving(act: Activity, view: View?) {
        val mCons_live = view?.findViewById<View>(R.id.cons_live)
        val mIv_live_close = view?.findViewById<View>(R.id.iv_live_close)
        val mTv_live_title = view?.findViewById<TextView>(R.id.tv_live_title)
        val mTv_live_desc = view?.findViewById<TextView>(R.id.tv_live_desc)
        val mIv_live_head = view?.findViewById<ImageView>(R.id.iv_live_head)
        mIv_live_close?.setOnClickListener {
            mCons_live?.visibility = View.GONE
            PrefTool2.putString("le_topic_live_id", mLiveId)
        }
        mCons_live?.setOnClickListener {
            mLiveDetailPath?.let {
                LeShuaHelper.openActivity(act, it)
            }
        }

        val params = HashMap<String, Any>()
        ApiAdClient.apiService.queryLiveBroadcasting(params)
                .compose(RxHelper.observableIO2Main(act))
                .subscribe(object : MyObserver<LeLivingBean?>(act) {
                    override fun onSuccess(result: LeLivingBean?) {
                        mResult = result
                        mLivePath = result?.liveBroadcast?.path
                        setLiveInfo(act, mCons_live, mTv_live_title, mTv_live_desc, mIv_live_head, result)
                    }

                    // Failures reported by the server are ignored, so the banner and the cached
                    // fields stay as they were.
                    override fun onFailure(code: Int, errorMsg: String?) {}
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })

    }

    fun showLiveView(index: Int, view: View?) {
        if (index == 0 && !TextUtils.isEmpty(mLivePath)) {
            if (mResult?.liveBroadcast?.id == PrefTool2.getString("le_topic_live_id") && "0" == mResult?.showStatus) {
                view?.findViewById<View>(R.id.cons_live)?.visibility = View.GONE
                return
            }
            view?.findViewById<View>(R.id.cons_live)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.cons_live)?.visibility = View.GONE
        }


    }


    private fun setLiveInfo(act: Activity, cons_live: View?, tv_live_title: TextView?, tv_live_desc: TextView?, iv_live_head: ImageView?, result: LeLivingBean?) {
        // Returns before mLiveId and mLiveDetailPath are updated, so the earlier broadcast's id
        // and detail path stay in use.
        if (TextUtils.isEmpty(result?.liveBroadcast?.path)) {
            cons_live?.visibility = View.GONE
            return
        }
        //获取最新开播的id 和上次每人关闭的ID比较
        mLiveId = result?.liveBroadcast?.id
        KLog.d("","正在直播的id=="+result?.liveBroadcast?.id+"-------上次关闭的id===="+PrefTool2.getString("le_topic_live_id"))
        mLiveDetailPath = result?.path
        if (result?.liveBroadcast?.id == PrefTool2.getString("le_topic_live_id") && "0" == result?.showStatus) {
            cons_live?.visibility = View.GONE
        } else {
            cons_live?.visibility = View.VISIBLE
            iv_live_head?.let { glideImage(act, result?.liveBroadcast?.userHead, it) }
            tv_live_title?.text = result?.liveBroadcast?.liveTitle
            tv_live_desc?.text = result?.point
        }
    }


}
