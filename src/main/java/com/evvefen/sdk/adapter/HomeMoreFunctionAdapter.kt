/*
 * Binds each MineFunctionBean to one row: its name goes into the text view, and its icon is loaded
 * into the row's image view with glideImage2.
 */
package com.evvefen.sdk.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.MineFunctionBean
import com.evvefen.sdk.utils.glideImage2

class HomeMoreFunctionAdapter:BaseQuickAdapter<MineFunctionBean,BaseViewHolder>(R.layout.ls_video_sdk_item_home_more_function1) {
    override fun convert(helper: BaseViewHolder, item: MineFunctionBean) {
        helper.setText(R.id.tv_function_name, item.name)
        glideImage2(item.icon, helper.getView<ImageView>(R.id.iv_function))
     }
}
