/*
 * Holds the travel page's entries as a list of AtoshiTravelFunctionsBean items. Each item mixes a
 * plain entry's fields (title, image, skip type, skip id and url) with a game's fields (name, id,
 * url and content) and an advertising unit id. Which fields are filled depends on the entry, and
 * nothing in the class enforces that, so the fields of another kind of entry stay null or 0.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The function entries (and games) of the travel page.
 */
public class TravelFunctionBean {

    private List<AtoshiTravelFunctionsBean> atoshiTravelFunctions;

    public List<AtoshiTravelFunctionsBean> getAtoshiTravelFunctions() {
        return atoshiTravelFunctions;
    }

    public void setAtoshiTravelFunctions(List<AtoshiTravelFunctionsBean> atoshiTravelFunctions) {
        this.atoshiTravelFunctions = atoshiTravelFunctions;
    }

    /**
     * One entry; skipType tells what a tap opens (3 a web page, 4 an activity page ...).
     */
    public static class AtoshiTravelFunctionsBean {

        private String title;
        private String img;
        /**
         * Reads 0 when unset; nothing here checks skipType against skipId, url or the game fields.
         */
        private int skipType;
        /**
         * A long, so ids beyond the int range fit, while gameId below is an int; the two ids are
         * separate and neither is checked here.
         */
        private long skipId;
        /**
         * url and gameUrl are separate fields; a caller that picks one by the entry's kind gets
         * null from the other when only one was set.
         */
        private String url;
        private String businessId;
        private String gameName;
        private String description;
        private int gameId;
        private String gameUrl;
        private String gameContent;
        /**
         * Kept as a String and passed through as given; null when the entry carries none.
         */
        private String advertisingUnitId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }

        public long getSkipId() {
            return skipId;
        }

        public void setSkipId(long skipId) {
            this.skipId = skipId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameUrl() {
            return gameUrl;
        }

        public void setGameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
        }

        public String getGameContent() {
            return gameContent;
        }

        public void setGameContent(String gameContent) {
            this.gameContent = gameContent;
        }

        public String getAdvertisingUnitId() {
            return advertisingUnitId;
        }

        public void setAdvertisingUnitId(String advertisingUnitId) {
            this.advertisingUnitId = advertisingUnitId;
        }

    }
}
