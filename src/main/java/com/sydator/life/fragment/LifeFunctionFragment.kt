/*
 * Shows life-service function entries taken from the fragment arguments instead of a request.
 * initView creates the adapter and binds it to the RecyclerView, then initData fills it from the
 * "life_function_list" argument. Tapping an item passes that entry, tagged
 * "life_service_function", to LifeMtHelper.setOnItemClick.
 */
package com.sydator.life.fragment

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.sydator.life.R
import com.sydator.life.adapter.LifeFunctionAdapter
import com.sydator.life.bean.LifeFunctionBean
import com.sydator.life.bean.ModuleQueryAtosPriceBean1
import com.sydator.life.helper.LifeMtHelper
import com.sydator.life.present.LifeFunctionPresent
import com.sydator.life.view.ILifeFunction
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpFragment

class LifeFunctionFragment: LifeBaseMvpFragment<LifeFunctionPresent>(), ILifeFunction {
    private var mAdapter: LifeFunctionAdapter? = null

    override fun initView() {
        initAdapter()
    }

    override fun initListen() {
    }

    override fun initData() {
        loadDataList(null)
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_life_function
    }

    override fun initAdapter() {
        mAdapter = LifeFunctionAdapter()
        // Looks up the RecyclerView through view, so the adapter is attached only if the
        // fragment's view already exists when initView runs.
        view?.findViewById<RecyclerView>(R.id.life_function_recyclerView)?.adapter = mAdapter
        // 条目点击事件
        mAdapter?.setOnItemClickListener { _, _, position ->
            LifeMtHelper.setOnItemClick(activity as Activity?, "life_service_function", mAdapter?.data?.get(position))
        }
    }

    override fun loadDataList(bean: ModuleQueryAtosPriceBean1?) {
        // A missing or non-list argument leaves the adapter empty; otherwise the elements are
        // cast, unchecked, to LifeFunctionBean.ListBean, and the bean parameter is not used.
        val list = arguments?.getSerializable("life_function_list") as? ArrayList<*>
        list?.let { mAdapter?.setNewData(it as MutableList<LifeFunctionBean.ListBean>) }
    }

    override fun createPresenter(): LifeFunctionPresent {
        return LifeFunctionPresent()
    }
}
