/*
 * Drives the live-preview area at the top of a page. It requests the live list through mModel,
 * keeps only entries with status 2, previews the first one in a TXLivePlayer, and runs a countdown
 * button that opens the audience room when it finishes. When nothing is live it shows either a
 * playback cover (through setPlayback) or a default-video cover. The state currentLiveBean,
 * mDataLiveList, isPlaying, canPlay and isEnterLiveRoom is shared by the result callbacks, the
 * lifecycle methods and the EventBus handler. initView must run before anything else, onPause
 * stops the stream, onResume fetches again so that getLiveList can restart it, and onDestroy stops
 * the player and unregisters from EventBus.
 */
package com.peldetec.yuanzi.module.live

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.LivePermissionBean
import com.lorrovia.data.app.RoomInfo
import com.lorrovia.data.mall.LiveBean
import com.lorrovia.data.mall.LiveDefaultBean
import com.lorrovia.data.mall.RoomClass
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentLiveSubBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.liteav.showlive.model.services.RoomService
import com.tencent.liteav.showlive.ui.activity.WebViewFullScreenActivity
import com.tencent.qcloud.tuikit.tuibarrage.core.TUIBarrageExtension
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.galmetra.ctlib.common.util.JsonUtils
import com.peldetec.yuanzi.Activity.live.LiveRoomManagerActivity
import com.peldetec.yuanzi.Helper.LeLiveHelper
import com.peldetec.yuanzi.module.common.adapter.ViewPagerAdapter
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewPager2TouchHandler
import com.peldetec.yuanzi.module.common.utils.clearGif
import com.peldetec.yuanzi.module.common.utils.glideGif
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.widget.bottombar.UIUtils
import com.peldetec.yuanzi.module.live.adapter.LiveAdapter
import com.peldetec.yuanzi.module.live.model.MLiveGoods
import com.peldetec.yuanzi.module.live.presenter.PLiveGoods
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The getLiveList, getLiveListFail and getProductClassify overrides receive list results, and
 * every view click in the preview area is routed through onClick.
 */
class LiveFragment : BaseFrameFragment<PLiveGoods, MLiveGoods>(), ILiveGoods, View.OnClickListener {
    lateinit var binding: FragmentLiveSubBinding
    private lateinit var ivLoading: ImageView
    private val groupType = "mlvb-show-live"

    private var livePlayer: TXLivePlayer? = null
    private val startTime = StatisticsUtil.getTimeInfo()


    /**
     * Built by getGroupIdByBean each time liveUIShow runs, and passed to RoomService.exitRoom in
     * onDestroy when mIsInIMGroup is set.
     */
    private var groupId: String? = null
    // 记录是否已经成功登录过 IM
    private var mIsLoginIm = false

    //记录是否成功过入群
    private var mIsInIMGroup = false

    //是否允许播放
    private var canPlay = true

    //记录直播数据
    private var mDataList: List<LiveBean> = ArrayList()
    /**
     * Holds the status-2 rooms from the latest getLiveList. It is cleared and refilled in place,
     * and the same list is handed to liveAdapter and to the room-opening code.
     */
    var mDataLiveList: MutableList<LiveBean> = ArrayList()
    /**
     * The first status-2 entry of the latest list, which is the one being previewed. It is null
     * when nothing is live or the request failed, and both clicks and startCountdown do nothing
     * while it is null.
     */
    private var currentLiveBean: LiveBean? = null
    /**
     * Only setPlayback assigns it, and only with a non-null value, so a later null call keeps the
     * previous bean.
     */
    private var currentPlaybackBean: LiveBean? = null
    var currentPageTitle: String? = null
    private var emptyBean: LiveDefaultBean? = null


