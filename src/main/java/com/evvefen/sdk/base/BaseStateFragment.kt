/*
 * Base fragment that wraps a subclass's layout in a state frame that switches among content,
 * loading, data-error and network-error views. onCreateView builds that frame once through
 * initStatusLayout and returns the cached root on later calls. onViewCreated then runs the
 * subclass hooks in a fixed order: status bar, views, back button, listeners, data. Retry and
 * network callbacks show loading and call initDataAgain, and ImmersionBar helpers style the bars
 * white, custom-coloured or transparent.
 */
package com.evvefen.sdk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.evvefen.sdk.utils.ToastUtils
import com.page.state.R
import com.page.state.StateFrameLayoutManager

abstract class BaseStateFragment : Fragment() {

    abstract fun initView()
    abstract fun initData()
    abstract fun initDataAgain()
    abstract fun initListen()

    abstract fun getLayoutRes(): Int

    open fun setStatusBar() {}

    abstract fun getPageBackgroundColor(): Int

    /**
     * Caches the root across onCreateView calls; once set, the same view is returned and the state
     * layout is not rebuilt.
     */
    var mView: View? = null
    private var statusLayoutManager: StateFrameLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            initStatusLayout()
            mView = statusLayoutManager?.rootLayout
            // A clickable root consumes touch events instead of passing them to views beneath it.
            mView?.isClickable = true
        }
        return mView
    }

    protected open fun showContent() {
        statusLayoutManager?.showContent()
    }

    protected open fun showNetWorkError() {
        statusLayoutManager?.showNetWorkError()
    }

    protected open fun showError() {
        statusLayoutManager?.showError()
    }

    protected open fun showLoading() {
        statusLayoutManager?.showLoading()
    }

    /**
     * getLayoutRes and getPageBackgroundColor are called here, during onCreateView and before
     * initView, so they must not depend on views set up there.
     */
    open fun initStatusLayout() {
        statusLayoutManager = StateFrameLayoutManager.newBuilder(activity)
            .contentView(getLayoutRes())
            .pageBackgroundColor(getPageBackgroundColor())
            .loadingView(R.layout.page_state_loading)
            .errorView(R.layout.page_state_data_error)
            .netWorkErrorView(R.layout.page_state_network_error)
            .onRetryListener {
                // Both retry paths switch to the loading view and then call initDataAgain; loading
                // stays on screen until the subclass calls showContent or one of the error
                // methods.
                showLoading()
                initDataAgain()
            }
            .onNetworkListener {
                showLoading()
                initDataAgain()
            }
            .build()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBar()
        // initView runs before setBack and initListen, so listeners can use views prepared there;
        // initData runs last.
        initView()
        setBack()
        initListen()
        initData()
    }

    private fun setBack() {
        // Only wired if the layout has iv_back and the host is EvveFenBaseActivity; otherwise
        // nothing happens.
        view?.findViewById<ImageView>(com.evvefen.sdk.R.id.iv_back)?.setOnClickListener {
            (activity as? EvveFenBaseActivity)?.onBackPressed()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
    }

    protected fun whiteStatusBar() {
        ImmersionBar.with(this, false)
            .apply {
                reset()
                barColor("#ffffff")
                statusBarDarkFont(true)
                navigationBarDarkIcon(true)
                fitsSystemWindows(true)
                init()
            }

    }

    protected fun selectStatusBar(color: String) {
        ImmersionBar.with(this, false)
            .apply {
                reset()
                barColor(color)
                statusBarDarkFont(true)
                navigationBarDarkIcon(true)
                fitsSystemWindows(true)
                init()
            }

    }

    protected fun transparentStatusBar() {
        ImmersionBar.with(this, false)
            .apply {
                reset()
                statusBarDarkFont(true)
                transparentStatusBar()
                init()
            }

    }


    fun toast(toast: String) {
        ToastUtils.showToast(toast, 1)
    }

    fun toast(toast: Int) {
        ToastUtils.showToast(toast)
    }

}
