/*
 * Builds two bottom-sheet pickers on the pickerview library with shared styling and custom layouts
 * whose own buttons confirm or cancel. Each result reaches the caller through an ISelectListen: a
 * timestamp for the date picker and a list item for the options picker. Each function declares its
 * picker variable before building it. This lets the layout's click listeners, which run only after
 * build, call returnData and dismiss on it.
 */
package com.peldetec.yuanzi.Helper

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.data.app.TravelBusinessTypeBean.AtoshiTravelBusinessesBean
import com.lorrovia.inter.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView

import java.util.Calendar

/**
 * @Description 时间选择器
 */
fun createTimePicker(
    context: Context,
    iSelectListen: ISelectListen<Long>
): TimePickerView? {
    // Assigned only after build. The click lambdas capture this var, so they see the built picker
    // by the time a user taps.
    var pvTime: TimePickerView? = null
    val selectDate = Calendar.getInstance() //设置系统时间
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    // Calendar's set(year, month, date) uses zero-based months, so the earliest selectable date is
    // January 23, 2019.
    startDate[2019, 0] = 23
    // The range ends on the 28th of the current year and month. Only the year and month wheels are
    // shown, so the selection is effectively a month.
    endDate[endDate[Calendar.YEAR], endDate[Calendar.MONTH]] = 28
    //时间选择器
    pvTime = TimePickerBuilder(
        context
    ) { date, _ ->
        iSelectListen.selectListen(
            date.time
        )
    }
        .setDate(selectDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(
            R.layout.pickerview_custom_time
        ) { v ->
            val tvSubmit =
                v.findViewById<TextView>(R.id.tv_sure)
            val ivCancel =
                v.findViewById<TextView>(R.id.tv_cancel)
            // returnData passes the current wheel date to the builder's listener, which hands
            // date.time in epoch milliseconds to iSelectListen, and then the picker closes.
            tvSubmit.setOnClickListener {
                pvTime?.returnData()
                pvTime?.dismiss()
            }
            // Cancel closes the picker without calling the listener.
            ivCancel.setOnClickListener {
                pvTime?.dismiss() }
        }
        .setContentTextSize(16)
        .setType(
            booleanArrayOf(true, true, false, false, false, false)
        )
        .setLabel("年", "月", "日", "时", "分", "秒")
        .setLineSpacingMultiplier(3.0f)
        .setTextColorCenter(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_333333))//设置选中项文字颜色
        .setTextColorOut(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_999999))//设置未选中项文字颜色
        .setDividerColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_ECECEC))
        .build()
    return pvTime
}
/**
 * @Description 业务选择器
 */
fun createOptionPicker(context: Context,list:List<AtoshiTravelBusinessesBean>,
                       iSelectListen:ISelectListen<AtoshiTravelBusinessesBean>): OptionsPickerView<AtoshiTravelBusinessesBean>? {
    var pvOptions: OptionsPickerView<AtoshiTravelBusinessesBean>? = null
    //条件选择器
    pvOptions = OptionsPickerBuilder(
        context,
        OnOptionsSelectListener { options1, _, _, _ ->
            iSelectListen.selectListen(list.get(options1))
        })
        .setLayoutRes(
            R.layout.pickerview_custom_options
        ) { v ->
            val tvSubmit =
                v.findViewById<View>(R.id.tv_sure)
            val ivCancel =
                v.findViewById<View>(R.id.tv_cancel)
            // returnData sends options1, the selected wheel index, to the listener, which maps it
            // back to list[options1].
            tvSubmit.setOnClickListener {
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            ivCancel.setOnClickListener { pvOptions?.dismiss() }
        }
        .isDialog(false)//是否显示为对话框样式
        .setLineSpacingMultiplier(3.0f)//设置间距
        .setContentTextSize(16)
        .setTextColorCenter(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_333333))//设置选中项文字颜色
        .setTextColorOut(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_999999))//设置未选中项文字颜色
        .setDividerColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_ECECEC))
        .setSelectOptions(0)
        .build()

    // The items must be set after build. Their order defines the index-to-item mapping used by the
    // listener, and selection starts at index 0.
    pvOptions!!.setPicker(list)
    return pvOptions
}
