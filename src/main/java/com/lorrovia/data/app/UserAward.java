/*
 * Holds a user's award figures as a plain data object. It has a flat set of doubles for the
 * overall and atoshi-prefixed amounts, plus three nested beans for the eth, usdt and btc groups,
 * each with the same seven-field layout under its own prefix. Every member is a private field with
 * a matching getter and setter. No method computes, checks or links one value to another, so any
 * total stays whatever was last stored.
 */
package com.lorrovia.data.app;

/**
 * Unset doubles read as 0.0 and unset nested beans read as null, so callers reading ethData,
 * usdtData or btcData must handle null before calling their getters.
 */
public class UserAward {

    /**
     * teamAward : 0.0
     * ethData : {"ethYesterdayAward":0,"ethTodayAward":0,"ethAwardAmount":0,"ethDirectAward":0,"ethTeamAward":0,"ethTeamPerformance":0,"ethAwardToRmb":0}
     * yesterdayAward : 0.0
     * usdtData : {"usdtYesterdayAward":0,"usdtTodayAward":0,"usdtAwardAmount":0,"usdtDirectAward":0,"usdtTeamAward":0,"usdtTeamPerformance":0,"usdtAwardToRmb":0}
     * atoshiTotal : 0.0
     * allTotalAward : 0
     * atoshiYesterdayAward : 0.0
     * teamPerformance : 0.0
     * atoshiAwardToRmb : 0.0
     * btcData : {"btcYesterdayAward":0,"btcTodayAward":0,"btcAwardAmount":0,"btcDirectAward":0,"btcTeamAward":0,"btcTeamPerformance":0,"btcAwardToRmb":0}
     * atoshiAwardAmount : 0.0
     * usdtTotal : 0.0
     * todayAward : 0.0
     * awardAmount : 0.0
     * atoshiTodayAward : 0.0
     * btcTotal : 0.0
     * ethTotal : 0.0
     * directAward : 0.0
     */

    private double teamAward;
    /**
     * Nested eth group, null until setEthData is called; its seven doubles follow the same naming
     * pattern as the top-level today, yesterday, amount, direct, team, performance and to-Rmb
     * figures, with an eth prefix.
     */
    private EthDataBean ethData;
    private double yesterdayAward;
    /**
     * Nested usdt group with the same layout as ethData; it is also null until set, so an award
     * built without it yields null rather than a bean of zeros.
     */
    private UsdtDataBean usdtData;
    /**
     * The per-group totals (atoshiTotal, usdtTotal, btcTotal, ethTotal) are stored independently;
     * no code here sums them or checks them against allTotalAward or the nested beans.
     */
    private double atoshiTotal;
    /**
     * Held as a double like every other amount here, so a whole value such as the sample's 0 reads
     * back as 0.0, and no rounding or scale is applied.
     */
    private double allTotalAward;
    /**
     * The atoshi figures sit flat on this class rather than in a nested bean like eth, usdt and
     * btc, so code that handles all four groups cannot treat them the same way.
     */
    private double atoshiYesterdayAward;
    private double teamPerformance;
    private double atoshiAwardToRmb;
    /**
     * Nested btc group; like the other two it is a separate object, so two awards share one bean
     * if the same instance is passed to both setters.
     */
    private BtcDataBean btcData;
    private double atoshiAwardAmount;
    private double usdtTotal;
    /**
     * Today, yesterday and their atoshi counterparts are separate fields; nothing moves today's
     * value into yesterday's, so any daily rollover must be done by whoever sets them.
     */
    private double todayAward;
    private double awardAmount;
    private double atoshiTodayAward;
    private double btcTotal;
    private double ethTotal;
    private double directAward;

    public double getTeamAward() {
        return teamAward;
    }

    /**
     * Setters store the given value with no range check, so negatives, NaN or infinity pass
     * straight through to every reader.
     */
    public void setTeamAward(double teamAward) {
        this.teamAward = teamAward;
    }

    /**
     * Returns the stored reference, not a copy, so setting values on the returned bean changes
     * what later calls to getEthData see.
     */
    public EthDataBean getEthData() {
        return ethData;
    }

    /**
     * Replaces the whole eth group in one step; passing null clears it, and the old bean is not
     * merged with the new one.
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
     * Eth group of seven doubles, all 0.0 until set; none is computed from another, so for example
     * ethAwardToRmb does not change when ethAwardAmount changes.
     */
    public static class EthDataBean {
        /**
         * ethYesterdayAward : 0.0
         * ethTodayAward : 0.0
         * ethAwardAmount : 0.0
         * ethDirectAward : 0.0
         * ethTeamAward : 0.0
         * ethTeamPerformance : 0.0
         * ethAwardToRmb : 0.0
         */

        private double ethYesterdayAward;
        private double ethTodayAward;
        private double ethAwardAmount;
        private double ethDirectAward;
        private double ethTeamAward;
        private double ethTeamPerformance;
        private double ethAwardToRmb;

        public double getEthYesterdayAward() {
            return ethYesterdayAward;
        }

        /**
         * Like every setter in the nested beans, this overwrites the value outright; a caller
         * adding a new award must read the value, add to it and set it back itself.
         */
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
     * Usdt group, field for field the same as EthDataBean but with a usdt prefix; the two classes
     * share no parent type, so code that handles both must be written once per class.
     */
    public static class UsdtDataBean {
        /**
         * usdtYesterdayAward : 0.0
         * usdtTodayAward : 0.0
         * usdtAwardAmount : 0.0
         * usdtDirectAward : 0.0
         * usdtTeamAward : 0.0
         * usdtTeamPerformance : 0.0
         * usdtAwardToRmb : 0.0
         */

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
     * Btc group with the same seven-field pattern; as a static nested class it holds no link back
     * to its UserAward, so an instance can be built and filled on its own before setBtcData.
     */
    public static class BtcDataBean {
        /**
         * btcYesterdayAward : 0.0
         * btcTodayAward : 0.0
         * btcAwardAmount : 0.0
         * btcDirectAward : 0.0
         * btcTeamAward : 0.0
         * btcTeamPerformance : 0.0
         * btcAwardToRmb : 0.0
         */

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
