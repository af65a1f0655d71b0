/*
 * Wraps a single task record holding a count, a goal, a done flag, a type and a rate; the outer
 * class only holds the nested ActivityTaskBean.
 */
package com.lorrovia.data.app;

/**
 * The user's progress on a partner-mall browse task.
 */
public class MallUnionProductScheduleInfo {

    private ActivityTaskBean activityTask;

    public ActivityTaskBean getActivityTask() {
        return activityTask;
    }

    public void setActivityTask(ActivityTaskBean activityTask) {
        this.activityTask = activityTask;
    }

    public static class ActivityTaskBean {

        /** "any" when any page counts */
        private String taskRate;
        /**
         * Read together with goalNum: for example, taskNum 3 and goalNum 5 give 3 of 5 with 2
         * left. Both read 0 when unset, and isFinish is stored on its own rather than derived from
         * them.
         */
        private int taskNum;
        private int goalNum;
        /** 1 when done */
        private int isFinish;
        /**
         * Int code with no values defined here; 0 when unset.
         */
        private int taskType;

        public String getTaskRate() {
            return taskRate;
        }

        public void setTaskRate(String taskRate) {
            this.taskRate = taskRate;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public int getGoalNum() {
            return goalNum;
        }

        public void setGoalNum(int goalNum) {
            this.goalNum = goalNum;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

    }
}
