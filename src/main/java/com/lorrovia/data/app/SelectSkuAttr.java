/*
 * Holds one attribute name/value pair for a SKU, able to pass between Android components as a
 * Parcelable. writeToParcel writes attr, then value, and the Parcel constructor reads them back in
 * that same order. CREATOR builds instances through that constructor.
 */
package com.lorrovia.data.app;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectSkuAttr implements Parcelable {

    private String attr;
    private String value;

    /**
     * Leaves both fields null until the setters are called.
     */
    public SelectSkuAttr(){

    }

    public SelectSkuAttr(String attr, String value) {
        this.attr = attr;
        this.value = value;
    }

    public String getAttr() {
        return attr;
    }

    public String getValue() {
        return value;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SkuAttribute{" +
                "," +
                "attr='" + attr + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read at the same position in the Parcel constructor,
     * or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attr);
        dest.writeString(this.value);
    }

    protected SelectSkuAttr(Parcel in) {
        this.attr = in.readString();
        this.value = in.readString();
    }

    public static final Creator<SelectSkuAttr> CREATOR = new Creator<SelectSkuAttr>() {
        @Override
        public SelectSkuAttr createFromParcel(Parcel source) {
            return new SelectSkuAttr(source);
        }

        @Override
        public SelectSkuAttr[] newArray(int size) {
            return new SelectSkuAttr[size];
        }
    };
}
