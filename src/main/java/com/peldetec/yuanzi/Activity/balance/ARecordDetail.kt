/*
 * Shows the details of one transaction, using values passed in the launching Intent: a type code,
 * a time read from the "code" extra, a description and a parcelable FlowRemark. initData copies
 * these into fields with non-null defaults, and initView then binds them to text views. For some
 * type codes it also shows a success label and an address.
 */
package com.peldetec.yuanzi.Activity.balance

import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.Transaction
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityArecordDetailBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2

class ARecordDetail : BaseActivity2() {
    private var typeDetail: String =""
    private var time: String =""
    private var type: String =""
private lateinit var remark:Transaction.PageInfoBean.FlowRemark
private lateinit var arecordDetailBinding: ActivityArecordDetailBinding
    override fun initTitle(): String {
        return "交易详情"
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_arecord_detail
    }



    override fun initData(savedInstanceState: Bundle?) {
        // Missing extras fall back to an empty string or a default FlowRemark, so initView binds
        // without null checks on these fields.
        type=intent.getStringExtra("type") ?: ""
        time=intent.getStringExtra("code") ?: ""
        typeDetail=intent.getStringExtra("desc") ?: ""
        remark=intent.getParcelableExtra("object")?: Transaction.PageInfoBean.FlowRemark()
    }

    override fun getContentView(): View {
        arecordDetailBinding=ActivityArecordDetailBinding.inflate(layoutInflater)
        return arecordDetailBinding.root
    }
    override fun initView() {
        arecordDetailBinding.tvDetailType.setText(typeDetail)
        arecordDetailBinding.tvDetailTime0.setText(time)
        // orEmpty turns a null field into an empty string, so a null amount still displays "
        // 安全账户积分".
        arecordDetailBinding.tvDetailNumber.setText("${remark.amount.orEmpty()} 安全账户积分")
        arecordDetailBinding.tvDetailFee.setText("${remark.fee.orEmpty()} 奖金")
        arecordDetailBinding.tvDetailFrom.setText(remark.from.orEmpty())
        arecordDetailBinding.tvDetailTo.setText(remark.to.orEmpty())
        arecordDetailBinding.tvDetailRemark.setText(remark.remark.orEmpty())
        // only these types show the application result with the target address
        when(type){
            "82","230" ->{
                arecordDetailBinding.tvDetailSuccess.setText("申请成功")
                arecordDetailBinding.tvDetailTo1.setText("地址:")
                // For these types this replaces the value bound to tvDetailTo above with
                // remark.address.
                arecordDetailBinding.tvDetailTo.setText(remark.address)
            }
            "221","231"->{}
        }
    }
}
