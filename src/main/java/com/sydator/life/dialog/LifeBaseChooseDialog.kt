/*
 * Base for full-width popups that offer choices. showDialog stores the context and listener,
 * inflates the subclass layout as the content, and then hands the inflated view to initView so the
 * subclass can bind its items. Subclasses report a chosen item back through mListener. showDialog
 * itself never displays the popup, so a show call such as showAsDropDown is still needed
 * afterwards.
 */
package com.sydator.life.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.sydator.life.R
import com.sydator.life.bean.ChooseClickItemBean

abstract class LifeBaseChooseDialog : PopupWindow() {

    interface OnClickItemListener {
        fun clickItem(item: ChooseClickItemBean)
    }

    /**
     * Set only by showDialog, so it is null until then.
     */
    var mListener: OnClickItemListener? = null
    var mContext: Context? = null

    fun showDialog(
            context: Context?,
            listener: OnClickItemListener
    ) {
        mListener = listener
        mContext = context

        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val layoutView = LayoutInflater.from(context).inflate(getLayoutId(), null)
        this.contentView = layoutView
        // Touches outside the popup do not close it, but being focusable lets it take key input
        // such as back.
        this.isOutsideTouchable = false
        this.isFocusable = true

        //点击外层区域关闭
        layoutView?.findViewById<ViewGroup>(R.id.ll_parent)?.setOnClickListener {
            this.dismiss()
        }
        // A fully transparent background, so everything visible comes from the inflated layout.
        this.setBackgroundDrawable(ColorDrawable(0x00000000))

        // Called last, so the content view and the size are already set when the subclass looks up
        // its views.
        initView(layoutView)
    }

    abstract fun initView(layoutView: View?)

    abstract fun getLayoutId(): Int

}
