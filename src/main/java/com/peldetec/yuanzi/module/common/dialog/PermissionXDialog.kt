/*
 * Builds the rationale dialog for a PermissionX request: a tip layout whose confirm and cancel
 * views, plus the permission list, are handed to the library. The chained setters only store
 * texts, and onCreate copies them into the views once, so they must be called before the dialog is
 * shown. Subclasses resize it through the open hooks.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.permissionx.guolindev.dialog.RationaleDialog
import com.peldetec.yuanzi.module.common.R

/**
 * @名称：PermissionXDialog
 * @描述:  PermissionX 弹窗
 */
open class PermissionXDialog(context: Context, val permissionList: List<String>) : RationaleDialog(context) {

    private lateinit var mTvTitle: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mTvCancel: TextView
    private lateinit var mTvConfirm: TextView
    private var titleStr: String? = null
    private var contentStr: String? = null
    private var cancelStr: String? = null
    private var confirmStr: String? = null

    /**
     * Order matters: the views exist only after setContentView, and initData needs the lateinit
     * views that initView assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_tip_dialog)
        initWindow()
        initView()
        initData()
    }
    /**
     * 初始化Window
     */
    open fun initWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window?.attributes
        // Width is a fraction of the screen, e.g. 1080 px wide × 0.8 = 864 px. Height is set only
        // for a positive scale, so the default 0 keeps the layout's own height.
        val displayMetrics = context.resources.displayMetrics
        //设置宽度
        attributes?.width = (displayMetrics.widthPixels * getWidthScale()).toInt()
        if(getHeightScale() > 0){
            //设置高度
            attributes?.height = (displayMetrics.heightPixels * getHeightScale()).toInt()
        }
        window?.attributes = attributes
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
    }

    open fun getWidthScale():Float{
        return 0.8F
    }

    open fun getHeightScale():Float{
        return 0F
    }

    open fun isCanceledOnTouchOutside():Boolean{
        return true
    }

    private fun initView(){
        mTvTitle = findViewById(R.id.tv_title)
        mTvContent = findViewById(R.id.tv_content)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvConfirm = findViewById(R.id.tv_confirm)
    }

    /**
     * Unset title and button texts fall back to the defaults, while an unset content leaves the
     * message empty.
     */
    private fun initData(){
        mTvTitle.text = titleStr ?: "提示"
        mTvContent.text = contentStr
        mTvCancel.text = cancelStr ?: "取消"
        mTvConfirm.text = confirmStr ?: "确定"
    }

    fun setTitle(title:String):PermissionXDialog = apply { titleStr = title }

    fun setContent(content:String):PermissionXDialog = apply { contentStr = content }

    fun setCancelTxt(cancelTxt:String):PermissionXDialog = apply { cancelStr = cancelTxt }

    fun setConfirmTxt(confirmTxt:String):PermissionXDialog = apply { confirmStr = confirmTxt }

    /**
     * These lateinit views are assigned only in onCreate, and reading them earlier throws.
     */
    override fun getPositiveButton(): View = mTvConfirm

    override fun getNegativeButton(): View = mTvCancel

    override fun getPermissionsToRequest(): List<String> = permissionList
}
