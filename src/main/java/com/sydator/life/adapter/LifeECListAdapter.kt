/*
 * Binds goods rows: thumbnail, a commission-based reward, price, name, and a market price shown
 * with a currency symbol and strike-through. The coupon label and old price are made visible for
 * every row, whatever the item data.
 */
package com.sydator.life.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.ECGoodsBean
import com.sydator.life.utils.formatGiveAward
import com.sydator.life.utils.getString
import com.sydator.wangzhuan.common.utils.glideImage2
import android.view.View

class LifeECListAdapter : BaseQuickAdapter<ECGoodsBean, BaseViewHolder>(
    R.layout.module_life_abc_item_ec_list
), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ECGoodsBean) {
        glideImage2(item.goodsThumbUrl, helper.getView(R.id.iv_product))
        val tvGiveAtos = helper.getView<TextView>(R.id.tv_give_atos)
        // The commission value is what feeds the reward text for these goods.
        formatGiveAward(tvGiveAtos, item.commission)
        helper.setText(R.id.tv_price, item.price)
        helper.getView<View>(R.id.tv_coupon_content).visibility = View.VISIBLE
        helper.getView<View>(R.id.tv_old_price).visibility = View.VISIBLE
        // Strike-through is OR-ed into the view's existing paint flags.
        helper.getView<TextView>(R.id.tv_old_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        // A null marketPrice leaves only the currency symbol.
        helper.setText(
            R.id.tv_old_price,
            "${getString(R.string.module_life_abc_money_symbol)}${item.marketPrice ?: ""}"
        )
        helper.setText(R.id.tv_product_name, item.goodsName)
    }
}
