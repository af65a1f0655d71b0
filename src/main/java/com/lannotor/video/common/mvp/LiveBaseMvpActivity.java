/*
 * Base activity that asks the subclass for a presenter and attaches it before the parent onCreate
 * runs, then detaches it after the parent onDestroy. A CompositeDisposable exists only while a
 * presenter is attached and is cleared on destroy, so subscriptions added to it end with the
 * screen.
 */
package com.lannotor.video.common.mvp;

import android.os.Bundle;

import com.lannotor.video.common.base.LiveBaseActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * mvp 的activity基类
 *
 * @param <P> 表示presenter
 */
public abstract class LiveBaseMvpActivity<P extends LiveBasePresenter> extends LiveBaseActivity implements LiveBaseView {

    public P mPresenter;

    public CompositeDisposable mCompositeDisposable;

    /**
     * 创建 presenter的抽象方法
     */
    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the presenter is already attached when any parent creation
        // code runs.
        mPresenter = createPresenter();
        attachView();
        super.onCreate(savedInstanceState);
    }

    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
            // Created only when createPresenter returned non-null; otherwise the field stays null
            // for the whole lifetime.
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detachView();
    }

    private void detachView() {
        if (mPresenter != null) {
            mPresenter .detachView();
            if (mCompositeDisposable != null){
                // clear disposes every held subscription; the field is then nulled, so it must not
                // be used after destroy.
                mCompositeDisposable.clear();
                mCompositeDisposable = null;
            }

        }
    }
}
