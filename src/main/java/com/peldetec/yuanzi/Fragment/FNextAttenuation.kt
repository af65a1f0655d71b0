/*
 * Shows next month's attenuation for the user's coin balance, along with a rule list and an invite
 * shortcut. initView binds the already-inflated content view, attaches the AttenuationAdapter and
 * wires the invite button. initData asks the model for data with argument 1. getAttenuationDetail
 * is the IAttenuation callback: it turns the CoinParam rate into a whole percentage, then either
 * fills the detail texts or switches to the no-attenuation layout. getMonthAttDetail is left
 * empty.
 */
package com.peldetec.yuanzi.Fragment

import android.content.Intent
import android.text.Html
import android.view.View
import com.lorrovia.data.app.power.CoinParam
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentNextAttenuationBinding
import com.peldetec.yuanzi.Adapter.AttenuationAdapter
import com.peldetec.yuanzi.InviteFriendActivity
import com.peldetec.yuanzi.iview.IAttenuation
import com.peldetec.yuanzi.model.MAttenuation
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.presenter.PAttenuation

class FNextAttenuation : BaseFrameFragment<PAttenuation, MAttenuation>(), IAttenuation {

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_next_attenuation
    }
    /**
     * Assigned in initView; getAttenuationDetail writes through it, so that callback must not run
     * before initView.
     */
    private lateinit var binding: FragmentNextAttenuationBinding
    private lateinit var adapter : AttenuationAdapter
    override fun initView() {
        binding = FragmentNextAttenuationBinding.bind(content)
        adapter = AttenuationAdapter(R.layout.item_attenuation)
        binding.rvNextAttenuation.adapter = adapter
        initListener()
    }

    override fun initData() {
        mModel.getAttenuationData(1)
    }

    private fun initListener() {
        binding.tvInvation.setOnClickListener {
            startActivity(Intent(activity, InviteFriendActivity::class.java))
        }
    }

    override fun getAttenuationDetail(coinParam: CoinParam) {
        // attenuation rate as a whole percentage
        val downLevel = (coinParam.downLevel * 100).toInt()

        // The presenter maps the truncated percentage to an image; toInt drops the fraction, so a
        // rate of 0.159 becomes 15.
        binding.ivAttenuation.setImageResource(mPresenter.getAttenuationImage(downLevel))

        // A rate below 1 percent truncates to 0 (for example 0.004 * 100 = 0.4 becomes 0). It
        // takes the else branch, which swaps the layouts and leaves the detail texts unset.
        if (downLevel != 0) {
            binding.tvAttNextLevel.text = this.getString(R.string.next_moth_attenuation, downLevel)
            binding.tvAttNextLevelDesc.text = this.getString(R.string.next_moth_attenuation1, downLevel)
            binding.tvAttDate.text = coinParam.monthEnd
            // Html.fromHtml renders markup placed in the formatted string resources; the invite
            // and consume counts are inserted before parsing.
            binding.tvAttInviteNumber.text = Html.fromHtml(this.getString(R.string.invite_number, coinParam.newInviteNumber))
            binding.tvAttInviteConsumeNumber.text = Html.fromHtml(this.getString(R.string.invite_consume_number, coinParam.newConsumeNumber))
            binding.tvAttNext.text = Html.fromHtml(this.getString(R.string.next_attenuation,mPresenter.getNextAttenuation(downLevel)))
        }else{
            binding.llNextAttenuation.visibility = View.GONE
            binding.llNextNoAttenuation.visibility = View.VISIBLE
        }
        // The rule list is loaded in both branches, so it shows even when there is no attenuation.
        adapter.setNewData(mModel.getAttenuationRule())
    }

    override fun getMonthAttDetail(coinParam: CoinParam) {
    }
}
