/*
 * Runs a coin task screen: initData fires the startup requests, the ITaskCoin setters further down
 * write their results into views and fields, and taps on the water view, game strip, icon grid,
 * task rows and session tabs become presenter calls or screen launches. One AtosNumber instance
 * holds today's activity count. The water view, the today label and the iv_go entry gate all read
 * it. collectTvStatus stores the chosen session index in the iv_go tag, and onClick reads it back.
 * initView must run before setInvist and setTaskList, because both touch lateinit fields that only
 * initView assigns.
 */
package com.peldetec.yuanzi

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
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
import com.lorrovia.inter.databinding.ActivityTaskCoinBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.Adapter.CoinTaskAdapter
import com.peldetec.yuanzi.Adapter.CoinWaterGameAdapter
import com.peldetec.yuanzi.model.ITaskCoin
import com.peldetec.yuanzi.model.MTaskCoin
import com.peldetec.yuanzi.model.PTaskCoin
import com.peldetec.yuanzi.module.ad.adapter.TaskIconsAdapter
import com.peldetec.yuanzi.module.ad.dialog.TaskLSDialog
import com.peldetec.yuanzi.module.ad.helper2.NativeTianmuHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeSelfListener
import com.peldetec.yuanzi.module.ad.ui.activity.SkimNewActivity
import com.peldetec.yuanzi.module.common.arout.IModuleCoralService
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.dialog.CommonAlertDialog
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.DividerNoItemDecoration
import com.peldetec.yuanzi.module.common.utils.GlideCircleTransform
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.web.WebActivity
import com.peldetec.yuanzi.module.game.activity.HelpDetailActivity
import com.peldetec.yuanzi.module.game.bean.TaskList
import com.peldetec.yuanzi.module.game.dialog.WaterGameDialog
import com.peldetec.yuanzi.module.mall.activity.ABrowseCommodity
import com.peldetec.yuanzi.view.WaterGameView

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the ITaskCoin view for its presenter and as the shared click listener for the notice
 * text, the go button, the three session tabs and the download row.
 */
@Deprecated(message = "使用TaskCoinMainFragment")
class TaskCoinActivity : BaseMvpActivity<PTaskCoin, MTaskCoin>(), ITaskCoin, View.OnClickListener {

    companion object {
        /**
         * Passed as the source page name when jumping to the deduction zone from icon type 4.
         */
        const val PAGE_NAME = "赚金任务页"
        /**
         * Sent as the app id on every goGame call that does not come from a task row; task rows
         * pass their own ylhAppId instead.
         */
        private const val YLH_APP_ID = "YOUR_YLH_APP_ID"
    }

    private lateinit var taskCoinBinding: ActivityTaskCoinBinding
    /**
     * Handed to the water view in initView, so the count that setGameWater writes here is the same
     * one the water view reads.
     */
    private var atosNumber = AtosNumber()

    /**
     * Kept so that tapping the notice text can show the last notice again.
     */
    private var mNoticeBean: NoticeBean? = null
    /**
     * Filled by setRedBag. Index 0 supplies the entry game URL for iv_go, and index 1 drives the
     * download row.
     */
    var mRedBagList: List<RedBagList.RedBagBean>? = null
    /**
     * Filled by setInvist and indexed by the selected session tab, from 0 to 2.
     */
    var mInvistList: List<InvistBean.ActionBean>? = null
    /**
     * Holds tv_time_1 to tv_time_3 in that order, so a list index equals the session index used in
     * mInvistList.
     */
    private lateinit var mCoinCollectTvList: ArrayList<TextView>
    /**
     * Listener given to the water view; it is also reused by the game strip, which wraps each game
     * in a Water.
     */
    private val mWaterListener = object : WaterGameView.OnTaskListener {
        override fun onCoinClick(coin: Water) {
            // Unripe coins ignore taps. For ripe coins, isRain 1 opens the red rain dialog, isRain
            // 2 opens the app dialog, and any other value does nothing.
            if (coin.isRipe()) {
                if (coin.isRain == 1) {
                    //红包雨
                    showWaterDialog(coin)
                } else if (coin.isRain == 2) {
                    //app下载
                    Thread {
                        // The app dialog is only requested when a user id is stored in
                        // preferences.
                        val userId = PrefTool.getString("userid")
                        if (userId != null) {
                            val mService = ARouter.getInstance()
                                    .navigation(IModuleCoralService::class.java)
                            mService?.showAppDialog(this@TaskCoinActivity, 103, userId)
                        }
                    }.start()
                }
            }
        }

        override fun onGameClick(game: Water) {
            game.gameUrl!!.takeIf { it.isNotEmpty() }?.let {
                val url = it
                if (url.startsWith("https://")) {
                    // A channel of 0 means the URL's hashCode becomes the task id; otherwise the
                    // channel is used. For example, the "活跃红包" game from the strip carries channel
                    // -4, so goGame receives -4.
                    val taskId = if (game.channel == 0) url.hashCode() else game.channel
                    mPresenter.goGame(null, url, YLH_APP_ID, taskId)
                } else if (url.startsWith("game_")) {
                    // "game_12" splits into ["game", "12"] and starts game 12. "game_" leaves an
                    // empty second part, so the lambda returns without starting anything.
                    val vs = url.split("_")
                            .takeIf { it.size > 1 && it[1].isNotEmpty() }?.toTypedArray()
                            ?:return@let
                    mPresenter.startGame(vs[1].toInt(), null)
                }
            }
        }

        override fun onCoinHarvested() {
            // Only redraws the today label from atosNumber; the count itself is not changed here.
            notifyActiveNum()
        }
    }
    /**
     * Set in initData before any red rain dialog can be opened.
     */
    private lateinit var mRedpackGameUrl: String

