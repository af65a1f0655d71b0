/*
 * Retrofit callback base class that sorts each reply into one of three outcomes. HTTP 200 with
 * body code 100 goes to succeed, HTTP 200 with any other code shows the server message and goes to
 * onFailure(String), and any other status shows the code and goes to onError. Transport failures
 * go to onFailure(Call, Throwable). Each default path posts "DISMISS" on the default EventBus, but
 * a subclass that overrides onError or onFailure(String) without calling super skips that post.
 */
package com.peldetec.yuanzi.module.ad.bean;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lorrovia.data.base.BaseBean;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public abstract class DataCallBack<T extends BaseBean> implements Callback<T> {
    /**
     * Used only to show the error toasts.
     */
    private Context context;

    @Deprecated
    public DataCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 200) {
            if (response.body().getCode() == 100) {
                // Posted before succeed runs, so the dismiss event is sent even if succeed throws.
                EventBus.getDefault().post("DISMISS");
                succeed(response);
            } else {
                Log.i("cs", response.body().getMsg());
                // A token error message is still logged and passed to onFailure; it just isn't
                // shown as a toast.
                if(!"token错误".equals(response.body().getMsg())){
                    Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
                Log.i("cs", "data call back message" + response.body().getMsg());
                onFailure(response.body().getMsg());
            }
        } else {
            Toast.makeText(context, "连接异常：" + response.code() + "\n" + response.message(), Toast.LENGTH_SHORT).show();
            Logger.i("DataCallBack连接异常：" + response.code() + response.raw());
            onError(response.code(), response.message());
        }
    }

    /**
     * 成功加载
     *
     * @param response
     */
    @Deprecated
    protected abstract void succeed(Response<T> response);

    /**
     * 错误
     *
     * @param code
     * @param message
     */
    @Deprecated
    public void onError(int code, String message) {
        Logger.i("DataCallBackThrowable：" + message);
        EventBus.getDefault().post("DISMISS");
    }

    /**
     * 失败
     *
     * @param message
     */
    @Deprecated
    public void onFailure(String message) {
        Logger.i("DataCallBackThrowable：" + message);
        EventBus.getDefault().post("DISMISS");
    }

    @Override
    @Deprecated
    public void onFailure(Call<T> call, Throwable t) {
        Logger.i("DataCallBackThrowable：" + t.toString());
        EventBus.getDefault().post("DISMISS");
    }

    /**
     * Writes the request body into an in-memory buffer and reads it back as UTF-8; if writing
     * fails, the stack trace is printed and whatever was written is returned.
     */
    private String getParamContent(RequestBody requestBody) {
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.readUtf8();
    }
}
