/*
 * Shows the daily task screen. It loads task data from the API and fills in the balances, a
 * progress bar, the task list, a sign-in streak row and an optional extra task, and it lets the
 * user claim the daily reward once every task is finished. loadData is called from the permission
 * callback in initView and again on every onResume. Each successful load goes through setData,
 * which rebinds all views and adapters. Claiming goes through getAward, which sets the claimed
 * status, refreshes the balances and shows a reward dialog.
 */
package com.peldetec.yuanzi.Activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.EverydayTask
import com.lorrovia.data.app.TenDaySign
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAeveryDayTaskBinding
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.Adapter.EverydayTaskAdapter
import com.peldetec.yuanzi.Adapter.TaskSignAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.ext.PermissionCallback
import com.peldetec.yuanzi.module.common.ext.requestPermission
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.isExistence
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.utils.ViewUtils

@Route(path = "/app/everydayTask")
class AEveryDayTask : BaseActivity() {
    private lateinit var aeveryDayTaskBinding: ActivityAeveryDayTaskBinding
    /**
     * Only setDefaultResult reads or sets this flag, so the default result is set at most once.
     */
    private var hasSetResult = false // 标记是否已设置结果
    private var isDestroying = false // 标记Activity是否正在销毁
    /**
     * Both adapters are created once and reused across reloads; setNewData replaces their contents
     * on each load.
     */
    private val taskAdapter = EverydayTaskAdapter()
    private val signAdapter = TaskSignAdapter()
    /**
     * Passed to requestPermission in initView; the first load there only runs if the callback
     * reports the permission as allowed.
     */
    private val permissions = arrayListOf(Manifest.permission.INSTALL_PACKAGES)
    
    override fun getLayoutId(): Int {
        return R.layout.activity_aevery_day_task
    }

