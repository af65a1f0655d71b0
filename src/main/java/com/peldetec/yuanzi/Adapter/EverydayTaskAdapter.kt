/*
 * Lists daily app tasks, each row with an icon, the task name and one action button whose look and
 * click behaviour depend on isFinish. Unfinished tasks (0) launch the matching installed app, or
 * an in-app page for this app's own package, and record a statistics event tagged with from.
 * Finished tasks (1) get a grey, non-clickable button. Any other value opens item.link externally.
 * Icons and statistics labels are picked by the same ordered substring checks on the task name.
 */
package com.peldetec.yuanzi.Adapter

import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.EverydayTask
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.ui.activity.LeFunctionAwardActivity
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut

class EverydayTaskAdapter : BaseQuickAdapter<EverydayTask.Task,BaseViewHolder>(R.layout.item_everyday_task,null){

    /**
     * Null until setPM is called; while null, tapping an unfinished task for another package only
     * records statistics.
     */
    private var pm: PackageManager? = null

    /**
     * Source-page tag passed as the first argument of every statistics record; empty unless the
     * owner sets it.
     */
    var from:String = ""

    override fun convert(holder: BaseViewHolder, item: EverydayTask.Task) {

        // A null or empty iconUrl falls back to a local icon chosen from the task name, and that
        // same icon is the error image if the remote load fails.
        Glide.with(this.context)
            .load(if (item.iconUrl.isNullOrEmpty()) getTaskLocalIcon(item.taskName) else item.iconUrl)
            .error(getTaskLocalIcon(item.taskName))
            .into(holder.getView<ImageView>(R.id.iv_task_logo))

        holder.setText(R.id.tv_task_name, item.taskName)

        val button: Button = holder.getView(R.id.btn_task_finish)
        when (item.isFinish) {

            0           -> {
                button.text = getButtonText(item.btnTextObj?.go_complete,"去完成")
                button.setTextColor(Color.parseColor("#F62402"))
                button.background = ContextCompat.getDrawable(button.context, com.peldetec.yuanzi.module.mall.R.drawable.shape_bg_red_round_stroke_44px)
                button.isClickable = true

                button.setOnClickListener {

                    // Taps judged too fast by ViewUtils.isFastDoubleClick with a 500 ms window are
                    // ignored.
                    if (!ViewUtils.isFastDoubleClick(500)) {

                        val packageName = item.packageName
                        // This app's own package opens an in-app page instead of a launch intent;
                        // getLaunchIntentForPackage returns null for packages that are not
                        // installed or have no launcher entry, and then nothing starts.
                        if (packageName == "com.lorrovia.inter") {
                            jumpLifeService()
                        } else {
                            pm?.let { manager ->
                                manager.getLaunchIntentForPackage(packageName)?.let { button.context.startActivity(it) }
                            }
                        }
                        clickStatistics(item.taskName)
                    }
                }
            }
            1           -> {

                button.text = getButtonText(item.btnTextObj?.completed, "已完成")
                button.setTextColor(Color.WHITE)
                button.background = ContextCompat.getDrawable(button.context, com.vondear.rxui.R.drawable.shape_gray_circle_bg)
                button.isClickable = false
            }
            else        -> {
                button.text = getButtonText(item.btnTextObj?.go_download,"去下载")
                button.setTextColor(Color.parseColor("#F62402"))
                button.background = ContextCompat.getDrawable(button.context, com.peldetec.yuanzi.module.mall.R.drawable.shape_bg_red_round_stroke_44px)
                button.isClickable = true

                button.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        openLinkWithOut(button.context,item.link)
                    }
                }

            }
        }

    }

    /**
     * Returns default when text is null or empty, otherwise text itself, so a blank server label
     * never reaches the button.
     */
    private fun getButtonText(text: String?,default:String): String? {
        var buttonT:String? = null
        if (TextUtils.isEmpty(text)){
           buttonT = default
        }else buttonT = text
        return buttonT
    }


    /**
     * Checks run top to bottom with contains, so a name holding several keys gets the first
     * match's icon; unmatched names get the default drawable.
     */
    private fun getTaskLocalIcon(taskName: String): Int {
        if (taskName.contains("小原子早晚安")) {
            return R.mipmap.ic_logo_zwa

        } else if (taskName.contains("原子生活")) {
            return R.mipmap.ic_logo_life
        } else if (taskName.contains("乐唰")) {
            return R.mipmap.ic_logo_detok
        } else if (taskName.contains("原子游戏")) {
            return R.mipmap.ic_logo_game
        } else if(taskName.contains("钱包")){
            return R.mipmap.ic_logo_wallet
        }else if(taskName.contains("砖块消消消")) {
            return R.mipmap.ic_logo_zhuankuai
        }else {
            return R.drawable.ic_every_day_app_default
        }
    }


    fun setPM(pm: PackageManager) {
        this.pm = pm
    }

    /**
     * Uses the same key order as getTaskLocalIcon: a matched key is recorded as its fixed label
     * rather than the full name, an unmatched non-empty name is recorded as is, and an empty name
     * records nothing.
     */
    private fun clickStatistics(name: String) {
        when {
            name.contains("小原子早晚安") -> {
                StatisticsUtil.savePageInfo(
                    from,
                    null,
                    "小原子早晚安",
                    "",
                    null,
                    null,
                    StatisticsUtil.getTimeInfo()
                )
            }

            name.contains("原子生活") -> {
                StatisticsUtil.savePageInfo(from, null, "原子生活", "", null, null, StatisticsUtil.getTimeInfo())
            }
            name.contains("乐唰") -> {
                StatisticsUtil.savePageInfo(from, null, "乐唰", "", null, null, StatisticsUtil.getTimeInfo())
            }
            name.contains("原子游戏") -> {
                StatisticsUtil.savePageInfo(from, null, "原子游戏", "", null, null, StatisticsUtil.getTimeInfo())
            }
            name.contains("钱包") -> {
                StatisticsUtil.savePageInfo(from, null, "钱包", "", null, null, StatisticsUtil.getTimeInfo())
            }
            name.contains("砖块消消消") ->{
                StatisticsUtil.savePageInfo(from, null, "砖块消消消", "", null, null, StatisticsUtil.getTimeInfo())
            }
            !TextUtils.isEmpty(name) -> {
                StatisticsUtil.savePageInfo(from, null, name, "", null, null, StatisticsUtil.getTimeInfo())
            }
        }
    }

    private fun jumpLifeService() {

        CommonJumpHelper.jumpLifeService(context,LeFunctionAwardActivity::class.java)
    }

}
