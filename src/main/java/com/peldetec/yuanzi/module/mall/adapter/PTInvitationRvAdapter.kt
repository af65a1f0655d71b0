/*
 * Binds each group-buy entry in a list. For each row it builds a new avatar adapter, clears the
 * row's old decorations, adds the overlap decoration and fills in up to three member names and
 * avatars. The join button reports the row position and pintuanOrderId to an optional
 * GoMakeGroupClickListener, which is set through setClickListener.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.mall.PtGroupList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

/**
 *    @desc   : 拼团邀请更多Adapter
 */
class PTInvitationRvAdapter : BaseQuickAdapter<PtGroupList, BaseViewHolder>(
         R.layout.item_pt_mall_invitation
    ) {

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: PtGroupList) {
        val ptInvitationHeaderRvAdapter = PTInvitationHeaderAdapter(R.layout.item_pt_mall_invitation_rv)
        val rv = helper.getView<RecyclerView>(R.id.rv_pt)
        // Reused rows already carry a decoration from an earlier bind, so all are removed before
        // setItemDecoration adds one; otherwise the negative offsets would stack.
        while (rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
        ptInvitationHeaderRvAdapter.setItemDecoration(rv,context.resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_40))
        rv.adapter  = ptInvitationHeaderRvAdapter

        item.run {
            val headerList = arrayListOf<String>()
            val stringBuffer = StringBuffer()
            // A name is appended and its avatar added before the checks. The loop stops right
            // after the third, before any separator. With five members the text is "A、B、C"; with
            // two it is "A、B". The separator is skipped for any entry equal to the last one.
            for (it in activityPintuanOrderItemList) {
                stringBuffer.append(it.userName)
                headerList.add(it.userHead)
                if (headerList.size == 3) break
                if (it != activityPintuanOrderItemList[activityPintuanOrderItemList.size - 1]) stringBuffer.append("、")
            }

            ptInvitationHeaderRvAdapter.setNewData(headerList)

            helper.setText(R.id.tv_pt_name, stringBuffer)

            helper.getView<TextView>(R.id.tv_pt_go).setOnClickListener {
                // Sends the row's layoutPosition and this entry's pintuanOrderId; if no listener
                // is set, the click does nothing.
                listener?.onClickListener(helper.layoutPosition, pintuanOrderId)
            }

        }

    }

    var listener: GoMakeGroupClickListener? = null

    fun setClickListener(listener: GoMakeGroupClickListener) {
        this.listener = listener
    }

    /**
     * 点击事件
     * @param position Int     位置
     * @param id Long          每一个拼团的id
     */
    interface GoMakeGroupClickListener {
        fun onClickListener(position: Int, id: Long)
    }
}