    override fun initView() {
        // Binds the view held in inflate and makes its root the content view, so every later view
        // access goes through this binding.
        aeveryDayTaskBinding = ActivityAeveryDayTaskBinding.bind(inflate)
        setContentView(aeveryDayTaskBinding.root)
        aeveryDayTaskBinding.ivTaskBack.setOnClickListener {
            // Clicks within 500 ms of the previous one are ignored here and in every other
            // listener on this screen.
            if (!ViewUtils.isFastDoubleClick(500)) {
                finish()
            }
        }
        aeveryDayTaskBinding.tvRewardDetails.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                startActivity(Intent(this, RewardDetailsActivity::class.java))
            }
        }
        // The adapter gets the package manager and the caller's "From" extra, which falls back to
        // an empty string when the extra is missing.
        taskAdapter.setPM(packageManager)
        taskAdapter.from = intent.getStringExtra("From")?:""
        aeveryDayTaskBinding.rvEverydayTask1.adapter = taskAdapter
        StatisticsUtil.savePageInfo(
            intent.getStringExtra("From"),null,"原子链每日任务", "",
            null, null, StatisticsUtil.getTimeInfo()
        )
        // With false as the second argument, loadData runs only from onPermissionAllow; onResume
        // loads data on its own path.
        requestPermission(permissions, false, object : PermissionCallback() {
            override fun onPermissionAllow() {
                loadData()
            }
        })
    }
    
    /**
     * 设置默认的返回结果（任务未完成，奖励未领取）
     */
    private fun setDefaultResult() {
        // Sets the result only while the flag is unset and the activity is not marked as being
        // destroyed.
        if (!hasSetResult && !isDestroying) {
            val resultIntent = Intent()
            resultIntent.putExtra("taskCompleted", false)
            resultIntent.putExtra("awardReceived", false)
            setResult(Activity.RESULT_OK, resultIntent)
            hasSetResult = true
        }
    }
    
    override fun onBackPressed() {
        // 返回键时设置默认结果
        setDefaultResult()
        super.onBackPressed()
    }
    
    override fun onDestroy() {
        isDestroying = true // 标记正在销毁
        // 确保在销毁前设置默认结果
        setDefaultResult()
        super.onDestroy()
    }

    override fun initData() {}

    private fun loadData(){
        // On success the response goes straight to setData.
        ApiAppClient.apiService.everydayTask.compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<EverydayTask>(this) {
            override fun onSuccess(result: EverydayTask) {
                setData(result)
            }
        })
    }

    /**
     * Reloads on every resume, so the progress and task states are fetched again when the user
     * comes back from a task.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun setData(result: EverydayTask) {
            //点击规则，查看规则说明
            aeveryDayTaskBinding.tvTaskRules.setOnClickListener {
                if (!ViewUtils.isFastDoubleClick(500)) {
                    // The rule text comes from the response captured when this listener was set;
                    // each reload replaces the listener with a fresh copy.
                    val notice = result.rule
                    val intent = Intent(this, AEverydayTaskRules::class.java)
                    notice?.let { intent.putExtra("notice", it) }
                    startActivity(intent)
                }
            }
            //任务和安全卡钱数
            setAllAward(result.coinCenterTaskUser)
            //未安装对应APP且未完成的任务标记为-1
            for (list in result.list) {
                // Changes the list in place before it reaches the adapter. For example, an
                // unfinished task (isFinish 0) whose package is not installed is shown with
                // isFinish -1, while a finished one keeps 1.
                if (!isExistence(this, list.packageName) && list.isFinish == 0 ) list.isFinish = -1
            }
            //每日任务进度条，任务全部完成时按今日状态设置领取奖励
            aeveryDayTaskBinding.tvEverydayTaskSchedule.text = result.finished.toString() + "/" + result.total
            aeveryDayTaskBinding.pbEverydayTask.max = result.total
            aeveryDayTaskBinding.pbEverydayTask.progress = result.finished
            // Runs only when progress equals max. With finished 5 and total 5, todayStatus decides
            // the claim state. Because ProgressBar clamps progress to max, finished above total
            // also counts as complete.
            if (aeveryDayTaskBinding.pbEverydayTask.progress == aeveryDayTaskBinding.pbEverydayTask.max) {
                setAwardStatus(result.todayStatus)
            }
            //每日任务列表
            taskAdapter.setNewData(result.list.toMutableList())
            //每日任务连签：设置每条记录对应的天数和连接线
            for (i in result.taskRecord.indices) {
                // Days are numbered from the list position: index 0 becomes day 1.
                val record = result.taskRecord[i]
                record.day = i + 1
                //前5条，连接线取决于下一天是否完成
                if (i <5) record.line = result.taskRecord[i + 1].isFinish == 1
                //之后的记录，连接线取决于当天是否完成
                else{
                    //第6天完成时，显示完成的连接线
                    if (record.day == 6 && result.taskRecord[i].isFinish == 1){
                        // On day 6 the separate line view is switched to the finished drawable,
                        // and that record's line flag is left unchanged.
                        aeveryDayTaskBinding.ivEverydayLine.background = ContextCompat.getDrawable(this, R.mipmap.ic_lianjie_shixian)
                    } else{ record.line = result.taskRecord[i].isFinish == 1 }
                }
            }
            //前半部分正序，后半部分倒序拼接后展示
            val first = result.taskRecord.subList(0, result.taskRecord.size / 2)
            // The second half stops at size/2*2, so with an odd count the last record is dropped.
            // For example, 11 records give subList(5, 10).
            val second = result.taskRecord.subList(result.taskRecord.size / 2, result.taskRecord.size / 2 * 2)
            val taskSigns = ArrayList(first)
            // With ten records, days 1–10 are shown as 1,2,3,4,5,10,9,8,7,6.
            taskSigns.addAll(second.reversed())
            aeveryDayTaskBinding.rvEverydayTask2.adapter = signAdapter
            signAdapter.setNewData(taskSigns)
            //额外任务：没有跳转路由和特殊跳转时打开链接，否则按路由跳转
            if (!result.extTask.isNullOrEmpty()){
               aeveryDayTaskBinding.weEverydayTask.visibility = View.VISIBLE
               // Falls back to the default icon when the URL is empty, and also when Glide fails
               // to load it.
               Glide.with(this).load( if (TextUtils.isEmpty(result.extTask?.firstOrNull()?.iconUrl)) R.mipmap.icon_wecom else result.extTask?.firstOrNull()?.iconUrl)
                       .error(R.mipmap.icon_wecom).into(aeveryDayTaskBinding.layoutEverydayTask.ivTaskLogo)
               aeveryDayTaskBinding.layoutEverydayTask.tvTaskName.text = result.extTask?.firstOrNull()?.name?:""
               // An empty or missing go_participate label falls back to the default button text.
               aeveryDayTaskBinding.layoutEverydayTask.btnTaskFinish.text = if (TextUtils.isEmpty(result.extTask?.firstOrNull()?.btnTextObj?.go_participate))"去参与" else result.extTask?.firstOrNull()?.btnTextObj?.go_participate
               aeveryDayTaskBinding.layoutEverydayTask.btnTaskFinish.setOnClickListener { result.extTask?.firstOrNull()?.apply {
                   // Opens the link (an empty string if it is null) only when there is neither a
                   // router nor a special jump; otherwise CommonJumpHelper handles both values.
                   if (TextUtils.isEmpty(jumpRouter) && jumpSpecial == null){
                       openLinkWithOut(this@AEveryDayTask, link?:"")
                   }
                   else{
                       CommonJumpHelper.jump(this@AEveryDayTask, jumpRouter, jumpSpecial)
                   }
               } }
            }
             else{
                aeveryDayTaskBinding.weEverydayTask.visibility = View.GONE
            }
    }

    /**
     * 设置积分，安全卡，原子和现金的钱数
     */
    private fun setAllAward(result: EverydayTask.CoinCenterTaskUser?){
        result?.let {
            // The two point balances are formatted with toMultipliedString, while the other three
            // are shown with plain toString. A null user object leaves all five views unchanged.
            aeveryDayTaskBinding.tvTaskChange.text = it.exchangeAmount.toMultipliedString() + "积分"
            aeveryDayTaskBinding.tvTaskCoin.text = it.availableAmount.toMultipliedString() + "积分"
            aeveryDayTaskBinding.tvTaskAtoy.text = it.atoyAmount.toString()
            aeveryDayTaskBinding.tvTaskAtos.text = it.safeAmount.toString()
            aeveryDayTaskBinding.tvTaskCash.text = it.cashAmount.toString()
        }
    }

    /**
     * 获取每日任务奖励
     */
    private fun getAward(){
        // On success it records a completion statistic, locks the claim UI in the claimed state,
        // refreshes the balances from the response and shows the reward dialog.
        ApiAppClient.apiService.award.compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<TenDaySign>(this) {
                override fun onSuccess(result: TenDaySign) {
                    StatisticsUtil.savePageInfo(intent.getStringExtra("From"),"原子链每日任务", "原子链每日任务完成", "",
                        null, null, StatisticsUtil.getTimeInfo()
                    )
                    setAwardStatus(2)
                    setAllAward(result.coinCenterTaskUser)
                    showAwardDialog(result)
                }
            })
    }

    /**
     * 设置奖励领取状态
     * @param status 已完成：1；已领取：2
     */
    @SuppressLint("SetTextI18n")
    private fun setAwardStatus(status: Int){
        //已完成时点击进度条或进度文字领取奖励
        when {
            // Status 1 makes both the text and the bar claim the reward. Any value other than 1 or
            // 2 changes nothing.
            status == 1 -> {
                aeveryDayTaskBinding.tvEverydayTaskSchedule.text = "领取奖励"
                aeveryDayTaskBinding.tvEverydayTaskSchedule.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) { getAward() }
                }
                aeveryDayTaskBinding.pbEverydayTask.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) { getAward() }
                }
            }
            status == 2 -> {
                aeveryDayTaskBinding.tvEverydayTaskSchedule.text = "已领取"
                // The old listeners stay attached and are only disabled. A later call with status
                // 1 sets new listeners, which makes the views clickable again.
                aeveryDayTaskBinding.tvEverydayTaskSchedule.isClickable = false
                aeveryDayTaskBinding.pbEverydayTask.isClickable = false
            }
        }
    }

    /**
     * 展示奖励Dialog
     */
    @SuppressLint("SetTextI18n")
    private fun showAwardDialog(result: TenDaySign){
        // The dialog's confirm button only dismisses it.
        val inflate = View.inflate(this, R.layout.dialog_everyday_task, null)
        val customDialog = CustomDialog.Builder(this).setView(inflate).create()
        inflate.findViewById<View>(R.id.iv_everyday_dialog_confirm).setOnClickListener { customDialog.dismiss() }
        // When rewardList is null, the first title keeps its layout text.
        result.rewardList?.apply{
            inflate.findViewById<TextView>(R.id.tv_everyday_dialog_title1).text = setAwardDetail(this)
        }
        result.tenDaysReward?.apply{
            // The ten-day section stays hidden unless that list has entries.
            if (isNotEmpty()) {
                inflate.findViewById<LinearLayout>(R.id.ll_everyday_dialog_ten).visibility = View.VISIBLE
                inflate.findViewById<TextView>(R.id.tv_everyday_dialog_title2).text = setAwardDetail(this)
            }
        }
        customDialog.show()
    }

    /**
     * 拼接奖励详情
     * @param awards 奖励列表
     */
    private fun setAwardDetail(awards: List<TenDaySign.RewardList>): String {
        // Builds one numbered line per reward. For example, [{type 2, amount a}, {type 5, amount
        // 3}] gives "(1)可发红包币" followed by the multiplied a, then "个", and "(2)每日赚钱现金3元", each on
        // its own line. An empty list returns "".
        val strBuild = StringBuilder("")
        if (awards.isNotEmpty()) {
            awards.forEachIndexed { index , list ->
                    strBuild.append("(${index + 1})")
                    // A type outside 1–5 gets no label, but its number, amount and "个" are still
                    // added.
                    when (list.type) {
                        1 -> strBuild.append("不可发红包币转可发红包币")
                        2 -> strBuild.append("可发红包币")
                        3 -> strBuild.append("奖金")
                        4 -> strBuild.append("安全账户ATOS")
                        5 -> strBuild.append("每日赚钱现金")
                    }
                    if (list.type == 1 || list.type == 2) strBuild.append(list.amount.toMultipliedString())
                    else strBuild.append(list.amount)
                    strBuild.append(if (list.type == 5) "元" else "个").append("\n")
                }
            }
        return strBuild.toString()
    }

}
