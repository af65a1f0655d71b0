/*
 * Ties a response observer to an Android screen. On subscription it registers the Disposable with
 * the hosting LiveBaseMvpActivity's CompositeDisposable and, when asked, shows that activity's
 * loading view. The loading view is hidden again on error, failure or completion. The context is
 * held through a WeakReference, so each step checks what it still refers to and does nothing once
 * the activity is gone or is not of the expected type.
 */
package com.lannotor.video.common.net.entity;

import android.content.Context;

import com.lannotor.video.common.base.LiveBaseActivity;
import com.lannotor.video.common.mvp.LiveBaseMvpActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class LiveMyObserver<T> extends LiveBaseObserver<T> {

    private WeakReference<Context> mContext;

    private boolean mShowDialog = false;

    public LiveMyObserver(Context context) {
        this(context, false);
    }

    /**
     * isShowDialog is unboxed into the primitive field, so passing null throws a
     * NullPointerException here.
     */
    public LiveMyObserver(Context context, Boolean isShowDialog) {
        mContext = new WeakReference<>(context);
        mShowDialog = isShowDialog;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Registering the Disposable lets the activity dispose of this subscription through its
        // CompositeDisposable, which is read directly as a field.
        if (mContext.get() instanceof LiveBaseMvpActivity && null != d) {
            CompositeDisposable mCompositeDisposable = ((LiveBaseMvpActivity) mContext.get()).mCompositeDisposable;
            if (null != mCompositeDisposable) {
                mCompositeDisposable.add(d);
            }
        }

        if (mShowDialog) {
            showDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mShowDialog) {
            hideDialog();
        }

        super.onError(e);
    }

    /**
     * The toast from the parent runs before the loading view is hidden.
     */
    @Override
    public void onFailure(String errorCode, String msg) {
        super.onFailure(errorCode, msg);
        if (mShowDialog) {
            hideDialog();
        }
    }

    /**
     * On the success path this is where the loading view is hidden, since onNext does not hide it
     * after onSuccess.
     */
    @Override
    public final void onComplete() {
        if (mShowDialog) {
            hideDialog();
        }
    }


    private void hideDialog() {
        if (mContext.get() instanceof LiveBaseActivity) {
            ((LiveBaseActivity) mContext.get()).hideLoading();
        }
    }

    private void showDialog() {
        if (mContext.get() instanceof LiveBaseActivity) {
            ((LiveBaseActivity) mContext.get()).showLoading();
        }
    }

}
