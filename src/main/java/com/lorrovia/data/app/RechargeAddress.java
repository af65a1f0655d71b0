/*
 * Wraps the recharge address in AtosCoinAddressBean, so readers go through
 * getAtosCoinAddress().getAddress(); the outer field is null until set, and the address is kept as
 * plain text.
 */
package com.lorrovia.data.app;

/**
 * Where the user sends coins to recharge.
 */
public class RechargeAddress {

    private AtosCoinAddressBean atosCoinAddress;

    public AtosCoinAddressBean getAtosCoinAddress() {
        return atosCoinAddress;
    }

    public void setAtosCoinAddress(AtosCoinAddressBean atosCoinAddress) {
        this.atosCoinAddress = atosCoinAddress;
    }

    public static class AtosCoinAddressBean {

        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

    }
}
