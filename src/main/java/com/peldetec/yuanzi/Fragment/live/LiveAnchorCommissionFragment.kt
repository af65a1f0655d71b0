/*
 * Shows an anchor's commission summary above a paged list of withdrawal records, and lets the
 * anchor apply for a withdrawal. refreshData resets to the first page and sends two separate
 * requests. The summary request fills the amount labels and stores the tip strings that later
 * decide whether the withdraw and description dialogs open. The record request feeds
 * setWithdrawListRecord, which replaces or appends rows depending on mPageIndex. A successful
 * withdrawal from the apply dialog shows a success dialog and refreshes both parts.
 */
package com.peldetec.yuanzi.Fragment.live

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.live.LiveAnchorCommissionData
import com.lorrovia.data.live.LiveAnchorCommissionWithdrawData
import com.lorrovia.data.live.LiveAnchorWithdrawRecordData
import com.lorrovia.data.live.LiveAnchorWithdrawRecordPageBean
import com.lorrovia.inter.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.LiveAnchorWithdrawAdapter
import com.peldetec.yuanzi.Dialog.LiveWithdrawApplyDialog
import com.peldetec.yuanzi.Dialog.LiveWithdrawSuccessDialog
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.dialog.DialogHelper
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LiveApiHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.view.QuickLoadMoreView

/**
 * 主播佣金
 */
