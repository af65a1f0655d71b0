/*
 * Hosts a tab strip over a view pager of special-product classes. It fetches the class list for
 * one special number and builds one page per class, with an "all" entry always in front. initView
 * reads the arguments and styles the tabs, and initData starts the request. On success the
 * adapter, the pager and then the tab strip are wired in that order. newInstance is how the index
 * and channel arguments are supplied.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.os.Bundle
import com.lorrovia.data.mall.MallClassFirst
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.SpecialPagerWithTitleAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentTodaySpecialBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class TodaySpecialFragment : BaseFragment() {

    /**
     * Entry 0 is always mBean, the "all" tab; the server's classes follow it.
     */
    private val mTitles: ArrayList<MallClassFirst.ListBean> = ArrayList(16)
    private val mBean = MallClassFirst.ListBean()
    private var _binding: FragmentTodaySpecialBinding? = null

    /**
     * Sent as specialNum in the class request and passed to the pager adapter.
     */
    private var mIndex = 0

    //渠道参数
    private var mOrderChannel: String = ""

    /**
     * Valid only after initView has bound the view; reading it earlier throws.
     */
    private val binding
        get() = _binding!!

    private var mAdapter: SpecialPagerWithTitleAdapter? = null

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_today_special
    }

    override fun initView() {
        mIndex = arguments?.getInt("index", 0) ?: 0
        mOrderChannel = arguments?.getString("channel_order_param","") ?: ""

        mBean.class_name = getString(R.string.all)
        _binding = FragmentTodaySpecialBinding.bind(content)
        binding.tab.also {
            it.setTextBold(1)
            it.setIndicatorWidth(45f)
            it.setTabWidth(50f)
        }
    }

    override fun initData() {
        getProductClassList()
    }

    private fun getProductClassList() {
        // The request body is {"specialNum": mIndex}.
        val map = HashMap<String, Any>(1)
        map["specialNum"] = mIndex
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
        RetrofitClient.getApiService()
            .getProductClassList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map as Map<*, *>).toString()))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<MallClassFirst>(context) {
                override fun onSuccess(bean: MallClassFirst?) {
                    // The titles are rebuilt on each success. A null or empty server list leaves
                    // only the "all" tab, and three classes give four tabs.
                    mTitles.clear()
                    mTitles.add(0, mBean)
                    if (bean != null && bean.list != null && bean.list.size > 0) {
                        mTitles.addAll(bean.list)
                    }
                    // A new adapter is built on childFragmentManager and set on the pager before
                    // setViewPager, so the tab strip reads the finished titles.
                    mAdapter = SpecialPagerWithTitleAdapter(childFragmentManager, mIndex, mTitles)
                    mAdapter?.setOrderChannel(mOrderChannel)
                    binding.vp.adapter = mAdapter
                    binding.vp.setCurrentItem(0, true)
                    binding.tab.setViewPager(binding.vp)
                }
            })
    }

    companion object {
        /**
         * orderChannel may be null; initView turns a null or missing channel into an empty string.
         */
        fun newInstance(index: Int = 0, orderChannel: String? = ""): TodaySpecialFragment {
            val fragment = TodaySpecialFragment()
            val args = Bundle()
            args.putInt("index", index)
            args.putString("channel_order_param",orderChannel)
            fragment.arguments = args
            return fragment
        }
    }
}
