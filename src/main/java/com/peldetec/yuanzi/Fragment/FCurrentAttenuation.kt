/*
 * Shows attenuation figures split across two tabs, plus a per-month history list picked from a
 * year and month wheel. initView binds the layout, builds four lists, sets the history label to
 * the previous month, then wires the picker and the click listeners. initData asks mModel for
 * attenuation data. The getAttenuationDetail callback stores the CoinParam and fills every list.
 * After that, each picker choice sends a "YYYY-MM" query, and getMonthAttDetail refreshes only the
 * fourth list.
 */
package com.peldetec.yuanzi.Fragment

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.data.app.power.CoinParam
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentCurrentAttenuationBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.peldetec.yuanzi.Adapter.AttenuationAdapter
import com.peldetec.yuanzi.iview.IAttenuation
import com.peldetec.yuanzi.model.MAttenuation
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.common.dialog.CommonAlertDialog
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.formatToIntegerFloor
import com.peldetec.yuanzi.presenter.PAttenuation

/**
 * 当前衰减
 */
class FCurrentAttenuation : BaseFrameFragment<PAttenuation, MAttenuation>(), IAttenuation {

    /**
     * Holds a default CoinParam until getAttenuationDetail replaces it, so tab clicks before then
     * show that default's amounts.
     */
    private var coinParam = CoinParam()
    /**
     * Stays empty until the first picker selection builds a zero-padded "YYYY-MM" string from it.
     */
    private var queryParam = ""
    private lateinit var adapter1: AttenuationAdapter
    private lateinit var adapter2: AttenuationAdapter
    private lateinit var adapter3: AttenuationAdapter
    /**
     * All four adapters share one item layout. Only adapter4 also takes the selected month and is
     * refreshed by month queries.
     */
    private lateinit var adapter4: AttenuationAdapter
    private lateinit var binding: FragmentCurrentAttenuationBinding
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_current_attenuation
    }

    override fun initView() {
        // Needs the base class's content view to be non-null at this point, or the !! throws.
        binding = FragmentCurrentAttenuationBinding.bind(content!!)
        adapter1 = AttenuationAdapter(R.layout.item_current_attenuation)
        adapter2 = AttenuationAdapter(R.layout.item_current_attenuation)
        adapter3 = AttenuationAdapter(R.layout.item_current_attenuation)
        adapter4 = AttenuationAdapter(R.layout.item_current_attenuation)
        binding.rvAttDetail1.adapter = adapter1
        binding.rvAttDetail2.adapter = adapter2
        binding.rvAttDetail3.adapter = adapter3
        binding.rvAttDetail4.adapter = adapter4
        // Shows the previous month; January rolls back to December of last year. The month is not
        // zero-padded here, so March 2024 gives "2024-2".
        binding.tvAtteHistory.text= if (DateUtils.getMonth() == 1) "${DateUtils.getYear() - 1}-12" else "${DateUtils.getYear().toString()}-${DateUtils.getMonth() - 1}"
        initPickerView()
        initListener()
    }

    override fun initData() {
        // The returned CoinParam is expected to arrive through the IAttenuation callbacks below
        // rather than as a return value.
        mModel.getAttenuationData(2)
    }

    private fun initListener() {
        // Each tab handler swaps the two backgrounds and the description, and toggles four
        // sections. The second tab shows llAttSecond, its history header and rvAttDetail4, while
        // the first hides them and shows llSecondBottom.
        binding.tvFirstAtt.setOnClickListener {
            binding.tvFirstAtt.setBackgroundResource(R.drawable.shape_top_round_blue)
            binding.tvSecondAtt.setBackgroundResource(R.drawable.shape_round_283361_16px)
            binding.tvAttDesc.text = getString(R.string.attenuation_first_desc)
            binding.tvAttDetail.text="${coinParam.firstCoinAmount}"
            binding.llSecondBottom.visibility=View.VISIBLE
            binding.llAttSecond.visibility=View.GONE
            binding.llAttSecondHistory.visibility=View.GONE
            binding.rvAttDetail4.visibility=View.GONE
        }
        binding.tvSecondAtt.setOnClickListener {
            binding.tvFirstAtt.setBackgroundResource(R.drawable.shape_round_283361_16px)
            binding.tvSecondAtt.setBackgroundResource(R.drawable.shape_top_round_blue)
            binding.tvAttDesc.text = getString(R.string.attenuation_second_desc)
            binding.tvAttDetail.text="${coinParam.secondCoinAmount}"
            binding.llSecondBottom.visibility=View.GONE
            binding.llAttSecond.visibility=View.VISIBLE
            binding.llAttSecondHistory.visibility=View.VISIBLE
            binding.rvAttDetail4.visibility=View.VISIBLE
        }
        binding.tvAttPercentage.setOnClickListener {
            val describe = getString(R.string.attenuation_describe)
            CommonAlertDialog.Builder(requireActivity())
                .init("说明", describe, "我知道了").create().show()

        }
        binding.tvAtteHistory.setOnClickListener {
            // Safe-call because pvTime is only assigned in initPickerView.
            pvTime?.show()
        }
    }
    private var pvTime: OptionsPickerView<String>? = null
    private val yearPicker = java.util.ArrayList<String>()
    private val monthPicker = java.util.ArrayList<List<String>>()
    override fun getAttenuationDetail(coinParam: CoinParam) {
        this.coinParam=coinParam
        binding.tvAtteSecond.text="${coinParam.coinAmount}"
        binding.tvAttDetail.text="${coinParam.firstCoinAmount}"
        // downLevel is a fraction scaled to a percent, so 0.375 passes 37.5 to
        // formatToIntegerFloor before "%" is appended.
        binding.tvAttPercentage.text=formatToIntegerFloor(coinParam.downLevel * 100)+"%"
        adapter1.setNewData(mModel.getDataDetail1(coinParam))
        adapter2.setNewData(mModel.getDataDetail2(coinParam))
        adapter3.setNewData(mModel.getDataDetail3(coinParam))
        adapter4.setNewData(mModel.getDataDetail4(coinParam))
    }

    override fun getMonthAttDetail(coinParam: CoinParam) {
        // Only the month list changes; the tab amounts and the other three lists keep the last
        // full load.
        adapter4.setNewData(mModel.getDataDetail4(coinParam))
    }

    private fun initPickerView() {
        // Counts years from 2021 onward, so a current year of 2024 gives 4 entries, 2021年 to
        // 2024年; 2020 or earlier gives none.
        val year= DateUtils.getYear()-2020
        for (i in 0 until year) {
            yearPicker.add("${i+2021}年")
            val monthPickers = java.util.ArrayList<String>()
            val microsoft = if (i == year - 1) DateUtils.getMonth() else 12
            // Past years get 1月 to 12月; the current year's list is sized by DateUtils.getMonth(),
            // so a value of 3 gives 1月 to 3月 under it.
            for (m in 0 until microsoft) {
                monthPickers.add((m+1).toString() + "月")
            }
            // monthPicker's entries line up by index with yearPicker, which setPicker relies on
            // for the linked second wheel.
            monthPicker.add(monthPickers)
        }

        pvTime = OptionsPickerBuilder(activity, { options1: Int, options2: Int, options3: Int, v: View? ->

            if (options1==0){
                // options1 is an offset from 2021, so index 0 with month index 4 yields "2021-05".
                queryParam="2021-"+if(options2+1<10) "0"+(options2+1) else (options2+1).toString() //时间的拼接
                binding.tvAtteHistory.text = "2021-" + (options2 + 1) + "月"
            }else{
                // For example, options1 2 and options2 10 give "2023-11"; the label drops the
                // padding and adds 月.
                queryParam="${options1+2021}-"+if(options2+1<10) "0"+(options2+1) else (options2+1).toString() //时间的拼接
                binding.tvAtteHistory.text = (options1 + 2021).toString() + "-" + (options2 + 1) + "月"
            }
            // The adapter gets the month before the request is sent, so the results that come back
            // through getMonthAttDetail match the date it already holds.
            adapter4.setCurrDate(queryParam)
            mModel.getMonthAttData(queryParam)

        })
            .setLayoutRes(
                R.layout.balance_pickerview_custom_options
            ) { v: View? ->
                //自定义布局中的控件初始化及事件处理
                val tv_finish = v!!.findViewById<TextView>(R.id.tv_finish)
                val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
                tv_finish.setOnClickListener {
                    // returnData passes the current wheel positions to the select callback above
                    // before the dialog closes.
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }
                // Cancel closes the dialog without running the callback, so queryParam and the
                // label stay unchanged.
                tv_cancel.setOnClickListener { pvTime!!.dismiss() }
            }.isDialog(true) //是否显示为对话框样式
            .setOutSideCancelable(false)
            .setDividerColor(ContextCompat.getColor(requireActivity(), com.lorrovia.resource.R.color.color_00A0EA))
            .build()
        // Runs once, from initView, so yearPicker and monthPicker are filled only once.
        pvTime!!.setPicker(yearPicker, monthPicker)
    }
}
