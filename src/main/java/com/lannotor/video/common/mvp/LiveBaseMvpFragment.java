/*
 * Fragment counterpart of the MVP activity base: the presenter is created and attached in
 * onViewCreated with the hosting activity as context, and detached in onDestroy. Unlike the
 * activity version it keeps no CompositeDisposable.
 */
package com.lannotor.video.common.mvp;

import android.os.Bundle;
import android.view.View;

import com.lannotor.video.common.base.LiveBaseFragment;

public abstract class LiveBaseMvpFragment<P extends LiveBasePresenter> extends LiveBaseFragment implements LiveBaseView {

    public P mPresenter;

    protected abstract P createPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onViewCreated runs each time the view is rebuilt, so a new presenter is created and
        // attached on each rebuild.
        mPresenter = createPresenter();
        attachView();
        super.onViewCreated(view, savedInstanceState);
    }

    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this, getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachView();
    }

    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

}
