/*
 * Builds a travel home screen. initView binds the layout, wires click handlers, sets up the banner
 * and list adapters, starts the network requests and prepares a floating bob animation, which
 * onResume starts and onPause pauses. setNet starts four independent requests: the banner, a
 * zipped pair of function lists, and two goods lists; pull-to-refresh runs setNet again. Clicks
 * pass through a login check and then go to ARouter routes, in-app web pages or a game launch. The
 * shared mGameBean carries the current game from whichever code filled it last to startGame.
 * Banner and interstitial links that match the award prefixes credit points through the welfare
 * model.
 */
package com.peldetec.yuanzi.Fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.app.LeLifeGoodsBean
import com.lorrovia.data.app.LeLifeGoodsBean.ListBean
import com.lorrovia.data.app.TravelBannerBean
import com.lorrovia.data.app.TravelBannerBean.AtoshiTravelBannersBean
import com.lorrovia.data.app.TravelFunctionBean
import com.lorrovia.data.app.TravelFunctionBean.AtoshiTravelFunctionsBean
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.GameCenterList
import com.lorrovia.data.common.Interstitials
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentTravelBinding
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.umeng.analytics.MobclickAgent
import com.youth.banner.indicator.CircleIndicator
import com.peldetec.yuanzi.Adapter.travel.BannerTravelAdapter
import com.peldetec.yuanzi.Adapter.travel.LeLifeGoodsAdapter
import com.peldetec.yuanzi.Adapter.travel.LeLifeRecommendAdapter
import com.peldetec.yuanzi.Adapter.travel.TravelFunctionAdapter
import com.peldetec.yuanzi.Adapter.travel.TravelFunctionIconAdapter
import com.peldetec.yuanzi.Adapter.travel.TravelGameAdapter
import com.peldetec.yuanzi.TravelSignActivity
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.module.ad.helper.ADHelper
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.ad.ui.activity.AwardNewsNativeActivity
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.ad.ui.activity.LeWebActivity
import com.peldetec.yuanzi.module.ad.x5web.X5WebXieChengActivity
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.GridSpaceItemDecoration
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.activity.ATravelGoodThings
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * binding, the lateinit adapters and the animator are assigned only in initView, so the refresh
 * listener, the network callbacks and onResume all assume initView has already run.
 */
class TravelFragment : BaseFragment() {
    private lateinit var binding:FragmentTravelBinding
    private lateinit var mAdapterBanner:BannerTravelAdapter
    private lateinit var mAdapterFunction:TravelFunctionAdapter
    private lateinit var mAdapterFunctionIcon:TravelFunctionIconAdapter
    private lateinit var mAdapterGame:TravelGameAdapter
    /**
     * Starts as an empty list and is replaced by parseDataBanner. The banner click indexes into
     * this list by position, so it has to be the same list handed to the adapter; parseDataBanner
     * keeps the two in step.
     */
    private lateinit var mListBanner:List<AtoshiTravelBannersBean>
    /**
     * Created in initView from the host activity; addWefware sends award requests through it.
     */
    private lateinit var mWelfwareModel: WelfwareModel
    private val URL_AD_HONEY = "http://honey.example/"
    private val URL_FLOAT_IMAGE =
        "https://interaction.clotfun.online/horse?appkey=YOUR_APP_KEY&adSpaceKey=YOUR_AD_SPACE_KEY&from=H5&1=1"

    /**
     * These string codes are sent as positionType to travelFunction: "0" is the main function
     * list, "1" the icon row, "2" the shop and game pair and "4" the game list.
     */
    private val TYPE_FUNCTION = "0"
    private val TYPE_FUNCTION_ICON = "1"
    /**
     * isAwardLink checks a link against this prefix and the one below.
     */
    private val URL_BANNER_ADD_WELFWARE = "https://interaction.clotfun.online/horse"
    private val URL_BANNER_ADD_WELFWARE_2 = "https://i.iwanbei.cn/activities"
    private val TYPE_FUNCTION_SHOP_GAME = "2"
    private val TYPE_FUNCTION_GAME = "4"
    /**
     * Sent as bannerType by setNetBanner.
     */
    private val TYPE_BANNER = 1
    /**
     * One shared game record. A game list click or setGameData overwrites it, and startGame,
     * including the cl_game1 click, launches whatever it holds at that moment.
     */
    private val mGameBean = GameCenterList.HotGameListBean()

