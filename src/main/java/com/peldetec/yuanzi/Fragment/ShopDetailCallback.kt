/*
 * Handles a keyword value that holds JSON for a skip model. It closes the dialog, then opens a
 * commodity page or an activity page depending on skipType.
 */
package com.peldetec.yuanzi.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.HomeCoinSkipModel
import com.lorrovia.data.common.CommonKeyWordBean
import com.google.gson.Gson
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.dialog.CustomDialog

class ShopDetailCallback(private val dialog: CustomDialog, private val fragment: MineFragment) : (CommonKeyWordBean) -> Unit {

    override fun invoke(bean: CommonKeyWordBean) {
        if (!bean.value.isNullOrEmpty()) {
            // The dialog is closed before parsing, so it also closes when the JSON is bad. A null
            // or empty value leaves the dialog open.
            try {
                dialog.dismiss()
                val model = Gson().fromJson(bean.value, HomeCoinSkipModel::class.java)
                // skipType 1: 商品详情, 2: 活动页
                if (model.skipType == 1) {
                    val skipId = model.skipId
                    if (skipId != null) {
                        ARouter.getInstance().build("/mall/commodity").withInt("id", skipId)
                            .withString("channel_order_param", "3").navigation()
                    }
                } else if (model.skipType == 2) {
                    // A missing id becomes "0" and a missing title becomes an empty string.
                    fragment.goActive((model.skipId ?: 0).toString(), model.title ?: "")
                }
            } catch (e: Exception) {
                KLog.e("HomeCoinSkipModel", e)
            }
        }
    }
}
