/*
 * Holds game totals as doubles, a list of coin records, decayValue and totalRate, plus public
 * fields that mark card and sleep display state. Among the private fields only decayValue and
 * totalRate have setters; the other totals are read-only. The public flags and texts are read and
 * written directly, with no accessors.
 */
package com.lorrovia.data.app;

import java.util.List;

public class GameCoin {

    private double calculatePower;
    private double atoshiAmount;
    private List<CoinsBean> coins;
    /**
     * Kept under its name as given and exposed only through getWeiJiHuoSuanLi, with no setter.
     */
    private double weiJiHuoSuanLi;
    private double decayValue;

    public double getWeiJiHuoSuanLi() {
        return weiJiHuoSuanLi;
    }

    public double getCalculatePower() {
        return calculatePower;
    }

    public double getAtoshiAmount() {
        return atoshiAmount;
    }

    public List<CoinsBean> getCoins() {
        return coins;
    }

    /**
     * Starts at 0 and, unlike calculatePower and atoshiAmount, can be changed later through
     * setTotalRate.
     */
    private int totalRate = 0;

    public int getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(int totalRate) {
        this.totalRate = totalRate;
    }

    public void setDecayValue(double decayValue) {
        this.decayValue = decayValue;
    }

    public double getDecayValue() {
        return decayValue;
    }

    //是否已经有卡片
    public boolean haveCard = false;
    //没有卡的占位符
    public String noCardContent = null;
    //有卡的占位符
    public String haveCardContent = null;
    //是否显示打盹
    public boolean showSleep = false;

    /**
     * One coin record. The end time is held both as text and as a long timestamp, and they are not
     * linked to each other here. Only userId and remainBallTime have setters; every other field is
     * read-only once filled.
     */
    public static class CoinsBean {
        private String gameCoinRecordId;
        private String userId;
        private double coinAmount;
        private String calculatePower;
        private String addTime;
        private String endTime;
        private long endTimeStamp;
        /**
         * Typed as Object, so its shape is not fixed here and callers must check it before
         * casting.
         */
        private Object getTime;
        private int type;
        private int status;
        private long remainBallTime = 0;//剩余小球时间


        public String getGameCoinRecordId() {
            return gameCoinRecordId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public double getCoinAmount() {
            return coinAmount;
        }


        public String getCalculatePower() {
            return calculatePower;
        }


        public String getAddTime() {
            return addTime;
        }


        public String getEndTime() {
            return endTime;
        }


        public long getEndTimeStamp() {
            return endTimeStamp;
        }


        public Object getGetTime() {
            return getTime;
        }


        public int getType() {
            return type;
        }


        public int getStatus() {
            return status;
        }

        public long getRemainBallTime() {
            return remainBallTime;
        }

        public void setRemainBallTime(long remainBallTime) {
            this.remainBallTime = remainBallTime;
        }
    }
}
