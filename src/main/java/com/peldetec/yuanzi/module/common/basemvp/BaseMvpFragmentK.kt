/*
 * Base fragment that, in onCreate, gets a presenter and a model from TUtils.getT at indices 0 and
 * 1 and casts them to P and M. It attaches both to the host activity and this fragment only when
 * both are non-null. onDestroy detaches them before the superclass tears down.
 */
package com.peldetec.yuanzi.module.common.basemvp

import android.os.Bundle
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.utils.TUtils

abstract class BaseMvpFragmentK<P : BasePresenter<Any, Any>, M : BaseModel<Any>> : BaseFragment() {
    var mPresenter: P? = null
    var mModel: M? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter =
            TUtils.getT(this, 0) as P?
        mModel = TUtils.getT(this, 1) as M?
        if (mPresenter != null && mModel != null) {
            try {
                // Any host that is not a BaseActivity takes the BaseActivity2 branch. A host of
                // another type fails that cast, which the catch below absorbs, leaving both fields
                // set but unattached.
                if (getActivity() is BaseActivity) {
                    mPresenter?.attachVM(
                        getActivity() as BaseActivity?,
                        this,
                        mModel
                    )
                    mModel?.attachVM(getActivity() as BaseActivity?, this)
                } else {
                    mPresenter?.attachVM(
                        getActivity() as BaseActivity2?,
                        this,
                        mModel
                    )
                    mModel?.attachVM(getActivity() as BaseActivity2?, this)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        if (mPresenter != null) {
            mPresenter!!.detachVM()
        }
        if (mModel != null) {
            mModel!!.detachVM()
        }
        super.onDestroy()
    }
}
