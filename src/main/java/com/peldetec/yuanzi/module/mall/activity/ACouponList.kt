/*
 * Shows the coupon list requested with argument 1 and links to the history screen. initData wires
 * the header buttons, creates the adapter, then asks the presenter for list 1. The presenter
 * answers through the ICouponList callback getCouponList, which fills that adapter, so the adapter
 * must exist before the request is made.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.mall.CouponList
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.CouponListAdapter
import com.peldetec.yuanzi.module.mall.model.MCouponList
import com.peldetec.yuanzi.module.mall.presenter.PCouponList
import com.peldetec.yuanzi.module.mall.view.ICouponList

class ACouponList : BaseMvpActivity<PCouponList, MCouponList>(), ICouponList {
    lateinit var adapter: CouponListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_red_packed_coupon_list
    }

    override fun initView() {}
    protected override fun initData(savedInstanceState: Bundle?) {
        val rightTitle = getString(R.string.coupon_history)
        // The history link is shown and made clickable only when the coupon_history string is
        // non-empty; otherwise tvRight keeps its default state.
        if (rightTitle.isNotEmpty()) {
            binding.tvRight.text = rightTitle
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener { startActivity(Intent(this@ACouponList, ACouponHistory::class.java)) }
        }
        // Back goes through ActivityManager.back2Main instead of a plain finish() call.
        binding.ivBack.setOnClickListener { ActivityManager.back2Main(this@ACouponList) }
        adapter = CouponListAdapter(1)
        inflate.findViewById<RecyclerView>(R.id.rv_coupon_list).adapter = adapter
        // Requested last, after adapter is assigned, because the getCouponList callback writes
        // into it.
        mPresenter.getCouponList(1)
    }

    override fun initTitle(): String {
        return getString(R.string.red_packet_coupon)
    }

    override fun getCouponList(list: CouponList) {
        // Replaces the adapter's whole list and does not append; with none, 暂无优惠券 shows instead.
        adapter.setNewData(list.couponMapList)
        inflate.findViewById<View>(R.id.tv_no_data).visibility = if (list.couponMapList.isEmpty()) View.VISIBLE else View.GONE
    }
}
