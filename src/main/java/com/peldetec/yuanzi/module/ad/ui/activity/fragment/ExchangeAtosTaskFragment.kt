/*
 * Exchange screen for account type "1", relabelling the balance as the task coin balance.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.fragment

class ExchangeAtosTaskFragment : BaseExchangeAtosFragment() {

    override fun getAccountType(): String {
        return "1"
    }
    
    override fun initView() {
        super.initView()
        binding.tvCoinsCountName.text = "任务金币可兑换余额"
    }
}
