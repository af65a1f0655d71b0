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

    public static class AtoshiTravelFunctionsBean {

        private String title;
        private String img;
        private String gameName;
        private String description;
        private int gameId;
        private String gameUrl;
        private String gameContent;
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
