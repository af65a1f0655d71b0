package com.peldetec.yuanzi.Activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrovia.data.app.AwardDetailInfo
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityRewardDetailsBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

/**
 * 奖励明细：每日任务领到的奖励，分页列出（api/coinTask/queryDetail）
 *
 * The two tabs list the rewards by prize type (1 and 2); pull down reloads the first page, pull up
 * loads the next one while the server says there is one.
 */
class RewardDetailsActivity : BaseActivity() {

    companion object {
        private const val PAGE_SIZE = 20
    }

    private lateinit var binding: ActivityRewardDetailsBinding
    private val adapter = RewardDetailsAdapter()
    private var pageNum = 1
    private var prizeType = 1

    override fun getLayoutId(): Int = R.layout.activity_reward_details

    override fun initView() {
        binding = ActivityRewardDetailsBinding.bind(inflate)
        binding.rv.adapter = adapter
        binding.ivToTop.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                finish()
            }
        }
        binding.radioButton1.setOnClickListener { selectPrizeType(1) }
        binding.radioButton2.setOnClickListener { selectPrizeType(2) }
        binding.refresh.setOnRefreshListener { requestDetail(true) }
        binding.refresh.setOnLoadMoreListener { requestDetail(false) }
    }

    override fun initData() {
        binding.radioButton1.isChecked = true
        requestDetail(true)
    }

    private fun selectPrizeType(type: Int) {
        binding.radioButton1.isChecked = type == 1
        binding.radioButton2.isChecked = type == 2
        if (type == prizeType) return
        prizeType = type
        requestDetail(true)
    }

    private fun requestDetail(isFirstPage: Boolean) {
        val page = if (isFirstPage) 1 else pageNum + 1
        val type = prizeType
        val params = mutableMapOf<String, Any>(
            "pageNum" to page,
            "pageSize" to PAGE_SIZE,
            "prizeType" to type
        )
        ApiAppClient.getApiService().queryAwardDetail(params.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<AwardDetailInfo>(this) {
                override fun onSuccess(result: AwardDetailInfo?) {
                    // An answer for the other tab, asked before the switch, is dropped.
                    if (type != prizeType) return
                    val pageInfo = result?.pageInfo
                    val list = pageInfo?.list ?: emptyList()
                    pageNum = page
                    if (isFirstPage) {
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    binding.refresh.setEnableLoadMore(pageInfo?.hasNextPage == true)
                    binding.tvNoData.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    if (type != prizeType) return
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    binding.tvNoData.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    private class RewardDetailsAdapter :
        BaseQuickAdapter<AwardDetailInfo.PageInfo.AwardDetailBean, BaseViewHolder>(R.layout.item_reward_details) {
        override fun convert(holder: BaseViewHolder, item: AwardDetailInfo.PageInfo.AwardDetailBean) {
            holder.setText(R.id.tv_task_name, "任务奖励")
            holder.setText(R.id.tv_type_name, if (item.prizeType == 2) "积分" else "原子")
            holder.setText(R.id.tv_num, "+" + (item.amount ?: 0.0).toString())
            holder.setText(R.id.tv_date_time, item.sendTime ?: "")
        }
    }
}
