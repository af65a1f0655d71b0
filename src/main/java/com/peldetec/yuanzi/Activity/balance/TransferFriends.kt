/*
 * Shows the user's address-book friends in pages of 20 with pull-to-refresh and
 * scroll-to-load-more. Tapping a row returns that item to the caller as the "selected_user" extra
 * with RESULT_OK and closes the screen. page and maxPage are shared between the refresh listener,
 * the load-more listener and the response handlers. page is advanced before each load-more request
 * and rolled back if that request fails.
 */
package com.peldetec.yuanzi.Activity.balance

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.app.AddressBook
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityTransferedFriendsBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.TransferFriendsAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.Serializable
import java.util.HashMap

class TransferFriends : BaseActivity2() {
    lateinit var transferFriendsBinding: ActivityTransferedFriendsBinding
    var adapter: TransferFriendsAdapter? = null
    /**
     * One-based page number sent as pageNum, and reset to 1 by pull-to-refresh.
     */
    var page = 1
    /**
     * Total page count from the last successful response, and 0 before any has arrived.
     */
    var maxPage = 0
    override fun initTitle(): String {
        return "转赠过好友"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transfered_friends
    }

    override fun initView() {
        adapter = TransferFriendsAdapter()
        transferFriendsBinding.recycler.layoutManager = LinearLayoutManager(baseContext)
        transferFriendsBinding.recycler.adapter = adapter
        adapter?.loadMoreModule?.preLoadNumber = 4
        adapter?.setOnItemClickListener { bean ->
            val bundle = Bundle()
            bundle.putSerializable(
                "selected_user",
                bean as Serializable?
            )
            val intent = Intent()
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getContentView(): View {
        transferFriendsBinding = ActivityTransferedFriendsBinding.inflate(layoutInflater)
        return transferFriendsBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        getFriends()
        setRefresh()
    }

    private fun setRefresh() {
        // Paging is handled by the adapter's load-more module, so the refresh layout only does
        // pull-down refresh.
        transferFriendsBinding.refresh.setEnableLoadMore(false)
        transferFriendsBinding.refresh.setRefreshHeader(ClassicsHeader(this))
        transferFriendsBinding.refresh.setOnRefreshListener {
            page = 1
            getFriends()
        }
    }

    fun getFriends() {
        val map = HashMap<String, Any>(5)
        map["pageNum"] = page
        map["pageSize"] = 20
        // For the first page this serialises to {"pageNum":1,"pageSize":20}.
        val jsonObject = JSONObject(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )
        ApiAppClient.getApiService().queryAddressBook(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<AddressBook>(this) {
                override fun onSuccess(result: AddressBook) {
                    // Stops the refresh indicator on every success, whether or not the list is
                    // null.
                    transferFriendsBinding.refresh.finishRefresh()
                    if (result.pageInfo.list != null) {
                        if (result.pageInfo.list.size == 0) {
                            transferFriendsBinding.recycler.visibility = View.GONE
                            transferFriendsBinding.tvNone.visibility = View.VISIBLE
                        } else {
                            transferFriendsBinding.recycler.visibility = View.VISIBLE
                            transferFriendsBinding.tvNone.visibility = View.GONE
                        }
                        // Re-registered on each response, and the listener reads page and maxPage
                        // only when fired. With maxPage = 3 and page = 3, a further scroll calls
                        // loadMoreEnd instead of requesting page 4.
                        adapter!!.loadMoreModule!!.setOnLoadMoreListener { if (page < maxPage) {
                            page++
                            getFriends()
                        } else {
                            adapter!!.loadMoreModule!!.loadMoreEnd()
                        } }
                        // Page 1 replaces the whole list and re-enables load-more, which may have
                        // been ended by an earlier loadMoreEnd.
                        if (page == 1) {
                            adapter!!.setNewInstance(result.pageInfo.list)
                            adapter!!.loadMoreModule!!.isEnableLoadMore = true
                        } else {
                            adapter!!.addData(result.pageInfo.list)
                        }
                        adapter!!.loadMoreModule!!.loadMoreComplete()
                        // Set after the listener is registered, but the listener reads it only
                        // when triggered, so it sees this value.
                        maxPage = result.pageInfo.pages
                    } else {
                        // A null list is treated the same as an empty one and shows the "none"
                        // view.
                        transferFriendsBinding.tvNone.visibility = View.VISIBLE
                        transferFriendsBinding.recycler.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    transferFriendsBinding.refresh.finishRefresh()
                    // A failure with page > 1 came from load-more, so the increment is undone. If
                    // page 3 fails, page returns to 2 and the next load-more asks for page 3
                    // again. A failed page-1 request only stops the refresh indicator.
                    if (page > 1) {
                        page--
                        adapter?.loadMoreModule?.loadMoreFail()
                    }
                }
            })
    }
}
