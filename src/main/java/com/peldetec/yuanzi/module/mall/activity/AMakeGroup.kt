/*
 * Shows the team screen: four tabs, each backed by an FMakeGroup with an index from 0 to 3, with
 * tab titles from string resources. The back arrow returns to the main screen through
 * ActivityManager, and the right-hand title button opens a rule dialog. That dialog is built on
 * first use and kept in the dialog field for later clicks.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.peldetec.yuanzi.module.common.adapter.PagerAdapter
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityMakeGroupBinding
import com.peldetec.yuanzi.module.mall.fragment.FMakeGroup
import com.peldetec.yuanzi.module.mall.model.MCouponList
import com.peldetec.yuanzi.module.mall.presenter.PCouponList

/**
 * 我的团队
 */
class AMakeGroup : BaseMvpActivity<PCouponList, MCouponList>() {

    private var dialog: Dialog? = null

    private lateinit var makeGroupBinding: ActivityMakeGroupBinding
    override fun getLayoutId(): Int = R.layout.activity_make_group

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    /**
     * Also sets the tv_right background here; the safe call skips it if the view is not found.
     */
    override fun initTitle(): String {
        findViewById<TextView>(R.id.tv_right)?.setBackgroundResource(com.peldetec.yuanzi.module.common.R.mipmap.about)
        return getString(R.string.my_team)
    }

    override fun getContentView(): View {
        makeGroupBinding = ActivityMakeGroupBinding.inflate(layoutInflater)
        return makeGroupBinding.root
    }

    override fun initView() {
        super.initView()
        //返回键回到主页,右侧按钮弹出规则
        binding.ivBack.setOnClickListener {
            ActivityManager.back2Main(this)
        }
        // The text is a single space, so its length is 1 and this branch always runs.
        val rightText: CharSequence = " "
        if (rightText.length > 0) {
            binding.tvRight.text = rightText
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener {
                showDialogRule()
            }
        }

        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.fanhui)
        // Array(4) only passes indices 0 to 3, so the else branch is never reached.
        val list = Array(4) {
            getString(
                when (it) {
                    0 -> R.string.all
                    1 -> R.string.makeing
                    2 -> R.string.make_success
                    3 -> R.string.make_fail
                    else -> 0
                }
            )
        }
        val titles = list

        // The fragment at index i is paired with the title at index i, so both lists must keep the
        // same order.
        val fragments = listOfNotNull(FMakeGroup(0), FMakeGroup(1), FMakeGroup(2), FMakeGroup(3))

        val adapter = PagerAdapter(supportFragmentManager, fragments)

        makeGroupBinding.vpMakeGroup.adapter = adapter

        makeGroupBinding.tabMakeGroup.setViewPager(makeGroupBinding.vpMakeGroup, titles)
    }

    /**
     * The dialog is created once. The close button only dismisses it, so later calls show the same
     * instance and view again.
     */
    private fun showDialogRule() {
        if (dialog == null) {
            val view: View = View.inflate(this, R.layout.dialog_rule_make_group, null)
            dialog = CustomDialog.Builder(this)
                .setView(view).create()
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            ivClose?.setOnClickListener {
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }
}
