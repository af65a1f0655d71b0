/*
 * Holds a team summary: five counts kept as strings and a list of direct invitees, each described
 * by a nested bean of account, payout and balance fields. The outer class offers getters only, so
 * its fields stay null until something writes the private fields directly. The nested bean has a
 * setter for most fields, so code can build or edit an invitee record one property at a time.
 * Nothing here parses, validates or cross-checks the values, so a caller reading a count must
 * convert the string itself and handle null.
 */
package com.lorrovia.data.app;

import java.util.List;

public class TeamNumber {
    /**
     * The team counts are held as strings, not ints, so "12" and "12 " are different values here
     * and a caller must trim and parse them before doing arithmetic.
     */
    private String directNumber;
    private String todayNewJoin;
    private String totalTeamNumber;
    private String shiMingRenShu;
    private String weiShiMingRenShu;
    /**
     * Null until assigned and may hold zero entries; the class never checks that its size matches
     * directNumber.
     */
    private List<DirectInviteeListBean> directInviteeList;

    public String getWeiShiMingRenShu() {
        return weiShiMingRenShu;
    }

    public String getDirectNumber() {
        return directNumber;
    }

    public String getTotalTeamNumber() {
        return totalTeamNumber;
    }

    public String getTodayNewJoin() {
        return todayNewJoin;
    }


    public String getShiMingRenShu() {
        return shiMingRenShu;
    }


    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this object.
     */
    public List<DirectInviteeListBean> getDirectInviteeList() {
        return directInviteeList;
    }


    /**
     * One invitee's record. Its fields use three kinds of storage: strings for most amounts and
     * identifiers, primitives (int, boolean, double) that read as 0, false or 0.0 when never set,
     * and Object for values whose shape this class does not fix.
     */
    public static class DirectInviteeListBean {
        private String userId;
        private String userMobile;
        /**
         * Typed Object, like wechatQrCode, ip, userEmail, userWallet and alipayAccount, so the
         * getter hands back whatever was stored and a caller must check the runtime type before
         * casting.
         */
        private Object userPassword;
        private String userName;
        private int isVip;
        private String userHead;
        private Object wechatQrCode;
        private String wechatId;
        private String alipayName;
        private String bankCardNumber;
        private String bankCardName;
        private String bankCardPhone;
        private int isDelete;
        /**
         * A boolean flag kept apart from the realName string below; the two share the setter name
         * setRealName and are told apart only by argument type.
         */
        private boolean isRealName;
        private String realName;
        private String readUserHead;
        private String token;
        private Object ip;
        private String calculatePower;
        private String userIntegral;
        private String userRegisterTime;
        private String inviteCode; // 邀请码
        private String inviterName; // 邀请人名字
        private String inviterPhone; // 邀请人手机

        private int isFirstLogin; // 是否第一次登录弹出初始密码提醒
        /**
         * freezingAmount is an int, while totalRevenue and balance are doubles and the remaining
         * amounts are strings, so summing them needs a conversion per field; storing an amount in
         * the int drops any fraction.
         */
        private int freezingAmount;

        private double totalRevenue;
        private String totalExpense;
        private double balance; // 收益结余
        private String userRmb;
        private String rmbIntegral;
        private String btc;
        private String eth;
        private String usdt;
        private String btcIntegral; // 比特币积分
        private String ethIntegral; // 以太积分
        private String usdtIntegral; // 泰达积分


        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public Object getUserPassword() {
            return userPassword;
        }

        public void setUserPassword(Object userPassword) {
            this.userPassword = userPassword;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public Object getWechatQrCode() {
            return wechatQrCode;
        }

        public void setWechatQrCode(Object wechatQrCode) {
            this.wechatQrCode = wechatQrCode;
        }

        /**
         * Reads the boolean flag, not the realName string, which getRealName returns.
         */
        public boolean isRealName() {
            return isRealName;
        }

        /**
         * Overload taking a boolean: setRealName(true) sets the flag, while setRealName("x")
         * resolves to the String overload below and sets the name instead.
         */
        public void setRealName(boolean realName) {
            isRealName = realName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getReadUserHead() {
            return readUserHead;
        }

        public void setReadUserHead(String readUserHead) {
            this.readUserHead = readUserHead;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }


        public String getCalculatePower() {
            return calculatePower;
        }

        public void setCalculatePower(String calculatePower) {
            this.calculatePower = calculatePower;
        }

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        public String getUserRegisterTime() {
            return userRegisterTime;
        }

        public void setUserRegisterTime(String userRegisterTime) {
            this.userRegisterTime = userRegisterTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public double getTotalRevenue() {
            return totalRevenue;
        }

        public void setTotalRevenue(double totalRevenue) {
            this.totalRevenue = totalRevenue;
        }

        /**
         * Read-only here: this class has no setter for totalExpense, so it stays null unless
         * written directly.
         */
        public String getTotalExpense() {
            return totalExpense;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        /**
         * userEmail and userWallet are declared further down, after these accessors; where a field
         * is declared in the class has no effect on its use here.
         */
        public Object getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(Object userEmail) {
            this.userEmail = userEmail;
        }

        public Object getUserWallet() {
            return userWallet;
        }

        public void setUserWallet(Object userWallet) {
            this.userWallet = userWallet;
        }

        private Object userEmail;
        private Object userWallet;


        public int getFreezingAmount() {
            return freezingAmount;
        }

        public void setFreezingAmount(int freezingAmount) {
            this.freezingAmount = freezingAmount;
        }

        public String getInviterName() {
            return inviterName;
        }

        public void setInviterName(String inviterName) {
            this.inviterName = inviterName;
        }

        public String getInviterPhone() {
            return inviterPhone;
        }

        public void setInviterPhone(String inviterPhone) {
            this.inviterPhone = inviterPhone;
        }

        /**
         * Like totalExpense, userRmb has a getter but no setter in this class.
         */
        public String getUserRmb() {
            return userRmb;
        }


        public Object getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(Object alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        private Object alipayAccount;

        public int getIsFirstLogin() {
            return isFirstLogin;
        }

        public void setIsFirstLogin(int isFirstLogin) {
            this.isFirstLogin = isFirstLogin;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public Object getIp() {
            return ip;
        }

        public void setIp(Object ip) {
            this.ip = ip;
        }

        public String getBtc() {
            return btc;
        }

        public void setBtc(String btc) {
            this.btc = btc;
        }

        public String getEth() {
            return eth;
        }

        public void setEth(String eth) {
            this.eth = eth;
        }

        public String getUsdt() {
            return usdt;
        }

        public void setUsdt(String usdt) {
            this.usdt = usdt;
        }

        public String getBtcIntegral() {
            return btcIntegral;
        }

        public void setBtcIntegral(String btcIntegral) {
            this.btcIntegral = btcIntegral;
        }

        public String getEthIntegral() {
            return ethIntegral;
        }

        public void setEthIntegral(String ethIntegral) {
            this.ethIntegral = ethIntegral;
        }

        public String getUsdtIntegral() {
            return usdtIntegral;
        }

        public void setUsdtIntegral(String usdtIntegral) {
            this.usdtIntegral = usdtIntegral;
        }

        public String getRmbIntegral() {
            return rmbIntegral;
        }

        public void setRmbIntegral(String rmbIntegral) {
            this.rmbIntegral = rmbIntegral;
        }

        public String getBankCardPhone() {
            return bankCardPhone;
        }

        public void setBankCardPhone(String bankCardPhone) {
            this.bankCardPhone = bankCardPhone;
        }
    }
}
