/*
 * Gives an activity a presenter from createPresenter and attaches it to this view before the base
 * onCreate runs. The presenter is detached after the base onDestroy. A CompositeDisposable exists
 * only while a presenter is attached, and it is cleared and dropped on teardown.
 */
package com.sydator.wangzhuan.common.mvp;

import android.os.Bundle;

import com.sydator.wangzhuan.common.base.LifeBaseActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class LifeBaseMvpActivity<P extends LifeBasePresenter> extends LifeBaseActivity implements LifeBaseView {

    public P mPresenter;
    public CompositeDisposable mCompositeDisposable;//管理RxJava，防止内存泄漏

    /**
     * 创建P层对象
     */
    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached ahead of super.onCreate, so mPresenter is already
        // usable while the base onCreate runs.
        mPresenter = createPresenter();
        attachView();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detachView();
    }

    /**
     * 绑定view
     */
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
            // When createPresenter returns null, mCompositeDisposable also stays null, so code
            // adding to it must check for null.
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * 解绑
     */
    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();

            if (mCompositeDisposable != null) {
                // clear disposes every subscription held so far; nulling the field afterwards
                // keeps later code from adding to a dead container.
                mCompositeDisposable.clear();//清除所有RxJava
                mCompositeDisposable = null;
            }
        }
    }
}
