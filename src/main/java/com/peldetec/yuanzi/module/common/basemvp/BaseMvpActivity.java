package com.peldetec.yuanzi.module.common.basemvp;

import android.os.Bundle;

import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.utils.TUtils;

/**
 * mvp 的activity基类
 *
 * P and M are the class's own type arguments, made by TUtils (no-arg constructors) before
 * super.onCreate, so initData and initView already find them attached to this activity, which is
 * the view.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, M extends BaseModel> extends BaseActivity2 {
    public P mPresenter;
    public M mModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = TUtils.getT(this, 0);
        mModel = TUtils.getT(this, 1);
        if (mPresenter != null && mModel != null) {
            mPresenter.attachVM(this, this, mModel);
            mModel.attachVM(this, this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachVM();
        }
        if (mModel != null) {
            mModel.detachVM();
        }
        super.onDestroy();
    }
}
