/*
 * Shows a paged list of lock records with a total balance, fetching ten records per request.
 * Pull-to-refresh resets to the first page. The adapter's load-more callback advances the page
 * only when the previous batch filled a whole page. Both paths call getAccount. Its success
 * handler replaces the list on page 1, appends on later pages, and stores the batch size in
 * pageNum for the next load-more decision.
 */
package com.peldetec.yuanzi.Activity.balance

import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.safe.LockRecord
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAlockRecordBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.AtosLockRecordAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

class ALockRecord : BaseActivity2() {
    private lateinit var adapter: AtosLockRecordAdapter
    private lateinit var alockRecordBinding: ActivityAlockRecordBinding
    /**
     * Holds the size of the most recent non-null batch, not a page index. Starting at 0 means a
     * load-more before any data arrives ends loading.
     */
    var pageNum :Int= 0
    /**
     * One-based page to request next. Refresh, load-more and the error rollback all share it.
     */
    private var page = 1
    override fun initTitle(): String {
        return "待解锁"
    }

    override fun getLayoutId()= R.layout.activity_alock_record


    override fun initData(savedInstanceState: Bundle?) {
        getAccount()
    }

    override fun getContentView(): View {
        alockRecordBinding=ActivityAlockRecordBinding.inflate(layoutInflater)
       return alockRecordBinding.root;
    }

    override fun initView() {
        adapter= AtosLockRecordAdapter()
        alockRecordBinding.rvLock.adapter=adapter

        // Load-more fires once the list scrolls within four items of its end.
        adapter.loadMoreModule?.preLoadNumber = 4
        adapter.loadMoreModule?.isEnableLoadMore = true;
        adapter.loadMoreModule?.setOnLoadMoreListener {
            // a full page (pageSize 10) means more records may follow
            if (pageNum == 10) {
                page++;
                getAccount();
            } else {
                adapter.loadMoreModule!!.loadMoreEnd();
            }
        }
        setRefresh();
    }
    private fun setRefresh() {
        // The refresh layout's own load-more is turned off, so paging is triggered only by the
        // adapter's load-more module.
        alockRecordBinding.srlLock.setEnableLoadMore(false);
        alockRecordBinding.srlLock.setRefreshHeader(ClassicsHeader(this));
        alockRecordBinding.srlLock.setOnRefreshListener{
            // Resetting to page 1 makes the success handler replace the list instead of appending
            // to it.
            page = 1;
            getAccount();
        };
    }

    private fun getAccount() {
        var map = HashMap<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = 10
        ApiAppClient.apiService
            .queryLockFlow(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<LockRecord>(this){
                override fun onSuccess(result: LockRecord?) {

                    // Clears the loading state for both the refresh path and the load-more path.
                    adapter.loadMoreModule?.loadMoreComplete()
                    if (page == 1) {
                        alockRecordBinding.tvLockNumber?.setText("总余额:"+result?.balance)
                        alockRecordBinding.srlLock?.finishRefresh()
                        // Only an empty first page shows tvNone. An empty later page leaves the
                        // visible list as it is.
                        if (result?.list?.list==null|| result?.list?.list!!.isEmpty()) {
                            alockRecordBinding.tvNone.visibility =View.VISIBLE
                            alockRecordBinding.rvLock.visibility =View.GONE
                        } else {
                            alockRecordBinding.tvNone.visibility =View.GONE
                            alockRecordBinding.rvLock.visibility =View.VISIBLE
                        }
                    }

                    result?.list?.list?.let {
                        if (page == 1) {
                            adapter.setNewData(it)
                        } else {
                            adapter.addData(it)
                        }
                        // A batch of 10 sets pageNum to 10, so the next load-more requests page +
                        // 1. A batch of 7 makes it call loadMoreEnd. A null list leaves pageNum
                        // unchanged.
                        pageNum = it.size

                    };
                }

                override fun onError(e: Throwable) {
                    adapter.loadMoreModule?.loadMoreComplete()
                    alockRecordBinding.srlLock.finishRefresh()
                    // Undoes the increment made by load-more, so a retry requests the same page.
                    // Page never drops below 1.
                    if (page > 1) {
                        page--
                    }
                    super.onError(e)
                }

            })
    }


}
