/*
 * Holds award figures as plain double fields: top-level totals and daily awards, four public price
 * fields, and three nested blocks (EthDataBean, UsdtDataBean, BtcDataBean) that repeat one
 * seven-figure layout per asset. Nothing here computes or checks a value, and every getter returns
 * exactly what was last stored. A double that was never set reads 0.0, and a nested block that was
 * never set reads null. Callers can read the top-level figures directly, but must null-check
 * getEthData, getUsdtData and getBtcData before reading figures from them.
 */
package com.lorrovia.data.app;

public class AwardInfo {

    /**
     * Unlike every other field here, the four price fields are public and have no getter or
     * setter, so code reads and writes them directly. A price that was never set stays 0.0, so any
     * product computed from it is also zero.
     */
    public double atoshiUsdtPrice;
    public double btcUsdtPrice;
    public double ethcUsdtPrice;
    /**
     * ethcUsdtPrice and atoyUsdtPrice have no total field or nested block of their own here, and
     * the eth fields use the eth prefix, not ethc.
     */
    public double atoyUsdtPrice;
    /**
     * teamAward sits next to directAward and teamPerformance, and each nested block repeats this
     * trio under its own prefix.
     */
    private double teamAward;//团队奖
    private double yesterdayAward;
    /**
     * usdtData, btcData and ethData start as null and stay null unless a setter fills them.
     */
    private UsdtDataBean usdtData;
    /**
     * The atoshi-prefixed figures (total, yesterday, today, amount, toRmb) live at top level
     * rather than in a nested block like the eth, usdt and btc figures.
     */
    private double atoshiTotal;
    /**
     * allTotalAward is stored as given and is not derived from usdtTotal, btcTotal, ethTotal or
     * atoshiTotal, so keep them consistent wherever they are set.
     */
    private double allTotalAward;
    private double atoshiYesterdayAward;
    private double teamPerformance;
    private double atoshiAwardToRmb;
    private BtcDataBean btcData;
    private double atoshiAwardAmount;
    private double usdtTotal;
    /**
     * todayAward and yesterdayAward are separate stored values, and nothing here moves today's
     * figure into yesterday's.
     */
    private double todayAward;
    private double awardAmount;
    private double atoshiTodayAward;
    private double btcTotal;
    private double ethTotal;
    private double directAward;
    private EthDataBean ethData;

    public double getTeamAward() {
        return teamAward;
    }

    public void setTeamAward(double teamAward) {
        this.teamAward = teamAward;
    }

    /**
     * Returns the nested block itself, so changes made through it show up in this AwardInfo.
     */
    public EthDataBean getEthData() {
        return ethData;
    }

    /**
     * Stores the reference as passed; passing null clears the block, and later getEthData calls
     * then return null.
     */
    public void setEthData(EthDataBean ethData) {
        this.ethData = ethData;
    }

    public double getYesterdayAward() {
        return yesterdayAward;
    }

    public void setYesterdayAward(double yesterdayAward) {
        this.yesterdayAward = yesterdayAward;
    }

    public UsdtDataBean getUsdtData() {
        return usdtData;
    }

    public void setUsdtData(UsdtDataBean usdtData) {
        this.usdtData = usdtData;
    }

    public double getAtoshiTotal() {
        return atoshiTotal;
    }

    public void setAtoshiTotal(double atoshiTotal) {
        this.atoshiTotal = atoshiTotal;
    }

    public double getAllTotalAward() {
        return allTotalAward;
    }

    public void setAllTotalAward(double allTotalAward) {
        this.allTotalAward = allTotalAward;
    }

    public double getAtoshiYesterdayAward() {
        return atoshiYesterdayAward;
    }

    public void setAtoshiYesterdayAward(double atoshiYesterdayAward) {
        this.atoshiYesterdayAward = atoshiYesterdayAward;
    }

    public double getTeamPerformance() {
        return teamPerformance;
    }

