/*
 * Shows each AttenuationUser.UserInfo as one row of item_attenuation_user, putting the mobile in
 * tv_att_user and the registration time in tv_att_date, with no click handling.
 */
package com.peldetec.yuanzi.Adapter

import com.lorrovia.data.app.power.AttenuationUser
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AttenuationUserAdapter :
    BaseQuickAdapter<AttenuationUser.UserInfo, BaseViewHolder>(R.layout.item_attenuation_user) {
    override fun convert(holder: BaseViewHolder, item: AttenuationUser.UserInfo) {
        holder.setText(R.id.tv_att_user, item.userMobile)
        holder.setText(R.id.tv_att_date, item.userRegisterTime)
    }
}
