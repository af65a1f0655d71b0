/*
 * RxJava observer for responses wrapped in BaseResponse. onNext sends code 100 to the subclass's
 * onSuccess with the payload and sends any other code to onFailure, which by default shows a toast
 * or resets the session. Transport errors go to onError instead, which toasts the text from
 * RxExceptionUtil and logs it without calling onFailure.
 */
package com.peldetec.yuanzi.module.common.net.entity;

import android.content.Context;
import android.util.Log;

import com.lorrovia.data.base.BaseResponse;
import com.peldetec.yuanzi.module.common.helper.ActivityManager;
import com.peldetec.yuanzi.module.common.net.RxExceptionUtil;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";

    /**
     * Protected and non-final, so a subclass can set a different success code before responses
     * arrive.
     */
    protected int DEFAULT_CODE = 100;
    private Context context;

    public BaseObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == DEFAULT_CODE) {
            onSuccess(response.getData());
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToastOnUi("" + RxExceptionUtil.exceptionHandler(e));
        Log.e("BaseObserver onError:", e.toString());
    }

    @Override
    public void onComplete() {
    }


    public abstract void onSuccess(T data);

    public void onFailure(int code, String msg) {
        switch (code) {
            case 401:
            case 403: {
                ToastUtils.centerToast(msg);
                // 已登录时回到首页并清除本地数据
                if (PrefTool.getString("token") != null) {
                    ActivityManager.INSTANCE.returnToHome();
                    PrefTool.clear();
                }
                break;
            }
            // 以下状态码不弹提示
            case 611:
                break;
            case 970:
                break;
            case 960:
                break;
            case 406: {
                // Shows a fixed message instead of the server's msg.
                ToastUtils.centerToast("\u8BF7\u6C42\u8D85\u65F6\uFF0C\u8BF7\u91CD\u8BD5");
                break;
            }
            default:
                // Appending an empty string turns a null msg into the text null rather than
                // passing null on.
                ToastUtils.centerToast(msg + "");
                break;
        }
    }

}
