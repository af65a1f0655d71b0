/*
 * Carries a ranked coin market listing: an int rank type and a list of per-coin records, each
 * giving name, rank, 24-hour change, market cap, 24-hour volume, prices in USD and RMB, and an
 * edit time. Both classes only store and return values through getters and setters with no checks,
 * so each reference field stays null until its setter runs.
 */
package com.lorrovia.data.discover;

import java.util.List;

public class CoinMarket {

    /**
     * Stored and returned as given; no range of values is checked here.
     */
    private int rankType;
    /**
     * The getter returns the very list reference that was set, so changes made through it are seen
     * by this object too.
     */
    private List<CoinMarketDataListBean> coinMarketDataList;

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public List<CoinMarketDataListBean> getCoinMarketDataList() {
        return coinMarketDataList;
    }

    public void setCoinMarketDataList(List<CoinMarketDataListBean> coinMarketDataList) {
        this.coinMarketDataList = coinMarketDataList;
    }

    public static class CoinMarketDataListBean {

        private String coinMarketDataId;
        private String name;
        /**
         * Rank and market cap are kept as text while change, volume and prices are doubles, so
         * sorting or comparing by rank or cap needs parsing first; an unset text field is null.
         */
        private String cmcRank;
        /**
         * Primitive doubles cannot be null, so an unset change, volume or price reads as 0.0,
         * which looks the same as a real zero.
         */
        private double percentChange24h;
        private String marketCap;
        private double volume24h;
        private double usdPrice;
        private double rmbPrice;
        /**
         * Kept as plain text; no time format is parsed or checked.
         */
        private String editTime;

        public String getCoinMarketDataId() {
            return coinMarketDataId;
        }

        public void setCoinMarketDataId(String coinMarketDataId) {
            this.coinMarketDataId = coinMarketDataId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCmcRank() {
            return cmcRank;
        }

        public void setCmcRank(String cmcRank) {
            this.cmcRank = cmcRank;
        }

        public double getPercentChange24h() {
            return percentChange24h;
        }

        public void setPercentChange24h(double percentChange24h) {
            this.percentChange24h = percentChange24h;
        }

        public String getMarketCap() {
            return marketCap;
        }

        public void setMarketCap(String marketCap) {
            this.marketCap = marketCap;
        }

        public double getVolume24h() {
            return volume24h;
        }

        public void setVolume24h(double volume24h) {
            this.volume24h = volume24h;
        }

        public double getUsdPrice() {
            return usdPrice;
        }

        public void setUsdPrice(double usdPrice) {
            this.usdPrice = usdPrice;
        }

        public double getRmbPrice() {
            return rmbPrice;
        }

        public void setRmbPrice(double rmbPrice) {
            this.rmbPrice = rmbPrice;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }
    }
}
