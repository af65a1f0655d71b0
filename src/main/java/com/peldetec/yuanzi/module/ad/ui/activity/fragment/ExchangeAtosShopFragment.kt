/*
 * Exchange screen for account type "2", relabelling the balance as the shop-guide coin balance.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.fragment

class ExchangeAtosShopFragment : BaseExchangeAtosFragment() {

    override fun getAccountType(): String {
        return "2"
    }
    
    override fun initView() {
        super.initView()
        binding.tvCoinsCountName.text = "导购金币可兑换余额"
    }
}
