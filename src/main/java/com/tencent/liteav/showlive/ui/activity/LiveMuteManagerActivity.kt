/*
 * Shows and edits the muted-user list of one live room, whose id comes from the "room_id" intent
 * extra. roomId must be set in initData before initView sends the first list request. Each server
 * call goes through LiveRequestManager. A successful list is stored in the LiveMuteManager
 * singleton under roomId, and the screen then reads the list back from that singleton rather than
 * from the response. The mute and unmute buttons call the server, update the same singleton on
 * success, and rebind only the tapped row.
 */
package com.tencent.liteav.showlive.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.base.Empty
import com.lorrovia.data.live.LiveMuteListBean
import com.lorrovia.data.live.LiveMuteUserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.adapter.LiveMuteManagerAdapter
import com.tencent.liteav.showlive.ui.api.LiveRequestManager
import com.tencent.liteav.showlive.ui.presenters.LiveMuteManager
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.ToastUtils

class LiveMuteManagerActivity : BaseActivity2() {
    lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mRvView: RecyclerView
    private lateinit var mTvEmpty: TextView
    /**
     * If the extra is missing, roomId stays "". Mute and unmute then stop with a toast, but the
     * list request is still sent with the empty id.
     */
    var roomId: String = ""
    private lateinit var mListAdapter: LiveMuteManagerAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_live_mute_manager
    }

    override fun initTitle(): String {
        return "禁言管理"
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        roomId = intent?.getStringExtra("room_id") ?: ""
    }

    override fun initView() {
        mRvView = findViewById(R.id.rv_list)
        mTvEmpty = findViewById(R.id.tv_empty)
        mRefreshLayout = findViewById(R.id.refresh_layout)
        mRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        mListAdapter = LiveMuteManagerAdapter()
        mRvView.layoutManager = LinearLayoutManager(this)
        mRvView.adapter = mListAdapter
        // Listeners are registered before the first load, so a pull or tap during that load is
        // already handled.
        initListener()
        // The first load passes true to show the loading indicator. Pull-to-refresh passes false
        // because the refresh header already shows progress.
        refreshList()
    }

    private fun initListener() {
        mRefreshLayout.setOnRefreshListener {
            muteUserListRequest(false)
        }
        // Only these two child views trigger onItemChildClick. Taps elsewhere in a row are not
        // handled here.
        mListAdapter.addChildClickViewIds(R.id.tv_mute_btn, R.id.tv_remove_mute)
        mListAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mListAdapter.data[position]
                // A null userId becomes "", which both request methods reject with a failure toast
                // before any network call.
                val userId: String = item.userId ?: ""
                if (view.id == R.id.tv_mute_btn) {
                    muteUserRequest(userId, position)
                } else if (view.id == R.id.tv_remove_mute) {
                    unMuteUserRequest(userId, position)
                }
            }
        })
    }

    private fun refreshList() {
        muteUserListRequest(true)
    }

    private fun muteUserListRequest(isShowLoading: Boolean) {
        LiveRequestManager.muteUserListRequest(roomId, object : MyObserver<LiveMuteListBean>(this, isShowLoading) {
            override fun onSuccess(result: LiveMuteListBean?) {
                // The result list is stored in the shared manager first, and showListUI then reads
                // it back from there.
                LiveMuteManager.instance.setAnchorMuteUserList(roomId, result?.list)
                showListUI(false)
            }

            // onNext is overridden so the pull-to-refresh animation stops after the base handling
            // of each response.
            override fun onNext(response: BaseResponse<LiveMuteListBean>) {
                super.onNext(response)
                mRefreshLayout.finishRefresh()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On error, the empty view appears only if the cached list is empty. Otherwise the
                // rows already on screen stay as they were.
                showListUI(true)
                mRefreshLayout.finishRefresh()
            }
        })
    }

    /**
     * There are three outcomes. An empty cached list shows the empty view, whether or not the
     * request failed. A non-empty list after success replaces the adapter data. A non-empty list
     * after an error changes nothing.
     */
    internal fun showListUI(isError: Boolean) {
        val list: List<LiveMuteUserBean> = LiveMuteManager.instance.getAnchorMuteUserList()
        if (list.isEmpty()) {
            showEmpty()
        } else if (!isError) {
            // 成功
            showListView(list)
        }
    }

    private fun muteUserRequest(userId: String, position: Int) {
        // Both ids are checked before any request, so an empty id never reaches the server.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(roomId)) {
            ToastUtils.showToast("禁言失败！")
            return
        }
        LiveRequestManager.muteUserRequest(userId, roomId, object : MyObserver<Empty>(this, true) {
            override fun onSuccess(result: Empty?) {
                ToastUtils.showToast("禁言成功！")
                // The shared mute record for this room is updated before the tapped row is
                // rebound. The whole list is not reloaded.
                LiveMuteManager.instance.muteUser(roomId, userId)
                notifyItemChanged(position)
            }
        })
    }

    private fun unMuteUserRequest(userId: String, position: Int) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(roomId)) {
            ToastUtils.showToast("解除禁言失败！")
            return
        }
        LiveRequestManager.unMuteRequest(userId, roomId, object : MyObserver<Empty>(this, true) {
            override fun onSuccess(result: Empty?) {
                ToastUtils.showToast("解除禁言成功！")
                // This mirrors the mute path: the user is removed from the shared record, then
                // only that row is rebound.
                LiveMuteManager.instance.removeMuteUser(roomId, userId)
                notifyItemChanged(position)
            }
        })
    }

    internal fun notifyItemChanged(position: Int) {
        mListAdapter.notifyItemChanged(position)
    }

    private fun showListView(list: List<LiveMuteUserBean>) {
        // setList replaces the adapter's data, so rows from an earlier load do not remain.
        mListAdapter.setList(list)
        mRvView.visibility = View.VISIBLE
        mTvEmpty.visibility = View.GONE
    }

    /**
     * The empty view only swaps visibility. The adapter keeps its old data until the next
     * successful load.
     */
    private fun showEmpty() {
        mRvView.visibility = View.GONE
        mTvEmpty.visibility = View.VISIBLE
    }
}
