/*
 * Extends the base observer with Activity lifecycle handling and an optional loading dialog. The
 * constructor registers the observer with the Activity's lifecycle when the Activity is a
 * LifecycleOwner. onSubscribe stores the Disposable; with no network it only shows a toast,
 * otherwise it shows the dialog if requested. Error, failure and completion each hide the dialog,
 * and ON_DESTROY or any dismissal of the dialog disposes the subscription.
 */
package com.evvefen.sdk.net.entity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvefen.sdk.R;
import com.evvefen.sdk.dialog.LoadingDialog;
import com.evvefen.sdk.expand.ExpandKt;
import com.evvefen.sdk.utils.GlideUtilsKt;
import com.evvefen.sdk.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 所有订阅的Observer的基础类
 */
public abstract class EvveFenMyObserver<T> extends EvveFenBaseObserver<T> implements LifecycleEventObserver {
    /**
     * Used to build the dialog and to post dialog work to the UI thread; cancelRequest clears it
     * only when it disposed a live subscription.
     */
    private Activity mActivity;
    /**
     * Set in onSubscribe and cleared by cancelRequest once disposed.
     */
    private Disposable disposable;
    /**
     * 是否需要弹框
     */
    private final boolean mShowDialog;
    /**
     * 加载动画
     */
    private Dialog loadDialog;

    /**
     * Defaults to no loading dialog.
     */
    public EvveFenMyObserver(Activity activity) {
        this(activity, false);
    }

    public EvveFenMyObserver(Activity activity, Boolean showDialog) {
        mActivity = activity;
        // An Activity that is not a LifecycleOwner is never observed, so the ON_DESTROY cleanup
        // never runs for it.
        if (activity instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        // The Boolean is unboxed here, so a null showDialog throws NullPointerException after the
        // observer is already registered.
        this.mShowDialog = showDialog;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        //如果LifecycleOwner的生命周期为DESTROY时，取消请求接口，防止内存泄漏
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The dialog is hidden first, while mActivity is still set, because cancelRequest may
            // clear mActivity and the off-main-thread path of hideLoading needs it.
            hideLoading();

            cancelRequest();

            // Unregistering stops any further lifecycle callbacks to this observer.
            source.getLifecycle().removeObserver(this);
        }
    }
    private void cancelRequest() {
        // The guard makes a second call, such as ON_DESTROY after the dismiss listener already
        // ran, do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            mActivity = null;
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Stored before the network check, so ON_DESTROY can still dispose the subscription when
        // offline.
        disposable = d;

        // Offline case: a toast only and no dialog; the subscription is not disposed here.
        if (!ExpandKt.isNetworkConnect()) {
            ToastUtils.showToast(ExpandKt.getString(R.string.net_work_no_used));
            return;
        }
        if (mShowDialog) {
            showLoading();
        }

    }


    @Override
    public void onError(Throwable e) {
        hideLoading();
        super.onError(e);
    }

    @Override
    public void onFailure(String s, String response) {
        hideLoading();
        super.onFailure(s, response);
    }

    @Override
    public final void onComplete() {
        // Final, so subclasses cannot skip this; on a successful call, completion is where the
        // dialog gets hidden.
        hideLoading();
    }

    /**
     * 关闭网络加载动画
     */
    private void hideLoading() {
        // Dialogs are only touched on the main thread; from any other thread the same check is
        // posted through runOnUiThread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            //----主线程
            if (loadDialog != null && loadDialog.isShowing()) {
                // cancel() leads to dismissal, which fires the OnDismissListener from showLoading,
                // so hiding the dialog also runs cancelRequest.
                loadDialog.cancel();
                loadDialog.dismiss();
            }
        } else {
            //----子线程
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.cancel();
                        loadDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 显示加载动画
     */
    private void showLoading() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            //----主线程
            if (loadDialog == null) {
                // Created lazily once and reused by later calls.
                loadDialog = LoadingDialog.creatDialog(this.mActivity);
            }
            // Nothing is shown when the dialog is already visible or GlideUtilsKt.isDestroy
            // reports the Activity as destroyed.
            if (!loadDialog.isShowing() && !GlideUtilsKt.isDestroy(mActivity)) {
                loadDialog.show();
                //设置弹出框消失监听事件
                loadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //如果当前的dialog被关闭
                        cancelRequest();
                    }
                });
            }

        } else {
            //----子线程
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same steps as the main-thread branch, run later on the UI thread.
                    if (loadDialog == null) {
                        loadDialog = LoadingDialog.creatDialog(mActivity);
                    }
                    if (!loadDialog.isShowing() && !GlideUtilsKt.isDestroy(mActivity)) {
                        loadDialog.show();
                        //设置弹出框消失监听事件
                        loadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                //如果当前的dialog被关闭
                                cancelRequest();
                            }
                        });
                    }
                }
            });
        }
    }
}