    override fun getLayoutId(): Int {
        return com.lorrovia.inter.R.layout.activity_task_coin
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Used by showWaterDialog as the game URL for the red rain entry.
        mRedpackGameUrl = "http://redpack.example/rain/index.html"
        // The startup requests run one after another without waiting for each other. The task list
        // is not requested here; onResume asks for it instead.
        mPresenter.getMiningList()
        mModel.getNotice()
        mModel.getRedBag()
        mModel.getInvitation()
        mPresenter.getAppIcons()
    }

    override fun initTitle(): String? = null

    override fun getContentView(): View {
        // Every later taskCoinBinding access depends on this inflation having run first.
        taskCoinBinding = ActivityTaskCoinBinding.inflate(layoutInflater)
        return taskCoinBinding.root

    }

    override fun initView() {
        // Shares the AtosNumber instance with the water view.
        taskCoinBinding.waterView.setAtosNumber(atosNumber)
        // The avatar is loaded only when a head image is stored; the placeholder icon shows while
        // the load is running.
        PrefTool.getString("headImage")?.let {
            Glide.with(this@TaskCoinActivity).load(it)
                    .placeholder(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                    .apply(RequestOptions.bitmapTransform(GlideCircleTransform(3f, Color.WHITE)))
                    .into(taskCoinBinding.taskIvImage)
        }
        PrefTool.getString("nickname")?.let { taskCoinBinding.tvTaskNickname.text = it }
        taskCoinBinding.taskIvBack.setOnClickListener { ivBackClick() }
        // The tabs are added in session order so that the indexes match mInvistList.
        mCoinCollectTvList = ArrayList()
        mCoinCollectTvList.add(findViewById(com.lorrovia.inter.R.id.tv_time_1))
        mCoinCollectTvList.add(findViewById(com.lorrovia.inter.R.id.tv_time_2))
        mCoinCollectTvList.add(findViewById(com.lorrovia.inter.R.id.tv_time_3))

        // All seven lists share the first list's view pool. setRecycleChildrenOnDetach returns
        // their rows to that pool when a list detaches, so rows can be reused across sections.
        val recycledViewPool = taskCoinBinding.rvTask1.recycledViewPool
        // The array order fixes the section mapping in setTaskList: 0 help, 1 active, 2 invite, 3
        // mall, 4 game, 5 other, 6 dl.
        mRvTasks = arrayOf(
                taskCoinBinding.rvTask1,
                taskCoinBinding.rvTask2,
                taskCoinBinding.rvTask3,
                taskCoinBinding.rvTask4,
                taskCoinBinding.rvTask5,
                taskCoinBinding.rvTask6,
                taskCoinBinding.rvTask7
        )
        for (rvTask in mRvTasks) {
            // This divider is the last decoration added to each list. setTaskList fetches it at
            // itemDecorationCount - 1 and casts it, so nothing may be added after it.
            rvTask.addItemDecoration(DividerNoItemDecoration(
                    getDrawable(com.peldetec.yuanzi.module.common.R.drawable.shape_item_divider)))
            rvTask.layoutManager = LinearLayoutManager(this@TaskCoinActivity).apply {
                setRecycleChildrenOnDetach(true)
            }
            rvTask.setRecycledViewPool(recycledViewPool)
            // Each list starts with its own empty adapter and gets the same child-click wiring.
            rvTask.adapter = CoinTaskAdapter(ArrayList()).also { initAdapter(it) }
        }

        taskCoinBinding.rvGameActive.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        // Each tapped game is rebuilt as a Water and sent through onGameClick, so strip games
        // follow the same URL rules as water-view games.
        taskCoinBinding.rvGameActive.adapter = CoinWaterGameAdapter(null).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as GameWater.Game
                mWaterListener.onGameClick(Water().apply {
                    gameName = item.title
                    setRemoteIcon(item.picUrl)
                    gameUrl = item.jumpUrl
                    if (gameName == "活跃红包") {
                        channel = -4
                    }
                })
            }
        }
        taskCoinBinding.rvIcons.adapter = TaskIconsAdapter(com.peldetec.yuanzi.module.ad.R.layout.item_task_coin_icons).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as TaskIcon
                // Icon types are 1 for a game, 2 for a web page, 3 for an app download, 4 for the
                // deduction zone, 5 for commodity browsing and 6 for an activity page. Any other
                // type does nothing.
                when (item.type) {
                    1 -> {
                        // url is expected in the form "prefix_value". Only the second segment is
                        // used, as an integer game id for type 1 and as a string download id for
                        // type 3. A missing or empty segment does nothing.
                        val vs = item.url.split("_").takeIf { it.size > 1 && it[1].isNotEmpty() }
                                ?.toTypedArray()
                        if (vs != null) {
                            mPresenter.startGame(vs[1].toInt(), item.title)
                        }
                    }
                    2 -> {
                        startActivity(Intent(this@TaskCoinActivity, WebActivity::class.java)
                                .putExtra("url", item.url))
                    }
                    3 -> {//app推广下载，可跳转至对应下载界面
                        val vs = item.url.split("_").takeIf { it.size > 1 && it[1].isNotEmpty() }
                                ?.toTypedArray()
                        if (vs != null) {
                            mPresenter.goAppDownload(vs[1])
                        }
                    }
                    4 -> {//扣量专区
                        CommonJumpHelper.jumpDeductionZonePage(PAGE_NAME)
                    }
                    5 -> {
                        // For type 5 the url field must hold a number, which is passed as the
                        // commodity argument.
                        ABrowseCommodity.start(this@TaskCoinActivity, item.url.toInt(), item.title)
                    }
                    6 -> {
                        goActive(item.url,item.title)
                    }
                }

            }
        }
        setClickListener()
        startAnimator()
    }

    private fun goActive(activeId: String, title: String) {
        // Opens the "/shop/position" route through ARouter, passing the activity id and title as
        // string extras.
        ARouter.getInstance().build("/shop/position")
                .withString("activityId", activeId)
                .withString("title", title)
                .navigation()
    }

    /**
     * Assigned in initView and read by setTaskList; it always holds the seven task lists.
     */
    private lateinit var mRvTasks: Array<RecyclerView>

    private fun initAdapter(taskAdapter: CoinTaskAdapter) {
        // Only the action button and the help text of a task row react to taps.
        taskAdapter.addChildClickViewIds(com.lorrovia.inter.R.id.tv_intent)
        taskAdapter.addChildClickViewIds(com.lorrovia.inter.R.id.tv_desc)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.lorrovia.inter.R.id.tv_intent -> {
                    // Ignores a second tap on the button if it comes within 1000 ms.
                    if (ViewUtils.isFastDoubleClick(1000))
                        return@setOnItemChildClickListener
                    val item = adapter.data[position] as TaskList.Task
                    // buttonStatus 1 runs the task's url, 2 calls setTaskReceive, 3 does nothing,
                    // and any other value shows a toast.
                    when (item.buttonStatus) {
                        1 -> if (TextUtils.isEmpty(item.url)) {
                            toast("无效url")
                            return@setOnItemChildClickListener
                        } else if (item.url.startsWith("http", true)) {
                            when (item.urlType) {
                                1 -> {
                                    //系统对接游戏
                                    mPresenter.goGame(item.title, item.url, item.ylhAppId, item.taskId)
                                }
                                2 -> {
                                    startActivity(Intent(this@TaskCoinActivity,
                                            WebActivity::class.java)
                                            .putExtra("url", item.url))
                                }
                                3 -> {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                                    startActivity(intent)

                                }
                                else -> {
                                    toast("未知类型: ${item.buttonStatus}-${item.urlType}")
                                }
                            }
                        } else {
                            // URLs that are not http are keywords; each one maps to a fixed screen
                            // or presenter call.
                            when (item.url) {
                                "click_ad_dialog" -> {
                                    showADialog(item.taskId)
                                }
                                "share_help" -> {
                                    mPresenter.getShareInfo(item.taskId)
                                }
                                "share_user" -> {
                                    navi(InviteFriendActivity::class.java)
                                }
                                "news_earn" -> {
                                    MobclickAgent.onEvent(this, "ad_task_xwz")
                                    SkimNewActivity.start(this)
                                }
                                "tz_download" -> {
                                    val userId = PrefTool.getString("userid")
                                    if (userId != null) {
                                        val mService = ARouter.getInstance()
                                                .navigation(IModuleCoralService::class.java)
                                        mService?.downAppList(this@TaskCoinActivity, 103, userId)
                                    }
                                }
                                "mall_browser" -> {
                                    ABrowseCommodity.start(this@TaskCoinActivity, 4, "浏览商品")
                                }
                                "show_award" -> {//显示奖励
                                    // Passes the tapped button view itself, together with the
                                    // task, to the presenter.
                                    mPresenter.showAwardTask(view.findViewById(com.lorrovia.inter.R.id.tv_intent), item)
                                }
                                "main_coin" -> {
                                    // Closes this screen and returns to whatever is beneath it.
                                    finish()
                                }
                                "mall_order" -> {
                                    mPresenter.getMallTypeInfo()
                                }
                                else -> {
                                    // The same "prefix_value" parsing as the icon grid:
                                    // appDownload_ passes the id string, and game_ passes the
                                    // number with the task title.
                                    if (item.url.startsWith("appDownload_")) {
                                        val vs = item.url.split("_").takeIf { it.size > 1 && it[1].isNotEmpty() }
                                                ?.toTypedArray()
                                        if (vs != null) {
                                            mPresenter.goAppDownload(vs[1])
                                        }
                                    } else if (item.url.startsWith("game_")) {
                                        val vs = item.url.split("_").takeIf { it.size > 1 && it[1].isNotEmpty() }
                                                ?.toTypedArray()
                                        if (vs != null) {
                                            mPresenter.startGame(vs[1].toInt(), item.title)
                                        }
                                    } else {
                                        toast("未知类型: ${item.url}")
                                    }
                                }
                            }
                        }
                        2 -> {
                            mPresenter.setTaskReceive(item)
                        }
                        3 -> {
                        }
                        else -> {
                            toast("未知状态: ${item.buttonStatus}")
                        }
                    }
                }
                com.lorrovia.inter.R.id.tv_desc -> {//任务帮助
                    navi(HelpDetailActivity::class.java)
                }
            }
        }
    }

    private fun startAnimator() {
        // One run scales iv_go through 1, 1.2, 0.9, 1 twice on both axes at once, over 1500 ms
        // with a linear pace.
        val scaleXAnimator = ObjectAnimator.ofFloat(taskCoinBinding.ivGo, View.SCALE_X, 1f, 1.2f, 0.9f, 1f, 1.2f, 0.9f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(taskCoinBinding.ivGo, View.SCALE_Y, 1f, 1.2f, 0.9f, 1f, 1.2f, 0.9f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.duration = 1500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The set does not repeat by itself. Each end posts a restart 1000 ms later, and the
            // loop stops once the activity is finishing or destroyed.
            override fun onAnimationEnd(animation: Animator) {
                if (!isFinishing && !isDestroyed)
                    Handler().apply { }.postDelayed({ if (!isDestroyed) animation.start() }, 1000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // The start delay is applied again on each start(), including the restarts posted from
        // onAnimationEnd, so about 2000 ms pass between pulses.
        animatorSet.startDelay = 1000

        animatorSet.start()
    }

    override fun onResume() {
        super.onResume()
        // Requesting the task list on every resume refreshes the button states after the user
        // comes back from a task screen.
        mPresenter?.getTaskList()
    }

    /**
     * EventBus string messages are handled on the main thread. "GAME_TASK_REFRESH" reloads the
     * task list, "TASK_BROWSE_GOODS_1" reports task 5, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        when (msg) {
            "GAME_TASK_REFRESH" -> {
                mPresenter?.getTaskList()
            }
            "TASK_BROWSE_GOODS_1" -> {
                mPresenter?.setTaskAdd(5)
            }
        }
    }

    /**
     * Holds the latest countdown created by startCountDown. It is cancelled by the back button,
     * the back key and onDestroy.
     */
    private var mTimer: CountDownTimer? = null

    override fun ivBackClick() {
        mTimer?.cancel()
        super.ivBackClick()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mTimer?.cancel()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
    }


    private fun setClickListener() {
        taskCoinBinding.tvNotice.setOnClickListener(this)
        taskCoinBinding.ivGo.setOnClickListener(this)
        taskCoinBinding.tvTime1.setOnClickListener(this)
        taskCoinBinding.tvTime2.setOnClickListener(this)
        taskCoinBinding.tvTime3.setOnClickListener(this)
        taskCoinBinding.waterView.setTaskListener(mWaterListener)
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        v ?: return
        when (v.id) {
            com.lorrovia.inter.R.id.tv_time_1 -> collectTvStatus(0)
            com.lorrovia.inter.R.id.tv_time_2 -> collectTvStatus(1)
            com.lorrovia.inter.R.id.tv_time_3 -> collectTvStatus(2)
            com.lorrovia.inter.R.id.rl_download -> {
                mRedBagList?.let {
                    // Index 1 is the download item, the same one setRedBag uses to show this row.
                    val bean = it[1]
                    if (bean != null) {
                        if (bean.buttonUrl != null) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.buttonUrl)))
                        }
                    }
                }
            }
            com.lorrovia.inter.R.id.iv_go -> {
                // The tag is set by collectTvStatus. Before any tab is chosen there is no Int tag,
                // so index becomes -1 and the "no data" toast shows.
                val tag = v.findViewById<View>(v.id).tag
                val index = (tag as? Int) ?: -1
                if (index >= 0 && atosNumber.number >= 0) {
                    mInvistList?.let {
                        val activityBean = it.getOrNull(index) ?: return@let
                        val stringTemp = mRedBagList?.get(0)?.buttonUrl
                        // Example: with minActivity 30 and an activity count of 25, the hint
                        // dialog shows. With a count of 40 and a non-empty URL, goGame runs with
                        // task id -(index + 1), so sessions 0, 1 and 2 map to -1, -2 and -3.
                        if (atosNumber.number >= activityBean.minActivity && !TextUtils.isEmpty(stringTemp)) {
                            if (stringTemp.isNullOrEmpty()) {
                                toast("无效url")
                            } else {
                                mPresenter.goGame(null, stringTemp,
                                        YLH_APP_ID, -(index + 1))
                            }
                        } else {
                            showDialog("提示", "活跃度到${activityBean.minActivity}即可入场\n完成下方任务可增加活跃度")
                        }
                    }
                } else {
                    ToastUtils.showToast("未获取数据，请稍后")
                }
            }
            com.lorrovia.inter.R.id.tv_notice -> {
                mNoticeBean?.let {
                    setNotice(it, true)
                }
            }
        }
    }


    private fun collectTvStatus(checkedIndex: Int) {
        // Only the chosen tab gets the selected background and white text; the others are reset to
        // the unselected style.
        repeat(mCoinCollectTvList.size) {
            val tvCollect = mCoinCollectTvList[it]
            tvCollect.setBackgroundResource(if (checkedIndex == it)
                com.lorrovia.inter.R.mipmap.tab_selekt else com.lorrovia.inter.R.mipmap.tab_unselekt)
            tvCollect.setTextColor(ContextCompat.getColor(this@TaskCoinActivity,
                    if (checkedIndex == it)
                        com.lorrovia.resource.R.color.color_ffffff else com.lorrovia.resource.R.color.color_blue))
        }
        // Storing the index in iv_go's tag is what lets onClick know which session the go button
        // enters.
        findViewById<View>(com.lorrovia.inter.R.id.iv_go).tag = checkedIndex
        findViewById<TextView>(com.lorrovia.inter.R.id.tv_muji).text = "募集${mInvistList?.getOrNull(checkedIndex)?.upCoin}积分"
        findViewById<TextView>(com.lorrovia.inter.R.id.in_tiaojian).text = "入场条件:今日活跃达到 ${mInvistList?.getOrNull(checkedIndex)?.minActivity}"
    }

    /**
     * Fills the seven lists in array order. An empty section list hides its list; otherwise the
     * list is shown and its adapter gets the data.
     */
    override fun setTaskList(taskList: TaskList) {
        repeat(mRvTasks.size) {
            val rvTask = mRvTasks[it]
            val taskAdapter = rvTask.adapter as CoinTaskAdapter
            val decoration = rvTask.getItemDecorationAt(rvTask.itemDecorationCount - 1)
                    as DividerNoItemDecoration
            val list = when (it) {
                0 -> {
                    // Passes the first and last row index to the divider. For example, 3 tasks
                    // give (0, 2).
                    decoration.setNoDividerIndex(0, taskList.helpArea.size - 1)
                    taskList.helpArea
                }
                1 -> {
                    decoration.setNoDividerIndex(0, taskList.activeArea.size - 1)
                    taskList.activeArea
                }
                2 -> {
                    decoration.setNoDividerIndex(0, taskList.inviteArea.size - 1)
                    taskList.inviteArea
                }
                3 -> {
                    decoration.setNoDividerIndex(0, taskList.mallArea.size - 1)
                    taskList.mallArea
                }
                4 -> {
                    decoration.setNoDividerIndex(0, taskList.gameArea.size - 1)
                    taskList.gameArea
                }
                5 -> {
                    decoration.setNoDividerIndex(0, taskList.otherArea.size - 1)
                    taskList.otherArea
                }
                6 -> {
                    decoration.setNoDividerIndex(0, taskList.dlArea.size - 1)
                    taskList.dlArea
                }
                else -> null
            }
            if (list != null && list.size == 0) {
                rvTask.visibility = View.GONE
            } else {
                rvTask.visibility = View.VISIBLE
                taskAdapter.setNewData(list)
            }
        }
    }

    override fun startCountDown(tv: TextView, content: String) {
        // The remaining time in ms is 60 s minus the seconds since the stored limit time. Example:
        // a limit stored 20 s ago gives 40000 ms, and one stored 56 s ago gives 4000 ms.
        val lt = (60 - (DateUtils.getTimeInSecond() -
                PrefTool.getLong("game_task_show_award_limit")).toInt()) * 1000L
        // Nothing happens when 5 s or less remain, so the button keeps its text and stays
        // clickable.
        if (lt > 5000) {
            mTimer = object : CountDownTimer(lt, 1000) {
                override fun onFinish() {
                    tv.text = content
                    tv.isClickable = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    tv.text = (millisUntilFinished / 1000).toInt().toString() + "秒"
                }
            }
            // The button is not clickable while the countdown runs; onFinish restores its text and
            // clickability.
            tv.isClickable = false
            mTimer!!.start()
        }
    }

    override fun setNotice(bean: NoticeBean, isShow: Boolean) {
        mNoticeBean = bean
        // The dialog shows on load only when autoShow is 1. A tap on the notice text passes isShow
        // true, so it always shows.
        if (bean.autoShow == 1 || isShow) {
            showDialog("公告", bean.content)

        }
    }

    override fun setRedBag(list: List<RedBagList.RedBagBean>) {
        mRedBagList = list
        // Only index 1, the download item, is used here. The row's click listener is only set when
        // that item is shown.
        list.forEachIndexed { index, item ->
            if (index == 1) {
                //下载APP
                taskCoinBinding.rlDownload.visibility = if (item.isShow == 1) View.VISIBLE else View.GONE
                if (item.isShow == 1) taskCoinBinding.rlDownload.setOnClickListener(this)
            }
        }
    }

    override fun setInvist(bean: InvistBean) {
        mInvistList = bean.sessions

        // The session date range arrives as "yyyy-MM-dd" and is shown as "MM/dd ~ MM/dd".
        val beginDate = SimpleDateFormat("yyyy-MM-dd")
                .parse(bean.beginDate)
        val endDate = SimpleDateFormat("yyyy-MM-dd")
                .parse(bean.endDate)
        val dateBegin = SimpleDateFormat("MM/dd").format(beginDate)
        val dateEnd = SimpleDateFormat("MM/dd").format(endDate)
        findViewById<TextView>(com.lorrovia.inter.R.id.getcoin_time).text = "$dateBegin ~ $dateEnd"


        repeat(bean.sessions.size) {
            val beanAction = bean.sessions[it]
            // Each session's beginTime is parsed as "yyyy-MM-dd'T'HH:mm:ss" and shown as HH:mm.
            // Sessions beyond the third have no tab, so getOrNull skips them.
            val beginDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .parse(beanAction.beginTime)
            val beginTime = SimpleDateFormat("HH:mm").format(beginDate)
            mCoinCollectTvList.getOrNull(it)?.text = when (it) {
                0 -> "上午${beginTime}开始"
                1 -> "下午${beginTime}开始"
                2 -> "晚上${beginTime}开始"
                else -> ""
            }
            // Each session with selected == 1 calls collectTvStatus; if several are selected, the
            // last one stays chosen.
            if (beanAction?.selected == 1) {
                //选中
                collectTvStatus(it)
            }
        }

    }

    override fun setCoinsList(list: List<TaskIcon>) {
        val coinsAdapter = taskCoinBinding.rvIcons.adapter as? TaskIconsAdapter
        // The list is copied into a mutable list before it goes to the adapter.
        coinsAdapter?.setNewData(list.toMutableList())
    }

    override fun setGameWater(gameWater: GameWater) {
        // Writes the count into the shared AtosNumber, so the water view and the iv_go gate see it
        // too.
        atosNumber.number = gameWater.activity
        notifyActiveNum()
        val waters = ArrayList<Water>()
        notifyCoinWater(waters, gameWater.coinList)
        notifyGameWater(gameWater.gameList)
        // The coin list is built in full before it is handed to the water view.
        taskCoinBinding.waterView.setWaters(waters)
    }

    private fun notifyActiveNum() {
        taskCoinBinding.tvToday.text = "今日活跃 ${atosNumber.number.toInt()}"
    }

    private fun notifyCoinWater(waters: ArrayList<Water>, coinList: List<GameWater.Coin>) {
        coinList.forEach {
            // The remaining time is the coin's end stamp minus today's time from DateUtils. A
            // value of zero or less marks the coin ripe, so onCoinClick will act on it.
            val endTimestamp = it.endTimeStamp - DateUtils.getTime(DateUtils.getTodayDateTime())
            waters.add(Water(it.awardNum, endTimestamp, endTimestamp <= 0, it.miningId).apply {
                isRain = it.isRain
            })
        }
    }

    private fun notifyGameWater(gameList: MutableList<GameWater.Game>) {
        (taskCoinBinding.rvGameActive.adapter as CoinWaterGameAdapter).setNewData(gameList)
    }

    private fun showWaterDialog(coin: Water) {
        val builder = WaterGameDialog.Builder(this@TaskCoinActivity)
        builder.setEventListener {
            // Confirming the dialog enters the red rain game with the fixed URL and task id -5.
            mPresenter.goGame("红包雨", mRedpackGameUrl, YLH_APP_ID, -5)
        }
        builder.setAwardCountMsg("${coin.number} 积分")
        builder.setProperties(0.9f, 0f)
        builder.create().show()
    }

    private fun showDialog(title: String, content: String) {
        CommonAlertDialog.Builder(this).init(title, content).create().show()
    }

    private fun showADialog(taskId: Int) {
        // The dialog's own event listener only shows the "no reward without ad click" toast.
        TaskLSDialog.Builder(this).apply {
            setEventListener { toast("未点击广告没有奖励哦~") }
            setProperties(0.7f, 0.95f)
        }.run {
            val dialog = create(null)
            dialog.show()
            // A native ad is loaded into the dialog's view group after the dialog is shown.
            NativeTianmuHelper(this@TaskCoinActivity, getViewGroup(), "YOUR_TIANMU_AD_ID", 1)
                    .show(object : BaseNativeSelfListener() {
                        // Only a click on the ad dismisses the dialog and reports the task through
                        // setTaskAdd.
                        override fun onADClicked() {
                            super.onADClicked()
                            dialog.dismiss()
                            mPresenter.setTaskAdd(taskId)
                        }

                        override fun error(code: String?, errMsg: String?) {
                            // Load errors show their message as a toast; a null message shows
                            // nothing.
                            if (errMsg != null) {
                                toast(errMsg)
                            }
                        }

                        override fun close() {

                        }
                    })
        }
    }
}
