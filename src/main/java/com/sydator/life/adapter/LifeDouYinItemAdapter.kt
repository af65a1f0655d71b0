/*
 * Binds one product row per list item: image, gold reward, discount price, an optional original
 * price with a coupon label, a formatted sales count, and a name with a text tag. convert fills
 * the simple fields and hands the name to setProductName, which builds a fresh TagConfig on every
 * bind. LoadMoreModule lets the owning list attach paging.
 */
package com.sydator.life.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.ProductListDouYinBean
import com.sydator.life.utils.formatCount
import com.sydator.life.utils.getString
import com.sydator.life.utils.setLifeGiveGold
import com.sydator.wangzhuan.common.utils.glideImage2
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type

class LifeDouYinItemAdapter : BaseQuickAdapter<ProductListDouYinBean.PageInfoBean.ListBean, BaseViewHolder>(
    R.layout.module_life_abc_item_dou_yin), LoadMoreModule{
    override fun convert(helper: BaseViewHolder, item: ProductListDouYinBean.PageInfoBean.ListBean) {
        glideImage2(item.productLogo, helper.getView(R.id.iv_product))
        var tvGiveAtos = helper.getView<TextView>(R.id.tv_give_atos)
        setLifeGiveGold(tvGiveAtos, item.givenGold, false)
        helper.setText(R.id.tv_price, item.productDiscountPrice)
        // Only the exact string "1" counts as having a coupon; any other value, including null,
        // hides both the coupon label and the old price. Rows are recycled, so both branches must
        // set visibility.
        if (item.hasCoupon == "1") {
            helper.getView<View>(R.id.tv_coupon_content).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_old_price).visibility = View.VISIBLE
            helper.setText(R.id.tv_old_price,"${getString(R.string.module_life_abc_money_symbol)}${item.productPrice}")
        }else{
            helper.getView<View>(R.id.tv_coupon_content).visibility = View.GONE
            helper.getView<View>(R.id.tv_old_price).visibility = View.GONE
        }
        helper.setText(R.id.tv_sell_count,"已售${formatCount(item.productSales)}")
        setProductName(helper,item)
    }



    /**
     * Sets the adjusted name (item keeps its own) on tv_product_name followed by a dark rounded
     * text tag.
     */
    private fun setProductName(helper: BaseViewHolder?, item: ProductListDouYinBean.PageInfoBean.ListBean?){
        var productName = item?.productName
        // Names not starting with "【" get a leading space to separate them from the tag
        if (item != null && productName!=null && productName.startsWith("【")){
            item.productName = item.productName
        }else{
            productName = " ${productName ?: ""}"
        }
        // A new tag config is built on every bind, so its background (color_1B1B1B) and corner
        // radius (qb_px_8) are resolved against the adapter's context each time.
        val subTitleTag = TagConfig(Type.TEXT)
        subTitleTag.text = "抖音"
        subTitleTag.backgroundColor = ContextCompat.getColor(context,com.sydator.wangzhuan.common.R.color.color_1B1B1B)
        subTitleTag.radius = context.resources.getDimension(com.sydator.wangzhuan.common.R.dimen.qb_px_8)
        // The text is set before addTag, so the tag is combined with the adjusted name. A null
        // name or null item leaves just a single space.
        helper?.setText(R.id.tv_product_name, productName)
        helper?.getView<TextView>(R.id.tv_product_name)?.addTag(subTitleTag)
    }
}
