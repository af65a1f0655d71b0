/*
 * Binds each fan row of a paged list. The avatar is loaded through glideImage with the common
 * module's icon_head resource passed alongside the URL. User name and bind time fall back to "--"
 * when null. LoadMoreModule lets the list host attach load-more paging.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context

import com.lorrovia.data.life.AllianceFansBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

class AllianceFansListAdapter(val mContext: Context) :
    BaseQuickAdapter<AllianceFansBean, BaseViewHolder>(R.layout.item_alliance_fans_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AllianceFansBean) {
        glideImage(
            mContext,
            item.userHead,
            com.peldetec.yuanzi.module.common.R.mipmap.icon_head,
            holder.getView(R.id.iv_header)
        )
        holder.setText(R.id.tv_user_name, item.userName ?: "--")
        holder.setText(R.id.tv_bind_time, item.bindTime ?: "--")
    }

}
