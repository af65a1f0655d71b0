/*
 * Shows one of two user lists for a month passed in the intent, chosen by the "type" extra. For
 * type 1 it fetches real-name data, keeps the whole response in data, and lets two header tabs
 * switch the adapter between its real-name and not-real-name lists. For any other type it fetches
 * consumption data, shows its statistics list and hides the tab header. initTitle needs the
 * binding from getContentView, and it needs type already read from the intent, or the field
 * default of 1 applies.
 */
package com.peldetec.yuanzi.Activity

import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.power.AttenuationUser
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityRealAndConsumeBinding
import com.peldetec.yuanzi.Adapter.AttenuationUserAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

class ARealAndConsume() : BaseActivity2() {

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_and_consume
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to 1, the real-name list.
        type = intent.getIntExtra("type", 1)
        getData()
    }

    /**
     * Only 1 selects the real-name request and tabs; every other value selects the consumption
     * request.
     */
    private var type = 1
    override fun getContentView(): View {
        realAndConsumeBinding = ActivityRealAndConsumeBinding.inflate(layoutInflater)
        return realAndConsumeBinding.getRoot()
    }

    override fun initView() {
        setFullScreenTitle(com.lorrovia.resource.R.color.color_1C2547, com.lorrovia.resource.R.color.color_ffffff, com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white)
        adapter = AttenuationUserAdapter()
        realAndConsumeBinding.tvAttenuationAccount.adapter = adapter
    }

    override fun initTitle(): String {
        // Tab listeners are registered only on this branch, so the tabs react only in type 1.
        if (type == 1) {
            initListener()
            return "实名用户"
        }
        // The real-name tab header is only shown for the real-name list
        realAndConsumeBinding.clAttRealTop.visibility = View.GONE
        return "消费用户明细"
    }

    lateinit var adapter: AttenuationUserAdapter
    private lateinit var realAndConsumeBinding: ActivityRealAndConsumeBinding

    private fun initListener() {
        // Each tab click restyles both tabs so that exactly one shows the selected shape. It then
        // reloads the adapter from the cached data rather than sending a new request.
        realAndConsumeBinding.tvFirstAtt.setOnClickListener {
            realAndConsumeBinding.tvFirstAtt.setBackgroundResource(R.drawable.shape_top_round_blue)
            realAndConsumeBinding.tvSecondAtt.setBackgroundResource(R.drawable.shape_round_283361_16px)
            adapter.setNewData(data.isRealNameUsers)
        }
        realAndConsumeBinding.tvSecondAtt.setOnClickListener {
            realAndConsumeBinding.tvFirstAtt.setBackgroundResource(R.drawable.shape_round_283361_16px)
            realAndConsumeBinding.tvSecondAtt.setBackgroundResource(R.drawable.shape_top_round_blue)
            adapter.setNewData(data.isNotRealNameUsers)
        }
    }

    private fun getData() {
        val map = HashMap<String, String>()
        // A missing content extra sends an empty month value.
        map["month"] = intent.getStringExtra("content") ?: ""
        if (type == 1) {
            ApiAppClient.getApiService().getAttRealNumber(mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<AttenuationUser?>(this@ARealAndConsume) {
                    override fun onSuccess(result: AttenuationUser?) {
                        // A null result leaves both the list and data unchanged.
                        if (result != null) {
                            // Cached so that tab clicks can switch between the two lists without
                            // another request.
                            data = result
                            adapter.setNewData(result.isRealNameUsers)
                        }
                    }
                })
        } else {
            ApiAppClient.getApiService().getAttConsumeNumber(mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<AttenuationUser?>(this@ARealAndConsume) {
                    override fun onSuccess(result: AttenuationUser?) {
                        if (result != null) {
                            // Not stored in data, which is read only by the real-name tabs.
                            adapter.setNewData(result.userConsumeStatisticaList)
                        }
                    }
                })
        }
    }

    /**
     * Until the real-name request succeeds, tab clicks read this default-constructed instance.
     */
    var data = AttenuationUser()

}
