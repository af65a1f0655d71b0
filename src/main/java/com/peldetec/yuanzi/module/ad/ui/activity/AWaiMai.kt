/*
 * Shows a fixed list of two takeaway rebate offers in a RecyclerView. getContentView inflates the
 * binding that initData then reads, so it must run first or the lateinit access throws. initData
 * builds both entries, attaches the adapter to the list view and hands it the list.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.os.Bundle
import android.view.View

import com.lorrovia.data.ad.WaiMaiBean
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.adapter.WaiMaiAdapter
import com.peldetec.yuanzi.module.ad.databinding.ActivityWaiMaiBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2

/**
 * 外卖返利
 * */
class AWaiMai :BaseActivity2(){
    /**
     * Backs the adapter; initData appends to it without clearing, so each call adds two more
     * entries.
     */
    private val list = ArrayList<WaiMaiBean>()
    private lateinit var adapter: WaiMaiAdapter
    private lateinit var waiMaiBinding:ActivityWaiMaiBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_wai_mai
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter = WaiMaiAdapter()
        val bean = WaiMaiBean().apply {
            this.title = "饿了么红包"
            // flag holds a drawable resource id for the entry's styling, not a boolean.
            this.flag = com.peldetec.yuanzi.module.common.R.drawable.btn_blue_round_solid_23
             this.img = R.mipmap.ic_waimai_elema
            this.url = "http://t.shortlink.example/elema"
        }
        val bean1 = WaiMaiBean().apply {
            this.title = "美团外卖红包"
            this.flag = com.peldetec.yuanzi.module.common.R.drawable.shape_yellow_round_24
             this.img = R.mipmap.ic_waimai_meituan
            this.url = "http://t.shortlink.example/meituan"
        }
        list.add(bean)
        list.add(bean1)
        waiMaiBinding.rvWaimai.adapter = adapter
        adapter.setNewData(list)
    }

    override fun getContentView(): View {
        waiMaiBinding = ActivityWaiMaiBinding.inflate(layoutInflater)
        return waiMaiBinding.root
    }

    override fun initView() {

    }

    override fun initTitle(): String {
        return "外卖返利"
    }
}
