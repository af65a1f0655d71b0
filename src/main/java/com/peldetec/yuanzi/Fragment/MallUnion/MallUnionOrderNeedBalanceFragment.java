package com.peldetec.yuanzi.Fragment.MallUnion;

public class MallUnionOrderNeedBalanceFragment extends BaseMallUnionOrderFragment {

    /**
     * Sent as orderStatus; the text goes as orderSubStatusName for every channel.
     */
    @Override
    protected String getOrderType() {
        return "1";
    }

    @Override
    protected String getOrderWPHType() {
        return "待结算";
    }

}
