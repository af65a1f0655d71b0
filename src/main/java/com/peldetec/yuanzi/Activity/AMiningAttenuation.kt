/*
 * Hosts two attenuation pages in a view pager with a tab strip and adds a header link to the rule
 * screen. getContentView inflates the view binding and stores it, so it has to run before initData
 * reads the field. The title bar's back button returns to the main screen through ActivityManager.
 */
package com.peldetec.yuanzi.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lorrovia.inter.databinding.ActivityMiningAttenuationBinding
import com.peldetec.yuanzi.Fragment.FCurrentAttenuation
import com.peldetec.yuanzi.Fragment.FNextAttenuation
import com.peldetec.yuanzi.module.common.adapter.PagerAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.helper.ActivityManager

class AMiningAttenuation : BaseActivity2() {

   /**
    * Assigned in getContentView, and reading it before then throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var miningAttenuationBinding: ActivityMiningAttenuationBinding

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initTitle(): String? =getString(com.lorrovia.inter.R.string.attenuation)


    override fun getLayoutId(): Int = com.lorrovia.inter.R.layout.activity_mining_attenuation

    override fun initData(savedInstanceState: Bundle?) {
        // Titles match the fragment list by index. Index 0 is the next-month tab with
        // FNextAttenuation, and index 1 is the current-month tab with FCurrentAttenuation.
        // Reordering one list alone mislabels the tabs.
        var taskList: Array<String> = arrayOf(
            getString(com.lorrovia.inter.R.string.next_moth_tab),
            getString(com.lorrovia.inter.R.string.current_moth_tab)
        )
        // Both fragments are non-null, so listOfNotNull yields exactly two pages.
        var adapter = PagerAdapter(supportFragmentManager, listOfNotNull(FNextAttenuation(), FCurrentAttenuation()))
        miningAttenuationBinding.fragmentAttenuation.adapter = adapter
        miningAttenuationBinding.stlAttenuation.setViewPager(miningAttenuationBinding.fragmentAttenuation, taskList)
    }

    override fun getContentView(): View {
        miningAttenuationBinding=ActivityMiningAttenuationBinding.inflate(layoutInflater)
        return miningAttenuationBinding.root
    }
    override fun initView() {
        setFullScreenTitle(
            com.lorrovia.resource.R.color.color_1C2547,
            com.lorrovia.resource.R.color.color_ffffff,
            com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white
        )
        val rule = getString(com.lorrovia.inter.R.string.rule)
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityManager.back2Main(this@AMiningAttenuation);
            }
        });
        // If the rule string resource is empty, the right header text is left untouched and no
        // link to AAttenuationRule is added.
        if (rule.isNotEmpty()) {
            binding.tvRight.text = rule
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(this@AMiningAttenuation, AAttenuationRule::class.java))
                }
            });
        }
    }

}