    //----------------------------------------------------------------------- 直播、回放、默认状态，数据维护 -----------------------------------------------------------------------
    var isPlaying = false

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_live_sub
    }

    /**
     * The binding must be bound before the helper calls below, because each of them reads views
     * from it, and initTXLivePlayer attaches the player to binding.videoView.
     */
    override fun initView() {
        skipHiddenChanges = true
        val event = EventBus.getDefault()
        // EventBus throws if the same subscriber registers twice, hence the check. Registration
        // uses the fragment itself, and onDestroy unregisters that same fragment.
        if (!event.isRegistered(this)) {
            event.register(this)
        }
        binding = FragmentLiveSubBinding.bind(content)
        binding.topView.visibility = View.VISIBLE
        // The skeleton is inflated without a parent and added to topView. hideSkeletonLoading
        // hides topView once the first list, failure or playback result arrives.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_live_skeleton, null)
        ivLoading = view.findViewById(R.id.iv_loading)
        Glide.with(this).load(R.mipmap.icon_load_skeleton)
            .into(ivLoading)
        binding.topView.addView(view)

        initRefreshLayout()
        initLiveRecyclerView()
        initListener()
        initTXLivePlayer()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        // Pull-to-refresh fetches the list and the permission again. The refresh indicator is
        // stopped in getLiveList, getLiveListFail or getProductClassify, and not here.
        binding.refreshLayout.setOnRefreshListener {
            activity?.let { activity ->
                LeLiveHelper.setNetLiving(
                    activity,
                    activity.findViewById(com.peldetec.yuanzi.module.common.R.id.rl_main_window),
                    object : LeLiveHelper.ShowLeLiveListener {
                        override fun showLive(rlContainerLive: View) {
                        }
                    })
            }
            mModel.getLiveGoodsList()
            checkLivePermission()
        }
    }

    private var liveAdapter: LiveAdapter? = null
    private fun initLiveRecyclerView() {
        liveAdapter = LiveAdapter()
        binding.liveRv.run {
            adapter = liveAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // A tapped small-list item becomes the current bean for room selection, so its own index
        // is used unless the user's own live room is found first.
        liveAdapter?.setOnItemClickListener { adapter, view, position ->
            val it = adapter.data[position] as LiveBean
            onLiveSurfaceClick(it, mDataLiveList)
        }
    }


    private fun initListener() {
        binding.videoView.setOnClickListener(this)
        binding.ivActivityExchange.setOnClickListener(this)
        binding.ivPlaybackBackground.setOnClickListener(this)
        binding.countdownButton.setOnClickListener(this)
        binding.ivLiveGit.setOnClickListener(this)
        binding.tvLivePlaybackTip.setOnClickListener(this)
        binding.openLiveView.setOnClickListener(this)
    }

    /**
     * 播放把控
     */
    private fun initTXLivePlayer() {
        // The player is bound to videoView. The cache time is allowed to adjust automatically
        // between 1 and 5.
        livePlayer = TXLivePlayer(requireContext())
        livePlayer!!.setPlayerView(binding.videoView)
        val playConfig = TXLivePlayConfig()
        playConfig.setAutoAdjustCacheTime(true)
        playConfig.setMinAutoAdjustCacheTime(1f)
        playConfig.setMaxAutoAdjustCacheTime(5f)
        playConfig.setEnableMessage(true)
        livePlayer?.setConfig(playConfig)
        livePlayer?.setPlayListener(object : ITXLivePlayListener {
            override fun onPlayEvent(event: Int, bundle: Bundle?) {
                // Events 2001 and 2002 only mark the preview as playing. Event -2301 clears the
                // flag and, after a 1000 ms delay once the fragment is resumed, refreshes the
                // current tab page. Event 2103 marks playing and refreshes that page at once.
                when (event) {
                    2002 -> {
                        isPlaying = true
                    }

                    2001 -> {
                        isPlaying = true
                    }

                    -2301 -> {
                        isPlaying = false
                        // adapter is created only in getProductClassify, so while it is null the
                        // count is 0 and no refresh happens. The count check keeps getItem within
                        // range, and the cast assumes that every page is a LiveGoodsListFragment,
                        // which is the only page type getProductClassify adds.
                        var count = adapter?.itemCount ?: 0
                        if (count > 0) {
                            if (count > binding.viewPager.currentItem) {
                                //重试
                                lifecycleScope.launchWhenResumed {
                                    delay(1000)
                                    (adapter?.getItem(binding.viewPager.currentItem) as LiveGoodsListFragment).refresh()
                                }
                            }
                        }
                    }

                    2103 -> {
                        isPlaying = true
                        var count = adapter?.itemCount ?: 0
                        if (count > 0) {
                            if (count > binding.viewPager.currentItem) {
                                (adapter?.getItem(binding.viewPager.currentItem) as LiveGoodsListFragment).refresh()
                            }
                        }
                    }
                }
            }

            override fun onNetStatus(bundle: Bundle?) {
            }
        })
    }

    /**
     * Lazily created tab pager adapter, also read by the player listener above.
     */
    @JvmField
    var adapter: ViewPagerAdapter? = null


    /**
     * On first load it fetches the live list, records the page-entry statistic and checks whether
     * the user may start a live.
     */
    override fun initData() {
        mModel.getLiveGoodsList() //直播列表
        mModel.statisticsEvent()  //进入页面
        checkLivePermission()     //是否有本权限
    }

    /**
     * The video surface, the countdown button and the live GIF all open the audience room for the
     * current bean. The playback cover and its tip open the default-video page.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.video_view,
            R.id.countdownButton,
            R.id.iv_live_git -> {
                onLiveSurfaceClick(currentLiveBean, mDataLiveList)
            }

            R.id.iv_activity_exchange -> {
                toWebViewActivity()
            }

            R.id.iv_playback_background,
            R.id.tv_live_playback_tip -> {
                jumpDefaultVideoPlayPage()
            }

            R.id.open_live_view -> {
                startActivity(Intent(context, LiveRoomManagerActivity::class.java))
            }

            else -> {
            }
        }
    }

    @Deprecated("改版，弃用")
    override fun getProductClassify(mutableList: MutableList<RoomClass>) {
        // The refresh indicator is stopped even when the list is empty, and an empty list leaves
        // any existing pages as they are.
        binding.refreshLayout.finishRefresh()
        if (mutableList.isEmpty()) {
            return
        }
        if (adapter == null) {
            // Built with childFragmentManager and this fragment's lifecycle. On later calls the
            // same adapter is cleared and filled again rather than recreated.
            adapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        } else {
            adapter?.clear()
        }
        for (i in mutableList.indices) {
            adapter?.addFragment(
                LiveGoodsListFragment.newInstance(
                    this, mutableList[i].id, mutableList[i].name
                ), mutableList[i].name
            )
        }
        binding.viewPager.adapter = adapter
        //处理滑动冲突
        val touchHandler = ViewPager2TouchHandler()
        binding.viewPager.setOnTouchListener { _, event ->
            touchHandler.onTouch(binding.viewPager, event)
        }
        // Every category page is kept off-screen, so switching tabs does not recreate the pages.
        binding.viewPager.offscreenPageLimit = mutableList.size
        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                // 根据 position 设置 Tab 的标题
                tab.text = adapter?.getPageTitle(position)
                // Only the first tab seeds currentPageTitle while tabs are configured. Afterwards
                // the selection listener keeps it updated.
                if (position == 0) {
                    currentPageTitle = adapter?.getPageTitle(position).toString()
                }
            }).attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentPageTitle = if (tab == null) {
                    null
                } else {
                    adapter?.getPageTitle(tab.position).toString()
                }
                // Selecting any tab other than the first refreshes the page the ViewPager is
                // showing.
                if (tab?.position != 0) {
                    (adapter?.getItem(binding.viewPager.currentItem) as LiveGoodsListFragment).refresh()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Returns true only when a current bean exists with a non-null roomId equal to the roomId of
     * the first filtered entry. For example, current room 7 against a new first room 7 gives true
     * and the stream is kept, while 7 against 9 gives false and the caller releases the player.
     */
    private fun isSameCurrentLive(filterList: List<LiveBean>?): Boolean {
        // 首先检查 filterList 是否为 null 或为空
        if (filterList.isNullOrEmpty()) {
            return false
        }
        val currentRoomId = currentLiveBean?.roomId
        val firstRoomId = filterList.firstOrNull()?.roomId
        //检查 currentLiveBean 是否为空
        if (currentRoomId == null) {
            return false
        }
        // 安全比较 roomId 是否相等
        return currentRoomId == firstRoomId
    }

    override fun getLiveList(list: MutableList<LiveBean>?, defaultBean: LiveDefaultBean?) {
        binding.refreshLayout.finishRefresh()
        hideSkeletonLoading()
        // Only status-2 entries count as live. A null list becomes empty and takes the no-live
        // branch below.
        val filterList = list?.filter { it.status == 2 } ?: emptyList()

        // This must be computed before currentLiveBean is replaced on the next lines, because it
        // compares the old bean with the new first entry.
        val isSameOldLive = isSameCurrentLive(filterList)
        if (!isSameOldLive) {
            //当前直播视频和拉到直播视频不是同一场,我们释放掉当前播放视频
            release()
        }

        this.currentLiveBean = filterList.firstOrNull()
        this.emptyBean = defaultBean
        mDataLiveList.clear()
        if (filterList.isNotEmpty()) {
            mDataLiveList.addAll(filterList)
            if (mDataLiveList.isNotEmpty()) {
                // The small horizontal list is shown only when at least two rooms are live.
                setLiveListViewEnable(mDataLiveList.size > 1)
                liveAdapter?.setNewInstance(mDataLiveList)
                binding.tvLiveUser.text = mDataLiveList[0].liveUserName
                    ?: getString(com.peldetec.yuanzi.module.common.R.string.official_live_room_yuanzi_life)

                binding.tvLiveTitle.visibility =
                    if (mDataLiveList[0].title?.isNotEmpty() == true) View.VISIBLE else View.GONE
                binding.tvLiveTitle.text = mDataLiveList[0].title ?: ""
            } else {
                setLiveListViewEnable(false)
            }
            liveAdapter?.notifyDataSetChanged()

            // A changed live room, or a stream that is not running, rebuilds the live UI. For
            // example, the same room still playing skips this so the preview is not restarted,
            // while the same room stopped by onPause is restarted here.
            if ((!isSameOldLive && currentLiveBean != null) || !isVideoPlaying()) {
                liveUIShow()
            }
            // Broadcasts the room list to other EventBus subscribers on each non-empty result.
            eventPost(currentLiveBean, mDataLiveList)
        } else {
            //无直播
            liveAdapter?.data?.clear()
            binding.tvLiveUser.text = getString(com.peldetec.yuanzi.module.common.R.string.official_live_room_yuanzi_life)
            binding.tvLiveTitle.visibility = View.GONE
            setLiveListViewEnable(false)
            // With nothing live, the default cover is shown here. setPlayback can later replace it
            // with the playback cover, because mDataLiveList is now empty.
            showLiveEmptyVideo(defaultBean)
        }
    }

    override fun getLiveListFail() {
        binding.refreshLayout.finishRefresh()
        hideSkeletonLoading()
        // Clearing the current bean makes later clicks and startCountdown do nothing until a
        // successful list arrives.
        currentLiveBean = null
        setLiveListViewEnable(false)
    }

    /**
     * 设置LiveList列表是否可用
     * @param enable true:可用，false:不可用
     */
    private fun setLiveListViewEnable(enable: Boolean) {
        // Returns early once the fragment is detached or its activity is finishing or destroyed,
        // before Glide is used with the context.
        val activity = activity ?: return
        if (!isAdded || activity.isFinishing || activity.isDestroyed) return
        if (enable) {
            binding.llLiveList.visibility = View.VISIBLE
            glideGif(context, R.drawable.icon_live_playing_gif_little, binding.ivPlayingLittleGif)
        } else {
            binding.llLiveList.visibility = View.GONE
            clearGif(context, binding.ivPlayingLittleGif)
        }
    }

    /**
     * 没有直播，我们显示默认视频
     * @param defaultBean 默认视频bean
     */
    private fun showLiveEmptyVideo(defaultBean: LiveDefaultBean?) {
        binding.ivLiveGit.visibility = View.GONE
        Glide.with(this).clear(binding.ivLiveGit)
        binding.countdownButton.visibility = View.GONE
        binding.tvLivePlaybackTip.text = getString(R.string.to_live_room_default_video)
        binding.tvLivePlaybackTip.visibility = View.VISIBLE
        binding.videoView.visibility = View.GONE
        // A null imgUrl shows the fallback image and a failed load shows the error image, both the
        // same default drawable.
        Glide.with(this@LiveFragment)
            .load(defaultBean?.imgUrl)
            .error(R.mipmap.icon_live_tab_default)
            .fallback(R.mipmap.icon_live_tab_default)
            .into(binding.ivPlaybackBackground)
    }

    /**
     * The preview is stopped whenever the fragment pauses. onResume fetches the list again, and
     * getLiveList restarts playback because isVideoPlaying is then false.
     */
    override fun onPause() {
        super.onPause()
        release()
    }

    /**
     * Player and flag teardown happens only while something is playing, but the countdown is reset
     * on every call.
     */
    private fun release() {
        if (isVideoPlaying()) {
            stopLiveStream()
            isPlaying = false
            mIsLoginIm = false
            mIsInIMGroup = false
            clearGif(context, binding.ivLiveGit)
        }
        resetCountdown()
    }

    /**
     * The countdown follows visibility: it resets when the fragment is hidden and starts again
     * when it is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            resetCountdown()
        } else {
            startCountdown()
        }
    }

    override fun onResume() {
        super.onResume()
        // Lifts the block set by the "send_live_refresh" event, so that the fetch below may start
        // the stream again.
        canPlay = true
        if (currentLiveBean != null) {
            glideGif(context, R.mipmap.live_play_git, binding.ivLiveGit)
        }
        mModel?.getLiveGoodsList()
    }

    private fun startCountdown() {
        // The countdown runs only while the fragment is attached and visible, a live bean exists
        // and the room has not been entered from here.
        if (isAdded && isVisible && binding.countdownButton != null
            && currentLiveBean != null && !isEnterLiveRoom
        ) {
            //当前视频在播放状态，且未进入直播间，我们才倒计时
            binding.countdownButton.startCountdown()
        }
    }

    private fun resetCountdown() {
        // Once isEnterLiveRoom is set, the countdown is left as it is. Nothing in this class sets
        // that flag back to false.
        if (!isEnterLiveRoom) {
            if (binding.countdownButton != null) {
                binding.countdownButton.resetCountdown()
            }
        }
    }

    /**
     * Playback is shown only when no live room is loaded. Otherwise the bean is just stored for
     * later.
     */
    fun setPlayback(playbackBean: LiveBean?) {
        hideSkeletonLoading()
        if (playbackBean != null) {
            this.currentPlaybackBean = playbackBean
        }
        if (mDataLiveList.isEmpty()) {
            release()
            //无直播，才展示直播回放
            playbackUIShow()
        }
    }

    /**
     * 显示点赞手势动画
     */
    private fun showGiftImage() {
        Glide.with(this).asGif().load(R.mipmap.live_play_thumbs)
            .into(binding.ivThumbsUpGit)
    }

    /**
     * 取消点赞手势动画
     */
    private fun hideGiftImage() {
        Glide.with(this).clear(binding.ivThumbsUpGit)
    }

    /**
     * Set by onLiveSurfaceClick when a logged-in user opens the room. It blocks startCountdown and
     * resetCountdown from then on.
     */
    private var isEnterLiveRoom = false

    /**
     * 隐藏闪光快 ，显示视频
     */
    private fun hideSkeletonLoading() {
        Glide.with(this).clear(ivLoading)
        binding.topView.visibility = View.GONE
    }

    /**
     * 直播UI展示
     */
    private fun liveUIShow() {
        //直播状态，我们播放直播视频
        binding.ivLiveGit.visibility = View.VISIBLE
        binding.tvLivePlaybackTip.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
        binding.countdownButton.visibility = View.VISIBLE
        glideImage(
            this.context, currentLiveBean?.newLiveImgUrl, binding.ivPlaybackBackground
        )
        binding.countdownButton.setPadding(
            UIUtils.dip2Px(requireContext(), 50),
            0,
            UIUtils.dip2Px(requireContext(), 25),
            0
        )
        groupId = getGroupIdByBean(currentLiveBean)
        // When there is no pull path, the stream is not started, but the layout and countdown are
        // still set up.
        currentLiveBean?.livePullPath?.let {
            startLiveStream(it)
        }

        glideGif(context, R.mipmap.live_play_git, binding.ivLiveGit)
        // When the countdown finishes, the cover, button text and padding are restored, and then
        // the room is opened exactly as a tap on the surface would open it.
        binding.countdownButton.setOnCountdownFinishedListener {
            glideImage(
                this.context, currentLiveBean?.newLiveImgUrl, binding.ivPlaybackBackground
            )
            binding.countdownButton?.text = getString(R.string.to_live_room)
            binding.countdownButton.setPadding(
                UIUtils.dip2Px(requireContext(), 50),
                0,
                UIUtils.dip2Px(requireContext(), 25),
                0
            )
            onLiveSurfaceClick(currentLiveBean, mDataLiveList)
        }
        startCountdown()
    }

    /**
     * For example, liveUserId "u1" and roomId 42 give "u1_42". A null bean or roomId gives "0",
     * and a null liveUserId with a roomId is written as "null" by the string template.
     */
    private fun getGroupIdByBean(liveBean: LiveBean?): String =
        if (liveBean?.roomId == null) "0"
        else "${liveBean?.liveUserId}_${liveBean?.roomId}"

    /**
     * 回放UI展示
     */
    private fun playbackUIShow() {
        //未直播，我们显示直播回放
        binding.ivLiveGit.visibility = View.GONE
        // Hides every live-only view and shows the tip over the playback bean's banner image.
        clearGif(context, binding.ivLiveGit)
        binding.countdownButton.visibility = View.GONE
        binding.tvLivePlaybackTip.text = getString(R.string.to_live_room_playback)
        binding.tvLivePlaybackTip.visibility = View.VISIBLE
        binding.videoView.visibility = View.GONE
        glideImage(
            this.context,
            currentPlaybackBean?.bannerImgUrl,
            binding.ivPlaybackBackground
        )

        if (mDataList.isNotEmpty()) {
            binding.tvLiveUser.text = mDataList[0].title
                ?: getString(com.peldetec.yuanzi.module.common.R.string.official_live_room_yuanzi_life)

            binding.tvLiveTitle.visibility =
                if (mDataLiveList[0].title?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.tvLiveTitle.text = mDataLiveList[0].title ?: ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // After a 500 ms delay, once the fragment is resumed, the list is fetched again. The JSON
        // strings posted by eventPost also reach this String subscriber, but they match neither
        // branch and are ignored.
        if (event == "send_close_live_refresh") {
            //是否刷新再次拉取接口
            lifecycleScope.launchWhenResumed {
                delay(500)
                mModel.getLiveGoodsList()
            }
        } else if (event == "send_live_refresh") {
            //停止播放并重新拉取数据
            stopLiveStream()
            // With canPlay false, the fetch below can rebuild the UI but cannot start the stream
            // until the next onResume.
            canPlay = false
            mModel.getLiveGoodsList()
        }
    }

    //----------------------------------------------------------------------- 处理视频播放生命状态 -----------------------------------------------------------------------

    /**
     * 播放生命状态控制
     * startLiveStream -> stopLiveStream -> destroy
     */
    private fun startLiveStream(url: String?) {
        // Does nothing when the fragment is detached, the activity is finishing or destroyed, a
        // stream is already playing, or canPlay is false.
        val activity = activity ?: return
        if (!isAdded || activity.isFinishing || activity.isDestroyed) return
        if (isVideoPlaying()) return//播放状态保持不变
        if (!canPlay) {
            return
        }
        livePlayer?.setRenderMode(0)
        livePlayer?.setRenderRotation(0)
        // Only a return of 0 marks the preview as playing. A null player gives a null result,
        // which is logged as a failure.
        var result = livePlayer?.startLivePlay(url, 1)
        if (result != 0) {
            Log.e("LiveFragment", "播放失败，错误码：$result")
        } else {
            isPlaying = true
        }
    }

    private fun stopLiveStream() {
        // Does nothing unless isVideoPlaying is true, so repeated calls from release, onEvent and
        // onDestroy are harmless.
        if (isVideoPlaying()) {
            livePlayer?.stopPlay(true)
            binding.videoView.onDestroy()
            isPlaying = false
        }
    }

    private fun isVideoPlaying(): Boolean {
        // The local flag covers the gap between a successful startLivePlay call and the player's
        // own report of its state.
        return isPlaying || livePlayer?.isPlaying == true
    }

    /**
     * Maps each listed bean to a RoomInfo and opens the audience room for a logged-in user. A user
     * who is not logged in gets nothing here, and a null bean or an empty list returns at once.
     */
    private fun onLiveSurfaceClick(currentLiveBean: LiveBean?, liveList: List<LiveBean>?) {
        if (currentLiveBean == null || liveList == null || liveList.isEmpty()) {
            return
        }
        val roomList: ArrayList<RoomInfo> = ArrayList()
        for (item in liveList) {
            val roomInfo = RoomInfo()
            roomInfo.roomId = item.roomId
            roomInfo.roomName = item.title
            roomInfo.ownerId = item.liveUserId
            roomInfo.coverUrl = item.liveImgUrl
            roomInfo.streamUrl = item.livePullPath
            roomInfo.number = item.watchNum
            roomInfo.ownerAvatar = item.liveUserHead
            roomInfo.ownerName = item.liveUserName
            roomList.add(roomInfo)
        }
        if (CheckLogin.isLogined(context)) {
            isEnterLiveRoom = true
            binding.countdownButton.resetCountdown()

            //当前用户为房间主人，则直接进入房间, 我们选中列表自己的房间号，
            var selectPosition = liveList.indexOfFirst {
                (it.liveAccount == PrefTool.getString("accountId")
                        && it.status == 2)
            }
            val indexOf = liveList.indexOf(currentLiveBean)
            selectPosition = if (selectPosition == -1) indexOf else selectPosition

            val build = ARouter.getInstance().build("/live/audience")
            build.withString("From", "星河直播顶部")
                .withString("object", JsonUtils.toJson(roomList))
                .withInt("INDEX", selectPosition)
                .withInt("live_online_count", mDataLiveList.size)
                .navigation()
        }

    }

    /**
     * Builds the same room list and index as onLiveSurfaceClick, but posts them as a JSON string
     * on EventBus instead of navigating. It does this only for a logged-in user.
     */
    private fun eventPost(currentLiveBean: LiveBean?, liveList: List<LiveBean>?) {
        if (currentLiveBean == null || liveList == null || liveList.isEmpty()) {
            return
        }
        val roomList: ArrayList<RoomInfo> = ArrayList()
        for (item in liveList) {
            val roomInfo = RoomInfo()
            roomInfo.roomId = item.roomId
            roomInfo.roomName = item.title
            roomInfo.ownerId = item.liveUserId
            roomInfo.coverUrl = item.liveImgUrl
            roomInfo.streamUrl = item.livePullPath
            roomInfo.number = item.watchNum
            roomInfo.ownerAvatar = item.liveUserHead
            roomInfo.ownerName = item.liveUserName
            roomList.add(roomInfo)
        }
        if (CheckLogin.isLogined(context)) {
            //当前用户为房间主人，则直接进入房间, 我们选中列表自己的房间号，
            var selectPosition = liveList.indexOfFirst {
                (it.liveAccount == PrefTool.getString("accountId")
                        && it.status == 2)
            }
            val indexOf = liveList.indexOf(currentLiveBean)
            selectPosition = if (selectPosition == -1) indexOf else selectPosition

            val jsonObj = JSONObject()
            // roomList is put as an already serialized JSON string, not as an array, so a receiver
            // has to parse its value a second time.
            jsonObj.put("roomList", JsonUtils.toJson(roomList))
            jsonObj.put("index", selectPosition)
            EventBus.getDefault().post(jsonObj.toString())
        }
    }

    /**
     * Sends a single RoomInfo whose only field set is the default video URL. It is null when no
     * default bean has arrived, and no login check is made.
     */
    private fun jumpDefaultVideoPlayPage() {
        val roomList: ArrayList<RoomInfo> = ArrayList()
        val roomInfo = RoomInfo()
        roomInfo.streamUrl = emptyBean?.videoUrl
        roomList.add(roomInfo)
        ARouter.getInstance().build("/live/LiveVideoPlayActivity")
            .withBoolean("type", false).withString("object", JsonUtils.toJson(roomList))
            .navigation()
    }

    private fun onPlaybackSurfaceClick(currentPlaybackBean: LiveBean?) {
        if (currentPlaybackBean == null) {
            return
        }
        val roomList: ArrayList<RoomInfo> = ArrayList()
        if (mDataList.isNotEmpty()) {
            for (item in mDataList) {
                val roomInfo = RoomInfo()
                roomInfo.roomId = currentPlaybackBean.roomId
                roomInfo.roomName = currentPlaybackBean.title
                roomInfo.ownerId = currentPlaybackBean.liveUserId
                roomInfo.coverUrl = currentPlaybackBean.liveImgUrl
                roomInfo.streamUrl =
                    if (currentPlaybackBean.status == 1) currentPlaybackBean.previewUrl else currentPlaybackBean.livePlayback
                roomInfo.number = currentPlaybackBean.watchNum
                roomInfo.ownerAvatar = currentPlaybackBean.liveUserHead
                roomInfo.ownerName = currentPlaybackBean.liveUserName
                roomList.add(roomInfo)
            }
        } else {
            val roomInfo = RoomInfo()
            roomInfo.roomId = currentPlaybackBean.roomId
            roomInfo.roomName = currentPlaybackBean.title
            roomInfo.ownerId = currentPlaybackBean.liveUserId
            roomInfo.coverUrl = currentPlaybackBean.liveImgUrl
            roomInfo.streamUrl =
                if (currentPlaybackBean.status == 1) currentPlaybackBean.previewUrl else currentPlaybackBean.livePlayback
            roomInfo.number = currentPlaybackBean.watchNum
            roomInfo.ownerAvatar = currentPlaybackBean.liveUserHead
            roomInfo.ownerName = currentPlaybackBean.liveUserName
            roomList.add(roomInfo)
        }
        if (CheckLogin.isLogined(context)) {
            if (currentPlaybackBean.status == 1) {
                ARouter.getInstance().build("/live/LiveVideoPlayActivity")
                    .withBoolean("type", false)
                    .withString("object", JsonUtils.toJson(arrayListOf(roomList.first()))).navigation()
            } else {
                ARouter.getInstance().build("/live/LiveVideoPlayActivity")
                    .withBoolean("type", true)
                    .withString("object", JsonUtils.toJson(roomList)).navigation()
            }
            //保存直播间埋点信息
            StatisticsUtil.savePageInfo(
                "星河直播页面",
                "星河直播顶部",
                "星河直播回放",
                "",
                null,
                null,
                startTime
            )
        }
    }

    private fun personsNumText(personsNum: Long): String {
        if (personsNum > 10000) {
            return String.format("%.1f", personsNum / 10000.0) + "万"
        } else {
            // 当personsNum小于等于10000时，保持原样输出数字
            return personsNum.toString()
        }
    }

    /**
     * Stops the stream and leaves the IM group before the barrage extension is destroyed and the
     * EventBus registration from initView is removed.
     */
    override fun onDestroy() {
        clearGif(context, binding.ivLiveGit)
        stopLiveStream()
        if (mIsInIMGroup) {//在接触直播间 退群
            RoomService.getInstance().exitRoom(groupId, null)
        }
        TUIBarrageExtension.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun toWebViewActivity() {
        val intent = Intent(context, WebViewFullScreenActivity::class.java)
        // Opens a fixed rules page in the full-screen web view with an empty title.
        intent.putExtra("url", "https://rules.example/#/liveExchange2urlcopy")
        intent.putExtra("title", "")
        startActivity(intent)
    }

    /**
     * An entity value of 1 shows the button that starts LiveRoomManagerActivity, and any other
     * value hides it.
     */
    private fun checkLivePermission() {
        ApiAppClient.apiService.checkLivePermission()
            .compose(RxHelper.observableIO2Main(this)).subscribe(object :
                MyObserver<LivePermissionBean>(this) {
                override fun onSuccess(result: LivePermissionBean) {
                    if (result.entity == 1) {
                        binding.openLiveView.visibility = View.VISIBLE
                    } else {
                        binding.openLiveView.visibility = View.GONE
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(): LiveFragment {
            return LiveFragment()
        }
    }
}
