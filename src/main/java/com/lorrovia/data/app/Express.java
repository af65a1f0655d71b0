/*
 * Holds one shipment's tracking number, phone, company, product image and product name, a status
 * int, and a list of timed text entries, and implements Parcelable. writeToParcel writes the five
 * strings and then the status. The Parcel constructor reads them back in that same order, which is
 * what puts each value into the right field.
 */
package com.lorrovia.data.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Express implements Parcelable {

    private String expressNumber;
    private String expressPhone;
    private String expressCompany;
    private String productImg;
    private String productName;
    private int status;
    private List<ListBean> list;


    /**
     * Protected, and reached through CREATOR.createFromParcel. It assigns fields strictly in the
     * order writeToParcel wrote them.
     */
    protected Express(Parcel in) {
        expressNumber = in.readString();
        expressPhone = in.readString();
        expressCompany = in.readString();
        productImg = in.readString();
        productName = in.readString();
        status = in.readInt();
    }


    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public void setExpressPhone(String expressPhone) {
        this.expressPhone = expressPhone;
    }

    public String getExpressCompany() {
        return expressCompany;
    }


    public String getProductImg() {
        return productImg;
    }


    public String getProductName() {
        return productName;
    }


    public int getStatus() {
        return status;
    }


    public List<ListBean> getList() {
        return list;
    }


    /**
     * Each entry is a time string paired with a text string, both readable but with no setters
     * here.
     */
    public static class ListBean {

        private String time;
        private String text;

        public String getTime() {
            return time;
        }

        public String getText() {
            return text;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly: expressNumber, expressPhone,
        // expressCompany, productImg, productName, then status. A swap between any two strings
        // would go unnoticed and put values in the wrong fields.
        dest.writeString(expressNumber);
        dest.writeString(expressPhone);
        dest.writeString(expressCompany);
        dest.writeString(productImg);
        dest.writeString(productName);
        dest.writeInt(status);
    }


    public static final Creator<Express> CREATOR = new Creator<Express>() {
        @Override
        public Express createFromParcel(Parcel source) {
            return new Express(source);
        }

        @Override
        public Express[] newArray(int size) {
            return new Express[size];
        }
    };
}
