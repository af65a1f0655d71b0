/*
 * Adds a loading dialog and disposal tracking to LifeBaseObserver. The host context is held
 * through a weak reference, so once it is collected get() yields null, every instanceof check
 * fails, and the dialog and tracking steps do nothing. onSubscribe shows the dialog when asked to
 * and the network is connected. onError, onFailure and onComplete each hide it, and onComplete
 * covers the path where onSuccess ran.
 */
package com.sydator.wangzhuan.common.net.entity;

import android.content.Context;

import com.sydator.wangzhuan.common.base.LifeBaseActivity;
import com.sydator.wangzhuan.common.expand.ModuleLifeExpandKt;
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpActivity;
import com.sydator.wangzhuan.common.utils.LifeToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class LifeMyObserver<T> extends LifeBaseObserver<T> {
    private WeakReference<Context> mContext;
    private boolean mShowDialog;

    /**
     * showDialog is unboxed into a primitive field, so it must not be null.
     */
    public LifeMyObserver(Context context, Boolean showDialog) {
        mContext = new WeakReference<>(context);
        mShowDialog = showDialog;
    }

    public LifeMyObserver(Context context) {
        this(context, Boolean.valueOf(false));
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (mContext.get() instanceof LifeBaseMvpActivity) {
            //收集请求事件, 防止泄露
            if (d != null) {
                // Registering the disposable in the activity's composite ties this request to
                // whatever that composite disposes.
                CompositeDisposable mCompositeDisposable = ((LifeBaseMvpActivity<?>) mContext.get()).mCompositeDisposable;
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }
            }
        }

        //判断是否已连接网络
        if (!ModuleLifeExpandKt.isNetworkConnect()) {
            // With no network only this toast appears and no dialog is shown, but the later
            // callbacks still call hideLoading when mShowDialog is set.
            LifeToastUtils.showToast("未连接网络");
        } else {
            if (mShowDialog) {
                showDialog();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mShowDialog) {
            hideDialog();
        }
        super.onError(e);
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        if (mShowDialog) {
            hideDialog();
        }
    }

    @Override
    public final void onComplete() {
        if (mShowDialog) {
            hideDialog();
        }
    }

    private void hideDialog() {
        if (mContext.get() instanceof LifeBaseActivity) {
            ((LifeBaseActivity) mContext.get()).hideLoading();
        }
    }

    private void showDialog() {
        if (mContext.get() instanceof LifeBaseActivity) {
            ((LifeBaseActivity) mContext.get()).showLoading();
        }
    }
}
