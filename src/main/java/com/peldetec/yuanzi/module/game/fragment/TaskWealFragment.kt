/*
 * Shows a reward screen with a row of ad-reward coins and a list of tasks, both filled from one
 * server call made on every resume. Tapping a ready coin plays a rewarded ad through a routed ad
 * service and, on success, reports the coin's cfgId to the server. Tapping a task button either
 * claims a finished task or opens its target according to urlType, reporting progress for some
 * types. Each successful report call refetches the whole page, so the adapters get fresh server
 * lists rather than patched items, and a coin's countdown ending also triggers a refetch.
 */
package com.peldetec.yuanzi.module.game.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.lorrovia.data.game.WealCenterBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.arout.IModuleAppService
import com.peldetec.yuanzi.module.common.arout.IModuleCoralService
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.DividerNoItemDecoration
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.StringUtils
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.web.WebActivity
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.databinding.GameFragmentTaskWealCenterBinding
import com.peldetec.yuanzi.module.game.databinding.GameLayoutToastBinding
import com.peldetec.yuanzi.module.game.net.RetrofitClient

import org.greenrobot.eventbus.EventBus

class TaskWealFragment() : BaseFragment() {

    /**
     * Set in initView; initData and every later method read it, so initView must run first.
     */
    private lateinit var wealBinding: GameFragmentTaskWealCenterBinding

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.game_fragment_task_weal_center
    }

    override fun initView() {
        // content is the view inflated from getContentViewLayoutId, so this binding fails if that
        // layout does not match.
        wealBinding = GameFragmentTaskWealCenterBinding.bind(content)
    }

    override fun initData() {
        wealBinding.rvIcon.adapter = CoinAdapter(R.layout.game_item_weal_center_icons).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as WealCenterBean.Coin
                // A positive remainSec means the coin is still cooling down, so only coins at zero
                // or below start an ad.
                if (item.remainSec > 0) {
                    toast("请稍后点击")
                } else {
                    showReward(position)
                }
            }
        }
        // Indexes 0 and the last item get no divider; index 0 is the header row that
        // setContentInfo inserts at the front of every task list.
        wealBinding.rvTask.addItemDecoration(
            DividerNoItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.peldetec.yuanzi.module.common.R.drawable.shape_item_divider
                )
            ).apply {
                setNoDividerLastItem()
                setNoDividerIndex(0)
            }
        )
        wealBinding.rvTask.adapter = TaskAdapter().apply {
            addChildClickViewIds(R.id.tv_intent)
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as WealCenterBean.Task
                KLog.d("", "${position}, ${item.urlType}")
                // Equal counts mean the goal is reached, so the click claims the reward instead of
                // opening the task; TaskAdapter disables this button once isAward is no longer 0.
                if (item.currentTimes == item.goalTimes) {//判断任务完成领取金币
                    apiSetConfirm(item.taskId)
                } else {
                    // Types with no branch below fall through to the empty else, so the click does
                    // nothing.
                    when(item.urlType.toInt()){
                        0, 6->{//自己
                            // Nothing is opened here and no progress is reported; the screen only
                            // posts this string on the default EventBus for any subscriber.
                            EventBus.getDefault().post("set_current_index_2")
                        }
                        1->{//网页
                            // Progress is reported before leaving the screen, and its success
                            // triggers a refetch; onResume refetches again on return.
                            apiSetProgress(item.taskId)
                            startActivity(Intent(context, WebActivity::class.java).putExtra("url", item.url))
                        }
                        2->{//调用系统服务
                            apiSetProgress(item.taskId)
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
                        }
                        3->{//点开始玩游戏
                            // Only this exact url acts for type 3, and nothing happens when no
                            // userid is stored in PrefTool.
                            if (item.url == "tz_download") {
                                activity?.let {
                                    if (!activity!!.isFinishing) it else null
                                }?.let {
                                    PrefTool.getString("userid")?.let { userId ->
                                        ARouter.getInstance().navigation(IModuleCoralService::class.java)
                                            ?.downAppList(it, 134, userId)
                                    }
                                }
                            }
                        }
                        4->{//分类游戏列表
                            // The url carries an id after the first underscore, e.g. "x_12" splits
                            // to ["x", "12"] and starts game 12; that part must be numeric, since
                            // toInt is called on it.
                            val split = item.url.split("_")
                            if (split.size > 1 && split[1].isNotEmpty() && activity != null && !requireActivity().isFinishing){
                                split
                            } else {null}?.let {
                                ARouter.getInstance().navigation(IModuleAppService::class.java)
                                    .startGame(requireActivity(), it[1].toInt(), item.title)
                            }
                        }
                        5->{//指定游戏
                            // The activity is passed on only while it is not finishing; otherwise
                            // the chain stops at null and nothing starts.
                            activity?.let {
                                if (!activity!!.isFinishing) it else null
                            }?.let {
                                ARouter.getInstance().navigation(IModuleAppService::class.java)
                                    .startGame(it,item.url, item.title, item.channel, item.ylhAppId)
                            }

                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Refetching on every resume makes the page show changes made while away, such as progress
     * from a web page, game or ad.
     */
    override fun onResume() {
        super.onResume()
        apiGetWealCenterInfo()
    }

    private fun apiGetWealCenterInfo() {
        // A null result leaves the current screen content unchanged.
        RetrofitClient.apiService.goldHomePage().compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<WealCenterBean>(this) {
            override fun onSuccess(result: WealCenterBean?) {
                if (result != null) {
                    setContentInfo(result)
                }
            }
        })
    }

    private fun apiSetAdvTask(cfgId: Int) {
        val params = mutableMapOf<String, String>()
        params["cfgId"] = cfgId.toString()
        // The page is refetched even when the result is null; only the coin toast needs a result.
        RetrofitClient.apiService.goldAdv(params).compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<WealCenterBean.Adv>(this) {
            override fun onSuccess(result: WealCenterBean.Adv?) {
                apiGetWealCenterInfo()
                if (result != null) {
                    showToast(result.advNum.toString())
                }
            }
        })
    }
    private fun apiSetConfirm(taskId: Int) {
        val params = mutableMapOf<String, String>()
        params["taskId"] = taskId.toString()
        // Unlike apiSetAdvTask, both the refetch and the toast happen only when a result arrives.
        RetrofitClient.apiService.goldConfirm(params).compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<WealCenterBean>(this) {
            override fun onSuccess(result: WealCenterBean?) {
                if (result != null) {
                    apiGetWealCenterInfo()
                    showToast(result.value.toString())
                }
            }
        })
    }

    private fun apiSetProgress(taskId: Int) {
        val params = mutableMapOf<String, String>()
        params["taskId"] = taskId.toString()
        // The response carries no data; success is used only to refresh the page.
        RetrofitClient.apiService.goldProgress(params).compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<Empty>(this) {
            override fun onSuccess(result: Empty?) {
                apiGetWealCenterInfo()
            }
        })
    }



    private fun setContentInfo(bean: WealCenterBean) {
        // gold is scaled down by 10000 before formatting, e.g. 12345 becomes 1.2345 and is then
        // formatted to 2 decimal places.
        val str = "${StringUtils.formatNumber(bean.gold / 10000f, 2)}元"
        val spannableString = SpannableStringBuilder(str)
        // The span covers only the final character, the unit appended above, giving it its own
        // text size.
        spannableString.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(com.lorrovia.resource.R.dimen.qb_px_33)), spannableString.length - 1, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        wealBinding.tvBalance.text = spannableString
        (wealBinding.rvIcon.adapter as CoinAdapter).setNewData(bean.advList)
        // The header row is added to the server's list itself; a fresh bean comes from each fetch,
        // so the list gets exactly one header per call.
        bean.taskList.add(0,WealCenterBean.Task("日常任务", R.drawable.game_ic_task))
        (wealBinding.rvTask.adapter as TaskAdapter).setNewData(bean.taskList)
    }

    /**
     * The coin is read by click position before the ad starts, so its adIndex and cfgId match the
     * tapped row.
     */
    private fun showReward(position: Int) {
        val bean = (wealBinding.rvIcon.adapter as CoinAdapter).data[position]
        (activity as? BaseActivity2)?.showLoading()
        activity?.let {
            if (!activity!!.isFinishing) it else null
        }?.let { rewardActivity ->
            ARouter.getInstance().navigation(IModuleAdService::class.java).showReward(rewardActivity,bean.adIndex) { _, success, itemInfo ->
                KLog.d("",  "${success}, ${itemInfo}")
                (rewardActivity as? BaseActivity2)?.hideLoading()
                // On success the coin's cfgId is reported and the cash dialog is shown; on failure
                // a toast appears only if itemInfo is non-empty.
                if (success) {//成功回调,领取激励奖励
                    apiSetAdvTask(bean.cfgId)
                    ARouter.getInstance().navigation(IModuleAdService::class.java).showCashMakeDialog(context)
                } else {
                    if (!TextUtils.isEmpty(itemInfo)) ToastUtils.showToast(itemInfo)
                }
            }
        }
    }

    /**
     * Shows a custom toast reading "+msg" and the coin word, and is skipped when there is no
     * activity or it is finishing.
     */
    private fun showToast(msg: String) {
        activity?.let {
            if (it.isFinishing) null else it
        }?.let {
            val toast = Toast(it)
            // Gravity is set only before Android R; from R on the toast keeps its default
            // position.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                toast.setGravity(Gravity.CENTER, 0, 0)
            }
            toast.duration = Toast.LENGTH_SHORT
            toast.view = GameLayoutToastBinding.inflate(LayoutInflater.from(it)).apply {
                toastTvCoin.text = "+${msg} 金币"
            }.root
            toast.show()
        }
    }

    inner class CoinAdapter(layoutResId: Int) : BaseQuickAdapter<WealCenterBean.Coin, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: WealCenterBean.Coin) {
            // A cooling coin hides its amount, shows the reward icon and uses tv_name for the
            // countdown text.
            if (item.remainSec > 0) {
                holder.setVisible(R.id.tv_coin, false)
                    .setImageResource(R.id.iv_icon, R.drawable.game_ic_weal_center_reward)
                val tv = holder.getView<TextView>(R.id.tv_name)
                // The running timer is stored in the view's tag, so rebinding the same TextView
                // does not start a second timer; onFinish clears the tag.
                if (tv.tag !is CountDownTimer)
                    countdownTime(tv, item.remainSec, holder.layoutPosition)
            } else {
                holder.setText(R.id.tv_coin, item.advNum.toString())
                    .setVisible(R.id.tv_coin, true)
                    .setImageResource(R.id.iv_icon, R.drawable.game_ic_weal_center_coin)
                    .setText(R.id.tv_name, item.title)
            }
        }

        private fun countdownTime(textView: TextView, count: Int, position: Int) {
            // Under 3 seconds no timer starts and tv_name keeps whatever text it already had.
            if (count < 3) return
            // Seconds become milliseconds with one tick per second, e.g. 65 gives 65000 ms and
            // about 65 ticks.
            val timer = object : CountDownTimer(count * 1000L, 1000) {
                override fun onFinish() {
                    KLog.d("", "")
                    textView.tag = null
                    // The refetch rebinds the coin with its new remainSec from the server.
                    apiGetWealCenterInfo()
                }

                override fun onTick(l: Long) {
                    activity?.let {
                        if (it.isFinishing) {
                            // A finishing activity stops the timer, so no further ticks write to
                            // the view.
                            cancel()
                        } else {
                            var time = DateUtils.stringForTime(l)
                            // A short result gets a minutes part, e.g. "45" is shown as "00:45".
                            if (time.length <= 2) time = "00:${time}"
                            textView.text = time
                        }
                    }
                }
            }
            textView.tag = timer
            timer.start()
        }
    }

    inner class TaskAdapter() : BaseMultiItemQuickAdapter<WealCenterBean.Task, BaseViewHolder>(null) {

        init {
            // Type 0 is a task row and type 1 the header row with icon and title.
            addItemType(0, R.layout.game_item_weal_center_task)
            addItemType(1, R.layout.game_item_task_title)
        }

        override fun convert(holder: BaseViewHolder, item: WealCenterBean.Task) {
            when (item.itemType) {
                0 -> {
                    holder.setText(R.id.tv_title, item.taskName)
                        .setText(R.id.tv_detial, "+" + item.min + "~" + item.max)
                        .setText(R.id.tv_desc, item.taskDesc)
                        .setText(R.id.tv_intent, item.buttonDesc)
                    // Progress text is shown only for tasks needing more than one completion, e.g.
                    // "2/5".
                    holder.setVisible(R.id.tv_progress, item.goalTimes > 1)
                        .setText(R.id.tv_progress, "${item.currentTimes.toString()}/${item.goalTimes}")
                    val tv_intent=holder.getView<TextView>(R.id.tv_intent)
                    // isAward 0 means the reward is not yet claimed, so the button stays enabled
                    // and its style depends on whether the goal is reached; any other value
                    // disables it.
                    if (item.isAward==0){
                        tv_intent.isEnabled=true
                        if (item.currentTimes == item.goalTimes) {//任务完成，可领取奖励
                            tv_intent.setTextColor(tv_intent.resources.getColor(com.lorrovia.resource.R.color.white_color))
                            tv_intent.setBackgroundResource( R.drawable.game_bg_btn_game_task_complete)
                        } else {
                            tv_intent.setTextColor(tv_intent.resources.getColor(com.lorrovia.resource.R.color.color_9F621F))
                            tv_intent.setBackgroundResource( R.drawable.game_bg_btn_game_task)
                        }
                    } else {
                        tv_intent.isEnabled=false
                        //奖励已领取
                        tv_intent.setTextColor(tv_intent.resources.getColor(com.lorrovia.resource.R.color.white_color))
                        tv_intent.setBackgroundResource( R.drawable.game_bg_btn_game_task_unable)
                    }
                }
                1 -> {
                    holder.setImageResource(R.id.ic_item_getcoin, item.iconResId)
                        .setText(R.id.tv_title, item.taskName)
                }
            }
        }
    }
}
