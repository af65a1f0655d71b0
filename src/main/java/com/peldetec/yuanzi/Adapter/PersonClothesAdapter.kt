/*
 * Shows a grid of costumes with name, preview, a status or level label and a count badge, and
 * highlights the selected costume in each category. Two maps keyed by categoryType hold that
 * selection: the costume id and its adapter position. convert seeds them from worn items as they
 * are bound, setSelectedCostumeItem changes them and redraws the affected rows, and
 * isSelectedCostumeItem reads the id map.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.lorrovia.data.app.show.WearCostumeBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

class PersonClothesAdapter(val mContext: Context) : BaseQuickAdapter<WearCostumeBean, BaseViewHolder>(R.layout.item_person_clothes_layout)  {

    /**
     * Selected costume id per categoryType; a deselect stores an empty id and keeps the key.
     */
    private val mCurrentCostumeIdMap = HashMap<Int, String>()
    /**
     * Adapter position of that selection per categoryType, or -1 after a deselect.
     */
    private val mCurrentPositionMap = HashMap<Int, Int>()

    override fun convert(holder: BaseViewHolder, item: WearCostumeBean) {
        holder.setText(R.id.tv_name, item.costumeName ?: "")
        // Default items show the status text or "默认" with the level icon hidden; wearable
        // non-default items hide the whole state area; all others are locked and take the level
        // branch.
        if (item.canWear || item.isDefault == "1") {
            if (item.isDefault == "1") {
                holder.setText(R.id.tv_state, item.status ?: "默认")
                holder.setVisible(R.id.rl_state_layout, true)
                holder.setGone(R.id.iv_state_icon, true)
            } else {
                holder.setGone(R.id.rl_state_layout, true)
            }
        } else {
            val iconId = getLevelIconId(item.levelLimit)
            holder.setGone(R.id.iv_state_icon, iconId == -1)
            if (iconId != -1) {
                holder.setVisible(R.id.rl_state_layout, true)
                holder.setBackgroundResource(R.id.iv_state_icon, iconId)
            }
            holder.setText(R.id.tv_state, item.status ?: "拥有")
            holder.setVisible(R.id.rl_state_layout, true)
        }
        // A null quantity counts as -1, so the badge appears only for a quantity of 2 or more.
        if ((item.quantity ?: -1) > 1) {
            holder.setVisible(R.id.tv_number, true)
            holder.setText(R.id.tv_number, (item.quantity ?: 1).toString())
        } else {
            holder.setGone(R.id.tv_number, true)
        }
        val previewUrl = item.previewUrl
        if (previewUrl != null) {
            mContext.glideImage(previewUrl, holder.getView<ImageView>(R.id.iv_img))
        } else {
            mContext.glideImage(0, holder.getView<ImageView>(R.id.iv_img))
        }

        // Only the first worn item bound in each category is recorded. Because a deselect leaves
        // the key in place, worn items never re-seed a category the user has cleared.
        if (item.isWearing && !mCurrentCostumeIdMap.containsKey(item.categoryType)) {
            mCurrentCostumeIdMap[item.categoryType] = item.costumeId
            mCurrentPositionMap[item.categoryType] = holder.layoutPosition
        }

        if (item.isDefault != "1" && mCurrentCostumeIdMap[item.categoryType] == item.costumeId) {
            holder.setBackgroundResource(R.id.cl_root_layout, com.lorrovia.resource.R.drawable.shape_bg_line_1687f2_r10)
        } else {
            holder.setBackgroundResource(R.id.cl_root_layout, com.lorrovia.resource.R.drawable.shape_bg_line_f2f4f6_r10)
        }
    }

    /**
     * Levels map in reverse, so 1 gives level_4 and 4 gives level_1; any other value returns -1,
     * which convert uses to hide the icon.
     */
    private fun getLevelIconId(levelLimit: Int): Int {
        return when(levelLimit) {
            1 -> com.lorrovia.resource.R.mipmap.ic_person_show_level_4
            2 -> com.lorrovia.resource.R.mipmap.ic_person_show_level_3
            3 -> com.lorrovia.resource.R.mipmap.ic_person_show_level_2
            4 -> com.lorrovia.resource.R.mipmap.ic_person_show_level_1
            else -> -1
        }
    }

    /**
     * Finds the first item with the same costumeId and delegates with its index; if none matches,
     * nothing changes.
     */
    fun setSelectedCostumeItem(bean: WearCostumeBean, isSelected: Boolean) {
        data.forEachIndexed { index, costume ->
            if (costume.costumeId == bean.costumeId) {
                setSelectedCostumeItem(bean, index, isSelected)
                return
            }
        }
    }

    fun setSelectedCostumeItem(bean: WearCostumeBean, newPos: Int, isSelected: Boolean) {
        // The old position is read before the maps change so both rows can be redrawn. For
        // example, if category 2 was selected at 5 and position 8 is now selected, rows 5 and 8
        // refresh.
        val oldPos = if (mCurrentPositionMap.containsKey(bean.categoryType)) mCurrentPositionMap[bean.categoryType] ?: -1 else -1
        if (isSelected) {
            mCurrentCostumeIdMap[bean.categoryType] = bean.costumeId
            mCurrentPositionMap[bean.categoryType] = newPos
        } else {
            mCurrentCostumeIdMap[bean.categoryType] = ""
            mCurrentPositionMap[bean.categoryType] = -1
        }
        if (oldPos in 0 until itemCount) notifyItemChanged(oldPos)
        if (newPos != oldPos && newPos in 0 until itemCount) notifyItemChanged(newPos)
    }

    fun isSelectedCostumeItem(categoryType: Int, id: String): Boolean {
        return mCurrentCostumeIdMap.containsKey(categoryType) && mCurrentCostumeIdMap[categoryType] == id
    }

}
