/*
 * Builds and shows a dialog whose title, content, button text, button background and close-icon
 * visibility come from subclass overrides. showDialog inflates the layout and wraps it in a
 * CustomDialog. It routes both the close icon and the confirm button to dismiss and then
 * clickSure, calls initView, and shows the dialog last.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvefen.sdk.R

/**
 *  公共样式弹窗 包括了 标题、内容、确定按钮、右上角关闭 样式规则
 */
abstract class EvveFenBaseDialogStylesRule(var activity: Activity?) {
    var mDialog: Dialog? = null
    /**
     * Assigned only by showDialog, so reading it before that call throws an uninitialized-property
     * error.
     */
    lateinit var mView:View

    fun showDialog() {
        val activity = this.activity
        if(activity==null){
            return
        }
       mView = View.inflate(activity, R.layout.ls_video_dialog_styles_rule, null)
        mDialog = CustomDialog.Builder(activity)
            .setView(mView)
            .create()
        val mTvSure = mView.findViewById<TextView>(R.id.tv_sure)
        val iv_close= mView.findViewById<ImageView>(R.id.iv_close)
        // Comparing with true treats a null from showClose the same as false, which hides the
        // icon.
        if(showClose() == true){
            iv_close.visibility=View.VISIBLE
        }else{
            iv_close.visibility=View.GONE
        }
        iv_close?.setOnClickListener {
            mDialog?.dismiss()
            clickSure(iv_close)
        }
        mView.findViewById<TextView>(R.id.tv_dialog_title).text = getTitle()
        mView.findViewById<TextView>(R.id.tv_dialog_content).text = getContent()

        mTvSure.text = getSureContent()

        // A null drawable keeps the layout's own background for the button.
        if (getTvSureBgDrawable() != null) {
            mTvSure.background = getTvSureBgDrawable()
        }
        mTvSure.setOnClickListener {
            mDialog?.dismiss()
            clickSure(mTvSure)
        }
        // Runs after the click listeners are set, so an override can replace them.
        initView(this.activity)
        // Nothing is shown while the activity is finishing.
        if (this.activity !=null && this.activity?.isFinishing==false){
            mDialog?.show()
        }
    }

    /**
     * 初始化布局
     */
    open fun initView(activity: Activity?) {

    }

    /**
     * 获取标题
     */
    public abstract fun getTitle(): CharSequence

    /**
     * 是否显示右上角关闭
     */
    open fun showClose(): Boolean? {
        return false
    }

    /**
     * 获取内容
     */
    public abstract fun getContent(): CharSequence

    /**
     * 获取确定按钮文字
     */
    public abstract fun getSureContent(): CharSequence?

    /**
     * 设置确定按钮背景
     */
    open fun getTvSureBgDrawable(): Drawable? {
        return null
    }

    /**
     * 点击确定（点击右上角关闭时也会回调）
     */
    abstract fun clickSure(v: View)

}
