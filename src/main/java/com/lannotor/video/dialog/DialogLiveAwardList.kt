/*
 * Bottom popup that lists award entries for one live. onCreate binds the RecyclerView, attaches
 * the adapter and then adds a hidden header. setNetAwardList fetches up to 100 entries, and
 * setHeaderData moves the first three into the header, taking them out of the list that the
 * adapter then receives. Taps on header avatars and on list rows both call clickAction with a
 * LiveSdkInfoBean that carries the entry's userNum. The caller starts loading with setNetAwardList
 * and shows the popup with showDialog.
 */
package com.lannotor.video.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lannotor.video.R
import com.lannotor.video.adapter.AwardListAdapter
import com.lannotor.video.bean.LiveAwardListBean
import com.lannotor.video.common.bean.LiveSdkInfoBean
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.expand.clickAction
import com.lannotor.video.expand.getString
import com.lannotor.video.net.LiveServiceRetrofitClient
import com.lannotor.video.util.liveGlideImage2

class DialogLiveAwardList(var activity: Activity, var liveId: String?) :
    BottomPopupView(activity) {

    private var headView: View? = null
    private var mRecyclerView: RecyclerView? = null

    /**
     * Holds the entries that remain after the top three are taken out; initHeaderView registers
     * the header view on it.
     */
    val likeListAdapter: AwardListAdapter = AwardListAdapter()

    override fun onCreate() {
        super.onCreate()
        // The RecyclerView must be found first, because initAdapter sets its adapter and
        // initHeaderView uses it as the inflation parent.
        mRecyclerView = findViewById(R.id.rv_award_list)
        initAdapter()
        initHeaderView(activity)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_award_list
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at three quarters of the screen height; for example, 2400 px gives 1800.
        return (context.resources.displayMetrics.heightPixels * 0.75f).toInt()
    }

    private fun initHeaderView(activity: Activity) {
        // Inflated against the RecyclerView with attachToRoot false, so it takes that parent's
        // layout params without being added to it; the adapter adds it instead.
        headView = LayoutInflater.from(activity)
            .inflate(R.layout.item_top_award_list, mRecyclerView, false)
        headView?.apply {
            // Stays hidden until setHeaderData finds more than three entries.
            visibility = View.GONE
            likeListAdapter.addHeaderView(headView!!)
        }
    }

    private fun initAdapter() {
        mRecyclerView?.apply {

            adapter = likeListAdapter
        }
        // Reads the tapped entry from the adapter's data, which no longer holds the top three
        // after setHeaderData.
        likeListAdapter.setOnItemClickListener { _, _, position ->
            clickAction(
                activity,
                R.id.iv_head,
                LiveSdkInfoBean().apply { userNum = likeListAdapter.data[position].userNum })
        }
    }

    fun setNetAwardList(activity: Activity) {
        // With a null or empty live id, nothing is requested and the list stays as it was.
        if (TextUtils.isEmpty(liveId)) {
            return
        }
        val map = HashMap<String, Any>()
        map["id"] = liveId!!
        // Only the first page of 100 is requested, so entries beyond 100 never appear.
        map["pageNo"] = 1
        map["pageSize"] = 100
        LiveServiceRetrofitClient.apiService.queryLiveList(map)
            .compose(LiveRxHelper.observableIO2Main())
            ?.subscribe(object : LiveMyObserver<LiveAwardListBean?>(activity) {
                override fun onSuccess(result: LiveAwardListBean?) {
                    val list = result?.pageInfo?.list ?: ArrayList()
                    // Must come before setNewData, because setHeaderData removes the top three
                    // from this same list object and the adapter then shows only what is left.
                    setHeaderData(list)
                    likeListAdapter.setNewData(list)
                    // The empty-state text shows when the response's list is missing or has no
                    // entries, and hides otherwise.
                    if ((result?.pageInfo?.list?.size ?: 0) == 0) {
                        findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    internal fun setHeaderData(list: MutableList<LiveAwardListBean.PageInfoBean.ListBean>?) {
        // The header is used only with four or more entries. For example, 5 entries put entries 0
        // to 2 in the header and leave 2 in the list; with 3 or fewer, the header hides and every
        // entry stays in the list.
        if ((list?.size ?: 0) > 3) {
            headView?.visibility = View.VISIBLE
            var i = 0
            val iterator = list?.iterator()
            // Stops after index 2, so at most three entries are taken.
            while (iterator != null && iterator.hasNext() && i <= 2) {
                val nextItem = iterator.next()
                val userHead = nextItem.userHead
                val userName = nextItem.userName
                val numStr = nextItem.numStr
                when (i) {
                    0 -> {
                        val ivHead = headView?.findViewById<ImageView>(R.id.iv_head_1)
                        val nickname = headView?.findViewById<TextView>(R.id.tv_nickname_1)
                        val allLike = headView?.findViewById<TextView>(R.id.tv_all_like_1)
                        liveGlideImage2(userHead, ivHead)
                        nickname?.text = userName
                        // The count text is numStr followed by the gsnid_oolc string.
                        allLike?.text = numStr + getString(R.string.gsnid_oolc)
                        // Each avatar listener captures its own nextItem, so a click passes the
                        // userNum of the entry shown in that slot.
                        ivHead?.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View) {
                                clickAction(
                                    activity,
                                    R.id.iv_head,
                                    LiveSdkInfoBean().apply { userNum = nextItem.userNum})
                            }

                        })

                    }
                    1 -> {
                        val ivHead = headView?.findViewById<ImageView>(R.id.iv_head_2)
                        val nickname = headView?.findViewById<TextView>(R.id.tv_nickname_2)
                        val allLike = headView?.findViewById<TextView>(R.id.tv_all_like_2)
                        liveGlideImage2(userHead, ivHead)
                        nickname?.text = userName
                        allLike?.text = numStr + getString(R.string.gsnid_oolc)
                        ivHead?.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View) {
                                clickAction(
                                    activity,
                                    R.id.iv_head,
                                    LiveSdkInfoBean().apply { userNum = nextItem.userNum })
                            }

                        })
                    }
                    2 -> {
                        val ivHead = headView?.findViewById<ImageView>(R.id.iv_head_3)
                        val nickname = headView?.findViewById<TextView>(R.id.tv_nickname_3)
                        val allLike = headView?.findViewById<TextView>(R.id.tv_all_like_3)
                        liveGlideImage2(userHead, ivHead)
                        nickname?.text = userName
                        allLike?.text = numStr + getString(R.string.gsnid_oolc)
                        ivHead?.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View) {
                                clickAction(
                                    activity,
                                    R.id.iv_head,
                                    LiveSdkInfoBean().apply { userNum = nextItem.userNum })
                            }

                        })
                    }
                }
                // Removing through the iterator drops the entry from the list without a
                // ConcurrentModificationException, which keeps it out of the adapter.
                iterator.remove()
                i++
            }
        } else {
            headView?.visibility = View.GONE
        }
    }

    /**
     * 显示
     */
    fun showDialog() {
        // Skips when the popup's dialog is null or already showing, so repeated calls don't show
        // it twice.
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
    }
}
