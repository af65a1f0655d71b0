/*
 * Checks an 18-character resident ID number step by step and returns the message of the first
 * failing step, or VALID; separately reads birthday, age and sex from a number. Length, digits,
 * area code, birthday and check character are tested in that order, and each step relies on the
 * ones before it having passed.
 */
package com.peldetec.yuanzi.module.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 身份证校验 (GB 11643): IDCardValidate answers "该身份证有效！" for a valid 18-digit number and an
 * error message otherwise (its callers catch the ParseException it declares); getCarInfo reads
 * birthday, age and sex from it.
 */
public class IdCardVerification {

    public static final String VALID = "该身份证有效！";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static String IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || idCard.trim().isEmpty()) {
            return "身份证号码不能为空";
        }
        // Upper-casing lets a lower-case x as the check character match 'X'.
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        if (!id.substring(0, 17).matches("\\d{17}")) {
            return "身份证号码前17位应都为数字";
        }
        if (!isValidArea(id.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        String birthday = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Non-lenient parsing rejects month 13 or day 32 instead of rolling them into a later
        // month.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date == null || date.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        // Each of the first 17 digits is multiplied by its weight; sum % 11 indexes CHECK_CODES,
        // so a remainder of 2 demands 'X' as the last character.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES[sum % 11] != id.charAt(17)) {
            return "身份证无效，不是合法的身份证号码";
        }
        return VALID;
    }

    /**
     * "birthday" (yyyy-MM-dd), "age" (Integer) and "sex" ("男"/"女") of an 18-digit number.
     */
    public static Map<String, Object> getCarInfo(String idCard) {
        Map<String, Object> info = new HashMap<>();
        String id = idCard == null ? "" : idCard.trim();
        // Only the length is checked, so values come straight from the digits; run IDCardValidate
        // first when the number may be malformed.
        if (id.length() != 18) return info;
        info.put("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        info.put("age", AgeUtil.getAgeByIDNumber(id));
        // The 17th digit (index 16) decides sex: odd gives 男, even gives 女.
        info.put("sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        return info;
    }

    private static boolean isValidArea(String code) {
        // parseInt cannot fail here, because the first 17 characters were already checked to be
        // digits.
        int area = Integer.parseInt(code);
        return (area >= 11 && area <= 15) || (area >= 21 && area <= 23) || (area >= 31 && area <= 37)
                || (area >= 41 && area <= 46) || (area >= 50 && area <= 54) || (area >= 61 && area <= 65)
                || area == 71 || area == 81 || area == 82 || area == 91;
    }
}
