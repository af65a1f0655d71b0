/*
 * Loads a paged list of shops through the presenter, filtered by top-level and sub category,
 * business area or radius, sort order, price band, keywords and device location. loadData checks
 * location permission and the location service, records coordinates and a default radius when a
 * fix succeeds, and then calls setNet. Each filter change goes through setNetFirst, which returns
 * to page 1. Results come back in loadDataList, which replaces or appends adapter data and toggles
 * the empty view, while setNetFail rolls the page counter back. EventBus links it to the host
 * screen, registered in initView and unregistered in onDestroy.
 */
package com.sydator.life.fragment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.activity.LifeStoreDetailActivity
import com.sydator.life.adapter.LifeChooseAdapter
import com.sydator.life.adapter.LifeStoreFoodAdapter
import com.sydator.life.bean.ChooseClickItemBean
import com.sydator.life.bean.MTCategoryBean
import com.sydator.life.bean.MTListShopBean
import com.sydator.life.bean.MessageEvent
import com.sydator.life.dialog.LifeBaseChooseDialog
import com.sydator.life.dialog.LifeDialogChooseBusiness
import com.sydator.life.dialog.LifeDialogChooseClassify
import com.sydator.life.dialog.LifeDialogChoosePrice
import com.sydator.life.dialog.LifeDialogChooseSort
import com.sydator.life.helper.LifeBindHelper
import com.sydator.life.present.LifeStoreFoodPresent
import com.sydator.life.utils.LocationCallBack
import com.sydator.life.utils.getCurrentLocation
import com.sydator.life.view.ILifeStoreFoodView
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpLazyFragment
import com.sydator.wangzhuan.common.utils.LfieSpaceItemDecoration
import com.sydator.wangzhuan.common.utils.LifePermissionHelper
import com.socks.library.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeStoreCategoryChildFragment :
    LifeBaseMvpLazyFragment<LifeStoreFoodPresent>(),
    ILifeStoreFoodView, View.OnClickListener {
    /**
     * Public and lateinit: it is created in initAdapter, so reading it before initView has run
     * throws.
     */
    lateinit var mAdapter: LifeStoreFoodAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewChoose: RecyclerView
    private lateinit var consNoData: NestedScrollView
    private lateinit var ivScrollTop: ImageView
    private lateinit var viewChooseLine: View

    // 距离
    private var mRadii: String? = null
    /**
     * Applied as mRadii whenever a location fix succeeds, and passed to the presenter as a plain
     * string.
     */
    private val mDefaultDistance = "10000"

    // 商区
    private var mRegionId: String? = null

    // 分类
    private var mCat0IdPosition = 0
    /**
     * Starts from the "cat0Id" argument and is replaced by the category id that loadDataCategory
     * picks.
     */
    var mCat0Id: String? = null
    var mCat1Id: String? = null

    // 排序
    var mSortType: String? = null

    private var mCityId: String? = null
    /**
     * Set only by the business-area branch of checkRadii, and never cleared when a radius is
     * chosen later.
     */
    private var mDistrictId: String? = null

    // 关键字
    private var mKeyWords: String? = null
    /**
     * mLng and mLat stay null until a location fix succeeds; null values are still passed to the
     * presenter and to the detail screen.
     */
    var mLng: String? = null
    var mLat: String? = null
    /**
     * One-based page counter. Load-more raises it before the request, setNetFail lowers it again,
     * and setNetFirst resets it to 1.
     */
    private var mCurrentPage = 1
    /**
     * Starts true, so a load-more that fires before the first response calls loadMoreEnd instead
     * of asking for page 2.
     */
    private var mIsLastPage = true

    // 排序
    private var mDialogDistance: LifeBaseChooseDialog? = null

    // 分类
    private var mDialogClassify: LifeBaseChooseDialog? = null

    // 商圈
    private var mDialogBusiness: LifeBaseChooseDialog? = null

    // 价格
    private var mDialogPrice: LifeBaseChooseDialog? = null

    // 上下限
    var mLower: String? = null
    /**
     * Filled from the price dialog: mLower takes item.id and mUpper takes item.name.
     */
    var mUpper: String? = null

    // 分类1
    private var mCategoryList: java.util.ArrayList<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1>? =
        null

    /**
     * Read from the "is_from" argument and sent as the first argument of every list request.
     */
    private var mIsFrom: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_store_category_child
    }

    /**
     * Views must be bound first, because the adapters and the scroll listener use the lateinit
     * view fields. Arguments are read before the filter bar is built, and the classify dialog
     * reads arguments again later.
     */
    override fun initView() {
        initViews()
        EventBus.getDefault().register(this)
        // Falls back to 0 when there are no arguments or the key is missing.
        mCat0IdPosition = arguments?.getInt("cat0id_position", 0) ?: 0
        mCat0Id = arguments?.getString("cat0Id")
        mIsFrom = arguments?.getString("is_from")
        initAdapter()
        initAdapterChoose()
        initListen()
        scrollTop()
    }

    /**
     * mView!! requires the base fragment to have inflated the layout already; otherwise this
     * throws.
     */
    private fun initViews() {
        consNoData = mView!!.findViewById(R.id.cons_no_data)
        recyclerView = mView!!.findViewById(R.id.recyclerView)
        recyclerViewChoose = mView!!.findViewById(R.id.recyclerViewChoose)
        ivScrollTop = mView!!.findViewById(R.id.iv_scroll_top)
        viewChooseLine = mView!!.findViewById(R.id.view_choose_line)
    }

    override fun initData() {
    }

    override fun initListen() {
    }

    /**
     * Every branch ends in setNet. Only the path with permission granted, the service on and a
     * successful fix adds coordinates and the default radius; the other paths load without a
     * location.
     */
    override fun loadData() {
        if (LifePermissionHelper.checkPermission(
                activity,
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            // 开启权限，获取当前定位
            if (LifePermissionHelper.checkLocalService(activity)) {
                // 打开定位，使用当前定位
                getCurrentLocation(activity!!, object : LocationCallBack {
                    override fun onSuccess(location: Location) {
                        mLng = location.longitude.toString()
                        mLat = location.latitude.toString()
                        mRadii = mDefaultDistance
                        this@LifeStoreCategoryChildFragment.setNet()
                    }

                    override fun onFail() {
                        setNet()
                    }
                })
            } else {
                // 关闭定位
                setNet()
            }
        } else {
            setNet()
        }
    }

    /**
     * Handles both the first page and later pages; the page number in the response decides whether
     * rows are replaced or appended.
     */
    override fun loadDataList(bean: MTListShopBean?) {
        // A first-page result with keywords set tells the host to hide its search loading state.
        if (mCurrentPage == 1 && !TextUtils.isEmpty(mKeyWords)) {
            EventBus.getDefault().post(MessageEvent<Any>("refresh_life_search_loading_hide"))
        }
        if (mCurrentPage == 1) {
            EventBus.getDefault().post(MessageEvent<Any>("refresh_life_service_end"))
        }
        // Load-more is completed and re-enabled for every response, even a null one, so the footer
        // never stays stuck loading.
        mAdapter.loadMoreModule?.loadMoreComplete()
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        // A null bean fails both tests and changes nothing. Otherwise bean is non-null here.
        // Example: pageNo 3 and totalPage 3 make mIsLastPage true, so the next load-more ends
        // instead of requesting page 4.
        if (bean?.pageNo == 1 || bean?.shopList != null) {
            mIsLastPage = bean.pageNo == bean.totalPage
            if (bean.pageNo == 1) {
                // 第一页数据
                commonEmptyData(bean.shopList)
                mAdapter.setNewData(bean.shopList)
            } else {
                // 更多数据
                mAdapter.addData(bean.shopList)
            }
        }
    }

    /**
     * Null and empty lists are treated the same way: the empty view is shown and the list is
     * hidden.
     */
    override fun commonEmptyData(list: MutableList<*>?) {
        if (list != null && list.isNotEmpty()) {
            //有数据
            consNoData.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            //无数据
            consNoData.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    override fun initAdapter() {
        mAdapter = LifeStoreFoodAdapter()
        recyclerView.addItemDecoration(LfieSpaceItemDecoration(20))
        recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        // Because mCurrentPage is raised before setNet, the request asks for the next page; if it
        // fails, setNetFail restores the counter.
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            if (mIsLastPage) {
                mAdapter.loadMoreModule?.loadMoreEnd()
            } else {
                mCurrentPage++
                setNet()
            }
        }
        // The block given to LifeBindHelper.checkBind opens the detail screen with the tapped
        // shop's uuid, the current category and the coordinates, which may be null.
        mAdapter.setOnItemClickListener { _, _, position ->
            LifeBindHelper.checkBind(activity as Activity?) {
                val bundle = Bundle()
                bundle.putString("shopUuid", mAdapter.data[position].shopUuid)
                bundle.putString("cat0Id", mCat0Id)
                bundle.putString("lng", mLng)
                bundle.putString("lat", mLat)
                val intent = Intent(activity, LifeStoreDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the filter bar from presenter.getChooseList(). Positions 0 to 3 map to category,
     * business area, sort and price. Each tap asks the host to expand its app bar and marks the
     * chip as open. The dialog is created on the first tap and reused afterwards. It is shown
     * after a delay, and the chip is marked closed again when the dialog is dismissed.
     */
    override fun initAdapterChoose() {
        val adapterChoose = LifeChooseAdapter()
        recyclerViewChoose.adapter = adapterChoose
        adapterChoose.setNewData(mPresenter.getChooseList().toMutableList())
        adapterChoose.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(MessageEvent<Any>(EXPAND_APP_BAR))
            val viewHolder =
                (recyclerViewChoose.findViewHolderForLayoutPosition(position)) as BaseViewHolder
            val tvChooseName = viewHolder.getView<TextView>(R.id.tv_choose_name)
            when (position) {
                0 -> {
                    adapterChoose.data[position].isShowDialog = true
                    adapterChoose.notifyDataSetChanged()
                    // The sub-category list comes from the "cat_1_list" argument and is read only
                    // when the dialog is first created. The click listener is attached at that
                    // moment and kept for later taps.
                    if (mDialogClassify == null) {
                        mCategoryList =
                            arguments?.getSerializable("cat_1_list") as? java.util.ArrayList<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1>
                        mDialogClassify = LifeDialogChooseClassify(mCategoryList)
                        mDialogClassify?.showDialog(activity, object : LifeBaseChooseDialog.OnClickItemListener {
                            override fun clickItem(item: ChooseClickItemBean) {
                                adapterChoose.data[position].name = item.name
                                // Picking the "all" entry clears the selected state; any other
                                // entry marks the chip selected.
                                adapterChoose.data[position].isSelect =
                                    item.name != getString(R.string.module_life_abc_life_choose_all)
                                adapterChoose.notifyDataSetChanged()
                                tvChooseName.text = item.name

                                // Stores the sub-category id and reloads from page 1.
                                mCat1Id = item.id
                                setNetFirst()

                                // 选中后
                                chooseStatusChange(
                                    item.name == getString(R.string.module_life_abc_life_choose_all),
                                    tvChooseName
                                )
                            }
                        })
                    }
                    showDialogChoose(mDialogClassify)
                    // Set again on every tap, replacing the previous dismiss listener with one
                    // that clears isShowDialog for this chip.
                    mDialogClassify?.setOnDismissListener {
                        adapterChoose.data[position].isShowDialog = false
                        adapterChoose.notifyDataSetChanged()
                    }
                }
                1 -> {
                    adapterChoose.data[position].isShowDialog = true
                    adapterChoose.notifyDataSetChanged()
                    if (mDialogBusiness == null) {
                        mDialogBusiness = LifeDialogChooseBusiness()
                        mDialogBusiness?.showDialog(activity, object : LifeBaseChooseDialog.OnClickItemListener {
                            override fun clickItem(item: ChooseClickItemBean) {
                                // 去掉“全部区域”前缀
                                adapterChoose.data[position].name = item.name?.let { name ->
                                    if (name.startsWith(getString(R.string.module_life_abc_life_business_all_area))) {
                                        name.replace(getString(R.string.module_life_abc_life_business_all_area), "")
                                    } else {
                                        name
                                    }
                                }
                                // Compares the unstripped item.name with the default business
                                // label, so the default entry leaves the chip unselected.
                                adapterChoose.data[position].isSelect =
                                    item.name != getString(R.string.module_life_abc_food_choose_business)
                                adapterChoose.notifyDataSetChanged()

                                // checkRadii must run before the reload so that the request
                                // carries either a radius or a region, never both.
                                checkRadii(item)
                                setNetFirst()

                                // 选中后
                                chooseStatusChange(
                                    item.name == getString(R.string.module_life_abc_food_choose_business),
                                    tvChooseName
                                )
                            }
                        })
                    }
                    showDialogChoose(mDialogBusiness)
                    mDialogBusiness?.setOnDismissListener {
                        adapterChoose.data[position].isShowDialog = false
                        adapterChoose.notifyDataSetChanged()
                    }
                }
                2 -> {
                    adapterChoose.data[position].isShowDialog = true
                    adapterChoose.notifyDataSetChanged()
                    if (mDialogDistance == null) {
                        mDialogDistance = LifeDialogChooseSort()
                        mDialogDistance?.showDialog(activity, object : LifeBaseChooseDialog.OnClickItemListener {
                            override fun clickItem(item: ChooseClickItemBean) {
                                adapterChoose.data[position].name = item.name
                                adapterChoose.data[position].isSelect =
                                    item.name != getString(R.string.module_life_abc_life_choose_sort_smart)
                                adapterChoose.notifyDataSetChanged()
                                // Updates the same TextView that tvChooseName refers to, but
                                // through the captured view holder.
                                viewHolder.setText(R.id.tv_choose_name, item.name)

                                // The sort key sent to the presenter is the item's id; the label
                                // is only displayed.
                                mSortType = item.id
                                setNetFirst()

                                // 选中后
                                chooseStatusChange(
                                    item.name == getString(R.string.module_life_abc_life_choose_sort_smart),
                                    tvChooseName
                                )
                            }
                        })
                    }
                    showDialogChoose(mDialogDistance)
                    mDialogDistance?.setOnDismissListener {
                        adapterChoose.data[position].isShowDialog = false
                        adapterChoose.notifyDataSetChanged()
                    }
                }
                3 -> {
                    adapterChoose.data[position].isShowDialog = true
                    adapterChoose.notifyDataSetChanged()
                    if (mDialogPrice == null) {
                        mDialogPrice = LifeDialogChoosePrice()
                        mDialogPrice?.showDialog(activity, object : LifeBaseChooseDialog.OnClickItemListener {
                            override fun clickItem(item: ChooseClickItemBean) {
                                // The chip counts as selected when either bound is non-empty; both
                                // empty means the default "any price" state.
                                adapterChoose.data[position].isSelect =
                                    (!TextUtils.isEmpty(item.id) || !TextUtils.isEmpty(item.name))
                                adapterChoose.notifyDataSetChanged()

                                // 价格
                                mLower = item.id
                                mUpper = item.name
                                setNetFirst()

                                // 选中后
                                chooseStatusChange(
                                    TextUtils.isEmpty(item.id) && TextUtils.isEmpty(item.name),
                                    tvChooseName
                                )
                            }
                        })
                    }
                    showDialogChoose(mDialogPrice)
                    mDialogPrice?.setOnDismissListener {
                        adapterChoose.data[position].isShowDialog = false
                        adapterChoose.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 店铺半径
     */
    fun checkRadii(bean: ChooseClickItemBean) {
        // Matches by display text: the four radius labels store the item id as the radius and
        // clear the region. Any other label is taken as a business area, which sets region and
        // district and clears the radius. Dialog labels must equal these strings exactly.
        when (bean.name) {
            getString(R.string.module_life_abc_life_choose_radii_500),
            getString(R.string.module_life_abc_life_choose_radii_1000),
            getString(R.string.module_life_abc_life_choose_radii_3000),
            getString(R.string.module_life_abc_life_choose_radii_5000) -> {
                // 半径
                mRadii = bean.id
                mRegionId = ""
            }
            else -> {
                // 商区
                mRadii = ""
                mRegionId = bean.id
                mDistrictId = bean.districtId
            }
        }
    }

    /**
     * 条件选中状态修改
     */
    override fun chooseStatusChange(isDefault: Boolean, tvChooseName: TextView?) {
        // Does nothing when the fragment is detached. The default state uses the dark text color,
        // and a chosen filter uses the highlight color.
        activity?.let {
            if (isDefault) {
                tvChooseName?.setTextColor(
                    ContextCompat.getColor(it, com.sydator.wangzhuan.common.R.color.color_1B1B1B)
                )
            } else {
                tvChooseName?.setTextColor(
                    ContextCompat.getColor(it, com.sydator.wangzhuan.common.R.color.color_FF7F00)
                )
            }
        }
    }

    /**
     * Reached after REFRESH_LOCAL asks the presenter for categories. The argument position indexes
     * the returned top-level list, so that list must contain that index. It uses setNet, not
     * setNetFirst, so the current page is kept.
     */
    override fun loadDataCategory(bean: MTCategoryBean?) {
        arguments?.getInt("cat0id_position")?.let {
            KLog.d("zhang", "权限手动打开--分类接口获取成功---$mLng-----$mLat")
            mCat0Id = bean?.meituanCategories?.get(it)?.id
            // Only an already created classify dialog is refreshed; a dialog created later reads
            // its list from the arguments instead.
            if (mDialogClassify is LifeDialogChooseClassify) {
                (mDialogClassify as LifeDialogChooseClassify).refreshCategory(bean?.meituanCategories?.get(it)?.meituanCategories)
            }
            setNet()
        }
    }

    override fun createPresenter(): LifeStoreFoodPresent {
        return LifeStoreFoodPresent()
    }

    /**
     * An empty keyword behaves like no keyword for the loading-hide check in loadDataList.
     */
    override fun setNetSearch(keyWords: String?) {
        mKeyWords = keyWords
        setNetFirst()
    }

    /**
     * Always tells the host that loading ended. Only load-more failures roll back: a failed page 3
     * returns the counter to 2 and marks load-more failed, so a retry asks for page 3 again. A
     * failed first page leaves the list unchanged.
     */
    override fun setNetFail() {
        EventBus.getDefault().post(MessageEvent<Any>("refresh_life_service_end"))
        if (mCurrentPage > 1) {
            mCurrentPage--
            mAdapter.loadMoreModule?.loadMoreFail()
        }
    }

    override fun scrollTop() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when (val layoutManager = recyclerView.layoutManager) {
                    is LinearLayoutManager -> {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // The button appears once the last visible position passes 6, that is,
                        // from the eighth row (index 7) onward.
                        if (lastVisibleItemPosition > 6) {
                            ivScrollTop.visibility = View.VISIBLE
                        } else {
                            ivScrollTop.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // Scrolls the list back to the start and also tells the host, so it can reset its own
        // scroll state.
        ivScrollTop.setOnClickListener {
            recyclerView.scrollToPosition(0)
            EventBus.getDefault().post(MessageEvent<Any>("life_fragment_scroll_top"))
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * 条件弹出
     */
    private fun showDialogChoose(dialogPopup: PopupWindow?) {
        // Shows the popup below viewChooseLine 400 ms after the tap.
        recyclerViewChoose.postDelayed({
            dialogPopup?.showAsDropDown(viewChooseLine)
        }, 400)
    }

    /**
     * MAIN thread mode lets both handlers update views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent<*>) {
        when (message.code) {
            // 打开定位后手动修改结果
            REFRESH_LOCAL -> {
                // A successful fix stores the coordinates, restores the default radius and clears
                // any business area, then requests categories; the list reload follows in
                // loadDataCategory. A failed fix changes nothing.
                getCurrentLocation(activity!!, object : LocationCallBack {
                    override fun onSuccess(location: Location) {
                        mLng = location.longitude.toString()
                        mLat = location.latitude.toString()
                        mRadii = mDefaultDistance
                        mRegionId = ""
                        mPresenter.setNetCategory()
                    }

                    override fun onFail() {

                    }
                })
            }
            // 开始搜索
            "refresh_life_service_start" -> {
                // A search start from the host reloads page 1 with the current keywords.
                setNetFirst()
            }
        }
    }

    /**
     * Sends the whole filter state in one call. Note the order: mUpper comes before mLower among
     * the last arguments.
     */
    private fun setNet() {
        mPresenter.setNetList(
            mIsFrom,
            mCat0IdPosition,
            mCurrentPage,
            mCityId,
            mDistrictId,
            mRegionId,
            mLng,
            mLat,
            mRadii,
            mKeyWords,
            mCat0Id,
            mCat1Id,
            mSortType,
            mUpper,
            mLower
        )
    }

    /**
     * Resets to the first page and scrolls to the top before requesting, so replaced rows appear
     * from the start.
     */
    fun setNetFirst() {
        mCurrentPage = 1
        recyclerView.scrollToPosition(0)
        setNet()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Looks the filter bar up again through mView, and does nothing when there is no view or
     * activity.
     */
    fun setChooseBgWhite(isWhite: Boolean) {
        activity?.let {
            if (isWhite) {
                mView?.findViewById<View>(R.id.recyclerViewChoose)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            com.sydator.wangzhuan.common.R.color.color_ffffff
                        )
                    )
            } else {
                mView?.findViewById<View>(R.id.recyclerViewChoose)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            com.sydator.wangzhuan.common.R.color.color_f5f5f5
                        )
                    )
            }
        }
    }

    companion object {
        /**
         * Event codes shared with the host: one asks it to expand its app bar, the other triggers
         * a fresh location and category load here.
         */
        const val EXPAND_APP_BAR = "expandAppBar"
        const val REFRESH_LOCAL = "refreshLocal"

        /**
         * The argument keys written here must match those read in initView, initAdapterChoose and
         * loadDataCategory.
         */
        fun newInstance(
            position: Int,
            cat0Id: String,
            list: java.util.ArrayList<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1>?,
            isFrom: String? = null
        ): LifeStoreCategoryChildFragment {
            val fragment = LifeStoreCategoryChildFragment()
            val bundle = Bundle()
            bundle.putString("cat0Id", cat0Id)
            bundle.putSerializable("cat_1_list", list)
            bundle.putInt("cat0id_position", position)
            bundle.putString("is_from", isFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
