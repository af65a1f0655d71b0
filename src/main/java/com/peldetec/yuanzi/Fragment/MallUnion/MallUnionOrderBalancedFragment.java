/*
 * Tab of settled orders: sends status "2" and the sub-status "已结算".
 */
package com.peldetec.yuanzi.Fragment.MallUnion;

public class MallUnionOrderBalancedFragment extends BaseMallUnionOrderFragment {

    @Override
    protected String getOrderType() {
        return "2";
    }

    @Override
    protected String getOrderWPHType() {
        return "已结算";
    }

}
