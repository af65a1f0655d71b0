/*
 * Banner adapter whose pages each hold a list of group-buy entries. Each page view is wrapped in a
 * PTViewHolder that receives the click listener given to the constructor, and binding forwards the
 * data, position and page size to that holder.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.view.View
import com.lorrovia.data.mall.PtGroupList
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.viewholder.PTViewHolder
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PTInvitationAdapter(val listener: PTViewHolder.PTBannerClick) :
    BaseBannerAdapter<ArrayList<PtGroupList>, BaseViewHolder<ArrayList<PtGroupList>>>() {

    /**
     * Holds only the holder created most recently; each createViewHolder call overwrites it.
     */
    private lateinit var ptViewHolder: PTViewHolder

    override fun getLayoutId(viewType: Int) = R.layout.item_pt_mall_invitation_banner

    override fun createViewHolder(
        itemView: View,
        viewType: Int
    ): BaseViewHolder<ArrayList<PtGroupList>> {
        ptViewHolder = PTViewHolder(itemView)
        ptViewHolder.setClickListener(listener)
        return ptViewHolder
    }

    override fun onBind(
        holder: BaseViewHolder<ArrayList<PtGroupList>>?,
        data: ArrayList<PtGroupList>?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder skips binding.
        holder?.bindData(data, position, pageSize)
    }
}
