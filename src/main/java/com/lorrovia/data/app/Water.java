/*
 * Describes one item placed on screen, holding its kind, position, icon, game details, amount,
 * time and state flags. The four-argument constructor builds an atos-type item from an amount,
 * time, ripe flag and record id. The no-argument constructor leaves every field at its default,
 * for callers to fill through the public fields and setters.
 */
package com.lorrovia.data.app;

import android.graphics.drawable.Drawable;

public class Water {
    /**
     * Codes 1 to 8 are values for waterType and type; nothing here checks that a stored value is
     * one of them.
     */
    public static final int WATER_ATOS = 1;//atos
    public static final int WATER_GAME = 2;//游戏复活
    public static final int WATER_GAME_CENTER = 3;//游戏中心
    public static final int WATER_RED = 4;//红包
    public static final int WATER_MAKE_MONEY = 5;//tab赚钱
    public static final int WATER_CUSTOM = 6;

    public static final int WATER_TASK_COIN = 7;//金币领取成功
    public static final int WATER_TASK_GAME = 8;

    public String id;
    public String activity;
    private String gameName;
    public String gameAdvertisingUnitId;
    public String gameContent;
    public String gameUrl;
    private String remoteIcon;
    public int isRain;//是否在雨雾天气
    public int channel;
    public int pos;
    public int type;
    public float x;//屏幕x
    public float y;//屏幕y

    private Drawable localIcon;

    /**
     * Starts false and changes only through setShowed.
     */
    private boolean isShowed = false;

    private double number;
    private long time;
    private boolean isRipe;
    private String gameCoinRecordId;
    private int waterType;

    public Water() {
    }

    /**
     * Sets waterType to WATER_ATOS (1) but leaves type at 0; time and gameCoinRecordId have no
     * setters, so this constructor is the only method here that fills them.
     */
    public Water(double number, long time, boolean isRipe, String gameCoinRecordId) {
        this.number = number;
        this.time = time;
        this.isRipe = isRipe;
        this.gameCoinRecordId = gameCoinRecordId;
        this.waterType = WATER_ATOS;
    }

    /**
     * Writes type, not waterType, and returns this so calls can chain: for example, new
     * Water().setType(WATER_GAME).setPosition(2) gives type 2 and pos 2 while waterType stays 0.
     */
    public Water setType(int type) {
        this.type = type;
        return this;
    }

    public Water setPosition(int position) {
        this.pos = position;
        return this;
    }

    public Drawable getLocalIcon() {
        return localIcon;
    }

    public void setLocalIcon(Drawable localIcon) {
        this.localIcon = localIcon;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public String getGameName() {
        return gameName;
    }

    public String getRemoteIcon() {
        return remoteIcon;
    }

    public void setRemoteIcon(String remoteIcon) {
        this.remoteIcon = remoteIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    public int getWaterType() {
        return waterType;
    }

    public void setWaterType(int waterType) {
        this.waterType = waterType;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public String getGameCoinRecordId() {
        return gameCoinRecordId;
    }

    public long getTime() {
        return time;
    }

    /**
     * Boxes the primitive field into a Boolean, so the result is never null.
     */
    public Boolean isRipe() {
        return isRipe;
    }

    public void setRipe(boolean ripe) {
        isRipe = ripe;
    }

    @Override
    public String toString() {
        // Prints every field except type, and prints localIcon through the Drawable's own
        // toString.
        return "Water{" +
                "number=" + number +
                ", time=" + time +
                ", isRipe=" + isRipe +
                ", gameCoinRecordId='" + gameCoinRecordId + '\'' +
                ", waterType=" + waterType +
                ", isShowed=" + isShowed +
                ", pos=" + pos +
                ", id='" + id + '\'' +
                ", gameName='" + gameName + '\'' +
                ", localIcon=" + localIcon +
                ", remoteIcon='" + remoteIcon + '\'' +
                ", gameUrl='" + gameUrl + '\'' +
                ", gameAdvertisingUnitId='" + gameAdvertisingUnitId + '\'' +
                ", gameContent='" + gameContent + '\'' +
                ", activity='" + activity + '\'' +
                ", isRain=" + isRain +
                ", channel=" + channel +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
