package com.lorrovia.data.app;

import java.io.Serializable;

/**
 * A background theme of the user's page: a built-in one (a drawable) or one the user made (a
 * file), and whether it is in use.
 */
public class Theme implements Serializable {

    private String name;
    private int resouseId;
    private String filePath;
    private boolean using;

    public Theme(String name, int resouseId) {
        this.name = name;
        this.resouseId = resouseId;
    }

    public Theme(String name, String filePath) {
        this.name = name;
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResouseId() {
        return resouseId;
    }

    public void setResouseId(int resouseId) {
        this.resouseId = resouseId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isUsing() {
        return using;
    }

    public void setUsing(boolean using) {
        this.using = using;
    }
}
