/*
 * Carries completed news and box lists plus a count between Android components as a Parcelable.
 */
package com.lorrovia.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SkimBean implements Parcelable {

    /**
     * Rebuilds a SkimBean through the protected Parcel constructor, which is the only way this
     * class is created outside a subclass.
     */
    public static final Creator<SkimBean> CREATOR = new Creator<SkimBean>() {
        @Override
        public SkimBean createFromParcel(Parcel in) {
            return new SkimBean(in);
        }

        @Override
        public SkimBean[] newArray(int size) {
            return new SkimBean[size];
        }
    };
    private List<NewsBean> completeList;

    private List<BoxBean> completeBoxList;
    private int count;


    /**
     * Reads the two lists and then the count, in exactly the order writeToParcel writes them;
     * changing the order on one side only breaks unparceling.
     */
    protected SkimBean(Parcel in) {
        // The element types supply their own CREATOR, and the lists are rebuilt as new ArrayLists.
        completeList=in.createTypedArrayList(NewsBean.CREATOR);
        completeBoxList=in.createTypedArrayList(BoxBean.CREATOR);
        count = in.readInt();
    }

    public List<NewsBean> getCompleteList() {
        return completeList;
    }

    public void setCompleteList(List<NewsBean> completeList) {
        this.completeList = completeList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<BoxBean> getCompleteBoxList() {
        return completeBoxList;
    }

    public void setCompleteBoxList(List<BoxBean> completeBoxList) {
        this.completeBoxList = completeBoxList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Write order must stay in step with the Parcel constructor: news list, box list, then count.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(completeList);
        parcel.writeTypedList(completeBoxList);
        parcel.writeInt(count);
    }
}
