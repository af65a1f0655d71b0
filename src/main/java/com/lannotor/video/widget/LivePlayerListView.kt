/*
 * Plays a vertically paged list of live rooms, moving one shared player view into whichever page
 * is current. The constructors build the player, the layout, the pager layout manager and the
 * adapter. init(activity) sets the host, and setAdapter then supplies the list and starts playback
 * after short delays. Each page change stops the player, clears counters, moves mCurrentPosition
 * and calls startLivePlay, which fetches a pull URL; setNetLiveInfo then picks the live or the
 * ended view. Nearly every view update and request id resolves through mCurrentPosition, so it
 * must point at the target page before those calls run.
 */
package com.lannotor.video.widget

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lannotor.video.R
import com.lannotor.video.adapter.AwardHeadAdapter
import com.lannotor.video.adapter.LivePullListAdapter
import com.lannotor.video.bean.Empty
import com.lannotor.video.bean.FollowContactBean
import com.lannotor.video.bean.LiveInfoBean
import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.bean.LivePullUrlBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.base.LiveBaseActivity
import com.lannotor.video.common.bean.LiveSdkInfoBean
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.dialog.DialogLiveAwardList
import com.lannotor.video.dialog.DialogLiveProduct2
import com.lannotor.video.expand.clickAction
import com.lannotor.video.expand.getLiveSdkInfo
import com.lannotor.video.expand.getString
import com.lannotor.video.expand.getUserId
import com.lannotor.video.expand.toast
import com.lannotor.video.helper.LiveAwardAnimalHelper
import com.lannotor.video.helper.LiveEndHelper
import com.lannotor.video.helper.LiveHelper
import com.lannotor.video.helper.LiveSettingHelper
import com.lannotor.video.helper.ShareLiveHelper
import com.lannotor.video.net.LiveServiceRetrofitClient
import com.lannotor.video.util.liveGlideImage2
import com.lannotor.video.util.LivePrefTool
import com.evvefen.sdk.weiget.OnViewPagerListener
import com.evvefen.sdk.weiget.PagerLayoutManager
import com.socks.library.KLog
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import java.util.HashMap

class LivePlayerListView : FrameLayout {

	private val liveTag = "LivePlayerListView"
	/**
	 * The single player container, inflated once; each startLivePlay detaches it from its previous
	 * page and re-adds it to the current one.
	 */
	private var mLiveViewLayout: View? = null

	private var mLiveView: TXCloudVideoView? = null

	private var mStopAwardAnimal = false

	/**
	 * Shows the placeholder background, and the activity's loading indicator only when the host is
	 * a LiveBaseActivity; onPageSelected calls it before stopping the old stream.
	 */
	internal fun showLoadView() {
		findViewById<View>(R.id.view_bg_temp).visibility = View.VISIBLE
		if (mActivity is LiveBaseActivity) (mActivity as LiveBaseActivity).showLoading()
	}

	/**
	 * Also hides the current page's ended view; runs when the player reports playing and from
	 * showLiveEndView.
	 */
	private fun hideLoadView() {
		getLiveEndView()?.visibility = View.GONE
		findViewById<View>(R.id.view_bg_temp).visibility = View.GONE
		if (mActivity is LiveBaseActivity) (mActivity as LiveBaseActivity).hideLoading()
	}

	//直播数据
	private var mLiveBean: LiveListBean? = null


	//用户名
	private var mNickName: String? = null


	//直播间内主播的userNum
	private var mUserNumHost: String? = null

	private var mRecyclerView: RecyclerView? = null


	private var isFirstLike = false

	var mPagerLayoutManager: PagerLayoutManager? = null

	private var mActivity: Activity? = null


	/**
	 * Adapter index of the page being played; getViewHolder, getLiveId, getGroupId and every
	 * request id read it, so it decides which page's views get updated.
	 */
	private var mCurrentPosition = 0
	private var mAdapter: LivePullListAdapter? = null
	private var mLiveSettingHelper = LiveSettingHelper()

	/**
	 * mPagerLayoutManager must already exist here, which initLiveView ensures by calling
	 * initPagerLayoutManager first.
	 */
	private fun initAdapter() {
		mRecyclerView?.layoutManager = mPagerLayoutManager
		val adapterLin = LivePullListAdapter(mActivity)
		mAdapter = adapterLin
		mRecyclerView?.adapter = mAdapter
	}

	private fun initListener() {
	}