    private lateinit var mTranslationYAnim: ObjectAnimator

    //乐生活
    private lateinit var mAdapterLeHot:LeLifeGoodsAdapter
    private lateinit var mAdapterLeRecommend:LeLifeRecommendAdapter

    override fun setStatusBar() {
        whiteStatusBar()
    }

    override fun getContentViewLayoutId(): Int {
        return  R.layout.fragment_travel
    }

    override fun initView() {
        // content is the inflated root from BaseFragment; the !! throws if it is null here.
        binding = FragmentTravelBinding.bind(content!!)
        binding.run {
            ivAdHoney.setOnClickListener(this@TravelFragment::onClick)
            ivAdGoodVideo.setOnClickListener(this@TravelFragment::onClick)
            ivFloatBoon.setOnClickListener(this@TravelFragment::onClick)
            clShop.setOnClickListener(this@TravelFragment::onClick)
            clGame1.setOnClickListener(this@TravelFragment::onClick)
            ximalaya.setOnClickListener(this@TravelFragment::onClick)

            Glide.with(requireContext()).load(com.peldetec.yuanzi.module.mall.R.mipmap.ic_travel_shop_title).into(ivTravelActivity)

        }
        // The model must exist before any banner or interstitial click calls addWefware. The
        // adapters must be set up before setNet, because the response callbacks write into them.
        // The animator must be built before onResume starts it.
        mWelfwareModel = WelfwareModel(requireActivity())
        initListen()
        initAdapterBanner()
        initAdapter()
        setNet()
        startAnimationFloat()
    }

    private fun startAnimationFloat() {
        // The view moves from -8 to 8 and back to -8 along translationY. Because each cycle ends
        // where it began, RESTART repeats without a visible jump.
        mTranslationYAnim = ObjectAnimator.ofFloat(binding.ivFloatBoon, "translationY", -8f, 8f, -8f)
        //动画的持续时间，执行多久
        mTranslationYAnim.duration = 800
        //-1 代表无限循环; 0 代表不重复.
        mTranslationYAnim.repeatCount = -1
        //setRepeatMode()设置重复使用的选项 每次从头开始
        mTranslationYAnim.repeatMode = ValueAnimator.RESTART
    }

