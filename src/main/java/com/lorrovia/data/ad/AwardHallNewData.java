/*
 * Immutable row model for a multi-type list adapter. The type given at construction is also
 * returned by getItemType, so the adapter chooses a row layout from it. Only isClickable can
 * change after the object is created.
 */
package com.lorrovia.data.ad;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AwardHallNewData implements MultiItemEntity {
    private String jieshi;
    private String awardnum;
    private int type;
    private String title;
    private String intent;
    private String url;
    private String id;
    public boolean isClickable = true;

    public AwardHallNewData(int type, String id, String title, String intent, String url, String jinedu, String jieshi) {
        this.type = type;
        this.title = title;
        this.intent = intent;
        this.url = url;
        // The constructor parameter jinedu is stored as awardnum, so getAwardnum returns it.
        awardnum = jinedu;
        this.jieshi = jieshi;
        this.id = id;
    }

    public AwardHallNewData(int type, String title, String intent, String url, String jinedu, String jieshi) {
        // Delegates with an empty-string id, so objects built through this constructor never
        // return null from getId.
        this(type, "", title, intent, url, jinedu, jieshi);
    }


    public String getJieshi() {
        return jieshi;
    }

    public String getAwardnum() {
        return awardnum;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIntent() {
        return intent;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