	private fun jumpHostPage() {
	}

	private fun initLayout() {
		// Inflated without a parent and then added, so this view is the layout's container.
		val rootView = inflate(context, R.layout.live_play_list_view, null)
		addView(rootView)

		mRecyclerView = rootView.findViewById(R.id.liveListView)
	}


	private var mLivePlayer: V2TXLivePlayer? = null

	/**
	 * The player is created once per view and reused for every page. playEnd re-queries with isEnd
	 * = true so the ended view shows whatever status comes back; playIng clears the loading state.
	 */
	private fun initLiveSdk() {
		mLiveViewLayout = inflate(context, R.layout.item_list_live_view, null)
		mLiveView = mLiveViewLayout?.findViewById(R.id.pusher_tx_cloud_view)
		mLivePlayer = V2TXLivePlayerImpl(context)
		// The !! relies on item_list_live_view containing pusher_tx_cloud_view.
		LiveHelper.setLiveConfig(mLivePlayer, mLiveView!!, object : LiveHelper.IPlayListener {
			override fun playEnd() {
				KLog.d(liveTag, "playEnd()-----")
				setNetLiveInfo(true)
			}

			override fun playIng() {
				KLog.d(liveTag, "playIng()-----")
				hideLoadView()
			}

			override fun playError() {
				KLog.d(liveTag, "playError()-----")
			}

			override fun playLoading() {
				KLog.d(liveTag, "playLoading()-----")
			}
		})


	}

	private var mBanMessage: String? = null


	private var mHandler: Handler? = null

	private var mShareBean: LiveShareBean? = null


	private var mLivePullUrlBean: LivePullUrlBean? = null

	/**
	 * 初始化点赞头像列表
	 */
	fun initAdapterAwardHead() {
		// Attaches only to the current page's reward list; if no view holder is found, the adapter
		// is created but attached nowhere.
		mAwardHeadAdapter = AwardHeadAdapter()
		getViewHolder()?.getView<RecyclerView>(R.id.recyclerViewReward)?.adapter = mAwardHeadAdapter

		mAwardHeadAdapter?.setOnItemClickListener { _, _, _ ->
		}

	}

	private var mAwardHeadAdapter: AwardHeadAdapter? = null


	/**
	 * Defaults to 5000 ms; startLivePlay replaces it from spaceSecond, e.g. spaceSecond 3 gives
	 * 3000.
	 */
	private var mLikeTimes: Long = 1000 * 5

	/**
	 * The parent is only removed when it is a FrameLayout; adding at index 0 puts the video
	 * beneath the page's other children.
	 */
	private fun startLivePlay() {
		if (mLiveViewLayout?.parent is FrameLayout) {
			(mLiveViewLayout?.parent as FrameLayout).removeView(mLiveViewLayout)
		}
		getViewHolder()?.getView<ViewGroup>(R.id.live_pull_root_view_item)?.apply {
			addView(mLiveViewLayout, 0)
		}
		val map = HashMap<String, Any>()
		// mCurrentPosition must lie inside the adapter data; an item with no id sends an empty id.
		val id = mAdapter?.data?.get(mCurrentPosition)?.id ?: ""
		map["id"] = id
		LiveServiceRetrofitClient.apiService.getLivePullUrl(map)
				.compose(LiveRxHelper.observableIO2Main())
				.subscribe(object : LiveMyObserver<LivePullUrlBean?>(mActivity) {
					override fun onSuccess(bean: LivePullUrlBean?) {
						// With status "3" the player is not started, and the info query alone
						// decides between the live and ended views.
						if (bean?.status == "3") {
							setNetLiveInfo()
							return
						}
						// Records the viewer joining with the default "0";
						// loadDataRecordWatchCount ignores "0", so nothing finishes.
						setNetLiveCount()
						val viewEnd = getLiveEndView()
						viewEnd?.visibility = View.GONE
						mLivePullUrlBean = bean
						// Playback starts only when a URL came back; the info query is sent
						// alongside and updates the page independently.
						bean?.queryLiveBroadcastPullUrl?.let {
							setNetLiveInfo()
							//播放
							mLivePlayer?.startPlay(it)
						}
						// Only a positive spaceSecond changes mLikeTimes, so a zero or missing
						// value keeps the previous interval.
						if ((bean?.spaceSecond ?: 0) > 0) {
							mLikeTimes = 1000 * bean!!.spaceSecond.toLong()
							KLog.d("module_live", "延迟${mLikeTimes}秒点赞轮询----返回${bean.spaceSecond}")
						}
					}

				})
	}

