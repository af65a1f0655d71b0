/*
 * Same presenter lifecycle as the plain MVP fragment, but built on BaseStateFragment.
 * createPresenter runs in onViewCreated ahead of the parent's onViewCreated, and detachView runs
 * after the parent onDestroy. A null presenter skips both calls.
 */
package com.evvefen.sdk.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvefen.sdk.base.BaseStateFragment;

public abstract class EvveFenBaseMvpStateFragment<P extends EvveFenBasePresenter> extends BaseStateFragment implements EvveFenBaseView {

    public P mPresenter;

    abstract protected P createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        attachView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachView();
    }

    private void attachView() {
        if (mPresenter != null) {
            // The fragment is the view and its host activity is the second argument.
            mPresenter.attachView(this, getActivity());
        }
    }

    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

}
