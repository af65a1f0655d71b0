/*
 * Fragment version of the MVP base. The presenter is created and attached in onViewCreated, before
 * the parent onViewCreated runs, and detached after the parent onDestroy rather than in
 * onDestroyView. A null presenter from createPresenter skips both steps.
 */
package com.evvefen.sdk.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvefen.sdk.base.EvveFenBaseFragment;

public abstract class EvveFenBaseMvpFragment<P extends EvveFenBasePresenter> extends EvveFenBaseFragment implements EvveFenBaseView {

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
            // The host activity from getActivity is passed as the second argument, while the
            // fragment itself is the view.
            mPresenter.attachView(this, getActivity());
        }
    }

    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

}
