package com.peldetec.yuanzi.Utils;

import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.mall.LimitBuyNumForSubmit;

/**
 * The checkout-from-cart screen as {@link SubmitOrderFromCartNewPresenter} drives it: the default
 * address (or none), the freight and price, the purchase limits checked before submitting, and the
 * submitted order.
 */
public interface SubmitOrderFromCartNewViewI {
    void getAddressSuccess(AddressList.ConsigneeListBean item);

    void getAddressFail();

    void getFreightAndPriceSuccess();

    void getBuyNumForSubmitSuccess(LimitBuyNumForSubmit data, boolean refresh, int position);

    void submitOrderSuccess(OrderNew data);
}
