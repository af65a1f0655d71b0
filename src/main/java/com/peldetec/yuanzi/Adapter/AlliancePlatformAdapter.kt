/*
 * Binds each platform row with its name and its titleImg, loaded by the glideImage overload that
 * takes no resource argument. The name is set without a null fallback, and the list has no
 * load-more support.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context

import com.lorrovia.data.life.AlliancePlatFormBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

class AlliancePlatformAdapter(val mContext: Context) :
    BaseQuickAdapter<AlliancePlatFormBean, BaseViewHolder>(R.layout.item_alliance_self_copy_layout) {

    override fun convert(holder: BaseViewHolder, item: AlliancePlatFormBean) {
        holder.setText(R.id.tv_platform_name, item.name)
        glideImage(mContext, item.titleImg, holder.getView(R.id.iv_platform_icon))
    }
}
