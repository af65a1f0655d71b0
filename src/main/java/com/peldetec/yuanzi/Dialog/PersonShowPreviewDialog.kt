/*
 * Shows a preview of a person show built from a gender value and a list of worn costumes. The
 * background flag decides which close button is visible and whether the background image appears.
 * initView reads that flag and initData reads the wear data, so both setters must be called before
 * those run. Both close buttons only dismiss the dialog.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.lorrovia.data.app.show.WearCostumeBean
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.view.personshow.PersonShowView

class PersonShowPreviewDialog(val mContext: Context) : BaseDialog(mContext) {

    private var mIsShowBackground = false

    private lateinit var mIvWhiteClose: ImageView

    private lateinit var mViewShow: PersonShowView

    private lateinit var mIvBlackClose: ImageView
    private lateinit var mIvBg: ImageView

    private var mGenderValue = ""
    /**
     * This stays null until setWearData is called. After any call it is a list, possibly empty,
     * and it is reused across calls.
     */
    private var mWearList: ArrayList<WearCostumeBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_preview_dialog
    }

    override fun initView() {
        mIvWhiteClose = findViewById(R.id.iv_white_back_close)
        mIvBlackClose = findViewById(R.id.iv_black_back_close)
        mIvBg = findViewById(R.id.iv_bg)
        mViewShow = findViewById(R.id.view_person_show)
        // With a background, the black close icon and the image are shown. Without one, only the
        // white close icon is shown.
        if (mIsShowBackground) {
            mIvWhiteClose.visibility = View.GONE
            mIvBlackClose.visibility = View.VISIBLE
            mIvBg.visibility = View.VISIBLE
        } else {
            mIvWhiteClose.visibility = View.VISIBLE
            mIvBlackClose.visibility = View.GONE
            mIvBg.visibility = View.GONE
        }
        // The shadow is always hidden in this preview, whichever mode is used.
        mViewShow.setHideShadow(true)
    }

    override fun initListener() {
        mIvWhiteClose.setOnClickListener { dismiss() }
        mIvBlackClose.setOnClickListener { dismiss() }
    }

    override fun initData() {
        mViewShow.setPersonWearData(mGenderValue, mWearList)
    }

    fun setIsShowBackground(isShowBg: Boolean) {
        mIsShowBackground = isShowBg
    }

    fun setWearData(gender: String, list: List<WearCostumeBean>?) {
        mGenderValue = gender
        // The dialog keeps its own list. Each call clears it and copies the given items in, so a
        // null list leaves it empty rather than null.
        if (mWearList == null) {
            mWearList = arrayListOf()
        } else {
            mWearList?.clear()
        }
        if (list != null) {
            mWearList?.addAll(list)
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
