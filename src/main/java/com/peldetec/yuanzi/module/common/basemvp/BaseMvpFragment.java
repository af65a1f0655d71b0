package com.peldetec.yuanzi.module.common.basemvp;

/**
 * The MVP fragment base under its other name; all of it is BaseFrameFragment's.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, M extends BaseModel> extends BaseFrameFragment<P, M> {
}
