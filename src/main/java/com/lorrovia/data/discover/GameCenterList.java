/*
 * Holds a list of hot game entries for a game center, each entry describing a game by id, status,
 * sort and position numbers, name, links, texts and an image given either as a picture string or
 * as a local resource id. Entries are built with the no-argument constructor plus setters, or with
 * one of two constructors that fill only the name and one image source. Game content, advertising
 * unit id and lowest amount can be read, but no method in this class writes them.
 */
package com.lorrovia.data.discover;

import java.util.List;

public class GameCenterList {

    /**
     * Null until setHotGameList is called; the getter hands back the stored list itself.
     */
    private List<HotGameListBean> hotGameList;

    public List<HotGameListBean> getHotGameList() {
        return hotGameList;
    }

    public void setHotGameList(List<HotGameListBean> hotGameList) {
        this.hotGameList = hotGameList;
    }

    public static class HotGameListBean {

        /**
         * game_name : 游戏名称
         * game_content : 游戏内容
         * URL : 游戏加载地址
         * lowest_amount : 最低参与金额
         * introduction : 简介
         * home_picture : 首页推荐图
         */

        private int game_id;
        private int status;
        private int remark_id;
        /**
         * No setter or constructor assigns this field, so getAdvertisingUnitId returns null for
         * any entry filled through this class's own methods.
         */
        private String advertising_unit_id;
        private int sort;
        private int position;
        private String game_picture;
        /**
         * Local image resource id, an alternative to the game_picture string; 0 means none was
         * given, and only the int constructor or its setter changes it.
         */
        private int game_picture_res = 0;

        public int getGame_picture_res() {
            return game_picture_res;
        }

        public void setGame_picture_res(int game_picture_res) {
            this.game_picture_res = game_picture_res;
        }

        private String game_name;
        /**
         * game_url and URL are two separate fields with separate accessors, so setting one leaves
         * the other unchanged.
         */
        private String game_url;
        private String game_content;
        private String URL;
        private String introduction;
        private String home_picture;
        /**
         * With no setter, getLowest_amount reports this explicit 0 for every entry built through
         * this class.
         */
        private int lowest_amount=0;

        /**
         * Leaves every field at its default, so the entry is filled afterwards through the
         * setters.
         */
        public HotGameListBean(){

        }

        /**
         * Entry with a picture string; game_picture_res stays 0.
         */
        public HotGameListBean(String game_name, String game_picture) {
            this.game_name = game_name;
            this.game_picture = game_picture;
        }

        /**
         * Entry with a local resource image; game_picture stays null.
         */
        public HotGameListBean(String game_name,int game_picture_res){
            this.game_name = game_name;
            this.game_picture_res = game_picture_res;
        }


        /**
         * Nothing here assigns game_content, so this returns null unless the field is filled
         * without these methods.
         */
        public String getGameContent() {
            return game_content;
        }

        /**
         * Returns the same field as getGame_name, so the two getters always agree.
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

        public void setURL(String url) {
            URL = url;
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

        public String getAdvertisingUnitId(){
            return advertising_unit_id;
        }

        public void setHome_picture(String home_picture) {
            this.home_picture = home_picture;
        }

        public String getHome_picture() {
            return home_picture;
        }

        public int getLowest_amount() {
            return lowest_amount;
        }
    }
}
