/*
 * Holds one search filter tag: a key, a display title and a checked flag. The only constructor
 * sets all three, and the setters can change each one later.
 */
package com.lorrovia.data.app;

public class SearchFilterBean {

    private boolean isChecked;
    private String filterTagTitle;
    private String key;

    public SearchFilterBean(String key, String filterTagTitle, boolean isChecked) {
        this.key = key;
        this.filterTagTitle = filterTagTitle;
        this.isChecked = isChecked;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFilterTagTitle() {
        return filterTagTitle;
    }

    public void setFilterTagTitle(String filterTagTitle) {
        this.filterTagTitle = filterTagTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Named setChecked to pair with isChecked; it only stores the flag and notifies nothing.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
