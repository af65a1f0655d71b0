/*
 * Holds a list of trusted-device records. Each record is a nested plain holder with a login flag,
 * login time text, a numeric device id and a device name, read and written only through getters
 * and setters with no checks.
 */
package com.lorrovia.data.app;

import java.util.List;

public class DeviceManageBean {

    /**
     * Null until setTrustDevice is called. The getter returns this same list instance, so a caller
     * that modifies it changes this bean's contents.
     */
    private List<TrustDeviceBean> trustDevice;

    public List<TrustDeviceBean> getTrustDevice() {
        return trustDevice;
    }

    public void setTrustDevice(List<TrustDeviceBean> trustDevice) {
        this.trustDevice = trustDevice;
    }

    public static class TrustDeviceBean {
        /**
         * Stored as an int, not a boolean; any value is kept as given and no range is enforced
         * here.
         */
        private int isLogin;
        private String loginTime;
        private long loginDeviceId;
        private String deviceName;

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public long getLoginDeviceId() {
            return loginDeviceId;
        }

        public void setLoginDeviceId(long loginDeviceId) {
            this.loginDeviceId = loginDeviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
