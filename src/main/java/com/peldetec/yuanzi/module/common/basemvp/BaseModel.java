package com.peldetec.yuanzi.module.common.basemvp;

import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;

/**
 * Model of an MVP screen: loads data and hands it to mView.
 * context is the hosting BaseActivity2; a host that is a BaseActivity is kept in activity and
 * leaves context null. Both and mView are cleared by detachVM.
 */
public abstract class BaseModel<V> {
    public BaseActivity2 context;
    public BaseActivity activity;
    public V mView;

    public void attachVM(BaseActivity2 context, V view) {
        this.context = context;
        this.mView = view;
    }

    public void attachVM(BaseActivity activity, V view) {
        this.activity = activity;
        this.mView = view;
    }

    public void detachVM() {
        mView = null;
        context = null;
        activity = null;
    }
}
