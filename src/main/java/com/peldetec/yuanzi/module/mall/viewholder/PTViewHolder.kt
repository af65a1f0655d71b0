/*
 * Binds one banner page of PtGroupList items into a nested RecyclerView, with a new
 * PTInvitationRvAdapter created on each bind. The adapter's GoMakeGroupClickListener callback is
 * relayed unchanged, position and id, to the PTBannerClick listener.
 */
package com.peldetec.yuanzi.module.mall.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.mall.PtGroupList
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.PTInvitationRvAdapter
import com.zhpan.bannerview.BaseViewHolder

class PTViewHolder(itemView: View) : BaseViewHolder<ArrayList<PtGroupList>>(itemView) {
    var listener: PTBannerClick? = null
    override fun bindData(data: ArrayList<PtGroupList>, position: Int, pageSize: Int) {
        val rvHwj = findView<RecyclerView>(R.id.rv_pt_banner)
        val hwjRvAdp = PTInvitationRvAdapter()
        hwjRvAdp.setClickListener(object:PTInvitationRvAdapter.GoMakeGroupClickListener{
            override fun onClickListener(position: Int, id: Long) {
                // The listener is read at tap time, so one set after binding still applies, and
                // the tap is dropped while it is null.
                listener?.onBannerClick(position, id)
            }
        })
        rvHwj.adapter = hwjRvAdp
        hwjRvAdp.setNewData(data)
    }

    fun setClickListener(listener: PTBannerClick) {
        this.listener = listener
    }

    interface PTBannerClick {
        fun onBannerClick(position: Int, id: Long)
    }
}
