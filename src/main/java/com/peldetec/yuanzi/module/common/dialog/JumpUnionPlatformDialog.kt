/*
 * Shows a short dialog announcing a jump to a third-party mall, chosen by a platform code.
 * initView binds the views, starts the animated loading image and picks the icon and title for one
 * of five codes. initData then dismisses the dialog after 800 ms. initData uses tvTitle, so it
 * needs initView to have run first.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.lorrovia.resource.R as CR

class JumpUnionPlatformDialog(val mContext: Context, val mPlatform: String) :
    BaseDialog(mContext) {

    private lateinit var ivThirdMall:ImageView
    private lateinit var tvTitle: TextView
    private lateinit var ivLoading: ImageView
    override fun getLayoutId(): Int {
            return R.layout.dialog_jump_union_platform_layout
        }

    override fun initView() {
        ivThirdMall = findViewById(R.id.iv_third_mall)
        tvTitle = findViewById(R.id.tv_jump_mall_name)
        ivLoading = findViewById(R.id.img_loading)

        glideImage(mContext, CR.drawable.dialog_loading,ivLoading)

        // An unknown code sets nothing, so the layout's own icon and title stay.
        when(mPlatform){
            "TB" ->{
                ivThirdMall.setImageResource(CR.mipmap.ic_mall_taobao)
                tvTitle.text = "正在跳转淘宝"
            }
            "JD" -> {
                ivThirdMall.setImageResource(CR.mipmap.ic_mall_jingdong)
                tvTitle.text = "正在跳转京东"
            }
            "DY" -> {
                ivThirdMall.setImageResource(CR.mipmap.ic_mall_douyin)
                tvTitle.text = "正在跳转抖音"
            }
            "WPH" -> {
                ivThirdMall.setImageResource(CR.mipmap.ic_mall_weipinhui)
                tvTitle.text = "正在跳转唯品会"
            }
            "PDD" -> {
                ivThirdMall.setImageResource(CR.mipmap.ic_mall_pdd)
                tvTitle.text = "正在跳转拼多多"
            }
        }
    }

    override fun initData() {
        // The dismissal is posted on tvTitle with an 800 ms delay, so the dialog closes itself
        // with no user action.
        tvTitle.postDelayed({
            dismiss()
        },800)

    }



    /**
     * Touching outside the dialog does not close it.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false
}
