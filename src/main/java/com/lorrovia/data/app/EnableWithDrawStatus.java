/*
 * Carries an enable status int and four strings (startDay, endDay, mixMoney, maxMoney), and
 * implements Parcelable so it can be flattened into an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order. The framework rebuilds instances through
 * CREATOR.
 */
package com.lorrovia.data.app;

import android.os.Parcel;
import android.os.Parcelable;

public class EnableWithDrawStatus implements Parcelable {

    private int enableStatus;
    private String startDay;
    private String endDay;
    /**
     * The money bounds are strings, so no parsing happens here and nothing compares this value
     * with maxMoney.
     */
    private String mixMoney;
    private String maxMoney;

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getMixMoney() {
        return mixMoney;
    }

    public void setMixMoney(String mixMoney) {
        this.mixMoney = mixMoney;
    }

    public String getMaxMoney() {
        return maxMoney;
    }

    public void setMaxMoney(String maxMoney) {
        this.maxMoney = maxMoney;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the int first, then the four strings. The Parcel constructor reads them back by
        // position in exactly this order, so reordering or adding a field on one side only shifts
        // every later value.
        dest.writeInt(this.enableStatus);
        dest.writeString(this.startDay);
        dest.writeString(this.endDay);
        dest.writeString(this.mixMoney);
        dest.writeString(this.maxMoney);
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-argument constructor, so this one
     * has to be written out explicitly.
     */
    public EnableWithDrawStatus() {
    }

    protected EnableWithDrawStatus(Parcel in) {
        this.enableStatus = in.readInt();
        this.startDay = in.readString();
        this.endDay = in.readString();
        this.mixMoney = in.readString();
        this.maxMoney = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<EnableWithDrawStatus> CREATOR = new Parcelable.Creator<EnableWithDrawStatus>() {
        @Override
        public EnableWithDrawStatus createFromParcel(Parcel source) {
            return new EnableWithDrawStatus(source);
        }

        @Override
        public EnableWithDrawStatus[] newArray(int size) {
            return new EnableWithDrawStatus[size];
        }
    };
}
