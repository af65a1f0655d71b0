package com.sydator.wangzhuan.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sydator.wangzhuan.common.utils.LifeToastUtils

/**
 * Base of the life fragments: the view is inflated from getLayoutRes() into mView, then, once it
 * is created, initView, initListen and initData run in that order (as in LifeBaseActivity).
 */
abstract class LifeBaseFragment : Fragment() {

    var mView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(getLayoutRes(), container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListen()
        initData()
    }

    abstract fun getLayoutRes(): Int

    abstract fun initView()

    abstract fun initListen()

    abstract fun initData()

    fun toast(toast: String?) {
        LifeToastUtils.showToast(toast)
    }

    fun toast(toast: Int) {
        LifeToastUtils.showToast(getString(toast))
    }
}
