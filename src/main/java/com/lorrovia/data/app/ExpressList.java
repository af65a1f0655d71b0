/*
 * Wraps an ArrayList of Express and parcels it as a typed list, using Express.CREATOR to rebuild
 * each element.
 */
package com.lorrovia.data.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ExpressList implements Parcelable {

    private ArrayList<Express> resultList;

    protected ExpressList(Parcel in) {
        // createTypedArrayList reads what writeTypedList wrote. A null list written there comes
        // back as null rather than empty.
        resultList = in.createTypedArrayList(Express.CREATOR);
    }

    public static final Creator<ExpressList> CREATOR = new Creator<ExpressList>() {
        @Override
        public ExpressList createFromParcel(Parcel in) {
            return new ExpressList(in);
        }

        @Override
        public ExpressList[] newArray(int size) {
            return new ExpressList[size];
        }
    };

    public ArrayList<Express> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<Express> resultList) {
        this.resultList = resultList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written through Express.writeToParcel, so Express's field order also
        // governs this stream.
        dest.writeTypedList(resultList);
    }
}
