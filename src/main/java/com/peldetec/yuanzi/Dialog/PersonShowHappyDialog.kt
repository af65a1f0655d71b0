/*
 * Shows a congratulation dialog whose icon, title and content come from the integer type passed at
 * construction. The views are bound in initView and then used by initData, so initData must run
 * after initView. The chained setters only store strings. initData applies each non-empty string
 * after the type-based presets, so caller text replaces the preset text. The close icon and the
 * confirm button both just dismiss the dialog.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog

class PersonShowHappyDialog(val mContext: Context, val mType: Int = -1) : BaseDialog(mContext) {

    private lateinit var mIvClose: ImageView
    private lateinit var mIvIcon: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mTvContentSub: TextView
    private lateinit var mTvConfirm: TextView

    /**
     * An empty string means the value was not set. The setters store plain strings, so they can be
     * called before the views exist. These fields are read only in initData.
     */
    private var mTitleTxt = ""
    private var mContentTxt = ""
    private var mContentSubTxt = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_happy_dialog
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
        mIvIcon = findViewById(R.id.iv_top_icon)
        mTvTitle = findViewById(R.id.tv_title)
        mTvContent = findViewById(R.id.tv_content)
        mTvContentSub = findViewById(R.id.tv_content_sub)
        mTvConfirm = findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        mIvClose.setOnClickListener {
            dismiss()
        }

        mTvConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returning false stops touches outside the dialog from closing it, which leaves the close and
     * confirm buttons as the visible ways out.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initData() {
        // Types 1 to 4 set a level icon and label, and type 5 sets a double-reward icon. Any other
        // value, including the default -1, shows a success icon with a fixed title and recolors
        // both content lines instead of setting their text.
        when (mType) {
            0 -> {
                // type 0 keeps the layout defaults
            }
            1 -> {
                mIvIcon.setBackgroundResource(com.lorrovia.resource.R.mipmap.ic_person_show_level_xingxing)
                mTvTitle.text = "恭喜您获得"
                mTvContent.text = "星星等级"
            }
            2 -> {
                mIvIcon.setBackgroundResource(com.lorrovia.resource.R.mipmap.ic_person_show_level_yueliang)
                mTvTitle.text = "恭喜您获得"
                mTvContent.text = "月亮等级"
            }
            3 -> {
                mIvIcon.setBackgroundResource(com.lorrovia.resource.R.mipmap.ic_person_show_level_taiyang)
                mTvTitle.text = "恭喜您获得"
                mTvContent.text = "太阳等级"
            }
            4 -> {
                mIvIcon.setBackgroundResource(com.lorrovia.resource.R.mipmap.ic_person_show_level_huangguan)
                mTvTitle.text = "恭喜您获得"
                mTvContent.text = "皇冠等级"
            }
            5 -> {
                mIvIcon.setBackgroundResource(com.lorrovia.resource.R.mipmap.ic_person_show_double_fu_qi)
                mTvTitle.text = "恭喜您获得"
                mTvContent.text = "双倍福气奖励"
            }
            else -> {
                mIvIcon.setBackgroundResource(com.lorrovia.resource.R.mipmap.ic_person_show_success_fu_qi)
                mTvTitle.text = "领取成功"
                mTvContent.setTextColor(mContext.resources.getColor(com.lorrovia.resource.R.color.color_F42066))
                mTvContentSub.setTextColor(mContext.resources.getColor(com.lorrovia.resource.R.color.color_111111))
            }
        }

        // This runs after the when block, so caller text wins. For example, type 1 with
        // setTitle("X") shows X instead of the fixed title. An empty value leaves the preset in
        // place, so these fields cannot clear text.
        if (mTitleTxt.isNotEmpty()) {
            mTvTitle.text = mTitleTxt
        }

        if (mContentTxt.isNotEmpty()) {
            mTvContent.text = mContentTxt
        }

        if (mContentSubTxt.isNotEmpty()) {
            mTvContentSub.text = mContentSubTxt
        }
    }

    /**
     * Returns the same dialog so the setters can be chained. The text reaches the view only when
     * initData runs, not here.
     */
    fun setTitle(titleStr: String): PersonShowHappyDialog {
        mTitleTxt = titleStr
        return this
    }

    fun setContent(contentStr: String): PersonShowHappyDialog {
        mContentTxt = contentStr
        return this
    }

    fun setContentSub(contentSubStr: String): PersonShowHappyDialog {
        mContentSubTxt = contentSubStr
        return this
    }
}
