/*
 * Holds the game's coin figures: totalAmount at the top, a CoinBean with one amount, and a
 * NewCoinBean with its amount, time left and record id. Both nested objects are null until set, so
 * a reader must check them before reading their amounts.
 */
package com.lorrovia.data.app;

/**
 * The coins of the water game: the new coin growing and the total.
 */
public class WaterCoin {

    private double totalAmount;
    private CoinBean coin;
    private NewCoinBean newCoin;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public void setCoin(CoinBean coin) {
        this.coin = coin;
    }

    public NewCoinBean getNewCoin() {
        return newCoin;
    }

    public void setNewCoin(NewCoinBean newCoin) {
        this.newCoin = newCoin;
    }

    public static class CoinBean {

        private double coinAmount;

        public double getCoinAmount() {
            return coinAmount;
        }

        public void setCoinAmount(double coinAmount) {
            this.coinAmount = coinAmount;
        }

    }

    public static class NewCoinBean {

        /**
         * This field has the same name as the one in CoinBean but belongs to a separate object;
         * the two amounts are not linked here.
         */
        private double coinAmount;
        /** seconds until the coin is ripe */
        private long remainBallTime;
        /**
         * Kept as a String and only passed through; null when no record id was set.
         */
        private String gameCoinRecordId;

        public double getCoinAmount() {
            return coinAmount;
        }

        public void setCoinAmount(double coinAmount) {
            this.coinAmount = coinAmount;
        }

        public long getRemainBallTime() {
            return remainBallTime;
        }

        public void setRemainBallTime(long remainBallTime) {
            this.remainBallTime = remainBallTime;
        }

        public String getGameCoinRecordId() {
            return gameCoinRecordId;
        }

        public void setGameCoinRecordId(String gameCoinRecordId) {
            this.gameCoinRecordId = gameCoinRecordId;
        }

    }
}
