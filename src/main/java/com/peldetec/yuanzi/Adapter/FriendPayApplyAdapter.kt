/*
 * Lists the products of a proxy-pay order, binding image, name, price prefixed with a yuan sign,
 * and quantity, and hides the divider under the last row.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context
import com.lorrovia.data.app.ProxyPayOrderBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

class FriendPayApplyAdapter(val mContext: Context) :
    BaseQuickAdapter<ProxyPayOrderBean,BaseViewHolder>(R.layout.item_pay_apply_product_layout,null){
    override fun convert(holder: BaseViewHolder, item: ProxyPayOrderBean) {

        glideImage(mContext,item.productImg,
            R.mipmap.unknown_product,
            holder.getView(R.id.iv_product_img))

        holder.setText(R.id.tv_product_name,item.productName)
            .setText(R.id.tv_product_price,"\uFFE5" + item.productPrice)
            .setText(R.id.tv_product_num,"x" + item.productNum)
            .setVisible(R.id.view_divider,holder.layoutPosition != data.size-1)


    }
}
