/*
 * Shows a four-column grid of games loaded through BaseLoadDataFragment. getNetworkMethod supplies
 * the request, handleData filters and trims the result, and convertItemView binds each cell. A
 * header added in setRecyclerView carries a banner, a "more" link and a horizontal row of recent
 * games. The banner comes from a separate request made on initData and on every refresh. The
 * recent row is rebuilt from GameLatestHelper.mLatestList matched against the last loaded list,
 * both after each load and when the EventBus string "GAME_LATEST_NOTIFY" arrives. Grid, recent-row
 * and banner clicks all lead to GameActivity or an ACTION_VIEW intent.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.GameCenterBanner
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.common.GameCenterList
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.FragmentGameRecyclerviewBinding
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.adapter.BannerImageNetAdapter
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The first type argument is the response payload from getNetworkMethod, and the second is the row
 * type bound in convertItemView.
 */
class GameMainFragment : BaseLoadDataFragment<GameCenterList, GameCenterList.HotGameListBean>() {

    private var _gameMainBinding: FragmentGameRecyclerviewBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val gameMainBinding get() = _gameMainBinding!!

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_game_recyclerview
    }

    override fun getItemView(): Int {
        return R.layout.item_game_main
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view produced by super.onCreateView, so the super call must come first.
        _gameMainBinding = FragmentGameRecyclerviewBinding.bind(content)
        return gameMainBinding.root
    }

    override fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager,
        isAnimationFirstOnly: Boolean,
        preLoadNumber: Int,
        anim: BaseQuickAdapter.AnimationType,
        space: Int,
        isEnableRefresh: Boolean,
        spaceTop: Int
    ) {
        gameMainBinding.refresh?.setEnableRefresh(true)
        setRefresh()
        // The layout manager is set here to a fixed four-column vertical grid rather than taken
        // from the parameter.
        gameMainBinding.rv.layoutManager =
            GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false)
        val rv = gameMainBinding.rv
        val adapter = adapter
        // Inflated without a parent and attached at header index 0. setBannerList and
        // notifyLatestList find the banner and recent row through adapter.headerLayout, so they
        // find nothing before this runs.
        val headerGameCenter =
            LayoutInflater.from(context).inflate(R.layout.header_game_main, null)
        val tvMore: View = headerGameCenter.findViewById(R.id.tvMore)
        tvMore.setOnClickListener {
            ARouter.getInstance().build("/ad/gameCenter")
                .navigation()
            MobclickAgent.onEvent(activity, "game_more")
        }
        // Sets the initial visibility only; notifyLatestList updates it once data or the event
        // arrives.
        headerGameCenter.findViewById<LinearLayout>(R.id.lLatest).visibility =
            if (GameLatestHelper.mLatestList.size > 0) View.VISIBLE else View.GONE
        val rvLatest: RecyclerView = headerGameCenter.findViewById(R.id.rvLatest)
        initLatestRv(rvLatest)
        adapter.addHeaderView(headerGameCenter, 0)
        adapter.setOnItemClickListener { _, _, position ->
            startGame(adapter.data[position])
            MobclickAgent.onEvent(activity, "game_item_main_index", position.toString())
        }
        rv.adapter = adapter
    }


    /**
     * The banner loads alongside the base list, both initially and on refresh.
     */
    override fun initData() {
        super.initData()
        getBanner()
    }

    override fun refreshMethods() {
        super.refreshMethods()
        getBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _gameMainBinding = null
    }

    /**
     * The body is the fixed JSON {"position":"0"}, and the token is read from PrefTool under
     * "token".
     */
    override fun getNetworkMethod(): Observable<BaseResponse<GameCenterList>> {
        val jsonObject = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"position\":\"0\"}"
        )
        return ApiAdClient.getApiService()
            .getGameList(PrefTool.getString("token"), jsonObject)
    }

    /**
     * Holds the whole filtered list, not the 20-item cap. notifyLatestList searches it, so recent
     * games beyond the first 20 can still appear.
     */
    private var mTotalGameList: GameCenterList? = null
    /**
     * Keeps only games whose atoshi_proportion converts to 100, then caps the grid. For example,
     * 25 games with 22 passing leaves 22 in mTotalGameList and shows the first 20.
     */
    override fun handleData(data: GameCenterList) {
        //拦截不能展示的游戏
        data.hotGameList =
            data.hotGameList.filter { item -> item.atoshi_proportion.toInt() == 100 }
        mTotalGameList = data
        var mList = data.hotGameList
        if (mList.size > 20) {
            // subList returns a view onto the filtered list, not a copy.
            mList = mList.subList(0, 20)
        }
        list = mList

        // Runs after mTotalGameList is set, because the recent row is built from it.
        notifyLatestList()
    }

    override fun convertItemView(
        helper: BaseViewHolder,
        item: GameCenterList.HotGameListBean
    ) {
        helper.setText(R.id.tv_game_name, item.game_name)
            .setText(R.id.tv_game_profile, item.introduction)
        // The icon view in item_game_main must be an XCRoundRectImageView, or this cast throws.
        Glide.with(requireContext()).load(item.game_picture).into(helper.getView<View>(R.id.iv_game_icon) as XCRoundRectImageView)
    }

    private fun getBanner() {
        // The body is the fixed JSON {"gameCommunity":"0"}. A null result or a null bannerList
        // ends up as an empty banner.
        val jsonObject = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"gameCommunity\":\"0\"}"
        )
        ApiAdClient.getApiService()
            .getGameBanner(PrefTool.getString("token"), jsonObject)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<GameCenterBanner>(context) {
                override fun onSuccess(result: GameCenterBanner?) {
                    setBannerList(result?.bannerList)
                }
            })
    }

    private fun setBannerList(data: List<GameCenterBanner.BannerListBean>?) {
        // Index i holds data[i].picture, so the click position below indexes straight back into
        // data.
        val urlList: MutableList<Any?> = ArrayList()
        if (data != null) {
            for (item in data) {
                urlList.add(item.picture)
            }
        }
        // Does nothing if the header has not been added yet or has no banner.
        adapter.headerLayout?.findViewById<Banner<Any?, BannerImageNetAdapter>>(R.id.banner)
            ?.let {
                it.isAutoLoop(true)
                    .setAdapter(BannerImageNetAdapter(urlList, activity))
                    .indicator = CircleIndicator(it.context)
                it.setOnBannerListener(OnBannerListener<Any?> { data1, position ->
                    if (data != null) {
                        val item = data[position]
                        if (item != null) {
                            // JUMP_INTERNAL opens GameActivity with game id 0 and the banner's
                            // url, content and ad unit. JUMP_EXTERNAL opens details via
                            // ACTION_VIEW. Any other way opens nothing, but the analytics event is
                            // still sent.
                            when (item.way) {
                                JUMP_INTERNAL -> {
                                    //内部
                                    GameActivity.start(
                                        it.context,
                                        0,
                                        item.url,
                                        item.gameContent,
                                        item.advertisingUnitId
                                    )
                                }
                                JUMP_EXTERNAL -> {
                                    //外部
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_VIEW
                                    intent.data = Uri.parse(item.details)
                                    startActivity(intent)
                                }
                            }
                            MobclickAgent.onEvent(activity, "game_banner_main", position.toString())
                        }

                    }
                })
                // Started only after the adapter, indicator and listener are in place.
                it.start()
            }
    }

    private fun startGame(item: GameCenterList.HotGameListBean) {
        // A game_id of 12 opens item.url with ACTION_VIEW; every other id launches GameActivity
        // with the item's fields.
        if (item.game_id == 12) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(item.url)
            this.startActivity(intent)
        } else {
            GameActivity.start(
                requireContext(),
                item.game_id,
                item.url,
                item.gameContent,
                item.advertisingUnitId
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        // Only the exact string "GAME_LATEST_NOTIFY" triggers a rebuild; other strings are
        // ignored.
        if (TextUtils.equals("GAME_LATEST_NOTIFY", type)) {
            notifyLatestList()
        }
    }

    private fun initLatestRv(rvLatest: RecyclerView) {
        rvLatest.layoutManager =
            LinearLayoutManager(rvLatest.context, RecyclerView.HORIZONTAL, false)
        val adapter = LatestAdapter()
        // Reuses startGame, so recent-row clicks follow the same launch rules as the grid.
        adapter.setOnItemClickListener { _, _, position ->
            startGame(adapter.data[position])
        }
        rvLatest.adapter = adapter
    }

    private fun notifyLatestList() {
        // Does nothing until the first load has set mTotalGameList.
        mTotalGameList?.let { list ->
            list.hotGameList?.let { hotList ->
                adapter.headerLayout?.let { header ->
                    val latest = header.findViewById<LinearLayout>(R.id.lLatest)
                    // With an empty mLatestList the row is hidden and its adapter keeps its old
                    // data.
                    latest?.visibility =
                        if (GameLatestHelper.mLatestList.size > 0) View.VISIBLE else View.GONE
                    val listLatest = header.findViewById<RecyclerView>(R.id.rvLatest)
                    listLatest?.let {
                        if (GameLatestHelper.mLatestList.size > 0) {
                            val tempList =
                                arrayOfNulls<GameCenterList.HotGameListBean>(GameLatestHelper.mLatestList.size)
                            // Each loaded game whose id string is in mLatestList goes into the
                            // slot at that id's index, so the order follows mLatestList. Duplicate
                            // ids would land in the same slot, and the later one wins.
                            for (homeGame in hotList) {
                                if (GameLatestHelper.mLatestList.contains(homeGame.game_id.toString())) {
                                    tempList[GameLatestHelper.mLatestList.indexOf(
                                        homeGame.game_id.toString()
                                    )] =
                                        homeGame
                                }
                            }
                            val newList: MutableList<GameCenterList.HotGameListBean> =
                                arrayListOf()
                            // Ids with no loaded game leave null slots, which are dropped here.
                            // For example, mLatestList ["7","3","9"] with loaded ids 3 and 7 gives
                            // [g7, g3, null], which becomes [g7, g3].
                            for (i in tempList.indices) {
                                val bean = tempList[i]
                                if (bean != null) {
                                    newList.add(bean)
                                }
                            }
                            (it.adapter as (LatestAdapter)).setNewData(newList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner so that convert can call the fragment's requireContext. Each cell shows only the game
     * icon.
     */
    inner class LatestAdapter :
        BaseQuickAdapter<GameCenterList.HotGameListBean, BaseViewHolder>(R.layout.item_game_main_latest) {
        override fun convert(holder: BaseViewHolder, item: GameCenterList.HotGameListBean) {
            Glide.with(requireContext()).load(item.game_picture)
                .into(holder.getView<View>(R.id.iv_game_icon) as XCRoundRectImageView)
        }
    }
}
