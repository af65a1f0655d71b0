/*
 * Carries welfare center data: a gold total, an int value, a list of ad slots and a list of tasks.
 * Task implements the adapter library's MultiItemEntity, so getItemType tells a multi-type list
 * adapter which item layout to use.
 */
package com.lorrovia.data.game;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class WealCenterBean  {

    /**
     * This list holds Coin entries, not Adv; Coin has Adv's fields plus playerId.
     */
    public List<Coin> advList;

    public long gold;
    public List<Task> taskList;

    public int value;

    /**
     * Adv is an inner, not static, class, so creating one needs an enclosing WealCenterBean.
     */
    public class Adv {
        public int advTime;
        public int remainSec;
        public String title;
        public int cfgId;
        public int advNum;
        public int adIndex;

    }

    public static class Coin  {
        public int advTime;
        public int remainSec;
        public String title;
        public int cfgId;
        public int advNum;
        public int adIndex;
        public int playerId;

    }


    public static class Task implements MultiItemEntity {
        public String buttonDesc;
        public int channel;
        public String ylhAppId;
        public int currentTimes;
        public int goalTimes;
        public int max;
        public int min;
        public String taskDesc;
        public int taskId;
        public String title;
        public String url;
        public int rank;
        public int urlType;

        public int isAward;
        /**
         * 任务名称
         */
        public String taskName;

        public int iconResId;
        public int multiItemType;

        /**
         * The only declared constructor: fills name and icon, and sets item type to 1.
         */
        public Task(String taskName, int iconResId) {
            this.taskName = taskName;
            this.iconResId = iconResId;
            multiItemType = 1;
        }

        @Override
        public int getItemType() {
            return multiItemType;
        }
    }

}