    private fun initAdapterBanner() {
        mListBanner = ArrayList()
        mAdapterBanner = BannerTravelAdapter(activity, mListBanner)
        // The banner shows the same list object that mListBanner refers to.
        binding.banner?.setAdapter(mAdapterBanner)
        binding.banner?.run {
            setIndicator(CircleIndicator(activity)).isAutoLoop(true).start()
            // The click handler runs in a fixed order: it checks login, tags the URL if needed,
            // then branches on the token and on urlFlag.
            setOnBannerListener { _, position ->
                if (!CheckLogin.isLogined(activity)) {
                    return@setOnBannerListener
                }
                // 只追加一次，避免重复点击后参数叠加
                if (mListBanner[position].url.contains("leshuaTripHashrate")
                    && !mListBanner[position].url.contains("?double=true")) {
                    mListBanner[position].url = mListBanner[position].url + "?double=true"
                }
                val item = mListBanner[position]
                val product_source_type = item.productSourceType
                // With no stored token, or with urlFlag 0, the banner image opens in a full-screen
                // preview with no download button. Every later branch therefore runs only when a
                // token is present.
                if (TextUtils.isEmpty (PrefTool.getString("token")) || item.urlFlag == 0) {
                    ImagePreview.getInstance()
                        .setContext(requireActivity())
                        .setImage(item.img)
                        .setShowDownButton(false)
                        .start()
                    return@setOnBannerListener
                }  else if (!TextUtils.isEmpty (PrefTool.getString("token")) && 2 == item.urlFlag) {
                    if (!TextUtils.isEmpty(item.url)) {
                        when (product_source_type) {
                            1 -> {
                                ARouter.getInstance().build("/mall/commodity")
                                    .withInt("id", item.url.toInt())
                                    .withInt("channel", 1)
                                    .withInt("type", 11).navigation()
                            }
                            2 -> {
                                ARouter.getInstance().build("/mall/union/detail")
                                    .withString("INTENT_MALL_ID", item.url)
                                    .withInt("INTENT_MALL_TYPE", 2).withInt("channel", 1)
                                    .withInt("type", 22).navigation()
                            }
                            3 -> {
                                ARouter.getInstance().build("/mall/union/detail")
                                    .withString("INTENT_MALL_ID", item.url)
                                    .withInt("INTENT_MALL_TYPE", 3).withInt("channel", 1)
                                    .withInt("type", 21).navigation()
                            }
                            4 -> {
                                ARouter.getInstance().build("/mall/union/detail")
                                    .withString("INTENT_MALL_ID", item.url)
                                    .withInt("INTENT_MALL_TYPE", 1).withInt("channel", 1)
                                    .withInt("type", 23).navigation()
                            }
                        }
                    }
                    return@setOnBannerListener
                } else if (!TextUtils.isEmpty(PrefTool.getString("token")) && 3 == item.urlFlag) {
                    if (!TextUtils.isEmpty(item.url)) {
                        ARouter.getInstance().build("/shop/position")
                            .withString("activityId", item.url).navigation()
                    }
                } else if (!TextUtils.isEmpty(item.url)) {
                    if (isAwardLink(item.url)) {
                        addWefware(39)
                    }
                    if (item.url.contains("leshuaTripHashrate")) {
                        val intent = Intent(activity, LeWebActivity::class.java)
                        intent.putExtra("url", item.url)
                        startActivity(intent)
                        return@setOnBannerListener
                    }
                    activity?.let {activity ->
                        if (!item.url.isNullOrBlank()) {
                            X5WebXieChengActivity.start(activity, item.url)
                        }
                    }

                }
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so null and "" both return false and the s!! below
     * cannot throw.
     */
    private fun isAwardLink(s: String?): Boolean {
        if (TextUtils.isEmpty(s)){
            return false
        }
        return s!!.startsWith(URL_BANNER_ADD_WELFWARE)||s!!.startsWith(URL_BANNER_ADD_WELFWARE_2)
    }

    /**
     * The welfare model sends the award type. On success a toast shows the amount, formatted by
     * toMultipliedString, followed by the points suffix. Only onSuccess is overridden here, so
     * this code shows nothing when the request fails.
     */
    private fun addWefware(awardType: Int) {
        mWelfwareModel?.addWefware(awardType, object : IWelfwareModel.NetResult {
            override fun onSuccess(data: AdAward?) {
                toast("+${toMultipliedString(data?.amount)}积分")
            }

        })
    }

    /**
     * Creates the function, icon and game adapters and attaches them to their RecyclerViews, then
     * sets up the two goods lists.
     */
    private fun initAdapter() {
        mAdapterFunction = TravelFunctionAdapter()
        mAdapterFunctionIcon = TravelFunctionIconAdapter()
        mAdapterGame = TravelGameAdapter()
        binding.run {
            rvFunction.adapter = mAdapterFunction
            rvFunctionIcon.adapter = mAdapterFunctionIcon
            rvGame.adapter = mAdapterGame

            rvFunctionIcon.addItemDecoration(SpaceItemDecoration(15, 30))

            // Both function adapters go through clickItem, so the login check and click counting
            // are shared.
            mAdapterFunction.setOnItemClickListener { adapter, view, position ->
                val itemBean =
                    mAdapterFunction.data[position]
                clickItem(itemBean)
            }
            mAdapterFunctionIcon.setOnItemClickListener { adapter, view, position ->
                val itemBean =
                    mAdapterFunctionIcon.data[position] as AtoshiTravelFunctionsBean?
                clickItem(itemBean)
            }

            // This handler copies the clicked game's fields into the shared mGameBean before
            // launching it, so a later cl_game1 click starts this same game again.
            mAdapterGame.setOnItemClickListener { adapter, view, position ->
                if (!CheckLogin.isLogined(activity)) {
                    return@setOnItemClickListener
                }
                val itemBean =
                    mAdapterGame.data[position]
                mGameBean.gameContent = itemBean.gameContent
                mGameBean.game_id = itemBean.gameId
                mGameBean.url = itemBean.gameUrl
                mGameBean.advertising_unit_id = itemBean.advertisingUnitId
                val gameId = mGameBean.game_id
                startGame(mGameBean)
            }

            mAdapterLeHot = LeLifeGoodsAdapter()
            val decoration =  GridSpaceItemDecoration(12, false)
            decoration.setNoShowSpace(0,0)
            recyclerViewLife.addItemDecoration(decoration)
            recyclerViewLife.adapter = mAdapterLeHot
            // The hot grid and the recommend list both pass the clicked goods item to
            // clickLifeFunction.
            mAdapterLeHot.setOnItemClickListener { adapter, view, position ->
                val itemBean = mAdapterLeHot.data[position]
                clickLifeFunction(itemBean)
            }
            mAdapterLeRecommend = LeLifeRecommendAdapter()
            recyclerViewLeRecommend.adapter = mAdapterLeRecommend
            mAdapterLeRecommend.setOnItemClickListener { adapter, view, position ->
                val itemBean = mAdapterLeRecommend.data[position]
                clickLifeFunction(itemBean)

            }
        }
    }

    private fun clickLifeFunction(itemBean: ListBean) {
    }

    /**
     * Stops unless the user is logged in. skipType 4 opens the shop position page with skipId but
     * does not return, so an item that also has a url continues to the click count and web steps
     * below.
     */
    private fun clickItem(itemBean: AtoshiTravelFunctionsBean?) {
        if (!CheckLogin.isLogined(activity)) {
            return
        }
        if (itemBean != null && itemBean.skipType == 4){
            ARouter.getInstance().build("/shop/position").withString("activityId", itemBean.skipId.toString()).navigation()
        }
        if (itemBean == null || TextUtils.isEmpty(itemBean.url)) {
            return
        }
        // The click is reported before the page opens; setNetClickCount ignores an empty
        // businessId.
        setNetClickCount(itemBean.businessId)
        // A title containing the let_car string opens the page with let_car_xie_cheng as the extra
        // argument. Every other title uses the plain two-argument start.
        if (itemBean.title.contains(getString(R.string.let_car))) {
            X5WebXieChengActivity.start(requireActivity(), itemBean.url, getString(R.string.let_car_xie_cheng))
        } else {
            X5WebXieChengActivity.start(requireActivity(), itemBean.url)
        }
    }

    /**
     * Sends the businessId as a request body to travelClickCount. The subscription has no observer
     * callbacks, so the response is not read.
     */
    private fun setNetClickCount(businessId: String?) {
        if (TextUtils.isEmpty(businessId)) {
            return
        }
        val map = HashMap<String, Any?>()
        map["businessId"] = businessId
        val travelClickCount = ApiAppClient.apiService.travelClickCount(map.mapToRequestBody())
        travelClickCount.compose(RxHelper.observableIO2Main(activity as Context?)).subscribe()
    }

    /**
     * The four requests run independently, and their responses can arrive in any order.
     */
    private fun setNet() {
        setNetBanner()
        setNetFunction()
        setNetLeLifeGoods("0")
        setNetLeLifeGoods("1")
    }

    /**
     * Type "0" fills the hot grid and type "1" fills the recommend list. Each response goes only
     * to the section that matches its type.
     */
    private fun setNetLeLifeGoods(type: String) {
        val map = HashMap<String, Any?>()
        map["positionType"] = type
        ApiAppClient.apiService.queryLeLifeGoods(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this)
            ).subscribeWith(object : MyObserver<LeLifeGoodsBean?>(activity) {
                override fun onSuccess(data: LeLifeGoodsBean?) {
                    if (type == "0") {
                        setAdapterDataLeHot(data)
                    }
                    if(type=="1"){
                        setAdapterDataReCommend(data)
                    }
                }
            })

    }

    private fun setAdapterDataReCommend(data: LeLifeGoodsBean?) {
        // Only a non-null, empty list hides the section. A null response or null list falls into
        // the else branch, which passes null to setNewData and shows the views.
        if (data?.list != null && data?.list?.size == 0) {
            binding.recyclerViewLeRecommend.visibility = View.GONE
            binding.llLifeRecommend.visibility = View.GONE
        } else {
            mAdapterLeRecommend.setNewData(data?.list)
            binding.recyclerViewLeRecommend.visibility = View.VISIBLE
            binding.llLifeRecommend.visibility = View.VISIBLE

        }
    }

    /**
     * The first item is stored in PrefTool2 under the le_life_travel_bottom name and id keys and
     * is then removed from the response list. Example: with 5 items, the first is stored and 4 are
     * shown. With 1 item, it is stored, the list becomes empty and the section is hidden.
     */
    private fun setAdapterDataLeHot(data: LeLifeGoodsBean?) {
        if ((data?.list?.size ?: 0) > 0) {
            PrefTool2.putString("le_life_travel_bottom_name", data?.list?.get(0)?.name)
            PrefTool2.putString(
                "le_life_travel_bottom_id",
                data?.list?.get(0)?.digitalEquityGoodsConfigId
            )
            data?.list?.removeAt(0)
        }
        // The empty case hides both the grid and llLeTopic, and the other case shows both again.
        if (data?.list?.size == 0) {
            binding.recyclerViewLife.visibility = View.GONE
            binding.llLeTopic.visibility = View.GONE
        } else {
            mAdapterLeHot.setNewData(data?.list)
            binding.recyclerViewLife.visibility = View.VISIBLE
            binding.llLeTopic.visibility = View.VISIBLE
        }
    }

    /**
     * zip waits for both function requests and emits one list in a fixed order: index 0 is type
     * "0" and index 1 is type "1". If either request fails, onError only closes the refresh
     * header.
     */
    private fun setNetFunction() {
        val funtionParams = getFuntionParams(TYPE_FUNCTION)
        val funtionParams1 = getFuntionParams(TYPE_FUNCTION_ICON)
        Observable.zip(funtionParams, funtionParams1,
            BiFunction<BaseResponse<TravelFunctionBean?>,
                    BaseResponse<TravelFunctionBean?>,
                    List<BaseResponse<TravelFunctionBean?>>> { o, o2 ->
                val list: MutableList<BaseResponse<TravelFunctionBean?>> =
                    ArrayList()
                list.add(o)
                list.add(o2)
                list
            }).compose(RxHelper.observableIO2Main(this)).subscribe(object :
            Observer<List<BaseResponse<TravelFunctionBean?>>> {
            // The Disposable is not kept, so this code never cancels the zipped request.
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(o: List<BaseResponse<TravelFunctionBean?>>) {
                parseData(o)
            }

            override fun onError(e: Throwable) {
                binding.refresh?.finishRefresh()
            }
            override fun onComplete() {}
        })
    }

    private fun parseData(list: List<BaseResponse<TravelFunctionBean?>?>) {
        // This and the function pair's onError end the pull-to-refresh header, so it closes when
        // the function pair arrives or fails, whatever the banner and goods requests do.
        binding.refresh?.finishRefresh()
        // The zip always emits two entries, so this check holds for its output. The ?: -1 makes a
        // null icon list fail the > 0 test. This code only ever makes layoutFunctionIcon visible;
        // it never hides it again.
        if (list.size > 1) {
            if ((list[1]?.data?.atoshiTravelFunctions?.size ?: -1) > 0) {
                binding.layoutFunctionIcon.visibility = View.VISIBLE
            }
            mAdapterFunction.setNewData(list[0]?.data?.atoshiTravelFunctions)
            mAdapterFunctionIcon.setNewData(list[1]?.data?.atoshiTravelFunctions)
        }
    }

    private fun getFuntionParams(type: String): Observable<BaseResponse<TravelFunctionBean?>> {
        val map = HashMap<String, Any?>()
        map["positionType"] = type
        return ApiAppClient.apiService.travelFunction(map.mapToRequestBody())
    }

    /**
     * Requests the banners with bannerType 1; parseDataBanner handles the result.
     */
    private fun setNetBanner() {
        val map = HashMap<String, Any?>()
        map["bannerType"] = TYPE_BANNER
        ApiAppClient.apiService.travelBanner(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this)
            ).subscribeWith(object : MyObserver<TravelBannerBean?>(activity) {
                override fun onSuccess(data: TravelBannerBean?) {
                    parseDataBanner(data)
                }
            })
    }

    /**
     * A null or empty banner list hides the banner and leaves the previous mListBanner in place.
     */
    private fun parseDataBanner(data: TravelBannerBean?) {
        if (data?.atoshiTravelBanners == null || data?.atoshiTravelBanners?.size == 0) {
            binding.banner.visibility = View.GONE
            return
        }
        binding.banner.visibility = View.VISIBLE
        // The same list is assigned to mListBanner and passed to setDatas, so click positions
        // match what the banner shows.
        mListBanner = data.atoshiTravelBanners
        mAdapterBanner.setDatas(mListBanner)
        mAdapterBanner.notifyDataSetChanged()
    }

    /**
     * Pull-to-refresh runs setNet again; parseData or the zip's onError closes the header.
     */
    private fun initListen() {
        binding.run{
            refresh.setEnableRefresh(true)
            refresh.setRefreshHeader(ClassicsHeader(activity))
            refresh.setOnRefreshListener {
                setNet()
            }
        }
    }

    /**
     * Queries interstitials with code 3. Clicking an interstitial whose link matches an award
     * prefix credits award type 41.
     */
    override fun initData() {
        InterstitialsHelper.queryInterstitials(
            activity,
            3,
            object : InterstitialsHelper.DialogClickListener{
                override fun onClick(inters: Interstitials.Bean?) {
                    if (isAwardLink(inters?.interstitialLink)) {
                        addWefware(41)
                    }
                }

            }
        )
    }

    /**
     * Public with a View parameter so initView can pass it as a method reference; it dispatches on
     * the clicked view's id.
     */
    fun onClick(view: View) {
        when (view.id) {
//          广告位
            R.id.ximalaya -> {
                // Opens a fixed URL in the X5 web page, without a login check.
                X5WebXieChengActivity.start(requireActivity(), "https://open.ximalaya.com/new-site/#index/4900/YOUR_XIMALAYA_APP_KEY")
            }
            // Requires login, records an analytics event, then opens AwardNewsNativeActivity.
            R.id.iv_ad_honey -> {
                if (!CheckLogin.isLogined(activity)) {
                    return
                }
                MobclickAgent.onEvent(activity, "ad_cx_ggw")
                AwardNewsNativeActivity.start(requireActivity())
            }
            R.id.iv_ad_good_video -> {
                if (!CheckLogin.isLogined(activity)) {
                    return
                }
                // Requires login, then passes code 35 to ADHelper.checkUserReceive. The success
                // callback here does nothing.
                ADHelper.checkUserReceive(
                    requireActivity(),
                    35,
                    object : ADHelper.IAdResult<Empty> {
                        override fun onSuccess(data: Empty) {
                        }
                    }
                )
            }
            // Opens the sign page without a login check.
            R.id.iv_float_boon -> {
                navi(TravelSignActivity::class.java)
            }
//            商城
            R.id.cl_shop -> {
                MobclickAgent.onEvent(activity, "yzcx_sf_click", "出行小店")
                navi(ATravelGoodThings::class.java)
            }
//            游戏1
            R.id.cl_game1 -> {
                if (!CheckLogin.isLogined(activity)) {
                    return 
                }
                MobclickAgent.onEvent(activity, "yzcx_game_click", "出行游戏")
                val gameId = mGameBean.game_id
                startGame(mGameBean)
            }
        }
    }


    /**
     * Requests positionType "2" and passes a non-empty list to parseDataShopGame. A null or empty
     * result changes nothing.
     */
    private fun setNetShopGame() {
        val map = HashMap<String, Any?>()
        map["positionType"] = TYPE_FUNCTION_SHOP_GAME

        ApiAppClient.apiService.travelFunction(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this)
            ).subscribeWith(object : MyObserver<TravelFunctionBean?>(activity) {
                override fun onSuccess(data: TravelFunctionBean?) {
                    val list: List<AtoshiTravelFunctionsBean>? = data?.atoshiTravelFunctions
                    if (list != null && list.size > 0) {
                        parseDataShopGame(list)
                    }
                }
            })
    }

