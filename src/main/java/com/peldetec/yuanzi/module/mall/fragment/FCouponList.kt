/*
 * Shows one kind of coupon list, selected by the type passed to the constructor; both the adapter
 * and the presenter request receive this type. initView binds the layout and attaches the adapter,
 * and initData asks the presenter for coupons. getCouponList either fills the adapter or replaces
 * the list with a no-data label.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.view.View

import com.lorrovia.data.mall.CouponList
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.CouponListAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentRedPackedCouponBinding
import com.peldetec.yuanzi.module.mall.model.MCouponList
import com.peldetec.yuanzi.module.mall.presenter.PCouponList
import com.peldetec.yuanzi.module.mall.view.ICouponList

class FCouponList(val type: Int) : BaseFrameFragment<PCouponList, MCouponList>(), ICouponList {
    private var _binding: FragmentRedPackedCouponBinding? = null
    /**
     * This accessor throws if it is used before initView binds the view or after onDestroyView
     * clears _binding.
     */
    private val getCouponListBinding get() = _binding!!

    lateinit var adapter: CouponListAdapter

    override fun getContentViewLayoutId(): Int = R.layout.fragment_red_packed_coupon

    override fun initView() {
        _binding = FragmentRedPackedCouponBinding.bind(content)
        // The adapter is built with the same type that initData sends to the presenter, so each
        // row is shown for the kind of coupon that was requested.
        adapter = CouponListAdapter(type)
        getCouponListBinding.rvCouponHistory.adapter = adapter
    }

    override fun initData() {
        mPresenter.getCouponList(type)
    }

    override fun getCouponList(list: CouponList) {
        // A null or empty couponMapList hides the list and shows the no-data label. A non-empty
        // one replaces the adapter's data without changing visibility.
        if (null != list.couponMapList && list.couponMapList.size > 0) {
            adapter.setNewData(list.couponMapList)
        } else {
            getCouponListBinding.tvNoData.visibility = View.VISIBLE
            getCouponListBinding.rvCouponHistory.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