	private fun stopLivePlay() {
		mLivePlayer?.stopPlay()
		// Same FrameLayout check as in startLivePlay, so the shared view leaves the outgoing page
		// after the stream stops.
		if (mLiveViewLayout?.parent is FrameLayout) {
			(mLiveViewLayout?.parent as FrameLayout).removeView(mLiveViewLayout)
		}
	}


	/**
	 * With isEnd the ended view is shown without looking at status. Otherwise status "1" loads the
	 * room; any other status, including a null result, shows the ended view.
	 */
	private fun setNetLiveInfo(isEnd: Boolean = false) {
		val map = HashMap<String, Any>()
		val id = mAdapter?.data?.get(mCurrentPosition)?.id ?: ""
		map["id"] = id
		LiveServiceRetrofitClient.apiService.queryLiveBroadcastById(map)
				.compose(LiveRxHelper.observableIO2Main())
				.subscribe(object : LiveMyObserver<LiveInfoBean?>(mActivity) {
					override fun onSuccess(result: LiveInfoBean?) {
						if (isEnd) {
							showLiveEndView(result)
							return
						}
						val status = result?.liveBroadcast?.status
						if (status == "1") {//正在直播中
							KLog.d(liveTag, "setNetLiveInfo()------正在直播中")
							getLiveEndView()?.visibility = View.GONE
							loadDataLiveInfo(result)
						} else {//直播已结束
							showLiveEndView(result)
						}
					}
				})
	}

	/**
	 * hideLoadView hides the ended view too, so it must run before the ended view is made visible
	 * again below.
	 */
	private fun showLiveEndView(result: LiveInfoBean?) {
		KLog.d(liveTag, "setNetLiveInfo()------直播已结束")
		this.hideLoadView()
		getLiveEndView()?.visibility = View.VISIBLE
		LiveEndHelper.setLiveEndView(getLiveEndView(), result)
	}

	internal fun getLiveEndView(): View? {
		return getViewHolder()?.getView<View>(R.id.view_live_end)
	}

	/**
	 * The host userNum is stored first because the follow query, the shop dialog and
	 * getLiveSdkInfoBean all read mUserNumHost.
	 */
	private fun loadDataLiveInfo(result: LiveInfoBean?) {
		//主播信息
		mUserNumHost = result?.liveBroadcast?.userNum
		setNetFollowStatus()
		setNetShare()
		//直播基本信息
		setLiveInfo(result)
		//查询商品列表，有商品时显示购物入口
		setNetShopList()
	}


	/**
	 * 设置头像
	 */
	private fun setLiveInfo(result: LiveInfoBean?) {
		// Nothing is shown when the result has no liveBroadcast, leaving the info group as it was.
		result?.liveBroadcast?.let { liveInfo ->
			getViewHolder()?.run {
				getView<View>(R.id.group_live_info).visibility = View.VISIBLE
			}
			liveGlideImage2(liveInfo.userHead, getViewHolder()?.getView<ImageView>(R.id.iv_host_head))
			getViewHolder()?.run {
				getView<TextView>(R.id.tv_host_name).text = liveInfo.userName
			}
			getViewHolder()?.run {
				getView<View>(R.id.tv_live_on_line_count).visibility = View.VISIBLE
			}
			getViewHolder()?.run {
				getView<View>(R.id.tv_live_on_line_count_desc).visibility = View.VISIBLE
			}
		}

	}

	/**
	 * Returns null until the item at mCurrentPosition is laid out as a BaseViewHolder, e.g. right
	 * after setNewData or mid-scroll. Callers use ?. and so silently skip their updates then.
	 */
	internal fun getViewHolder(): BaseViewHolder? {
		return when (val findViewHolderForAdapterPosition = mRecyclerView?.findViewHolderForAdapterPosition(mCurrentPosition)) {
			is BaseViewHolder -> findViewHolderForAdapterPosition
			else -> {
				KLog.d(liveTag, "viewHolder为空了")
				null
			}
		}

	}

