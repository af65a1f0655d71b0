/*
 * Shows a one-screen novice guide. Tapping the "know" view sends a luckyPosition request with the
 * stored token and closes the screen right away. The success handler is empty, so the response has
 * no effect on the UI.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.lorrovia.data.mall.BrowseLuckyBean
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

//新手引导
class ANoviceGuide : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_novice_guide)
        findViewById<View>(R.id.iv_know)!!.setOnClickListener {
            // The request is started before finish, so the call is sent even though the screen
            // closes at once.
            luckyPosition()
            finish()
        }
    }

    private fun luckyPosition() {
        // Routes the "mall" domain to the shop base URL before the call is made.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.luckyPosition(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<BrowseLuckyBean>(this@ANoviceGuide) {
                    public override fun onSuccess(bean: BrowseLuckyBean) {}
                })
    }
}
