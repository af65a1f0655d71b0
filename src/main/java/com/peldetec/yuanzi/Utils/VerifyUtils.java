/*
 * Rates a transaction PIN: a missing one, one of a single repeated character, or one climbing or
 * falling by exactly one at each step gets a message to show; any other gets "OK".
 */
package com.peldetec.yuanzi.Utils;

/**
 * 交易密码校验：checkSimple 对可用的密码回 "OK"，过于简单的回要提示给用户的话
 */
public class VerifyUtils {

    public static String checkSimple(String pin) {
        if (pin == null || pin.isEmpty()) {
            return "请输入密码";
        }
        boolean same = true;
        boolean ascending = true;
        boolean descending = true;
        for (int i = 1; i < pin.length(); i++) {
            int diff = pin.charAt(i) - pin.charAt(i - 1);
            if (diff != 0) same = false;
            if (diff != 1) ascending = false;
            if (diff != -1) descending = false;
        }
        // A single character leaves all three flags true, hence the length check.
        if (pin.length() > 1 && same) {
            return "密码不能是相同的数字，请重新输入";
        }
        if (pin.length() > 1 && (ascending || descending)) {
            return "密码不能是连续的数字，请重新输入";
        }
        return "OK";
    }
}
