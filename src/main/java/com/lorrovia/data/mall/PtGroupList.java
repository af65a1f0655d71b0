/*
 * A group-buy order record that Android can pass between components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR wires that constructor into Android's unparcelling. The nested list is written
 * and read with PTBannerBean.CREATOR, so that type must itself be Parcelable.
 */
package com.lorrovia.data.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PtGroupList implements Parcelable {
    public long pintuanOrderId; // 拼团订单编号
    public int orderItemRemainderNum; //      待参与人数(剩余参团人数)
    public int orderItemNum; // 	拼团总人数
    public int isSimulate; //是否是模拟拼团: 1: 是 0：否
    public int status; // 拼团状态: 0：拼团中 1：拼团成功 2：拼团失败 3：待处理
    public long ptId; // 拼团ID (自身拼团标识)
    public long productId; //产品ID
    public int productSourceType; //1: 优品商品 2：手淘商品
    public String updateTime;
    public String createTime;
    public String stopTime;

    public ArrayList<PTBannerBean> activityPintuanOrderItemList;

    public PtGroupList() {
    }

    /**
     * Reads must mirror writeToParcel one for one. productId and ptId are both longs, so swapping
     * their reads would silently exchange the two values rather than fail.
     */
    protected PtGroupList(Parcel in) {
        activityPintuanOrderItemList = in.createTypedArrayList(PTBannerBean.CREATOR);
        productSourceType = in.readInt();
        productId = in.readLong();
        ptId = in.readLong();
        createTime = in.readString();
        stopTime = in.readString();
        updateTime = in.readString();
        pintuanOrderId = in.readLong();
        orderItemRemainderNum = in.readInt();
        orderItemNum = in.readInt();
        isSimulate = in.readInt();
        status = in.readInt();
    }

    /**
     * Returns the stored list, or a new empty list when the field is null. That empty list is not
     * kept, so items added to it are lost.
     */
    public ArrayList<PTBannerBean> getList(){
        return activityPintuanOrderItemList==null ? new ArrayList<>() : activityPintuanOrderItemList;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length and read back as null, so null survives the round
        // trip.
        dest.writeTypedList(activityPintuanOrderItemList);
        dest.writeInt(productSourceType);
        dest.writeLong(productId);
        dest.writeLong(ptId);
        dest.writeString(createTime);
        dest.writeString(stopTime);
        dest.writeString(updateTime);
        dest.writeLong(pintuanOrderId);
        dest.writeInt(orderItemRemainderNum);
        dest.writeInt(orderItemNum);
        dest.writeInt(isSimulate);
        dest.writeInt(status);
    }

    public static final Creator<PtGroupList> CREATOR = new Creator<PtGroupList>() {
        @Override
        public PtGroupList createFromParcel(Parcel in) {
            return new PtGroupList(in);
        }

        @Override
        public PtGroupList[] newArray(int size) {
            return new PtGroupList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
