/*
 * Holds a task screen's tasks split into seven area lists and prepares them for a multi-type list
 * adapter. Once the lists are filled, handleMultiItemType(TaskList) walks the areas in a fixed
 * order. It marks each Task as a type 1 or type 2 row by its goalTimes, then puts a title row of
 * type 0 at the head of each non-empty list. Task implements MultiItemEntity, and its getItemType
 * returns that multiItemType, so the adapter can choose a layout per row.
 */
package com.peldetec.yuanzi.module.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.peldetec.yuanzi.module.game.R;

import java.util.ArrayList;
import java.util.List;

public class TaskList {

    /**
     * Task.multiItemType的类型
     */
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;

    public List<Task> activeArea;

    public List<Task> mallArea;

    public List<Task> gameArea;

    public List<Task> otherArea;

    public List<Task> helpArea;

    /*邀请作为单独的模块*/
    public List<Task> inviteArea;
    /*下载专区*/
    public List<Task> dlArea;


    /**
     * Starts every area as an empty list so callers can add to or iterate any area without a null
     * check.
     */
    public TaskList() {
        activeArea = new ArrayList<>();
        mallArea = new ArrayList<>();
        gameArea = new ArrayList<>();
        otherArea = new ArrayList<>();
        helpArea = new ArrayList<>();
        inviteArea = new ArrayList<>();
        dlArea = new ArrayList<>();
    }

    /**
     * Call it once, after the lists are filled, because each call puts another title row at index
     * 0 of every non-empty area. The first argument picks the title: help 0, active 1, invite 2,
     * mall 3, game 4, other 5, download 6. A null taskList throws NullPointerException.
     */
    public static void handleMultiItemType(TaskList taskList) {
        handleMultiItemType(0, taskList.helpArea);
        handleMultiItemType(1, taskList.activeArea);
        handleMultiItemType(2, taskList.inviteArea);
        handleMultiItemType(3, taskList.mallArea);
        handleMultiItemType(4, taskList.gameArea);
        handleMultiItemType(5, taskList.otherArea);
        handleMultiItemType(6, taskList.dlArea);

    }

    private static void handleMultiItemType(int areaType, List<Task> list) {
        // A null or empty area gets neither row types nor a title row, so an area with no tasks
        // shows no header.
        if (list == null || list.size() == 0) {
            return;
        }

        for (Task task : list) {
            // For example goalTimes 3 gives type 2, while 1 or 0 gives type 1.
            if (task.goalTimes > 1) {
                task.multiItemType = ITEM_TYPE_TWO;
            } else {
                task.multiItemType = ITEM_TYPE_ONE;
            }
        }
        // The title is inserted after the loop so it keeps the type 0 set by its constructor
        // instead of being reset to 1. An areaType outside 0 to 6 matches no case and adds no
        // title.
        switch (areaType) {
            case 0:
                list.add(0, new Task("助力专区", R.mipmap.ic_item_helper));
                break;
            case 1:
                list.add(0, new Task("福利专区", R.mipmap.ic_item_fuli));
                break;
            case 2:
                list.add(0, new Task("邀请专享", R.mipmap.ic_item_invite));
                break;
            case 3:
                list.add(0, new Task("商城专区", R.mipmap.ic_item_shop));
                break;
            case 4:
                list.add(0, new Task("游戏专区", R.mipmap.ic_item_youxi));
                break;
            case 5:
                list.add(0, new Task("更多福利", R.mipmap.ic_item_more));
                break;
            case 6:
                list.add(0, new Task("下载专区", R.mipmap.ic_item_dowm));
                break;


        }
    }


    public static class Task implements MultiItemEntity {

        public static final String TYPE_GAME_ID = "game_";
        public static final String TYPE_APP_DOWNLOAD = "appDownload_";
        public static final String TYPE_MAIN_COIN = "main_coin";
        public static final String TYPE_SHOW_AWARD = "show_award";
        /*分享好友*/
        public static final String TYPE_SHARE_USER = "share_user";
        public static final String TYPE_SHARE_HELP = "share_help";

        public static final String TYPE_CLICK_FARM_EARN = "farm_earn";
        public static final String TYPE_NEWS_EARN = "news_earn";
        /*点击广告弹窗*/
        public static final String TYPE_CLICK_AD_DIALOG = "click_ad_dialog";
        public static final String TYPE_TZ_DOWNLOAD = "tz_download";
        /**
         * 订单商城
         */
        public static final String TYPE_MALL_ORDER = "mall_order";
        /*商城逛啊逛*/
        public static final String TYPE_MALL_BROWSER = "mall_browser";

        public String taskName;
        /**url*/
        public String url;
        public String taskDesc;
        /**任务总要求次数*/
        public int goalTimes;
        /**已完成次数*/
        public int currentTimes;
        /**任务状态*/
        public int buttonStatus;
        /**奖励类型*/
        public int awardType;
        public String awardNum;
        /**按钮描述*/
        public String buttonDesc;
        /*可领取任务次数*/
        public int toReceiveTimes;
        public int receivedTimes;

        public int taskId;

        public int redPot;
        public String title;


        /**
         * 表示在recycleView中的type
         * 0 为专区标题，1、2 为任务
         */
        public int multiItemType;

        public String ylhAppId;
        /*专区标题的图标*/
        public int iconResId;

        public int urlType;

        public int itemType;

        /* 专区标题项 */
        public Task(String taskName, int iconResId) {
            this.taskName = taskName;
            this.iconResId = iconResId;
            this.multiItemType = 0;
        }

        /* 返回 multiItemType */
        @Override
        public int getItemType() {
            return multiItemType;
        }
    }
}
