/*
 * Builds a dialog that lists two fixed reward lines in a two-column grid, each with its own tinted
 * rounded icon background, image and highlighted run of text. initView creates the adapter and
 * initData fills it, so rows only appear if initView has already run. The buy button reads the
 * jump bean at click time, so setRewardJumpBean may be called any time before the tap.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.common.CommonJumpBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.utils.CommonSpaceItemDecoration
import com.peldetec.yuanzi.module.common.utils.DeviceUtils
import com.peldetec.yuanzi.module.common.utils.glideImage

class UserBackRewardDialog(val mContext: Context) : BaseDialog(mContext) {
    private lateinit var mTvBuy: TextView
    private lateinit var mRvReward: RecyclerView
    /**
     * Optional target for the buy button; when it is null, a tap only closes the dialog.
     */
    private var mJumpBean: CommonJumpBean? = null
    private var mAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_user_back_reward
    }

    override fun initView() {
        mRvReward = findViewById(R.id.rv_user_back_reward)
        mTvBuy = findViewById(R.id.tv_go_buy)
        // Two spans per row, so the two reward items sit side by side in a single row.
        mRvReward.layoutManager = GridLayoutManager(mContext,2)
        mRvReward.addItemDecoration(
            CommonSpaceItemDecoration.builder()
                .horizontal(11).vertical(11).edge(false).build()
        )
        mAdapter = createAdapter()
        mRvReward.adapter = mAdapter
    }

    override fun initListener() {
        // The elvis branch runs only when mJumpBean is null; with a bean, jumpSpecial runs first
        // and the dialog closes afterwards.
        mTvBuy.setOnClickListener {
            mJumpBean?.let {
                CommonJumpHelper.jumpSpecial(mContext, it)
                dismiss()
            }?:dismiss()
        }
    }

    override fun initData() {
        // If initView has not created the adapter yet, this does nothing and the list stays empty.
        mAdapter?.let {
            val data = ArrayList<String>()
            data.add("夜间收积分助手×3天（已到账）")
            data.add("购物最高奖励20能量")
            it.setList(data)
        }

    }

    fun setRewardJumpBean(jumpBean: CommonJumpBean?){
        mJumpBean = jumpBean
    }
    private fun createAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_user_back_reward_layout){
            override fun convert(holder: BaseViewHolder, item: String) {
                // Styling is chosen by position, not by the text: the first row gets the
                // night-assistant image and its span indices, and every later row gets the energy
                // image and the other indices, so reordering or rewording the strings in initData
                // means updating these numbers.
                if (holder.layoutPosition == 0){
                    // For the first string, indices 7 up to 10 (end exclusive) select "×3天".
                    holder.setText(R.id.tv_name,getRewardText(item,7,10))
                    setRoundedImage(holder.getView(R.id.iv_img),"#FFF6EA")
                    glideImage(
                        mContext,
                        com.lorrovia.resource.R.mipmap.ic_user_back_reward_night_assistent,
                        holder.getView(R.id.iv_img)
                    )
                } else {
                    // For the second string, indices 6 up to 8 select "20".
                    holder.setText(R.id.tv_name,getRewardText(item,6,8))
                    setRoundedImage(holder.getView(R.id.iv_img),"#FDF1FF")
                    glideImage(
                        mContext,
                        com.lorrovia.resource.R.mipmap.ic_user_back_reward_energy,
                        holder.getView(R.id.iv_img)
                    )
                }

            }

        }
    }
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
    /**
     * Colors the characters from startIndex up to but not including endIndex; setSpan throws if
     * endIndex exceeds the text length or startIndex is greater than endIndex.
     */
    private fun getRewardText(contentText: String, startIndex:Int, endIndex:Int): SpannableString {
        val spannableString = SpannableString(contentText)
        val contentSpan = ForegroundColorSpan(Color.parseColor("#E1004F"))
        spannableString.setSpan(contentSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    /**
     * Color.parseColor throws IllegalArgumentException on a malformed hex string. cornerRadius is
     * in dp and defaults to 15. GradientDrawable reads eight values, an x and a y radius per
     * corner, so equal pairs give circular corners.
     */
    private fun setRoundedImage(imageView: ImageView, colorHex: String, cornerRadius: Int = 15) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor(colorHex)) // 解析16进制颜色
            val radiusPx = DeviceUtils.dip2px(mContext, cornerRadius).toFloat() // 转换为像素
            // 为每个角设置相同半径（四个角依次为左上、右上、右下、左下）
            cornerRadii = floatArrayOf(
                radiusPx, radiusPx, // 左上角
                radiusPx, radiusPx, // 右上角
                radiusPx, radiusPx, // 右下角
                radiusPx, radiusPx  // 左下角
            )
        }
        // 将背景应用到ImageView
        imageView.background = drawable
    }
}
