/*
 * Builds bottom-sheet dialogs. Each sheet uses a shared container layout and inflates the subclass
 * layout into its ViewStub. The window is then pinned to the bottom at full width, and listeners
 * are wired last. All of this runs from the constructor, not from onCreate.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.view.WindowCompat
import com.peldetec.yuanzi.module.common.R

abstract class BaseBottomDialog(context: Context) :
    Dialog(context, R.style.BottomSheetDialogStyle) {

    private var mBaseViewStub: ViewStub? = null
    protected var mContext: Context = context

    /**
     * This runs during construction, so subclass overrides called here run before the subclass's
     * own property initializers. initListener comes last so it can find the views that were
     * inflated from the stub.
     */
    init {
        setContentView(R.layout.layout_base_bottom_dialog)
        inflateContentView()
        initWindow()
        initListener()
    }

    open fun initListener() {
    }

    open fun initWindow() {
        window?.let { window ->
            // 底部显示
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            // 设置动画
            window.setWindowAnimations(R.style.AnimBottom)
            // 设置宽度为屏幕宽度
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 禁用系统边距
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
    }

    private fun inflateContentView() {
        mBaseViewStub = findViewById<ViewStub>(R.id.vs_base_content)
        // The layout has to be set before inflate; inflate replaces the stub in the hierarchy and
        // runs only this once.
        mBaseViewStub?.setLayoutResource(getContentLayoutId())

        mBaseViewStub?.inflate()?.let { rootView ->
            onViewInflated(rootView)
        }
    }

    open fun isCanceledOnTouchOutside() : Boolean {
        return true
    }

    // 子类实现：返回自定义布局ID
    abstract fun getContentLayoutId(): Int

    // 子类实现：注入完成后的初始化
    abstract fun onViewInflated(view: View)
}
