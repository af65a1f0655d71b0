/*
 * Shows a ranking list inside a bottom dialog and opens a costume preview for a chosen entry.
 * setRankList copies rows into the dialog's own mList, and onViewInflated hands that same list to
 * a RecyclerView adapter, so the list can be supplied before or after inflation. Each row draws
 * the user's figure, nickname and level counts, with medal icons on the top three rows. Tapping a
 * row's figure opens PersonShowPreviewDialog with that row's gender and costumes.
 * requestUserCostumes asks PersonShowPresenter for a user's costumes by id and passes this dialog
 * as the IPersonShowRankUserCallback, whose onPersonShowRankUserEvent opens the same preview.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.utils.TextUtils
import com.lorrovia.data.app.show.RankingItemBean
import com.lorrovia.data.app.show.WearCostumeBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.m7.imkfsdk.utils.ToastUtils
import com.peldetec.yuanzi.interfaces.IPersonShowRankUserCallback
import com.peldetec.yuanzi.module.common.dialog.BaseBottomDialog
import com.peldetec.yuanzi.presenter.PersonShowPresenter
import com.peldetec.yuanzi.view.personshow.PersonShowLevelView
import com.peldetec.yuanzi.view.personshow.PersonShowView

/**
 *
 * Description:排行榜弹框
 *
 */
class PersonShowRankDialog(context: Context) : BaseBottomDialog(context), IPersonShowRankUserCallback {

    private lateinit var mIvClose: ImageView
    private lateinit var mRvRankView: RecyclerView
    private lateinit var mTvTip: TextView

    /**
     * Stays null until setRankList first runs; after that the same ArrayList instance is cleared
     * and refilled rather than replaced.
     */
    private var mList: ArrayList<RankingItemBean>? = null
    private var mAdapter: BaseQuickAdapter<RankingItemBean, BaseViewHolder>? = null
    private var mPresenter: PersonShowPresenter? = null

    override fun getContentLayoutId(): Int {
        return R.layout.layout_person_show_rank_dialog
    }

    override fun onViewInflated(view: View) {
        mRvRankView = view.findViewById(R.id.rv_rank_view)
        mTvTip = view.findViewById(R.id.tv_bottom_tip)
        mIvClose = view.findViewById(R.id.iv_close)

        mRvRankView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = createAdapter()
        mRvRankView.adapter = mAdapter
        // Binds whatever setRankList stored before the view existed; when setRankList runs later,
        // it pushes the list to the adapter itself.
        mAdapter?.setList(mList)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
       return false
    }

    override fun initListener() {
        mIvClose.setOnClickListener {
            dismiss()
        }

        // Only taps on the figure view (view_show) inside a row open the preview; taps elsewhere
        // in the row do nothing.
        mAdapter?.addChildClickViewIds(R.id.view_show)
        mAdapter?.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter?.getItem(position)
            if (item != null) {
                showUserPreviewDialog(item.gender, item.costumes)
            }
        }
    }


    /**
     * Called before inflation, mAdapter is still null, so only mList is filled and onViewInflated
     * shows it later; a null list leaves the ranking empty.
     */
    fun setRankList(list: List<RankingItemBean>?) {
        if (mList == null) {
            mList = ArrayList()
        }else {
            mList?.clear()
        }
        if (list != null) {
            mList?.addAll(list)
        }
        mAdapter?.setList(mList)
    }

    private fun createAdapter(): BaseQuickAdapter<RankingItemBean, BaseViewHolder> {
        // Starts with no data; rows arrive only through setList calls from onViewInflated and
        // setRankList.
        return object : BaseQuickAdapter<RankingItemBean, BaseViewHolder>(R.layout.item_person_show_rank_layout, null) {
            override fun convert(holder: BaseViewHolder, bean: RankingItemBean) {
                val showView = holder.getView<PersonShowView>(R.id.view_show)
                showView.setLittleShowEnable(true)
                    .setHideShadow(true)
                    .setPersonWearData(bean.gender,bean.costumes)
                holder.setText(R.id.tv_rank_name, bean.nickName)
                holder.getView<PersonShowLevelView>(R.id.view_rank_level)
                    .setSingleLine(false)
                    .setLevelData(bean.starCount,bean.moonCount,bean.sunCount,bean.crownCount)
                // layoutPosition is zero-based, so positions 0 to 2 show a medal icon and hide the
                // number, and position 3 onward shows the number instead.
                holder.setVisible(R.id.tv_rank_num,holder.layoutPosition >= 3)
                holder.setVisible(R.id.iv_rank_icon, holder.layoutPosition < 3)

                // For example, position 0 gets the first medal image, and position 3 shows the
                // text "4" because one is added for display.
                when (holder.layoutPosition) {
                    0 -> holder.setImageResource(R.id.iv_rank_icon, com.lorrovia.resource.R.mipmap.ic_person_show_rank_one)
                    1 -> holder.setImageResource(R.id.iv_rank_icon, com.lorrovia.resource.R.mipmap.ic_person_show_rank_two)
                    2 -> holder.setImageResource(R.id.iv_rank_icon, com.lorrovia.resource.R.mipmap.ic_person_show_rank_three)
                    else -> holder.setText(R.id.tv_rank_num,(holder.layoutPosition + 1).toString())
                }
            }
        }
    }

    private fun showUserRealImage(item:RankingItemBean?) {
        if (item == null) {
            return
        }

        val userId = item.userId
        // A null userId becomes an empty string, which requestUserCostumes turns away with a
        // toast.
        requestUserCostumes(userId?: "")

    }

    private fun requestUserCostumes(userId:String) {
        // With an empty id no request is made; the user only sees a short toast.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showShort(mContext, "暂时无法查看该用户形象")
            return
        }
        // The presenter is created on first use and reused for later requests.
        if (mPresenter == null) {
            mPresenter = PersonShowPresenter()
        }
        mPresenter?.getRankUserCostumes(mContext, userId, this)
    }

    /**
     * Each call builds a new preview dialog with its background turned off, so repeated taps can
     * stack previews.
     */
    private fun showUserPreviewDialog(gender:String,list:List<WearCostumeBean>?) {
        val dialog = PersonShowPreviewDialog(mContext)
        dialog.setIsShowBackground(false)
        dialog.setWearData(gender,list)
        dialog.show()
    }



    override fun onPersonShowRankUserEvent(gender: String?, list: List<WearCostumeBean>?) {
        // The gender!! below relies on this check to rule out null as well as empty; in that case
        // a toast is shown and nothing opens.
        if (TextUtils.isEmpty(gender)) {
            ToastUtils.showShort(mContext, "暂时无法查看该用户形象")
            return;
        }
        showUserPreviewDialog(gender!!,list)

    }

}
