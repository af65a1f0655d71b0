/*
 * Shows the anti-addiction rule screen. getContentView inflates the view binding and returns its
 * root. initView then asks the API for the rule with an empty request body and moves the call
 * through RxHelper's IO-to-main transformer. On success it fills the icon, the status text and the
 * rule text from the result. initData does nothing.
 */
package com.peldetec.yuanzi

import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.AntiAddictionRuleBean
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAntiAddictionRuleBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

class AntiAddictionRuleActivity : BaseActivity2() {

    private lateinit var antiAddictionRuleBinding: ActivityAntiAddictionRuleBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_anti_addiction_rule
    }

    override fun getContentView(): View {
         // The success callback in initView reads this lateinit field, so it must be assigned
         // before any response arrives.
         antiAddictionRuleBinding = ActivityAntiAddictionRuleBinding.inflate(layoutInflater)
        return antiAddictionRuleBinding.root
    }

    override fun  initData(savedInstanceState: Bundle?){

    }

    override fun initView() {
        ApiAppClient.apiService.antiAddictionRule(Empty())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object :
                MyObserver<AntiAddictionRuleBean>(this) {
                override fun onSuccess(result: AntiAddictionRuleBean) {
                    // Only the value 0 makes the icon and status text visible. For any other value
                    // they keep whatever visibility the layout gives them.
                    if (result.ifAntiAddictionUser == 0){
                        antiAddictionRuleBinding.ivAntiAddictionRule.visibility =  View.VISIBLE
                        antiAddictionRuleBinding.tvAntiAddictionRule.visibility =  View.VISIBLE


                    }

                    // An ifStandard of 0 picks the yes icon and string. Any other value picks the
                    // not variant.
                    if (result.ifStandard == 0){
                        antiAddictionRuleBinding.ivAntiAddictionRule.setImageResource(R.mipmap.ic_antiaddictionrule_yes)
                       antiAddictionRuleBinding.tvAntiAddictionRule.text =  getString(R.string.anti_addiction_rule_yes)
                    }else{
                        antiAddictionRuleBinding.ivAntiAddictionRule.setImageResource(R.mipmap.ic_antiaddictionrule_not)
                        antiAddictionRuleBinding.tvAntiAddictionRule.text =  getString(R.string.anti_addiction_rule_not)
                    }
                    // The rule text is set whatever the two flags are.
                    antiAddictionRuleBinding.tvAntiAddictionRuleText.text =  result.ruleContent



                }


            })
    }

    override fun initTitle(): String? {
        return getString(R.string.anti_addiction_title)
    }

}
