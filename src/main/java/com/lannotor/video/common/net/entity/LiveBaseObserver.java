/*
 * Adapts an RxJava observer to responses wrapped in LiveBaseResponse. onNext checks the response
 * code and passes the payload to the subclass's onSuccess when the code is "100"; otherwise it
 * passes the code and message to onFailure, which decides whether to toast. Any throwable raised
 * while handling a response, including one from onSuccess, goes to onError, which toasts the text
 * LiveRxExceptionUtil builds from it. onSubscribe and onComplete are left to subclasses.
 */
package com.lannotor.video.common.net.entity;

import com.lannotor.video.common.bean.LiveBaseResponse;
import com.lannotor.video.common.net.LiveRxExceptionUtil;
import com.lannotor.video.common.utils.LiveToastUtils;

import io.reactivex.Observer;

public abstract class LiveBaseObserver<T> implements Observer<LiveBaseResponse<T>> {

    public static final String ResponseCode_100 = "100";

    public abstract void onSuccess(T data);

    @Override
    public void onNext(LiveBaseResponse<T> response) {
        try {
            // The code is compared as a string, so a null code falls through to onFailure. There
            // the string switch throws on a null errorCode, and the catch below routes that throw
            // to onError.
            if (ResponseCode_100.equals(response.getCode())){
                onSuccess(response.getData());
            }else {
                onFailure(response.getCode(), response.getMsg());
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        String showMsg = LiveRxExceptionUtil.exceptionHandler(e);
        LiveToastUtils.showToast(showMsg);
    }

    public void onFailure(String errorCode, String msg) {
        switch (errorCode) {
            case "400001":
                try {
                    LiveToastUtils.showToast(msg);
                } catch (Exception e) {
                    LiveRxExceptionUtil.exceptionHandler(e);
                    LiveToastUtils.showToast(msg);
                }
                break;
            case "404":
            case "407":
            case "406":
                LiveToastUtils.showToast(msg);
                break;
            case "403":
            case "401":
            case "409":
                // For these codes, and for 410 below, the message is toasted only when jumpSplash
                // returns false.
                if (!jumpSplash()){
                    LiveToastUtils.showToast(msg);
                }
                break;
            case "410":
                if (!jumpSplash()){
                    LiveToastUtils.showToast("请求过期，请重新登录");
                }
                break;
            default:
                // Any other code toasts the server message unless it equals the literal 功能异常,
                // which is suppressed.
                if (!"功能异常".equals(msg)) {
                    LiveToastUtils.showToast(msg);
                }
                break;
        }
    }

    private boolean jumpSplash(){
        return true;
    }
}
