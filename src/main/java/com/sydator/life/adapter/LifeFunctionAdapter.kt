/*
 * Binds a function entry: the icon, name and an extra descriptive image from the bean. The name is
 * drawn at a font size that does not follow the user's font scale.
 */
package com.sydator.life.adapter

import android.content.res.Configuration
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.LifeFunctionBean
import com.sydator.wangzhuan.common.utils.glideImage2

class LifeFunctionAdapter : BaseQuickAdapter<LifeFunctionBean.ListBean, BaseViewHolder>(R.layout.module_life_abc_item_life_function) {
    override fun convert(helper: BaseViewHolder, item: LifeFunctionBean.ListBean) {
        glideImage2(item.icon, helper.getView(R.id.iv_function_icon))
        helper.setText(R.id.tv_function_name, item.name)
        // Fixed 12dp text size, ignoring the system font scale
        helper.getView<TextView>(R.id.tv_function_name)?.apply {
            try {
                // A copy of the configuration with fontScale 1 gives a context whose density
                // converts 12 to pixels, for example 36 px at density 3. If creating that context
                // fails, the view's own density is used instead.
                val config = Configuration(context.resources.configuration)
                config.fontScale = 1f
                val configContext = context.createConfigurationContext(config)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, 12 * configContext.resources.displayMetrics.density
                )
            } catch (e: Exception) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, 12 * context.resources.displayMetrics.density
                )
            }
        }
        glideImage2(item.extImage, helper.getView(R.id.iv_desc))
    }
}
