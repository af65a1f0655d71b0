/*
 * Shows a paged list of rooms for one room class and routes taps to a live room, a preview player
 * or a playback player. initView wires the adapter and load-more, and initData resets to page 1
 * and asks mModel for a page. Results return through getLiveGoodsList, or getLiveGoodsListFail on
 * error. The success path drops live items, makes one extra room query to decide whether a
 * playback item stays in the list or goes to parentFragment, and then updates the adapter.
 * pageNum, dataList and playBackDataList are shared across these calls, so page 1 replaces them
 * and later pages append.
 */
package com.peldetec.yuanzi.module.live

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.RoomInfo
import com.lorrovia.data.mall.LiveBean
import com.lorrovia.data.mall.LiveListBean
import com.lorrovia.inter.R
import com.socks.library.KLog
import com.galmetra.ctlib.common.util.JsonUtils
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.CountdownManager
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.widget.CustomRecyclerView
import com.peldetec.yuanzi.module.common.widget.recyclerview.VerticalDividerItemDecoration
import com.peldetec.yuanzi.module.live.adapter.LiveGoodsAdapter
import com.peldetec.yuanzi.module.live.model.MLiveGoodsList
import com.peldetec.yuanzi.module.live.presenter.PLiveGoodsList
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Bundle keys written by newInstance and read back in initView.
 */
private const val ARG_PARAM1 = "id"
private const val ARG_PARAM2 = "name"
class LiveGoodsListFragment : BaseFrameFragment<PLiveGoodsList, MLiveGoodsList>(), ILiveGoodsList {

    private lateinit var adapter: LiveGoodsAdapter
    private var roomClass: Int? = null
    private var roomName: String? = null
    /**
     * This is the list handed to the adapter through setNewData, so adapter positions index
     * straight into it in onItemClick.
     */
    private var dataList: MutableList<LiveBean> = mutableListOf()
    /**
     * Holds the status-3 items of the loaded pages, minus the one picked as playbackItem on page
     * 1.
     */
    private var playBackDataList: MutableList<LiveBean> = mutableListOf()

