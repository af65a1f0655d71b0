/*
 * Tab of expired orders: sends status "3" and the sub-status "已失效".
 */
package com.peldetec.yuanzi.Fragment.MallUnion;

public class MallUnionOrderExpiredFragment extends BaseMallUnionOrderFragment {


    @Override
    protected String getOrderType() {
        return "3";
    }

    @Override
    protected String getOrderWPHType() {
        return "已失效";
    }

}