    public void setTeamPerformance(double teamPerformance) {
        this.teamPerformance = teamPerformance;
    }

    public double getAtoshiAwardToRmb() {
        return atoshiAwardToRmb;
    }

    public void setAtoshiAwardToRmb(double atoshiAwardToRmb) {
        this.atoshiAwardToRmb = atoshiAwardToRmb;
    }

    public BtcDataBean getBtcData() {
        return btcData;
    }

    public void setBtcData(BtcDataBean btcData) {
        this.btcData = btcData;
    }

    public double getAtoshiAwardAmount() {
        return atoshiAwardAmount;
    }

    public void setAtoshiAwardAmount(double atoshiAwardAmount) {
        this.atoshiAwardAmount = atoshiAwardAmount;
    }

    public double getUsdtTotal() {
        return usdtTotal;
    }

    public void setUsdtTotal(double usdtTotal) {
        this.usdtTotal = usdtTotal;
    }

    public double getTodayAward() {
        return todayAward;
    }

    public void setTodayAward(double todayAward) {
        this.todayAward = todayAward;
    }

    public double getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(double awardAmount) {
        this.awardAmount = awardAmount;
    }

    public double getAtoshiTodayAward() {
        return atoshiTodayAward;
    }

    public void setAtoshiTodayAward(double atoshiTodayAward) {
        this.atoshiTodayAward = atoshiTodayAward;
    }

    public double getBtcTotal() {
        return btcTotal;
    }

    public void setBtcTotal(double btcTotal) {
        this.btcTotal = btcTotal;
    }

    public double getEthTotal() {
        return ethTotal;
    }

    public void setEthTotal(double ethTotal) {
        this.ethTotal = ethTotal;
    }

    public double getDirectAward() {
        return directAward;
    }

    public void setDirectAward(double directAward) {
        this.directAward = directAward;
    }

    /**
     * Holds seven eth figures; UsdtDataBean and BtcDataBean have the same shape with their own
     * prefixes, so adding a figure to one block does not add it to the others.
     */
    public static class EthDataBean {

        private double ethYesterdayAward;
        private double ethTodayAward;
        private double ethAwardAmount;
        private double ethDirectAward;
        private double ethTeamAward;//团队奖
        private double ethTeamPerformance;
        /**
         * Like every figure in these blocks, this is a double that reads 0.0 when never set, so a
         * zero cannot be told apart from a missing value.
         */
        private double ethAwardToRmb;

        public double getEthYesterdayAward() {
            return ethYesterdayAward;
        }

        public void setEthYesterdayAward(double ethYesterdayAward) {
            this.ethYesterdayAward = ethYesterdayAward;
        }

        public double getEthTodayAward() {
            return ethTodayAward;
        }

        public void setEthTodayAward(double ethTodayAward) {
            this.ethTodayAward = ethTodayAward;
        }

        public double getEthAwardAmount() {
            return ethAwardAmount;
        }

        public void setEthAwardAmount(double ethAwardAmount) {
            this.ethAwardAmount = ethAwardAmount;
        }

        public double getEthDirectAward() {
            return ethDirectAward;
        }

        public void setEthDirectAward(double ethDirectAward) {
            this.ethDirectAward = ethDirectAward;
        }

        public double getEthTeamAward() {
            return ethTeamAward;
        }

        public void setEthTeamAward(double ethTeamAward) {
            this.ethTeamAward = ethTeamAward;
        }

        public double getEthTeamPerformance() {
            return ethTeamPerformance;
        }

        public void setEthTeamPerformance(double ethTeamPerformance) {
            this.ethTeamPerformance = ethTeamPerformance;
        }

        public double getEthAwardToRmb() {
            return ethAwardToRmb;
        }

        public void setEthAwardToRmb(double ethAwardToRmb) {
            this.ethAwardToRmb = ethAwardToRmb;
        }
    }