    /**
     * Set only by newInstance; it is a plain field, not stored in the arguments bundle.
     */
    var parentFragment: LiveFragment? = null
    /**
     * The page number starts at 1. It is raised before each load-more request and lowered again in
     * getLiveGoodsListFail. The response reads it to choose between replacing and appending.
     */
    var pageNum = 1
    var pageSize = 10

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_live_goods_list
    }

    override fun initView() {
        skipHiddenChanges = true
        arguments?.let {
            roomClass = it.getInt(ARG_PARAM1)
            roomName = it.getString(ARG_PARAM2)
        }
        adapter = LiveGoodsAdapter(CountdownManager.getInstance())
        adapter.loadMoreModule?.isEnableLoadMore = true
        // pageNum is raised before the request, so a failure has to undo it, which
        // getLiveGoodsListFail does.
        adapter.loadMoreModule?.setOnLoadMoreListener{
            pageNum++
            mModel.getLiveGoodsList(pageSize, pageNum, roomClass)
        }
        content.findViewById<CustomRecyclerView>(R.id.rv_live_goods_list).run{
            adapter = this@LiveGoodsListFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalDividerItemDecoration())
        }

        // A finished countdown reloads from page 1, but only when the parent's currentPageTitle
        // equals this fragment's roomName.
        adapter.listener = object : LiveGoodsAdapter.OnItemCountDownFinishListener {
            override fun onCountDownFinish(item: LiveBean) {
                if (parentFragment?.currentPageTitle == roomName) {
                    initData()
                }
            }

            override fun onClickItem(adapterPosition: Int) {
                onItemClick(adapterPosition)
            }

        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(position)
        }
    }

    /**
     * i is an adapter position used directly as an index into dataList.
     */
    private fun onItemClick(i: Int) {
        val bean = dataList[i]
        val roomInfo = RoomInfo().apply {
            roomId = bean.roomId
            roomName = bean.title
            ownerId = bean.liveUserId
            coverUrl = bean.liveImgUrl
            streamUrl = bean.livePullPath
            number = bean.watchNum
            ownerAvatar = bean.liveUserHead
            ownerName = bean.liveUserName
        }

        // Status 2 opens the live room with the pull path. Status 1 plays previewUrl with
        // isPlayback false. Any other status plays livePlayback with isPlayback true.
        when(bean.status){
            2 -> {
                onLiveSurfaceClick(roomInfo)
            }
            1 -> {// 预约
                roomInfo.streamUrl = bean.previewUrl
                onPlaybackSurfaceClick(roomInfo, false)

            }
            else -> {
                roomInfo.streamUrl = bean.livePlayback
                onPlaybackSurfaceClick(roomInfo, true)
            }
        }
    }

    /**
     * Resetting pageNum to 1 makes the response replace the lists instead of appending to them.
     */
    override fun initData() {
        if (!isAdded) return
        pageNum = 1
        mModel.getLiveGoodsList(pageSize, pageNum, roomClass)
    }

    fun refresh(){
        if (!isAdded) return
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A hasNextPage of true re-enables load-more; false or null ends it.
     */
    override fun getLiveGoodsList(dataList: List<LiveBean>?, hasNextPage: Boolean?) {
        if (!isAdded) return
        KLog.e("getLiveGoodsList", dataList?.size.toString())
        if (hasNextPage == true) {
            adapter.loadMoreModule?.loadMoreComplete()
        } else {
            adapter.loadMoreModule?.loadMoreEnd(false)
        }
        //之前没有开播,但设置过回放地址或预约
        val filterList: MutableList<LiveBean>? = dataList?.filter { it.status != 2 }?.toMutableList()
        // When the page is null, empty or entirely live, no room query is made; on page 1 the
        // shown list is cleared.
        if (filterList != null && filterList.isNotEmpty()) {
            // The body is fixed and does not depend on the page: one room with roomClass 0 and
            // roomStatus 1. Only whether the returned inner list is empty is used.
            val body = HashMap<String, Any>().apply {
                put("pageSize", 1)
                put("pageNum", 1)
                put("roomClass", 0)
                put("roomStatus", 1)
            }
            val jsonObject = JSONObject(body)
            val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
            RetrofitClient.apiService.queryRoom(PrefTool.getString("token"), requestBody)
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : MyObserver<LiveListBean>(context) {
                        // The first status-3 item on page 1 whose playback address is neither
                        // null, empty nor "-".
                        var playbackItem: LiveBean? = null
                        override fun onSuccess(t: LiveListBean?) {
                            //累加dataList
                            if (pageNum == 1) {
                                this@LiveGoodsListFragment.dataList.clear()
                                this@LiveGoodsListFragment.dataList.addAll(filterList)
                                playBackDataList.clear()
                                // Here dataList is the method parameter, the raw page, which
                                // shadows the fragment field.
                                playBackDataList.addAll(dataList!!.filter { it.status == 3 })
                                playbackItem = playBackDataList.find { !it.livePlayback.isNullOrEmpty() && it.livePlayback != "-" }
                                playbackItem?.let { playBackDataList.remove(it) }
                                t?.let {
                                    val bean = it.list
                                    bean?.list?.let {
                                        // An empty room list removes playbackItem from the shown
                                        // list and keeps it for the parent. A non-empty list
                                        // clears playbackItem, so the item stays shown and the
                                        // parent receives null. If t or either list level is null,
                                        // neither branch runs, and the item stays both shown and
                                        // kept.
                                        if (it.size == 0) {
                                            this@LiveGoodsListFragment.dataList.remove(playbackItem)
                                        } else {
                                            playbackItem = null
                                        }
                                    }
                                }
                                parentFragment?.let{
                                    if ((it.mDataLiveList.isNullOrEmpty())) {
                                        playBackDataList.remove(playbackItem)
                                    }
                                }
                            }else{
                                // Later pages are appended as they are; only page 1 picks a
                                // playbackItem.
                                this@LiveGoodsListFragment.dataList.addAll(filterList)
                                playBackDataList.addAll(dataList!!.filter { it.status == 3 })
                            }

                            // This applies to the whole accumulated list, not only the new page.
                            this@LiveGoodsListFragment.dataList.removeIf {
                                // This drops status-3 items whose playback address is null, empty
                                // or "-".
                                it.status == 3 && (it.livePlayback == null || it.livePlayback?.isEmpty() == true || it.livePlayback == "-")
                            }

                            if (this@LiveGoodsListFragment.dataList.isNotEmpty()) {
                                adapter.setNewData(this@LiveGoodsListFragment.dataList)
                            } else {
                                val empty = LayoutInflater.from(requireContext()).inflate(com.page.state.R.layout.page_state_data_empty, null)
                                empty.findViewById<TextView>(com.page.state.R.id.tv_empty_name).text = getString(R.string.live_empty)
                                empty.setOnClickListener {
                                    refresh()
                                }
                                adapter.setEmptyView(empty)
                            }

                            adapter.notifyDataSetChanged()
                            // setPlayback is called only for page 1 and matching titles, and it
                            // may receive null.
                            if (parentFragment?.currentPageTitle == roomName && pageNum == 1 ) {
                                parentFragment?.setPlayback(playbackItem)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            e.printStackTrace()
                            KLog.e(Unit)
                            // A failed page-1 room query leaves the list unchanged. Later pages
                            // roll back pageNum and mark load-more as failed.
                            if (pageNum > 1) getLiveGoodsListFail()
                        }

                    })
        } else if (pageNum == 1) {
            this.dataList.clear()
            playBackDataList.clear()
            val empty = LayoutInflater.from(requireContext()).inflate(com.page.state.R.layout.page_state_data_empty, null)
            empty.findViewById<TextView>(com.page.state.R.id.tv_empty_name).text = getString(R.string.live_empty)
            empty.setOnClickListener {
                refresh()
            }
            adapter.setEmptyView(empty)
            adapter.setNewData(this.dataList)
        }

    }

    /**
     * Rolling pageNum back makes the next load-more request the same page again.
     */
    override fun getLiveGoodsListFail() {
        if (!isAdded) return
        adapter.loadMoreModule?.loadMoreFail()
        pageNum --
    }

    private fun onLiveSurfaceClick(roomInfo: RoomInfo) {
        KLog.e("goLiveRoom-json", JsonUtils.toJson(roomInfo))
        // Navigation happens only when CheckLogin.isLogined returns true. The room is passed as a
        // JSON array holding one RoomInfo.
        if(CheckLogin.isLogined(context)) ARouter.getInstance().build("/live/audience")
                .withString("From", "示例直播列表")
                .withString("object", JsonUtils.toJson(arrayListOf(roomInfo)))
                .navigation()
    }

    private fun onPlaybackSurfaceClick(roomInfo: RoomInfo, isPlayback: Boolean) {
        KLog.e("goLiveRoom-json", JsonUtils.toJson(roomInfo))
        // The type extra carries isPlayback, which is false for previews and true for replays.
        if (CheckLogin.isLogined(context)) ARouter.getInstance().build("/live/LiveVideoPlayActivity")
                .withBoolean("type", isPlayback)
                .withString("object", JsonUtils.toJson(arrayListOf(roomInfo)))
                .navigation()
    }

    override fun onDetach() {
        super.onDetach()
        // This is the same CountdownManager singleton given to the adapter in initView.
        CountdownManager.getInstance().clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Completes any pending load-more state when the view goes away.
        adapter.loadMoreModule?.loadMoreComplete()
    }

    companion object {
        /**
         * parentFragment is set directly on the new instance, while roomClass and roomName go into
         * the arguments that initView reads.
         */
        @JvmStatic
        fun newInstance(fragment: LiveFragment, roomClass: Int, roomName: String) =
            LiveGoodsListFragment().apply {
                this.parentFragment = fragment
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, roomClass)
                    putString(ARG_PARAM2, roomName)
                }
            }
    }
}
