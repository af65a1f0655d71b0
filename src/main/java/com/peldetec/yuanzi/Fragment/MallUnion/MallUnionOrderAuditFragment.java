package com.peldetec.yuanzi.Fragment.MallUnion;

public class MallUnionOrderAuditFragment extends BaseMallUnionOrderFragment {

    /**
     * Sent as orderStatus; the text goes as orderSubStatusName for every channel.
     */
    @Override
    protected String getOrderType() {
        return "4";
    }

    @Override
    protected String getOrderWPHType() {
        return "待审核";
    }

}
