/*
 * Carries one public int flag, isTrue, which is read and written directly with no accessors.
 */
package com.lorrovia.data.app;

public class CardVerifyBean {
    public int isTrue;
}
