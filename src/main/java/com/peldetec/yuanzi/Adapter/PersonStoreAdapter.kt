/*
 * Binds costume store items with a preview, a name and a buy button. The button's text and
 * background depend on how the item is obtained and on its gender limit, compared with the gender
 * value given at construction.
 */
package com.peldetec.yuanzi.Adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import com.lorrovia.data.app.show.CostumeItemBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.presenter.PersonShowPresenter

class PersonStoreAdapter(val mContext: Context, val mGenderValue: String) : BaseQuickAdapter<CostumeItemBean, BaseViewHolder>(R.layout.item_person_store_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CostumeItemBean) {
        mContext.glideImage(item.previewUrl, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.costumeName)
        // obtainType 1 shows a points price ending in "积分", with a grey background when
        // gender-limited; any other type shows a fixed label on a gradient.
        if (item.obtainType == 1) {
            holder.setText(R.id.tv_buy, PersonShowPresenter.getPayPointValue(item.obtainConfig) + "积分")
            holder.setBackgroundResource(R.id.tv_buy, if (isHasSexLimit(item)) com.lorrovia.resource.R.drawable.shape_bg_solid_d6d6d6_r25 else com.lorrovia.resource.R.drawable.shape_bg_24ccff_0075ff_r25)
        } else {
            holder.setText(R.id.tv_buy, "购买指定商品")
            holder.setBackgroundResource(R.id.tv_buy, com.lorrovia.resource.R.drawable.shape_bg_ff9446_fc246b_r25)
        }
    }

    fun isHasSexLimit(item: CostumeItemBean): Boolean {
        // True only when both genders are non-empty, the limit is not "0" and the two differ.
        // Gender "1" with limit "2" gives true; limit "0" gives false.
        return !TextUtils.isEmpty(mGenderValue) && !TextUtils.isEmpty(item.genderLimit) && item.genderLimit != "0" && mGenderValue != item.genderLimit
    }
}
