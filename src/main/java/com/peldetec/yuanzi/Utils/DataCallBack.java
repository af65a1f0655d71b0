/*
 * Base Retrofit callback that sorts each response before handing it to a subclass. An HTTP 200
 * response whose body code is 100 goes to succeed. Body codes 401 or 403 go to
 * onFailure(Response). Any other body code shows its message in a toast and goes to
 * onFailure(String). Non-200 responses show a toast and go to onError. The success path and every
 * default failure handler post the string DISMISS on the default EventBus.
 */
package com.peldetec.yuanzi.Utils;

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
     * Used only to show toasts.
     */
    private Context context;

    @Deprecated
    public DataCallBack(Context context) {
        this.context = context;
    }

    @Deprecated
    protected abstract void succeed(Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 200) {
            // getCode is the body's own status, checked separately from the HTTP code, so HTTP 200
            // with body code 500 still counts as a failure.
            if (response.body().getCode() == 100) {
                EventBus.getDefault().post("DISMISS");
                succeed(response);
            } else if (response.body().getCode() == 401 || response.body().getCode() == 403) {
                onFailure(response);
            } else {
                //发生其他bizCode错误
                Log.i("cs",response.body().getMsg());
                // Only a message exactly equal to this string skips the toast. It still reaches
                // onFailure(String).
                if (!"token错误".equals(response.body().getMsg())) {
                    Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
                Log.i("cs","data call back message" + response.body().getMsg());
                onFailure(response.body().getMsg());
            }
        } else {
            //发生HTTP异常
            Toast.makeText(context, "连接异常："+response.code()+"\n"+response.message(), Toast.LENGTH_SHORT).show();
            Logger.i("DataCallBack连接异常："+ response.code() + response.raw());
            onError(response.code(), response.message());
        }
    }

    /**
     * Subclasses that override this or the onFailure methods without calling super no longer post
     * DISMISS.
     */
    @Deprecated
    public void onError(int code, String message) {
        Logger.i("DataCallBackThrowable："+message);
        EventBus.getDefault().post("DISMISS");
    }

    @Deprecated
    public void onFailure(String message) {
        Logger.i("DataCallBackThrowable："+message);
        EventBus.getDefault().post("DISMISS");
    }

    @Deprecated
    public void onFailure(Response<T> response) {
        Logger.i("DataCallBackThrowable："+response.body().getMsg());
        EventBus.getDefault().post("DISMISS");
    }


    @Override
    @Deprecated
    public void onFailure(Call<T> call, Throwable t) {
        Logger.i("DataCallBackThrowable："+t.toString());
        EventBus.getDefault().post("DISMISS");
    }

    //读取request参数内容
    private String getParamContent(RequestBody requestBody){
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.readUtf8();
    }


}
