/*
 * Holds the result of a red-packet claim: a status code, a string field, and a nested RedMapBean
 * with the packet's amounts and timing. It only stores and returns values. The sample in the class
 * comment shows how the nested redMap object lines up with RedMapBean's fields.
 */
package com.lorrovia.data.mall;

public class RedPacketBean {


    /**
     * isOpen : 2
     * redMap : {"configId":6,"totalAtos":300,"redAmount":200,"giveAtos":30,"endRatio":150,"endSecondTime":11200,"needPayAmount":150}
     * already : 1802
     */

    private int isOpen; //0代表尚未领取红包 1代表红包已领完 2代表领取成功
    /**
     * Held as text although the sample shows a bare number, so a caller must either parse it or
     * compare it as a string.
     */
    private String already; //(红包配置 id 暂时不用)
    /**
     * Null until setRedMap is called, so callers must check it before reading any amount.
     */
    private RedMapBean redMap;

    public RedMapBean getRedMap() {
        return redMap;
    }

    public void setRedMap(RedMapBean redMap) {
        this.redMap = redMap;
    }

    public String getAlready() {
        return already;
    }

    public void setAlready(String already) {
        this.already = already;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Mixes types: configId, totalAtos and redAmount are ints; giveAtos, endRatio and
     * needPayAmount are floats; endSecondTime is a long. So the sample value giveAtos 30 is held
     * as 30.0f.
     */
    public static class RedMapBean {
        /**
         * configId : 6
         * totalAtos : 300
         * redAmount : 200 red_ampion
         * giveAtos : 30  red_div_fee_atos
         * endRatio : 150 (比例 单位 %)
         * endSecondTime : 11200
         * needPayAmount : 150
         * giveAtosOne : 共享点卡用户赠送点卡币
         * giveAtosTwo : 非共享点卡用户赠送点卡币
         */

        private int giveAtosOne;
        /**
         * giveAtosOne and giveAtosTwo are ints while giveAtos is a float. They are separate
         * values, and nothing here derives either of them from giveAtos.
         */
        private int giveAtosTwo;

        private int configId;
        private int totalAtos;
        private int redAmount;
        private float giveAtos;
        private float endRatio;
        /**
         * A long, so the sample 11200 fits with room to spare. Nothing here converts it to a clock
         * time.
         */
        private long endSecondTime;
        private float needPayAmount;

        public int getGiveAtosOne() {
            return giveAtosOne;
        }

        public void setGiveAtosOne(int giveAtosOne) {
            this.giveAtosOne = giveAtosOne;
        }

        public int getGiveAtosTwo() {
            return giveAtosTwo;
        }

        public void setGiveAtosTwo(int giveAtosTwo) {
            this.giveAtosTwo = giveAtosTwo;
        }

        public int getConfigId() {
            return configId;
        }

        public void setConfigId(int configId) {
            this.configId = configId;
        }

        public int getTotalAtos() {
            return totalAtos;
        }

        public void setTotalAtos(int totalAtos) {
            this.totalAtos = totalAtos;
        }

        public int getRedAmount() {
            return redAmount;
        }

        public void setRedAmount(int redAmount) {
            this.redAmount = redAmount;
        }

        public float getGiveAtos() {
            return giveAtos;
        }

        public void setGiveAtos(float giveAtos) {
            this.giveAtos = giveAtos;
        }

        public float getEndRatio() {
            return endRatio;
        }

        public void setEndRatio(float endRatio) {
            this.endRatio = endRatio;
        }

        public float getNeedPayAmount() {
            return needPayAmount;
        }

        public void setNeedPayAmount(float needPayAmount) {
            this.needPayAmount = needPayAmount;
        }

        public long getEndSecondTime() {
            return endSecondTime;
        }

        public void setEndSecondTime(long endSecondTime) {
            this.endSecondTime = endSecondTime;
        }
    }
}
