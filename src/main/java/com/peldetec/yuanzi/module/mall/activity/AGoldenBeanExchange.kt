/*
 * Screen for exchanging a golden-bean balance, built on BaseMvpActivity with mModel doing the
 * requests. initData asks mModel for the balance. getGoldenBeans(balance) stores it in
 * mTotalBalance, shows it and pre-fills the input. The confirm button checks the input against
 * mTotalBalance before calling mModel.exchangeGoldenBean. exchangeGoldenBean(result) then shows a
 * dialog and clears the input, and that dialog's listener asks mModel for the balance again.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.contract.CGoldenBeanExchange
import com.peldetec.yuanzi.module.mall.databinding.ActivityGoldenBeanExchangeBinding
import com.peldetec.yuanzi.module.mall.dialog.ExchangeGoldenBeanDialog

class AGoldenBeanExchange : BaseMvpActivity<CGoldenBeanExchange.PGoldenBeanExchange,
        CGoldenBeanExchange.MGoldenBeanExchange>(), CGoldenBeanExchange.IGoldenBeanExchange{

    private lateinit var goldenBeanExchangeBinding: ActivityGoldenBeanExchangeBinding

    private var mDialog : ExchangeGoldenBeanDialog? = null

    /**
     * Stays 0.0 until getGoldenBeans runs, so exchangeData turns down every attempt before the
     * balance has loaded.
     */
    private var mTotalBalance : Double = 0.0

    /**
     * Most digits kept after the decimal point in editExchange.
     */
    private val mDecimalCount = 3

    override fun getLayoutId(): Int {
        return R.layout.activity_golden_bean_exchange
    }

    override fun initTitle(): String? {
        return null
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mModel.getGoldenBeans()
    }

    override fun getContentView(): View? {
        goldenBeanExchangeBinding = ActivityGoldenBeanExchangeBinding.inflate(layoutInflater)
        return goldenBeanExchangeBinding.root
    }

    override fun initView() {
        super.initView()
        goldenBeanExchangeBinding.ivExchangeBack.setOnClickListener {
            finish()
        }
        goldenBeanExchangeBinding.ivQuestion.setOnClickListener {
            showExchangeDialog(1)
        }
        goldenBeanExchangeBinding.btnConfirm.setOnClickListener {
            exchangeData()
        }
        goldenBeanExchangeBinding.editExchange.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any setText here fires this watcher again, and the new text passes every check, so
            // the edits don't loop. A lone "." typed first is cleared. "12.3456" splits into "12"
            // and "3456", and four digits exceed the limit, so the text becomes "12.345". With no
            // point, "05" is replaced by "0" as a whole, not just trimmed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null){
                    if (TextUtils.equals(".", s) && start == 0 && count == 1){
                        goldenBeanExchangeBinding.editExchange.setText("")
                    }else{
                        if (s.toString().contains(".")){
                            val split = s.toString().split(".")
                            if (split.size >= 2 && split[1].length > mDecimalCount){
                                val substring = split[1].substring(0, 3)
                                goldenBeanExchangeBinding.editExchange.setText(split[0]+"."+substring)
                            }
                        }else{
                            if (count != 0) {
                                if (s.toString().length > 1 && s[0] == '0') {
                                    goldenBeanExchangeBinding.editExchange.setText("0")
                                }
                            }
                        }
                    }
                    // setText puts the cursor back at the start, so it is moved to the end after
                    // every change.
                    goldenBeanExchangeBinding.editExchange.setSelection(goldenBeanExchangeBinding.editExchange.text.toString().length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun getGoldenBeans(balance: String) {
        mTotalBalance = balance.toDouble()
        goldenBeanExchangeBinding.tvTotalBeanNum.text = balance
        goldenBeanExchangeBinding.tvExchangeableNum.text = toMultipliedString(balance)
        goldenBeanExchangeBinding.editExchange.text = Editable.Factory.getInstance().newEditable(balance)
    }


    /**
     * Only the exact string "success" gives dialog type 2, and any other result gives type 3. The
     * input is cleared in both cases.
     */
    override fun exchangeGoldenBean(result: String) {
        if (TextUtils.equals(result, "success")){
            showExchangeDialog(2)
        }else{
            showExchangeDialog(3)
        }
        goldenBeanExchangeBinding.editExchange.setText(null)
    }

    /**
     * The checks run in order: nothing to exchange, then empty input, then an amount above the
     * stored balance. Only input that passes all three reaches mModel.
     */
    private fun exchangeData(){
        if (mTotalBalance <= 0){
            toast("暂无可兑换金豆数量")
            return
        }
        if (goldenBeanExchangeBinding.editExchange.text.isEmpty()){
            toast("请输入正确的金额")
            return
        }
        if (goldenBeanExchangeBinding.editExchange.text.toString().toDouble() > mTotalBalance){
            toast("兑换金豆数量不能大于可兑换ATOS（可发红包）的数量")
            return
        }
        mModel.exchangeGoldenBean(goldenBeanExchangeBinding.editExchange.text.toString())
    }


    /**
     * Each call builds a new dialog and replaces mDialog. Its event listener reloads the balance,
     * so the total refreshes after the dialog is used.
     */
    private fun showExchangeDialog(type : Int){
        mDialog = ExchangeGoldenBeanDialog.Builder(this)
            .setProperties(1f,0f)
            .setType(type)
            .setEventListener {
                mModel.getGoldenBeans()
            }.create()
        mDialog!!.show()
    }

}
