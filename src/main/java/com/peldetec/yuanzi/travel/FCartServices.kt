/*
 * Shows a travel service screen with a looping banner, a list of function entries, a rotating
 * message ticker and a paged gas station list that can be filtered by oil number and sorted by
 * distance or price. initData asks the model for banner, function and message data, and asks the
 * presenter for the first page of stations. The results come back through the interface callbacks,
 * which fill the adapters and end the refresh state. The fields page, oilNo and sort feed every
 * station request, so each filter change resets page to 1 before reloading, while load-more
 * increments it. The two selector popups close each other and also close on refresh or when the
 * list is dragged.
 */
package com.peldetec.yuanzi.travel

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.app.TravelBannerBean
import com.lorrovia.data.app.TravelFunctionBean
import com.lorrovia.data.app.travel.GasStationDetail
import com.lorrovia.data.app.travel.GasStationList
import com.lorrovia.data.app.travel.GasStationPay
import com.lorrovia.data.app.travel.TravelMsgBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentCartServerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.peldetec.yuanzi.Adapter.travel.BannerTravelAdapter
import com.peldetec.yuanzi.Adapter.travel.CSGasStationsAdapter
import com.peldetec.yuanzi.Adapter.travel.TravelFunctionAdapter
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.model.ICartServicesImpl
import com.peldetec.yuanzi.model.MCartServices
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.ad.x5web.X5WebXieChengActivity
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment

class FCartServices : BaseFrameFragment<PCartServices, MCartServices>(), ICartServicesImpl {
    /**
     * Set once the ticker loop in nextMag has started, so later message refreshes replace the text
     * without starting a second delayed loop.
     */
    private var msgIsScroll //消息滚动
            = false
    /**
     * Index into list of the message currently shown by the ticker; it wraps through nextMag's
     * modulo.
     */
    private var position = 0
    private lateinit var cartServerBinding: FragmentCartServerBinding
    private lateinit var mAdapterBanner: BannerTravelAdapter
    /**
     * Holds the banner items; the click handler reads from this list by position, so it must stay
     * in step with the adapter's data.
     */
    private var mListBanner: List<TravelBannerBean.AtoshiTravelBannersBean> =
        ArrayList()
    /**
     * Created in initView and re-created on demand in the oil number click handler; its content is
     * filled by the presenter in showSelectOilPw.
     */
    private var pwOilNo //选择油号弹窗
            : PopupWindow? = null
    private var funcationAdapter = TravelFunctionAdapter()
    private var csGasAdapter = CSGasStationsAdapter()
    /**
     * Built lazily on the first tap of the sort selector and reused afterwards.
     */
    private var pwDistance: PopupWindow? = null
    /**
     * Starts at 1, is reset to 1 by refresh and every filter change, and is incremented only by
     * load-more; getGasStationList uses it to choose between replacing and appending rows.
     */
    private var page = 1 //列表页数
    private var sort = 1 //按什么排序 1距离优先，2价格优先
    /**
     * Sent without the "#" suffix; clickOilAdapter turns a label such as "95#" into "95".
     */
    private var oilNo = "92" //油号
    /**
     * Message texts for the ticker, rebuilt on each getTravelMessage call.
     */
    private val list = ArrayList<String>()

    override fun setStatusBar() {
        whiteStatusBar()
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_cart_server
    }

