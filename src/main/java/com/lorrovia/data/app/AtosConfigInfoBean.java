/*
 * Holds a configuration record: an id and switch, a start and end day, service charge values, a
 * ratio, a description and an edit time. It also holds three nested beans, common, golden and
 * master, each with its own integer range min_atos..max_atos. Nothing here checks that a minimum
 * is at most its maximum or that startDay comes before endDay. Primitive fields default to 0 and
 * object fields to null when the source omits them.
 */
package com.lorrovia.data.app;

public class AtosConfigInfoBean {

    private int confId;
    private CommonBean common;
    private int startDay;
    /**
     * The minimum charge is kept as a String while extractServiceCharge is a double, so the two
     * must be converted to one type before they are compared.
     */
    private String minServiceCharge;
    private int endDay;
    private double extractServiceCharge;
    /**
     * The switch is text, not a boolean, so callers compare the string value.
     */
    private String confSwitch;
    private GoldenBean golden;
    private String editTime;
    private String confDes;
    /**
     * An integer with no scaling or range check in this class.
     */
    private int ratio;
    private MasterBean master;

    public int getConfId() {
        return confId;
    }

    public void setConfId(int confId) {
        this.confId = confId;
    }

    public CommonBean getCommon() {
        return common;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public String getMinServiceCharge() {
        return minServiceCharge;
    }

    public void setMinServiceCharge(String minServiceCharge) {
        this.minServiceCharge = minServiceCharge;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public double getExtractServiceCharge() {
        return extractServiceCharge;
    }

    public void setExtractServiceCharge(double extractServiceCharge) {
        this.extractServiceCharge = extractServiceCharge;
    }

    public String getConfSwitch() {
        return confSwitch;
    }

    public void setConfSwitch(String confSwitch) {
        this.confSwitch = confSwitch;
    }

    public GoldenBean getGolden() {
        return golden;
    }

    public void setGolden(GoldenBean golden) {
        this.golden = golden;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getConfDes() {
        return confDes;
    }

    public void setConfDes(String confDes) {
        this.confDes = confDes;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public MasterBean getMaster() {
        return master;
    }

    public void setMaster(MasterBean master) {
        this.master = master;
    }

    /**
     * One of three tiers with the same min/max integer shape; they are separate classes, so a
     * change to one does not reach the others.
     */
    public static class CommonBean {
        /**
         * Both bounds default to 0 when missing, which gives a range of 0..0.
         */
        private int min_atos;
        private int max_atos;

        public int getMin_atos() {
            return min_atos;
        }

        public void setMin_atos(int min_atos) {
            this.min_atos = min_atos;
        }

        public int getMax_atos() {
            return max_atos;
        }

        public void setMax_atos(int max_atos) {
            this.max_atos = max_atos;
        }
    }

    /**
     * Same shape as CommonBean but configured independently under the golden key.
     */
    public static class GoldenBean {
        private int min_atos;
        private int max_atos;

        public int getMin_atos() {
            return min_atos;
        }

        public void setMin_atos(int min_atos) {
            this.min_atos = min_atos;
        }

        public int getMax_atos() {
            return max_atos;
        }

        public void setMax_atos(int max_atos) {
            this.max_atos = max_atos;
        }
    }

    /**
     * Same shape as CommonBean but configured independently under the master key.
     */
    public static class MasterBean {

        private int min_atos;
        private int max_atos;
        public int getMin_atos() {
            return min_atos;
        }

        public void setMin_atos(int min_atos) {
            this.min_atos = min_atos;
        }

        public int getMax_atos() {
            return max_atos;
        }

        public void setMax_atos(int max_atos) {
            this.max_atos = max_atos;
        }
    }
}
