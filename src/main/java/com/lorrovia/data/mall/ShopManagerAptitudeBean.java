/*
 * Holds a shop's qualification record as plain data: an outer wrapper with one nested
 * ShopManagerAptitudesBean that carries identifiers, business-license details, identity-card image
 * URLs, legal-person details, bank details and create and update times. Nothing here validates,
 * converts or computes anything; each getter returns exactly what its matching setter last stored.
 * Callers read the record through getShopManagerAptitudes() and then the nested getters, so they
 * must handle a nested object that was never set.
 */
package com.lorrovia.data.mall;

public class ShopManagerAptitudeBean {

    /**
     * Null until setShopManagerAptitudes is called, because the wrapper creates no default
     * instance; a chained call such as getShopManagerAptitudes().getShopId() on a fresh wrapper
     * throws NullPointerException.
     */
    private ShopManagerAptitudesBean shopManagerAptitudes;

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen
     * through this wrapper as well.
     */
    public ShopManagerAptitudesBean getShopManagerAptitudes() {
        return shopManagerAptitudes;
    }

    public void setShopManagerAptitudes(ShopManagerAptitudesBean shopManagerAptitudes) {
        this.shopManagerAptitudes = shopManagerAptitudes;
    }

    /**
     * Static nested class, so it can be created without an outer instance; the wrapper only holds
     * a reference to it and shares no other state with it.
     */
    public static class ShopManagerAptitudesBean {

        /**
         * id and shopId are primitive ints, so an unset value reads as 0 rather than null, and
         * that 0 cannot be told apart from a real zero.
         */
        private int id;
        private int shopId;
        private String businessLicense;
        private String businessLicenseCompanyName;
        private String businessLicenseNumber;
        private String businessLicenseCompanyAddress;
        /**
         * Start and end dates are kept as raw strings with no parsing or ordering check, so an end
         * date earlier than the start date is stored exactly as given.
         */
        private String businessLicenseStartDate;
        private String businessLicenseEndDate;
        private String businessLicenseRange;
        /**
         * The two image fields hold URL strings only; no image is fetched or checked here.
         */
        private String identityCardBackImgUrl;
        private String identityCardFrontImgUrl;
        private String legalPersonName;
        /**
         * Like every String field in this class, this is null when unset and is returned
         * unchanged; the bean applies no format check.
         */
        private String legalPersonIdNum;
        private String legalPersonAddress;
        private String legalPersonStartDate;
        private String legalPersonEndDate;
        /**
         * The three bank fields are independent strings, and nothing links them to the license or
         * legal-person fields.
         */
        private String bankCardOpenLicense;
        private String bankCardOpenBank;
        private String bankCardSettlementAccount;
        /**
         * createTime and updateTime are plain strings, and the bean never sets either one itself,
         * so updateTime does not change when other setters run.
         */
        private String createTime;
        private String updateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getBusinessLicenseCompanyName() {
            return businessLicenseCompanyName;
        }

        public void setBusinessLicenseCompanyName(String businessLicenseCompanyName) {
            this.businessLicenseCompanyName = businessLicenseCompanyName;
        }

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public void setBusinessLicenseNumber(String businessLicenseNumber) {
            this.businessLicenseNumber = businessLicenseNumber;
        }

        public String getBusinessLicenseCompanyAddress() {
            return businessLicenseCompanyAddress;
        }

        public void setBusinessLicenseCompanyAddress(String businessLicenseCompanyAddress) {
            this.businessLicenseCompanyAddress = businessLicenseCompanyAddress;
        }

        public String getBusinessLicenseStartDate() {
            return businessLicenseStartDate;
        }

        public void setBusinessLicenseStartDate(String businessLicenseStartDate) {
            this.businessLicenseStartDate = businessLicenseStartDate;
        }

        public String getBusinessLicenseEndDate() {
            return businessLicenseEndDate;
        }

        public void setBusinessLicenseEndDate(String businessLicenseEndDate) {
            this.businessLicenseEndDate = businessLicenseEndDate;
        }

        public String getBusinessLicenseRange() {
            return businessLicenseRange;
        }

        public void setBusinessLicenseRange(String businessLicenseRange) {
            this.businessLicenseRange = businessLicenseRange;
        }

        public String getIdentityCardBackImgUrl() {
            return identityCardBackImgUrl;
        }

        public void setIdentityCardBackImgUrl(String identityCardBackImgUrl) {
            this.identityCardBackImgUrl = identityCardBackImgUrl;
        }

        public String getIdentityCardFrontImgUrl() {
            return identityCardFrontImgUrl;
        }

        public void setIdentityCardFrontImgUrl(String identityCardFrontImgUrl) {
            this.identityCardFrontImgUrl = identityCardFrontImgUrl;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getLegalPersonIdNum() {
            return legalPersonIdNum;
        }

        public void setLegalPersonIdNum(String legalPersonIdNum) {
            this.legalPersonIdNum = legalPersonIdNum;
        }

        public String getLegalPersonAddress() {
            return legalPersonAddress;
        }

        public void setLegalPersonAddress(String legalPersonAddress) {
            this.legalPersonAddress = legalPersonAddress;
        }

        public String getLegalPersonStartDate() {
            return legalPersonStartDate;
        }

        public void setLegalPersonStartDate(String legalPersonStartDate) {
            this.legalPersonStartDate = legalPersonStartDate;
        }

        public String getLegalPersonEndDate() {
            return legalPersonEndDate;
        }

        public void setLegalPersonEndDate(String legalPersonEndDate) {
            this.legalPersonEndDate = legalPersonEndDate;
        }

        public String getBankCardOpenLicense() {
            return bankCardOpenLicense;
        }

        public void setBankCardOpenLicense(String bankCardOpenLicense) {
            this.bankCardOpenLicense = bankCardOpenLicense;
        }

        public String getBankCardOpenBank() {
            return bankCardOpenBank;
        }

        public void setBankCardOpenBank(String bankCardOpenBank) {
            this.bankCardOpenBank = bankCardOpenBank;
        }

        public String getBankCardSettlementAccount() {
            return bankCardSettlementAccount;
        }

        public void setBankCardSettlementAccount(String bankCardSettlementAccount) {
            this.bankCardSettlementAccount = bankCardSettlementAccount;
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
    }
}