    /**
     * Same seven figures as EthDataBean under usdt-prefixed names; it holds no reference back to
     * AwardInfo, and the parent's usdtTotal is stored apart from these figures.
     */
    public static class UsdtDataBean {

        private double usdtYesterdayAward;
        private double usdtTodayAward;
        private double usdtAwardAmount;
        private double usdtDirectAward;
        private double usdtTeamAward;
        private double usdtTeamPerformance;
        private double usdtAwardToRmb;

        public double getUsdtYesterdayAward() {
            return usdtYesterdayAward;
        }

        public void setUsdtYesterdayAward(double usdtYesterdayAward) {
            this.usdtYesterdayAward = usdtYesterdayAward;
        }

        public double getUsdtTodayAward() {
            return usdtTodayAward;
        }

        public void setUsdtTodayAward(double usdtTodayAward) {
            this.usdtTodayAward = usdtTodayAward;
        }

        public double getUsdtAwardAmount() {
            return usdtAwardAmount;
        }

        public void setUsdtAwardAmount(double usdtAwardAmount) {
            this.usdtAwardAmount = usdtAwardAmount;
        }

        public double getUsdtDirectAward() {
            return usdtDirectAward;
        }

        public void setUsdtDirectAward(double usdtDirectAward) {
            this.usdtDirectAward = usdtDirectAward;
        }

        public double getUsdtTeamAward() {
            return usdtTeamAward;
        }

        public void setUsdtTeamAward(double usdtTeamAward) {
            this.usdtTeamAward = usdtTeamAward;
        }

        public double getUsdtTeamPerformance() {
            return usdtTeamPerformance;
        }

        public void setUsdtTeamPerformance(double usdtTeamPerformance) {
            this.usdtTeamPerformance = usdtTeamPerformance;
        }

        public double getUsdtAwardToRmb() {
            return usdtAwardToRmb;
        }

        public void setUsdtAwardToRmb(double usdtAwardToRmb) {
            this.usdtAwardToRmb = usdtAwardToRmb;
        }
    }

    /**
     * Mirrors the other two blocks for btc; btcTotal and btcUsdtPrice are stored on AwardInfo, not
     * here.
     */
    public static class BtcDataBean {

        private double btcYesterdayAward;
        private double btcTodayAward;
        private double btcAwardAmount;
        private double btcDirectAward;
        private double btcTeamAward;
        private double btcTeamPerformance;
        private double btcAwardToRmb;

        public double getBtcYesterdayAward() {
            return btcYesterdayAward;
        }

        public void setBtcYesterdayAward(double btcYesterdayAward) {
            this.btcYesterdayAward = btcYesterdayAward;
        }

        public double getBtcTodayAward() {
            return btcTodayAward;
        }

        public void setBtcTodayAward(double btcTodayAward) {
            this.btcTodayAward = btcTodayAward;
        }

        public double getBtcAwardAmount() {
            return btcAwardAmount;
        }

        public void setBtcAwardAmount(double btcAwardAmount) {
            this.btcAwardAmount = btcAwardAmount;
        }

        public double getBtcDirectAward() {
            return btcDirectAward;
        }

        public void setBtcDirectAward(double btcDirectAward) {
            this.btcDirectAward = btcDirectAward;
        }

        public double getBtcTeamAward() {
            return btcTeamAward;
        }

        public void setBtcTeamAward(double btcTeamAward) {
            this.btcTeamAward = btcTeamAward;
        }

        public double getBtcTeamPerformance() {
            return btcTeamPerformance;
        }

        public void setBtcTeamPerformance(double btcTeamPerformance) {
            this.btcTeamPerformance = btcTeamPerformance;
        }

        public double getBtcAwardToRmb() {
            return btcAwardToRmb;
        }

        public void setBtcAwardToRmb(double btcAwardToRmb) {
            this.btcAwardToRmb = btcAwardToRmb;
        }
    }
}
