/*
 * Builds a product search screen whose four tabs stay in sync with a ViewPager of four search
 * result fragments, plus a panel of saved search keywords. A typed or tapped keyword is stored in
 * RecordsDao and passed to the fragment on the current page through
 * BaseMallUnitSearchFragment.setKeyword. On each page change the current keyword is passed to the
 * newly shown fragment. The history list lives in recordList: getHistory reloads it from the DAO
 * and pushes it into the TagAdapter, and the DAO's change callback runs getHistory again.
 * setHistory reads binding, so it needs initView to have run first.
 */
package com.peldetec.yuanzi

import com.alibaba.android.arouter.facade.annotation.Route

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityUnitSearchProductBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vondear.rxtool.RxKeyboardTool
import com.peldetec.yuanzi.Adapter.MyPagerAdapter
import com.peldetec.yuanzi.Fragment.MallBiJiaSearvh.BaseMallUnitSearchFragment
import com.peldetec.yuanzi.Fragment.MallBiJiaSearvh.MallUintSearchJingDongFragment
import com.peldetec.yuanzi.Fragment.MallBiJiaSearvh.MallUnitSearchAllFragment
import com.peldetec.yuanzi.Fragment.MallBiJiaSearvh.MallUnitSearchPinDuoFragment
import com.peldetec.yuanzi.Fragment.MallBiJiaSearvh.MallUnitSearchTaoBaoFragment
import com.peldetec.yuanzi.Utils.TabEntity
import com.peldetec.yuanzi.db.RecordsDao
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@Route(path = "/bijia/search")
class UnitProductSearchActivity : BaseActivity() {

    private var mallTypeList:List<String>? = null

    private var maxPage = 0

    /**
     * Starting tab and page; 0 opens the first entry of fragmentList.
     */
    private var index = 0

    private lateinit var binding: ActivityUnitSearchProductBinding

    private lateinit var searchTBFragment: Fragment
    private lateinit var searchJDFragment: Fragment
    private lateinit var searchPDDFragment: Fragment

    private lateinit var allSearchFragment: Fragment

    private  var mKeyword = ""

    /**
     * Capacity 4 matches the four titles added in initView.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>(4)

    /**
     * Its order (all, then the three single-source pages) must match the title order in initView,
     * because a tab index is used directly as a page index.
     */
    private lateinit var  fragmentList:List<Fragment>
    private var mAdapter: MyPagerAdapter? = null

    private var mRecordsAdapter: TagAdapter<String>? = null
    private var mRecordsDao: RecordsDao? = null
    private var recordList = mutableListOf<String>()
    /**
     * The collapsed length of the history list. The arrow toggle also uses it to decide whether
     * the list is collapsed.
     */
    private val DEFAULT_RECORD_NUMBER = 10
    /**
     * Together with saveOldLongClickView, tracks which tag's delete icon was last shown so only
     * one is visible at a time.
     */
    private var currentLongClickView: View? = null
    private var saveOldLongClickView: View? = null

    override fun getLayoutId(): Int = R.layout.activity_unit_search_product

    private var pageNo = 1
    private val pageSize = 20

