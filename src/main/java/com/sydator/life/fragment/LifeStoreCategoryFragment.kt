/*
 * Loads a category list from the network and turns it into one swipeable page per category, with
 * sliding tabs above them. initData calls setNetCategory, which sends the stored province, city
 * and district, then on success fills mCategories and titles before calling initAdapter.
 * initAdapter builds the child fragments, binds them to the ViewPager and tabs, and posts an
 * EventBus event for each page change. setNetSearch and setTabLayoutBgWhite pass keywords and
 * background choices on to every child. mCategories, titles and mFragments come from the same list
 * in the same order, so a page position indexes all three.
 */
package com.sydator.life.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.sydator.life.R
import com.sydator.life.adapter.LifeStoreCategoryViewPageAdapter
import com.sydator.life.bean.MTCategoryBean
import com.sydator.life.bean.MessageEvent
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.lifeTheme
import com.sydator.wangzhuan.common.base.LifeBaseFragment
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool
import org.greenrobot.eventbus.EventBus
import com.sydator.wangzhuan.common.bean.LifeBaseResponse

class LifeStoreCategoryFragment : LifeBaseFragment() {
    companion object {

        /**
         * The "is_from" value is read back later to pick child arguments and, for the search
         * route, to drop the "-1" category.
         */
        fun newInstance(isFrom: String? = null): LifeStoreCategoryFragment {
            return LifeStoreCategoryFragment().apply {
                val bundle = Bundle()
                bundle.putString("is_from", isFrom)
                arguments = bundle
            }
        }
    }

    override fun getLayoutRes() = R.layout.module_life_abc_fragment_store_category

    private var mAdapter: LifeStoreCategoryViewPageAdapter? = null
    private val mFragments = ArrayList<Fragment>()
    private lateinit var viewPageCategory: ViewPager
    private lateinit var tabLayout: SlidingTabLayout
    private var mCurrentPage = 0
    lateinit var titles: Array<String>
    /**
     * Position-aligned with mFragments, so onPageSelected can look up the selected category by
     * page index.
     */
    var mCategories: List<MTCategoryBean.AtoshiTravelMeituanCategoriesBean>? = null
    private fun initViews() {
        viewPageCategory = mView!!.findViewById(R.id.viewPageCategory)
        tabLayout = mView!!.findViewById(R.id.tabLayout)
    }

    override fun initView() {
        initViews()
    }

    override fun initListen() {

    }

    override fun initData() {
        setNetCategory()
    }