    /**
     * Requests positionType "4" and replaces the game adapter data only when the list is
     * non-empty, so an empty response keeps the current items.
     */
    private fun getRvGame() {
        val map = HashMap<String, Any?>()
        map["positionType"] = TYPE_FUNCTION_GAME

        ApiAppClient.apiService.travelFunction(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this)
            ).subscribeWith(object : MyObserver<TravelFunctionBean?>(activity) {
                override fun onSuccess(data: TravelFunctionBean?) {
                    if ((data?.atoshiTravelFunctions?.size ?: 0) > 0) {
                        mAdapterGame?.setNewData(data?.atoshiTravelFunctions)
                    }
                }
            })
    }

    /**
     * businessId "20" marks the game entry. Example: [shop, game] puts list[1] into the game slot
     * and list[0] into the shop slot. With two items where neither is "20", list[1] is still
     * treated as the game. Items after the second are ignored.
     */
    private fun parseDataShopGame(list: List<AtoshiTravelFunctionsBean>) {
        if (list.size == 1) {
            if (list[0]?.businessId == "20") {
                setGameData(list[0])
            } else {
                setShopData(list[0])
            }
        } else {
            if (list[0]?.businessId == "20") {
                setGameData(list[0])
                setShopData(list[1])
            } else {
                setGameData(list[1])
                setShopData(list[0])
            }
        }
    }

    /**
     * Loads the game image and overwrites the shared mGameBean, so cl_game1 then launches this
     * game.
     */
    private fun setGameData(data: AtoshiTravelFunctionsBean) {
        Glide.with(this).load(data.img).into(binding.ivGame)
        mGameBean.gameContent = data.gameContent
        mGameBean.game_id = data.gameId
        mGameBean.url = data.gameUrl
        mGameBean.advertising_unit_id = data.advertisingUnitId
    }

    private fun setShopData(data: AtoshiTravelFunctionsBean?) {
        Glide.with(this).load(data?.img).into(binding.ivShop)



    }
    /**
     * game_id 12 opens bean.url with ACTION_VIEW, so the system picks an app to show it. Every
     * other id opens GameActivity with the id, url, content and ad unit id.
     */
    private fun startGame(bean: GameCenterList.HotGameListBean){
        if(bean.game_id==12){
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse(bean.url)
            intent.data = content_url
            startActivity(intent)
        }else{

            GameActivity.start(requireContext(),bean.game_id,bean.url,bean.gameContent, bean?.advertisingUnitId)

        }
    }

    /**
     * ObjectAnimator.start begins the bob from its first value on every resume.
     */
    override fun onResume() {
        super.onResume()
        mTranslationYAnim.start()
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the animator from running while the fragment is not in the foreground; the
        // next onResume starts it again.
        mTranslationYAnim.pause()

    }

}
