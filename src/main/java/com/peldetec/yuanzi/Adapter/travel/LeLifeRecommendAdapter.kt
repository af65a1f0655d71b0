/*
 * Binds recommended life-goods entries as rows with an icon, a name and a description, and draws a
 * split line under every row except the one at the last data position.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.view.View
import android.widget.ImageView
import com.lorrovia.data.app.LeLifeGoodsBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

class LeLifeRecommendAdapter :
    BaseQuickAdapter<LeLifeGoodsBean.ListBean, BaseViewHolder>(R.layout.layout_item_travel_le_recommend, null) {
    override fun convert(holder: BaseViewHolder, item: LeLifeGoodsBean.ListBean) {
        glideImage(context,item.icon,holder.getView<ImageView>(R.id.iv_le_recommend_icon))
        holder.setText(R.id.tv_life_function_name, item.name)
        holder.setText(R.id.tv_life_desc, item.iconDescribe)
        // With 4 items, position 3 hides the line and positions 0 to 2 show it. Both branches are
        // needed because rows are reused.
        if (holder.layoutPosition==data.size-1){
            holder.getView<View>(R.id.iv_split_line).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.iv_split_line).visibility = View.VISIBLE
        }
    }
}
