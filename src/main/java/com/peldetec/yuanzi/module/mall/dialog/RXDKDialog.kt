/*
 * A bottom popup lets the user choose an amount to deduct from an order, using one of the two
 * balances held in a DKAmount, either from a preset list or by typing a custom value. onCreate
 * binds the layout, wires the listeners and then calls setData, which fills the labels and the
 * list for the current mode. The mode toggle, the list clicks and the text watcher all write into
 * the shared fields dkType, dkAmount1 and dkAmount2. On confirm, the amount for the active mode
 * and scale go to the registered IDKListener, and the popup closes. moreSku is read at click time,
 * so it must be set before the user interacts.
 */
package com.peldetec.yuanzi.module.mall.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.mall.DKAmount
import com.lxj.xpopup.core.BottomPopupView
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.ext.toast
import com.peldetec.yuanzi.module.common.utils.afterTextChanged
import com.peldetec.yuanzi.module.common.utils.format2DOWN
import com.peldetec.yuanzi.module.common.utils.formatStr
import com.peldetec.yuanzi.module.common.utils.formatStr2UP
import com.peldetec.yuanzi.module.common.utils.setRank
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.DKListAdapter
import com.peldetec.yuanzi.module.mall.databinding.DialogDkListBinding
import com.peldetec.yuanzi.module.mall.view.IDKListener

class RXDKDialog(val mContext: Context, var data: DKAmount) : BottomPopupView(mContext) {
    /**
     * Starts from an empty DKAmount, so setData finds neither balance until data is replaced.
     */
    constructor(context: Context) : this(context, DKAmount())

    private lateinit var dkListBinding: DialogDkListBinding
    private lateinit var adapter: DKListAdapter
    private var csDialog: CustomDialog? = null
    private var tvRuleContent: TextView? = null

    private var listener: IDKListener? = null

    // 0:ATOY  1:ATOS
    private var dkType = 0
    /**
     * dkAmount1 holds the mode 0 amount as typed or listed. dkAmount2 holds the mode 1 amount in
     * ATOS units, which is the typed money value divided by atoshiPrice, and it is converted back
     * to money wherever it is compared or shown in the field.
     */
    private var dkAmount1 = 0.0
    private var dkAmount2 = 0.0
    /**
     * Passed unchanged to the listener on confirm; nothing here modifies it.
     */
    private var scale = 2
    /**
     * When true, the confirm minimum rises from 0.01 to 5.00, and the custom row appears only if
     * the cap for the active mode exceeds 5.00.
     */
    var moreSku = false

    override fun onCreate() {
        super.onCreate()
        // Binding must happen before initListener and setData, because both read dkListBinding.
        dkListBinding = DialogDkListBinding.bind(popupImplView)
        initView()
        initListener()
        setData()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_dk_list
    private fun initView() {
        adapter = DKListAdapter()
        dkListBinding.rvDkList.adapter = adapter
    }

    private fun initListener() {
        dkListBinding.etDkAmount.setRank(2)

        dkListBinding.llDkType.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                // Flips between 0 and 1. setData may immediately force the mode back if the other
                // side has no list.
                dkType += 1
                dkType %= 2
                setData()
            }
        }

