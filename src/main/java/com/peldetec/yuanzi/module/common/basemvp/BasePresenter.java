package com.peldetec.yuanzi.module.common.basemvp;

import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;

/**
 * Presenter of an MVP screen, between its model M and its view V.
 * context is the hosting BaseActivity2; a host that is a BaseActivity is kept in activity and
 * leaves context null. All are cleared by detachVM.
 */
public abstract class BasePresenter<M, V> {
    public BaseActivity2 context;
    public BaseActivity activity;
    public M mModel;
    public V mView;

    public void attachVM(BaseActivity2 context, V view, M model) {
        this.context = context;
        this.mView = view;
        this.mModel = model;
    }

    public void attachVM(BaseActivity activity, V view, M model) {
        this.activity = activity;
        this.mView = view;
        this.mModel = model;
    }

    /**
     * The model a presenter makes for itself; a presenter that has none of its own gets it from its
     * host through attachVM, and this answers null.
     */
    public M createModule() {
        return null;
    }

    public void detachVM() {
        mView = null;
        mModel = null;
        context = null;
        activity = null;
    }
}