	/**
	 * 查询关注状态
	 */
	private fun setNetFollowStatus() {
		// Runs only for a signed-in user; if the host is unknown, an empty userNum is sent.
		if (!TextUtils.isEmpty(getUserId())) {
			val map = HashMap<String, Any>()
			map["userNum"] = mUserNumHost ?: ""
			LiveServiceRetrofitClient.apiService.queryFollowContact(map)
					.compose(LiveRxHelper.observableIO2Main())
					.subscribe(object : LiveMyObserver<FollowContactBean?>(mActivity) {
						override fun onSuccess(result: FollowContactBean?) {
							loadDataFollowStatus(result)
						}

					})
		}
	}

	private fun setNetShare() {
		val map = HashMap<String, Any>()
		val id = mAdapter?.data?.get(mCurrentPosition)?.id ?: ""
		map["id"] = id
		LiveServiceRetrofitClient.apiService.getLiveShareInfo(map)
				.compose(LiveRxHelper.observableIO2Main())
				.subscribe(object : LiveMyObserver<LiveShareBean?>(mActivity) {
					override fun onSuccess(result: LiveShareBean?) {
						loadDataShareLive(result)

					}
				})
	}

	private fun loadDataFollowStatus(result: FollowContactBean?) {
		result?.followStatus?.let {
			getViewHolder()?.run {
				val tvFollow = getView<TextView>(R.id.tv_follow)
				val tvName = getView<TextView>(R.id.tv_host_name)
				// Status "1" shows the follow button and narrows the name to 4 ems to leave room
				// for it; any other status hides the button and allows 6 ems.
				if (it == "1") {
					tvFollow.visibility = View.VISIBLE
					tvName.maxEms = 4
				} else {
					tvFollow.visibility = View.GONE
					tvName.maxEms = 6
				}
			}

		}
	}

	/**
	 * A null bean leaves the previous mShareBean and the share icon's visibility unchanged.
	 */
	fun loadDataShareLive(bean: LiveShareBean?) {
		bean?.let {
			mShareBean = it
			getViewHolder()?.getView<View>(R.id.iv_live_share)?.visibility = View.VISIBLE
		}
	}

	private fun setNetAddFollow(userNum: String?) {
	}


	/**
	 * Runs on every setAdapter call; clicks on the head and the name both go through the
	 * iv_host_head action.
	 */
	private fun setOnItemClick() {
		mAdapter?.run {
			addChildClickViewIds(R.id.iv_shop)
			addChildClickViewIds(R.id.iv_like)
			addChildClickViewIds(R.id.iv_live_share)
			addChildClickViewIds(R.id.iv_close)
			addChildClickViewIds(R.id.iv_award)
			addChildClickViewIds(R.id.tv_follow)
			addChildClickViewIds(R.id.iv_host_head)
			addChildClickViewIds(R.id.tv_host_name)
			addChildClickViewIds(R.id.cons_award_list)
			addChildClickViewIds(R.id.tv_chat)
			addChildClickViewIds(R.id.view_live_end)
		}
		mAdapter?.setOnItemChildClickListener { _, view, _ ->
			when (view.id) {
				R.id.iv_shop -> {
					showDialogShop()
				}
				R.id.iv_like->{
					clickAction(mActivity, R.id.iv_like, getLiveSdkInfoBean())
				}
				R.id.iv_live_share -> {
					ShareLiveHelper.sharePoster(mActivity, mShareBean)
				}
				R.id.iv_close -> {
					clickBack()
				}
				R.id.iv_award -> {
					clickAction(mActivity,R.id.iv_award,getLiveSdkInfoBean())
				}
				R.id.tv_follow -> {
					clickAction(mActivity, R.id.tv_follow, getLiveSdkInfoBean())
				}
				R.id.iv_host_head, R.id.tv_host_name -> {
					clickAction(mActivity, R.id.iv_host_head, getLiveSdkInfoBean())
				}
				R.id.cons_award_list -> {
					// Needs init(activity) to have been called, or the !! throws.
					DialogLiveAwardList(mActivity!!, getLiveId()).apply {
						setNetAwardList(mActivity!!)
						XPopup.Builder(mActivity).moveUpToKeyboard(false)
								.asCustom(this)
								.show()
					}
				}
				R.id.tv_chat -> {
					clickAction(mActivity, R.id.tv_chat, getLiveSdkInfoBean())
				}
				R.id.view_live_end -> {

				}
			}
		}
	}

	/**
	 * Bundles the current room id, group id, group name, position and host number for the click
	 * actions.
	 */
	private fun getLiveSdkInfoBean():LiveSdkInfoBean{
		val id = getLiveId()
		val groupId = getGroupId()
		val groupName = mAdapter?.data?.get(mCurrentPosition)?.groupName
		return getLiveSdkInfo(id,groupId,groupName,mCurrentPosition,mUserNumHost)
	}

