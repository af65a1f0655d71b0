/*
 * Binds each FoodChooseBean to a category chooser tab: its name, an arrow, a theme-tinted
 * indicator and text styling. Two flags drive the look. isShowDialog sets indicator visibility,
 * the arrow (up when open) and a first colour and weight. isSelect then sets the text colour and
 * weight again.
 */
package com.sydator.life.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.FoodChooseBean
import com.sydator.life.utils.getLifeTheme

/**
 * 分类选择列表
 */
class LifeChooseAdapter : BaseQuickAdapter<FoodChooseBean, BaseViewHolder>(R.layout.module_life_abc_item_food_choose) {
    override fun convert(holder: BaseViewHolder, item: FoodChooseBean) {
        holder.setText(R.id.tv_choose_name, item.name)
        if (item.isShowDialog) {
            holder.getView<View>(R.id.iv_select_food).visibility = View.VISIBLE
            holder.setImageResource(R.id.iv_select_arrow, R.mipmap.module_life_abc_life_food_choose_select_up)
            holder.getView<TextView>(R.id.tv_choose_name).paint.isFakeBoldText=true
            holder.setTextColorRes(R.id.tv_choose_name, com.sydator.wangzhuan.common.R.color.color_1B1B1B)
        } else {
            holder.getView<View>(R.id.iv_select_food).visibility = View.GONE
            holder.setImageResource(R.id.iv_select_arrow, R.mipmap.module_life_abc_life_food_choose_un_select_down)
            holder.getView<TextView>(R.id.tv_choose_name).paint.isFakeBoldText=false
            holder.setTextColorRes(R.id.tv_choose_name, com.sydator.wangzhuan.common.R.color.color_666666)
        }
        // This runs after the dialog block, so for the text isSelect wins. E.g. isShowDialog true
        // and isSelect false gives color_1B1B1B, not bold, while the arrow and indicator still
        // follow isShowDialog.
        if (item.isSelect) {
            holder.setTextColorRes(R.id.tv_choose_name,com.sydator.wangzhuan.common.R.color.color_FF7F00)
            holder.getView<TextView>(R.id.tv_choose_name).paint.isFakeBoldText=true
        } else {
            holder.setTextColorRes(R.id.tv_choose_name,com.sydator.wangzhuan.common.R.color.color_1B1B1B)
            holder.getView<TextView>(R.id.tv_choose_name).paint.isFakeBoldText=false
        }
        // The tint is applied on every bind. parseColor throws IllegalArgumentException if
        // getLifeTheme returns a string it cannot parse.
        holder.getView<ImageView>(R.id.iv_select_food).setColorFilter(Color.parseColor(getLifeTheme()))
    }
}
