/*
 * Shows lottery prizes in a dialog. A single prize goes into a dedicated text view, and two or
 * more fill a two-column grid. Callers fill the dialog's own list through setRewardList, and
 * initData reads that list to pick a layout. If the list is empty or was never set, initData
 * dismisses the dialog. The list therefore has to be set before initData runs for the prizes to
 * appear.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.app.show.LotteryRewardBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.module.common.utils.CommonSpaceItemDecoration

/**
 * 抽奖奖励
 */
class PersonShowLotteryRewardDialog(val mContext: Context) : BaseDialog(mContext) {
    private lateinit var mIvClose: ImageView
    private lateinit var mTvKnow: TextView
    private lateinit var mRvView: RecyclerView
    private lateinit var mTvContent: TextView
    private lateinit var mLayoutOne: View
    /**
     * The dialog's own copy of the prizes. It stays null until setRewardList is first called.
     */
    private var mRewardList: ArrayList<LotteryRewardBean>? = null
    private var mAdapter: BaseQuickAdapter<LotteryRewardBean, BaseViewHolder>? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_reward_dialog
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
        mTvKnow = findViewById(R.id.tv_know)
        mRvView = findViewById(R.id.rv_view)
        mTvContent = findViewById(R.id.tv_content)
        mLayoutOne = findViewById(R.id.layout_reward_one)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initListener() {
        mIvClose.setOnClickListener {
            dismiss()
        }

        mTvKnow.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A missing or empty list dismisses the dialog at once. A size of 1 shows the single layout,
     * and a size of 3 shows a grid of two rows, with two items and then one.
     */
    override fun initData() {
        val dataSize = mRewardList?.size?:0
        if (dataSize <= 0) {
            dismiss()
            return
        }

        if (dataSize == 1){
            mLayoutOne.visibility = View.VISIBLE
            mRvView.visibility = View.GONE

            showOneReward(mRewardList?.get(0))
        } else {
            mRvView.visibility = View.VISIBLE
            mLayoutOne.visibility = View.GONE

            mRewardList?.let { showListReward(it) }
        }
    }

    private fun showOneReward(rewardBean: LotteryRewardBean?){
        // A null bean or a null prize name both show as empty text.
        mTvContent.text = rewardBean?.prizeName ?: ""
    }

    private fun showListReward(list: ArrayList<LotteryRewardBean>){
        // Two columns laid out vertically, so items fill left to right and then wrap. The manager
        // is attached to the RecyclerView inside apply.
        var manager = GridLayoutManager(context, 2).apply {
            orientation = RecyclerView.VERTICAL
            mRvView.layoutManager = this
        }
        // Adds spacing of 8 both horizontally and vertically between items, with edge spacing
        // turned off.
        mRvView.addItemDecoration(CommonSpaceItemDecoration.builder().horizontal(8).vertical(8).edge(false).build())

        mAdapter = createAdapter()
        mRvView.adapter = mAdapter
        mAdapter?.setList(list)
    }

    /**
     * Copies the entries instead of keeping a reference to the caller's list, clearing and reusing
     * any existing list. A null argument leaves an empty list, which initData treats as nothing to
     * show.
     */
    fun setRewardList(list: ArrayList<LotteryRewardBean>?){
        if (mRewardList == null){
            mRewardList = ArrayList()
        } else {
            mRewardList?.clear()
        }

        list?.let {
            mRewardList?.addAll(it)
        }
    }

    private fun createAdapter(): BaseQuickAdapter<LotteryRewardBean, BaseViewHolder> {
        return object : BaseQuickAdapter<LotteryRewardBean, BaseViewHolder>(R.layout.item_person_show_reward_layout) {
            override fun convert(holder: BaseViewHolder, item: LotteryRewardBean) {
                // Only the prize name is bound, and a null name shows as empty text.
                holder.setText(R.id.tv_content, item.prizeName ?: "")
            }
        }
    }
}