    override fun initView() {
        binding = ActivityUnitSearchProductBinding.bind(inflate)
        setContentView(binding.root)

        val mTitles = arrayOf("全部", "拼多多", "京东", "淘宝")
        addListFragment()
        mAdapter = MyPagerAdapter(
            supportFragmentManager,
            fragmentList
        )
        binding.vpSearchProduct.adapter = mAdapter
        // With four pages, a limit of 3 keeps every fragment alive, so a fragment keeps its
        // results when the user swipes away from it.
        binding.vpSearchProduct.offscreenPageLimit = 3
        binding.tabSearch.setIndicatorWidth(30F)
        binding.tabSearch.setIndicatorCornerRadius(1.5F)
        // The range is inclusive, so it covers indices 0 to 3 of mTitles. Adding a tab means
        // changing both the titles and this range.
        for (i in 0..3){
            mTabEntities.add(
                TabEntity(
                    mTitles[i]
                )
            )
        }
        binding.tabSearch.setTabData(mTabEntities)
        binding.tabSearch.currentTab = index
        binding.vpSearchProduct.setCurrentItem(index, true)
        binding.vpSearchProduct.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // mKeyword is non-nullable, so the let block runs on every page change, even before
            // any search. It hides the history panel and passes the current keyword and page index
            // to the new page. The safe cast skips any page that is not a
            // BaseMallUnitSearchFragment.
            override fun onPageSelected(position: Int) {
                binding.tabSearch.currentTab = position
                mKeyword?.let {
                    binding.searchHistory.root.visibility = View.GONE
                    (fragmentList[position] as? BaseMallUnitSearchFragment)?.setKeyword(it,position)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding.tabSearch.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Tab taps move the pager, and pager moves update the tab in onPageSelected,
                // keeping both on the same index.
                binding.vpSearchProduct.setCurrentItem(position,true)
            }

            override fun onTabReselect(position: Int) {
            }

        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnSearch.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                binding.searchHistory.root.visibility = View.GONE
                searchAction()
            }

        })
    }

    private fun addListFragment(){

        allSearchFragment = MallUnitSearchAllFragment()
        searchTBFragment = MallUnitSearchTaoBaoFragment()
        searchPDDFragment = MallUnitSearchPinDuoFragment()
        searchJDFragment = MallUintSearchJingDongFragment()

        val list = ArrayList<Fragment>()
        list.addAll(
            arrayOf(
                allSearchFragment,
                searchPDDFragment,
                searchJDFragment,
                searchTBFragment
            )
        )
        fragmentList = list
    }

    /**
     * Runs from the search button and from tapping a history tag. It needs mRecordsDao, which
     * setHistory creates. The casts here are unchecked, so every page fragment must extend
     * BaseMallUnitSearchFragment. Both branches use the current index, because the tab and pager
     * are kept in step.
     */
    fun searchAction(){

        // The check rejects whitespace-only input. The history
        // stores the trimmed keyword, but the fragment gets the raw text.
        if(binding.searchBar.text.toString().isNotBlank()){
            mKeyword = binding.searchBar.text.toString()
            mRecordsDao!!.addRecords(mKeyword.trim { it <= ' ' })
            if(binding.vpSearchProduct.currentItem == 0){
                (fragmentList[0] as BaseMallUnitSearchFragment).setKeyword(mKeyword,0)
            }else{
                (fragmentList[binding.tabSearch.currentTab] as BaseMallUnitSearchFragment).setKeyword(mKeyword,binding.tabSearch.currentTab)
            }
        }else{
            // For blank input nothing is stored or searched; the result is set to cancelled and a
            // prompt is shown.
            setResult(RESULT_CANCELED)
            toast("请输入要搜索的关键词")
        }

        // Runs for both valid and blank input, so the keyboard always closes after a search
        // attempt.
        RxKeyboardTool.hideSoftInput(this,binding.searchBar)
        binding.searchBar.clearFocus()
    }

    override fun initData() {
        setHistory()
    }

    private fun searchProduct(){
        var mKeyword = binding.searchBar.text.toString().trim { it <= ' ' }
    }

    private fun setHistory(){
        mRecordsDao = RecordsDao(applicationContext, "search")
        getHistory()

        // Each tag is a LinearLayout: child 0 shows the keyword and child 1 is the delete icon,
        // which is shown only while the flow layout is in clean-all mode.
        mRecordsAdapter = object :TagAdapter<String>(recordList){
            override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                val targetView = LayoutInflater.from(applicationContext)
                    .inflate(R.layout.item_linear_layout_history, binding.searchHistory.flSearchRecords, false) as LinearLayout
                (targetView.getChildAt(0) as TextView).text = s
                if (parent.isCleanAllMode){
                    targetView.getChildAt(1).visibility = View.VISIBLE
                }else{
                    targetView.getChildAt(1).visibility = View.GONE
                }
                return targetView
            }

        }

        binding.searchHistory.flSearchRecords.adapter = mRecordsAdapter
        // The clicked view is a FrameLayout wrapping the inflated item, so the delete icon is its
        // first child's child 1. A visible icon means the tap deletes the record; otherwise the
        // keyword is put into the search bar with the cursor at its end and searched at once.
        binding.searchHistory.flSearchRecords.setOnTagClickListener{ view, position, _ ->
            val delete = ((view as FrameLayout).getChildAt(0) as LinearLayout).getChildAt(1)
            if (delete.visibility == View.VISIBLE){
                mRecordsDao!!.deleteRecord(recordList[position])
            }else{
                val keyword = recordList[position]
                binding.searchBar.setText(keyword)
                binding.searchBar.setSelection(keyword.length)
                binding.searchBar.clearFocus()
                binding.searchHistory.root.visibility = View.GONE

                searchAction()
            }

        }

        // A long press shows this tag's delete icon and hides the one shown before. Pressing the
        // same tag again changes nothing, because it equals saveOldLongClickView.
        binding.searchHistory.flSearchRecords.setOnLongClickListener { view, position ->
            val delete = ((view as FrameLayout).getChildAt(0) as LinearLayout).getChildAt(1)
            currentLongClickView = delete
            if (currentLongClickView != null && (currentLongClickView != saveOldLongClickView)) {
                delete.visibility = View.VISIBLE
                if (saveOldLongClickView != null) {
                    saveOldLongClickView!!.visibility = View.GONE
                }
                saveOldLongClickView = currentLongClickView
            }
        }

        // In clean-all mode the layout reports a tag by position, and that record is removed. The
        // list refreshes through the DAO callback set at the end of setHistory.
        binding.searchHistory.flSearchRecords.setOnCleanAllModeListener { view, position ->
            mRecordsDao!!.deleteRecord(recordList[position])
        }

        binding.searchHistory.tvArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The toggle reads the list size. Example: exactly 10 shown means collapsed, so up
                // to 50 records are loaded and the label becomes collapse. Any other size, such as
                // 7 or 23, reloads the first 10. With fewer than 10 records saved, the size never
                // equals 10, so the tap only reloads the same list.
                if (recordList.size != 0){
                    if (recordList.size == DEFAULT_RECORD_NUMBER) {
                        recordList.clear()
                        binding.searchHistory.tvArrow.text = "收起"
                        binding.searchHistory.ivArrow.setImageResource(R.mipmap.arrow_up)
                        recordList = mRecordsDao!!.getRecordsByNumber(50)
                    } else {
                        recordList.clear()
                        binding.searchHistory.tvArrow.text = "更多搜索历史"
                        binding.searchHistory.ivArrow.setImageResource(R.mipmap.arrow_down)
                        recordList = mRecordsDao!!.getRecordsByNumber(DEFAULT_RECORD_NUMBER)
                    }
                    // A new list object is handed to the adapter, because recordList now refers to
                    // the list returned by getRecordsByNumber.
                    mRecordsAdapter?.run {
                        setData(recordList)
                    }
                    mRecordsAdapter?.notifyDataChanged()
                }
            }
        })

        // Clean-all mode must be set before notifyDataChanged, so getView redraws every tag with
        // its delete icon. The clear button is then swapped for the clean-all bar.
        binding.searchHistory.clearAllRecords.setOnClickListener{
            binding.searchHistory.flSearchRecords.setCleanAllMode(true)
            mRecordsAdapter?.notifyDataChanged()
            binding.searchHistory.clearAllRecords.visibility = View.GONE
            binding.searchHistory.llCleanAll.visibility = View.VISIBLE
        }

        // Deletes every saved keyword. The visible list is refreshed by the DAO callback, not
        // here.
        binding.searchHistory.tvCleanAll.setOnClickListener{
            mRecordsDao!!.deleteAllRecords()
        }

        // Undoes the clear-all entry: leaves clean mode, hides the delete icons on redraw and
        // restores the original buttons.
        binding.searchHistory.tvComplete.setOnClickListener{
            binding.searchHistory.flSearchRecords.setCleanAllMode(false)
            mRecordsAdapter?.notifyDataChanged()
            binding.searchHistory.clearAllRecords.visibility = View.VISIBLE
            binding.searchHistory.llCleanAll.visibility = View.GONE
        }

        // The delete and add calls in this file do not refresh the list themselves; this callback
        // reloads it. A reload always returns the first DEFAULT_RECORD_NUMBER records.
        mRecordsDao!!.setNotifyDataChanged {
            getHistory()
        }

    }

    /**
     * Used both for the first load and for every DAO change notification.
     */
    private fun getHistory(){
        recordList.clear()
        recordList = mRecordsDao!!.getRecordsByNumber(DEFAULT_RECORD_NUMBER)
        // the adapter does not exist yet on the first call from setHistory
        mRecordsAdapter?.run {
            setData(recordList)
        }
        mRecordsAdapter?.notifyDataChanged()
    }
}
