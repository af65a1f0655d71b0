/*
 * A fragment base that attaches a presenter like the other bases and also calls loadData only once
 * per created view. The call waits until both onViewCreated and onResume have happened. lazyLoad
 * is tried from both callbacks, so whichever of them comes second triggers the load.
 */
package com.sydator.wangzhuan.common.mvp;

import android.os.Bundle;
import android.view.View;

import com.sydator.wangzhuan.common.base.LifeBaseFragment;
import com.socks.library.KLog;

/**
 * 基类Fragment
 */
public abstract class LifeBaseMvpLazyFragment<P extends LifeBasePresenter> extends LifeBaseFragment implements LifeBaseView {

    public P mPresenter;

    /**
     * 创建P层对象
     */
    protected abstract P createPresenter();

    public boolean isViewCreated = false;
    /**
     * Set in onResume and never reset in this class, so it stays true after the first resume.
     */
    private boolean isUIVisible = false;//fragment是否真正可见
    private boolean isLoadData = false;//是否加载过数据

    /**
     * 初始化加载数据
     */
    public abstract void loadData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        isViewCreated = true;
        // Resetting this flag lets a recreated view load again. For example, when the view is
        // recreated after an earlier resume, isUIVisible is already true, so the lazyLoad at the
        // end of onViewCreated loads at once.
        isLoadData = false;
        mPresenter = createPresenter();
        attachView();
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the base class has finished its view setup
        // before loadData can run.
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        isUIVisible = true;
        lazyLoad();
    }

    /**
     * 懒加载方法，只加载一次数据
     */
    private void lazyLoad() {
        if (isLoadData) return;
        if (isUIVisible && isViewCreated) {
            KLog.d("", "加载数据===" + getClass().getName());
            // The flag is set before loadData, so a lazyLoad reached again from inside loadData
            // returns early.
            isLoadData = true;
            loadData();
        }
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
