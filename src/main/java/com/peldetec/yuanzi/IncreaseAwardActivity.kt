/*
 * Shows a menu of ways to raise rewards: initView wires all five buttons to onViewClicked, which
 * maps each view id to either closing the screen or starting another screen. initData does
 * nothing.
 */
package com.peldetec.yuanzi

import android.content.Intent
import android.view.View
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Activity.pay.VowActivity
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.module.common.base.BaseActivity

/**
 * 涨奖励
 */
class IncreaseAwardActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_promote_award
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initView() {
        // All five buttons share one handler through a method reference, so adding a button needs
        // both a listener here and a branch in onViewClicked.
        findViewById<View>(R.id.iv_back).setOnClickListener(this::onViewClicked)
        findViewById<View>(R.id.tv_store).setOnClickListener(this::onViewClicked)
        findViewById<View>(R.id.tv_wish_wall).setOnClickListener(this::onViewClicked)
        findViewById<View>(R.id.tv_invite).setOnClickListener(this::onViewClicked)
        findViewById<View>(R.id.tv_friend).setOnClickListener(this::onViewClicked)
    }

    override fun initData() {

    }

    /**
     * Dispatches on view.id; any id without a branch falls into the empty else and does nothing.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.tv_store -> startActivity(Intent(this, MallActivity::class.java))
            R.id.tv_invite -> startActivity(Intent(this, InviteFriendActivity::class.java))
            R.id.tv_wish_wall -> startActivity(Intent(this, VowActivity::class.java))
            // Only the rules page needs a login; the store, the wish wall and the invite page open
            // without one.
            R.id.tv_friend -> if (CheckLogin.isLogined(this)) {
                // The rules page gets a fixed address in the "url" extra.
                startActivity(Intent(this, AwardRulesActivity::class.java)
                        .putExtra("url", "https://awardrules.example"))
            }
            else -> {
            }
        }
    }


}
