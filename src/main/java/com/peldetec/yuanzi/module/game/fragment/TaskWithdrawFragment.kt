/*
 * Shows the coin exchange page: it loads the exchange options and the coin balance, lets the user
 * pick an option and confirm it, then sends the exchange request. Each time the fragment becomes
 * visible, refreshStatus reloads the config and asks for an exchange code. A successful config
 * load fills mWithDraw and the list. A successful exchange reloads the balance and, for type 1
 * options, asks for that option's code. Any code with a non-empty account opens a WithdrawDialog.
 * That dialog is tracked in mWithdrawDialog so it can be cancelled on pause or before a new one
 * opens.
 */
package com.peldetec.yuanzi.module.game.fragment

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.lorrovia.data.base.Empty
import com.lorrovia.data.game.WithDraw
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.dialog.CommonAlertDialog
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.activity.WithdrawHistoryActivity
import com.peldetec.yuanzi.module.game.databinding.GameFragmentTaskWithdrawBinding
import com.peldetec.yuanzi.module.game.dialog.WithdrawDialog
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import org.greenrobot.eventbus.EventBus

/**
 * 游戏任务-兑换
 */
class TaskWithdrawFragment : BaseFragment() {

    /**
     * Holds the last config response. It is replaced on every cfg success, even by null, and
     * setContent reads only this field.
     */
    var mWithDraw: WithDraw? = null
    /**
     * Only the most recently opened code dialog, so that at most one tracked dialog stays open.
     */
    var mWithdrawDialog: Dialog? = null

    private lateinit var withdrawBinding: GameFragmentTaskWithdrawBinding

    override fun getContentViewLayoutId(): Int = R.layout.game_fragment_task_withdraw

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initView() {
        // setContent and the list cast read withdrawBinding, so this bind must run before any
        // config response arrives, or the lateinit access throws.
        withdrawBinding = GameFragmentTaskWithdrawBinding.bind(content)
        withdrawBinding.rvType.apply {
            adapter = TypeAdapter(R.layout.game_item_withdraw_type).apply {
                setOnItemClickListener { adapter, _, position ->
                    val bean = (adapter as TypeAdapter).data[position]
                    showDialogForWithdraw(bean)
                }
            }
        }
        withdrawBinding.tvHistory.setOnClickListener { startActivity(Intent(activity, WithdrawHistoryActivity::class.java)) }
    }

    override fun initData() {
    }

    /**
     * onResume is not called when a fragment is only shown or hidden, so this covers tab switches.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while hidden, so a resumed but hidden fragment makes no network calls.
        if (!isHidden) {
            refreshStatus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels the code dialog on pause; the next refresh fetches the code again and can reopen
        // it.
        if (mWithdrawDialog?.isShowing == true) {
            mWithdrawDialog?.cancel()
        }
    }

    private fun refreshStatus() {
        apiGetMyRemain()
        // Passes -1 as cfgId, so the code request runs on every refresh, not only after an
        // exchange.
        apiGetWithdrawCode(-1)
    }

    /**
     * 提现配置，剩余金额
     */
    private fun apiGetMyRemain() {
        RetrofitClient.apiService.cfg()
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<WithDraw>(this) {
                override fun onSuccess(result: WithDraw?) {
                    result?.let { data ->
                        data.cfg.forEach {
                            // Any title containing "ATOS" has every occurrence removed, the rest
                            // passed through toMultipliedString, and " ATOS" appended. For
                            // example, "100ATOS" becomes toMultipliedString of "100" followed by "
                            // ATOS". The titles are changed in place before the data is stored.
                            if (it.title.contains("ATOS")) {
                                it.title = it.title.replace("ATOS", "").toMultipliedString() + " ATOS"
                            }
                        }
                    }
                    // If the result is null, setContent does nothing and the views keep their old
                    // content.
                    mWithDraw = result
                    setContent()
                }
            })
    }

    private fun setContent() {
        mWithDraw?.let {
            withdrawBinding.clWithdraw.visibility = View.VISIBLE
            (withdrawBinding.rvType.adapter as TypeAdapter).setNewData(it.cfg)
            withdrawBinding.tvCoinCount.text = it.gold.toString()
            withdrawBinding.tvAlert.text = it.attention
        }
    }

    /**
     * 弹出兑换对话框
     */
    private fun showDialogForWithdraw(bean: WithDraw.Bean) {
        val costNum = bean.costNum
        val title = bean.title
        val type = bean.type

        // Only type 1 adds the WeChat red packet label to the confirm text; every other type adds
        // nothing.
        val typeContent = if (type == 1) "微信红包" else ""
        CommonAlertDialog.Builder(requireActivity())
            .init("提示", "您确定要消费${costNum}金币，兑换${title}${typeContent}么?", "确定")
            .setOnCancelListener { }
            .setOnConfirmClickListener { apiWithdraw(bean) }
            .create()
            .show()
    }

    /**
     * 金币兑换
     */
    private fun apiWithdraw(bean: WithDraw.Bean) {
        val params = mutableMapOf<String, String>()
        params["cfgId"] = "${bean.id}"
        RetrofitClient.apiService.exchange(params)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty?) {
                    // Type 1 exchanges fetch the code for this option's id, which may open a
                    // WithdrawDialog; other types show a toast instead.
                    if (bean.type == 1) {
                        apiGetWithdrawCode(bean.id)
                    } else {
                        ToastUtils.showToast("兑换成功")
                    }
                    // Reloads the balance after spending coins and posts a plain string event for
                    // other subscribers.
                    apiGetMyRemain()
                    EventBus.getDefault().post("game_task_notify_msg")
                }
            })
    }

    /**
     * 二次弹窗：查看消息
     */
    @Deprecated("提示：查看消息")
    private fun showDialogForMsg() {
        CommonAlertDialog.Builder(requireActivity())
            .init("提示", "兑换成功，请前往\"消息\"查收您的兑换码", "前往")
            .setOnCancelListener(null)
            .setOnConfirmClickListener { EventBus.getDefault().post("set_current_index_3") }
            .create()
            .show()
    }

    /**
     * 根据配置 获取兑换码
     */
    private fun apiGetWithdrawCode(id: Int = -1) {
        val params = mutableMapOf<String, String>()
        params["cfgId"] = "${id}"
        RetrofitClient.apiService.withdrawCode(params)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<WithDraw.Code>(this) {
                override fun onSuccess(result: WithDraw.Code?) {
                    // The response can arrive after the fragment is detached; this guard stops
                    // context!! below from throwing.
                    if (context == null) return
                    result?.let {
                        if (!it.account.isNullOrEmpty()) {
                            // Cancels the previous dialog before the field is overwritten, so no
                            // untracked dialog is left showing.
                            if (mWithdrawDialog?.isShowing == true) mWithdrawDialog?.cancel()
                            mWithdrawDialog = WithdrawDialog.Builder(context!!).init(it).create().apply {
                                show()
                            }
                        }
                    }

                }
            })

    }

    /**
     * Starts with no data; setContent supplies the list. Each row shows the title, and a second
     * line such as "需500金币" followed by the frequency text on the line after it.
     */
    inner class TypeAdapter(layoutId: Int) : BaseQuickAdapter<WithDraw.Bean, BaseViewHolder>(layoutId, null) {
        override fun convert(holder: BaseViewHolder, item: WithDraw.Bean) {
            holder.setText(R.id.tv_cash, item.title).setText(R.id.tv_cash_role, "需${item.costNum}金币\n${item.frequent}")
        }
    }

}
