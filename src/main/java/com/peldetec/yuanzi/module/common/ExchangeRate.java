package com.peldetec.yuanzi.module.common;

import android.content.Context;

import com.lorrovia.data.common.ExchangeRatio;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;

/**
 * 积分汇率: the RMB price of one atoshi (积分), by which the screens turn a price times a gift
 * ratio into an atoshi amount. setRate asks the server for it; until the answer arrives the last
 * known rate (1 at first) is used.
 */
public class ExchangeRate {

    public static double rate = 1.0;

    public static double getRate() {
        return rate;
    }

    /**
     * Fetches the current rate; the screen's lifecycle bounds the request.
     */
    public static void setRate(Context context) {
        ApiCommonClient.INSTANCE.getApiService().getRate()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<ExchangeRatio>(context) {
                    @Override
                    public void onSuccess(ExchangeRatio data) {
                        if (data != null && data.getAtoshiToRmbPrice() > 0) {
                            rate = data.getAtoshiToRmbPrice();
                        }
                    }
                });
    }
}
