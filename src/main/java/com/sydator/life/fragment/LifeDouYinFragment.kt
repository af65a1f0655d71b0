/*
 * Shows categories fetched from the server as swipeable tabs, with one
 * LifeDouYinCategoryChildFragment page per category. initData starts the request, and its success
 * callback fills titles and then calls initAdapter, which wires the adapter, tab strip and page
 * listener. Because titles is lateinit and only assigned in that callback, code that reads it must
 * run after a successful response. Search keywords and the tab background colour are pushed down
 * to every child page held in mFragments.
 */
package com.sydator.life.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.sydator.life.R
import com.sydator.life.adapter.LifeDouYinCategoryViewPageAdapter
import com.sydator.life.bean.MTCategoryBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.getLifeTheme
import com.sydator.wangzhuan.common.base.LifeBaseFragment
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool

class LifeDouYinFragment : LifeBaseFragment() {

    private lateinit var viewPageCategory: ViewPager

    private lateinit var tabLayout: SlidingTabLayout

    /**
     * Holds one entry per category, in server order; its size drives both the tab labels and the
     * bolding loop.
     */
    internal lateinit var titles: Array<String?>

    private val mFragments = ArrayList<LifeDouYinCategoryChildFragment>()

    private var mAdapter: LifeDouYinCategoryViewPageAdapter? = null

    private var mCurrentPage: Int = 0

    private fun initViews() {

        viewPageCategory = mView!!.findViewById(R.id.viewPageCategory)
        tabLayout = mView!!.findViewById(R.id.tabLayout)
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_dou_yin_category
    }

    override fun initView() {
        initViews()
    }

    override fun initData() {

        setNetCategory()
    }

    override fun initListen() {

    }

    internal fun initAdapter(list: List<MTCategoryBean.AtoshiTravelMeituanCategoriesBean>) {
        for (i in list.indices) {
            // Each child receives only the is_from value this fragment was created with; the
            // category beans themselves are not handed to the children here.
            mFragments.add(LifeDouYinCategoryChildFragment.newInstance(isFrom = arguments?.getString("is_from")))
        }

        // When the fragment is not added, no adapter or page listener is set, yet the first-tab
        // bolding below still runs.
        val fragmentManager = if (isAdded) childFragmentManager else null
        if (fragmentManager != null) {
            mAdapter = LifeDouYinCategoryViewPageAdapter(mFragments, fragmentManager)

            viewPageCategory.adapter = mAdapter
            // An empty title array skips binding the tabs to the pager, but the indicator colour,
            // page limit and listener are still set.
            if (titles.isNotEmpty()) {
                tabLayout.setViewPager(viewPageCategory, titles)
            }
            // getLifeTheme must return a string that Color.parseColor accepts, otherwise this call
            // throws during setup.
            tabLayout.setIndicatorColor(Color.parseColor(getLifeTheme()))
            // Keeps every page alive, so with 5 categories the limit is 5 and switching tabs never
            // rebuilds a child.
            viewPageCategory.offscreenPageLimit = list.size

            viewPageCategory.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                }

                override fun onPageSelected(position: Int) {
                    setTabLayoutBold(position)
                    mCurrentPage = position
                }

                override fun onPageScrollStateChanged(i: Int) {

                }
            })
        }
        // Bolds the first title at setup, because onPageSelected does not fire for the page shown
        // initially.
        setTabLayoutBold(0)
    }

    private fun setTabLayoutBold(position: Int) {
        // The catch logs and swallows any failure from getTitleView, such as when the tab strip
        // was never bound to the pager.
        try {
            for (i in titles.indices) {
                tabLayout.getTitleView(i).paint.isFakeBoldText = (i == position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setNetCategory() {
        val map = HashMap<String, Any>()
        // Each location key is sent only when its stored value is non-empty, so with no saved city
        // the request carries just province and district, or an empty map if nothing is stored.
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_province"))) {
            map["province"] = LifePrefTool.getString("life_service_abc_local_province")
        }
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_city"))) {
            map["city"] = LifePrefTool.getString("life_service_abc_local_city")
        }
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_district"))) {
            map["district"] = LifePrefTool.getString("life_service_abc_local_district")
        }
        LifeServiceRetrofitClient.getApiService().queryMtCategory(map)
                .compose(LifeRxHelper.observableIO2Main())
                ?.subscribe(object : LifeMyObserver<MTCategoryBean>(activity) {
                    override fun onSuccess(result: MTCategoryBean?) {
                        if (result != null) {
                            // titles is filled before initAdapter because both the tab binding and
                            // the bolding loop read it.
                            titles = arrayOfNulls(result.meituanCategories.size)
                            for (i in result.meituanCategories.indices) {
                                titles[i] = result.meituanCategories[i].name
                            }
                            val atoshiTravelMeituanCategoriesBeans = result.meituanCategories
                            initAdapter(atoshiTravelMeituanCategoriesBeans)
                        }
                    }
                })
    }

    fun setNetSearch(keyWords: String?) {
        for (fragment in mFragments) {
            fragment.setNetSearch(keyWords)
        }
        // Running a search always switches this tab strip and every child to the white background.
        setTabLayoutBgWhite(true)
    }

    fun setTabLayoutBgWhite(isWhite: Boolean) {
        val activity = activity
        if (activity != null) {
            if (isWhite) {
                tabLayout.setBackgroundColor(ContextCompat.getColor(activity, com.sydator.wangzhuan.common.R.color.color_ffffff))
            } else {
                tabLayout.setBackgroundColor(ContextCompat.getColor(activity, com.sydator.wangzhuan.common.R.color.color_f5f5f5))
            }

            // Children exist only after the category response has created them, so before that
            // only the tab strip changes colour.
            if (mFragments.size > 0) {
                for (fragment in mFragments) {
                    fragment.setChooseBgWhite(isWhite)
                }
            }
        }
    }

    companion object {

        fun newInstance(isFrom: String? = null): LifeDouYinFragment {
            val fragment = LifeDouYinFragment()
            val bundle = Bundle()
            // A null isFrom is stored as a null string, and the children receive null in turn.
            bundle.putString("is_from", isFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
