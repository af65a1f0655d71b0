/*
 * Static helper that requests one page of live rooms. It posts `pageNum` and `pageSize` as the
 * request body and reports the outcome through a `LiveRoomListCallback` on the main thread. Both
 * failure paths end in the same `onFailure` callback.
 */
package com.peldetec.yuanzi.Fragment;

import android.content.Context;

import com.lorrovia.data.app.LiveRoomListBean;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomApi {

    /**
     * `callback` may be null. The request still runs, and only the base observer's own handling
     * applies.
     */
    public static void getLiveRoomList(Context mContext, int pageNum, int pageSize, final LiveRoomListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        ApiAppClient.INSTANCE.getApiService().getLiveRoomList(NetWorkUtilsKt.mapToRequestBody(params))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<LiveRoomListBean>(mContext) {

                    @Override
                    public void onSuccess(LiveRoomListBean liveRoomListBean) {
                        //成功之后的回调
                        if (callback != null) {
                            callback.onSuccess(liveRoomListBean);
                        }
                    }


                    @Override
                    public void onFailure(int errorType, String errorMsg) {
                        // The base handling runs first, then the error type and message are passed
                        // through unchanged.
                        super.onFailure(errorType, errorMsg);
                        if (callback != null) {
                            callback.onFailure(errorType, errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors are mapped onto `onFailure` with type -1. The message is
                        // prefixed with "errorMsg:", so callers see one failure channel.
                        super.onError(e);
                        if (callback != null) {
                            callback.onFailure(-1, "errorMsg:" + e.getMessage());
                        }
                    }
                });
    }


    /**
     * Receives the parsed page on success, or an error type and message on failure.
     */
    public interface LiveRoomListCallback {

        void onSuccess(LiveRoomListBean liveRoomListBean);

        void onFailure(int errorType, String errorMsg);
    }


}
