package com.lorrovia.data.mall;

import java.util.List;

/**
 * What an order may still buy: the purchase limits, the freight and the user's earlier buys.
 */
public class LimitBuyNumForSubmit {

    private ResultMapBean resultMap;
    private double calculateFreight;
    private List<LimitBuyNumByUser.UserBuyMaps> userBuyMaps;

    public ResultMapBean getResultMap() {
        return resultMap;
    }

    public void setResultMap(ResultMapBean resultMap) {
        this.resultMap = resultMap;
    }

    public double getCalculateFreight() {
        return calculateFreight;
    }

    public void setCalculateFreight(double calculateFreight) {
        this.calculateFreight = calculateFreight;
    }

    public List<LimitBuyNumByUser.UserBuyMaps> getUserBuyMaps() {
        return userBuyMaps;
    }

    public void setUserBuyMaps(List<LimitBuyNumByUser.UserBuyMaps> userBuyMaps) {
        this.userBuyMaps = userBuyMaps;
    }

    public static class ResultMapBean {

        /** 2 or 3 when the limit stops the order */
        private int limitCanBuy;

        public int getLimitCanBuy() {
            return limitCanBuy;
        }

        public void setLimitCanBuy(int limitCanBuy) {
            this.limitCanBuy = limitCanBuy;
        }

    }
}
