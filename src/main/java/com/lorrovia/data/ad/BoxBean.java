/*
 * Mutable record of one treasure-box task that can be passed between Android components as a
 * Parcelable. writeToParcel flattens the seven fields in a fixed order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Getters and setters
 * give plain access, and no field is checked.
 */
package com.lorrovia.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class BoxBean implements Parcelable {


    /**
     * treasureBoxId : 1501468040667455500
     * taskNumber : 10
     * returnMoneyNumber : 0.01
     * sort : 400001
     * createTime : 2022-02-26 12:58:17
     * updateTime : null
     * completeStatus : 0
     */


    private long treasureBoxId;
    private long taskNumber;
    private double returnMoneyNumber;
    private String sort;
    private String createTime;
    private String updateTime;
    private int completeStatus;

    /**
     * The reads must match writeToParcel exactly in type and order: long, long, double, three
     * strings, then int. A new field must be added at the same position in both methods, or every
     * later value is read misaligned.
     */
    protected BoxBean(Parcel in) {
        treasureBoxId = in.readLong();
        taskNumber = in.readLong();
        returnMoneyNumber = in.readDouble();
        sort = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        completeStatus = in.readInt();
    }

    /**
     * Required by the Parcelable contract. The framework calls createFromParcel to rebuild an
     * instance and newArray to allocate arrays of them.
     */
    public static final Creator<BoxBean> CREATOR = new Creator<BoxBean>() {
        @Override
        public BoxBean createFromParcel(Parcel in) {
            return new BoxBean(in);
        }

        @Override
        public BoxBean[] newArray(int size) {
            return new BoxBean[size];
        }
    };

    public long getTreasureBoxId() {
        return treasureBoxId;
    }

    public void setTreasureBoxId(long treasureBoxId) {
        this.treasureBoxId = treasureBoxId;
    }

    public long getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(long taskNumber) {
        this.taskNumber = taskNumber;
    }

    public double getReturnMoneyNumber() {
        return returnMoneyNumber;
    }

    public void setReturnMoneyNumber(double returnMoneyNumber) {
        this.returnMoneyNumber = returnMoneyNumber;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null here. writeString records null and readString returns null, so an
        // updateTime that is null, as in the sample, survives the round trip.
        dest.writeLong(treasureBoxId);
        dest.writeLong(taskNumber);
        dest.writeDouble(returnMoneyNumber);
        dest.writeString(sort);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(completeStatus);
    }
}
