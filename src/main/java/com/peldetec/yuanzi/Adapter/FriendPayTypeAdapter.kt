/*
 * Displays pay methods as a single-choice list, where each row's checkbox is ticked only at
 * checkPosition. setCheckPosition moves the selection and redraws all rows, and getCheckedPayType
 * reads that row's payType back.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context
import android.text.TextUtils
import android.widget.CheckBox
import com.lorrovia.data.app.ProxyPayMethodBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

class FriendPayTypeAdapter(val mContext: Context) :
    BaseQuickAdapter<ProxyPayMethodBean, BaseViewHolder>(R.layout.item_friend_pay_layout, null) {

    /**
     * Defaults to 0, so the first method is selected until setCheckPosition is called.
     */
    private var checkPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: ProxyPayMethodBean) {

        setPayTypeIcon(holder,item)

        holder.setVisible(R.id.view_divider, holder.layoutPosition != data.size - 1)
            .setText(R.id.tv_pay_name, item.payText)
            .setTextColor(R.id.tv_pay_name,mContext.resources.getColor(
            if (item.flag != null && item.flag == 1){
                com.lorrovia.resource.R.color.color_222222
            }else{
                com.lorrovia.resource.R.color.color_666666
            }))

        val cb_check = holder.getView<CheckBox>(R.id.cb_check)

        cb_check.isChecked = holder.layoutPosition == checkPosition


    }

    private fun setPayTypeIcon(holder: BaseViewHolder,item: ProxyPayMethodBean){
        // A non-empty iconUrl wins; otherwise only payType 15 and 19 load a local icon here.
        if (!TextUtils.isEmpty(item.iconUrl)) {
            glideImage(mContext,item.iconUrl,
                holder.getView(R.id.iv_pay_img))
            return
        }
        when(item.payType){
            15        -> glideImage(mContext, R.mipmap.icon_alipay, holder.getView(R.id.iv_pay_img))
            19        -> glideImage(mContext, com.lorrovia.resource.R.mipmap.ic_pay_engery, holder.getView(R.id.iv_pay_img))
        }

    }

    fun setCheckPosition(position: Int) {
        val count = data.size
        // Out-of-range positions are ignored and keep the previous selection; a full refresh
        // clears the old checkbox.
        if (position < 0 || position >= count) return
        this.checkPosition = position
        notifyDataSetChanged()
    }

    fun getCheckedPayType(): Int? {
        if (data == null) return -1
        val count = data.size
        // Returns null when checkPosition is outside the list, e.g. the default 0 with an empty
        // list.
        if (checkPosition < 0 || checkPosition >= count) return null
        return data[checkPosition].payType
    }




}
