/*
 * Binds one group-deal package per row of a shop detail list: cover, title, discounted price,
 * expected gold and power rewards, current price, struck-through market price and the saving
 * amount. Prices go through setDoubleLife before being shown. The divider under a row is hidden
 * only on the last row.
 */
package com.sydator.life.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.MTShopDetailBean
import com.sydator.life.utils.setDoubleLife
import com.sydator.life.utils.setLifeGiveGold
import com.sydator.life.utils.setLifeGiveHash
import com.sydator.wangzhuan.common.utils.glideImage2

/**
 * 生活-门店
 * 美团
 * 详情-套餐
 */
class LifeStoreDetailAdapter(
) :
    BaseQuickAdapter<MTShopDetailBean.GroupDealsBean, BaseViewHolder>(R.layout.module_life_abc_item_store_detail_ticket) {
    override fun convert(helper: BaseViewHolder, item: MTShopDetailBean.GroupDealsBean) {
        //封面
        glideImage2(item.defaultPic, helper.getView<ImageView>(R.id.iv_store_cover))
        //标题
        helper.setText(R.id.tv_name, item.dealTitle)
        //优惠价
        helper.setText(
            R.id.tv_store_ticket,
            String.format(
                context.getString(R.string.module_life_abc_store_detail_ticket_money),
                setDoubleLife(item.discountPrice)
            )
        )
        //预计赠送金钻
        setLifeGiveGold(helper.getView<TextView>(R.id.tv_give_atos), item.inviteeGold, true)
        //预计赠送原力
        setLifeGiveHash(helper.getView<TextView>(R.id.tv_give_yuan_li), item.inviteePower, true)
        //现价 美团的价格
        helper.setText(
            R.id.tv_price_now,
            setDoubleLife(item.finalPrice)
        )
        //原价 美团原价格 加删除线
        helper.setText(
            R.id.tv_price_old,
            context.getString(R.string.module_life_abc_money_symbol) + setDoubleLife(item.marketPrice)
        )
        // The strike-through flag is OR-ed into the existing paint flags on this view.
        helper.getView<TextView>(R.id.tv_price_old).apply { paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        //省钱
        helper.setText(
            R.id.tv_sure,
            String.format(
                context.getString(R.string.module_life_abc_store_detail_ticket_sure),
                setDoubleLife(item.subtract)
            )
        )
        //设置分割线显示隐藏
        if (helper.layoutPosition == data.size - 1) {
            helper.getView<View>(R.id.view_split_line).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.view_split_line).visibility = View.VISIBLE
        }

    }

}
