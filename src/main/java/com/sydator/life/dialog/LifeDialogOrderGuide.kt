/*
 * Shows a title and description passed in by the caller. Tapping the confirm view closes the
 * dialog, fetches the goods config for linkConfigId through the service, and on success passes
 * that config to LifeMtHelper.setOnItemClick for the same activity. getLayoutRes supplies the
 * layout, and initView looks up views through getMView, so it needs that view to be inflated
 * first.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sydator.life.R
import com.sydator.life.bean.LifeOrderConfigBean
import com.sydator.life.helper.LifeMtHelper
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.dialog.LifeBaseDialog
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeDialogOrderGuide(private val title: String?, private val desc: String?, var linkConfigId: String) : LifeBaseDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_dialog_life_order_guide
    }

    override fun initView(activity: Activity?) {

        val tvDesc = getMView().findViewById<TextView>(R.id.tv_desc)
        val tvTitle = getMView().findViewById<TextView>(R.id.tv_title)


        tvDesc.text = desc
        tvTitle.text = title

        // If the layout has no tv_sure, the dialog offers no action. Otherwise a tap dismisses it
        // first and then requests the config for the current linkConfigId, which is a var and can
        // change before the tap.
        getMView().findViewById<View?>(R.id.tv_sure)?.setOnClickListener {
            getMDialog()?.dismiss()
            val map = hashMapOf<String, Any>()

            map["linkConfigId"] = linkConfigId
            LifeServiceRetrofitClient.apiService.getGoodsConfigById(map)
                .compose(LifeRxHelper.observableIO2Main())?.subscribe(object : LifeMyObserver<LifeOrderConfigBean>(activity, true) {
                    override fun onSuccess(`object`: LifeOrderConfigBean?) {
                        // A null response gives a null config, which is passed on as is, with an
                        // empty string as the second argument.
                        LifeMtHelper.setOnItemClick(activity, "", `object`?.config)
                    }

                })
        }
    }
}
