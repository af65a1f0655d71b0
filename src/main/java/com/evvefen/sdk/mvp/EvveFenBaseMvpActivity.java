/*
 * Base activity that gets its presenter from the subclass's createPresenter and attaches it in
 * onCreate, before the parent onCreate runs. It detaches the presenter only after the parent
 * onDestroy has finished. A null presenter is allowed, and then both attach and detach are
 * skipped.
 */
package com.evvefen.sdk.mvp;

import android.os.Bundle;

import com.evvefen.sdk.base.EvveFenBaseActivity;

public abstract class EvveFenBaseMvpActivity<P extends EvveFenBasePresenter> extends EvveFenBaseActivity implements EvveFenBaseView {

    public   P mPresenter;

    abstract protected P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        attachView();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detachView();
    }

    private void attachView() {
        if (mPresenter != null) {
            // This activity is passed as both arguments, as the view and as the host activity.
            mPresenter.attachView(this, this);
        }
    }

    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

}
