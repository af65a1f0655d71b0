package com.peldetec.yuanzi.Fragment.MallUnion;

public class MallUnionOrderAllFragment extends BaseMallUnionOrderFragment {

    /**
     * Sent as orderStatus; the text goes as orderSubStatusName for every channel.
     */
    @Override
    protected String getOrderType() {
        return "";
    }

    @Override
    protected String getOrderWPHType() {
        return "";
    }

}
