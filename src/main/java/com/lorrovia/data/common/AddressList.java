/*
 * Holds a list of consignee address records, each a ConsigneeListBean carrying contact details,
 * named and coded region levels, and default, deliver and selection flags. The list is stored and
 * handed back as the same reference, with no copying or null guard. Only the province, city and
 * area getters clean up their values, turning the text "null" into an empty string. Every other
 * getter returns its field unchanged.
 */
package com.lorrovia.data.common;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AddressList {
    private List<ConsigneeListBean> consigneeList;

    public List<ConsigneeListBean> getConsigneeList() {
        return consigneeList;
    }

    public void setConsigneeList(List<ConsigneeListBean> consigneeList) {
        this.consigneeList = consigneeList;
    }

    /**
     * Java serialization of an instance also needs whatever objects sit in the three Object-typed
     * fields to be serializable, or writing it fails.
     */
    public static class ConsigneeListBean implements Serializable{
        private Object consigneeEmail;
        private String addressDetail;
        private String zipCode;
        private int consigneeId;
        /**
         * Starts as an empty string, so the getter gives "" rather than null unless something
         * assigns null directly; there is no setter.
         */
        private String consigneeMobile = "";
        private String consigneeName;
        private String userId;
        private String province;
        private String city;
        private String area;

        private String street;
        /**
         * Region codes are primitive longs, so an unset code reads as 0 and cannot be told apart
         * from a real code of 0.
         */
        private long provinceCode;
        private long cityCode;
        private long areaCode;
        private long streetCode;
        private long isDefault;
        private Object status;
        private Object editTime;
        private boolean deliver;
        /**
         * stateNameNet and cityNameNet are separate from province and city and get no "null"
         * clean-up.
         */
        private String stateNameNet;
        private String cityNameNet;

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public long getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(long provinceCode) {
            this.provinceCode = provinceCode;
        }

        public long getCityCode() {
            return cityCode;
        }

        public void setCityCode(long cityCode) {
            this.cityCode = cityCode;
        }

        public long getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(long areaCode) {
            this.areaCode = areaCode;
        }

        public long getStreetCode() {
            return streetCode;
        }

        public void setStreetCode(long streetCode) {
            this.streetCode = streetCode;
        }

        public int getConsigneeId() {
            return consigneeId;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }


        public String getConsigneeName() {
            return consigneeName;
        }


        public String getUserId() {
            return userId;
        }

        public String getProvince() {
            // Only the text "null" becomes ""; a real null falls through and is returned, because
            // TextUtils.equals is false when just one side is null.
            if (TextUtils.equals("null", province)) {
                return "";
            }
            return province;
        }

        public String getCity() {
            // Checks null first, so both a missing city and the text "null" give "", e.g. city
            // "null" -> "", city "X" -> "X".
            if (city == null || TextUtils.equals("null", city)) {
                return "";
            }
            return city;
        }

        public String getArea() {
            // Same rule as getCity, so this getter never returns null.
            if (area == null || TextUtils.equals("null", area)) {
                return "";
            }
            return area;
        }


        public String getAddressDetail() {
            return addressDetail;
        }


        public Object getConsigneeEmail() {
            return consigneeEmail;
        }

        public void setConsigneeEmail(Object consigneeEmail) {
            this.consigneeEmail = consigneeEmail;
        }

        public long getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(long isDefault) {
            this.isDefault = isDefault;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getEditTime() {
            return editTime;
        }

        public void setEditTime(Object editTime) {
            this.editTime = editTime;
        }


        public boolean isDeliver() {
            return deliver;
        }

        public void setDeliver(boolean deliver) {
            this.deliver = deliver;
        }


        /**
         * Declared among the accessors but initialized like any field; it is 0 until setType is
         * called.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStateNameNet() {
            return stateNameNet;
        }

        public void setStateNameNet(String stateNameNet) {
            this.stateNameNet = stateNameNet;
        }

        public String getCityNameNet() {
            return cityNameNet;
        }

        public void setCityNameNet(String cityNameNet) {
            this.cityNameNet = cityNameNet;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        //判断当前收货人为选中状态
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Together with isSelected this follows JavaBeans boolean naming, a property called
         * selected; it starts false on every new bean.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
