package com.lorrovia.data.app;

/**
 * The answer of the recommended-goods call.
 */
public class RecommendGoodsResponse {

    private RecommendGoodsResData res;

    public RecommendGoodsResData getRes() {
        return res;
    }

    public void setRes(RecommendGoodsResData res) {
        this.res = res;
    }

}