    override fun initView() {
        // The binding must exist before initBanner and initListener, since both touch its views.
        cartServerBinding = FragmentCartServerBinding.bind(content)
        mWelfwareModel = WelfwareModel(requireActivity())
        initBanner()
        cartServerBinding.rvCartServices.adapter = funcationAdapter
        cartServerBinding.rvGasStations.adapter = csGasAdapter
        pwOilNo = PopupWindow(
            requireActivity().resources.displayMetrics.widthPixels,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        initListener()
    }

    /**
     * Also used as the refresh action, so a pull-to-refresh reloads all four data sets, with the
     * station list on whatever page is current (the refresh handler sets it to 1 first).
     */
    override fun initData() {
        mModel.getBannerData()
        mModel.getFunctionList()
        mModel.getMsgList()
        mPresenter.getOilNoListData(page, oilNo, sort)
    }

    private lateinit var mWelfwareModel: WelfwareModel
    private val URL_BANNER_ADD_WELFWARE = "https://interaction.partner-one.example/horse"
    private val URL_BANNER_ADD_WELFWARE_2 = "https://i.partner-two.example/activities"
    /**
     * Returns true only for a non-empty url that begins with one of the two prefixes above; null
     * and empty both give false.
     */
    private fun isAwardLink(url: String?): Boolean {
        if (TextUtils.isEmpty(url))
            return false
        return url!!.startsWith(URL_BANNER_ADD_WELFWARE) || url.startsWith(URL_BANNER_ADD_WELFWARE_2)
    }

    /**
     * Passes awardType to the model and, on success, shows the awarded amount as a toast; a null
     * result prints "null" in the amount slot.
     */
    private fun addWefware(awardType: Int) {
        mWelfwareModel.addWefware(awardType, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                toast("+" + result?.amount + "积分")
            }
        })
    }

    /**
     * Wires refresh and load-more, item clicks and the two selector popups. It also closes the
     * popups when the station list is dragged.
     */
    private fun initListener() {
        cartServerBinding.srlGasList.setEnableRefresh(true)
        cartServerBinding.srlGasList.setEnableLoadMore(true)
        cartServerBinding.srlGasList.setRefreshFooter(ClassicsFooter(getActivity()))
        cartServerBinding.srlGasList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Closes both popups first, so none stays anchored over a list that is being reloaded.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pwOilNo?.let {
                    it.dismiss()
                }
                pwDistance?.let {
                    it.dismiss()
                }
                page = 1
                initData()
            }

            // Increments page before the request, so getGasStationList sees page > 1 and appends
            // the rows.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.getOilNoListData(page, oilNo, sort)
            }
        })

        // Forwards the tapped function bean to the presenter, which decides what the click does.
        funcationAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, index: Int ->
            mPresenter.clickItem(
                funcationAdapter.data
                    .get(index) as TravelFunctionBean.AtoshiTravelFunctionsBean
            )
        }

        // Closes the sort popup first so that only one selector is open at a time.
        cartServerBinding.tvOilNum.setOnClickListener {
            pwDistance?.let {
                it.dismiss()
            }
            if (pwOilNo == null) {
                pwOilNo = PopupWindow(
                    requireActivity().resources.displayMetrics.widthPixels,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // The presenter shows the popup under llSelector; a choice made there comes back
            // through clickOilAdapter.
            mPresenter.showSelectOilPw(pwOilNo!!, cartServerBinding.llSelector)
        }

        cartServerBinding.tvDistance.setOnClickListener {
            pwOilNo?.let {
                it.dismiss()
            }
            if (pwDistance == null) {
                pwDistance = PopupWindow(
                    resources.displayMetrics.widthPixels,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // A white vertical layout with two text rows, one for distance first (sort 1) and
                // one for price first (sort 2).
                val ll = LinearLayout(requireActivity())
                ll.setBackgroundColor(getColor(com.lorrovia.resource.R.color.color_ffffff))
                ll.setOrientation(LinearLayout.VERTICAL)
                val padding = getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_30).toInt()
                ll.setPadding(padding, padding, padding, padding)
                val tvDistance = TextView(requireActivity())
                tvDistance.setText(getString(R.string.prior_distance))
                tvDistance.setTextColor(getColor(com.lorrovia.resource.R.color.color_333333))
                tvDistance.setTextSize(14f)
                // Each option sets sort, restarts at page 1, relabels the selector, reloads and
                // closes the popup.
                tvDistance.setOnClickListener {
                    sort = 1
                    page = 1
                    cartServerBinding.tvDistance.setText(getString(R.string.prior_distance))
                    mPresenter.getOilNoListData(page, oilNo, sort)
                    pwDistance!!.dismiss()
                }
                val tvPrice = TextView(requireActivity())
                tvPrice.setText(getString(R.string.prior_price))
                tvPrice.setTextColor(getColor(com.lorrovia.resource.R.color.color_333333))
                tvPrice.setTextSize(14f)
                tvPrice.setPadding(0, padding, 0, 0)
                tvPrice.setOnClickListener {
                    sort = 2
                    page = 1
                    cartServerBinding.tvDistance.setText(getString(R.string.prior_price))
                    mPresenter.getOilNoListData(page, oilNo, sort)
                    pwDistance!!.dismiss()
                }
                ll.addView(tvDistance)
                ll.addView(tvPrice)
                pwDistance!!.contentView = ll
            }
            // A second tap on the selector closes an open popup instead of showing it again.
            if (!pwDistance!!.isShowing) {
                pwDistance!!.isOutsideTouchable = false
                pwDistance!!.showAsDropDown(cartServerBinding.llSelector)
            } else {
                pwDistance!!.dismiss()
            }
        }
        // Only the dragging state matters here: starting a drag closes both popups, while the
        // settling and idle states do nothing.
        cartServerBinding.rvGasStations.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        pwDistance?.let {
                            it.dismiss()
                        }
                        pwOilNo?.let {
                            it.dismiss()
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> return
                    RecyclerView.SCROLL_STATE_IDLE -> return
                    else -> return
                }
            }
        })
    }

    private fun initBanner() {
        mAdapterBanner = BannerTravelAdapter(activity, mListBanner)
        cartServerBinding.csBanner.setAdapter(mAdapterBanner)
        cartServerBinding.csBanner.setIndicator(CircleIndicator(activity))
            .isAutoLoop(true).setLoopTime(3000).start()

        // Only acts for a logged-in user. A urlFlag of 0 opens the banner image in a preview
        // without a download button; otherwise a non-empty url opens in the web activity.
        cartServerBinding.csBanner.setOnBannerListener(object : OnBannerListener<TravelBannerBean.AtoshiTravelBannersBean> {
            override fun OnBannerClick(data: TravelBannerBean.AtoshiTravelBannersBean, position: Int) {
                if(CheckLogin.isLogined(activity)) {
                    // Reads the item from mListBanner by position rather than from the data
                    // argument.
                    val bean = mListBanner[position]
                    if (bean.urlFlag == 0) {
                        //图片
                        ImagePreview.getInstance()
                            .setContext(requireActivity())
                            .setImage(bean.img)
                            .setShowDownButton(false)
                            .start()
                    } else {
                        if (bean.url.length > 0) {
                            X5WebXieChengActivity.start(requireActivity(), bean.url)
                        }
                    }
                }

            }

        })
    }

    /**
     * Ends the refresh animation even when no banners came back; an empty or null list leaves the
     * old banners in place.
     */
    override fun getBannerData(bannerBean: TravelBannerBean) {
        cartServerBinding.srlGasList.finishRefresh()
        if(bannerBean.atoshiTravelBanners != null && bannerBean.atoshiTravelBanners.size != 0){
            mListBanner = bannerBean.atoshiTravelBanners
            mAdapterBanner.setDatas(mListBanner)
            mAdapterBanner.notifyDataSetChanged()
        }
    }

    /**
     * A null or empty function list hides the whole section rather than showing an empty list.
     */
    override fun getFunctionList(functionList: TravelFunctionBean) {
        if(functionList.atoshiTravelFunctions == null || functionList.atoshiTravelFunctions.size == 0){
            cartServerBinding.rvCartServices.visibility = View.GONE
        }else{
            cartServerBinding.rvCartServices.visibility = View.VISIBLE
            funcationAdapter.setNewData(functionList.atoshiTravelFunctions)
        }
    }

    /**
     * Rebuilds the ticker list and restarts it at the first message; an empty message list hides
     * the message bar.
     */
    override fun getTravelMessage(travelMsgBean: TravelMsgBean) {
        list.clear()
        position = 0
        if(travelMsgBean.atoshiTravelMessages.size != 0){
            for (info in travelMsgBean.atoshiTravelMessages)
            {
                list.add(info.content)
            }
            cartServerBinding.tsCart.setInAnimation(requireActivity(), com.peldetec.yuanzi.module.common.R.anim.ts_bottom_in)
            cartServerBinding.tsCart.setOutAnimation(requireActivity(), com.peldetec.yuanzi.module.common.R.anim.ts_top_out)
            // 清除已有的子视图后再设置 Factory
            cartServerBinding.tsCart.removeAllViews()
            // The factory supplies the views that the switcher alternates between for its in and
            // out animations, each a vertically centred 13sp text.
            cartServerBinding.tsCart.setFactory(object : ViewSwitcher.ViewFactory {
                override fun makeView(): View? {
                    val textView = TextView(requireActivity())
                    textView.text = ""
                    textView.setTextSize(13f)
                    textView.gravity = Gravity.CENTER_VERTICAL
                    textView.setTextColor(getColor(com.lorrovia.resource.R.color.color_333333))
                    return textView
                }
            })

            if (list.size > 0) {
                // The delayed loop is started only once; later calls just set the first message of
                // the new list, because position was reset to 0 above.
                if (!msgIsScroll) {
                    msgIsScroll = true
                    cartServerBinding.tsCart.reset()
                    // nextMag only schedules the first change 4000 ms later, so list[0] is shown
                    // straight away by the next line.
                    nextMag()
                    cartServerBinding.tsCart.setText(list[position])
                }

            }
            cartServerBinding.llCsMsg.visibility = View.VISIBLE
        }else{
            cartServerBinding.llCsMsg.visibility = View.GONE
        }
    }

    /**
     * With no location, station requests can't work, so pulling to refresh and loading more are
     * both switched off.
     */
    override fun getLocationFail() {
        cartServerBinding.srlGasList.setEnableRefresh(false)
        cartServerBinding.srlGasList.setEnableLoadMore(false)
        toast(getString(com.peldetec.yuanzi.module.common.R.string.location_notfind))
    }

    /**
     * Page 1 replaces the adapter data and ends the refresh. Later pages are appended and end the
     * load-more. For example, page 3 returning 7 rows is fewer than 10, so the code calls
     * finishRefreshWithNoMoreData.
     */
    override fun getGasStationList(gasList: GasStationList) {
        if(page == 1){
            csGasAdapter.setNewData(gasList.productPageInfo.list)
            cartServerBinding.srlGasList.finishRefresh()
        }else {
            csGasAdapter.addData(gasList.productPageInfo.list)
            cartServerBinding.srlGasList.finishLoadMore()
            if(gasList.productPageInfo.list.size < 10){
                cartServerBinding.srlGasList.finishRefreshWithNoMoreData()
            }
        }
    }

    /**
     * Shows the chosen label, strips "#" for the request, restarts at page 1 and reloads the list
     * with the current sort.
     */
    override fun clickOilAdapter(gunNo: String) {
        cartServerBinding.tvOilNum.text = gunNo
        oilNo = gunNo.replace("#","")
        page = 1
        mPresenter.getOilNoListData(page, oilNo, sort)
        pwOilNo?.dismiss()
    }

    override fun getGasStationDetail(detail: GasStationDetail) {
        super.getGasStationDetail(detail)
    }

    override fun getGasStationPay(pay: GasStationPay) {
        super.getGasStationPay(pay)
    }

    /**
     * Every 4000 ms moves to the next message and then schedules itself again, for example with 3
     * messages going 0 → 1 → 2 → 0. When the list is empty it skips the text change but keeps the
     * schedule running.
     */
    private fun nextMag() {
        cartServerBinding.tsCart.postDelayed({
            // 消息列表可能在刷新后变为空
            if (list.isNotEmpty()) {
                position = (position + 1) % list.size
                cartServerBinding.tsCart.setText(list[position])
            }
            nextMag()
        }, 4000)
    }

    /**
     * Lets code outside the fragment close both selector popups; either one may still be null.
     */
    fun dismissPw(){
        pwOilNo?.dismiss()
        pwDistance?.dismiss()
    }

}
