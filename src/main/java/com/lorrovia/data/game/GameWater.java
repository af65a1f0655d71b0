/*
 * Groups an activity figure with coin and game lists. Game holds jump link, picture link and
 * title; Coin holds award amount and type, end timestamp, rain flag and mining id.
 */
package com.lorrovia.data.game;

import java.util.List;

public class GameWater {
    public float activity;
    public List<Coin> coinList;
    public List<Game> gameList;

    public static class Game {
        public String jumpUrl;
        public String picUrl;
        public String title;
    }

    public static class Coin {
        public int activity;
        public double awardNum;
        public int awardType;
        public long endTimeStamp;
        public int isRain;
        public String miningId;
        public String refreshTime;
        public String title;
    }
}
