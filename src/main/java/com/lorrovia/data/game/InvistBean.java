/*
 * Describes a dated span holding a list of sessions, each with a begin time, config id, minimum
 * activity, coin amount and a selected flag; both levels implement Serializable.
 */
package com.lorrovia.data.game;

import java.io.Serializable;
import java.util.ArrayList;

public class InvistBean implements Serializable{

    private String beginDate;
    private String endDate;
    /**
     * Declared as ArrayList rather than List, so the setter takes only that concrete type; null
     * until set.
     */
    private ArrayList<ActionBean> sessions;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public ArrayList<ActionBean> getSessions() {
        return sessions;
    }

    public void setSessions(ArrayList<ActionBean> sessions) {
        this.sessions = sessions;
    }


    /**
     * ActionBean is an inner, not static, class, so each session holds a reference to its
     * InvistBean, and serializing one session also serializes that enclosing object with its whole
     * session list.
     */
    public class ActionBean implements Serializable {
        private String beginTime;
        private int cfgId;
        private int minActivity;
        private int upCoin;
        private int selected; // 是否选中


        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public int getCfgId() {
            return cfgId;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public int getMinActivity() {
            return minActivity;
        }

        public void setMinActivity(int minActivity) {
            this.minActivity = minActivity;
        }

        public int getUpCoin() {
            return upCoin;
        }

        public void setUpCoin(int upCoin) {
            this.upCoin = upCoin;
        }

        /**
         * There is no setter for selected, so within this class it keeps its default of 0.
         */
        public int getSelected() {
            return selected;
        }
    }
}
