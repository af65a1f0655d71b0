/*
 * Gives a fragment the same presenter lifecycle as the activity base: the presenter is created and
 * attached in onViewCreated and detached in onDestroy. The host activity is passed as the
 * presenter's second argument, and no disposable container is kept.
 */
package com.sydator.wangzhuan.common.mvp;

import android.os.Bundle;
import android.view.View;

import com.sydator.wangzhuan.common.base.LifeBaseFragment;

public abstract class LifeBaseMvpFragment<P extends LifeBasePresenter> extends LifeBaseFragment implements LifeBaseView {

    public P mPresenter;

    /**
     * 创建P层对象
     */
    protected abstract P createPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each onViewCreated call, including one after the view is recreated, replaces mPresenter
        // with a fresh instance from createPresenter.
        mPresenter = createPresenter();
        attachView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachView();
    }

    /**
     * 绑定view
     */
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this, getActivity());
        }
    }

    /**
     * 解绑
     */
    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
