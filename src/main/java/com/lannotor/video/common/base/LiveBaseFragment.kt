package com.lannotor.video.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lannotor.video.common.utils.LiveToastUtils

/**
 * Base fragment of the live part: inflates getLayoutRes(), then sets up views, listeners and data,
 * in that order, each time the view is created.
 */
abstract class LiveBaseFragment : Fragment() {

    abstract fun getLayoutRes(): Int
    abstract fun initView()
    abstract fun initListen()
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListen()
        initData()
    }

    fun toast(toast: String?) {
        LiveToastUtils.showToast(toast)
    }

    fun toast(toast: Int) {
        LiveToastUtils.showToast(toast)
    }
}
