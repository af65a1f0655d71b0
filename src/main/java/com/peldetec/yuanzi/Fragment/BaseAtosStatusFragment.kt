/*
 * Common base for the take-out detail fragments, one subclass per status. The companion factory
 * picks a subclass from applyStatus and stores the bean in the arguments. initView then reads the
 * bean back and binds the shared amount and address header. Subclasses call super.initView before
 * they read bean.
 */
package com.peldetec.yuanzi.Fragment

import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.AtosTakeOutDetailBean
import com.lorrovia.inter.databinding.IncludeTakeOutDetailTopBinding
import com.peldetec.yuanzi.AtosTakeOutListActivity
import com.peldetec.yuanzi.module.common.base.BaseFragment

abstract class BaseAtosStatusFragment : BaseFragment() {
    companion object {
        val BUNDLE_DETAIL_BEAN = "detail_bean"

        /***
         * 外部调用创建fragment
         * **/
        fun createFragment(bean: AtosTakeOutDetailBean): BaseAtosStatusFragment? {
            // An unrecognised status gives null. The bundle is still built but is not attached to
            // anything, so callers must handle a null result.
            val fragment = when (bean.applyStatus) {
                AtosTakeOutListActivity.STATUS_AUDIT -> AtosStatusAuditFragment()
                AtosTakeOutListActivity.STATUS_PASS -> AtosStatusTransferFragment()
                AtosTakeOutListActivity.STATUS_REJECT -> AtosStatusRejectFragment()
                AtosTakeOutListActivity.STATUS_SUCCESS -> AtosStatusSuccessFragment()
                AtosTakeOutListActivity.STATUS_CANCEL -> AtosStatusCancelFragment()
                AtosTakeOutListActivity.STATUS_FAIL -> AtosStatusFailFragment()
                else -> null
            }
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_DETAIL_BEAN, bean)
            fragment?.arguments = bundle
            return fragment
        }
    }

    private var _binding: IncludeTakeOutDetailTopBinding? = null
    var bean: AtosTakeOutDetailBean? = null
    /**
     * Throws if it is read before initView has bound the header.
     */
    private val binding get() = _binding!!

    override fun initView() {
        // Each subclass layout must include this header, or binding fails.
        _binding = IncludeTakeOutDetailTopBinding.bind(content)
        // A missing argument makes this non-null cast throw.
        bean = ((arguments?.getSerializable(BUNDLE_DETAIL_BEAN)) as AtosTakeOutDetailBean)
        binding.tvTakeOutAmount.text = bean?.extCount
        binding.tvTakeOutAddress.text = bean?.applyAddr
    }

    override fun initData() {

    }
}
