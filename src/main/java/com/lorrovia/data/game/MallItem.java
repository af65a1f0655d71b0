/*
 * Describes one mall goods item, with buy, cost, frequency, type, validity, rank and stock numbers
 * plus remark, title and url strings, and can be passed between Android components as a
 * Parcelable.
 */
package com.lorrovia.data.game;

import android.os.Parcel;
import android.os.Parcelable;

public class MallItem implements Parcelable{

    public int ableBuy;
    public int costNum;
    public int frequency;
    public int goodsType;
    public int id;
    public int isValid;
    public int rank;
    public int remainNum;
    public String remark;
    public String title;
    public String url;


    public MallItem() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, eight ints then three strings;
     * adding or reordering a field in one method but not the other shifts every later value.
     */
    protected MallItem(Parcel in) {
        ableBuy = in.readInt();
        costNum = in.readInt();
        frequency = in.readInt();
        goodsType = in.readInt();
        id = in.readInt();
        isValid = in.readInt();
        rank = in.readInt();
        remainNum = in.readInt();
        remark = in.readString();
        title = in.readString();
        url = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single items and arrays from a parcel.
     */
    public static final Creator<MallItem> CREATOR = new Creator<MallItem>() {
        @Override
        public MallItem createFromParcel(Parcel in) {
            return new MallItem(in);
        }

        @Override
        public MallItem[] newArray(int size) {
            return new MallItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ableBuy);
        dest.writeInt(costNum);
        dest.writeInt(frequency);
        dest.writeInt(goodsType);
        dest.writeInt(id);
        dest.writeInt(isValid);
        dest.writeInt(rank);
        dest.writeInt(remainNum);
        dest.writeString(remark);
        dest.writeString(title);
        dest.writeString(url);
    }
}
