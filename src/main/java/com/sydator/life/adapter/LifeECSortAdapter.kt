/*
 * Renders the sort option bar, where each option's look comes from two independent inputs. The
 * bean's isShowDialog flag sets the check icon, bold and base colour. The adapter's selectedIndex,
 * set through setPosition, then overrides colour, bold and the up/down arrow tints. Callers must
 * call setPosition and refresh the list for the highlight to move, since selectedIndex is only
 * read during binding.
 */
package com.sydator.life.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.ChooseSortBean
import com.sydator.life.bean.FoodChooseBean
import com.sydator.life.utils.lifeTheme

class LifeECSortAdapter : BaseQuickAdapter<FoodChooseBean, BaseViewHolder>(
    R.layout.module_life_abc_item_ec_sort_choose
) {
    /**
     * -1 matches no adapter position, so no option is highlighted until setPosition is called.
     */
    private var selectedIndex: Int = -1

    override fun convert(helper: BaseViewHolder, item: FoodChooseBean) {
        helper.setText(R.id.tv_choose_name, item.name)
        if (item.isShowDialog){
            helper.getView<View>(R.id.iv_select_food).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_choose_name).paint.isFakeBoldText = true
            helper.setTextColorRes(R.id.tv_choose_name,com.sydator.wangzhuan.common.R.color.color_1B1B1B)
        }else{
            helper.getView<View>(R.id.iv_select_food).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_choose_name).paint.isFakeBoldText = false
            helper.setTextColorRes(R.id.tv_choose_name,com.sydator.wangzhuan.common.R.color.color_666666)
        }
        // This runs after the isShowDialog block, so selected-index styling wins for colour and
        // bold. For example, with selectedIndex 2 and item.sort SORT_UP, row 2 turns color_FF7F00
        // and bold, with the up arrow tinted lifeTheme and the down arrow grey.
        if (helper.adapterPosition == selectedIndex){
            helper.setTextColorRes(R.id.tv_choose_name,R.color.color_FF7F00)
            helper.getView<TextView>(R.id.tv_choose_name).paint.isFakeBoldText=true
            // A sort value other than SORT_UP or SORT_DOWN changes neither arrow's tint.
            if (item.sort == ChooseSortBean.SORT_UP){
                helper.getView<ImageView>(R.id.iv_select_arrow_up).setColorFilter(Color.parseColor(lifeTheme))
                helper.getView<ImageView>(R.id.iv_select_arrow_down).setColorFilter(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.color_818181))
            }else if(item.sort == ChooseSortBean.SORT_DOWN){
                helper.getView<ImageView>(R.id.iv_select_arrow_down).setColorFilter(Color.parseColor(lifeTheme))
                helper.getView<ImageView>(R.id.iv_select_arrow_up).setColorFilter(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.color_818181))
            }
        }else{
            helper.setTextColorRes(R.id.tv_choose_name,com.sydator.wangzhuan.common.R.color.color_1B1B1B)
            helper.getView<TextView>(R.id.tv_choose_name).paint.isFakeBoldText=false
            helper.getView<ImageView>(R.id.iv_select_arrow_up).setColorFilter(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.color_818181))
            helper.getView<ImageView>(R.id.iv_select_arrow_down).setColorFilter(ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.color_818181))
        }
        // INVISIBLE keeps the arrows' layout space, unlike GONE.
        if (item.name == "综合") {
            helper.getView<ImageView>(R.id.iv_select_arrow_up).visibility = View.INVISIBLE
            helper.getView<ImageView>(R.id.iv_select_arrow_down).visibility = View.INVISIBLE
        } else {
            helper.getView<ImageView>(R.id.iv_select_arrow_up).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_select_arrow_down).visibility = View.VISIBLE
        }
        // lifeTheme is parsed as a colour string on each bind; Color.parseColor throws if it is
        // not a valid colour.
        helper.getView<ImageView>(R.id.iv_select_food).setColorFilter(Color.parseColor(lifeTheme))
    }

    fun setPosition(position: Int){
        this.selectedIndex = position
    }
}
