/*
 * Drives a coin-task screen made of seven task lists, a coin and game "water" view, a horizontal
 * game row, an icon strip and three session tabs with an entry button. initData asks the presenter
 * and model for data, and the ITaskCoin overrides (setTaskList, setInvist, setRedBag, setGameWater
 * and others) fill the views. Taps on list buttons, water items and the game row go to the
 * presenter, to other screens or to EventBus, chosen by each item's url string and status codes.
 * mInvistList, mRedBagList, atosNumber and the tag on iv_go are shared state: the callbacks write
 * them, and onClick and collectTvStatus read them. initView must run before any callback, because
 * binding, mRvTasks and mCoinCollectTvList are lateinit.
 */
package com.peldetec.yuanzi.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.AtosNumber
import com.lorrovia.data.app.Water
import com.lorrovia.data.common.TaskIcon
import com.lorrovia.data.game.GameWater
import com.lorrovia.data.game.InvistBean
import com.lorrovia.data.game.NoticeBean
import com.lorrovia.data.game.RedBagList
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityTaskCoinBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.Adapter.CoinTaskAdapter
import com.peldetec.yuanzi.Adapter.CoinWaterGameAdapter
import com.peldetec.yuanzi.InviteFriendActivity
import com.peldetec.yuanzi.model.ITaskCoin
import com.peldetec.yuanzi.model.MTaskCoin
import com.peldetec.yuanzi.model.PTaskCoin
import com.peldetec.yuanzi.module.ad.adapter.TaskIconsAdapter
import com.peldetec.yuanzi.module.ad.dialog.TaskLSDialog
import com.peldetec.yuanzi.module.ad.helper2.NativeTianmuHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeSelfListener
import com.peldetec.yuanzi.module.ad.ui.activity.SkimNewActivity
import com.peldetec.yuanzi.module.common.arout.IModuleCoralService
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpFragment
import com.peldetec.yuanzi.module.common.dialog.CommonAlertDialog
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.DividerNoItemDecoration
import com.peldetec.yuanzi.module.common.utils.GlideCircleTransform
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.web.WebActivity
import com.peldetec.yuanzi.module.game.activity.HelpDetailActivity
import com.peldetec.yuanzi.module.game.activity.TaskCoinMainActivity
import com.peldetec.yuanzi.module.game.bean.TaskList
import com.peldetec.yuanzi.module.game.dialog.WaterGameDialog
import com.peldetec.yuanzi.module.mall.activity.ABrowseCommodity
import com.peldetec.yuanzi.view.WaterGameView
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
@Route(path = "/fragment/game/task")
class TaskCoinMainFragment :

    BaseMvpFragment<PTaskCoin, MTaskCoin>(), ITaskCoin, View.OnClickListener {
    /**
     * Set in initView; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTaskCoinBinding
    /**
     * Seven lists in a fixed order. setTaskList maps indices 0..6 to the help, active, invite,
     * mall, game, other and dl areas in this order.
     */
    private lateinit var mRvTasks: Array<RecyclerView>
    /**
     * The three session tabs. Position i in this list matches session i in mInvistList and the
     * index that collectTvStatus stores as the iv_go tag.
     */
    private lateinit var mCoinCollectTvList: ArrayList<TextView>
    private var mNoticeBean: NoticeBean? = null
    /**
     * Sessions from setInvist. onClick (iv_go) and collectTvStatus read them by the selected tab
     * index.
     */
    var mInvistList: List<InvistBean.ActionBean>? = null
    /**
     * Filled by setRedBag. Entry 0's buttonUrl is the game link for iv_go, and entry 1's buttonUrl
     * is opened by rl_download.
     */
    var mRedBagList: List<RedBagList.RedBagBean>? = null
    private var mRedpackGameUrl: String? = null

    /**
     * Holds the latest countdown from startCountDown so onDestroyView can cancel it; a later
     * countdown replaces the reference.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Shared with waterView through setAtosNumber. setGameWater writes its number, and
     * notifyActiveNum and the iv_go check read it.
     */
    private val atosNumber = AtosNumber()
    /**
     * Given to waterView in setClickListener, and also called directly by the game row and by
     * showWaterDialog, so all three share one url dispatch.
     */
    private val mWaterListener = object : WaterGameView.OnTaskListener {
        override fun onCoinClick(coin: Water) {
            KLog.d("", coin.toString())
            // Only ripe coins react. isRain 1 opens the water dialog, 2 and 3 open the coral
            // dialog with ad types 103 and 134, and any other value does nothing.
            if (coin.isRipe) {
                when (coin.isRain) {
                    1 -> {
                        showWaterDialog(coin)
                    }
                    2 -> showCoralDialog(103)
                    3 -> showCoralDialog(134)
                }
            }
        }

        override fun onGameClick(game: Water) {
            KLog.d("", game.toString())
            // An empty gameUrl is ignored. Three forms are handled: https links, "game_<id>" and
            // the literal "go_weal_center"; any other url, plain http included, does nothing.
            game.gameUrl.takeIf { it.isNotEmpty() }?.also {
                if (it.startsWith("https://")) {
                    // channel 0 means the URL's hash is used as the channel
                    val channel =
                        if (game.channel == 0) it.hashCode() else game.channel
                    // The in-app id argument is a fixed string here, unlike list tasks, which pass
                    // their own ylhAppId.
                    mPresenter.goGame(null, it, "-1111501099", channel)


                } else if (it.startsWith("game_")) {
                    // "game_102" splits into ["game", "102"], so startGame receives 102 and a null
                    // title; a non-numeric second part makes toInt throw NumberFormatException.
                    it.split("_").takeIf { it.size > 1 && it[1].isNotEmpty() }?.let {
                        mPresenter.startGame(it[1].toInt(), null)
                    }
                } else if (it == "go_weal_center") {
                    // Posts a plain string on the default bus. This class's own onMessageEvent
                    // ignores it, because it reacts to two other strings only.
                    EventBus.getDefault().post("set_current_index_3")
                }
            }
        }

        // Re-reads atosNumber, the object shared with waterView, so the today-active label shows
        // its current number.
        override fun onCoinHarvested() {
            notifyActiveNum()
        }
    }

    override fun getContentViewLayoutId(): Int = R.layout.activity_task_coin
    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initView() {
        // Binds to the layout already inflated by the base class as content, rather than inflating
        // a new one.
        binding = ActivityTaskCoinBinding.bind(content)
        binding.waterView.setAtosNumber(atosNumber)



        // Loads the stored avatar as a circle over a placeholder; when the preference is null, the
        // placeholder in the layout stays.
        PrefTool.getString("headImage")?.apply {
            Glide.with(requireContext())
                .load(this)
                .placeholder(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                .apply(
                    RequestOptions.bitmapTransform(
                        GlideCircleTransform(3f, -0x1)
                    )
                )
                .into(binding.taskIvImage)
        }
        PrefTool.getString("nickname")?.apply {
            binding.tvTaskNickname.setText(this)
        }
        binding.taskIvBack.setOnClickListener {
            activity?.finish()
        }
        // Uses the fragment's root view; if view is null here, the list stays empty, and setInvist
        // and collectTvStatus then change no tab.
        mCoinCollectTvList = arrayListOf<TextView>().apply {
            view?.let {
                add(it.findViewById(R.id.tv_time_1))
                add(it.findViewById(R.id.tv_time_2))
                add(it.findViewById(R.id.tv_time_3))
            }
        }
        // The first list's pool is shared by all seven. They all use CoinTaskAdapter, so row views
        // can be reused across lists.
        val sharedPool = binding.rvTask1.getRecycledViewPool()

        mRvTasks = arrayOf<RecyclerView>(
            binding.rvTask1,
            binding.rvTask2, binding.rvTask3,
            binding.rvTask4, binding.rvTask5,
            binding.rvTask6, binding.rvTask7
        )
        // Each list gets exactly one DividerNoItemDecoration; setTaskList fetches it as the last
        // decoration, so adding another decoration after it would break that cast.
        for (rv in mRvTasks) {
            rv.addItemDecoration(
                DividerNoItemDecoration(
                    context?.getDrawable(com.peldetec.yuanzi.module.common.R.drawable.shape_item_divider)
                )
            )
            val layoutManager = LinearLayoutManager(context)
            // Detached children go back into the shared pool, so other lists can reuse them.
            layoutManager.setRecycleChildrenOnDetach(true)
            rv.layoutManager = layoutManager
            rv.setRecycledViewPool(sharedPool)
            // Each list starts empty; setTaskList later swaps in the real data with setNewData.
            val adapter = CoinTaskAdapter(arrayListOf())
            initAdapter(adapter)
            rv.adapter = adapter
        }

        binding.rvGameActive.apply {
            val manager = LinearLayoutManager(context)
            manager.orientation = RecyclerView.HORIZONTAL
            layoutManager = manager
            val waterGameAdapter = CoinWaterGameAdapter(null)
            // Game row taps are turned into a Water and sent through onGameClick, so jumpUrl
            // follows the same https, game_ and go_weal_center rules. Only the item whose title
            // matches exactly gets channel -4; the others keep Water's default channel.
            waterGameAdapter.setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as GameWater.Game).let {
                    mWaterListener.onGameClick(Water().apply {
                        gameName = it.title
                        remoteIcon = it.picUrl
                        gameUrl = it.jumpUrl
                        if (gameName == "活跃红包") {
                            channel = -4
                        }
                    })
                }
            }
            adapter = waterGameAdapter
        }

        binding.rvIcons.apply {
            // Icon taps go to the adapter's static itemClick, tagged with PAGE_NAME.
            adapter = TaskIconsAdapter(com.peldetec.yuanzi.module.ad.R.layout.item_task_coin_icons).apply {
                setOnItemClickListener { adapter, view, position ->
                    TaskIconsAdapter.itemClick(
                        adapter,
                        view,
                        position,
                        null,
                        PAGE_NAME
                    )
                }
            }
        }
        setClickListener()
        // Starts the repeating pulse on the entry button.
        raiseCoinAnima(binding.ivGo)

    }

    companion object {
        /**
         * Page label passed to icon clicks.
         */
        const val PAGE_NAME = "赚金任务首页"
    }


    override fun initData() {
        mRedpackGameUrl = "http://redpack.example/rain/index.html"
        // Some requests go through the presenter and others straight to the model; the results
        // return through the ITaskCoin overrides below.
        mPresenter.getMiningList()
        mModel.getNotice()
        mModel.getRedBag()
        mModel.getInvitation()
        mPresenter.getAppIcons()
    }

    private fun goActive(activeId: String, title: String) {
        ARouter.getInstance().build("/shop/position").withString("activityId", activeId)
            .withString("title", title).navigation()
    }


    private fun initAdapter(staTaskCoinAdapter: CoinTaskAdapter) {

        staTaskCoinAdapter.addChildClickViewIds(R.id.tv_intent)
        staTaskCoinAdapter.addChildClickViewIds(R.id.tv_desc)
        staTaskCoinAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position < 0 || position >= adapter.data.size) {
                return@setOnItemChildClickListener
            }
            when (view.id) {

                R.id.tv_intent -> {
                    // Drops repeat taps that come within 1000 ms.
                    if (ViewUtils.isFastDoubleClick(1000)) return@setOnItemChildClickListener
                    (adapter.data[position] as TaskList.Task).let {
                        // buttonStatus 1 acts on the task url, 2 hands the task to setTaskReceive,
                        // 3 does nothing, and any other value shows a toast with the status.
                        when (it.buttonStatus) {
                            1 -> {
                                if (it.url == null || it.url.isEmpty()) {
                                    toast("无效url")
                                    return@setOnItemChildClickListener
                                }
                                // The prefix check ignores case, so https and HTTP urls also land
                                // here. urlType 1 opens an in-app game through the presenter, 2
                                // opens WebActivity, and 3 opens an external ACTION_VIEW intent.
                                if (it.url.startsWith(prefix = "http", ignoreCase = true)) {
                                    when (it.urlType) {
                                        1 -> mPresenter.goGame(
                                            it.title, it.url,
                                            it.ylhAppId, it.taskId
                                        )
                                        2 -> {
                                            startActivity(
                                                Intent(
                                                    context,
                                                    WebActivity::class.java
                                                ).putExtra("url", it.url)
                                            )
                                        }
                                        3 -> {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(it.url)
                                                )
                                            )
                                        }
                                        else -> toast("未知类型: ${it.buttonStatus}-${it.urlType}")
                                    }
                                } else {
                                    // Urls without the http prefix are keywords; any unknown
                                    // keyword falls through to the appDownload_/game_ prefix
                                    // checks.
                                    when (it.url) {
                                        "share_help" -> mPresenter.getShareInfo(it.taskId)
                                        "share_user" -> navi(InviteFriendActivity::class.java)
                                        "farm_earn" -> {
                                            EventBus.getDefault().post("set_current_index_2")
                                        }
                                        "click_ad_dialog" -> {
                                            showADialog(it.taskId)
                                        }
                                        "mall_browser" -> {
                                            ABrowseCommodity.start(
                                                requireContext(), 4,
                                                "浏览商品"
                                            )
                                        }
                                        "main_coin" -> {
                                            // "main_coin" just closes the host activity.
                                            activity?.finish()
                                        }
                                        "mall_order" -> {
                                            mPresenter.getMallTypeInfo()
                                        }
                                        "news_earn" -> {
                                            MobclickAgent.onEvent(context, "ad_task_xwz")
                                            SkimNewActivity.start(requireActivity());
                                        }
                                        "tz_download" -> {
                                            // Does nothing without a stored userid or when ARouter
                                            // returns no IModuleCoralService.
                                            PrefTool.getString("userid")?.let { userId ->
                                                ARouter.getInstance().navigation(IModuleCoralService::class.java)
                                                    ?.let { service ->
                                                        service.downAppList(
                                                            requireContext(),
                                                            103,
                                                            userId
                                                        )
                                                    }
                                            }
                                        }
                                        "show_award" -> {
                                            // view is the tapped tv_intent itself, and
                                            // findViewById matches a view's own id, so the same
                                            // TextView is passed along with the task.
                                            mPresenter.showAwardTask(
                                                view.findViewById<TextView>(
                                                    R.id.tv_intent
                                                ), it
                                            )
                                        }
                                        else -> {
                                            // Only the part after the first underscore is used:
                                            // "appDownload_abc" passes "abc", and
                                            // "appDownload_a_b" passes just "a". "game_7" calls
                                            // startGame(7, title).
                                            if (it.url.startsWith("appDownload_")) {
                                                it.url.split("_").takeIf { it.size > 1 && it[1].isNotEmpty() }
                                                    ?.let {
                                                        mPresenter.goAppDownload(it[1])
                                                    }
                                            } else if (it.url.startsWith("game_")) {
                                                it.url.split("_").takeIf { it.size > 1 && it[1].isNotEmpty() }
                                                    ?.let { parts ->
                                                        mPresenter.startGame(parts[1].toInt(), it.title)
                                                    }
                                            } else {
                                                toast("未知类型: ${it.url}")
                                            }
                                        }
                                    }
                                }
                            }
                            2 -> mPresenter.setTaskReceive(it)
                            3 -> {
                            }

                            else -> toast("未知状态: ${it.buttonStatus}")
                        }
                    }
                }

                R.id.tv_desc -> {
                    // The description link always opens the same help screen, whatever the task.
                    navi(HelpDetailActivity::class.java)
                }
                else -> {
                }
            }

        }
    }

    private fun raiseCoinAnima(view: View) {
        // Two bounce cycles on both axes; six segments over 1500 ms linear give 250 ms per
        // keyframe step.
        val scaleX1 = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.2f, 0.9f, 1f, 1.2f, 0.9f, 1f)
        val scaleY1 = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.2f, 0.9f, 1f, 1.2f, 0.9f, 1f)
        mRaiseCoinAnimaSet = AnimatorSet().apply {
            play(scaleX1).with(scaleY1)
            duration = 1500
            interpolator = LinearInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // restart the pulse after a pause while the activity is alive
                    activity?.takeIf { !it.isFinishing }?.let {
                        // The no-argument Handler binds to the calling thread's looper; end
                        // callbacks arrive on the main thread, so the restart runs there too.
                        Handler().postDelayed({ animation.start() }, 1000)
                    }

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            startDelay = 1000
            start()
        }
    }

    private fun makeMoneyAnima(view: View) {
        ObjectAnimator.ofFloat(view, "TranslationY", 20f, 0f, -20f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 1000
            startDelay = 1000
            start()
        }
    }

    /**
     * Kept so onDestroyView can stop the pulse loop.
     */
    private var mRaiseCoinAnimaSet: AnimatorSet? = null
    private var mMakeMoneyAnimaSet: AnimatorSet? = null
    /**
     * Together with onResume, this refreshes whenever the fragment becomes visible, whether by a
     * tab switch or on return from another screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden)
            refreshStatus()
    }

    private fun refreshStatus() {
        mPresenter.getTaskList()
        (mModel as MTaskCoin).apiGetMyRemain {
            binding.tvTaskCoinCount.text = "金币 " + it
        }
    }

    /**
     * Runs on the main thread. Only two string events act; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        if (msg == "GAME_TASK_REFRESH") {
            mPresenter.getTaskList()
        } else if (msg == "TASK_BROWSE_GOODS_1") {
            mPresenter.setTaskAdd(5)
        }
    }

    /**
     * Listeners are removed before cancel, because cancelling an AnimatorSet also calls
     * onAnimationEnd, which would otherwise schedule another restart.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mTimer?.cancel()
        mRaiseCoinAnimaSet?.removeAllListeners()
        mRaiseCoinAnimaSet?.cancel()
        mMakeMoneyAnimaSet?.cancel()
    }

    private fun setClickListener() {
        with(binding) {
            binding.tvNotice.setOnClickListener(this@TaskCoinMainFragment)
            binding.ivGo.setOnClickListener(this@TaskCoinMainFragment)
            binding.tvTime1.setOnClickListener(this@TaskCoinMainFragment)
            binding.tvTime2.setOnClickListener(this@TaskCoinMainFragment)
            binding.tvTime3.setOnClickListener(this@TaskCoinMainFragment)
            binding.rlDownload.setOnClickListener(this@TaskCoinMainFragment)
        }
        // Routes waterView's coin, game and harvest events to mWaterListener.
        binding.waterView.setTaskListener(mWaterListener)

    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        v ?: return
        when (v.id) {
            R.id.tv_time_1 -> {
                collectTvStatus(0)
            }
            R.id.tv_time_2 -> {
                collectTvStatus(1)
            }
            R.id.tv_time_3 -> {
                collectTvStatus(2)
            }
            R.id.iv_go -> {
                // v.findViewById(v.id) returns v itself. Its tag is the index stored by
                // collectTvStatus; before any tab is chosen the tag is null, so the index becomes
                // -1.
                val tag =
                    v.findViewById<ImageView>(v.id)?.tag as? Int
                val index = tag ?: -1
                // A negative index or activity number counts as "no data yet" and shows a toast.
                if (index < 0 || atosNumber.number < 0) {
                    ToastUtils.showToast("未获取数据，请稍后")
                    return
                }
                mInvistList ?: return
                val activity = mInvistList!![index] ?: return
                val vipLimit_1 = mRedBagList?.get(0)?.buttonUrl
                // Entry needs today's activity of at least the session's minActivity and a url on
                // red bag entry 0. With minActivity 50 and activity 60 on tab index 2, goGame gets
                // channel -(2+1) = -3; with activity 40, the dialog names 50 as the threshold.
                if (atosNumber.number >= activity.minActivity && !TextUtils.isEmpty(vipLimit_1)) {
                    vipLimit_1.takeIf { !it.isNullOrEmpty() }?.let {
                        mPresenter.goGame(null, it, "-1111501099", -(index + 1))
                    } ?: let {
                        toast("无效url")
                    }
                } else {
                    showDialog("提示", "活跃度到${activity.minActivity}即可入场\n完成下方任务可增加活跃度")
                }
            }
            R.id.tv_notice -> {
                (activity as TaskCoinMainActivity).setCurrentIndex(2)
            }
            R.id.rl_download -> {
                // Opens red bag entry 1's url in an external viewer; does nothing if that entry or
                // url is absent.
                mRedBagList?.getOrNull(1)?.buttonUrl
                    ?.also {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it)
                            )
                        )
                    }
            }
            else -> {
            }
        }
    }

    /**
     * Highlights tab index and resets the other tabs. It stores the index on iv_go for onClick and
     * shows the chosen session's amount and entry condition.
     */
    private fun collectTvStatus(index: Int) {

        for ((i, view) in mCoinCollectTvList.withIndex()) {
            view.setBackgroundResource(if (index == i) R.mipmap.tab_selekt else R.mipmap.tab_unselekt)
            val color =
                if (index == i) com.lorrovia.resource.R.color.color_ffffff else com.lorrovia.resource.R.color.color_blue
            view.setTextColor(ContextCompat.getColor(view.context, color))
        }
        view?.run {
            // onClick reads this tag back when iv_go is tapped.
            findViewById<ImageView>(R.id.iv_go).tag = index
            this.findViewById<TextView>(R.id.tv_muji).text =
                "募集${mInvistList?.get(index)?.upCoin.toMultipliedString()}积分"
            val cond = this.findViewById<TextView>(R.id.in_tiaojian)
            cond.text = "入场条件:今日活跃达到 ${mInvistList?.get(index)?.minActivity}"
        }
    }

    /**
     * Fills each list from its area. Lists with zero items are hidden: an empty helpArea leaves
     * rvTask1 GONE, and three items show it with those rows.
     */
    override fun setTaskList(taskList: TaskList) {
        for (i in mRvTasks.indices) {
            val view = mRvTasks[i]
            val adapter = view.adapter as CoinTaskAdapter
            // The last decoration is the DividerNoItemDecoration added in initView.
            val divider = (view.getItemDecorationAt(view.itemDecorationCount - 1)
                    as DividerNoItemDecoration)
            val list = when (i) {
                0 -> {
                    divider.setNoDividerIndex(0, taskList.helpArea.lastIndex)
                    taskList.helpArea
                }
                1 -> {
                    divider.setNoDividerIndex(0, taskList.activeArea.lastIndex)
                    taskList.activeArea
                }
                2 -> {
                    divider.setNoDividerIndex(0, taskList.inviteArea.lastIndex)
                    taskList.inviteArea
                }
                3 -> {
                    divider.setNoDividerIndex(0, taskList.mallArea.lastIndex)
                    taskList.mallArea
                }
                4 -> {
                    divider.setNoDividerIndex(0, taskList.gameArea.lastIndex)
                    taskList.gameArea
                }
                5 -> {
                    divider.setNoDividerIndex(0, taskList.otherArea.lastIndex)
                    taskList.otherArea
                }
                6 -> {
                    divider.setNoDividerIndex(0, taskList.dlArea.lastIndex)
                    taskList.dlArea
                }
                else -> null
            }
            // A null list comes only from the else branch, which seven lists never reach; it would
            // be shown and passed to setNewData, not hidden.
            if (list != null && list.size == 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                adapter.setNewData(list)
            }

        }

    }

    override fun startCountDown(tv: TextView, content: String) {
        // 60 minus the seconds since the stored timestamp. Saved 20 s ago gives 40, so a 40-second
        // countdown runs; saved 57 s ago gives 3, so no timer starts and the text stays as it is.
        val time = 60 - (DateUtils.getTimeInSecond() - PrefTool.getLong("game_task_show_award_limit")).toInt()
        if (time > 5) {
            object : CountDownTimer(time * 1000L, 1000) {
                override fun onFinish() {
                    tv.text = content
                    tv.isClickable = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Shows whole seconds left: 39500 ms gives 39.
                    tv.text = "${(millisUntilFinished / 1000).toInt()}秒"
                }
            }.apply {
                // The view stays unclickable until onFinish restores the original text and
                // clickability.
                tv.isClickable = false
                start()
                mTimer = this
            }
        }
    }

    override fun setNotice(bean: NoticeBean, isShow: Boolean) {
        // Kept whatever the display choice.
        mNoticeBean = bean
        // Shown when the caller asks or when autoShow is 1.
        if (isShow || bean.autoShow == 1) {
            showDialog("公告", bean.content)
        }
    }

    override fun setRedBag(list: List<RedBagList.RedBagBean>) {
        mRedBagList = list
    }

    override fun setInvist(bean: InvistBean) {
        mInvistList = bean.sessions
        // Turns yyyy-MM-dd into MM/dd for the range label; a date that does not parse throws
        // ParseException.
        val format1 = SimpleDateFormat("MM/dd").format(
            SimpleDateFormat("yyyy-MM-dd").parse(bean.beginDate)
        )
        val format2 = SimpleDateFormat("MM/dd").format(
            SimpleDateFormat("yyyy-MM-dd").parse(bean.endDate)
        )
        val tv_time = view?.findViewById<TextView>(R.id.getcoin_time)
        tv_time?.text = format1 + " ~ " + format2
        // Each session's beginTime is reduced to HH:mm. Only the first three sessions have a tab,
        // because getOrNull skips higher indices.
        for (i in 0 until bean.sessions.size) {
            val format = SimpleDateFormat("HH:mm").format(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                    bean.sessions[i].beginTime
                )
            )

            mCoinCollectTvList.getOrNull(i)?.text = when (i) {
                0 -> "上午${format}开始"
                1 -> "下午${format}开始"
                2 -> "晚上${format}开始"
                else -> ""
            }
            // The session marked selected is highlighted, which also arms iv_go with its index.
            if (bean.sessions[i].selected == 1) {
                collectTvStatus(i)
            }
        }
    }

    override fun setCoinsList(list: List<TaskIcon>) {
        (binding.rvIcons.adapter as? TaskIconsAdapter)?.apply {
            setNewData(list.toMutableList())
        }

    }

    override fun setGameWater(gameWater: GameWater) {
        // Updates the shared activity number first, then rebuilds the water list: coins first,
        // then welfare entries taken out of the game list.
        atosNumber.number = gameWater.activity
        notifyActiveNum()
        val waters = arrayListOf<Water>()
        notifyCoinWater(waters, gameWater.coinList)
        notifyGameWater(waters, gameWater.gameList)
        (binding.waterView).setWaters(waters)
    }


    private fun notifyActiveNum() {
        (binding.tvToday).text = "今日活跃 ${atosNumber.number.toInt()}"
    }

    private fun notifyCoinWater(
        waters: java.util.ArrayList<Water>,
        coinList: List<GameWater.Coin>
    ) {
        for (coin in coinList) {
            // Time left is the coin's end stamp minus the current time as given by DateUtils. A
            // value of 0 or below marks the coin ripe, and only ripe coins respond to taps.
            val timeRemaining =
                coin.endTimeStamp - DateUtils.getTime(DateUtils.getTodayDateTime())
            waters.add(
                Water(
                    coin.awardNum,
                    timeRemaining,
                    timeRemaining <= 0,
                    coin.miningId
                ).apply {
                    // isRain decides which dialog onCoinClick opens.
                    isRain = coin.isRain
                }
            )
        }
    }

    private fun notifyGameWater(
        waters: java.util.ArrayList<Water>,
        gameList: MutableList<GameWater.Game>
    ) {
        // welfare-center entries move from the game list into the water view
        var giftOp = gameList.filter { it.jumpUrl == "go_weal_center" }
        // filter returns a separate list, so removing from gameList inside this loop does not
        // disturb the iteration.
        for (game in giftOp) {
            waters.add(Water().apply {
                remoteIcon = game.picUrl
                gameName = game.title
                gameUrl = game.jumpUrl
                // Water type 8 marks these welfare entries within waterView.
                setWaterType(8)
            })
            // The removed entries appear only in the water view; the game row gets what remains.
            gameList.remove(game)
        }
        (binding.rvGameActive.adapter as CoinWaterGameAdapter).setNewData(gameList)
    }

    private fun showCoralDialog(adType: Int) {
        // The coral service is looked up and called on a new background thread, and requireContext
        // runs on that thread too.
        Thread {
            PrefTool.getString("userid")?.let { userId ->
                ARouter.getInstance().navigation(IModuleCoralService::class.java)?.let {
                    it.showAppDialog(
                        requireContext(),
                        adType,
                        userId
                    )
                }
            }
        }.start()

    }

    private fun showWaterDialog(coin: Water) {

        WaterGameDialog.Builder(context).apply {
            setEventListener {
                // Overwrites this coin's gameUrl with "game_102" and sends it through onGameClick,
                // which ends in startGame(102, null).
                mWaterListener.onGameClick(coin.apply {
                    gameUrl = "game_102"
                })
            }
            // Shows the coin's number, formatted by toMultipliedString, as the award amount.
            setAwardCountMsg("${coin.number.toMultipliedString()} 积分")
            setProperties(0.9f, 0f)
        }.create().show()
    }

    private fun showDialog(title: String, content: String) {
        CommonAlertDialog.Builder(requireContext())
            .init(title, content)
            .create()
            .show()
    }

    /**
     * Shows a dialog holding a native ad. Only an ad click dismisses it and credits the task
     * through setTaskAdd(taskid); the dialog's own event listener just shows a toast.
     */
    private fun showADialog(taskid: Int) {
        val builder: TaskLSDialog.Builder = TaskLSDialog.Builder(context).apply {
            setEventListener {
                toast("未点击广告没有奖励哦~")
            }
            setProperties(0.7f, 0.95f)
        }
        val create = builder.create(null)
        create.show()
        // Loads the native ad into the builder's viewGroup after the dialog has been created and
        // shown.
        NativeTianmuHelper(requireActivity(), builder.viewGroup, "TIANMU_NATIVE_AD_ID", 1)
            .show(object : BaseNativeSelfListener() {
                override fun error(code: String?, errMsg: String?) {
                    // Load errors are shown as a toast when a message is present.
                    errMsg?.let { toast(it) }
                }

                override fun close() {
                }

                override fun onADClicked() {
                    super.onADClicked()
                    create.dismiss()
                    mPresenter.setTaskAdd(taskid)
                }
            })
    }
}