    fun initAdapter(list: List<MTCategoryBean.AtoshiTravelMeituanCategoriesBean>) {
        for (i in list.indices) {
            // Id "-1" gets the DouYin child and every other id gets a store child with its index,
            // id and sub-categories. For example, ids ["-1","5"] give a DouYin page at 0 and a
            // store page at 1.
            if ((list[i].id == "-1")) {
                //抖音
                mFragments.add(LifeDouYinCategoryChildFragment.newInstance(isFrom = (arguments?.getString("is_from"))));
            } else {
                mFragments.add(LifeStoreCategoryChildFragment.newInstance(i, list[i].id, list[i].meituanCategories, arguments?.getString("is_from")))
            }
        }
        // When the fragment is not added, the children are still collected but no adapter or tabs
        // are attached.
        (if (isAdded) childFragmentManager else null)?.let {
            mAdapter = LifeStoreCategoryViewPageAdapter(mFragments, it)
            viewPageCategory.adapter = mAdapter
            // titles is lateinit, so initAdapter must only run after setNetCategory has assigned
            // it. Tabs are bound only when there is at least one title.
            if (titles.isNotEmpty()) {
                tabLayout.setViewPager(viewPageCategory, titles)
            }
            tabLayout.indicatorColor = Color.parseColor(lifeTheme)
            // Keeps every page alive instead of recreating it. With 6 categories, all 6 child
            // fragments stay in memory.
            viewPageCategory.offscreenPageLimit = list.size
            viewPageCategory.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    setTabLayoutBold(position)
                    mCurrentPage = position
                    // Safe calls leave a null category or null list on the else branch, so the
                    // Meituan event is posted.
                    when (mCategories?.get(position)?.id) {
                        "-1" -> {
                            //抖音
                            EventBus.getDefault().post(MessageEvent<Any>("select_page_dou_yin"))

                        }
                        else -> {
                            //美团
                            EventBus.getDefault().post(MessageEvent<Any>("select_page_mei_tuan"))

                        }
                    }
                }

            })
        }
        // ViewPager does not call onPageSelected for its first page, so tab 0 is bolded here by
        // hand.
        setTabLayoutBold(0)
    }

    /**
     * Makes the tab at position bold and every other tab plain. Any exception from the title views
     * is printed and ignored, so this call never throws.
     */
    private fun setTabLayoutBold(position: Int) {
        try {
            for (i in titles.indices) {
                tabLayout.getTitleView(i).paint.isFakeBoldText = i == position
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setNetCategory() {
        val map = HashMap<String, Any>()

        // Each location key is added only when its stored value is non-empty, so the request may
        // carry none, some or all three.
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_province"))) {
            map.put("province", LifePrefTool.getString("life_service_abc_local_province"))
        }
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_city"))) {
            map.put("city", LifePrefTool.getString("life_service_abc_local_city"))
        }
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_district"))) {
            map.put("district", LifePrefTool.getString("life_service_abc_local_district"))
        }
        val queryMtCategory = LifeServiceRetrofitClient.getApiService().queryMtCategory(map)
            .compose(LifeRxHelper.observableIO2Main<LifeBaseResponse<MTCategoryBean>>())
        queryMtCategory?.let {
            it.subscribe(object : LifeMyObserver<MTCategoryBean>(activity) {
                override fun onSuccess(result: MTCategoryBean?) {

                    // Filtering happens before mCategories, titles and the fragments are built, so
                    // all three stay aligned after the "-1" entry is removed.
                    if (arguments?.getString("is_from") == "/mt/LifeSearchActivity") {
                        //搜索，将抖音切换隐藏掉
                        result?.meituanCategories = result?.meituanCategories?.filter { bean ->
                            bean.id != "-1"
                        }
                    }
                    result?.let {
                        mCategories = it.meituanCategories
                        // Titles use the category names in list order, so tab i names page i.
                        titles = Array(it.meituanCategories.size) { index ->
                            it.meituanCategories[index].name
                        }
                        initAdapter(it.meituanCategories)
                    }

                }
            })
        }
    }

    /**
     * Forwards the keywords to every child of either known type, then turns the tab strip white.
     */
    fun setNetSearch(keyWords: String?) {
        mFragments.forEachIndexed { index, fragment ->
            if (fragment is LifeStoreCategoryChildFragment) {
                fragment.setNetSearch(keyWords)

            } else if (fragment is LifeDouYinCategoryChildFragment) {
                fragment.setNetSearch(keyWords)
            }

        }
        setTabLayoutBgWhite(true)
    }

    /**
     * Returns early when detached because the colour lookup needs a context. Otherwise it picks
     * white or light grey and passes the same flag to each child.
     */
    fun setTabLayoutBgWhite(isWhite: Boolean) {
        if (activity == null) {
            return
        }
        if (isWhite) {
            tabLayout.setBackgroundColor(ContextCompat.getColor(activity!!, com.sydator.wangzhuan.common.R.color.color_ffffff))
        } else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(activity!!, com.sydator.wangzhuan.common.R.color.color_f5f5f5))
        }
        if (mFragments.size > 0) {
            mFragments.forEachIndexed { index, fragment ->
                if (fragment is LifeStoreCategoryChildFragment) {
                    fragment.setChooseBgWhite(isWhite)

                } else if (fragment is LifeDouYinCategoryChildFragment) {
                    fragment.setChooseBgWhite(isWhite)
                }

            }
        }

    }
}
