/*
 * Shows a refreshable list of nearby messages for the stored "nearid" and the intent's "type"
 * extra. initData reads both, asks the model for new messages and attaches the adapter; newMessage
 * then swaps in the returned list and ends the refresh animation. Pull-to-refresh, a successful
 * accept operation and a code-100 return from the detail screen all reload the list, while loading
 * more stays switched off.
 */
package com.peldetec.yuanzi.Activity.near

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lorrovia.data.app.near.NearMessage
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAnearMsgBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.PrefTool

class ANearMsgList : BaseMvpActivity<CNear.PNear, CNear.MNear>(), CNear.INearImpl {
    private lateinit var anearMsgBinding: ActivityAnearMsgBinding
    private lateinit var adapter: NearMsgListAdapter
    private var type = 0
    private var page = 1
    private var id = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_anear_msg
    }

    override fun initTitle(): String {
        return "消息"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 1 when the extra is absent, so the field's initial 0 only holds before
        // this runs.
        type = intent.getIntExtra("type", 1)
        id = PrefTool.getString("nearid")
        mModel.getNewMessage(id, type)
        adapter = NearMsgListAdapter()
        anearMsgBinding.rvNearMsg.adapter = adapter
    }

    override fun getContentView(): View {
        anearMsgBinding = ActivityAnearMsgBinding.inflate(layoutInflater)
        return anearMsgBinding.root
    }

    override fun initView() {
        setRefresh()
    }

    private fun setRefresh() {
        anearMsgBinding.srlNearMsg.setEnableRefresh(true)
        anearMsgBinding.srlNearMsg.setRefreshHeader(ClassicsHeader(this))
        anearMsgBinding.srlNearMsg.setOnRefreshListener {
            refresh()
        }
        anearMsgBinding.srlNearMsg.setEnableLoadMore(false)

        // Uses adapter, so initData must have assigned it first or the lateinit access throws.
        adapter.loadMoreModule?.isEnableLoadMore = false
        adapter.setListener(object : NearMsgListAdapter.NearMsgListener {
            override fun goMsgDetail(uId: String, mId: String) {
                // Request code 100 pairs with the check in onActivityResult.
                startActivityForResult(Intent(this@ANearMsgList, ANearBoardDetail::class.java).putExtra("id", uId).putExtra("url", mId), 100)
            }

            override fun operate(id: String, uid: String, accept: Int) {
                mPresenter.operate(uid, id, accept)
            }
        })
    }

    // Loads the next page of message history; not wired to any listener.
    private fun loadMore() {
        page++
        mModel.getHistoryMessage(id, page)
    }

    override fun newMessage(list: ArrayList<NearMessage>) {
        anearMsgBinding.srlNearMsg.finishRefresh()
        adapter.setNewData(list)
    }

    override fun operateSuccess(type: Int) {
        // The parameter shadows the field, so the reload uses the type passed in here.
        mModel.getNewMessage(id, type)
    }

    private fun refresh() {
        // Resets paging so a later history request counts up from page 1 again.
        page = 1
        mModel.getNewMessage(id, type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes only when the detail screen returns result code 100 for request 100; for
        // example, RESULT_OK (-1) leaves the list unchanged.
        if (requestCode == resultCode) {
            if (resultCode == 100) {
                refresh()
            }
        }
    }
}
