/*
 * Holds a per-unit price for each of five coins. Four have accessors, and usdtTrc20 is a public
 * field.
 */
package com.lorrovia.data.app;

/**
 * The price of one unit of each coin that can pay.
 */
public class CoinPrice {

    /**
     * Prices are kept as text, so no floating-point rounding alters them.
     */
    private String btc;
    private String eth;
    private String usdt;
    private String usdtErc20;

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

    public String getUsdtErc20() {
        return usdtErc20;
    }

    public void setUsdtErc20(String usdtErc20) {
        this.usdtErc20 = usdtErc20;
    }

    /**
     * This one has no getter or setter and is read and written directly.
     */
    public String usdtTrc20;
}
