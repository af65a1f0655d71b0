/*
 * Presenter and model are set up only after the base fragment's onCreate. The host activity's kind
 * picks the attachVM overload, because presenter and model keep a BaseActivity host and a
 * BaseActivity2 host in separate fields.
 */
package com.peldetec.yuanzi.module.common.basemvp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.utils.TUtils;

/**
 * mvp 的fragment基类
 *
 * P and M are the class's own type arguments, made by TUtils in onCreate and attached to the
 * hosting activity with this fragment as the view; both are detached in onDestroy.
 */
public abstract class BaseFrameFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment {
    public P mPresenter;
    public M mModel;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = TUtils.getT(this, 0);
        mModel = TUtils.getT(this, 1);
        // Nothing is attached unless both were made; if only one exists, it keeps null view and
        // host references.
        if (mPresenter != null && mModel != null) {
            FragmentActivity host = getActivity();
            if (host instanceof BaseActivity) {
                mPresenter.attachVM((BaseActivity) host, this, mModel);
                mModel.attachVM((BaseActivity) host, this);
            } else if (host instanceof BaseActivity2) {
                mPresenter.attachVM((BaseActivity2) host, this, mModel);
                mModel.attachVM((BaseActivity2) host, this);
            } else {
                // Any other host, or none, gets null; the cast only selects the BaseActivity2
                // overload, so only the view and the model get set.
                mPresenter.attachVM((BaseActivity2) null, this, mModel);
                mModel.attachVM((BaseActivity2) null, this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each is checked separately because onCreate may have left either one null.
        if (mPresenter != null) {
            mPresenter.detachVM();
        }
        if (mModel != null) {
            mModel.detachVM();
        }
        super.onDestroy();
    }
}