	/**
	 * 设置直播间数据
	 */
	fun setAdapter(bean: LiveListBean?, position: Int) {
		mLiveBean = bean
		//直接播放
		mRecyclerView?.postDelayed({
			mNickName = LivePrefTool.getString("user_name")
			mCurrentPosition = position
			val liveId = getLiveId()
			//设置
			mLiveSettingHelper.setSetting(mActivity, getViewHolder()?.getView(R.id.live_top_title), null, liveId)
			getViewHolder()?.getView<LottieAnimationView>(R.id.lottie_gift)?.visibility = View.VISIBLE
			if (position != 0) {
				mRecyclerView?.scrollToPosition(position)
				mRecyclerView?.postDelayed({
					startLivePlay()
				}, 300)
			} else {
				startLivePlay()
			}
		}, 300)
		mAdapter?.setNewData(bean?.liveBroadcastPageInfo?.list)
		setOnItemClick()
	}


	internal fun getLiveId(): String {
		// Reads mLiveBean's list, while getGroupId and the request ids read the adapter data.
		return mLiveBean?.liveBroadcastPageInfo?.list?.get(mCurrentPosition)?.id ?: ""
	}

	private fun getGroupId(): String {
		return mAdapter?.data?.get(mCurrentPosition)?.groupId ?: ""
	}

	constructor(context: Context) : super(context) {
		initLiveView()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initLiveView()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		initLiveView()
	}

	/**
	 * The player is built before the layout. The pager manager is built before the adapter because
	 * initAdapter installs it on the RecyclerView.
	 */
	private fun initLiveView() {
		mNickName = LivePrefTool.getString("user_name")
		initLiveSdk()
		initLayout()
		initPagerLayoutManager()
		initAdapter()
		initListener()
	}

	fun onDestroy() {
		// Stops the stream but does not release the player or detach the shared view.
		mHandler?.removeCallbacksAndMessages(null)
		mLivePlayer?.stopPlay()
	}

	private var mLiveAwardAnimalHelper = LiveAwardAnimalHelper()

