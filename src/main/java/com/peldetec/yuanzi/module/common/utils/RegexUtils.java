package com.peldetec.yuanzi.module.common.utils;

import java.util.regex.Pattern;

/**
 * 密码规则: 6 to 20 characters of letters and digits, with at least one of each.
 */
public class RegexUtils {
    private static final Pattern PWD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$");
    private static final Pattern ILLEGAL = Pattern.compile("[^0-9A-Za-z]");

    /** Whether the password keeps the rule. */
    public static boolean checkRegexPwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }

    /** Whether the text holds a character other than a letter or a digit (spaces included). */
    public static boolean checkRegexIllegalChat(String text) {
        return text != null && ILLEGAL.matcher(text).find();
    }
}
