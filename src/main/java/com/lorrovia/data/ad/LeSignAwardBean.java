/*
 * Carries one award amount as an unparsed string, such as "0.03".
 */
package com.lorrovia.data.ad;

public class LeSignAwardBean {

    /**
     * amount : 0.03
     */

    public String amount;
}
