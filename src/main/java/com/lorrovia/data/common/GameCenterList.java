/*
 * Wraps a list of game entries whose items can be shown in two layouts: each HotGameListBean
 * implements MultiItemEntity, and getItemType returns item_type, which starts at ITEM_TYPE_1 (111)
 * until setItemType changes it, for example to ITEM_TYPE_0 (100). An entry is either built empty
 * and filled field by field, or made from a name plus either an int picture resource or a picture
 * string. Several fields are read by two getters, one camel case and one snake case, returning the
 * same value.
 */
package com.lorrovia.data.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GameCenterList {

    private List<HotGameListBean> hotGameList;

    public List<HotGameListBean> getHotGameList() {
        return hotGameList;
    }

    public void setHotGameList(List<HotGameListBean> hotGameList) {
        this.hotGameList = hotGameList;
    }

    /**
     * MultiItemEntity comes from the BaseRecyclerViewAdapterHelper library, whose multi-type
     * adapters pick a layout from getItemType.
     */
    public static class HotGameListBean implements MultiItemEntity {
        private String URL;
        private String game_picture;
        private String game_name;
        private String game_url;
        private int position;
        private int status;
        private String advertising_unit_id;//视频固定广告ID
        private String game_content;//游戏内容简介
        private int game_id;//游戏ID值
        private String home_picture;//游戏主页背景图（缩略图）
        private String home_picture_banner;//首页游戏海报图
        private int sort;//游戏在游戏大厅的排序位置
        private String introduction;//游戏简介
        private int remark_id;//游戏备注ID值

        /**
         * lowest_amount and atoshi_proportion are public with no accessors and default to 0 and
         * 0.0f.
         */
        public int lowest_amount = 0;
        /**
         * 0 means no int picture was given; only the (String, int) constructor or
         * setGame_picture_res sets it.
         */
        private int game_picture_res = 0;

        public static final int ITEM_TYPE_0 = 100;
        public static final int ITEM_TYPE_1 = 111;
        public float atoshi_proportion = 0.0f;
        private final int _max = 200;
        private final int _min = 20;
        /**
         * Math.random() lies in [0, 1), so this is (int)(r * 180 + 20), from 20 to 199; e.g. r =
         * 0.5 gives 110. It is fixed once per object at creation, so two entries built from the
         * same data usually differ.
         */
        public final int playCc = (int) (Math.random() * (double) (_max - _min) + _min);

        public int getGame_picture_res() {
            return game_picture_res;
        }

        public void setGame_picture_res(int game_picture_res) {
            this.game_picture_res = game_picture_res;
        }

        public void setItemType(int itemType) {
            this.item_type = itemType;
        }

        /**
         * Declared after setItemType, but field initializers run before every constructor body, so
         * each new entry starts as ITEM_TYPE_1.
         */
        private int item_type = ITEM_TYPE_1;

        @Override
        public int getItemType() {
            return item_type;
        }

        public HotGameListBean() {
        }

        /**
         * Sets only the name and int picture; game_picture stays null and all other fields keep
         * their defaults.
         */
        public HotGameListBean(String name, int src) {
            this.game_name = name;
            this.game_picture_res = src;
        }

        /**
         * Sets the name and picture string; game_picture_res stays 0.
         */
        public HotGameListBean(String name, String src) {
            this.game_name = name;
            this.game_picture = src;
        }

        public String getGameContent() {
            return game_content;
        }

        public void setGameContent(String game_content) {
            this.game_content = game_content;
        }

        public void setAdvertising_unit_id(String advertising_unit_id) {
            this.advertising_unit_id = advertising_unit_id;
        }

        /**
         * Same value as getGame_name; both read game_name, so both must keep pointing at it.
         */
        public String getGameName() {
            return game_name;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getGame_url() {
            return game_url;
        }

        public void setGame_url(String game_url) {
            this.game_url = game_url;
        }

        public String getGame_picture() {
            return game_picture;
        }

        public void setGame_picture(String game_picture) {
            this.game_picture = game_picture;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public int getGame_id() {
            return game_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRemark_id() {
            return remark_id;
        }

        public void setRemark_id(int remark_id) {
            this.remark_id = remark_id;
        }

        /**
         * Same value as getAdvertising_unit_id; both read advertising_unit_id.
         */
        public String getAdvertisingUnitId() {
            return advertising_unit_id;
        }

        public String getAdvertising_unit_id() {
            return advertising_unit_id;
        }

        public void setHome_picture(String home_picture) {
            this.home_picture = home_picture;
        }

        public String getHome_picture() {
            return home_picture;
        }

        /**
         * home_picture_banner has only this getter, so within this class nothing but direct field
         * population sets it.
         */
        public String getHomePictureBanner() {
            return home_picture_banner;
        }
    }
}
