/*
 * Declares three POST endpoints for market rankings and game data, each sending the access token
 * as a header and returning an RxJava 2 Observable of a BaseResponse.
 */
package com.peldetec.yuanzi.module.common.net.api;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.discover.CoinMarket;
import com.lorrovia.data.discover.GameCenterList;
import com.lorrovia.data.discover.GameCenterUrl;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IDiscoverApi {


    @POST("api/coinMarketData/rankCoinMarketData")
    Observable<BaseResponse<CoinMarket>> getMarket(@Header("accessToken") String accessToken,
                                                   @Body RequestBody body);

    /**
     * Marked deprecated, so the compiler warns at each call site, and its Empty body goes through
     * the converter, unlike the RequestBody bodies of the other two calls.
     */
    @Deprecated
    @POST("api/game/findGameCenter")
    Observable<BaseResponse<GameCenterUrl>> getGameCenterUrl(
        @Header("accessToken") String accessToken,
        @Body Empty body);

    /**
     * The apiHotGameList constant in ICommonApi holds this same path without the leading slash.
     */
    @POST("/api/game/hotGameList")
    Observable<BaseResponse<GameCenterList>> getGameList(@Header("accessToken") String accessToken,
                                                           @Body RequestBody body
    );
}
