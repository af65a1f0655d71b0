/*
 * Turns each server reply into one callback: a reply whose code equals "100" hands its data to
 * onSuccess, any other code goes to onFailure, and any throwable raised while doing either is
 * passed to onError. onError shows a toast built by LifeRxExceptionUtil. onFailure picks a toast
 * for each code, and subclasses supply onSuccess and may extend the other callbacks.
 */
package com.sydator.wangzhuan.common.net.entity;

import android.text.TextUtils;

import com.sydator.wangzhuan.common.BuildConfig;
import com.sydator.wangzhuan.common.bean.LifeBaseResponse;
import com.sydator.wangzhuan.common.init.LifeConfig;
import com.sydator.wangzhuan.common.net.LifeRxExceptionUtil;
import com.sydator.wangzhuan.common.utils.LifeToastUtils;

import io.reactivex.Observer;

public abstract class LifeBaseObserver<T> implements Observer<LifeBaseResponse<T>> {

    public static final String ResponseCode_100 = "100";

    @Override
    public void onNext(LifeBaseResponse<T> tLifeBaseResponse) {
        try {
            // Comparing from the constant side sends a null code to onFailure instead of failing
            // here; switching on that null then throws, and the catch below passes the error to
            // onError.
            if (ResponseCode_100.equals(tLifeBaseResponse.getCode())) {
                onSuccess(tLifeBaseResponse.getData());
            } else {
                onFailure(tLifeBaseResponse.getCode(), tLifeBaseResponse.getMsg());
            }
        } catch (Throwable ex) {
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        LifeToastUtils.showToast(LifeRxExceptionUtil.exceptionHandler(e));
    }

    public abstract void onSuccess(T t);

    public void onFailure(String code, String msg) {
        switch (code) {
            case "400001": {
                try {
                    LifeToastUtils.showToast(msg);
                } catch (Exception e) {
                    LifeRxExceptionUtil.exceptionHandler(e);
                    LifeToastUtils.showToast(msg);
                }

            }
            break;
            case "404":
            case "407":
            case "406":
                LifeToastUtils.showToast(msg);
                break;
            case "401":
            case "403":
            case "409": {
                // jumpSplash is true when a non-empty openId is stored, so for these codes the
                // message appears only when no openId is stored.
                if (!jumpSplash()) {
                    LifeToastUtils.showToast(msg);
                }
            }
            break;
            case "410": {
                if (!jumpSplash()) {
                    LifeToastUtils.showToast("请求过期，请重新登录");
                }
            }
            break;
            default: {
                if (BuildConfig.DEBUG) {
                    LifeToastUtils.showToast(msg);
                } else {
                    // In release builds a reply whose message is exactly this text shows nothing,
                    // while any other unmatched code still shows its message.
                    if (!"功能异常".equals(msg)) {
                        LifeToastUtils.showToast(msg);
                    }
                }
            }
        }
    }

    private boolean jumpSplash() {
        return !TextUtils.isEmpty(LifeConfig.getInstance().getOpenId());
    }

}
