/*
 * Shows e-commerce categories one source at a time: a tab strip is built from the tab list passed
 * to newInstance, and a grid below it is filled from the network. Selecting a tab stores its index
 * and source, then fetches that source's categories again. Tapping a category makes it the only
 * selected item. It then posts an "EC_ALL_CLASSIFY_SELECT" event with the tab index, source,
 * category id, name and position. initData fetches with the source that initTabLayout sets from
 * the first tab, so it relies on initView having run first.
 */
package com.sydator.life.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sydator.life.R
import com.sydator.life.adapter.LifeECClassifyAdapter
import com.sydator.life.bean.ECCategoryBean
import com.sydator.life.bean.ECCategoryListBean
import com.sydator.life.bean.ECTabBean
import com.sydator.life.bean.LifeTabEntity
import com.sydator.life.bean.MessageEvent
import com.sydator.life.bean.TabIndexBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.getLifeTheme
import com.sydator.life.weight.LifeGridSpaceItemDecoration
import com.sydator.wangzhuan.common.base.LifeBaseFragment
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import com.sydator.wangzhuan.common.bean.LifeBaseResponse

class LifeECClassifyFragment : LifeBaseFragment() {

    companion object {
        /**
         * Both arguments are stored in the fragment's Bundle under "is_from" and "tabList", but
         * this class reads back only "tabList".
         */
        fun newInstance(isFrom: String? = null, tabList: ArrayList<ECTabBean>?): LifeECClassifyFragment {
            val fragment = LifeECClassifyFragment()
            val bundle = Bundle()
            bundle.putString("is_from", isFrom)
            bundle.putSerializable("tabList", tabList)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var tabLayoutClassify: CommonTabLayout
    private lateinit var recyclerViewEcClassify: RecyclerView
    private var mAdapter: LifeECClassifyAdapter? = null

    /**
     * tabIndex and source track the selected tab and are copied into every click event, so
     * receivers know which tab the category came from.
     */
    private var tabIndex: Int = 0
    private var tabList: ArrayList<ECTabBean>? = null
    /**
     * This stays "" when there are no tabs, and setNetCategory then still sends "" as the source
     * parameter.
     */
    private var source: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_life_ec_classify
    }

    override fun initView() {
        initViews()
        initTabLayout()
        initAdapter()
    }

    override fun initListen() {}

    override fun initData() {
        setNetCategory(source)
    }

    private fun initViews() {
        tabLayoutClassify = mView!!.findViewById(R.id.tabLayout_classify)
        recyclerViewEcClassify = mView!!.findViewById(R.id.recyclerView_ec_classify)
    }

    private fun initTabLayout() {
        tabList = arguments?.getSerializable("tabList") as ArrayList<ECTabBean>?

        if ((tabList?.size ?: 0) > 0) {
            // The first tab's source drives the initial fetch; for tabs [A, B], A's categories
            // load first.
            source = tabList!![0].source
        }
        val list = tabList
        val items = ArrayList<CustomTabEntity>()
        list?.forEach { items.add(LifeTabEntity(it.name ?: "", 0, 0)) }
        // An empty or absent tab list skips setTabData, leaving the layout without tabs.
        if (items.isNotEmpty()) {
            tabLayoutClassify.setTabData(items)
        }
        tabLayoutClassify.indicatorColor = Color.parseColor(getLifeTheme())
        tabLayoutClassify.textSelectColor = Color.parseColor(getLifeTheme())
        tabLayoutClassify.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabIndex = position
                // position can index tabList directly because the tab entities were built from
                // tabList in the same order.
                source = tabList!![position].source
                setNetCategory(source)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun initAdapter() {
        mAdapter = LifeECClassifyAdapter()
        recyclerViewEcClassify.adapter = mAdapter
        val itemDecoration = LifeGridSpaceItemDecoration(20, false)
        itemDecoration.setNoShowSpace(0, 0)
        recyclerViewEcClassify.addItemDecoration(itemDecoration)
        // Every item's isSelect is set to false except the tapped one, so at most one is
        // highlighted, and the whole list is then redrawn.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.data?.indices?.forEach {
                mAdapter?.data!![it].isSelect = it == position
            }
            val itemData = TabIndexBean(tabIndex, source, mAdapter?.data?.get(position)?.catId.toString(), mAdapter?.data?.get(position)?.catName, position)
            EventBus.getDefault().post(MessageEvent("EC_ALL_CLASSIFY_SELECT", itemData))
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The first category is preselected so a fresh list shows one highlighted item. An empty list
     * is passed through as is.
     */
    internal fun loadDataList(list: List<ECCategoryBean>) {
        if (list.isNotEmpty()) {
            list[0].isSelect = true
        }
        mAdapter?.setNewData(list.toMutableList())
    }

    /**
     * Given "douyin", this calls queryProductCategoryDouYin2 with an empty map. Given "books", it
     * calls queryECCategory with {source=books}. Given null, it calls queryECCategory with an
     * empty map. If a success result has a null list, the grid is left as it was.
     */
    private fun setNetCategory(source: String?) {
        val map = HashMap<String, Any>()
        // Douyin categories use their own endpoint and take no source parameter
        if (source != "douyin" && source != null) {
            map["source"] = source.toString()
        }
        val observable: Observable<LifeBaseResponse<ECCategoryListBean>> = (if (source == "douyin") LifeServiceRetrofitClient.apiService.queryProductCategoryDouYin2(map) else LifeServiceRetrofitClient.apiService.queryECCategory(map))
            .compose(LifeRxHelper.observableIO2Main<LifeBaseResponse<ECCategoryListBean>>())
        observable?.subscribe(object : LifeMyObserver<ECCategoryListBean>(activity, true) {
            override fun onSuccess(result: ECCategoryListBean?) {
                result?.list?.let { loadDataList(it) }
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                setNetFail()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                setNetFail()
            }
        })
    }

    /**
     * Both failure responses and errors clear the grid, so categories from the previous tab are
     * not left showing.
     */
    internal fun setNetFail() {
        mAdapter?.setNewData(null)
        mAdapter?.notifyDataSetChanged()
    }

}