        dkListBinding.tvDkRule.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                if (dkType == 0) {
                    showDialogRule(data.atoy?.rules ?: "")
                } else {
                    showDialogRule(data.atos?.rules ?: "")
                }
            }
        }

        dkListBinding.etDkAmount.afterTextChanged {
            try {
                if (dkType == 0) {
                    //判断输入的额度不能大于本次抵扣的最大值
                    if (it.isEmpty()) {
                        dkListBinding.tvDkAmount.text = "0.00"
                        return@afterTextChanged
                    }
                    dkListBinding.tvDkAmount.text = it
                    // The cap is the smaller of the order discount and the user's balance. For
                    // example, discount 30 and balance 12.5 turn a typed 20 into 12.5 in both
                    // views. A null atoy throws here, and the catch below swallows it.
                    val min = (data.atoy!!.sumDiscountAtoy).coerceAtMost(data.atoy!!.userAtoyAmount)
                    if (it.toDouble() > min) {
                        dkListBinding.tvDkAmount.text = min.toString()
                        // Rewriting only when the text differs stops the watcher from looping on
                        // its own setText.
                        if (dkListBinding.etDkAmount.text.toString() != min.toString()) {
                            dkListBinding.etDkAmount.setText(min.toString())
                            dkListBinding.etDkAmount.setSelection(min.toString().length)
                        }
                    }
                    // Read back from the displayed text, so dkAmount1 always equals the clamped
                    // value.
                    dkAmount1 = dkListBinding.tvDkAmount.text.toString().toDouble()
                } else {
                    if (it.isEmpty()) {
                        dkListBinding.tvDkAmount.text = "0.000"
                        return@afterTextChanged
                    }
                    // Input that parses to zero but is not one of the allowed partial forms, such
                    // as "00", is replaced by "0.0" with the cursor after the first digit.
                    if (it != "0." && it != "0" && it != "0.0" && it.toDouble() == 0.0) {
                        dkListBinding.etDkAmount.setText(it.toDouble().toString())
                        dkListBinding.etDkAmount.setSelection(1)
                        return@afterTextChanged
                    }
                    // Money is converted to ATOS rounded up to 3 decimals. For example, typing 10
                    // at price 4 shows 2.500.
                    dkListBinding.tvDkAmount.text = formatStr2UP((it.toDouble() / data.atos!!.atoshiPrice), 3)
                    dkAmount2 = dkListBinding.tvDkAmount.text.toString().toDouble()
                    // Both caps are converted to money and rounded down to 2 decimals, and the
                    // smaller one wins. For example, sumDiscountAtos 3, userAtosAmount 2 and price
                    // 4 give max 8.00, so typing 9 shows 2.000 and rewrites the field to "8.00".
                    val max1 = format2DOWN((data.atos!!.sumDiscountAtos * data.atos!!.atoshiPrice), 2)
                    val max2 = format2DOWN((data.atos!!.userAtosAmount * data.atos!!.atoshiPrice), 2)
                    val max = max1.coerceAtMost(max2)
                    if (it.toDouble() > max) {
                        dkListBinding.tvDkAmount.text = formatStr2UP((max / data.atos!!.atoshiPrice), 3)
                        dkAmount2 = dkListBinding.tvDkAmount.text.toString().toDouble()
                        if (dkListBinding.etDkAmount.text.toString().toDouble() != max) {
                            dkListBinding.etDkAmount.setText(formatStr(max, 2))
                            dkListBinding.etDkAmount.setSelection(dkListBinding.etDkAmount.text.toString().length)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The last list item is the custom-entry row, so clicking it keeps the current amount and
        // may reveal the input. Any other item sets the amount directly and hides the input.
        // Either way, only the clicked item stays selected.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                if (position == adapter.data.size - 1) {
                    whetherShowCustom()
                } else {
                    dkListBinding.clDkCustom.visibility = View.INVISIBLE
                    if (dkType == 0) {
                        dkAmount1 = it.deductionAtoyAmount
                    } else {
                        dkAmount2 = it.deductionAtosAmount
                    }
                }
                for (i in adapter.data) {
                    i.select = false
                }
                adapter.data[position].select = true
                adapter.notifyDataSetChanged()
            }
        }
        dkListBinding.ivDkClose.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                dismiss()
            }
        }
        dkListBinding.btnDkConfirm.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                //未选第一项时校验最低抵扣金额
                if (adapter.data.firstOrNull()?.select != true) {
                    val miniAmount = if (moreSku) {
                        5.00
                    } else {
                        0.01
                    }
                    if (dkType == 0 && dkAmount1 < miniAmount) {
                        "最少抵扣${miniAmount}元哦".toast(mContext)
                        return@setOnClickListener
                    }
                    if (dkType == 1) {
                        // dkAmount2 is in ATOS, so it is multiplied back into money before being
                        // compared with the minimum.
                        if (dkAmount2 * data.atos!!.atoshiPrice < miniAmount) {
                            "最少抵扣${miniAmount}元哦".toast(mContext)
                            return@setOnClickListener
                        }
                    }
                }
                // The listener is optional; the popup dismisses either way.
                if (listener != null) {
                    listener!!.getDKAmount(dkType, if (dkType == 0) dkAmount1 else dkAmount2, scale)
                }
                dismiss()
            }
        }
    }

    fun setListener(listener: IDKListener) {
        this.listener = listener
    }

    fun setData() {
        // A missing or empty side forces the other mode and hides the toggle. If both are missing
        // or empty, the second check runs last and mode 0 is used.
        if (data.atoy == null || data.atoy?.atoyDeductionList?.size == 0) {
            dkType = 1
            dkListBinding.llDkType.visibility = View.GONE
        }
        if (data.atos == null || data.atos?.atosDeductionList?.size == 0) {
            dkType = 0
            dkListBinding.llDkType.visibility = View.GONE
        }
        if (dkType == 0) {
            data.atoy?.let { atoy ->
                dkListBinding.tvDkType0.text = "当前抵扣方式：ATOY，"
                dkListBinding.tvDkType2.text = "点击使用安全账户抵扣"
                dkListBinding.tvDkType.text = "ATOY"
                dkListBinding.tvDkType1.text = "ATOY"
                dkListBinding.tvMyAmount.text = "(剩余： ${atoy.userAtoyAmount})"
                // This is the same cap the text watcher enforces, so the label matches the clamp.
                val toAtoy = atoy.sumDiscountAtoy.coerceAtMost(atoy.userAtoyAmount)
                dkListBinding.tvDkTotal.text = "本单最多可抵扣 $toAtoy 元哦"
                adapter.setNewData(atoy.atoyDeductionList ?: ArrayList())
            }
        } else {
            data.atos?.let { atos ->
                dkListBinding.tvDkType0.text = "当前抵扣方式：安全账户，"
                dkListBinding.tvDkType2.text = "点击使用ATOY抵扣"
                dkListBinding.tvDkType.text = "安全账户"
                dkListBinding.tvDkType1.text = "ATOS"
                dkListBinding.tvMyAmount.text = "(剩余： ${atos.userAtosAmount})"
                // The mode 1 cap is computed in money exactly as in the text watcher and formatted
                // to 2 decimals.
                val toAtos = formatStr(
                    format2DOWN((atos.sumDiscountAtos * atos.atoshiPrice), 2).coerceAtMost(
                        format2DOWN((atos.userAtosAmount * atos.atoshiPrice), 2)
                    ), 2)
                dkListBinding.tvDkTotal.text = "本单最多可抵扣 $toAtos 元哦"
                adapter.setNewData(atos.atosDeductionList ?: ArrayList())
            }
        }
        // Selection flags live in the list items, so if the custom row is still selected, the
        // field and label are refilled from the saved amount. In mode 1, the ATOS amount is
        // multiplied by atoshiPrice for the field.
        if (adapter.data.size > 0 && adapter.data[adapter.data.size - 1].select) {
            whetherShowCustom()
            if (dkType == 0)
                dkListBinding.etDkAmount.setText(dkAmount1.toString())
            else
                dkListBinding.etDkAmount.setText((formatStr((dkAmount2 * data.atos!!.atoshiPrice), 2)))
            if (dkType == 0)
                dkListBinding.tvDkAmount.text = dkAmount1.toString()
            else
                dkListBinding.tvDkAmount.text = "${formatStr(dkAmount2, 3)}"
        } else {
            dkListBinding.clDkCustom.visibility = View.INVISIBLE
            dkListBinding.etDkAmount.setText("")
        }
    }

    /**
     * With moreSku set and the cap at or below 5.00, visibility is left unchanged, so a hidden
     * custom row stays hidden. scrollTo keeps the vertical offset and resets the horizontal one.
     */
    private fun whetherShowCustom() {
        if (!moreSku) {
            dkListBinding.clDkCustom.visibility = View.VISIBLE
            dkListBinding.svDkList.scrollTo(0, dkListBinding.svDkList.scrollY)
        } else {
            if (dkType == 0 && data.atoy!!.sumDiscountAtoy > 5.00) {
                dkListBinding.clDkCustom.visibility = View.VISIBLE
                dkListBinding.svDkList.scrollTo(0, dkListBinding.svDkList.scrollY)
            } else if (dkType == 1 && data.atos!!.sumDiscountAtos * data.atos!!.atoshiPrice > 5.00) {
                dkListBinding.clDkCustom.visibility = View.VISIBLE
                dkListBinding.svDkList.scrollTo(0, dkListBinding.svDkList.scrollY)
            }
        }
    }

    private fun showDialogRule(content: String) {
        // The rule dialog is built once and reused. tvRuleContent is kept so that each opening can
        // swap in the rules for the current mode.
        if (null == csDialog) {
            val vDialog = View.inflate(context, R.layout.dialog_rule_make_group, null)
            csDialog = CustomDialog.Builder(context)
                .setView(vDialog)
                .create()
            vDialog.findViewById<TextView>(R.id.tv_rule_title).text = "使用规则"
            tvRuleContent = vDialog.findViewById(R.id.tv_rule_content)
            vDialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                csDialog?.dismiss()
            }
        }
        tvRuleContent?.text = content
        csDialog?.show()
    }
}
