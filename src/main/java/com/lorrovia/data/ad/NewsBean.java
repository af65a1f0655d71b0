/*
 * Describes one article-reading task that can travel between Android components as a Parcelable.
 * writeToParcel writes its ten fields in a fixed order. The protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Fields are declared in a different order,
 * and only the parcel order matters for the round trip.
 */
package com.lorrovia.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsBean implements Parcelable {


    /**
     * taskId : 1464313931082391552 任务id
     * advertiser : 1432856877377753088 广告主id
     * taskName : 台风“烟花”登陆，新的问题又将出现
     * returnMoneyNumber : 0.05
     * taskNumber : 0 任务数量
     * timeSurfed : 0 浏览时间
     * articleTotal : 100 文章总数
     * linkType : 1    0：内部链接 1：外部链接
     * linkUrl : https://baijiahao.baidu.com/s?id=1721718159582657435
     * completeStatus : 0
     */

    private int articleTotal;
    private int timeSurfed;
    private int completeStatus;

    private long taskId;
    private long advertiser;
    private String taskName;
    /**
     * A double, so an amount like 0.05 is held in binary floating point and may not sum exactly.
     */
    private double returnMoneyNumber;
    private int taskNumber;

    private int linkType;
    private String linkUrl;

    /**
     * The read sequence must mirror writeToParcel: two longs, a string, a double, four ints, a
     * string, then completeStatus as a final int. Reading linkUrl before linkType, for example,
     * would misread the int bytes as a string.
     */
    protected NewsBean(Parcel in) {
        taskId = in.readLong();
        advertiser = in.readLong();
        taskName = in.readString();
        returnMoneyNumber = in.readDouble();
        taskNumber = in.readInt();
        timeSurfed = in.readInt();
        articleTotal = in.readInt();
        linkType = in.readInt();
        linkUrl = in.readString();
        completeStatus = in.readInt();
    }

    /**
     * Parcelable contract hook. The framework rebuilds instances through createFromParcel and
     * allocates arrays through newArray.
     */
    public static final Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel in) {
            return new NewsBean(in);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getAdvertiser() {
        return advertiser;
    }

    public void setAdvertiser(long advertiser) {
        this.advertiser = advertiser;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public double getReturnMoneyNumber() {
        return returnMoneyNumber;
    }

    public void setReturnMoneyNumber(double returnMoneyNumber) {
        this.returnMoneyNumber = returnMoneyNumber;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public int getTimeSurfed() {
        return timeSurfed;
    }

    public void setTimeSurfed(int timeSurfed) {
        this.timeSurfed = timeSurfed;
    }

    public int getArticleTotal() {
        return articleTotal;
    }

    public void setArticleTotal(int articleTotal) {
        this.articleTotal = articleTotal;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. completeStatus is written last, so a field appended after
        // it must also be read last in the constructor.
        dest.writeLong(taskId);
        dest.writeLong(advertiser);
        dest.writeString(taskName);
        dest.writeDouble(returnMoneyNumber);
        dest.writeInt(taskNumber);
        dest.writeInt(timeSurfed);
        dest.writeInt(articleTotal);
        dest.writeInt(linkType);
        dest.writeString(linkUrl);
        dest.writeInt(completeStatus);
    }
}