class LiveAnchorCommissionFragment : BaseFragment(), View.OnClickListener,
    LiveWithdrawApplyDialog.IWithdrawRunListener {
    /**
     * Public lateinit labels assigned in initView; reading any of them before initView has run
     * throws.
     */
    lateinit var mTvSumCommission: TextView
    lateinit var mTvHasWithdrawCommission: TextView
    lateinit var mTvFreezeCommission: TextView
    lateinit var mTvWithdrawAmount: TextView

    private lateinit var mGroupEmpty: Group
    private lateinit var mGroupList: Group
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mIvQuestion: ImageView
    private lateinit var mTvTxtAmount: TextView
    private lateinit var mTvTxtFreezeCommission: TextView
    private lateinit var mTvNowWithdraw: TextView
    private lateinit var mRvWithdrawList: RecyclerView

    /**
     * Stays null if context was null in initRvView; every use goes through safe calls, so list
     * updates are then silently skipped.
     */
    private var mAdapter: LiveAnchorWithdrawAdapter? = null
    /**
     * Page last requested, starting at 1; load-more raises it before the request, and a failed
     * load-more rolls it back.
     */
    private var mPageIndex = 1
    /**
     * Page count from the last record response, or -1 after an error or a response without page
     * info; -1 keeps load-more enabled.
     */
    private var mTotalPage = -1

    // 可提现金额
    var mAvailableAmount = ""

    // 提现注意事项（提现弹窗提醒）
    var mWithdrawApplyTip = ""

    // 关于佣金的说明
    var mCommissionDesc = ""

    // 是否有提现限制的相关提示
    var mWithdrawLimitTip = ""

    companion object {
        /**
         * Number of records requested per page, for both refresh and load-more.
         */
        private const val PAGE_SIZE = 20

        fun newInstance(): LiveAnchorCommissionFragment {
            return LiveAnchorCommissionFragment()
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_live_anchor_commission
    }

    override fun initView() {
        mGroupEmpty = content.findViewById(R.id.group_empty)
        mGroupList = content.findViewById(R.id.group_list)
        mRefreshLayout = content.findViewById(R.id.refresh_layout)
        mIvQuestion = content.findViewById(R.id.iv_commission_question)
        mTvTxtAmount = content.findViewById(R.id.tv_txt_amount)
        mTvWithdrawAmount = content.findViewById(R.id.tv_withdraw_amount)
        mTvSumCommission = content.findViewById(R.id.tv_sum_commission)
        mTvHasWithdrawCommission = content.findViewById(R.id.tv_has_withdraw_commission)
        mTvTxtFreezeCommission = content.findViewById(R.id.tv_txt_freeze_commission)
        mTvFreezeCommission = content.findViewById(R.id.tv_freeze_commission)
        mTvNowWithdraw = content.findViewById(R.id.tv_now_withdraw)
        mRvWithdrawList = content.findViewById(R.id.rv_withdraw_list)

        // Order matters: the load-more listener in initListener is attached through mAdapter,
        // which initRvView creates.
        initRefreshView()
        initRvView()
        initListener()
    }

    private fun initRefreshView() {
        mRefreshLayout.setEnableRefresh(true)
        // The header is only set when the fragment has a context.
        context?.let {
            mRefreshLayout.setRefreshHeader(ClassicsHeader(it))
        }
    }

    private fun initRvView() {
        context?.let {
            mAdapter = LiveAnchorWithdrawAdapter(it)
            mAdapter?.loadMoreModule?.loadMoreView = QuickLoadMoreView()
            var layoutManager = LinearLayoutManager(it)
            mRvWithdrawList.layoutManager = layoutManager
            mRvWithdrawList.adapter = mAdapter
        }
    }

    private fun initListener() {
        mRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        // If the adapter was not created, this registration is skipped and load-more never fires.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMoreData()
        }

        mTvTxtAmount.setOnClickListener(this)
        mTvWithdrawAmount.setOnClickListener(this)
        mTvNowWithdraw.setOnClickListener(this)
        mTvTxtFreezeCommission.setOnClickListener(this)
        mTvFreezeCommission.setOnClickListener(this)
        mIvQuestion.setOnClickListener(this)
    }

    override fun initData() {
        // Only the first load passes true, so only it shows the loading dialog for the summary
        // request; pull-to-refresh and post-withdraw refreshes do not.
        refreshData(true)
    }

    override fun onClick(v: View?) {
        // Drops rapid repeat taps so a route or dialog is not opened twice.
        if (ViewUtils.isFastDoubleClick()) {
            return
        }
        // A null view maps to -1, which matches no branch.
        when (v?.id ?: -1) {
            // The available-amount label and value open the order list with type "2"; the frozen
            // pair below uses type "1".
            R.id.tv_txt_amount,
            R.id.tv_withdraw_amount -> {
                // 可提现金额
                ARouter.getInstance().build("/app/liveWithdrawOrder")
                    .withString("live_anchor_order_type", "2")
                    .navigation()
            }
            R.id.tv_txt_freeze_commission,
            R.id.tv_freeze_commission -> {
                // 冻结佣金
                ARouter.getInstance().build("/app/liveWithdrawOrder")
                    .withString("live_anchor_order_type", "1")
                    .navigation()
            }
            R.id.tv_now_withdraw -> {
                // 立即提现
                if (TextUtils.isEmpty(mWithdrawLimitTip)) {
                    showWithdrawApplyDialog()
                } else {
                    ToastUtils.centerToast(mWithdrawLimitTip)
                }
            }
            R.id.iv_commission_question -> {
                // 说明
                showCommissionDescDialog()
            }
        }
    }

    /**
     * 佣金说明信息
     *
     */
    private fun showCommissionDescDialog() {
        // Does nothing until a summary response has supplied a description.
        if (TextUtils.isEmpty(mCommissionDesc)) {
            return
        }
        DialogHelper.showDescDialog(context, mCommissionDesc)
    }

    /**
     * 刷新数据
     *
     */
    private fun refreshData(showDialog: Boolean = false) {
        // Resetting to page 1 makes the record response replace the list rather than append to it.
        mPageIndex = 1
        // 概览
        queryCommissionSummary(showDialog)
        // 提现记录
        queryWithdrawRecordList()
    }

    /**
     * 加载更多
     *
     */
    private fun loadMoreData() {
        // Advanced before the request so queryWithdrawRecordList reads the new page.
        mPageIndex += 1
        queryWithdrawRecordList()
    }

    /**
     * 获取佣金概览信息
     *
     */
    private fun queryCommissionSummary(showDialog: Boolean = false) {
        // Only onSuccess is overridden, so on failure the labels and cached tips keep their
        // previous values.
        LiveApiHelper.queryCommissionSummary(object :
            MyObserver<LiveAnchorCommissionData>(context, showDialog) {
            override fun onSuccess(data: LiveAnchorCommissionData?) {
                // Kept as "" when missing, which later blocks the apply dialog; the label shows
                // "--" instead.
                mAvailableAmount = data?.availableAmount ?: ""

                mTvWithdrawAmount.text = data?.availableAmount ?: "--"
                mTvSumCommission.text = data?.totalAmount ?: "--"
                mTvHasWithdrawCommission.text = data?.withdrawnAmount ?: "--"
                mTvFreezeCommission.text = data?.frozenAmount ?: "--"

                mWithdrawApplyTip = data?.withdrawApplyTip ?: ""
                mCommissionDesc = data?.commissionDesc ?: ""
                mWithdrawLimitTip = data?.withdrawLimit ?: ""
            }
        })
    }

    /**
     * 佣金提现记录
     *
     */
    private fun queryWithdrawRecordList() {
        // Shared by refresh and load-more; the page sent is whatever mPageIndex holds at call
        // time.
        LiveApiHelper.queryWithdrawRecordList(mPageIndex, PAGE_SIZE,
            object : MyObserver<LiveAnchorWithdrawRecordData>(context, false) {
                override fun onSuccess(data: LiveAnchorWithdrawRecordData?) {
                    // A success response without pageInfo is handled the same way as a network
                    // error.
                    data?.pageInfo?.let {
                        setWithdrawListRecord(it, false)
                        return
                    }
                    setWithdrawListRecord(null, true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setWithdrawListRecord(null, true)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    setWithdrawListRecord(null, true)
                }
            })
    }

    /**
     * 提现列表数据
     *
     */
    private fun setWithdrawListRecord(
        bean: LiveAnchorWithdrawRecordPageBean?,
        isError: Boolean
    ) {
        // A failed or empty response sets -1, so the check below re-enables load-more rather than
        // ending it.
        mTotalPage = bean?.pages ?: -1
        val list = bean?.list ?: arrayListOf()
        // 加载更多
        if (mPageIndex > 1) {
            if (isError) {
                mAdapter?.loadMoreModule?.loadMoreFail()
            } else {
                mAdapter?.addData(list)
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {
            // 刷新列表
            if (!isError) {
                mAdapter?.setList(list)
                mRefreshLayout.finishRefresh()
            } else {
                // On a failed refresh the existing rows are kept and only the refresh animation
                // stops.
                mRefreshLayout.finishRefresh()
            }
        }

        // 设置加载状态
        if (mTotalPage > 0 && mPageIndex >= mTotalPage) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
        }

        // 出现错误，不改变当前页码
        if (mPageIndex > 1 && isError) {
            // Example: a failed load of page 2 puts the index back to 1, so the next load-more
            // asks for page 2 again.
            mPageIndex -= 1
        }

        // 设置完成显示view
        if (!mAdapter?.data.isNullOrEmpty()) {
            showListView()
        } else {
            showEmptyView()
        }
    }

    private fun showListView() {
        mGroupList.visibility = View.VISIBLE
        mGroupEmpty.visibility = View.GONE
    }

    private fun showEmptyView() {
        mGroupList.visibility = View.GONE
        mGroupEmpty.visibility = View.VISIBLE
    }

    /**
     * 提现成功弹窗
     *
     */
    internal fun showWithdrawSuccessDialog() {
        // Runs from a network callback, so the fragment may already be detached or its activity
        // finishing.
        if (!isAdded || !isValidContext(activity)) {
            return
        }
        val dialog = LiveWithdrawSuccessDialog(requireActivity())
        dialog.show()
    }

    /**
     * 提现申请弹窗
     *
     */
    private fun showWithdrawApplyDialog() {
        if (!isAdded || !isValidContext(activity)) {
            return
        }

        // Empty until a summary response has provided an available amount, including while the
        // first request is pending.
        if (TextUtils.isEmpty(mAvailableAmount)) {
            var tip = context?.getString(com.lorrovia.resource.R.string.error_tip_withdraw_amount_empty).orEmpty()
            ToastUtils.centerToast(tip)
            return
        }

        val dialog = LiveWithdrawApplyDialog(requireActivity())
        // The dialog calls back into onRunWithdrawEvent with the entered account and name.
        dialog.setOnWithdrawRunListener(this)
        dialog.setWithdrawApplyTip(mWithdrawApplyTip)
        dialog.setAvailableAmount(mAvailableAmount)
        dialog.show()
    }

    /**
     * 立即提现申请主播提现
     *
     */
    override fun onRunWithdrawEvent(account: String, name: String) {
        // Only success is handled here; on failure no dialog opens and nothing is refreshed.
        LiveApiHelper.anchorWithdraw(account, name,
            object : MyObserver<LiveAnchorCommissionWithdrawData>(context, false) {
                override fun onSuccess(result: LiveAnchorCommissionWithdrawData?) {
                    showWithdrawSuccessDialog()
                    // Reloads the summary and the first page of records without a loading dialog,
                    // so the new amounts and the new record show.
                    refreshData()
                }
            })
    }
}
