package com.tencent.liteav.showlive.model.services.room.http.impl;

import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.ShopCartList;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The live room's own HTTP calls (the goods on sale in a room and pinning one of them to the top),
 * made over the app's shared Retrofit client; each answer comes in the server's envelope
 * {code, msg, data}.
 */
public class HttpRoomManager {
    private static HttpRoomManager sInstance;

    public final RoomApi mApi;

    private HttpRoomManager() {
        mApi = BaseRetrofitClient.getInstance().createService(RoomApi.class);
    }

    public static synchronized HttpRoomManager getInstance() {
        if (sInstance == null) {
            sInstance = new HttpRoomManager();
        }
        return sInstance;
    }

    public interface RoomApi {
        /** One page (roomId, pageNum, pageSize) of the goods on sale in a room. */
        @POST("api/atoshiShopLive/queryLiveRoomProduct")
        Call<ResponseEntity<ShopCartList>> getShopCartList(@Body RequestBody params);

        /** Puts a room product (roomProductId) first in the room's list. */
        @POST("api/atoshiShopLive/setTop")
        Call<ResponseEntity<Empty>> setTop(@Body RequestBody params);
    }

    public static class ResponseEntity<T> {
        public int code;
        public String msg;
        public T data;
    }
}