	private fun startLikeAnimal() {
		val animal = getViewHolder()?.getView<LottieAnimationView>(R.id.lottie_gift)
		animal?.apply {
			setAnimation("live_like_animal.json")
			playAnimation()
			addAnimatorListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(animation: Animator) {

				}

				override fun onAnimationEnd(animation: Animator) {
					KLog.d("module_live", "onAnimationEnd")
				}

				override fun onAnimationCancel(animation: Animator) {
					KLog.d("module_live", "onAnimationCancel")
				}

				override fun onAnimationStart(animation: Animator) {
					KLog.d("module_live", "onAnimationStart")
				}
			})
		}
	}

	/**
	 * 初始化轮播监听器
	 */
	private fun initPagerLayoutManager() {
		// The manager is created only once, and a listener is installed only when none is set.
		if (mPagerLayoutManager == null) {
			mPagerLayoutManager = PagerLayoutManager(context)
			mPagerLayoutManager?.isItemPrefetchEnabled = true
		}
		if (mPagerLayoutManager?.viewPagerListenerIsNull() == true) {
			mPagerLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
				override fun onInitComplete() {}
				override fun onPageRelease(isNext: Boolean, position: Int, view: View) {
					KLog.d(liveTag, "onPageRelease--当前条目=${getViewHolder()?.layoutPosition}--当前选择=$mCurrentPosition--${isNext}--${position}--${view}")
				}

				override fun onPageSelected(position: Int, bottom: Boolean, view: View) {
					KLog.d(liveTag, "onPageSelected--mCurrentPosition=${mCurrentPosition}--position=${position}")

					// Re-selecting the page already playing is ignored, so the stream is not
					// restarted.
					if (mCurrentPosition == position) {
						KLog.d(liveTag, "相等-----------------不播放")
						return
					}
					val size = mAdapter?.data?.size
					// A position equal to the data size is skipped, e.g. position 5 with 5 items.
					if (size == position) {
						return
					}

					// The old page is stopped and its counters cleared while mCurrentPosition
					// still points at it; only after 100 ms does the position move and the new
					// page start.
					showLoadView()
					//立即停止当前的直播
					stopLivePlay()
					//清空数据
					clearData()
					//延时播放
					mRecyclerView?.postDelayed({
						mCurrentPosition = position

						startLivePlay()
					}, 100)
				}

			})
		}
	}

	/**
	 * 清空数据
	 */
	internal fun clearData() {
		// Resets the counters of the page at mCurrentPosition, which in onPageSelected is still
		// the outgoing page.
		getViewHolder()?.getView<TextView>(R.id.tv_like_count)?.text = "0"
		getViewHolder()?.getView<TextView>(R.id.tv_award_count)?.text = "0"
		getViewHolder()?.getView<TextView>(R.id.tv_live_on_line_count)?.text = "0"
	}

	/**
	 * 设置宿主Activity
	 */
	fun init(activity: Activity) {
		// Must be called before any request or click dialog, since the observers, dialogs and
		// finish calls all use mActivity.
		this.mActivity = activity
	}


	/**
	 * 暂停播放
	 */
	fun onPause() {
		// Audio and video are paused separately, and onResume resumes both.
		if (mLivePlayer != null) {
			mLivePlayer!!.pauseAudio()
			mLivePlayer!!.pauseVideo()
		}
	}

	fun onResume() {
		if (mLivePlayer != null) {
			mLivePlayer!!.resumeAudio()
			mLivePlayer!!.resumeVideo()
		}
	}

	fun clickBack() {
		// With no live id the activity finishes at once; otherwise the leave is recorded first and
		// it finishes through loadDataRecordWatchCount("1"), whatever the answer.
		if (TextUtils.isEmpty(getLiveId())) {
			this.mActivity?.finish()
		} else {
			setNetLiveCount("1")
		}
	}

	private fun loadDataRecordWatchCount(fromType: String) {
		// Only "1", the leave sent by clickBack, finishes the activity; the "0" join does nothing.
		if ("1" == fromType) {
			mActivity?.finish()
		}
	}

	/**
	 * 购物
	 */
	private fun showDialogShop() {
		val id = getLiveId()
		// An empty room id shows a toast instead of the dialog; the host must be a
		// FragmentActivity, or the cast throws.
		if (TextUtils.isEmpty(id)) {
			toast(getString(R.string.module_live_id_is_empty))
			return
		}
		DialogLiveProduct2(id, mUserNumHost).show((mActivity as FragmentActivity).supportFragmentManager, "")
	}

	private fun setNetShopList() {
		val map = HashMap<String, Any>()
		map["liveId"] = getLiveId()
		// Only the first page of 20 products is requested, to decide whether to show the shop
		// icon.
		map["pageNo"] = 1
		map["pageSize"] = 20
		LiveServiceRetrofitClient.apiService.getShopList(map)
				.compose(LiveRxHelper.observableIO2Main())
				.subscribe(object : LiveMyObserver<ProductListBean?>(mActivity) {
					override fun onSuccess(result: ProductListBean?) {
						loadDataShopList(result)
					}
				})
	}

	private fun loadDataShopList(result: ProductListBean?) {
		val size = result?.productPageInfo?.list?.size ?: 0
		// The icon is only ever made visible here; an empty list leaves it as it was.
		if (size > 0) {
			getViewHolder()?.run {
				getView<View>(R.id.iv_shop).visibility = View.VISIBLE
			}
		}
	}

	/**
	 * 设置观看用户数
	 */
	private fun setNetLiveCount(addOrSubtract: String = "0") {
		// Success, failure, error and the signed-out case all reach loadDataRecordWatchCount, so a
		// "1" from clickBack always ends in finish.
		if (!TextUtils.isEmpty(getUserId())) {
			val map = HashMap<String, Any>()
			map["id"] = getLiveId()
			map["userNum"] = getUserId()!!
			map["addOrSubtract"] = addOrSubtract
			LiveServiceRetrofitClient.apiService.queryLiveWatchCount(map)
					.compose(LiveRxHelper.observableIO2Main())
					?.subscribe(object : LiveMyObserver<Empty?>(mActivity) {
						override fun onSuccess(result: Empty?) {
							loadDataRecordWatchCount(addOrSubtract)
						}

						override fun onFailure(errorCode: String?, msg: String?) {
							super.onFailure(errorCode, msg)
							loadDataRecordWatchCount(addOrSubtract)
						}

						override fun onError(e: Throwable) {
							super.onError(e)
							loadDataRecordWatchCount(addOrSubtract)
						}
					})
		} else {
			loadDataRecordWatchCount(addOrSubtract)
		}
	}
}
