package com.peldetec.yuanzi.Utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of the accounts a user types: a mainland mobile number (11 digits, starting with 1) or an
 * e-mail address. checkAccount and checkEmail answer "OK" or the message to show.
 */
public class AccountCheckUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean checkPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }

    public static String checkEmail(String email) {
        if (TextUtils.isEmpty(email)) return "请输入邮箱账号";
        if (!EMAIL.matcher(email.trim()).matches()) return "请输入正确的邮箱账号";
        return "OK";
    }

    public static String checkAccount(String account) {
        if (TextUtils.isEmpty(account)) return "请输入账号";
        if (account.contains("@")) return checkEmail(account);
        if (!checkPhone(account)) return "请输入正确的手机号";
        return "OK";
    }
}
